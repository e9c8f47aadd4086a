package com.allarix.ui.views;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumericInputFilter implements InputFilter {
    private Pattern pattern;

    public NumericInputFilter(int wholeNumberDigits, int decimalDigits) {
        // Example for (3, 2): "[0-9]{0,3}+((\.[0-9]{0,2})?)||(\.)?", that is up to 3 whole digits
        // and 2 decimals; the "||" also allows an empty match.
        String numberPattern = "[0-9]{0," + wholeNumberDigits + "}+((\\.[0-9]{0,"
                + decimalDigits + "})?)||(\\.)?";
        this.pattern = Pattern.compile(numberPattern);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the text that would result from applying the edit to dest.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        if (!matcher.matches()) {
            return "";
        }

        return null;
    }
}
