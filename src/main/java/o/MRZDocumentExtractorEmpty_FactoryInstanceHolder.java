/*
 * Caches one boolean preference under a fixed key in the SharedPreferences of a PreferencesStore,
 * falling back to defaultValue when the key is absent.
 */
package o;

import shared.Checks;

import android.content.SharedPreferences;

public final class MRZDocumentExtractorEmpty_FactoryInstanceHolder {
    private final boolean defaultValue;
    final PreferencesStore recognizer;
    private boolean value;
    private final String key;
    private boolean loaded;

    public MRZDocumentExtractorEmpty_FactoryInstanceHolder(PreferencesStore networkStateDataSource, String key, boolean defaultValue) {
        this.recognizer = networkStateDataSource;
        Checks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * first getValue after this call still reads back newValue even though loaded stays false.
     */
    public final void setValue(boolean newValue) {
        SharedPreferences.Editor editor = this.recognizer.getPreferences().edit();
        editor.putBoolean(this.key, newValue);
        editor.apply();
        this.value = newValue;
    }

    // Reads the stored flag once and caches it afterwards.
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.recognizer.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
