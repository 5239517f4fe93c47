/*
 * Adapts fragment lifecycle calls onto a remote delegate whose methods throw RemoteException. Each
 * call that carries state copies the caller's Bundle into a fresh one, hands that copy to the
 * delegate, and copies the result back into the caller's Bundle. A RemoteException skips the
 * copy-back. Fragment arguments are read only in onCreate, which is where
 * StreetViewPanoramaOptions reaches the delegate. The view is built by createView with the
 * inflater and container wrapped as IObjectWrapper, and listeners are registered through read.
 */
package o;

import shared.Checks;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Forwards fragment lifecycle calls to an OnfidoActivityOnfidoBinding, rethrowing each
 * RemoteException as an unchecked RuntimeRemoteException.
 */
final class OnfidoViewOverlayVideoBinding implements OnfidoActivityCoreBinding {
    /**
     * The delegate and fragment are set once here into final fields, and no method other than
     * onCreate reads the fragment.
     */
    public OnfidoViewOverlayVideoBinding(Fragment fragment, OnfidoActivityOnfidoBinding iOnfidoCaptureFragmentBridge) {
        this.binding = Checks.checkNotNull(iOnfidoCaptureFragmentBridge);
        this.fragment = Checks.checkNotNull(fragment);
    }

    /**
     * Every forwarding method calls through this field, and nothing reassigns it after
     * construction.
     */
    private final OnfidoActivityOnfidoBinding binding;
    private final Fragment fragment;

    @Override
    public final void onLowMemory() {
        try {
            // Methods without a Bundle are single forwards with no state copy.
            this.binding.onLowMemory();
            return;
        } catch (RemoteException e) {
            // Callers of these lifecycle methods therefore face only an unchecked exception, since
            // the RemoteException is passed to RuntimeRemoteException's constructor.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.binding.onStart();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.binding.onResume();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.binding.onDestroyView();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.binding.onDestroy();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.binding.onPause();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.binding.onStop();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        try {
            // savedState is copied into a fresh Bundle for the remote call, and the possibly
            // changed copy is then copied back.
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(savedState, state);
            Bundle arguments = this.fragment.getArguments();
            // StreetViewPanoramaOptions from the fragment arguments is passed on only when the
            // arguments exist and contain that key.
            if ((arguments != null) && (arguments.containsKey("StreetViewPanoramaOptions")))
                OnfidoFragmentLivenessConfirmationBinding.putParcelable(state, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            // If onCreateState throws, the copy-back below never runs, so savedState keeps exactly
            // what the caller passed in.
            this.binding.onCreateState(state);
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
            // Unlike the PoAFlow binding, this call leaves the StrictMode thread policy unchanged.
            IObjectWrapper wrapper = this.binding.createView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), state);
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, savedState);
            // The delegate's result is unwrapped and cast to View, so any other wrapped object
            // fails here with ClassCastException.
            return (View) ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle attrs, Bundle savedState) {
        try {
            // attrs is not read here, so options reach the delegate only through the
            // StreetViewPanoramaOptions entry that onCreate copied into savedState.
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(savedState, state);
            // The options argument is always passed as null here.
            this.binding.createStreetView(ObjectWrapper.wrap(activity), null, state);
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, savedState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle state = new Bundle();
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(outState, state);
            // outState goes through the same copy-in, copy-out round trip, so values the delegate
            // adds reach it.
            this.binding.onRestoreState(state);
            OnfidoFragmentLivenessConfirmationBinding.copyBundleState(state, outState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Each listener is wrapped in a new OnfidoViewOverlayPassportBinding before registration. A
     * RemoteException leaves as RuntimeRemoteException, which attemptCreate does not catch.
     */
    public final void read(NfcResultListener iOnNfcFragmentFinalListener) {
        try {
            // This binding is passed as owner. Each call builds a new wrapper, so registering the
            // same listener twice hands the delegate two distinct wrapper objects.
            this.binding.addCallback(new OnfidoViewOverlayPassportBinding(this, iOnNfcFragmentFinalListener));
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
