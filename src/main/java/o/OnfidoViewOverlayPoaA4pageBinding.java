package o;

import shared.Checks;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Forwards fragment lifecycle calls to a PoAFlow, turning each RemoteException into an unchecked
 * RuntimeRemoteException.
 */
final class OnfidoViewOverlayPoaA4pageBinding implements PoAFlowResultSuccessCreator {
    public OnfidoViewOverlayPoaA4pageBinding(Fragment fragment, PoAFlow iPoaFlow) {
        this.flow = Checks.checkNotNull(iPoaFlow);
        this.fragment = Checks.checkNotNull(fragment);
    }

    private final PoAFlow flow;
    private final Fragment fragment;

    @Override
    public final void onLowMemory() {
        try {
            // Every lifecycle forward in this class has the same shape: one remote call, with
            // RemoteException rethrown unchecked.
            this.flow.onLowMemory();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.flow.onStart();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.flow.onResume();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.flow.onDestroyView();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.flow.onDestroy();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.flow.onPause();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.flow.onStop();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        try {
            // The flow works on a fresh Bundle. savedState is copied in, the flow may change the
            // copy, and the result is copied back into savedState.
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(savedState, state);
            Bundle arguments = this.fragment.getArguments();
            // MapOptions from the fragment arguments goes to the flow only when the arguments
            // exist and hold that key.
            if ((arguments != null) && (arguments.containsKey("MapOptions")))
                OnfidoFragmentLivenessConfirmationBinding.putParcelable(state, "MapOptions", arguments.getParcelable("MapOptions"));
            this.flow.onCreateFlow(state);
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, savedState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        try {
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(savedState, state);
            // The current policy is saved so that the finally block restores it even when
            // createFlowView throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();

            // Relax the thread policy while the remote delegate builds its view.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            IObjectWrapper wrapper = null;
            try {
                // The inflater and container cross to the flow wrapped as IObjectWrapper.
                wrapper = this.flow.createFlowView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), state);
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, savedState);

            return  (View) ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle attrs, Bundle savedState) {
        // Here MapOptions is read from attrs, not from the fragment arguments as in onCreate.
        GoogleMapOptions options = (GoogleMapOptions) attrs.getParcelable("MapOptions");

        try {
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(savedState, state);
            this.flow.createMapFlowView(ObjectWrapper.wrap(activity), options, state);
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, savedState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void addCallback(MotionFlowResultSuccessCreator creator) {
        try {
            // Each registration wraps the creator in a new OnfidoViewOverlayDocumentBinding that
            // holds this binding.
            this.flow.write(new OnfidoViewOverlayDocumentBinding(this, creator));
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // This uses the same copy-in, copy-out round trip as onCreate, so values the flow
            // writes land in outState.
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(outState, state);
            this.flow.restoreFlowState(state);
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, outState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
