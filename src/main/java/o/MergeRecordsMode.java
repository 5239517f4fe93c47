/*
 * Enumerates how records are merged: none, by selection or by cursor.
 */
package o;

public enum MergeRecordsMode {
    None,
    Selection,
    Cursor
}
