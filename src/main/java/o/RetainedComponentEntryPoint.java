package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Marker interface that adds no members to the Hilt retained-component contract.
 */
public interface RetainedComponentEntryPoint extends ActivityRetainedComponentManager.RemoteActionCompatParcelizer {
}
