/*
 * Lists where data came from: memory, disk, network or unknown.
 */
package o;

public enum DataOrigin {
    MEMORY,
    DISK,
    NETWORK,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf((Enum[]) values());
}
