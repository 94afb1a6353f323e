/*
 * Caps an EditText's content at a set number of characters, four unless setDigits changes it.
 * Whenever the text grows past the limit, onTextChanged cuts it to its leading characters and
 * moves the cursor to the end.
 */
package com.fensazo.wsjtds.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CardLast4TextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 4;

    public CardLast4TextWatcher(EditText et) {
        editText = et;
    }

    /**
     * Returns this, so it can be chained after the constructor. The new limit applies from the
     * next text change.
     */
    public CardLast4TextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > this.digits) {
            CharSequence charSequence = s.toString().subSequence(0, this.digits);
            // If this watcher is registered on the same EditText, setText fires onTextChanged
            // again. The cut text is within the limit, so that nested call changes nothing.
            editText.setText(charSequence);
            editText.setSelection(charSequence.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
