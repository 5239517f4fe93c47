/*
 * Captures an MRZResultSuccess and a string so that call() can later return a NamedEntry, under
 * the fixed name "internal.appMetadata", wrapping a MRZParserCompanion built from both.
 */
package o;

import support.NamedEntry;

import java.util.concurrent.Callable;

public final class MRZParserWhenMappings implements Callable {
    public final MRZResultSuccess success;
    public final String value;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MRZResultSuccess resultSuccess = this.success;
        String callback = this.value;
        // Each call builds a new companion and entry.
        return new NamedEntry("internal.appMetadata", new MRZParserCompanion(resultSuccess, callback));
    }

    public MRZParserWhenMappings(MRZResultSuccess mRZResultSuccess, String str) {
        this.success = mRZResultSuccess;
        this.value = str;
    }
}
