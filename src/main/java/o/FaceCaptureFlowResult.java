/*
 * Declares the callback contract that a binder peer calls to return results. Every method except
 * the no-argument reportData takes a Google Play services Status, and most add one payload: a
 * String, a boolean, a Bundle or a Parcelable type. Each method can throw RemoteException because
 * the call may cross processes. FaceCaptureFragment binds each method here to its own transaction
 * code and unpacks the arguments for it. FaceCaptureFlowResultSuccessCreator gives every method a
 * body that throws UnsupportedOperationException. On the wire, overloads that share a name are
 * told apart only by transaction code.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public interface FaceCaptureFlowResult extends IInterface {
    /**
     * Reached through transaction code 10, the one code whose handler reads nothing from the
     * parcel, so no Status comes with it.
     */
    void reportData() throws RemoteException;

    void reportData(Status status) throws RemoteException;

    void reportData(Status status, String str) throws RemoteException;

    void reportData(Status status, SdkTokenPayload sdkTokenPayload) throws RemoteException;

    void reportData(Status status, SdkTokenPayloadCompanion sdkTokenPayloadCompanion) throws RemoteException;

    void reportData(Status status, getApplicantUuidannotations uuidAnnotations) throws RemoteException;

    void reportData(Status status, getSdkName sdkName) throws RemoteException;

    /**
     * The boolean forms of reportData, reportItem, reportResult and reportValue share one wire
     * layout, a Status then a boolean. They arrive as codes 26, 11, 21 and 13 respectively.
     */
    void reportData(Status status, boolean flag) throws RemoteException;

    /**
     * Carries a plain Bundle rather than a typed Parcelable and is delivered by code 3.
     */
    void notifyBundle(Status status, Bundle bundle) throws RemoteException;

    void reportCancelled(Status status) throws RemoteException;

    void reportEntry(Status status) throws RemoteException;

    void reportEntry(Status status, String str) throws RemoteException;

    void reportEntry(Status status, InhouseAnalyticsRepository_Factory inhouseAnalyticsRepository_Factory) throws RemoteException;

    void reportEntry(Status status, getApplicantUuid applicantUuid) throws RemoteException;

    void reportError(Status status) throws RemoteException;

    void reportFifth(Status status) throws RemoteException;

    void reportFinished(Status status) throws RemoteException;

    void reportFirst(Status status) throws RemoteException;

    void reportFourth(Status status) throws RemoteException;

    void reportItem(Status status) throws RemoteException;

    void reportItem(Status status, String str) throws RemoteException;

    void reportItem(Status status, InhouseAnalyticsRepositorytrack2 inhouseAnalyticsRepositorytrack2) throws RemoteException;

    void reportItem(Status status, OnfidoAnalyticsMappergetSdkConfigexpectedFlowSteps1 expectedFlowSteps) throws RemoteException;

    void reportItem(Status status, SdkTokenPayloadOnfidoTokenPayloadCompanion tokenPayloadCompanion) throws RemoteException;

    void reportItem(Status status, SdkTokenPayloadserializer sdkTokenPayloadserializer) throws RemoteException;

    void reportItem(Status status, getApplicantInfo applicantInfo) throws RemoteException;

    void reportItem(Status status, mapValuesToJsonElement jsonElement) throws RemoteException;

    void reportItem(Status status, boolean flag) throws RemoteException;

    void reportResult(Status status) throws RemoteException;

    void reportResult(Status status, String str) throws RemoteException;

    void reportResult(Status status, AnalyticsFlowStep analyticsFlowStep) throws RemoteException;

    void reportResult(Status status, boolean flag) throws RemoteException;

    void reportSecond(Status status) throws RemoteException;

    void reportSixth(Status status) throws RemoteException;

    void reportSuccess(Status status) throws RemoteException;

    void reportThird(Status status) throws RemoteException;

    void reportValue(Status status) throws RemoteException;

    void reportValue(Status status, String str) throws RemoteException;

    void reportValue(Status status, OnfidoAnalyticsMapper_Factory onfidoAnalyticsMapper_Factory) throws RemoteException;

    void reportValue(Status status, getSdkConfig sdkConfig) throws RemoteException;

    void reportValue(Status status, boolean flag) throws RemoteException;
}
