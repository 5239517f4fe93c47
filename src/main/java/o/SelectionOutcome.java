/*
 * Four outcomes of a selection attempt; the entries list is built once from values().
 */
package o;

import kotlin.enums.EnumEntries;

public enum SelectionOutcome {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private static final EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf((Enum[]) values());
}
