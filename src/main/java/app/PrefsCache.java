/*
 * Caches one PrefsCache per name in a static map guarded by the PrefsCache class lock, so
 * getInstance returns the existing instance for a repeated name. Each instance holds a
 * SharedPreferences and its change listener. clear runs under the same lock and empties the map.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PrefsCache implements KeyValueSource {
    /**
     * Keyed by the name given to getInstance; read and changed only while holding
     * PrefsCache.class.
     */
    private static final Map instances = new CompactMap<>();
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    static PrefsCache getInstance(Context context, String str, Runnable runnable) {
        if (EnvironmentCheck.isActive()) {
            throw null;
        }
        synchronized (PrefsCache.class) {
            // The lookup happens inside the class lock, the same lock clear holds, so it cannot
            // see a half-cleared map.
            PrefsCache prefsCache = (PrefsCache) instances.get(str);
            if (prefsCache != null) {
                return prefsCache;
            }
            // Disk reads are allowed for this thread for now; the finally block restores the
            // caller's previous policy however the block exits.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    static void clear() {
        synchronized (PrefsCache.class) {
            Map instances = PrefsCache.instances;
            Iterator iterator = instances.values().iterator();
            if (iterator.hasNext()) {
                PrefsCache prefsCache = (PrefsCache) iterator.next();
                SharedPreferences preferences = prefsCache.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener listener = prefsCache.listener;
                throw null;
            }
            instances.clear();
        }
    }

    @Override
    public final Object getValue(String str) {
        throw null;
    }
}
