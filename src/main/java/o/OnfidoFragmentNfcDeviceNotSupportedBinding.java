/*
 * Turns calls on the remote map delegate into binder transactions: each method builds a request
 * parcel, writes its arguments in declaration order, and sends a fixed numeric code. Most methods
 * read no reply. The few that return a value call transactWithReply instead, read the result out
 * of the reply parcel, and recycle it before returning. One of them returns another proxy, built
 * from the UI-settings binder found in its reply, and another converts its returned binder through
 * RemoteObjectStub. This class keeps no state of its own: the binder and descriptor go to the base
 * class, and no method here depends on another having been called first.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Client proxy for IGoogleMapDelegate. Each method writes its arguments in a fixed order and sends
 * one numeric transaction code. Codes and argument order must match what the remote delegate
 * reads, or a call reaches the wrong method or reads the wrong values.
 */
public final class OnfidoFragmentNfcDeviceNotSupportedBinding extends RemoteProxy implements PoAFlowResultSuccess {
    /**
     * Package-private, so only code in this package can create the proxy from a binder it already
     * holds. The binder goes to the base constructor unchanged.
     */
    OnfidoFragmentNfcDeviceNotSupportedBinding(IBinder iBinder) {
        // This descriptor names the remote interface every call on this proxy is addressed to.
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    /**
     * Fetches the UI settings delegate with code 25. A null binder in the reply gives null.
     */
    @Override
    public final OnfidoActivityCaptureRefactoredBinding ActivityViewModelLazyKt() throws RemoteException {
        // The request carries no arguments. The reply is needed because the result comes back in
        // it as a binder.
        Parcel transactWithReply = transactWithReply(25, newRequestParcel());
        // Declared without a value. Each branch below assigns it exactly once, so the compiler can
        // prove it is set before the return.
        OnfidoActivityCaptureRefactoredBinding onfidoFragmentMessageBinding;
        IBinder readStrongBinder = transactWithReply.readStrongBinder();
        // The null check must come first, because queryLocalInterface cannot be called on a null
        // reference.
        if (readStrongBinder == null) {
            onfidoFragmentMessageBinding = null;
        } else {
            // If the binder lives in this process and registered under this descriptor, the local
            // object is used directly. Otherwise it is wrapped in a new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            // instanceof is also false when queryLocalInterface returns null, which is the case
            // for a binder from another process, so that case falls through to the proxy branch.
            if (queryLocalInterface instanceof OnfidoActivityCaptureRefactoredBinding) {
                onfidoFragmentMessageBinding = (OnfidoActivityCaptureRefactoredBinding) queryLocalInterface;
            } else {
                // A new proxy is made on every call. Two calls against a remote binder give two
                // distinct proxy objects over the same binder.
                onfidoFragmentMessageBinding = new OnfidoFragmentMessageBinding(readStrongBinder);
            }
        }
        // Recycled only after the binder has been read out of the reply.
        transactWithReply.recycle();
        // The result can be null when the reply held no binder, so callers must check before
        // calling settings methods on it.
        return onfidoFragmentMessageBinding;
    }

    /**
     * The string is the only argument; code 61.
     */
    @Override
    public final void ActivityViewModelLazyKt(String str) throws RemoteException {
        // Parcel.writeString accepts null, and a null string arrives as null on the reading side.
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        transactOneWay(61, newRequestParcel);
    }

    /**
     * These overloads differ only in listener type and code. Each writes one binder argument, and
     * no reply is read.
     */
    @Override
    public final void ActivityViewModelLazyKt(OnfidoAvcFragmentHostBinding onfidoAvcFragmentHostBinding) throws RemoteException {
        // A fresh request parcel is made on every call and handed straight to transactOneWay; this
        // method keeps no reference to it afterwards.
        Parcel newRequestParcel = newRequestParcel();
        // The listener goes across as a binder so the remote side can call back into it.
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoAvcFragmentHostBinding);
        // Code 45 belongs to this overload only. Reusing it for another listener type would
        // deliver that listener to the wrong remote setter.
        transactOneWay(45, newRequestParcel);
    }

