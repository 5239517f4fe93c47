/*
 * A FrameLayout that hosts a map delegate and forwards its own lifecycle calls, onCreate, onStart,
 * onResume, onPause, onStop, onDestroy and onLowMemory, to it. The host is expected to call these
 * in step with its own lifecycle. Each constructor builds the delegate with this view as its
 * container, plus map options: none, options read from XML attributes, or options passed in.
 * getMapAsync hands a ready callback to the delegate.
 */
package o;

import shared.Checks;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MotionFlowResultSuccess extends FrameLayout {
    /**
     * Built in every constructor and never replaced, so all forwarding methods go to the same
     * object.
     */
    private final OnfidoViewOverlayGenericBinding delegate;

    public MotionFlowResultSuccess(Context context) {
        super(context);
        // With null options the delegate receives no map options at all.
        this.delegate = new OnfidoViewOverlayGenericBinding(this, context, null);
        // A clickable view consumes touch events that reach it, so touches on the map area do not
        // pass to views underneath.
        setClickable(true);
    }

    public final void onStart() {
        this.delegate.onStart();
    }

    public final void onPause() {
        this.delegate.onPause();
    }

    public final void onDestroy() {
        this.delegate.onDestroy();
    }

    public final void onCreate(Bundle bundle) {
        // Temporarily lift StrictMode restrictions while the delegate is created.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            this.delegate.onCreate(bundle);
            // After creation, a missing lifecycle delegate means the map could not start, so an
            // unavailable message is shown inside this view instead.
            if (this.delegate.getLifecycleDelegate() == null) {
                AvailabilityHelper.showUnavailableMessage(this);
            }
        } finally {
            // Runs even if onCreate throws, so the caller's stricter thread policy always comes
            // back.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public final void onResume() {
        this.delegate.onResume();
    }

    public final void getMapAsync(MotionFlowResultSuccessCreator motionFlowResultSuccessCreator) {
        // Checked before the callback, so an off-thread call is reported first.
        Checks.checkMainThread("getMapAsync() must be called on the main thread");
        Checks.checkNotNull(motionFlowResultSuccessCreator, "callback must not be null.");
        this.delegate.getMapAsync(motionFlowResultSuccessCreator);
    }

    public final void onLowMemory() {
        this.delegate.onLowMemory();
    }

    public final void onStop() {
        this.delegate.onStop();
    }

    public MotionFlowResultSuccess(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // XML attributes become map options, so layout-declared settings reach the delegate.
        this.delegate = new OnfidoViewOverlayGenericBinding(this, context, GoogleMapOptions.createFromAttributes(context, attributeSet));
        setClickable(true);
    }

    public MotionFlowResultSuccess(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.delegate = new OnfidoViewOverlayGenericBinding(this, context, GoogleMapOptions.createFromAttributes(context, attributeSet));
        setClickable(true);
    }

    public MotionFlowResultSuccess(Context context, GoogleMapOptions googleMapOptions) {
        super(context);
        this.delegate = new OnfidoViewOverlayGenericBinding(this, context, googleMapOptions);
        setClickable(true);
    }
}
