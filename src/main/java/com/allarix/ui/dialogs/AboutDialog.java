/*
 * Shows a full-screen dialog with the title and body text passed to the constructor. onCreate
 * inflates the layout, fills both text views, and makes the close icon and the area behind the
 * content dismiss the dialog. show() then stretches the window to the whole screen.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allarix.R;

import java.util.Objects;

public class AboutDialog extends Dialog {
    String content;
    String title;

    Activity activity;

    TextView titleView;
    TextView contentView;

    public AboutDialog(Activity activity, String title, String content) {
        super(activity, R.style.FullScreenDialog);
        this.activity = activity;
        this.content = content;
        this.title = title;
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_meal_program_about);

        // The click target is the parent of the content layout, so taps on the surrounding area
        // close the dialog.
        View bgLayout = ((View) findViewById(R.id.layout_about_content).getParent());
        bgLayout.setOnClickListener(this::onBackgroundClick);

        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        contentView.setText(content);

        View closeView = findViewById(R.id.iv_close_about);
        closeView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void show() {
        // The window size is set after super.show(). getWindow() is wrapped in requireNonNull,
        // which throws NullPointerException if the dialog has no window.
        super.show();
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
