/*
 * Renders an onboarding chat in which each cell shows one of three layouts: a bot message, a bot
 * loading animation, or a user message. onBindViewHolder picks the layout from the item's isBot
 * and isLoadingIndicator flags and hides the other two, so a recycled cell does not keep its
 * previous layout. The item list is held by reference, so a caller that adds items must notify the
 * adapter itself. removeItem removes an item and sends the notifications in one call.
 */
package com.allarix.ui.adapters.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.OnboardingChatItem;

import java.util.ArrayList;

public class OnboardingChatAdapter extends RecyclerView.Adapter<OnboardingChatAdapter.ChatViewHolder> {

    private ArrayList<OnboardingChatItem> chatItems;
    /**
     * Used to inflate every cell.
     */
    private Context context;

    public OnboardingChatAdapter(Context context, ArrayList<OnboardingChatItem> chatItems) {
        this.context = context;
        this.chatItems = chatItems;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because it is read without a check.
        return this.chatItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        OnboardingChatItem item = this.chatItems.get(position);

        // A null entry is skipped, so the cell keeps the views from its previous binding.
        if (item == null) {
            return;
        }

        // For bot items isLoadingIndicator is ignored, and the message text is always shown.
        if (item.isBot) {
            holder.botMessageLayout.setVisibility(View.VISIBLE);
            holder.userMessageLayout.setVisibility(View.GONE);
            holder.botAnimationLayout.setVisibility(View.GONE);

            holder.botMessageText.setText(item.message);
            // isImageSet only toggles visibility; the image itself comes from the cell layout.
            if (item.isImageSet) {
                holder.botImage.setVisibility(View.VISIBLE);
            } else {
                holder.botImage.setVisibility(View.GONE);
            }
        } else {

            // A loading entry shows the bot animation only when isBot is false, since bot items
            // take the branch above.
            if (item.isLoadingIndicator) {
                holder.botMessageLayout.setVisibility(View.GONE);
                holder.botAnimationLayout.setVisibility(View.VISIBLE);
                holder.userMessageLayout.setVisibility(View.GONE);
                // No branch in this adapter hides this image once it has been made visible.
                holder.botImageSecond.setVisibility(View.VISIBLE);
            } else {
                holder.botMessageLayout.setVisibility(View.GONE);
                holder.botAnimationLayout.setVisibility(View.GONE);
                holder.userMessageLayout.setVisibility(View.VISIBLE);
                holder.userMessageText.setText(item.message);
            }

        }
    }

    /**
     * Throws for a position outside the list, as List.get does.
     */
    public OnboardingChatItem getItem(int position) {
        return this.chatItems.get(position);
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.cell_onboardingchat, parent, false);

        return new ChatViewHolder(view);
    }

    /**
     * pos must be a valid index; removing index 1 of 5 notifies a removal at 1, then a change for
     * 4 items starting at 1, so the cells that moved are rebound.
     */
    public void removeItem(int pos) {
        this.chatItems.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, this.chatItems.size());
    }

    class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView botMessageText;
        TextView userMessageText;
        LinearLayout botMessageLayout;
        LinearLayout userMessageLayout;
        LinearLayout botAnimationLayout;
        ImageView botImage;
        ImageView botImageSecond;

        private ChatViewHolder(View itemView) {
            super(itemView);
            botMessageText = (TextView) itemView.findViewById(R.id.tv_bot_msg);
            userMessageText = (TextView) itemView.findViewById(R.id.tv_user_msg);

            botMessageLayout = (LinearLayout) itemView.findViewById(R.id.ll_botmsg);
            userMessageLayout = (LinearLayout) itemView.findViewById(R.id.ll_usermsg);
            botAnimationLayout = (LinearLayout) itemView.findViewById(R.id.ll_botmsg_animation);

            botImage = (ImageView) itemView.findViewById(R.id.iv_bot_img);
            botImageSecond = (ImageView) itemView.findViewById(R.id.iv_bot_img_2);
        }
    }
}
