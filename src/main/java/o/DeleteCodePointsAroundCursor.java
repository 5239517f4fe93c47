/*
 * Defines an edit command that deletes a number of code points after the selection end and then
 * before the selection start. Two loops turn each code-point count into a char count, taking two
 * chars wherever a surrogate pair lies at the edge being extended, and stop early at a text edge.
 * Negative counts are rejected at construction; equality and hashing use the two counts alone.
 */
package o;

public final class DeleteCodePointsAroundCursor implements TextEditCommand {
    private final int lengthAfterCursor;
    private final int lengthBeforeCursor;

    public DeleteCodePointsAroundCursor(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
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

    // A surrogate pair counts as one code point, so it takes two chars.
    @Override
    public void applyTo(TextEditBuffer buffer) {
        // counted tracks code points taken and charsBefore the chars they span; each step takes
        // one char, or two when the chars at start - n - 1 and start - n form a pair, where n is
        // the tentative count.
        int before = this.lengthBeforeCursor;
        int counted = 0;
        int charsBefore = 0;
        int newCharsBefore;
        while (true) {
            if (counted >= before) {
                newCharsBefore = charsBefore;
                break;
            }
            newCharsBefore = charsBefore + 1;
            if (buffer.getSelectionStart() > newCharsBefore && SurrogateChars.isSurrogatePair(buffer.charAt(buffer.getSelectionStart() - newCharsBefore - 1), buffer.charAt(buffer.getSelectionStart() - newCharsBefore))) {
                newCharsBefore = charsBefore + 2;
            }
            // When the tentative count equals the selection start the loop stops before counting
            // another code point; with start 1 and before 3 only char 0 is taken.
            if (newCharsBefore == buffer.getSelectionStart()) {
                break;
            }
            counted++;
            charsBefore = newCharsBefore;
        }
        // Example before the cursor: text "a" plus a surrogate pair, start 3, before 1: the chars
        // at 1 and 2 form a pair, so two chars are taken and chars 1 to 2 are deleted.
        int after = this.lengthAfterCursor;
        int countedAfter = 0;
        int charsAfter = 0;
        int newCharsAfter;
        while (true) {
            if (countedAfter >= after) {
                newCharsAfter = charsAfter;
                break;
            }
            newCharsAfter = charsAfter + 1;
            // Mirrors the loop above: the char taken is at end + n - 1, and the one after it is
            // joined to it when the two form a pair.
            if (buffer.getSelectionEnd() + newCharsAfter < buffer.getLength() && SurrogateChars.isSurrogatePair(buffer.charAt(buffer.getSelectionEnd() + newCharsAfter - 1), buffer.charAt(buffer.getSelectionEnd() + newCharsAfter))) {
                newCharsAfter = charsAfter + 2;
            }
            // When the count would exactly reach the text length the loop stops before counting
            // another code point.
            if (buffer.getSelectionEnd() + newCharsAfter == buffer.getLength()) {
                break;
            }
            countedAfter++;
            charsAfter = newCharsAfter;
        }
        // The end side is deleted first, so the selection start read again on the next line still
        // points at the same text.
        buffer.delete(buffer.getSelectionEnd(), newCharsAfter + buffer.getSelectionEnd());
        buffer.delete(buffer.getSelectionStart() - newCharsBefore, buffer.getSelectionStart());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteCodePointsAroundCursor)) {
            return false;
        }
        if (this.lengthBeforeCursor != ((DeleteCodePointsAroundCursor) other).lengthBeforeCursor) {
            return false;
        }
        if (this.lengthAfterCursor != ((DeleteCodePointsAroundCursor) other).lengthAfterCursor) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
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
