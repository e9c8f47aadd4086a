/*
 * Hosts a pager of workout pages under a tab strip and lets other code switch the selected tab by
 * broadcast. onViewCreated builds the pager from the tab names in a string array, links it to the
 * TabLayout and registers panelSwitchReceiver. The static selectPanel sends a local broadcast with
 * a panel id, and the receiver maps that id to a tab index. Requests only take effect while the
 * receiver is registered, from onViewCreated until onDestroy, and sender and receiver must use the
 * same action string.
 */
package com.allarix.ui.fragments.training.workouts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allarix.R;
import com.allarix.ui.fragments.BaseFragment;

import java.util.Arrays;
import java.util.List;

import adapters.WorkoutsPagerAdapter;

/**
 * Fragment that contains the tabs concerned to workouts.
 *
 */
public class WorkoutsTabsFragment extends BaseFragment {

	/**
	 * Panel ids are 1-based, while TabLayout indices start at 0, so the receiver shifts each id
	 * down by one.
	 */
	private static final int PANEL_FIRST = 1;
	private static final int PANEL_SECOND = 2;
	private static final int PANEL_THIRD = 3;

	/**
	 * Kept as a field because the receiver selects tabs on it after onViewCreated has returned.
	 */
	private TabLayout tabLayout;


	//------------------------------------------------------------------------------------------------//

	/**
	 * Broadcasts a request to switch the workouts tabs to the given panel.
	 * @param panelPosition the requested panel id.
	 */
	public static void selectPanel(Context context, int panelPosition) {
		// The action string must match the IntentFilter registered in onViewCreated, or the
		// request is silently dropped.
		Intent intent = new Intent("TrainingRecipesPanelSwitch");
		intent.putExtra("panel_id", panelPosition);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	//------------------------------------------------------------------------------------------------//

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_workouts, container, false);
	}

	/**
	 * Unregisters from the same LocalBroadcastManager instance it registered with, so later
	 * selectPanel calls no longer reach this fragment.
	 */
	@Override
	public void onDestroy() {
		LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(panelSwitchReceiver);
		super.onDestroy();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		tabLayout = view.findViewById(R.id.tab_workouts);
		final ViewPager tabPager = view.findViewById(R.id.vw_workouts);

		final List<String> tabsName = Arrays.asList(getResources().getStringArray(R.array.workouts_tabs));
		WorkoutsPagerAdapter adapter = new WorkoutsPagerAdapter(getChildFragmentManager(), tabsName);
		tabPager.setAdapter(adapter);
		// Keeps one page on each side of the current page alive, so neighbouring pages are not
		// rebuilt on each swipe.
		tabPager.setOffscreenPageLimit(1);

		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

		// Builds the tabs from the pager's adapter and keeps tab selection and page swipes in
		// step.
		tabLayout.setupWithViewPager(tabPager);

		LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(panelSwitchReceiver, new IntentFilter("TrainingRecipesPanelSwitch"));
	}

	//------------------------------------------------------------------------------------------------//

	/**
	 * Receives panel switch requests and selects the matching tab; unknown panel ids select the
	 * first tab.
	 */
	private BroadcastReceiver panelSwitchReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra reads as 0, which matches no case and so selects the first tab.
			int panelId = intent.getIntExtra("panel_id", 0);

			int panelPosition = 0;
			switch(panelId) {
				case PANEL_FIRST: {
					panelPosition = 0;
					break;
				}
				case PANEL_SECOND: {
					panelPosition = 1;
					break;
				}
				case PANEL_THIRD: {
					panelPosition = 2;
					break;
				}
			}

			// getTabAt returns null for an index beyond the existing tabs, which the check guards
			// against.
			TabLayout.Tab tab = tabLayout.getTabAt(panelPosition);
			if (tab != null)
				tab.select();
		}
	};
}
