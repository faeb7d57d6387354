/*
 * Adds an input filter that strips emoji code points from every insertion while keeping any
 * filters already set, such as a length limit. The filter walks the inserted range one code point
 * at a time. It returns null, which accepts the insertion unchanged, or the insertion with the
 * matching code points removed.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that does not accept emoji: typed or pasted emoji characters are dropped, so the text
 * sent on (a password, for instance) only holds characters the server can store.
 */
public class EmojiEditText extends EditText {

    public EmojiEditText(Context context) {
        super(context);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The existing filters are copied first so setFilters keeps them; the new filter is placed
        // last.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Stays null until the first emoji, so text with none is never copied and the
                // framework keeps the source as typed.
                StringBuilder kept = null;
                int i = start;
                while (i < end) {
                    // Stepping by code point keeps a surrogate pair together, so a supplementary
                    // character is tested and dropped as a whole, two chars at once.
                    int cp = Character.codePointAt(source, i);
                    int len = Character.charCount(cp);
                    if (isEmoji(cp)) {
                        if (kept == null) {
                            // Copies everything before the first emoji: for "ab", an emoji, then
                            // "c", this holds "ab" and later gets "c" appended, giving "abc".
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(source, i, i + len);
                    }
                    i += len;
                }
                return kept;
            }
        };
        setFilters(filters);
    }

    static boolean isEmoji(int cp) {
        // Every code point above U+FFFF counts as emoji here, whatever its kind.
        return Character.isSupplementaryCodePoint(cp)          // emoji planes (U+1F000...)
                || (cp >= 0x2600 && cp <= 0x27BF)               // miscellaneous symbols, dingbats
                || (cp >= 0x2B00 && cp <= 0x2BFF)               // arrows and stars
                || (cp >= 0xFE00 && cp <= 0xFE0F)               // variation selectors
                || cp == 0x200D || cp == 0x20E3;                // joiner, keycap
    }
}
