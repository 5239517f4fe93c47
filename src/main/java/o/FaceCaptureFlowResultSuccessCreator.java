/*
 * Makes FaceCaptureFragment concrete by giving every callback a body that throws
 * UnsupportedOperationException. Any transaction code dispatched to a method that is not
 * overridden therefore ends in that runtime exception rather than doing nothing. Most methods are
 * final and can never do anything else. Only notifyBundle, the no-argument reportData, the String
 * forms of reportData, reportEntry, reportItem and reportValue, and reportResult with only a
 * Status or with an AnalyticsFlowStep stay overridable. A subclass can therefore handle just those
 * eight callbacks, and every other code throws out of handleTransaction.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public class FaceCaptureFlowResultSuccessCreator extends FaceCaptureFragment {
    @Override
    public final void reportCancelled(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportData(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportData(Status status, getApplicantUuidannotations uuidAnnotations) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Drops the throws RemoteException clause, which an override is allowed to do. Callers holding
     * a FaceCaptureFlowResult reference must still handle that exception.
     */
    @Override
    public final void reportData(Status status, getSdkName sdkName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportEntry(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportError(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportFifth(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportFirst(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, SdkTokenPayloadserializer sdkTokenPayloadserializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, getApplicantInfo applicantInfo) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, mapValuesToJsonElement jsonElement) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportSuccess(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportThird(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not final: a subclass may override this to receive the Bundle from code 3; otherwise that
     * code throws here.
     */
    @Override
    public void notifyBundle(Status status, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not final; code 10 reads no arguments before calling it, so an override gets no Status at
     * all.
     */
    @Override
    public void reportData() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportData(Status status, SdkTokenPayload sdkTokenPayload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportData(Status status, SdkTokenPayloadCompanion sdkTokenPayloadCompanion) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportData(Status status, boolean flag) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable String form, fed by code 23 with the value from Parcel.readString.
     */
    @Override
    public void reportData(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportEntry(Status status, getApplicantUuid applicantUuid) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportEntry(Status status, InhouseAnalyticsRepository_Factory inhouseAnalyticsRepository_Factory) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, reached by code 43.
     */
    @Override
    public void reportEntry(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportFinished(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportFourth(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, InhouseAnalyticsRepositorytrack2 inhouseAnalyticsRepositorytrack2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, OnfidoAnalyticsMappergetSdkConfigexpectedFlowSteps1 expectedFlowSteps) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, reached by code 19; every other reportItem form is final and keeps throwing.
     */
    @Override
    public void reportItem(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, boolean flag) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportItem(Status status, SdkTokenPayloadOnfidoTokenPayloadCompanion tokenPayloadCompanion) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final: code 21 brings a Status and a boolean here and always throws. By contrast, the
     * Status-only and AnalyticsFlowStep forms of reportResult can be overridden.
     */
    @Override
    public final void reportResult(Status status, boolean flag) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportResult(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, reached by code 9 with only a Status.
     */
    @Override
    public void reportResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, reached by code 20 with an AnalyticsFlowStep rebuilt through its CREATOR.
     */
    @Override
    public void reportResult(Status status, AnalyticsFlowStep analyticsFlowStep) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportSecond(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportSixth(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportValue(Status status, OnfidoAnalyticsMapper_Factory onfidoAnalyticsMapper_Factory) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportValue(Status status, getSdkConfig sdkConfig) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reportValue(Status status, boolean flag) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, reached by code 24; among the reportValue forms it is the only one a subclass
     * can change.
     */
    @Override
    public void reportValue(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final: code 12 always throws here.
     */
    @Override
    public final void reportValue(Status status) {
        throw new UnsupportedOperationException();
    }
}
