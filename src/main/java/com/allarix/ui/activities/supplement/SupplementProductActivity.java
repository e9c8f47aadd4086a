/*
 * Shows one supplement product read from the local Realm by the integer id passed in the intent,
 * with no network request. onCreate reads the id and wires the views. It sizes the image area once
 * layout is known, then calls loadProduct and bindProduct in that order. If the id is missing, not
 * positive or has no matching row, product stays null and the views are left unfilled.
 */
package com.allarix.ui.activities.supplement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.SupplementProduct;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.FocusCropTransformation;

public class SupplementProductActivity extends BaseActivity {

    /**
     * Intent extra holding the product id; when it is absent the id defaults to 0 and nothing is
     * loaded.
     */
    public static final String PRODUCT_ID_EXTRA = "product_id";

    private ImageView productImageView;
    private TextView brandTextView;
    private TextView titleTextView;
    private SupplementProduct product;
    private int productId;

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Closes with the screen sliding down while the previous screen stays in place.
     */
    private void onCloseClick(View v) {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supplement_product;
    }

    /**
     * Returns true so BaseActivity treats this screen as using Realm; loadProduct queries the
     * inherited realm field.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Looks up the first product whose id matches; product stays null for ids of 0 or less or when
     * no row matches.
     */
    private void loadProduct() {
        if (productId > 0) {
            product = realm.where(SupplementProduct.class).equalTo("id", productId).findFirst();
        }
    }

    /**
     * Fills the brand and title text and loads the default image; it does nothing when loadProduct
     * found no product.
     */
    private void bindProduct() {
        if (product != null) {
            brandTextView.setText(product.realmGet$brandTitle());
            titleTextView.setText(product.realmGet$title());

            MediaList mediaList = MediaList.getMediaListSafe(product.realmGet$media());
            // Glide loads this URL through a focus-crop transformation and shows a 10%-size
            // thumbnail while the full image loads.
            String defaultImage = mediaList.getDefaultImageUrl();

            ((RequestBuilder) Glide.with(getApplicationContext())
                    .load(defaultImage)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F)))
                    .thumbnail(0.1f)
                    .into(productImageView);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            productId = extras.getInt(PRODUCT_ID_EXTRA, 0);
        }

        findViewById(R.id.rl_close).setOnClickListener(this::onCloseClick);

        brandTextView = findViewById(R.id.tv_title);
        titleTextView = findViewById(R.id.tv_subtitle);
        productImageView = findViewById(R.id.iv_product);

        RelativeLayout productImageLayout = findViewById(R.id.rl_product_image);
        // The container's width is only known after layout, so sizing is deferred to the first
        // global layout pass.
        productImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so it runs once; otherwise each setLayoutParams call would
                // trigger another layout pass and call it again.
                productImageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams imageLayoutParams = productImageLayout.getLayoutParams();
                // Makes the container square: a width of 1080 px gives a height of 1080 px.
                imageLayoutParams.height = productImageLayout.getWidth();

                productImageLayout.setLayoutParams(imageLayoutParams);

                ViewGroup.LayoutParams productImageViewLayoutParams = productImageView.getLayoutParams();
                // The image is inset by 200 raw pixels, not dp: a 1080 px container gives an 880 x
                // 880 px image.
                int w = productImageLayout.getWidth() - 200;
                productImageViewLayoutParams.height = w;
                productImageViewLayoutParams.width = w;

                productImageView.setLayoutParams(productImageViewLayoutParams);
            }
        });

        // bindProduct depends on the product looked up by loadProduct, so this order must be kept.
        loadProduct();
        bindProduct();
    }
}
