/*
 * Shows a grid of gallery thumbnails built from two sources laid end to end: first an in-memory
 * list of GalleryImage objects, then the rows of a MediaStore cursor. Adapter position p maps to
 * list index p while p is below the list size, and to cursor row p minus the list size otherwise.
 * Thumbnails are loaded with Glide and sized to a quarter of the screen width. The selection is a
 * list of adapter positions supplied from outside and shown as ticked checkboxes. A tap only
 * reports the position and image to the listener and leaves that list unchanged.
 */
package com.allarix.ui.adapters.generic;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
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
import com.allarix.models.GalleryImage;
import com.allarix.utils.AppUtils;

import java.io.File;
import java.util.List;

public class GalleryImageAdapter extends RecyclerView.Adapter<GalleryImageAdapter.GalleryViewHolder> {

    /**
     * Side length applied to every thumbnail in each holder's constructor.
     */
    private int thumbnailSize;
    private List<GalleryImage> images;
    private Cursor cursor;
    private Context context;
    private List<Integer> selectedPositions;

    public interface OnImageSelectedListener {
        void onImageSelected(int position, GalleryImage image);
    }

    private OnImageSelectedListener listener;

    public GalleryImageAdapter(Context context, List<GalleryImage> images, Cursor c) {
        this.context = context;
        cursor = c;
        this.images = images;
        int[] dpSize = AppUtils.getScreenSize(context);
        // Divides the first entry of the screen size array by 4 for four cells per row; for
        // example, a width of 1080 gives 270 per thumbnail.
        this.thumbnailSize = dpSize[0]/4;
    }

    public void setListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }
    /**
     * Compares by reference, so passing the same list object again after changing its contents
     * does not rebind; a new list instance is needed to refresh the ticks.
     */
    public void setSelectedPositions(List<Integer > selectedPositions) {
        if(selectedPositions != this.selectedPositions) {
            this.selectedPositions = selectedPositions;
            notifyDataSetChanged();
        }
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cell_my_story_creation_list, parent, false);
        return new GalleryViewHolder(view, thumbnailSize);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {

        // Positions past the in-memory images are read from the media cursor.
        if(position < images.size()) {
            GalleryImage image = images.get(position);
            Glide.with(holder.thumbnail).load(image.uri).thumbnail(0.1f).into(holder.thumbnail);

        } else if(cursor != null) {
            // Cursor rows are offset by the list size: with 3 list images, position 5 reads cursor
            // row 2. The cursor is shared, so this move also changes the current row seen by any
            // later reader.
            cursor.moveToPosition(position-images.size());
            int columnIndexData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            // The path from the DATA column is loaded as a local File rather than through a
            // content URI.
            String picturePath = cursor.getString(columnIndexData);
            Glide.with(holder.thumbnail).load(new File(picturePath)).thumbnail(0.1f).into(holder.thumbnail);
        }

        // The checked state is recomputed on every bind because holders are recycled; a position
        // is ticked only when it appears in selectedPositions.
        holder.checkBox.setEnabled(true);

        holder.checkBox.setChecked(selectedPositions != null && selectedPositions.contains(position));
    }

    @Override
    public int getItemCount() {
        // The count is the cursor rows plus the in-memory images, matching the position split used
        // by binding and lookups.
        return cursor.getCount() + images.size();
    }

    /**
     * Returns the list entry for low positions. For cursor positions it builds a new GalleryImage
     * from the row, taking filePath from DATA and width and height from their columns. Returns
     * null when the cursor is closed.
     */
    public GalleryImage getImage(int position) {
        if(position < images.size()) {
            return images.get(position);
        } else {
            if (!cursor.isClosed()) {

                cursor.moveToPosition(position - images.size());

                int bucketId = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                String picturePath = cursor.getString(columnIndexData);
                GalleryImage galleryImage = new GalleryImage();
                Uri baseUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                // Forms the item URI from the external images base plus the row's _ID; for
                // example, _ID 42 gives the base URI followed by "/42".
                Uri contentUri = Uri.withAppendedPath(baseUri, String.valueOf(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))));
                galleryImage.uri = contentUri.toString();
                galleryImage.filePath = picturePath;
                galleryImage.with = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                galleryImage.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));

                return galleryImage;
            }
        }
        return null;
    }

    /**
     * Each holder squares its thumbnail to the adapter's thumbnail size when created and routes
     * taps on the root layout to onItemClick.
     */
    class GalleryViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        RelativeLayout root;
        CheckBox checkBox;
        int index = 0;

        GalleryViewHolder(View view, int thumbnailSize) {
            super(view);
            root = view.findViewById(R.id.rl_root_gallery);
            checkBox = view.findViewById(R.id.chk_story_img);
            thumbnail = view.findViewById(R.id.img_my_story_creation_cell);
            thumbnail.getLayoutParams().height = thumbnailSize;
            thumbnail.getLayoutParams().width = thumbnailSize;
            thumbnail.requestLayout();
            root.setOnClickListener(view1 ->  onItemClick(view1));
        }

        /**
         * Resolves the tapped position to a GalleryImage by the same list-then-cursor split as
         * getImage. It then passes the layout position and image to the listener, if one is set. A
         * tap while the holder has no layout position is dropped.
         */
        private void onItemClick(View view) {
            GalleryImage result = null;
            int position = getLayoutPosition();
            if(position == RecyclerView.NO_POSITION) return;
            if(getLayoutPosition() < images.size()) {
                result = images.get(getLayoutPosition());

            } else {
                // The same offset as in binding: the row index is the layout position minus the
                // number of in-memory images.
                cursor.moveToPosition(getLayoutPosition() -images.size());

                int bucketId = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                String picturePath = cursor.getString(columnIndexData);
                GalleryImage galleryImage = new GalleryImage();
                Uri baseUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Uri contentUri = Uri.withAppendedPath(baseUri, String.valueOf(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))));
                galleryImage.uri = contentUri.toString();
                galleryImage.filePath = picturePath;
                galleryImage.with = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                galleryImage.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                result = galleryImage;
            }

            if(listener != null) {
                listener.onImageSelected(getLayoutPosition(), result);
            }
        }
    }
}
