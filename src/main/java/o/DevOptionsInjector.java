/*
 * Declares one method that takes a DevOptionsFragment to inject.
 */
package o;

import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment;

public interface DevOptionsInjector {
    void inject(DevOptionsFragment devOptionsFragment);
}
