/*
 * Builds and runs a full-screen chooser that shows up to four payment products stored in Realm,
 * each in a fixed slot of the inflated layout. A caller constructs it on the UI thread, may pass
 * store product details through setProducts and a listener through setListener, then calls show.
 * show reads the products sorted by position, binds their titles, prices, discounts and subtitles,
 * and opens the dialog. Slot clicks update the shared selectedIndex and selectedProduct and
 * repaint the slot backgrounds. The OK button hands the selected product to the listener, while
 * the cancel button, background taps and dialog cancellation report onCancelled.
 */
package com.allarix.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.p_2;
import com.allarix.R;
import com.allarix.app.context.PurchaseManager;
import com.allarix.models.payments.PaymentProduct;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Keeps a direct reference to every slot view so bindProducts and the click handlers can address
 * each slot by field; slot N always shows products.get(N - 1).
 */
public class PaymentDialog {

    /**
     * A single static span instance, attached to the struck-through "was" price text of every slot
     * in every dialog.
     */
    private static final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
    /**
     * Application context, used to inflate the layout and to read strings, drawables and display
     * density.
     */
    private final Context ctx;
    private final Dialog dialog;
    private final RelativeLayout product1;
    private final RelativeLayout product2;
    private final RelativeLayout product3;
    private final RelativeLayout product4;
    private final LinearLayout layoutForProduct1And2;
    private final LinearLayout layoutForProduct3And4;
    private final RelativeLayout product1Inner;
    private final RelativeLayout product2Inner;
    private final RelativeLayout product3Inner;
    private final RelativeLayout product4Inner;
    private final TextView product1Title;
    private final TextView product2Title;
    private final TextView product3Title;
    private final TextView product4Title;
    private final TextView product1DiscountText;
    private final TextView product2DiscountText;
    private final TextView product3DiscountText;
    private final TextView product4DiscountText;
    private final TextView product1Price;
    private final TextView product2Price;
    private final TextView product3Price;
    private final TextView product4Price;
    private final TextView product1DiscountPercent;
    private final TextView product2DiscountPercent;
    private final TextView product3DiscountPercent;
    private final TextView product4DiscountPercent;
    private final TextView product1Subtitle;
    private final TextView product2Subtitle;
    private final TextView product3Subtitle;
    private final TextView product4Subtitle;
    private final Button btnOk;
    /**
     * Index of the highlighted slot, from 0 to 3, read by updateSelectionBackground; bindProducts
     * resets it to 0 each time products are bound.
     */
    private int selectedIndex = 0;
    /**
     * Store product details given through setProducts; while null, every slot falls back to the
     * backend price shown in USD.
     */
    private List<ProductDetails> skuDetailsList;
    /**
     * Detached copies of the Realm products in position order, refilled by loadProducts on each
     * show; the slot click handlers check its size, so a tap on a slot with no product does
     * nothing.
     */
    private List<PaymentProduct> products;
    /**
     * Product passed to onPurchase; it stays null until a list with a non-null first product is
     * bound, and OK does nothing while it is null.
     */
    @Nullable
    private PaymentProduct selectedProduct;
    @Nullable
    private PaymentListener listener;

    /**
     * Wires up views and listeners but loads no data, because products are read only when show is
     * called; until then all four slots are disabled.
     */
    @UiThread
    public PaymentDialog(@Nonnull Activity act) {
        ctx = act.getApplicationContext();
        // The dialog takes the activity as its context and the app theme, while the content view
        // is inflated from the application context.
        dialog = new Dialog(act, R.style.AppTheme);
        View view = View.inflate(ctx, R.layout.dialog_payment, null);

        // Requested before setContentView below, since Android requires window features to be set
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Makes the window draw no background of its own behind the inflated layout.
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        }

        dialog.setContentView(view);

        View bgRoot = view.findViewById(R.id.layout_content);
        View bgParent = (View) bgRoot.getParent();
        // The listener goes on the parent of layout_content, so a tap on that surrounding
        // container dismisses the dialog and reports a cancel.
        bgParent.setOnClickListener(this::onBackgroundClick);

