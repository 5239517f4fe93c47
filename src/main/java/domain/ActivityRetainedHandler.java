/*
 * Declares no members; it only inherits Hilt's entry point for building the activity-retained
 * component.
 */
package domain;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public interface ActivityRetainedHandler extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
