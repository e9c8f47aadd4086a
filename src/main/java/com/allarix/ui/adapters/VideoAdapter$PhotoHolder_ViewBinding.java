/*
 * Connects the views of an article cell to the fields of VideoAdapter.PhotoHolder. The constructor
 * looks up each view by id in the source view and stores it in the matching holder field, and
 * unbind clears those fields again. ButterKnife.bind in the PhotoHolder constructor finds this
 * class by the holder's class name plus _ViewBinding, so the class name and the ids must match the
 * @BindView annotations on the holder.
 */
package com.allarix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.R;

public class VideoAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private VideoAdapter.PhotoHolder target;

  @UiThread
  public VideoAdapter$PhotoHolder_ViewBinding(VideoAdapter.PhotoHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is missing from the inflated
    // view, and the quoted field name appears in the error message. These assignments work from
    // here because PhotoHolder's fields are package-private and this class shares their package.
    target.mIvArticleImg = Utils.findRequiredViewAsType(source, R.id.img_article_details_img, "field 'mIvArticleImg'", ImageView.class);
    target.mLlImageLayout = Utils.findRequiredView(source, R.id.ll_article_imglayout, "field 'mLlImageLayout'");
    target.mTxtArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'mTxtArticleName'", TextView.class);
    target.mTxtArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'mTxtArticleContent'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTxtDate'", TextView.class);
    target.mTxtMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTxtMore'", TextView.class);
    target.mRlShare = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare'");
    target.mRLComments = Utils.findRequiredView(source, R.id.rl_comments, "field 'mRLComments'");
    target.mRlComment = Utils.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
    target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_number, "field 'mTvCommentsCount'", TextView.class);
    target.mRlDataComments = Utils.findRequiredView(source, R.id.rl_data_comments, "field 'mRlDataComments'");
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mImvPlayVideo = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImvPlayVideo'", ImageView.class);
  }

  /**
   * The CallSuper annotation obliges any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.PhotoHolder target = this.target;
    // A second call fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvArticleImg = null;
    target.mLlImageLayout = null;
    target.mTxtArticleName = null;
    target.mTxtArticleContent = null;
    target.mTxtDate = null;
    target.mTxtMore = null;
    target.mRlShare = null;
    target.mRLComments = null;
    target.mRlComment = null;
    target.mTvCommentsCount = null;
    target.mRlDataComments = null;
    target.mRvComments = null;
    target.mImvPlayVideo = null;
  }
}
