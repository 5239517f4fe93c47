package o;

import com.ixsafen.android.sdk.capture.ui.camera.document.SydeVioFragment;

class SydeVioHostFragment extends SydeVioFragment {
    public SydeVioHostFragment() {
    }
}
