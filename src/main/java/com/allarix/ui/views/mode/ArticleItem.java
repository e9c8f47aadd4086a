package com.allarix.ui.views.mode;

import com.allarix.models.generic.Article;

/**
 * An article of the feed together with the kind of cell that shows it.
 */
public class ArticleItem {

    /**
     * The kind of cell is fixed when the item is built, separately from the article.
     */
    public enum ViewType {
        PHOTO,
        VIDEO
    }

    private final Article article;
    private final ViewType viewType;

    public ArticleItem(Article article, ViewType viewType) {
        this.article = article;
        this.viewType = viewType;
    }

    public Article getArticle() {
        return article;
    }

    public ViewType getViewType() {
        return viewType;
    }
}