        product1 = view.findViewById(R.id.product1);
        product2 = view.findViewById(R.id.product2);
        product3 = view.findViewById(R.id.product3);
        product4 = view.findViewById(R.id.product4);
        layoutForProduct1And2 = view.findViewById(R.id.layout_for_product1_and_product2);
        layoutForProduct3And4 = view.findViewById(R.id.layout_for_product3_and_product4);
        product1Inner = view.findViewById(R.id.product1_inner);
        // Each inner slot starts disabled and only bindProducts enables it once a product exists
        // for it; the listener is attached now anyway, and each handler also checks the list size.
        product1Inner.setEnabled(false);
        product1Inner.setOnClickListener(this::onProduct1Selected);
        product2Inner = view.findViewById(R.id.product2_inner);
        product2Inner.setEnabled(false);
        product2Inner.setOnClickListener(this::onProduct2Selected);
        product3Inner = view.findViewById(R.id.product3_inner);
        product3Inner.setEnabled(false);
        product3Inner.setOnClickListener(this::onProduct3Selected);
        product4Inner = view.findViewById(R.id.product4_inner);
        product4Inner.setEnabled(false);
        product4Inner.setOnClickListener(this::onProduct4Selected);
        product1Title = view.findViewById(R.id.product1_title);
        product2Title = view.findViewById(R.id.product2_title);
        product3Title = view.findViewById(R.id.product3_title);
        product4Title = view.findViewById(R.id.product4_title);
        product1DiscountText = view.findViewById(R.id.product1_discount_text);
        product2DiscountText = view.findViewById(R.id.product2_discount_text);
        product3DiscountText = view.findViewById(R.id.product3_discount_text);
        product4DiscountText = view.findViewById(R.id.product4_discount_text);
        product1Price = view.findViewById(R.id.product1_price);
        product2Price = view.findViewById(R.id.product2_price);
        product3Price = view.findViewById(R.id.product3_price);
        product4Price = view.findViewById(R.id.product4_price);
        product1DiscountPercent = view.findViewById(R.id.product1_discount_percent);
        product2DiscountPercent = view.findViewById(R.id.product2_discount_percent);
        product3DiscountPercent = view.findViewById(R.id.product3_discount_percent);
        product4DiscountPercent = view.findViewById(R.id.product4_discount_percent);
        product1Subtitle = view.findViewById(R.id.product1_subtitle);
        product2Subtitle = view.findViewById(R.id.product2_subtitle);
        product3Subtitle = view.findViewById(R.id.product3_subtitle);
        product4Subtitle = view.findViewById(R.id.product4_subtitle);

        // OK is left enabled here; bindProducts disables it when no products load.
        btnOk = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk.setOnClickListener(this::onOkClick);
        btnCancel.setOnClickListener(this::onCancelClick);

