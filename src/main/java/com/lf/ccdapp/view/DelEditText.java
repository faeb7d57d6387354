/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and holds
 * text, and empties the field when a finger lifts over that icon. init captures the layout's
 * drawables once, picks the icon and adds a text watcher. Both the watcher and focus changes call
 * updateClearIcon, which rebuilds all four slots from the captured array. onTouchEvent checks
 * whether the icon is showing by comparing the right slot with the chosen drawable object.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lf.ccdapp.R;

/**
 * EditText with a clear button: while it has focus and holds text, a delete icon shows at its
 * right end, and a tap on the icon empties the field.
 */
public class DelEditText extends EditText {

    private Drawable clearDrawable;
    /** Drawables the layout gave; the clear icon only takes the right slot. */
    private Drawable[] ownDrawables;

    public DelEditText(Context context) {
        super(context);
        init(context);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Captured once here: updateClearIcon always restores the left, top and bottom slots from
        // this array, so drawables set on those sides later are replaced at the next text or focus
        // change.
        ownDrawables = getCompoundDrawables();
        if (ownDrawables[2] != null) {
            clearDrawable = ownDrawables[2];
        } else {
            // The fallback icon is sized to 18 dp; at density 2.0 that is 36 by 36 pixels.
            clearDrawable = ContextCompat.getDrawable(context, R.mipmap.del_edittext_clear);
            int size = (int) (18 * context.getResources().getDisplayMetrics().density);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // setCompoundDrawables draws with the bounds as set, so empty bounds would hide the icon
        // and make its touch width below zero.
        if (clearDrawable.getBounds().isEmpty()) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the starting state: an unfocused field shows no icon even when it has text.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (ownDrawables == null) {
            return; // called from the super constructor, before init
        }
        boolean show = isFocused() && length() > 0;
        setCompoundDrawables(ownDrawables[0], ownDrawables[1], show ? clearDrawable : null, ownDrawables[3]);
    }

    private boolean isClearIconShown() {
        // This is an identity check, true only while the right slot holds this exact drawable
        // object.
        return getCompoundDrawables()[2] == clearDrawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            // Width 600, right padding 20 and icon width 36 give a left edge of 544, so any lift
            // at x of 544 or more clears the field; y is not checked, so the whole right strip
            // counts.
            int iconLeft = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconLeft) {
                // Clearing fires the watcher, which hides the icon because the length is now 0;
                // returning true keeps the up event from the base class.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
