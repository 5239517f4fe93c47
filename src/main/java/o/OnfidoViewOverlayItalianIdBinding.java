package o;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Defers creating the remote delegate until both an activity and a PagoIntroScreenConfig are
 * known. Either may arrive first.
 */
final class OnfidoViewOverlayItalianIdBinding extends DeferredDelegateHelper {
    OnfidoViewOverlayItalianIdBinding(Fragment fragment) {
        this.pendingListeners = new ArrayList();
        this.fragment = fragment;
    }

    private final Fragment fragment;
    Activity activity;
    private final List pendingListeners;

    protected PagoIntroScreenConfig screenConfig;

    @Override
    public final void read(final PagoIntroScreenConfig introScreenConfig) {
        // This is stored before attemptCreate so that whichever of the two inputs arrives second
        // triggers creation.
        this.screenConfig = introScreenConfig;
        attemptCreate();
    }

    // Creates the remote delegate once both the activity and the callback are set, then hands it the queued listeners.
    public final void attemptCreate() {
        if (this.activity != null && this.screenConfig != null) {
            if (getDelegate() == null) {
                try {

                    NfcFlow.initialize(this.activity);
                    OnfidoActivityOnfidoBinding delegate =
                            OnfidoFragmentMotionCaptureBinding.read(this.activity, null).newPanoramaDelegate(ObjectWrapper.wrap(
                                    this.activity));
                    this.screenConfig.onDelegateCreated(new OnfidoViewOverlayVideoBinding(
                                                                                          this.fragment,
                                                                                          delegate));

                    List listeners = this.pendingListeners;
                    // The update clause does the hand-off, so the body is empty. The cast relies
                    // on getDelegate() now returning the binding just passed to onDelegateCreated.
                    for (Iterator it = listeners.iterator();
                         it.hasNext();
                         ((OnfidoViewOverlayVideoBinding) getDelegate())
                                 .read((NfcResultListener) it.next()))
                        ;
                    // This is reached only if every hand-off succeeded. A failing one throws out
                    // of the method and leaves the whole list queued.
                    this.pendingListeners.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                }
            }
            return;
        }
    }

    static void access$3700(OnfidoViewOverlayItalianIdBinding helper, Activity activity) {
        helper.activity = activity;
        helper.attemptCreate();
    }
}
