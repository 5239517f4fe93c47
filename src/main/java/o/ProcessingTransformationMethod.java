/*
 * Wraps another TransformationMethod so that its output is also run through EmojiCompat whenever
 * the library reports load state 1. The delegate, if any, transforms first and also receives focus
 * changes, and in edit mode the source passes through untouched.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

final class ProcessingTransformationMethod implements TransformationMethod {

    private final TransformationMethod delegate;

    ProcessingTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }

        // With no delegate, the raw source itself goes on to EmojiCompat.
        if (delegate != null) {
            source = delegate.getTransformation(source, view);
        }

        // text is only processed in state 1
        if (source == null
                || androidx.emoji2.text.EmojiCompat.get().getLoadState() != 1) {
            return source;
        }

        return androidx.emoji2.text.EmojiCompat.get().process(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                               int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

    public TransformationMethod getDelegate() {
        return delegate;
    }
}
