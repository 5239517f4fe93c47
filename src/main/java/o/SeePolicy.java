/*
 * Three policy choices, plus an entries list built once from values().
 */
package o;

public enum SeePolicy {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL;

    private static final kotlin.enums.EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf((Enum[])values());
}
