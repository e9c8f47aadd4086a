/*
 * Connects each view field of UserPostListAdapter.PhotoHolder to its view in an inflated row, and
 * clears those fields again on unbind. ButterKnife.bind, called in PhotoHolder's constructor,
 * finds this class by its name and runs its constructor. That constructor fills all thirteen
 * fields from the row's resource ids. unbind can run only once: it forgets the holder and nulls
 * the same thirteen fields.
 */
package com.allarix.ui.adapters.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.R;

public class UserPostListAdapter$PhotoHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings have already been cleared.
     */
    private UserPostListAdapter.PhotoHolder target;

    @UiThread
    public UserPostListAdapter$PhotoHolder_ViewBinding(UserPostListAdapter.PhotoHolder target, View source) {
        this.target = target;

        target.mIvPostImg = Utils.findRequiredViewAsType(source, R.id.img_post_details_img, "field 'mIvPostImg'", ImageView.class);
        target.mTvPostContent = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'mTvPostContent'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDate'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_number, "field 'mTvCommentsCount'", TextView.class);
        target.mRlDataComments = Utils.findRequiredViewAsType(source, R.id.rl_data_comments, "field 'mRlDataComments'", RelativeLayout.class);
        target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
        target.mImvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_prof_img, "field 'mImvUserPhoto'", ImageView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mBtnPostOption = Utils.findRequiredViewAsType(source, R.id.btn_post_option, "field 'mBtnPostOption'", ImageView.class);
        // Uses the untyped lookup because mLayoutUserInfo is declared as a plain View.
        target.mLayoutUserInfo = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo'");
        target.mIcLike = Utils.findRequiredViewAsType(source, R.id.iv_post_like, "field 'mIcLike'", ImageView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_post_like_count, "field 'mTvLikeCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPostListAdapter.PhotoHolder target = this.target;
        // A second unbind throws here, because the line below has already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views. This list must
        // match the fields assigned in the constructor.
        target.mIvPostImg = null;
        target.mTvPostContent = null;
        target.mTvDate = null;
        target.mTvMore = null;
        target.mTvCommentsCount = null;
        target.mRlDataComments = null;
        target.mRvComments = null;
        target.mImvUserPhoto = null;
        target.mTvUsername = null;
        target.mBtnPostOption = null;
        target.mLayoutUserInfo = null;
        target.mIcLike = null;
        target.mTvLikeCount = null;
    }
}
