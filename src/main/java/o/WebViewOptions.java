/*
 * Four access modes pair a read flag with a write flag, covering every combination; each
 * constant's two flags are fixed at construction and exposed through isReadEnabled and
 * isWriteEnabled.
 */
package o;


public enum WebViewOptions {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    private static final kotlin.enums.EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf((Enum[]) values());
    private final boolean readEnabled;
    private final boolean writeEnabled;

    WebViewOptions(boolean z, boolean z2) {
        this.readEnabled = z;
        this.writeEnabled = z2;
    }

    public final boolean isWriteEnabled() {
        return this.writeEnabled;
    }

    public final boolean isReadEnabled() {
        return this.readEnabled;
    }
}