        // Fires only when the dialog is cancelled, for example by the back button. The plain
        // dismiss calls used elsewhere in this class do not trigger it, so each closing path
        // reports onCancelled once.
        dialog.setOnCancelListener(this::onDialogCancel);
    }

    /**
     * Dismisses first, then notifies; dismiss does not fire the cancel listener, so there is no
     * second onCancelled from onDialogCancel.
     */
    private void onBackgroundClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancelled();
        }
    }

    /**
     * Each slot handler needs the list to reach its index: slot 1 needs one product and slot 4
     * needs four. While products is null, as before the first show, taps are ignored.
     */
    private void onProduct1Selected(View view) {
        if (products == null || products.size() <= 0) {
            return;
        }
        selectedIndex = 0;
        selectedProduct = products.get(0);
        updateSelectionBackground();
    }

    private void onProduct2Selected(View view) {
        if (products == null || products.size() <= 1) {
            return;
        }
        selectedIndex = 1;
        selectedProduct = products.get(1);
        updateSelectionBackground();
    }

    private void onProduct3Selected(View view) {
        if (products == null || products.size() <= 2) {
            return;
        }
        selectedIndex = 2;
        selectedProduct = products.get(2);
        updateSelectionBackground();
    }

    /**
     * Highest slot; index 3 is also the last case updateSelectionBackground highlights.
     */
    private void onProduct4Selected(View view) {
        if (products == null || products.size() <= 3) {
            return;
        }
        selectedIndex = 3;
        selectedProduct = products.get(3);
        updateSelectionBackground();
    }

    /**
     * Acts only when a product is selected. The dialog is dismissed before onPurchase runs, so the
     * listener is called with the dialog already closing.
     */
    private void onOkClick(View view) {
        if (selectedProduct != null) {
            dialog.dismiss();
            if (listener != null) {
                listener.onPurchase(selectedProduct);
            }
        }
    }

    /**
     * Uses dismiss rather than cancel, so onDialogCancel does not also fire and the listener hears
     * onCancelled once.
     */
    private void onCancelClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCancelled();
        }
    }

    /**
     * The parameter hides the dialog field and is not read; only the listener is notified, since
     * the dialog is already being cancelled.
     */
    private void onDialogCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancelled();
        }
    }

    /**
     * Opens the default Realm on the calling thread and reads every PaymentProduct row sorted
     * ascending by "position". Each row goes through copyFromRealm so the list stays readable
     * after the instance is closed, because managed objects become invalid once their Realm
     * closes. Binding follows right away.
     */
    private void loadProducts() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PaymentProduct> productsResults = realm.where(PaymentProduct.class)
                .sort("position").findAll();
        ArrayList<PaymentProduct> products = new ArrayList<>();
        for (PaymentProduct p : productsResults) {
            products.add(realm.copyFromRealm(p));
        }
        // Must come after the copy loop; from here on the results and their managed rows can no
        // longer be read.
        realm.close();
        // Replaces any list from an earlier show, so showing again rebinds from current data.
        this.products = products;
        bindProducts();
    }

    /**
     * Binds up to four products into slots in list order; any product past the fourth is never
     * shown. Each slot repeats the same steps: find store details whose d() equals the product
     * identifier, ask PurchaseManager for a match, choose price and currency, derive the discount
     * figures, then fill the texts. Views are only ever made visible here, never hidden.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void bindProducts() {
        // The selection goes back to the first slot, matching the selectedProduct = prod1
        // assignment below.
        selectedIndex = 0;
        ProductDetails sku;
        if (products != null && products.size() > 0) {
            btnOk.setEnabled(true);
            product1Inner.setEnabled(true);

            // One formatter serves all four slots, and each slot sets its own currency before
            // formatting, so a currency chosen for one slot never carries over to the next.
            // Locale.US fixes the number and symbol layout whatever the device locale is.
            NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
            formatter.setCurrency(Currency.getInstance("USD"));

            PaymentProduct prod1 = products.get(0);
            double priceToShow;
            double wasPrice;
            double discount;
            double discountedPrice;
            // Default selection. If the first list element is null, OK stays inert until another
            // slot is tapped.
            selectedProduct = prod1;

            if (prod1 != null) {
                // Stays null when no store details were set, none match, or PurchaseManager
                // returns nothing; a null value sends the slot to the backend price in USD.
                p_2.b_2 sp = null;

                if (skuDetailsList != null) {
                    // sku is shared by all slots and reset before each search, so a match from an
                    // earlier search cannot stand in when this one finds nothing.
                    sku = null;
                    for (ProductDetails skuDetails1 : skuDetailsList) {
                        // Linear search in which the first entry whose d() equals the product
                        // identifier wins; equals is called on the result of d().
                        if (skuDetails1.d().equals(prod1.realmGet$productIdentifier())) {
                            sku = skuDetails1;
                            break;
                        }
                    }

                    if (sku != null) {
                        // Called only with a matched entry, and the returned value may still be
                        // null.
                        sp = PurchaseManager.findSubscriptionPurchase(sku);
                    }
                }

                // can we read from backend price?
                if (sp != null && !prod1.realmGet$mobileReadPriceFromBackend()) {
                    // Reached only when a store match exists and mobileReadPriceFromBackend is
                    // false; the sp.d() value is divided by 1,000,000, so 4990000 becomes 4.99.
                    priceToShow = sp.d() / 1000000f;
                } else {
                    // Price from the Realm row, used when mobileReadPriceFromBackend is true or
                    // when no store match was found.
                    priceToShow = prod1.realmGet$price();
                }

                // The currency follows the price source: USD for the Realm price, sp.e() for the
                // store price. Currency.getInstance throws on a code it does not know, and show
                // catches that, so the dialog would not open.
                formatter.setCurrency(Currency.getInstance(
                        prod1.realmGet$mobileReadPriceFromBackend() || sp == null ? "USD" : sp.e()
                ));

                // Worked example: price 6.00 with discount 25 gives wasPrice = 100 / 75 × 6.00 =
                // 8.00. Without the discounted flag, or with a discount of 0 or less, it stays 0
                // and no discount is shown.
                wasPrice = 0.0;
                if (prod1.realmGet$isDiscounted() && prod1.realmGet$discount() > 0) {
                    wasPrice = (100.0 / (100.0 - prod1.realmGet$discount())) * priceToShow;
                }

                discount = 0.0;
                if (prod1.realmGet$isDiscounted() && wasPrice > 0) {
                    // Continuing the example: 8.00 × 25 / 100 = 2.00.
                    discount = (wasPrice * prod1.realmGet$discount()) / 100.0;
                }

                discountedPrice = 0.0;

                if (wasPrice > 0) {
                    // Continuing: 8.00 − 2.00 = 6.00, so the shown discounted price equals
                    // priceToShow again; any tiny floating error disappears when the formatter
                    // rounds to cents.
                    discountedPrice = wasPrice - discount;
                }

                String price1WasStr = null;
                String price1ToPayStr = null;
                String price1WillPayStr = null;

                // Each string is formatted only for a positive value and stays null otherwise;
                // TextView.setText(null) then shows empty text.
                if (wasPrice > 0) {
                    price1WasStr = formatter.format(wasPrice);
                }

                if (priceToShow > 0) {
                    price1ToPayStr = formatter.format(priceToShow);
                }

                if (discountedPrice > 0) {
                    price1WillPayStr = formatter.format(discountedPrice);
                }

                product1.setVisibility(View.VISIBLE);

                product1Title.setText(prod1.realmGet$title());
                // Shows discountedPrice when there is a discount, otherwise priceToShow; a price
                // of 0 leaves the text empty.
                product1Price.setText(discount > 0 ? price1WillPayStr : price1ToPayStr);

                if (discount > 0) {
                    product1DiscountText.setVisibility(View.VISIBLE);

                    // Set with the SPANNABLE buffer type so that getText below can be cast to
                    // Spannable and styled in place.
                    product1DiscountText.setText(ctx.getResources()
                            .getString(R.string.payments_label_was_text, price1WasStr),
                            TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable) product1DiscountText.getText();

                    // The strike covers the whole string from the resource, including any label
                    // around the formatted price.
                    spannable.setSpan(strikethroughSpan, 0, product1DiscountText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    product1DiscountPercent.setVisibility(View.VISIBLE);
                    // Shows the raw discount value wrapped as a minus sign, the value, then a
                    // percent sign.
                    product1DiscountPercent.setText("-" + prod1.realmGet$discount() + "%");
                }

                if (!StringUtils2.isNullOrEmpty(prod1.realmGet$mobileUserInfo())) {
                    product1Subtitle.setVisibility(View.VISIBLE);
                    product1Subtitle.setText(prod1.realmGet$mobileUserInfo());

                    ViewGroup.LayoutParams params = layoutForProduct1And2.getLayoutParams();
                    // Converts 145 dp to pixels with +0.5 rounding; at density 2.0 this is 290.5,
                    // cut to 290. A subtitle on either product in the first row sets the whole row
                    // to this height.
                    int pixels = (int) (145 * ctx.getResources().getDisplayMetrics().density + 0.5f);
                    params.height = pixels;
                    layoutForProduct1And2.setLayoutParams(params);
                }
            }

            // 2
            if (products.size() > 1) {
                // Slot 2 repeats the slot 1 steps for index 1. It shares the first row container,
                // whose visibility is not changed here.
                product2Inner.setEnabled(true);

                PaymentProduct prod2 = products.get(1);
                if (prod2 != null) {
                    p_2.b_2 sp = null;

                    if (skuDetailsList != null) {
                        // Same reset as in slot 1; a match from the first slot cannot leak into
                        // this one.
                        sku = null;
                        for (ProductDetails skuDetails1 : skuDetailsList) {
                            if (skuDetails1.d().equals(prod2.realmGet$productIdentifier())) {
                                sku = skuDetails1;
                                break;
                            }
                        }

                        if (sku != null) {
                            sp = PurchaseManager.findSubscriptionPurchase(sku);
                        }
                    }

                    // can we read from backend price?
                    if (sp != null && !prod2.realmGet$mobileReadPriceFromBackend()) {
                        // Same scaling as slot 1, applied to this slot's own match.
                        priceToShow = sp.d() / 1000000f;
                    } else {
                        priceToShow = prod2.realmGet$price();
                    }

                    // Set again for this slot, so slot 1's currency cannot be reused.
                    formatter.setCurrency(Currency.getInstance(
                            prod2.realmGet$mobileReadPriceFromBackend() || sp == null ? "USD" : sp.e()
                    ));

                    wasPrice = 0.0;
                    if (prod2.realmGet$isDiscounted() && prod2.realmGet$discount() > 0) {
                        // Same derivation as slot 1, using prod2's own flag and discount.
                        wasPrice = (100.0 / (100.0 - prod2.realmGet$discount())) * priceToShow;
                    }

                    discount = 0.0;
                    if (prod2.realmGet$isDiscounted() && wasPrice > 0) {
                        discount = (wasPrice * prod2.realmGet$discount()) / 100.0;
                    }

                    discountedPrice = 0.0;
                    if (wasPrice > 0) {
                        discountedPrice = wasPrice - discount;
                    }

                    String price2WasStr = null;
                    String price2ToPayStr = null;
                    String price2WillPayStr = null;

                    if (wasPrice > 0) {
                        price2WasStr = formatter.format(wasPrice);
                    }

                    if (priceToShow > 0) {
                        price2ToPayStr = formatter.format(priceToShow);
                    }

                    if (discountedPrice > 0) {
                        price2WillPayStr = formatter.format(discountedPrice);
                    }

                    product2.setVisibility(View.VISIBLE);

                    product2Title.setText(prod2.realmGet$title());
                    // The slot 2 price text follows the same rule as slot 1: the discounted figure
                    // only when discount is positive.
                    product2Price.setText(discount > 0 ? price2WillPayStr : price2ToPayStr);

                    if (discount > 0) {
                        product2DiscountText.setVisibility(View.VISIBLE);

                        product2DiscountText.setText(ctx.getResources()
                                .getString(R.string.payments_label_was_text, price2WasStr),
                                TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) product2DiscountText.getText();

                        spannable.setSpan(strikethroughSpan, 0, product2DiscountText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        product2DiscountPercent.setVisibility(View.VISIBLE);
                        product2DiscountPercent.setText("-" + prod2.realmGet$discount() + "%");
                    }

                    if (!StringUtils2.isNullOrEmpty(prod2.realmGet$mobileUserInfo())) {
                        product2Subtitle.setVisibility(View.VISIBLE);
                        product2Subtitle.setText(prod2.realmGet$mobileUserInfo());

                        // Resizes layoutForProduct1And2, the same row that slot 1 may already have
                        // set; the result is the same height either way.
                        ViewGroup.LayoutParams params = layoutForProduct1And2.getLayoutParams();
                        int pixels = (int) (145 * ctx.getResources().getDisplayMetrics().density + 0.5f);
                        params.height = pixels;
                        layoutForProduct1And2.setLayoutParams(params);
                    }
                }
            }

            // 3
            if (products.size() > 2) {
                // Only slot 3 reveals the second row container. Slot 4 depends on it, and a fourth
                // product always means a third exists.
                layoutForProduct3And4.setVisibility(View.VISIBLE);
                product3Inner.setEnabled(true);

                PaymentProduct prod3 = products.get(2);
                if (prod3 != null) {
                    p_2.b_2 sp = null;

                    if (skuDetailsList != null) {
                        sku = null;
                        for (ProductDetails skuDetails1 : skuDetailsList) {
                            // Same first-match search on d(), this time for prod3's identifier.
                            if (skuDetails1.d().equals(prod3.realmGet$productIdentifier())) {
                                sku = skuDetails1;
                                break;
                            }
                        }

                        if (sku != null) {
                            sp = PurchaseManager.findSubscriptionPurchase(sku);
                        }
                    }

                    // can we read from backend price?
                    if (sp != null && !prod3.realmGet$mobileReadPriceFromBackend()) {
                        priceToShow = sp.d() / 1000000f;
                    } else {
                        priceToShow = prod3.realmGet$price();
                    }

                    formatter.setCurrency(Currency.getInstance(
                            prod3.realmGet$mobileReadPriceFromBackend() || sp == null ? "USD" : sp.e()
                    ));

                    wasPrice = 0.0;
                    if (prod3.realmGet$isDiscounted() && prod3.realmGet$discount() > 0) {
                        // Another example: discount 50 on 10.00 gives wasPrice 20.00, discount
                        // 10.00 and discountedPrice 10.00.
                        wasPrice = (100.0 / (100.0 - prod3.realmGet$discount())) * priceToShow;
                    }

                    discount = 0.0;
                    if (prod3.realmGet$isDiscounted() && wasPrice > 0) {
                        discount = (wasPrice * prod3.realmGet$discount()) / 100.0;
                    }

                    discountedPrice = 0.0;
                    if (wasPrice > 0) {
                        discountedPrice = wasPrice - discount;
                    }

                    String price3WasStr = null;
                    String price3ToPayStr = null;
                    String price3WillPayStr = null;

                    if (wasPrice > 0) {
                        price3WasStr = formatter.format(wasPrice);
                    }

                    if (priceToShow > 0) {
                        price3ToPayStr = formatter.format(priceToShow);
                    }

                    if (discountedPrice > 0) {
                        price3WillPayStr = formatter.format(discountedPrice);
                    }

                    product3.setVisibility(View.VISIBLE);

                    product3Title.setText(prod3.realmGet$title());
                    // Chooses between the two prices exactly as in the earlier slots.
                    product3Price.setText(discount > 0 ? price3WillPayStr : price3ToPayStr);

                    if (discount > 0) {
                        product3DiscountText.setVisibility(View.VISIBLE);

                        product3DiscountText.setText(ctx.getResources()
                                .getString(R.string.payments_label_was_text, price3WasStr),
                                TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) product3DiscountText.getText();

                        spannable.setSpan(strikethroughSpan, 0, product3DiscountText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        product3DiscountPercent.setVisibility(View.VISIBLE);
                        product3DiscountPercent.setText("-" + prod3.realmGet$discount() + "%");
                    }

                    if (!StringUtils2.isNullOrEmpty(prod3.realmGet$mobileUserInfo())) {
                        product3Subtitle.setVisibility(View.VISIBLE);
                        product3Subtitle.setText(prod3.realmGet$mobileUserInfo());

                        // The second row's height, which slot 3 or slot 4 can set.
                        ViewGroup.LayoutParams params = layoutForProduct3And4.getLayoutParams();
                        int pixels = (int) (145 * ctx.getResources().getDisplayMetrics().density + 0.5f);
                        params.height = pixels;
                        layoutForProduct3And4.setLayoutParams(params);
                    }
                }
            }

            // 4
            if (products.size() > 3) {
                // The last slot this method fills. Products at index 4 and beyond are loaded but
                // never displayed or selectable.
                product4Inner.setEnabled(true);

                PaymentProduct prod4 = products.get(3);
                if (prod4 != null) {
                    p_2.b_2 sp = null;

                    if (skuDetailsList != null) {
                        sku = null;
                        for (ProductDetails skuDetails1 : skuDetailsList) {
                            // First-match search once more, for prod4's identifier.
                            if (skuDetails1.d().equals(prod4.realmGet$productIdentifier())) {
                                sku = skuDetails1;
                                break;
                            }
                        }

                        if (sku != null) {
                            sp = PurchaseManager.findSubscriptionPurchase(sku);
                        }
                    }

                    // can we read from backend price?
                    if (sp != null && !prod4.realmGet$mobileReadPriceFromBackend()) {
                        priceToShow = sp.d() / 1000000f;
                    } else {
                        priceToShow = prod4.realmGet$price();
                    }

                    formatter.setCurrency(Currency.getInstance(
                            prod4.realmGet$mobileReadPriceFromBackend() || sp == null ? "USD" : sp.e()
                    ));

                    wasPrice = 0.0;
                    if (prod4.realmGet$isDiscounted() && prod4.realmGet$discount() > 0) {
                        // Example: discount 10 on 9.00 gives 100 / 90 × 9.00 = 10.00 as the "was"
                        // price and 1.00 off.
                        wasPrice = (100.0 / (100.0 - prod4.realmGet$discount())) * priceToShow;
                    }

                    discount = 0.0;
                    if (prod4.realmGet$isDiscounted() && wasPrice > 0) {
                        discount = (wasPrice * prod4.realmGet$discount()) / 100.0;
                    }

                    discountedPrice = 0.0;
                    if (wasPrice > 0) {
                        discountedPrice = wasPrice - discount;
                    }

                    String price4WasStr = null;
                    String price4ToPayStr = null;
                    String price4WillPayStr = null;

                    if (wasPrice > 0) {
                        price4WasStr = formatter.format(wasPrice);
                    }

                    if (priceToShow > 0) {
                        price4ToPayStr = formatter.format(priceToShow);
                    }

                    if (discountedPrice > 0) {
                        price4WillPayStr = formatter.format(discountedPrice);
                    }

                    product4.setVisibility(View.VISIBLE);

                    product4Title.setText(prod4.realmGet$title());
                    // Same price choice as the other slots.
                    product4Price.setText(discount > 0 ? price4WillPayStr : price4ToPayStr);

                    if (discount > 0) {
                        product4DiscountText.setVisibility(View.VISIBLE);

                        product4DiscountText.setText(ctx.getResources()
                                .getString(R.string.payments_label_was_text, price4WasStr),
                                TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) product4DiscountText.getText();

                        spannable.setSpan(strikethroughSpan, 0, product4DiscountText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        product4DiscountPercent.setVisibility(View.VISIBLE);
                        product4DiscountPercent.setText("-" + prod4.realmGet$discount() + "%");
                    }

                    if (!StringUtils2.isNullOrEmpty(prod4.realmGet$mobileUserInfo())) {
                        product4Subtitle.setVisibility(View.VISIBLE);
                        product4Subtitle.setText(prod4.realmGet$mobileUserInfo());

                        // A subtitle on the fourth product also resizes the second row, as slot 3
                        // can.
                        ViewGroup.LayoutParams params = layoutForProduct3And4.getLayoutParams();
                        int pixels = (int) (145 * ctx.getResources().getDisplayMetrics().density + 0.5f);
                        params.height = pixels;
                        layoutForProduct3And4.setLayoutParams(params);
                    }
                }
            }
        } else {
            // With no products, OK is disabled and all slots stay disabled from the constructor,
            // so nothing can be chosen; selectedProduct is not touched on this path.
            btnOk.setEnabled(false);
        }

        // Runs on both branches and highlights slot index 0, matching the reset at the top.
        updateSelectionBackground();
    }

    /**
     * Resets all four slot backgrounds to the unselected drawable, then gives the slot at
     * selectedIndex the selected one; an index outside 0–3 leaves every slot unselected. Drawables
     * are loaded fresh for each view on every call.
     */
    private void updateSelectionBackground() {
        // reset
        product1Inner.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.shadow_round_subscription_item, null));
        product2Inner.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.shadow_round_subscription_item, null));
        product3Inner.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.shadow_round_subscription_item, null));
        product4Inner.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.shadow_round_subscription_item, null));

        switch (selectedIndex) {
            case 0:
                product1Inner.setBackground(
                        ResourcesCompat.getDrawable(
                                ctx.getResources(), R.drawable.shadow_round_selected_subscription_item, null));
                break;
            case 1:
                product2Inner.setBackground(
                        ResourcesCompat.getDrawable(
                                ctx.getResources(), R.drawable.shadow_round_selected_subscription_item, null));
                break;
            case 2:
                product3Inner.setBackground(
                        ResourcesCompat.getDrawable(
                                ctx.getResources(), R.drawable.shadow_round_selected_subscription_item, null));
                break;
            case 3:
                product4Inner.setBackground(
                        ResourcesCompat.getDrawable(
                                ctx.getResources(), R.drawable.shadow_round_selected_subscription_item, null));
                break;
        }
    }

    /**
     * Closes the dialog without notifying the listener, and the cancel listener does not fire
     * either; callers that need onCancelled must handle it themselves.
     */
    @UiThread
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Stores the list reference as given. It is read only while products are being bound, so it
     * must be set before show to affect that showing.
     */
    public void setProducts(List<ProductDetails> list) {
        this.skuDetailsList = list;
    }

    /**
     * May be null; every callback site checks for it.
     */
    public void setListener(@Nullable PaymentListener listener) {
        this.listener = listener;
    }

    /**
     * Loads and binds before showing, so the dialog opens with data. Any Throwable from loading,
     * binding or showing is printed and swallowed; the dialog may then not appear and the listener
     * is not told.
     */
    @UiThread
    public void show() {
        try {
            if (dialog != null) {
                loadProducts();
                dialog.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * onCancelled comes from the cancel button, a background tap or the dialog being cancelled.
     * onPurchase comes only from OK with a selected product, after the dismiss. Neither fires when
     * the caller uses dismiss.
     */
    public interface PaymentListener {
        void onCancelled();

        /**
         * onOkClick calls this only after checking that selectedProduct is non-null, which matches
         * the annotation.
         */
        void onPurchase(@Nonnull PaymentProduct paymentProduct);
    }

}
