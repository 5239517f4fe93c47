/*
 * Wraps an Android InputConnection and forwards editor calls to it until it is released. Once
 * releaseDelegate clears the delegate, queries return null, 0, an empty string or an empty
 * ExtractedText, and edit commands return false, so callers see a dead connection rather than a
 * NullPointerException. closeConnection releases the delegate and then runs the onClose callback,
 * but only while a delegate is still held, so a second close, or a close after releaseDelegate,
 * does not run the callback. Subclasses can react to the drop in onConnectionClosed and can read
 * the current delegate through getConnection.
 */
package app;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

class DelegatingInputConnection implements ReleasableInputConnection {
    /**
     * Run only by closeConnection, after the release; releaseDelegate alone never calls it.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onClose;
    /**
     * Null once released; each forwarding method copies it into a local and checks that local
     * before use.
     */
    private InputConnection delegate;

    public DelegatingInputConnection(InputConnection connection, kotlin.jvm.functions.Function0<kotlin.Unit> onClose) {
        this.onClose = onClose;
        delegate = connection;
    }

    @Override
    public final void releaseDelegate() {
        // Reads the field once, so the null check and the hook see the same reference.
        InputConnection connection = delegate;
        if (connection != null) {
            // The hook runs before the field is cleared, so getConnection still returns the old
            // connection while the hook runs.
            onConnectionClosed(connection);
            delegate = null;
        }
    }

    @Override
    public final void closeConnection() {
        // If releaseDelegate already ran, nothing happens here and onClose is not called.
        if (delegate != null) {
            releaseDelegate();
            // The callback runs after the release, so by then every forwarded call already returns
            // its fallback.
            onClose.invoke();
        }
    }

    @Override
    public CharSequence getTextBeforeCursor(int i, int i1) {
        // Null when released.
        InputConnection connection = delegate;
        return connection != null ? connection.getTextBeforeCursor(i, i1) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int i, int i1) {
        InputConnection connection = delegate;
        return connection != null ? connection.getTextAfterCursor(i, i1) : null;
    }

    @Override
    public CharSequence getSelectedText(int i) {
        InputConnection connection = delegate;
        CharSequence selectedText;
        if (connection != null) {
            selectedText = connection.getSelectedText(i);
            if (selectedText != null) {
                return selectedText;
            }
        }
        // A null from a live delegate is also replaced by an empty string, so this method never
        // returns null.
        selectedText = (CharSequence) "";
        return selectedText;
    }

    @Override
    public int getCursorCapsMode(int i) {
        InputConnection connection = delegate;
        // 0, meaning no caps-mode flags, when released.
        return connection != null ? connection.getCursorCapsMode(i) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int i) {
        InputConnection connection = delegate;
        ExtractedText extractedText;
        if (connection != null) {
            extractedText = connection.getExtractedText(request, i);
            if (extractedText != null) {
                return extractedText;
            }
        }
        // Both a released connection and a null result from the delegate give a new, empty
        // ExtractedText instead of null.
        extractedText = new ExtractedText();
        return extractedText;
    }

    @Override
    public boolean deleteSurroundingText(int i, int i1) {
        InputConnection connection = delegate;
        // The edit and action methods below all follow this pattern: forward while a delegate is
        // held, otherwise return false.
        return connection != null ? connection.deleteSurroundingText(i, i1) : false;
    }

    @Override
    public boolean setComposingText(CharSequence sequence, int i) {
        InputConnection connection = delegate;
        return connection != null ? connection.setComposingText(sequence, i) : false;
    }

    @Override
    public boolean setComposingRegion(int i, int i1) {
        InputConnection connection = delegate;
        return connection != null ? connection.setComposingRegion(i, i1) : false;
    }

    @Override
    public boolean finishComposingText() {
        InputConnection connection = delegate;
        return connection != null ? connection.finishComposingText() : false;
    }

    @Override
    public boolean commitText(CharSequence sequence, int i) {
        InputConnection connection = delegate;
        return connection != null ? connection.commitText(sequence, i) : false;
    }

    @Override
    public boolean commitCompletion(CompletionInfo info) {
        InputConnection connection = delegate;
        return connection != null ? connection.commitCompletion(info) : false;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo info) {
        InputConnection connection = delegate;
        return connection != null ? connection.commitCorrection(info) : false;
    }

    @Override
    public boolean setSelection(int i, int i1) {
        InputConnection connection = delegate;
        return connection != null ? connection.setSelection(i, i1) : false;
    }

    @Override
    public boolean performEditorAction(int i) {
        InputConnection connection = delegate;
        return connection != null ? connection.performEditorAction(i) : false;
    }

    @Override
    public boolean performContextMenuAction(int i) {
        InputConnection connection = delegate;
        return connection != null ? connection.performContextMenuAction(i) : false;
    }

    @Override
    public boolean beginBatchEdit() {
        InputConnection connection = delegate;
        return connection != null ? connection.beginBatchEdit() : false;
    }

    @Override
    public boolean endBatchEdit() {
        InputConnection connection = delegate;
        return connection != null ? connection.endBatchEdit() : false;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        InputConnection connection = delegate;
        return connection != null ? connection.sendKeyEvent(event) : false;
    }

    @Override
    public boolean clearMetaKeyStates(int i) {
        InputConnection connection = delegate;
        return connection != null ? connection.clearMetaKeyStates(i) : false;
    }

    @Override
    public boolean reportFullscreenMode(boolean z) {
        InputConnection connection = delegate;
        return connection != null ? connection.reportFullscreenMode(z) : false;
    }

    @Override
    public boolean performPrivateCommand(String s, Bundle bundle) {
        InputConnection connection = delegate;
        return connection != null ? connection.performPrivateCommand(s, bundle) : false;
    }

    @Override
    public boolean requestCursorUpdates(int i) {
        InputConnection connection = delegate;
        return connection != null ? connection.requestCursorUpdates(i) : false;
    }

    @Override
    public Handler getHandler() {
        // Returns null even while a delegate is held; the delegate's handler is not exposed.
        return null;
    }

    /**
     * Gives subclasses the current delegate, which is null after release.
     */
    protected final InputConnection getConnection() {
        return delegate;
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int i, int i1) {
        // Not forwarded; returns false even while a delegate is held.
        return false;
    }

    @Override
    public boolean commitContent(InputContentInfo info, int i, Bundle bundle) {
        // Likewise returns false, and content is never passed to the delegate.
        return false;
    }

    /**
     * Receives the connection being released; called only when one was held.
     */
    protected void onConnectionClosed(InputConnection connection) {
        // Called with the delegate that is being released; does nothing by default.
    }
}
