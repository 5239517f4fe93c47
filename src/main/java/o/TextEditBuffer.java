package o;

/** The text being edited, with its selection, as the edit commands (DeleteCharsAroundCursor and the like) change it. */
public interface TextEditBuffer {
    int getSelectionStart();

    int getSelectionEnd();

    int getLength();

    char charAt(int index);

    /** Removes the chars from start (inclusive) to end (exclusive), moving the selection with the text. */
    void delete(int start, int end);
}
