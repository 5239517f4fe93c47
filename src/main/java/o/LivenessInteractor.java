/*
 * Three constants; $ENTRIES is built once from values() when the enum class initializes.
 */
package o;

public enum LivenessInteractor {
    Singleton,
    Factory,
    Scoped;

    private static final kotlin.enums.EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf((Enum[])values());
}
