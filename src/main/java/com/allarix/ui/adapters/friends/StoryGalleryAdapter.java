/*
 * Shows device images from a MediaStore cursor as square thumbnails, each a quarter of the screen
 * width, and reports the file path of the tapped image. Binding and click handling share one
 * cursor, and each moves it to the needed position before reading the DATA column, so neither
 * depends on where the other left it. The adapter does not close the cursor; binding just skips
 * its work once the cursor has been closed.
 */
package com.allarix.ui.adapters.friends;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.utils.AppUtils;

public class StoryGalleryAdapter extends RecyclerView.Adapter<StoryGalleryAdapter.GalleryViewHolder> {

    public interface GalleryImageListener {
        void onImageSelected(String path);
    }

    private Context context;
    private Cursor cursor;
    private GalleryImageListener listener;
    private int thumbnailSize;

    public StoryGalleryAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;

        int[] screenSize = AppUtils.getScreenSize(context);
        // Integer division sets the cell side, so a screen 1080 px wide gives 270 px thumbnails,
        // and 1081 px also gives 270.
        thumbnailSize = screenSize[0] / 4;
    }

    public void setListener(GalleryImageListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is read from the cursor on every call, so it follows whatever the cursor
        // currently holds.
        return cursor.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
        // A closed cursor cannot be read, so the holder is left as it was.
        if (!cursor.isClosed()) {
            cursor.moveToPosition(position);
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // thumbnail(0.1f) shows a preview at 10% of full size while the full image loads.
            Glide.with(context).load(path).thumbnail(0.1f).into(holder.thumbnail);
            // Hidden on every bind, because this list offers selection only through taps.
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cell_my_story_creation_list, parent, false);
        return new GalleryViewHolder(view, thumbnailSize);
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder{

        ImageView thumbnail;
        RelativeLayout rootLayout;
        CheckBox checkBox;

        GalleryViewHolder(@NonNull View itemView, int size) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_root_gallery);
            checkBox = itemView.findViewById(R.id.chk_story_img);
            thumbnail = itemView.findViewById(R.id.img_my_story_creation_cell);
            thumbnail.getLayoutParams().height = size; //resize views so they are a square
            thumbnail.getLayoutParams().width = size;
            thumbnail.requestLayout();
            rootLayout.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View view) {
            if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
            // The cursor is moved to the tap-time position before reading, since bind calls may
            // have moved it since.
            cursor.moveToPosition(getLayoutPosition());
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (listener != null) {
                listener.onImageSelected(path);
            }
        }
    }
}
