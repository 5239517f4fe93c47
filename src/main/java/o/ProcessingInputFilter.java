/*
 * Input filter that runs typed or pasted text through EmojiCompat before a TextView accepts it.
 * When the library reports load state 1, filter processes only the changed slice. In states 0 and
 * 3 it passes the text through unchanged and registers a lazily built RefreshCallback, which
 * reprocesses the view's whole text when EmojiCompat calls back on initialization. The callback
 * holds the view and filter weakly, acts only while this filter is still installed on an attached
 * view, and restores the selection after replacing the text.
 */
package o;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class ProcessingInputFilter implements InputFilter {
    private final TextView view;
    private EmojiCompat.InitCallback helper;

    ProcessingInputFilter(TextView view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Always return the source in edit mode
        if (view.isInEditMode()) {
            return source;
        }

        final int mode = EmojiCompat.get().getLoadState();
        switch (mode) {
            case 1:
                // Because && binds tighter than ||, this reads as (the view's own text going into
                // an empty field) or (a null source), and both are accepted as they are.
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == view.getText()
                        || source == null) {
                    return source;
                }
                // Trims to the [start, end) slice, because the returned value replaces exactly
                // that range; for example, start 2 and end 4 over "xxab" leaves "ab" to process.
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return EmojiCompat.get().process(source, 0, source.length());

            case 0:
            // Every state except 1 returns the text as is, but only 0 and 3 also register for a
            // refresh, so any other state, such as 2, never gets one.
            case 3:
                // reprocess the text once the processor calls back
                EmojiCompat.get().registerInitCallback(getHelper());
                // Intentional fall through
            default:
                return source;
        }
    }

    private EmojiCompat.InitCallback getHelper() {
        // Built once and reused, so repeated calls before initialization pass the same callback
        // object rather than a new one each time.
        if (helper == null) {
            helper =  new RefreshCallback(view, this);
        }
        return helper;
    }

    /**
     * Uses whichever bounds are valid: a range when both are non-negative, otherwise a cursor at
     * the one that is; for example, start -1 and end 5 puts the cursor at 5. When both are
     * negative, the selection is left alone.
     */
    static void setSelectionSafely(Spannable spannable, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }

    /**
     * The weak references keep a pending callback from holding the view or filter alive, so either
     * may already be cleared when it runs.
     */
    static final class RefreshCallback extends EmojiCompat.InitCallback {
        private final Reference<TextView> viewRef;
        private final Reference<ProcessingInputFilter> listenerRef;

        RefreshCallback(TextView view, ProcessingInputFilter listener) {
            viewRef = new WeakReference<TextView>(view);
            listenerRef = new WeakReference<ProcessingInputFilter>(listener);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();

            final TextView textView = viewRef.get();

            // containsFilter returns false for a cleared view or filter, so textView is non-null
            // inside; it also stops the work if this filter was removed from the view after
            // registering.
            if (containsFilter(textView,  listenerRef.get())) {
                if (textView.isAttachedToWindow()) {
                    final CharSequence text = textView.getText();
                    final CharSequence transformed =
                            EmojiCompat.get().process(text);
                    // This is an identity comparison, so the text is reset only when process hands
                    // back a different object.
                    if (text != transformed) {
                        // The selection is read from the transformed text before setText and then
                        // reapplied to that same object afterwards.
                        int selectionStart = Selection.getSelectionStart(transformed);
                        int selectionEnd = Selection.getSelectionEnd(transformed);
                        textView.setText(transformed);
                        if (transformed instanceof Spannable) {
                            ProcessingInputFilter.setSelectionSafely((Spannable) transformed, selectionStart, selectionEnd);
                        }
                    }
                }
            }
        }

        /**
         * Matches by identity, not equals, against the view's current filters; a null view, filter
         * or array yields false.
         */
        private boolean containsFilter(TextView textView, InputFilter filter) {
            if (filter != null && textView != null) {
                final InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int index = 0; index < filters.length; index++) {
                        if (filters[index] == filter) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
