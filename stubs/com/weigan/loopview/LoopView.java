// Stand-in for the LoopView wheel library's LoopView (not served for this app): a wheel over the
// given items, built on the framework's NumberPicker, that reports the index the user settles on.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {

    private OnItemSelectedListener listener;
    private boolean loop = true;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items are chosen by turning the wheel, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onItemSelected(newVal);
                }
            }
        });
    }

    /** The wheel stops at the first and last item instead of wrapping round. */
    public void setNotLoop() {
        loop = false;
        setWrapSelectorWheel(false);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setWrapSelectorWheel(loop);
    }

    /** Turns the wheel to the item without reporting it. */
    public void setCurrentPosition(int position) {
        setValue(position);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
