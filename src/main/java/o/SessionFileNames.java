/*
 * Builds two per-process file names once, when the class loads. The current process name is
 * Base64-encoded and placed inside fixed prefixes and suffixes, so separate processes get separate
 * data and settings files.
 */
package o;

import android.util.Base64;

public final class SessionFileNames {
    private static final String dataFileName;
    public static final SessionFileNames INSTANCE;
    private static final String settingsFileName;

    private SessionFileNames() {
    }

    static {
        SessionFileNames sessionFileNames = new SessionFileNames();
        INSTANCE = sessionFileNames;
        // URL-safe and unwrapped, so the result can be used in a file name
        String encode = Base64.encodeToString(kotlin.text.StringsKt.encodeToByteArray(ProcessInfo.INSTANCE.currentProcessName()), Base64.NO_WRAP | Base64.URL_SAFE);
        // Both names share the same encoded middle part and differ only in the "_data" or
        // "_settings" suffix.
        dataFileName = "firebase_session_" + encode + "_data";
        settingsFileName = "firebase_session_" + encode + "_settings";
    }

    public final String getDataFileName() {
        return dataFileName;
    }

    public final String getSettingsFileName() {
        return settingsFileName;
    }
}
