/*
 * Needs setContext before the list creates or binds rows, because inflation and Glide both use the
 * stored context. On each bind, the row's image is loaded and its check box is reset from the
 * product's isSelected flag before the toggle listener is attached. A toggle then stores the row's
 * bind-time position in selectedPosition and reports the product id with the new state. A tap on
 * the row container reports the id alone. The listener is optional.
 */
package com.allarix.ui.adapters.supplements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.SupplementProduct;
import com.allarix.utils.FocusCropTransformation;

import android.annotation.SuppressLint;
import io.realm.RealmList;

/**
 * Shows selectable supplement products from a RealmList collection and reports checks and clicks by
 * product id.
 */
public class SupplementProductAdapter extends RecyclerView.Adapter<SupplementProductAdapter.SupplementProductViewHolder> {
    private Context context;
    private RealmList<SupplementProduct> products;
    private SupplementProductListener listener;
    /**
     * Position of the last toggled check box, as captured at bind time. It is 0 until a toggle
     * happens.
     */
    private int selectedPosition;

    public SupplementProductAdapter(RealmList<SupplementProduct> products) {
        this.products = products;
    }

    @NonNull
    @Override
    public SupplementProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_supplement_product, viewGroup, false);
        return new SupplementProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementProductViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // The position i is captured by the check listener below, so it is the row's position at
        // this bind. The lint suppression covers that capture.
        final SupplementProduct product = products.get(i);

        if (product != null) {
            MediaList list = MediaList.getMediaListSafe(product.realmGet$media());
            final String imgUrl = list.getDefaultImageUrl();

            // Shows the profile placeholder while loading, and first a thumbnail at a tenth of
            // full size.
            Glide.with(context)
                    .load(imgUrl)
                    .placeholder(R.mipmap.ic_profile_default)
                    .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                    .thumbnail(0.1f)
                    .into(holder.imageView);

            // A tap on the container reports only the product id and does not toggle the check
            // box.
            holder.containerView.setOnClickListener(v1 ->
                    onProductClicked(product, v1));

            // The box is set from the product on every bind, so a recycled row shows this product's
            // state. The old listener is cleared first so it is not triggered.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(product.realmGet$isSelected());

            // The listener is set after the check state, so setting the check at bind does not
            // trigger it.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onCheckedChanged(i, product, buttonView, isChecked));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products != null ?
                       products.size() :
                       0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(SupplementProductListener listener) {
        this.listener = listener;
    }

    /**
     * The position is recorded even when no listener is set. isChecked is the box's new state.
     */
    private void onCheckedChanged(int position, SupplementProduct product, CompoundButton buttonView, boolean isChecked) {
        selectedPosition = position;

        if (listener != null) {
            listener.onProductSelectionChanged(product.realmGet$id(), isChecked);
        }
    }

    private void onProductClicked(SupplementProduct product, View v) {
        if (listener != null) {
            listener.onProductClicked(product.realmGet$id());
        }
    }

    public interface SupplementProductListener {
        void onProductSelectionChanged(int productId, boolean state);

        void onProductClicked(int productId);
    }

    class SupplementProductViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout containerView;
        CheckBox checkBox;

        /**
         * Child views are looked up once per inflated row and reused on every rebind.
         */
        private SupplementProductViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.iv_product);
            containerView = v.findViewById(R.id.layout_supplement_product);
            checkBox = v.findViewById(R.id.chk_product);
        }
    }
}
