/*
 * Shows a list of users from UserComment entries, with the title prefixed by "@", an optional name
 * line and a Glide-loaded thumbnail over a profile placeholder. Taps on a row are sent to an
 * optional listener. The context is not taken in the constructor, so setContext must be called
 * before rows are created or bound, because both inflation and Glide use it. The list passed in is
 * kept by reference, so removeItem changes the caller's list too.
 */
package com.allarix.ui.adapters.users;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.UserComment;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {

    private Context context;
    /**
     * Must not be null: getItemCount reads its size directly.
     */
    private ArrayList<UserComment> comments;
    private UsersAdapterListener listener;

    public UsersAdapter(ArrayList<UserComment> comments) {
        this.comments = comments;
    }

    /**
     * With no listener the tap is dropped.
     */
    private void onUserTap(UserComment comment, View view) {
        if (listener != null) listener.onClickUserTap(comment);
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the stored context, not the parent's, so it depends on setContext having
        // been called.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_search_user, parent, false);
        return new UserViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(UsersAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Removes the entry from the shared list, animates the removal, then rebinds the rows from the
     * removed position onward. Those rows need the rebind because each row's click listener
     * captures its entry at bind time.
     */
    public void removeItem(int position) {
        comments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, comments.size());
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        UserComment comment = comments.get(position);

        // A null entry binds nothing, so the row keeps whatever its views last showed.
        if (comment != null) {
            // A title "bob" is shown as "@bob". An empty or missing title leaves the title view
            // unchanged.
            if (!StringUtils2.isEmpty(comment.getTitle())) {
                String title = "@" + comment.getTitle();
                holder.title.setText(title);
            }
            // The name view is hidden with GONE when empty, so it takes no space in the row.
            if (!StringUtils2.isEmpty(comment.getName())) {
                holder.name.setText(comment.getName());
                holder.name.setVisibility(View.VISIBLE);
            } else
                holder.name.setVisibility(View.GONE);

            Glide.with(context)
                    .load(comment.getThumb())
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .into(holder.thumbnail);

            // The listener is set on the root layout and captures this bind's entry, replacing the
            // one from the holder's previous use.
            holder.root.setOnClickListener((v) -> onUserTap(comment, v));
        }
    }

    public interface UsersAdapterListener {
        void onClickUserTap(UserComment tag);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        TextView name;
        RelativeLayout root;

        private UserViewHolder(final View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.iv_user);
            title = (TextView) view.findViewById(R.id.tv_username);
            name = (TextView) view.findViewById(R.id.tv_name);
            // The cast requires rl_root in cell_search_user to be a RelativeLayout; any other view
            // type throws here.
            root = (RelativeLayout) view.findViewById(R.id.rl_root);
        }
    }
}
