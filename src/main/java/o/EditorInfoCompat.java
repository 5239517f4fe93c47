/*
 * Stores accepted content MIME types and the text around the cursor on an EditorInfo. Newer
 * Android releases use the platform fields, and older ones fall back to keys in the extras Bundle.
 * MIME types never come back as null. Below Android R, surrounding text is cleared for bad ranges
 * and password fields, and is cut to 2048 chars around the selection when longer, with the
 * selection's head and end stored beside it.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    private static final String[] EMPTY_MIME_TYPES = new String[0];

    static class SurroundingSubTextSetter {
        static void setSurroundingSubText(EditorInfo editorInfo, CharSequence text, int offset) {
            editorInfo.setInitialSurroundingSubText(text, offset);
        }
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            editorInfo.contentMimeTypes = contentMimeTypes;
            return;
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Older releases have no contentMimeTypes field, so the array goes under both the current
        // and the legacy key, and a reader of either key finds it.
        editorInfo.extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
        editorInfo.extras.putStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
    }

    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        String[] stringArray;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            stringArray = editorInfo.contentMimeTypes;
            return stringArray == null ? EMPTY_MIME_TYPES : stringArray;
        }
        if (editorInfo.extras == null) {
            return EMPTY_MIME_TYPES;
        }
        stringArray = editorInfo.extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
        if (stringArray == null) {
            stringArray = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
        }
        if (stringArray == null) {
            stringArray = EMPTY_MIME_TYPES;
        }
        return stringArray;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SurroundingSubTextSetter.setSurroundingSubText(editorInfo, text, 0);
        } else {
            setSurroundingTextWithOffset(editorInfo, text, 0);
        }
    }

    public static void setSurroundingTextWithOffset(EditorInfo editorInfo, CharSequence str, int offset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SurroundingSubTextSetter.setSurroundingSubText(editorInfo, str, offset);
            return;
        }
        // The selection may be stored backwards, so start and end take the smaller and larger ends
        // and then shift by offset into the text's own indexes. For example, selStart 10, selEnd 5
        // and offset 3 give start 2 and end 7.
        int start = (editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelEnd : editorInfo.initialSelStart) - offset;
        int end = (editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelStart : editorInfo.initialSelEnd) - offset;
        int length = str.length();
        // A negative offset or a selection outside the text stores null text and zero positions
        // instead of wrong indexes.
        if (offset < 0 || start < 0 || end > length) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
        } else if (isPasswordInputType(editorInfo.inputType)) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            putSurroundingTextExtras(editorInfo, str, start, end);
        } else {
            // Text longer than 2048 chars is trimmed around the selection
            setTruncatedSurroundingText(editorInfo, str, start, end);
        }
    }

    private static void setTruncatedSurroundingText(EditorInfo editorInfo, CharSequence str, int selStart, int selEnd) {
        int selLength = selEnd - selStart;
        int keptSelLength;
        // A selection over 1024 chars is left out entirely and only the text around it is kept; a
        // shorter one is kept whole.
        if (selLength > 1024) {
            keptSelLength = 0;
        } else {
            keptSelLength = selLength;
        }
        int length = str.length();
        int available = 2048 - keptSelLength;
        // The text after the selection gets what remains once the text before takes up to 80
        // percent of the budget; the text before then takes whatever the text after left unused.
        // For example, length 5000 with selection 3000 to 3100 gives available 1948, cap 1558,
        // after 390, before 1558 and start 1442, for 2048 chars in all.
        int afterLength = Math.min(length - selEnd, available - Math.min(selStart, (int) (available * 0.8)));
        int beforeLength = Math.min(selStart, available - afterLength);
        int start = selStart - beforeLength;
        // Avoid cutting a surrogate pair at either end
        if (isSurrogateAt(str, start, 0)) {
            start++;
            beforeLength--;
        }
        if (isSurrogateAt(str, selEnd + afterLength - 1, 1)) {
            afterLength--;
        }
        CharSequence subSequence = keptSelLength != selLength
                ? TextUtils.concat(str.subSequence(start, start + beforeLength), str.subSequence(selEnd, selEnd + afterLength))
                : str.subSequence(start, beforeLength + keptSelLength + afterLength + start);
        // Positions are relative to the cut text: the head is beforeLength and the end adds the
        // kept selection, so a dropped selection gives a collapsed cursor at beforeLength.
        putSurroundingTextExtras(editorInfo, subSequence, beforeLength, keptSelLength + beforeLength);
    }

    private static boolean isSurrogateAt(CharSequence text, int offset, int direction) {
        // Direction 0 tests for a low surrogate (the start of a cut), 1 tests for a high surrogate
        // (the end of a cut), and any other value gives false.
        return direction != 0 ? direction != 1 ? false : Character.isHighSurrogate(text.charAt(offset)) : Character.isLowSurrogate(text.charAt(offset));
    }

    // Text, web text and number password variations
    private static boolean isPasswordInputType(int inputType) {
        // Masking with 4095 keeps the class and variation bits and drops flag bits, so a
        // multi-line password field still matches.
        int variation = inputType & 4095;
        return variation == 129 || variation == 225 || variation == 18;
    }

    private static void putSurroundingTextExtras(EditorInfo editorInfo, CharSequence str, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        CharSequence charSequence = null;
        if (str != null) {
            charSequence = new SpannableStringBuilder(str);
        }
        // Writing null under this key replaces any earlier text, which is how the invalid and
        // password cases clear it.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    @Deprecated
    public EditorInfoCompat() {
    }
}
