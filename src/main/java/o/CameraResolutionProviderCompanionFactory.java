/*
 * Builder-style contract that accepts a Fragment, returns the same interface type for chaining,
 * and produces a FragmentComponent from read().
 */
package o;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface CameraResolutionProviderCompanionFactory {

    CameraResolutionProviderCompanionFactory ActivityViewModelLazyKt(Fragment fragment);

    FragmentComponent read();
}
