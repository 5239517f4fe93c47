/*
 * Fragment that forwards its lifecycle callbacks to an OnfidoViewOverlayItalianIdBinding created
 * in the constructor with this fragment. onCreate, onStart and onResume call super first and then
 * the binding, while onPause, onStop, onDestroyView, onDestroy and onLowMemory call the binding
 * first and then super, so the binding acts while the fragment is still in its live state. View
 * creation is delegated wholly to the binding. Bundles passed to onActivityCreated and
 * onSaveInstanceState get this class's loader so Parcelable values they hold can be read.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NfcFlowResultSuccessCreator extends Fragment {
    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        // Temporarily allow all operations on this thread while inflating
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attrs, savedInstanceState);
            this.binding.attachActivity(activity);
            // An empty Bundle is passed as the options argument.
            Bundle options = new Bundle();
            this.binding.onInflate(activity, options, savedInstanceState);
        } finally {
            // Restoring in finally keeps the relaxed policy from outliving inflation even when
            // super or the binding throws.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ClassLoader temp = NfcFlowResultSuccessCreator.class.getClassLoader();
        // savedInstanceState is null on a first creation, and getClassLoader may return null, so
        // the loader is set only when both exist.
        if (savedInstanceState != null && temp != null) {
            savedInstanceState.setClassLoader(temp);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.binding.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ClassLoader temp = NfcFlowResultSuccessCreator.class.getClassLoader();
        if (outState != null && temp != null) {
            outState.setClassLoader(temp);
        }
        super.onSaveInstanceState(outState);
        // The binding writes its state after the fragment's own state is saved into the same
        // bundle.
        this.binding.onSaveInstanceState(outState);

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onDestroyView() {
        this.binding.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        this.binding.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        this.binding.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.binding.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.binding.onStart();
    }

    @Override
    public void onStop() {
        this.binding.onStop();
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onInflate also calls attachActivity, so the binding can receive the activity from both
        // callbacks.
        this.binding.attachActivity(activity);
    }

    private final OnfidoViewOverlayItalianIdBinding binding;

    public NfcFlowResultSuccessCreator() {
        this.binding = new OnfidoViewOverlayItalianIdBinding(this);
    }
}
