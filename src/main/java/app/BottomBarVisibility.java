/*
 * Two-constant enum whose entries list is built once when the class loads.
 */
package app;

import kotlin.enums.EnumEntries;

public enum BottomBarVisibility {
    Primitive,
    Constructed;

    private static final EnumEntries $ENTRIES = EnumEntryLists.entriesOf((Enum[]) values());
}
