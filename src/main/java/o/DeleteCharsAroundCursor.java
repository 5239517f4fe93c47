/*
 * Defines an edit command that deletes a given number of chars after the selection end and then
 * before the selection start, limited to the text bounds. Negative lengths are rejected when the
 * command is built, and equality and hashing depend on the two lengths alone.
 */
package o;

public final class DeleteCharsAroundCursor implements TextEditCommand {
    private final int lengthAfterCursor;
    private final int lengthBeforeCursor;

    public DeleteCharsAroundCursor(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned first, but the throw stops a rejected object from being
        // returned.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
            sb.append(lengthBeforeCursor);
            sb.append(" and ");
            sb.append(lengthAfterCursor);
            sb.append(" respectively.");
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // The text after the cursor is removed first, so the selection start, which lies before
        // it, keeps its position for the second delete.
        int end = buffer.getSelectionEnd();
        int after = this.lengthAfterCursor;
        int newEnd = end + after;
        // On int overflow the deletion runs to the end of the text
        int clampedEnd = ((end ^ newEnd) & (after ^ newEnd)) < 0 ? buffer.getLength() : newEnd;
        // Example: end 3, after 5 and length 6 give min(8, 6) = 6, so chars 3 to 5 are removed.
        buffer.delete(buffer.getSelectionEnd(), Math.min(clampedEnd, buffer.getLength()));
        // Example: start 2 and before 5 give max(0, -3) = 0, so chars 0 and 1 are removed.
        int start = buffer.getSelectionStart();
        int before = this.lengthBeforeCursor;
        int newStart = start - before;
        // On int overflow the deletion starts at the beginning of the text
        buffer.delete(Math.max(0, ((start ^ before) & (start ^ newStart)) < 0 ? 0 : newStart), buffer.getSelectionStart());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteCharsAroundCursor)) {
            return false;
        }
        if (this.lengthBeforeCursor != ((DeleteCharsAroundCursor) other).lengthBeforeCursor) {
            return false;
        }
        if (this.lengthAfterCursor != ((DeleteCharsAroundCursor) other).lengthAfterCursor) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        sb.append(this.lengthAfterCursor);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal commands hash alike.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }
}
