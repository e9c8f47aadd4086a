/*
 * Holds one article comment together with the state a list needs to show it: reply count, like
 * state, highlight timing, whether its replies are expanded, and the replies already loaded into
 * childComments. It is a plain mutable bean kept by the Keep annotation. Callers read and write
 * fields through paired getters and setters, while clone copies the fields directly. Equality
 * rests on the key alone, so two instances with the same key compare equal whatever their other
 * fields hold.
 */
package com.allarix.models.firebase;

import io.realm.internal.Keep;

import java.util.ArrayList;
import java.util.Map;

@Keep
public class ArticleComment {
    /**
     * username and thumb have no accessors of their own and are written only by clone; getUsername
     * and getThumb read senderU and senderThumb instead.
     */
    private String key, message, senderU, senderThumb, language, username, thumb, cid, lastFetchedReplyKey;
    private int articleId = 0, senderId = 0;
    /**
     * A primitive double, so it reads as 0.0 until set, even though its accessors use the boxed
     * Double.
     */
    private double sentAt;
    private long rc;
    private boolean isChildOpen;
    private int openPosition;
    /**
     * New comments start as OPEN; the two constants of OpenType are the whole range.
     */
    private OpenType openType = OpenType.OPEN;
    private boolean isLiked;
    private long likeCount;
    private boolean isHighlight;
    private long currentTimeHightLight;
    /**
     * Starts as an empty list, so getChildComments returns null only if setChildComments was given
     * null; clone does not carry this list over.
     */
    private ArrayList<ArticleComment> childComments = new ArrayList<>();
    private Map<String, Integer> mentionedUsers2;

    /**
     * Compares by key only. obj must be an ArticleComment or the cast throws ClassCastException,
     * and this comment's key must be set or key.equals throws NullPointerException; a null obj
     * passes the cast and then fails on getKey.
     */
    @Override
    public boolean equals(Object obj) {
        ArticleComment comment = (ArticleComment)obj;
        return key.equals(comment.getKey());
    }

    public int getArticleId() {
        return articleId;
    }

    public ArrayList<ArticleComment> getChildComments() {
        return childComments;
    }

    public String getCid() {
        return cid;
    }

    public long getCurrentTimeHightLight() {
        return currentTimeHightLight;
    }

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastFetchedReplyKey() {
        return lastFetchedReplyKey;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public Map<String, Integer> getMentionedUsers2() {
        return mentionedUsers2;
    }

    public String getMessage() {
        return message;
    }

    public int getOpenPosition() {
        return openPosition;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public long getRc() {
        return rc;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getSenderThumb() {
        return senderThumb;
    }

    public String getSenderU() {
        return senderU;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Double getSentAt() {
        return sentAt;
    }

    /**
     * Returns senderThumb, the same value as getSenderThumb; the thumb field is not read.
     */
    public String getThumb() {
        return senderThumb;
    }

    /**
     * Returns senderU, the same value as getSenderU; the username field is not read.
     */
    public String getUsername() {
        return senderU;
    }

    public boolean isChildOpen() {
        return isChildOpen;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setChildComments(ArrayList<ArticleComment> childComments) {
        this.childComments = childComments;
    }

    public void setChildOpen(boolean childOpen) {
        isChildOpen = childOpen;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCurrentTimeHightLight(long currentTimeHightLight) {
        this.currentTimeHightLight = currentTimeHightLight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastFetchedReplyKey(String lastFetchedReplyKey) {
        this.lastFetchedReplyKey = lastFetchedReplyKey;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setMentionedUsers2(Map<String, Integer> mentionedUsers2) {
        this.mentionedUsers2 = mentionedUsers2;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenPosition(int openPosition) {
        this.openPosition = openPosition;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setRc(long rc) {
        this.rc = rc;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSenderThumb(String senderThumb) {
        this.senderThumb = senderThumb;
    }

    public void setSenderU(String senderU) {
        this.senderU = senderU;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setSentAt(Double sentAt) {
        this.sentAt = sentAt;
    }

    public enum OpenType {
        CLOSE,
        OPEN
    }

    /**
     * Builds a fresh instance and copies each scalar field by assignment. childComments is not
     * copied, so the clone starts with its own empty list. mentionedUsers2 is the same Map object
     * in both, so changes to that map show through either comment.
     */
    @Override
    public ArticleComment clone() {
        ArticleComment articleComment = new ArticleComment();
        articleComment.key = key;
        articleComment.articleId = articleId;
        articleComment.senderId = senderId;
        articleComment.message = message;
        articleComment.sentAt = sentAt;
        articleComment.senderThumb = senderThumb;
        articleComment.senderU = senderU;
        articleComment.language = language;
        articleComment.username = username;
        articleComment.thumb = thumb;
        articleComment.rc = rc;
        articleComment.cid = cid;
        articleComment.lastFetchedReplyKey = lastFetchedReplyKey;
        articleComment.isChildOpen = isChildOpen;
        articleComment.openPosition = openPosition;
        articleComment.isLiked = isLiked;
        articleComment.likeCount = likeCount;
        articleComment.openType = openType;
        articleComment.isHighlight = isHighlight;
        articleComment.currentTimeHightLight = currentTimeHightLight;
        articleComment.mentionedUsers2 = mentionedUsers2;
        return articleComment;
    }
}
