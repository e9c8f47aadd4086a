package com.allarix.ui.views;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumericInputFilter implements InputFilter {
    private Pattern pattern;

    public NumericInputFilter(int wholeNumberDigits, int decimalDigits) {
        // Example for (3, 2): "[0-9]{0,2}+((\.[0-9]{0,1})?)||(\.)?", that is up to 2 whole digits
        // and 1 decimal; the "||" also allows an empty match.
        String numberPattern = "[0-9]{0," + (wholeNumberDigits - 1) + "}+((\\.[0-9]{0,"
                + (decimalDigits - 1) + "})?)||(\\.)?";
        this.pattern = Pattern.compile(numberPattern);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the text already in dest, not the result of the edit, so the check applies to the
        // previous value.
        Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        }

        return null;
    }
}
