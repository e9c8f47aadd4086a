/*
 * Carries an article's total comment count and its latest comments, each readable under two getter
 * names (getC and getTotalComments, getLc and getLatestComments) that return the same field.
 */
package com.allarix.models.firebase;

import io.realm.internal.Keep;

import java.util.List;

@Keep
public class ArticleCommentListItem {
    private int totalCount;
    private List<ArticleComment> latestComments;
    /**
     * Public field with no accessor, so it is set and read directly.
     */
    public int articleId;

    public int getC() {
        return totalCount;
    }

    public List<ArticleComment> getLatestComments() {
        return latestComments;
    }

    public List<ArticleComment> getLc() {
        return latestComments;
    }

    public int getTotalComments() {
        return totalCount;
    }

    public void setC(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setLc(List<ArticleComment> latestComments) {
        this.latestComments = latestComments;
    }

}
