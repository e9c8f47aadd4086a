package com.allarix.ui.views.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch handling for a list whose items can be tapped or long-pressed and then dragged: a long
 * press copies the item's picture into the overlay image, which then follows the finger until it
 * is lifted. Positions are adapter positions (-1 when no item is under the finger).
 */
public class ItemDragHelper implements RecyclerView.OnItemTouchListener {

    /**
     * Every method has an empty default, so a listener implements only what it needs.
     */
    public interface ItemDragListener {
        default void onItemTapped(int position, int x, int y) {
        }

        default void onItemImageClick(int position, ImageView view) {
        }

        default void onItemImageLongClick(int position, ImageView view) {
        }

        default void onItemImageTouched(int position, ImageView view) {
        }

        default void onDragStarted(int position, ImageView view) {
        }

        default void onDragMoved(int position, ImageView view) {
        }

        default void onItemDropped(int position, ImageView view) {
        }
    }

    private RecyclerView recyclerView;
    private ImageView dragImage;
    private ItemDragListener listener;
    private GestureDetector gestureDetector;

    /**
     * NO_POSITION means no drag is in progress. isDragging tests for it.
     */
    private int dragPosition = RecyclerView.NO_POSITION;
    private float offsetX;
    private float offsetY;

    public ItemDragHelper(RecyclerView recyclerView, ImageView dragImage, ItemDragListener listener) {
        this.recyclerView = recyclerView;
        this.dragImage = dragImage;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector tracking the gesture, so taps and long
                // presses are recognised.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The position may be -1 when the tap falls between items. It is still reported.
                int position = positionAt(e);
                if (ItemDragHelper.this.listener != null) {
                    ItemDragHelper.this.listener.onItemTapped(position, (int) e.getX(), (int) e.getY());
                    // This passes the overlay image, not the tapped item's own view.
                    ItemDragHelper.this.listener.onItemImageClick(position, ItemDragHelper.this.dragImage);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                startDrag(e);
            }
        });
    }

    private int positionAt(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child != null ? recyclerView.getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
    }

    private void startDrag(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // With no item under the finger or no listener, the long press starts no drag.
        if (child == null || listener == null) {
            return;
        }
        // This can be NO_POSITION for an item that is being removed. The drag then never counts as
        // started, though the callbacks below still fire.
        dragPosition = recyclerView.getChildAdapterPosition(child);
        // Bitmap.createBitmap rejects a zero size. A zero-sized item is dragged without an
        // overlay.
        if (dragImage != null && child.getWidth() > 0 && child.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
            child.draw(new Canvas(bitmap));
            dragImage.setImageBitmap(bitmap);
            // The grab offset keeps the finger on the same point of the picture while it moves.
            offsetX = e.getX() - child.getLeft();
            offsetY = e.getY() - child.getTop();
            // The overlay is placed before it is shown, so it never appears for a frame at its old
            // spot.
            moveImage(e);
            dragImage.setVisibility(View.VISIBLE);
        }
        listener.onItemImageLongClick(dragPosition, dragImage);
        listener.onDragStarted(dragPosition, dragImage);
    }

    private void moveImage(MotionEvent e) {
        if (dragImage == null) {
            return;
        }
        int[] list = new int[2];
        int[] parent = new int[2];
        recyclerView.getLocationOnScreen(list);
        ((View) dragImage.getParent()).getLocationOnScreen(parent);
        // Maps list coordinates into the overlay parent's coordinates. For example, list x 100,
        // parent x 40, finger 250 and offset 30 give 100 - 40 + 250 - 30 = 280.
        dragImage.setX(list[0] - parent[0] + e.getX() - offsetX);
        dragImage.setY(list[1] - parent[1] + e.getY() - offsetY);
    }

    private boolean isDragging() {
        return dragPosition != RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            // Reported on every down, even with position -1, before the detector sees the event.
            listener.onItemImageTouched(positionAt(e), dragImage);
        }
        gestureDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (isDragging() && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // a lift that ends a drag before any move is seen here only
            onTouchEvent(rv, e);
            return true;
        }
        // Once a long press starts a drag, true makes RecyclerView send the following events to
        // onTouchEvent and cancel its children's touches.
        return isDragging();
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!isDragging()) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveImage(e);
                if (listener != null) {
                    listener.onDragMoved(dragPosition, dragImage);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The position is copied before clearing, so the drop reports the dragged item
                // while the helper is already idle.
                int position = dragPosition;
                dragPosition = RecyclerView.NO_POSITION;
                if (listener != null) {
                    listener.onItemDropped(position, dragImage);
                }
                if (dragImage != null) {
                    dragImage.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests from children to stop intercepting are ignored, so a drag in progress goes on.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Drops the references to the list, the overlay and the listener.
     */
    public void release() {
        // Unregistering first means no more events reach this helper, whose fields, including the
        // detector, are null afterwards.
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(this);
        }
        recyclerView = null;
        dragImage = null;
        listener = null;
        gestureDetector = null;
    }
}
