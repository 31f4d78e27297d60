/*
 * Handles the Done key of a ThemeEditText's keyboard. It hides the keyboard against the field's
 * window token, clears the focus and reports the event as consumed.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * On the keyboard's Done action, hides the keyboard and clears the field's focus.
 */
class EditTextActionListener implements TextView.OnEditorActionListener {
    private final ThemeEditText editText;

    EditTextActionListener(ThemeEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Other actions return false, so the platform's default handling of them goes ahead.
            return false;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
        return true;
    }
}
