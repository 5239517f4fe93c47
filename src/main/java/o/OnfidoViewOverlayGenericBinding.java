package o;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Delays map creation until a callback is set. Until a delegate exists, whenReady callbacks are
 * queued.
 */
final class OnfidoViewOverlayGenericBinding extends DelegateHolder {
    protected PagoIntroScreenConfig callback;
    private final ViewGroup container;
    private final Context context;
    private final GoogleMapOptions options;
    private final List<MotionFlowResultSuccessCreator> pending = new ArrayList<>();

    OnfidoViewOverlayGenericBinding(ViewGroup viewGroup, Context context, GoogleMapOptions googleMapOptions) {
        this.container = viewGroup;
        this.context = context;
        this.options = googleMapOptions;
    }

    public final void tryCreate() {
        // Runs only when a callback is set and no delegate exists yet, so repeated calls create at
        // most one delegate.
        if (this.callback != null && getDelegate() == null) {
            try {
                // Initialisation runs before the delegate is requested.
                NfcFlow.initialize(this.context);
                PoAFlowResultFailed created = OnfidoFragmentMotionCaptureBinding.read(this.context, null).createViewDelegate(ObjectWrapper.wrap(this.context), this.options);
                // A null result leaves the queued callbacks in place for a later attempt.
                if (created != null) {
                    // The loop below casts getDelegate() and relies on onCreated having set it.
                    this.callback.onCreated(new OnfidoViewOverlayGermanDlBinding(this.container, created));
                    // hand over the callbacks queued before the delegate existed
                    for (MotionFlowResultSuccessCreator pendingCallback : this.pending) {
                        ((OnfidoViewOverlayGermanDlBinding) getDelegate()).read(pendingCallback);
                    }
                    // Cleared after handover so a later call cannot deliver the same callbacks
                    // twice.
                    this.pending.clear();
                }
            } catch (RemoteException e) {
                // Rethrown unchecked, so callers need no RemoteException handling.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Play services unavailable: no delegate is created
            }
        }
    }

    public final void whenReady(MotionFlowResultSuccessCreator readyCallback) {
        // Delivers at once when a delegate exists; otherwise queues until tryCreate succeeds.
        if (getDelegate() != null) {
            ((OnfidoViewOverlayGermanDlBinding) getDelegate()).read(readyCallback);
        } else {
            this.pending.add(readyCallback);
        }
    }

    /**
     * Each new callback replaces the previous one and triggers a creation attempt.
     */
    @Override // domain.DelegateHolder
    public final void read(PagoIntroScreenConfig onScreenConfig) {
        this.callback = onScreenConfig;
        tryCreate();
    }
}
