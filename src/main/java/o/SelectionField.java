/*
 * Three constants for the cursor and the two ends of a selection.
 */
package o;

public enum SelectionField {
    Cursor,
    SelectionStart,
    SelectionEnd
}