    /**
     * The compiler picks the overload from the argument's static type. This overload sends 28,
     * while the one above sends 45 for the same call shape.
     */
    @Override
    public final void ActivityViewModelLazyKt(OnfidoCaptureButtonPictureBinding onfidoCaptureButtonPictureBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoCaptureButtonPictureBinding);
        transactOneWay(28, newRequestParcel);
    }

    /**
     * Code 29, next to the 28 above. Neighbouring codes still reach unrelated setters on the
     * remote side.
     */
    @Override
    public final void ActivityViewModelLazyKt(OnfidoChallengeMovementBinding onfidoChallengeMovementBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoChallengeMovementBinding);
        transactOneWay(29, newRequestParcel);
    }

    /**
     * Code 30. The request holds just the header and one binder, exactly like its siblings.
     */
    @Override
    public final void ActivityViewModelLazyKt(OnfidoChallengeReviewDigitsBinding onfidoChallengeReviewDigitsBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoChallengeReviewDigitsBinding);
        transactOneWay(30, newRequestParcel);
    }

    /**
     * Codes such as 80 and 87 leave wide gaps from the 20s and 30s. Only the number itself matters
     * to the remote side.
     */
    @Override
    public final void ActivityViewModelLazyKt(OnfidoElemCountrySelectionBinding onfidoElemCountrySelectionBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoElemCountrySelectionBinding);
        transactOneWay(80, newRequestParcel);
    }

    /**
     * Code 87 with a single listener binder and no reply.
     */
    @Override
    public final void ActivityViewModelLazyKt(OnfidoFragmentCountrySelectionBinding onfidoFragmentCountrySelectionBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentCountrySelectionBinding);
        transactOneWay(87, newRequestParcel);
    }

    /**
     * Booleans are written with the same helper that reads boolean replies, keeping one encoding
     * in both directions.
     */
    @Override
    public final void ActivityViewModelLazyKt(boolean z) throws RemoteException {
        // Four boolean methods send the same one-boolean payload: this one with 41, read with 18,
        // write with 22, and the replying overload with 20. Only the code tells them apart.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(41, newRequestParcel);
    }

    /**
     * Code 107 is the highest code this proxy sends.
     */
    @Override
    public final void IconCompatParcelizer(OnfidoDummyAccessibilityViewBinding onfidoDummyAccessibilityViewBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoDummyAccessibilityViewBinding);
        transactOneWay(107, newRequestParcel);
    }

    /**
     * This argument's type is the one whose receiving stub runs its no-argument callback on code
     * 1. The binder written here is what the remote side later calls back into.
     */
    @Override
    public final void IconCompatParcelizer(OnfidoFragmentNfcDocumentNotSupportedBinding onfidoFragmentNfcDocumentNotSupportedBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentNfcDocumentNotSupportedBinding);
        transactOneWay(99, newRequestParcel);
    }

    /**
     * Code 97, between the 96 and 98 used by two other listener overloads.
     */
    @Override
    public final void IconCompatParcelizer(OnfidoFragmentPoaDocumentDetailsBinding onfidoFragmentPoaDocumentDetailsBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentPoaDocumentDetailsBinding);
        transactOneWay(97, newRequestParcel);
    }

    /**
     * Sends the flag with code 20 and returns the boolean from the reply. The reply is recycled
     * before returning.
     */
    @Override
    public final boolean IconCompatParcelizer(boolean z) throws RemoteException {
        // Unlike the boolean setters, this one uses transactWithReply, so a boolean result can be
        // read back.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        Parcel transactWithReply = transactWithReply(20, newRequestParcel);
        // The result has to be read before the reply is recycled; reading it afterwards would use
        // a released parcel.
        boolean readBoolean = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return readBoolean;
    }

    /**
     * The argument is written as a parcelable value, not a binder. The returned binder is
     * converted with RemoteObjectStub.asInterface.
     */
    @Override
    public final RemoteObject RemoteActionCompatParcelizer(OnfidoLoadingErrorBinding onfidoLoadingErrorBinding) throws RemoteException {
        // Written with writeParcelable, so the object's contents are copied into the request
        // rather than passed as a live binder.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, onfidoLoadingErrorBinding);
        Parcel transactWithReply = transactWithReply(11, newRequestParcel);
        RemoteObject asInterface = RemoteObjectStub.asInterface(transactWithReply.readStrongBinder());
        // Recycled only after the binder has been taken out and converted.
        transactWithReply.recycle();
        return asInterface;
    }

    /**
     * Code 37, one-way, one binder argument.
     */
    @Override
    public final void RemoteActionCompatParcelizer(OnfidoConfirmationStepButtonsHorizontalBinding onfidoConfirmationStepButtonsHorizontalBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoConfirmationStepButtonsHorizontalBinding);
        transactOneWay(37, newRequestParcel);
    }

    /**
     * Code 31 for this listener type.
     */
    @Override
    public final void RemoteActionCompatParcelizer(OnfidoConfirmationStepButtonsVerticalBinding onfidoConfirmationStepButtonsVerticalBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoConfirmationStepButtonsVerticalBinding);
        transactOneWay(31, newRequestParcel);
    }

    /**
     * This argument's type is the one served by the info-window stub, which answers codes 1 and 2
     * with a wrapped object. Passing it with code 33 hands that callback to the remote map.
     */
    @Override
    public final void RemoteActionCompatParcelizer(OnfidoFragmentMotionNoFaceDetectedBinding onfidoFragmentMotionNoFaceDetectedBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentMotionNoFaceDetectedBinding);
        transactOneWay(33, newRequestParcel);
    }

    /**
     * Code 98, one binder argument, no reply.
     */
    @Override
    public final void RemoteActionCompatParcelizer(OnfidoFragmentPermissionsRequestBinding onfidoFragmentPermissionsRequestBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentPermissionsRequestBinding);
        transactOneWay(98, newRequestParcel);
    }

    /**
     * Code 96, one binder argument, no reply.
     */
    @Override
    public final void RemoteActionCompatParcelizer(OnfidoFragmentSelfieCaptureBinding onfidoFragmentSelfieCaptureBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentSelfieCaptureBinding);
        transactOneWay(96, newRequestParcel);
    }

    /**
     * Sends only the request header, with code 14.
     */
    @Override
    public final void read() throws RemoteException {
        // The parcel goes straight into the transaction, with nothing written into it.
        transactOneWay(14, newRequestParcel());
    }

    @Override
    public final void read(float f) throws RemoteException {
        // Float overloads use neighbouring codes: this one sends 93 and write(float) sends 92.
        // Swapping the two bodies would swap which remote setting each value reaches.
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactOneWay(93, newRequestParcel);
    }

    /**
     * The four ints are written in argument order. Swapping two of them swaps what the remote side
     * receives at those positions.
     */
    @Override
    public final void read(int i, int i2, int i3, int i4) throws RemoteException {
        // For example, read(10, 20, 30, 40) writes 10, 20, 30, 40 in that order. Each writeInt
        // takes four bytes, so the four values fill 16 bytes after the header.
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(i);
        newRequestParcel.writeInt(i2);
        newRequestParcel.writeInt(i3);
        newRequestParcel.writeInt(i4);
        transactOneWay(39, newRequestParcel);
    }

    /**
     * The bounds are written as a parcelable value; code 95.
     */
    @Override
    public final void read(LatLngBounds latLngBounds) throws RemoteException {
        // The bounds object is copied into the request by value; later changes to it on this side
        // are not seen remotely.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, latLngBounds);
        transactOneWay(95, newRequestParcel);
    }

    /**
     * Code 32, one listener binder.
     */
    @Override
    public final void read(OnfidoAvcViewHeadTurnAnimBinding onfidoAvcViewHeadTurnAnimBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoAvcViewHeadTurnAnimBinding);
        transactOneWay(32, newRequestParcel);
    }

    /**
     * Code 84, one listener binder.
     */
    @Override
    public final void read(OnfidoAvcViewHeadTurnTickIconBinding onfidoAvcViewHeadTurnTickIconBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoAvcViewHeadTurnTickIconBinding);
        transactOneWay(84, newRequestParcel);
    }

    /**
     * Code 42, one listener binder.
     */
    @Override
    public final void read(OnfidoChallengeDigitsBinding onfidoChallengeDigitsBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoChallengeDigitsBinding);
        transactOneWay(42, newRequestParcel);
    }

    /**
     * The argument type is the one whose receiving stub takes a listener on code 1 and runs read()
     * on code 2. Sending it with code 24 gives the remote map that source.
     */
    @Override
    public final void read(PoAFlowResult poAFlowResult) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, poAFlowResult);
        transactOneWay(24, newRequestParcel);
    }

    @Override
    public final void read(boolean z) throws RemoteException {
        // Code 18 with a single boolean, one-way.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(18, newRequestParcel);
    }

    /**
     * Parcelable argument with code 91; returns the boolean from the reply.
     */
    @Override
    public final boolean read(OnfidoMotionFragmentUploadBinding onfidoMotionFragmentUploadBinding) throws RemoteException {
        // A parcelable argument with a boolean reply: code 91 combines the writeParcelable path
        // with the boolean-reply path used by code 20.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, onfidoMotionFragmentUploadBinding);
        // The reply is needed here only because the boolean result comes back in it.
        Parcel transactWithReply = transactWithReply(91, newRequestParcel);
        boolean readBoolean = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return readBoolean;
    }

    /**
     * Reads the CameraPosition from the reply with its CREATOR. The reply is recycled only after
     * the value is fully read.
     */
    @Override
    public final CameraPosition write() throws RemoteException {
        // Code 1, with no arguments. The reply carries the position as a parcelable value, not a
        // binder.
        Parcel transactWithReply = transactWithReply(1, newRequestParcel());
        CameraPosition cameraPosition = (CameraPosition) MapParcelUtils.readParcelable(transactWithReply, CameraPosition.CREATOR);
        transactWithReply.recycle();
        return cameraPosition;
    }

    @Override
    public final void write(float f) throws RemoteException {
        // Code 92, one float, no reply.
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactOneWay(92, newRequestParcel);
    }

    @Override
    public final void write(int i) throws RemoteException {
        // Code 16 with one int written in the standard four-byte form.
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(i);
        transactOneWay(16, newRequestParcel);
    }

    /**
     * The wrapped object is passed as a binder with code 4.
     */
    @Override
    public final void write(IObjectWrapper iObjectWrapper) throws RemoteException {
        // Code 4. The wrapper goes as a binder, so the remote side reaches the wrapped object
        // through it instead of a copy.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        transactOneWay(4, newRequestParcel);
    }

    @Override
    public final void write(OnfidoAvcViewHeadTurnCompletedBinding onfidoAvcViewHeadTurnCompletedBinding) throws RemoteException {
        // Code 86, one listener binder.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoAvcViewHeadTurnCompletedBinding);
        transactOneWay(86, newRequestParcel);
    }

    @Override
    public final void write(OnfidoFragmentEmptyBinding onfidoFragmentEmptyBinding) throws RemoteException {
        // Code 85, next to the 86 above.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentEmptyBinding);
        transactOneWay(85, newRequestParcel);
    }

    @Override
    public final void write(OnfidoFragmentRestrictedDocumentSelectionBinding onfidoFragmentRestrictedDocumentSelectionBinding) throws RemoteException {
        // Code 89, one listener binder.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoFragmentRestrictedDocumentSelectionBinding);
        transactOneWay(89, newRequestParcel);
    }

    @Override
    public final void write(OnfidoHostedWebModuleFragmentLayoutBinding onfidoHostedWebModuleFragmentLayoutBinding) throws RemoteException {
        // Code 83, one listener binder.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoHostedWebModuleFragmentLayoutBinding);
        transactOneWay(83, newRequestParcel);
    }

    @Override
    public final void write(boolean z) throws RemoteException {
        // Code 22. This is the last of the four single-boolean setters, told apart from the others
        // only by its code.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(22, newRequestParcel);
    }
}
