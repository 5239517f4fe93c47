/*
 * Wraps one long entry in the shared preferences owned by a MeasurementPrefs, reading it lazily on
 * first access and caching it in memory afterwards.
 */
package domain;

import shared.Checks;

import android.content.SharedPreferences;

public final class LongPreference {
    private boolean loaded;
    final MeasurementPrefs store;
    private final String key;
    private final long defaultValue;
    private long value;

    public LongPreference(MeasurementPrefs store, String key, long defaultValue) {
        this.store = store;
        Checks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads from storage at most once; later calls return the cached field, so outside changes to
     * the key are not seen.
     */
    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * The cache is updated immediately, while apply() writes to disk asynchronously.
     */
    public final void set(long newValue) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putLong(this.key, newValue);
        edit.apply();
        this.value = newValue;
    }
}
