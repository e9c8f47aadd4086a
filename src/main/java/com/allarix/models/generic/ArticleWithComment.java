package com.allarix.models.generic;

import com.allarix.models.firebase.ArticleComment;

import java.util.List;

// for the Article with comments count
public class ArticleWithComment {

    public List<ArticleComment> articleComments;

    public long articleCommentsCount;

    public int articleId;
}
