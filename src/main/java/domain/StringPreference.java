/*
 * Wraps one string entry in the shared preferences owned by a MeasurementPrefs, loading it lazily
 * once and caching it.
 */
package domain;

import shared.Checks;

import android.content.SharedPreferences;

public final class StringPreference {
    private String value;
    private boolean loaded;
    private final String key;
    final MeasurementPrefs store;

    // The third argument is accepted but not used; a missing value reads as null.
    public StringPreference(MeasurementPrefs store, String key, String defaultValue) {
        this.store = store;
        Checks.checkNotNull(key);
        this.key = key;
    }

    /**
     * A stored null and a missing key both read as null. After the first call, the cached field is
     * returned without rereading storage.
     */
    public final String get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    /**
     * Writing null through putString removes the key. The cached value is updated at once, while
     * the disk write happens asynchronously.
     */
    public final void set(String newValue) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, newValue);
        edit.apply();
        this.value = newValue;
    }
}
