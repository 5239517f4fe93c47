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
 * Uses the same deferred creation as the Italian ID helper, but builds a PoAFlow delegate and
 * queues MotionFlowResultSuccessCreator callbacks.
 */
final class OnfidoViewVideoRecordingIndicatorBinding extends DeferredDelegateHelper {
    OnfidoViewVideoRecordingIndicatorBinding(Fragment fragment) {
        this.pendingCreators = new ArrayList();
        this.fragment = fragment;
    }

    private final Fragment fragment;
    Activity activity;
    private final List pendingCreators;

    protected PagoIntroScreenConfig screenConfig;

    @Override
    public final void read(final PagoIntroScreenConfig introScreenConfig) {
        // This is stored first so that attemptCreate can proceed if the activity is already set.
        this.screenConfig = introScreenConfig;
        attemptCreate();
    }

    // Creates the remote delegate once both the activity and the callback are set, then hands it the queued callbacks.
    public final void attemptCreate() {
        if ((this.activity == null) || (this.screenConfig == null)) {
            return;
        }
        PagoListEmptyScreenConfig pagoListScreenConfig = getDelegate();
        try {
            if(pagoListScreenConfig == null) {
                NfcFlow.initialize(this.activity);
                PoAFlow iPoaFlow = OnfidoFragmentMotionCaptureBinding.read(this.activity, null).write(ObjectWrapper.wrap(
                        this.activity));

                // A null flow returns early: no delegate is created and the queued creators stay
                // in the list.
                if (iPoaFlow == null) {
                    return;
                }
                this.screenConfig.onDelegateCreated(new OnfidoViewOverlayPoaA4pageBinding(
                                                                                          this.fragment,
                                                                                          iPoaFlow));
                List creators = this.pendingCreators;

                // The update clause registers each creator. The cast relies on getDelegate()
                // returning the binding just passed to onDelegateCreated.
                for (Iterator it = creators.iterator(); it.hasNext();
                     ((OnfidoViewOverlayPoaA4pageBinding) getDelegate())
                             .addCallback((MotionFlowResultSuccessCreator) it.next())) {
                    ;
                }

                // This is skipped if any registration throws, which leaves every creator queued.
                this.pendingCreators.clear();
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

    static void access$3700(OnfidoViewVideoRecordingIndicatorBinding helper, Activity activity) {
        helper.activity = activity;
        helper.attemptCreate();
    }
}
