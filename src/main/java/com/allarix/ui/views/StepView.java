/*
 * Edits a list of recipe preparation steps as a vertical column of inflated rows, one per item,
 * each with an index label and a text field. Typing writes straight into the row's item. Leaving
 * an empty row removes its item and rebuilds every row from the list, which renumbers the labels.
 * addStep appends an item and its row, rebuildSteps recreates all rows, and getData hands out the
 * same list the rows edit. Hint and index text are read when a row is built, so set them before
 * rows are added or rebuild afterwards.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allarix.R;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;

public class StepView extends LinearLayout {
    //变量
    private ArrayList<RecipePreparationItem> items = new ArrayList<>();
    /**
     * Set by addStep and cleared by addStepView once the matching row has asked for focus.
     */
    private RecipePreparationItem pendingFocusItem = null;
    private String hint;
    private String indexChar;

    //生命周期
    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public StepView(Context context) {
        super(context);
        initView();
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    //初始化
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
    }

    private void onFocusLost(EditText editText, View v, boolean hasFocus) {
        // The tag set in addStepView links the field back to its item.
        RecipePreparationItem item = (RecipePreparationItem) v.getTag();
        if (!hasFocus) {
            // The size check keeps at least one step, so the last remaining row is not removed
            // even when it is empty.
            if (editText.getText().length() == 0 && items.size() > 1) {
                items.remove(item);
                // Posting defers the rebuild until after the focus-change callback, so rows are
                // not torn down while focus is still moving between them.
                editText.post(this::rebuildSteps);
            }
        }
    }

    private static boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyboard(view);
        }
        // Returning false leaves the editor's default action handling in place after the keyboard
        // is hidden.
        return false;
    }

    private void addStepView(RecipePreparationItem item) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.cell_custom_meal_add_step, StepView.this, false);
        TextView tvIndex = (TextView) inflate.findViewById(R.id.tv_index);
        EditText edtStepContent = (EditText) inflate.findViewById(R.id.edt_step_content);
        edtStepContent.setHint(hint);
        edtStepContent.setTag(item);
        // The watcher is added before setText below, so the initial text also passes through it
        // and is written back to the item unchanged.
        edtStepContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                item.realmSet$text(edtStepContent.getText().toString());
            }
        });
        edtStepContent.setOnFocusChangeListener((v, hasFocus) -> StepView.this.onFocusLost(edtStepContent, v, hasFocus));
        edtStepContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // indexOf finds the item's position because addStep and rebuildSteps put it in items
        // before building its row; the third item is labelled 3.
        tvIndex.setText(indexChar != null ? indexChar : String.valueOf(items.indexOf(item) + 1));
        edtStepContent.setText(item.realmGet$text());
        // The 750-character limit is set after the stored text, so it restricts typing without
        // trimming existing text. The selection below then puts the cursor at the end of that
        // text.
        edtStepContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(750) });
        edtStepContent.setSelection(item.realmGet$text().length());
        if (pendingFocusItem == item) {
            edtStepContent.requestFocus();
            pendingFocusItem = null;
        }
        addView(inflate, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addStep(boolean focus) {
        RecipePreparationItem recipePreparationItem = new RecipePreparationItem("");
        if (focus) {
            pendingFocusItem = recipePreparationItem;
        }
        // The item joins the list first so that its row's index label counts it.
        items.add(recipePreparationItem);
        addStepView(recipePreparationItem);
        if (focus) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /// 数据
    public ArrayList<RecipePreparationItem> getData() {
        // Returns the live list, so callers see each edit and removal, and changes they make
        // appear in the rows after rebuildSteps.
        return items;
    }

    //其他
    public void rebuildSteps() {
        removeAllViews();
        for (RecipePreparationItem item : items) {
            addStepView(item);
        }
    }

    public void setCurrentFocusItem(int itemIndex) {
        // An index at or past the row count is ignored; rows follow the order of items.
        if (itemIndex < getChildCount()) {
            View inflate = getChildAt(itemIndex);
            EditText edtStepContent = (EditText) inflate.findViewById(R.id.edt_step_content);
            edtStepContent.requestFocus();
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIndexChar(String indexChar) {this.indexChar = indexChar;}
}
