/*
 * Concrete subclass whose public no-argument constructor lets Android re-create the fragment on
 * its own.
 */
package o;

import com.onfido.android.sdk.capture.ui.camera.document.SydeVioFragment;

class SydeVioHostFragment extends SydeVioFragment {
    public SydeVioHostFragment() {
    }
}
