package domain;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Adds no members to the Hilt interface it extends.
 */
public interface ActivityRetainedHandler extends ActivityRetainedComponentManager.write {
}
