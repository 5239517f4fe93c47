/*
 * Holds eleven callback slots for view-binding types, each backed by a holder created with
 * RefFactory.read(null) and read back through ValueRef. Every constructor chains to the
 * eleven-argument one, which ignores its arguments, so the getters return only what those
 * null-built holders give. The getters cast the holder to ValueRef and its content to Function1
 * without a check, so a wrong element type shows up only when the returned function is called. The
 * BindingLifecycle methods do nothing.
 */
package app;

import o.CreatePublicKeyCredentialException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingCallbackSet implements BindingLifecycle {
    /**
     * Each slot is built the same way from null and never reassigned, since it is final and no
     * constructor sets it.
     */
    private final CreatePublicKeyCredentialException challengesLoadingCallback = RefFactory.read(null);
    private final CreatePublicKeyCredentialException livenessOverlayCallback = RefFactory.read(null);
    private final CreatePublicKeyCredentialException loadingCircleCallback = RefFactory.read(null);
    private final CreatePublicKeyCredentialException overlayTextCallback = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorBooleanCallback = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorCallback1 = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorCallback2 = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorCallback3 = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorCallback4 = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorCallback5 = RefFactory.read(null);
    private final CreatePublicKeyCredentialException uploadErrorCallback6 = RefFactory.read(null);

    /**
     * The byte parameter only selects this overload; its value is ignored.
     */
    public BindingCallbackSet(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    // The given callbacks are not stored; every holder starts out empty.
    public BindingCallbackSet(Function1<? super OnfidoLivenessChallengesLoadingBinding, Unit> function1, Function1<? super OnfidoLivenessOverlayViewBinding, Unit> function12, Function1<? super OnfidoLoadingViewCircleContainerBinding, Unit> function13, Function1<? super OnfidoOverlayTextViewBinding, Unit> function14, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Boolean> function15, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Unit> function16, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Unit> function17, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Unit> function18, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Unit> function19, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Unit> function110, Function1<? super OnfidoMotionFragmentUploadErrorBinding, Unit> function111) {
    }

    public final Function1<OnfidoLivenessChallengesLoadingBinding, Unit> getChallengesLoadingCallback() {
        // The field's declared type is not ValueRef, so this cast throws ClassCastException unless
        // the holder object is also a ValueRef. The same holds for every getter below.
        return (Function1) ((ValueRef) this.challengesLoadingCallback).read();
    }

    public final Function1<OnfidoLivenessOverlayViewBinding, Unit> getLivenessOverlayCallback() {
        return (Function1) ((ValueRef) this.livenessOverlayCallback).read();
    }

    public final Function1<OnfidoLoadingViewCircleContainerBinding, Unit> getLoadingCircleCallback() {
        return (Function1) ((ValueRef) this.loadingCircleCallback).read();
    }

    public final Function1<OnfidoOverlayTextViewBinding, Unit> getOverlayTextCallback() {
        return (Function1) ((ValueRef) this.overlayTextCallback).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Boolean> getUploadErrorBooleanCallback() {
        // This is the only slot whose callback returns Boolean rather than Unit.
        return (Function1) ((ValueRef) this.uploadErrorBooleanCallback).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> getUploadErrorCallback1() {
        return (Function1) ((ValueRef) this.uploadErrorCallback1).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> getUploadErrorCallback2() {
        return (Function1) ((ValueRef) this.uploadErrorCallback2).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> getUploadErrorCallback3() {
        return (Function1) ((ValueRef) this.uploadErrorCallback3).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> getUploadErrorCallback4() {
        return (Function1) ((ValueRef) this.uploadErrorCallback4).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> getUploadErrorCallback5() {
        return (Function1) ((ValueRef) this.uploadErrorCallback5).read();
    }

    public final Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> getUploadErrorCallback6() {
        return (Function1) ((ValueRef) this.uploadErrorCallback6).read();
    }

    @Override
    public void write() {}

    @Override
    public void flush() {}

    @Override
    public void read() {}

    /**
     * Chains through the byte overload to the all-null constructor.
     */
    public BindingCallbackSet() {
        this((byte) 0);
    }
}
