/*
 * Removes text from a Buffer on backspace. At end of input it clears from the position to the
 * limit. With a cursor it removes the text just before the cursor. With no cursor it removes the
 * selected range.
 */
package o;

import core.ClassHolderFactory;

public final class BackspaceCommand implements EditCommand {
    @Override
    public void applyTo(final Buffer buffer) {
        if (buffer.isEof()) {
            // The end-of-input case is checked first, so neither the cursor nor the selection
            // matters once the buffer is at its end.
            buffer.delete(buffer.getPos(), buffer.getLimit());
            return;
        }
        // A cursor value of -1 skips the caret branch and falls through to the selection branch
        // below.
        if (buffer.getCursor() != -1) {
            if (buffer.getCursor() == 0) {
                return;
            }
            // Deletes from the offset TextOffsets reports before the cursor, up to the cursor
            // itself.
            buffer.delete(TextOffsets.precedingOffset(buffer.toString(), buffer.getCursor()), buffer.getCursor());
            return;
        }
        final int selectionStart = buffer.getSelectionStart();
        final int selectionEnd = buffer.getSelectionEnd();
        // Both bounds are read before the delete, and the cursor is placed at the old selection
        // start, where the removed text began.
        buffer.setCursor(buffer.getSelectionStart());
        buffer.delete(selectionStart, selectionEnd);
    }

    public BackspaceCommand() {
        super();
    }

    @Override
    public boolean equals(final Object o) {
        // The command holds no state, so every instance is equal; hashCode comes from the class
        // alone to stay consistent with this.
        return o instanceof BackspaceCommand;
    }

    @Override
    public String toString() {
        return "BackspaceCommand()";
    }

    @Override
    public int hashCode() {
        return ClassHolderFactory.forClass(this.getClass()).hashCode();
    }
}
