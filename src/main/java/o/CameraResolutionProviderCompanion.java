/*
 * Builder-style contract: the overload taking a SavedStateHandleHolder returns the same interface
 * type so calls can chain, and the no-argument overload produces an ActivityRetainedComponent.
 */
package o;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface CameraResolutionProviderCompanion {
    CameraResolutionProviderCompanion IconCompatParcelizer(SavedStateHandleHolder reads);

    ActivityRetainedComponent IconCompatParcelizer();
}
