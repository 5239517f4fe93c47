/*
 * Static pass-throughs to android.os.Trace; an endAsyncSection call must use the same name and id
 * as its beginAsyncSection.
 */
package shared;

final class TraceHelper {
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static void beginAsyncSection(String str, int i) {
        android.os.Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncSection(String str, int i) {
        android.os.Trace.endAsyncSection(str, i);
    }

    public static void setCounter(String str, int i) {
        android.os.Trace.setCounter(str, i);
    }
}
