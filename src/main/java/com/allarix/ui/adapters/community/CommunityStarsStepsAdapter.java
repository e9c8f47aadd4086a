/*
 * Supplies pages for a ViewPager carousel of community activity cards, one card per
 * CommunityActivityItem, repeated to fill a fixed page count. instantiateItem picks an item by
 * wrapping the page position. createStepView then inflates a layout by activity type and fills a
 * horizontal strip of overlapping user avatars. Both a card tap and an avatar tap report the
 * card's activity type to StepSelectionListener.
 */
package com.allarix.ui.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.communities.CommunityActivityItem;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.friends.UserFriend;
import com.allarix.ui.adapters.users.UserFriendsAdapter;
import com.allarix.ui.fragments.ArticleFeedFragment;
import com.allarix.ui.views.widget.SpacingItemDecoration;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityStarsStepsAdapter extends PagerAdapter {

    ArrayList<CommunityActivityItem> items;
    LayoutInflater inflater;
    private StepSelectionListener stepListener;
    private Context context;

    public CommunityStarsStepsAdapter(Context context, ArrayList<CommunityActivityItem> items, StepSelectionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.stepListener = listener;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages. Otherwise the page count is
        // ArticleFeedFragment.carouselSize, whatever the item count, so the items repeat.
        return items.size() == 0 ? items.size() : ArticleFeedFragment.carouselSize;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View viewLayout = null;

        if (items.size() > 0) {
            // Pages wrap around the items: with 3 items, page 7 shows item 7 % 3 = 1. The view is
            // null only with no items, and getCount then reports zero pages.
            viewLayout = createStepView(container, items.get(position % items.size()));
            container.addView(viewLayout);
        }

        return viewLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    public View createStepView(ViewGroup parent, final CommunityActivityItem step) {

        ViewGroup layout = null;

        // The stored int type is matched against enum ordinals. STEPS and WORKOUTS also show their
        // formatted totals in tv_number, and any type not matched falls back to the social layout.
        if (step.realmGet$communityActivityType() == CommunityActivityType.STARS.ordinal()) {
            layout = (ViewGroup) inflater.inflate(R.layout.item_allarix_starts, parent, false);
        } else if (step.realmGet$communityActivityType() == CommunityActivityType.STEPS.ordinal()) {

            layout = (ViewGroup) inflater.inflate(R.layout.item_allarix_steps, parent, false);

            TextView stepsTxt = layout.findViewById(R.id.tv_number);
            stepsTxt.setText(String.valueOf(AppUtils.formatNumber(step.realmGet$totalSteps())));

        } else if (step.realmGet$communityActivityType() == CommunityActivityType.WORKOUTS.ordinal()) {

            layout = (ViewGroup) inflater.inflate(R.layout.item_allarix_workouts, parent, false);

            TextView workoutsTxt = layout.findViewById(R.id.tv_number);
            workoutsTxt.setText(String.valueOf(AppUtils.formatNumber(step.realmGet$totalWorkouts())));

        } else if (step.realmGet$communityActivityType() == CommunityActivityType.CHEFS_LIST.ordinal()) {
            layout = (ViewGroup) inflater.inflate(R.layout.item_allarix_chef_list, parent, false);
        } else {
            layout = (ViewGroup) inflater.inflate(R.layout.item_allarix_social, parent, false);
        }

        RecyclerView usersList = layout.findViewById(R.id.rc_users);

        List<UserFriend> users = new ArrayList<>();

        if (step.realmGet$users() != null) {
            users.addAll(step.realmGet$users());
            // The users are copied before reversing, so the item's own list keeps its order.
            Collections.reverse(users);
        }

        boolean isRtl = LanguageContext.getInstance(context).isArabic();
        // For left-to-right text the list is laid out reversed and stacked from the end; when
        // isArabic is true it is neither.
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, !isRtl);

        if (!isRtl) {
            manager.setStackFromEnd(true);
        }

        usersList.setLayoutManager(manager);
        UserFriendsAdapter usersAdapter = new UserFriendsAdapter(context, users);
        usersList.setAdapter(usersAdapter);

        // negative spacing between the user avatars
        usersList.addItemDecoration(new SpacingItemDecoration((int) -AppUtils.dpToPx(context, 20), isRtl));

        usersAdapter.setListener(new UserFriendsAdapter.UsersAdapterListener() {
            @Override
            public void onClickUserTap(UserFriend user) {
                if (stepListener != null) {
                    // Tapping any avatar does the same as tapping the card.
                    stepListener.onStepSelected(CommunityActivityType.actionTypeFromIntValue(step.realmGet$communityActivityType()));
                }
            }
        });

        layout.setOnClickListener(view -> CommunityStarsStepsAdapter.this.onStepTapped(step, view));

        return layout;
    }

    private void onStepTapped(CommunityActivityItem step, View view) {
        if (stepListener != null) {
            stepListener.onStepSelected(CommunityActivityType.actionTypeFromIntValue(step.realmGet$communityActivityType()));
        }
    }

    public interface StepSelectionListener {
        void onStepSelected(CommunityActivityType type);
    }
}
