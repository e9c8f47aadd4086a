/*
 * Shows one meal's RecipeDiary entries in a non-scrolling RecyclerView and keeps each entry's
 * positionNo equal to its 1-based list index. Touches pass through an ItemDragHelper, whose
 * callbacks map rows back to diaries and forward them to a MealLogListener. The insert, move and
 * remove methods edit diaries, renumber the shifted entries, refresh the adapter and return the
 * entries whose order they touched; getDropPosition turns a point into an index those methods
 * accept.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.RecipeDiary;
import com.allarix.ui.adapters.food.RecipeDiaryAdapter;
import com.allarix.ui.views.widget.ItemDragHelper;

import java.util.ArrayList;
import java.util.List;

public class MealLogView extends FrameLayout {

    private static final int THRESHOLD = 100;

    List<RecipeDiary> diaries;
    MealType mealType;
    ImageView dragImage;
    RecyclerView recyclerView;

    private ItemDragHelper itemDragHelper;
    private View cellView;

    private int[] startLocation = new int[2];
    private int[] lastLocation = new int[2];

    private boolean touchEnabled = true;

    private int dragPosition = -1;

    private float lastX = 0, lastY = 0;

    private MealLogListener listener;

    private Rect dragBounds = null;

    /**
     * The caller's list is renumbered 1..n here, before the adapter is attached, so it is changed
     * by construction alone.
     */
    public MealLogView(@NonNull Context context, boolean showRemoveButton, MealType mealType, List<RecipeDiary> diaries, ImageView dragImage, boolean isEditiable, MealLogListener listener) {
        super(context);

        this.diaries = diaries;
        this.mealType = mealType;
        this.dragImage = dragImage;
        this.listener = listener;
        // Inflated with this as parent but not attached, so the cell's layout params are built for
        // a FrameLayout before addView adds it.
        View mealListViewCell = LayoutInflater.from(context).inflate(R.layout.cell_meallogview, this, false);
        addView(mealListViewCell);

        recyclerView = findViewById(R.id.rc_meallog_items);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        itemDragHelper = new ItemDragHelper(recyclerView, dragImage, new ItemDragHelper.ItemDragListener() {
            @Override
            public void onItemTapped(int position, int x, int y) {
                View item = recyclerView.findChildViewUnder(x, y);
                if (item != null && listener != null) {
                    RecipeDiary diary = diaries.get(recyclerView.getChildAdapterPosition(item));
                    if (diary.realmGet$isEaten() == 0) {
                        // Taps on the remove button are not reported as item taps
                        View removeButton = item.findViewById(R.id.iv_meallog_meal_remove);
                        // The button's bounds are relative to its frame, which sits inside the item.
                        View f = (View) removeButton.getParent();
                        // Example: item at left 0, top 0, frame at left 20, top 10, button left
                        // 300 and bottom 60; a tap at (200, 30) gives 180 < 300 and is reported,
                        // while (350, 30) gives 330 and 20, passes neither test and is dropped.
                        if (x - item.getLeft() - f.getLeft() < removeButton.getLeft() || y - item.getTop() - f.getTop() > removeButton.getBottom()) {
                            listener.onItemTapped(MealLogView.this, diary);
                        }
                    } else {
                        listener.onItemTapped(MealLogView.this, diary);
                    }
                }
            }

            @Override
            public void onItemImageClick(int position, ImageView v) {
                // Negative positions are skipped; each image callback hands the listener the
                // shared dragImage rather than the touched view v.
                if (listener != null && position >= 0) {
                    listener.onItemImageClick(MealLogView.this, diaries.get(position), dragImage);
                }
            }

            @Override
            public void onItemImageLongClick(int position, ImageView v) {
                if (listener != null && position >= 0) {
                    listener.onItemImageLongClick(MealLogView.this, diaries.get(position), dragImage);
                }
            }

            @Override
            public void onItemImageTouched(int position, ImageView v) {
                if (listener != null && position >= 0) {
                    listener.onItemImageTouched(MealLogView.this, diaries.get(position), dragImage);
                }
            }
        });
        // As an item touch listener the helper sees touches on the list before the rows do.
        recyclerView.addOnItemTouchListener(itemDragHelper);
        updatePositions();

        RecipeDiaryAdapter adapter = new RecipeDiaryAdapter(diaries, showRemoveButton, recipeDiary -> notifyItemSelected(listener, recipeDiary));
        recyclerView.setAdapter(adapter);

        // Example: on a 1080-pixel-wide display the list is at least 216 pixels tall, so even an
        // empty meal keeps that height.
        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        recyclerView.setMinimumHeight(width / 5);
        recyclerView.requestLayout();
    }

    private void notifyItemSelected(MealLogListener listener, RecipeDiary recipeDiary) {
        if (listener != null) {
            listener.onItemSelected(this, recipeDiary);
        }
    }

    /**
     * Snapshots the row through its drawing cache into the shared drag image and moves that
     * image's top edge to 0.
     */
    private void captureDragImage(View item) {
        item.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(item.getDrawingCache());
        item.setDrawingCacheEnabled(false);
        dragImage.setImageBitmap(b);
        dragImage.setTop(0);
    }

    /**
     * Renumbers every entry so positionNo runs 1..n in list order.
     */
    private void updatePositions() {
        for (int i = 0; i < diaries.size(); i++) {
            diaries.get(i).realmSet$positionNo(i + 1);
        }
    }

    /**
     * Example: inserting X at 1 into [A, B, C] gives [A, X, B, C], sets X, B, C to 2, 3, 4 and
     * returns [X, B, C]; a negative position, such as -1 from getDropPosition, appends X, numbers
     * it with the new size and returns only X. A non-negative position must not exceed the list
     * size.
     */
    public List<RecipeDiary> insertDiary(RecipeDiary diary, int position) {
        List<RecipeDiary> changed = new ArrayList<>();
        if (position >= 0) {
            diaries.add(position, diary);
            for (int i = position; i < diaries.size(); i++) {
                RecipeDiary r = diaries.get(i);
                r.realmSet$positionNo(i + 1);
                changed.add(r);
            }
        } else {
            diaries.add(diary);
            diary.realmSet$positionNo(diaries.size());
            changed.add(diary);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        return changed;
    }

    public void addDiary(RecipeDiary diary) {
        diaries.add(diary);
        updatePositions();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * x and y are shifted by the RecyclerView's left and top offsets before the lookup; -1 means
     * no row lies under the point.
     */
    public int getDropPosition(int x, int y) {
        View itemView = recyclerView.findChildViewUnder(x - recyclerView.getLeft(), y - recyclerView.getTop());
        if (itemView != null) {
            int position = recyclerView.getChildAdapterPosition(itemView);
            // Dropping on the lower half of an item inserts after it
            if (itemView.getTop() + itemView.getHeight() / 2 < y - recyclerView.getTop()) {
                position += 1;
            }
            return position;
        }
        return -1;
    }

    public RecipeDiary getDiary(int position) {
        return diaries.get(position);
    }


    public int indexOfDiary(RecipeDiary diary) {
        return diaries.indexOf(diary);
    }

    public List<RecipeDiary> getData() {
        return diaries;
    }

    public int getItemCount() {
        return diaries.size();
    }

    public MealType getMealType() {
        return mealType;
    }

    /**
     * Example: moving D to 1 in [A, B, C, D] collects [B, C, D], starting from the smaller of old
     * and new index, leaves [A, D, B, C] and renumbers 1..4. A negative target collects from 0.
     */
    public List<RecipeDiary> moveDiary(RecipeDiary diary, int moveToPosition) {
        List<RecipeDiary> moved = new ArrayList<>();
        int indexMax = diaries.indexOf(diary);
        indexMax = Math.min(moveToPosition, indexMax);
        for (int i = Math.max(0, indexMax); i < diaries.size(); i++) {
            RecipeDiary d = diaries.get(i);
            moved.add(diaries.get(i));
        }
        diaries.remove(diary);
        // The bounds test runs after removal, so a target that is negative or at or past the
        // shortened size appends the entry.
        if (moveToPosition < 0 || moveToPosition >= diaries.size()) {
            diaries.add(diaries.size(), diary);
        } else {
            diaries.add(moveToPosition, diary);
        }
        updatePositions();
        refresh();
        return moved;
    }

    public void refresh() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Example: removing B from [A, B, C] returns [C] and renumbers C to 2; an entry not found by
     * identity leaves the list as is, skips the refresh and returns an empty list.
     */
    public List<RecipeDiary> removeDiary(RecipeDiary diary) {
        int position = diaries.indexOf(diary);
        List<RecipeDiary> moved = new ArrayList<>();
        boolean removed = false;
        for (int i = 0; i < diaries.size(); i++) {
            RecipeDiary d = diaries.get(i);
            if (removed) {
                moved.add(d);
            }
            if (d == diary) {
                diaries.remove(i);
                // Stepping i back keeps the loop on the entry that slid into the removed slot.
                i--;
                removed = true;
            }
            d.realmSet$positionNo(i + 1);
        }

        if (removed) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        return moved;
    }

    public void releaseDragHelper() {
        itemDragHelper.release();
    }

    public interface MealLogListener {
        void onItemImageClick(MealLogView mealView, RecipeDiary diary, ImageView imageView);

        void onItemSelected(MealLogView mealView, RecipeDiary diary);

        void onItemImageLongClick(MealLogView mealView, RecipeDiary diary, ImageView imageView);

        void onItemImageTouched(MealLogView mealView, RecipeDiary diary, ImageView imageView);

        void onItemTapped(MealLogView mealView, RecipeDiary diary);
    }
}
