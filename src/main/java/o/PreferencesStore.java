package o;

import android.content.SharedPreferences;

/**
 * A store backed by one SharedPreferences file; MRZDocumentExtractorEmpty_FactoryInstanceHolder reads and writes its
 * boolean flag through getPreferences().
 */
public interface PreferencesStore {
    SharedPreferences getPreferences();
}
