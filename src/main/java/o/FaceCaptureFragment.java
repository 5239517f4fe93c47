/*
 * Receives incoming binder transactions for the callback interface and turns each into a call on
 * FaceCaptureFlowResult. handleTransaction switches on the transaction code and reads the
 * arguments from the request parcel in a fixed order. It then calls the matching method and
 * returns true, while an unknown code returns false. Subclasses supply the callback bodies.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public abstract class FaceCaptureFragment extends DaggerOnfidoComponentFactoryIA implements FaceCaptureFlowResult {
    public FaceCaptureFragment() {
        // Every instance passes the same fixed descriptor string to the superclass constructor.
        super("com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks");
    }

    // Dispatches an incoming binder call to the callback method for its transaction code.
    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Reading is positional, because a Parcel has no field names. Each case must read its
        // arguments in the same order and with the same types the sender wrote, Status first.
        // Reading a boolean where a Parcelable was written would misalign every later value.
        switch (code) {
            case 2:
                // Codes 2, 5, 6, 9, 12, 14, 22, 25, 29, 33, 37, 38, 40, 44 and 45 all share this
                // shape: one Status and nothing else.
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 3:
                // Status then Bundle; each Parcelable is rebuilt by passing its class's CREATOR to
                // FaceCaptureFlow.readParcelable.
                notifyBundle(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, Bundle.CREATOR));
                break;
            case 4:
                reportValue(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, OnfidoAnalyticsMapper_Factory.CREATOR));
                break;
            case 5:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                reportEntry(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 8:
                reportValue(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, getSdkConfig.CREATOR));
                break;
            case 9:
                reportResult(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 10:
                // Reads nothing from data, so whatever the sender wrote after the header is left
                // unread.
                reportData();
                break;
            case 11:
                // Example: code 11 with a Status then a boolean becomes reportItem(status, flag).
                // Codes 13, 21 and 26 have the same layout and differ only in the method they
                // call, so swapping two codes would send the value to the wrong callback without
                // any error.
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readBoolean(data));
                break;
            case 12:
                reportValue(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 13:
                reportValue(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readBoolean(data));
                break;
            case 14:
                reportError(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 15:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, mapValuesToJsonElement.CREATOR));
                break;
            case 17:
                reportEntry(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, InhouseAnalyticsRepository_Factory.CREATOR));
                break;
            case 18:
                // Strings are read directly with Parcel.readString rather than through
                // FaceCaptureFlow; codes 18, 19, 23, 24 and 43 follow this shape.
                reportResult(FaceCaptureFlow.readParcelable(data, Status.CREATOR), data.readString());
                break;
            case 19:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), data.readString());
                break;
            case 20:
                reportResult(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, AnalyticsFlowStep.CREATOR));
                break;
            case 21:
                reportResult(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readBoolean(data));
                break;
            case 22:
                reportSuccess(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 23:
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR), data.readString());
                break;
            case 24:
                reportValue(FaceCaptureFlow.readParcelable(data, Status.CREATOR), data.readString());
                break;
            case 25:
                reportFirst(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 26:
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readBoolean(data));
                break;
            case 27:
                reportEntry(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, getApplicantUuid.CREATOR));
                break;
            case 28:
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, getApplicantUuidannotations.CREATOR));
                break;
            case 29:
                reportCancelled(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 30:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, SdkTokenPayloadserializer.CREATOR));
                break;
            case 31:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, getApplicantInfo.CREATOR));
                break;
            case 32:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, OnfidoAnalyticsMappergetSdkConfigexpectedFlowSteps1.CREATOR));
                break;
            case 33:
                reportSecond(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 35:
                // Codes 35 and 39 read different Parcelable types yet both reach reportData. Java
                // fixes the overload at compile time from the static type readParcelable returns
                // for each CREATOR.
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, SdkTokenPayloadCompanion.CREATOR));
                break;
            case 36:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, InhouseAnalyticsRepositorytrack2.CREATOR));
                break;
            case 37:
                reportFourth(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 38:
                reportSixth(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 39:
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, SdkTokenPayload.CREATOR));
                break;
            case 40:
                reportFinished(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 41:
                reportData(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, getSdkName.CREATOR));
                break;
            case 42:
                reportItem(FaceCaptureFlow.readParcelable(data, Status.CREATOR), FaceCaptureFlow.readParcelable(data, SdkTokenPayloadOnfidoTokenPayloadCompanion.CREATOR));
                break;
            case 43:
                reportEntry(FaceCaptureFlow.readParcelable(data, Status.CREATOR), data.readString());
                break;
            case 44:
                reportFifth(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            case 45:
                reportThird(FaceCaptureFlow.readParcelable(data, Status.CREATOR));
                break;
            default:
                // Codes 1, 7, 16 and 34, and anything below 2 or above 45, land here; false tells
                // the caller the code was not handled.
                return false;
        }
        // Reached only after a dispatch that returned normally. No case writes to reply, so the
        // sender gets no result values, and flags is never read.
        return true;
    }
}
