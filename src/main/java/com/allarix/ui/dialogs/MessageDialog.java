/*
 * Shows a modal that fetches a CMS entry by identifier and displays its title and plain-text body,
 * with a spinner while loading. show() builds the dialog once, starts the request through
 * ApiClient and wires cancel and OK to a MessageDialogListener. ContentLoadCallback receives the
 * result, converts the HTML to text and updates the views on the UI thread. The button bar height,
 * measured after the first layout, is later used to cap the content area at two thirds of the
 * screen height.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.content.CmsContent;
import com.allarix.net.api.content.CmsContentApi;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;

import io.realm.Realm;

import javax.annotation.Nonnull;

public class MessageDialog {
    private Dialog dialog;

    TextView messageView;
    TextView valueView;
    private ImageView cancelImage;
    private Button okButton;
    /**
     * Made visible in loadContent; the callback hides it when content or an empty result arrives.
     */
    AVLoadingIndicatorView progressIndicator;
    private RelativeLayout buttonLayout;
    RelativeLayout contentLayout;
    /**
     * Holds the measured height of the button bar, not of the content, and stays 0 until the first
     * layout pass.
     */
    int contentHeight;

    private void onLayoutClick(View v) {
        dismiss();
    }

    private void onCancelClicked(MessageDialogListener l, View v) {
        if (l != null) {
            l.onCancel(this);
        }
    }

    /**
     * onOk always receives null as its value, since this dialog has no input field.
     */
    private void onOkClicked(MessageDialogListener l, View v) {
        if (l != null) {
            l.onOk(this, null);
        }
    }

    /**
     * Each call creates a new request and a new callback, even when the dialog is reused.
     */
    private void loadContent(final Activity activity, String identifier) {
        progressIndicator.setVisibility(View.VISIBLE);

        ApiClient.getInstance(activity).executeCall(new CmsContentApi(activity).setIdentifier(identifier), new ContentLoadCallback(this, activity));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity activity, String identifier, MessageDialogListener l) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);

            View layout = View.inflate(activity.getApplicationContext(), R.layout.dialog_app_content_with_btn_ok, null);

            View bgLayout = layout.findViewById(R.id.layout_content);
            bgLayout.setOnClickListener(this::onLayoutClick);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            dialog.setContentView(layout);

            cancelImage = layout.findViewById(R.id.img_dialog_cancel);
            okButton = layout.findViewById(R.id.btn_ok);

            Typeface typeface = AppUtils.getBoldTypeface(activity);
            okButton.setTypeface(typeface);

            valueView = layout.findViewById(R.id.tv_text_dialog_value);

            messageView = layout.findViewById(R.id.tv_message);

            progressIndicator = layout.findViewById(R.id.defaultProgressIndicator);

            buttonLayout = layout.findViewById(R.id.rl_button);

            contentLayout = layout.findViewById(R.id.rl_content_dialog);
        }

        loadContent(activity, identifier);

        dialog.show();

        cancelImage.setOnClickListener(v -> onCancelClicked(l, v));

        okButton.setOnClickListener(v -> onOkClicked(l, v));

        // remember the button bar height to limit the content height later
        buttonLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so the height is read once, after the first
                        // layout has given the bar a real size.
                        buttonLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        contentHeight = buttonLayout.getMeasuredHeight();
                    }

                });
    }

    public interface MessageDialogListener {
        public void onCancel(MessageDialog dialog);

        public void onOk(MessageDialog dialog, String value);
    }

    /**
     * As a non-static inner class it reaches the outer dialog's views and contentHeight directly;
     * messageDialog is the instance passed from loadContent.
     */
    class ContentLoadCallback implements ApiCallback {
        final com.allarix.ui.dialogs.MessageDialog messageDialog;
        final Activity activity;

        ContentLoadCallback(com.allarix.ui.dialogs.MessageDialog messageDialog, Activity activity) {
            super();

            this.messageDialog = messageDialog;
            this.activity = activity;
        }

        @Override
        public void onSuccess(ApiCallBase sender) {
            Realm.getDefaultInstance();

            // The sender is the CmsContentApi built in loadContent, so the cast holds for this
            // callback.
            CmsContentApi api = (CmsContentApi) sender;

            if (api.getContent() != null) {
                CmsContent content = api.getContent();

                // load content
                if (content != null) {
                    // convert the HTML to plain text
                    String htmlContentSanitized;
                    // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N)
                    // on; older devices use the one-argument form.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        htmlContentSanitized = Html.fromHtml(content.realmGet$content(), Html.FROM_HTML_MODE_LEGACY).toString();
                    } else {
                        //noinspection deprecation
                        htmlContentSanitized = Html.fromHtml(content.realmGet$content()).toString();
                    }

                    // post process text (remove empty lines)
                    final String contentTextFinal;
                    if (LanguageContext.getInstance(activity.getApplicationContext()).isArabic()) {
                        // In multiline mode this deletes every line that is empty or holds only
                        // spaces and tabs, so "a\n \nb" becomes "a\nb".
                        contentTextFinal = htmlContentSanitized.replaceAll("(?m)^[ \t]*\r?\n", "");
                    } else {
                        contentTextFinal = htmlContentSanitized;
                    }

                    // Android views may only be changed on the UI thread, so all view work is
                    // posted through runOnUiThread.
                    activity.runOnUiThread(() -> showContent(content, contentTextFinal, activity));
                }
            } else {
                // With no content only the spinner is hidden, and the text views keep their layout
                // values.
                activity.runOnUiThread(this::hideProgress);
            }
        }

        @Override
        public void onError(ApiCallBase sender, int errorCode, String errorMessage, ApiError apiError) {
            AppUtils.assertSilently(false);

            // Replaces the title with a warning string and shows the error message as the body.
            activity.runOnUiThread(() -> showError(activity, errorMessage));
        }

        private void showError(Activity activity, String errorMessage) {
            valueView.setText(activity.getString(R.string.warning));
            messageView.setText(errorMessage);
        }

        private void hideProgress() {
            progressIndicator.setVisibility(View.GONE);
        }

        private void showContent(CmsContent content, String contentTextFinal, Activity activity) {
            progressIndicator.setVisibility(View.GONE);

            // The title is upper-cased with the default locale, and a null title clears the view.
            valueView.setText(content.realmGet$title() != null ? content.realmGet$title().toUpperCase() : null);
            messageView.setText(contentTextFinal);

            // set modal content height
            Point contentY = ScreenUtils.getScreenSize(activity);
            int contentMaxHeight = 0;
            if (contentY.y > 0) {
                // Caps the content at two thirds of the screen height: 1800 px gives 1200. The cap
                // stays 0 if the height is not positive.
                contentMaxHeight = 2 * contentY.y / 3;
            }
            double finalContentMaxHeight = contentMaxHeight;

            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int contentLayoutHeight = contentLayout.getMeasuredHeight();

                            // With a 1200 cap, a 150 bar and 1300 of content, 1450 > 1200, so the
                            // content is fixed at 1050 px and kept above the button bar.
                            if (contentHeight + contentLayoutHeight > finalContentMaxHeight) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                        (int) finalContentMaxHeight - contentHeight);
                                params.addRule(RelativeLayout.ABOVE, R.id.rl_button);
                                contentLayout.setLayoutParams(params);
                            }
                        }

                    });
        }
    }
}
