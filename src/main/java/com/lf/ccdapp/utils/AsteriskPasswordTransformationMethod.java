/*
 * Masks what a text view shows, not what it holds. getTransformation wraps the source text, and
 * the wrapper answers every charAt with '*' while taking its length from the source. The field
 * keeps the real characters and only the displayed glyphs change.
 */
package com.lf.ccdapp.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks a text with one '*' per character (amounts hidden behind the eye icon).
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    private static class AsteriskCharSequence implements CharSequence {
        /**
         * Held by reference, so length() follows the source at each call.
         */
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // A sub-range is wrapped again rather than handed out from source, so it stays masked
            // too.
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds the stars from length alone, so toString never carries the source's
            // characters.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}
