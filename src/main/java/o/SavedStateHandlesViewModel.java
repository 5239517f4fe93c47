/*
 * ViewModel holding saved-state handles keyed by string. The getter returns the live
 * insertion-ordered map itself, so callers add and read entries directly, and the map lives as
 * long as the ViewModel.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesViewModel extends androidx.lifecycle.ViewModel {
    private final Map<String, androidx.lifecycle.SavedStateHandle> savedStateHandles = new LinkedHashMap();

    public final Map<String, androidx.lifecycle.SavedStateHandle> getSavedStateHandles() {
        return this.savedStateHandles;
    }
}
