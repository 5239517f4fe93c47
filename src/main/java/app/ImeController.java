/*
 * Declares the input-method operations a text view needs: showing, hiding and restarting the
 * keyboard, and reporting selection, cursor anchor and extracted-text changes.
 */
package app;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface ImeController {
    void showSoftInput();

    void hideSoftInput();

    boolean isActive();

    void restartInput();

    void updateSelection(int selectionStart, int selectionEnd, int compositionStart, int compositionEnd);

    void updateCursorAnchor(CursorAnchorInfo cursorAnchorInfo);

    void updateExtracted(int token, ExtractedText extractedText);
}
