package com.bravoza.lvtu.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for list rows: it holds at most one text watcher, so a recycled row can drop the
 * previous row's watcher before it is bound again.
 */
public class ListEditText extends AppCompatEditText {

    private TextWatcher watcher;

    public ListEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the current watcher; null only removes it. */
    public void setTextChangedListener(TextWatcher textWatcher) {
        if (watcher != null) removeTextChangedListener(watcher);
        watcher = textWatcher;
        if (textWatcher != null) addTextChangedListener(textWatcher);
    }
}
