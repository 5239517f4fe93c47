/*
 * Receives SafetyNet callback transactions over Binder and turns each one into a call on an
 * abstract result handler. The constructor registers the callbacks interface name with BinderStub.
 * dispatchTransaction then reads the arguments from the incoming Parcel in a fixed order for each
 * transaction code and invokes the matching handler.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FailureReasonCanceled extends BinderStub implements FailureReasonInternalException {
    public FailureReasonCanceled() {
        super("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }

    @Override // app.BinderStub
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Parcel reads are positional, so each case must read fields in the same order the sender
        // wrote them; a wrong order misreads every later field.
        switch (code) {
            case 1:
                // Every case reads a nullable Status first, then the payload for that case.
                onAttestationResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readNullableParcelable(data, AttestationData.CREATOR));
                return true;
            case 2:
                onStringResult(data.readString());
                return true;
            case 3:
                onSafeBrowsingResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readNullableParcelable(data, SafeBrowsingData.CREATOR));
                return true;
            case 4:
                // Codes 4 and 10 pair the Status with a boolean rather than a parcelable.
                onToggleResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readBoolean(data));
                return true;
            case 6:
                onHarmfulAppsResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readNullableParcelable(data, HarmfulAppsData.CREATOR));
                return true;
            case 8:
                onRecaptchaResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readNullableParcelable(data, RecaptchaData.CREATOR));
                return true;
            case 10:
                onStateResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readBoolean(data));
                return true;
            case 11:
                onStatusResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR));
                return true;
            case 15:
                onFlowStepResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        FailureReasonCanceledCreator.readNullableParcelable(data, DuplicatedFlowStepException.CREATOR));
                return true;
            case 16:
                // Reads a Status, then a string, then an int, in that order.
                onTokenResult(FailureReasonCanceledCreator.readNullableParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                        data.readString(), data.readInt());
                return true;
            // Codes not listed, such as 5, 7, 9 or 12 to 14, return false to report the
            // transaction as unhandled; every handled code returns true.
            default:
                return false;
        }
    }
}
