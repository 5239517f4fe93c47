/*
 * Lists three result outcomes, and $ENTRIES holds them as Kotlin EnumEntries built from values().
 */
package o;

public enum ResultStatus {
    SUCCESS, ERROR, FAILED;

    private static final kotlin.enums.EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf((Enum[]) values());
}
