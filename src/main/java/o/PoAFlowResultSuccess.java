/*
 * Remote IInterface contract mixing Maps types with many view binding setters. It takes bindings
 * for capture, challenge, country selection, permission, selfie and upload screens, and exposes
 * overloaded read and write calls on floats, ints, booleans, bounds and wrapped objects. It
 * returns a capture binding, a CameraPosition and a LoadingErrorHandle. Each call can throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public interface PoAFlowResultSuccess extends IInterface {
    /**
     * Returns a binding object instead of taking one, unlike the setters that follow.
     */
    OnfidoActivityCaptureRefactoredBinding getActivityCaptureRefactored() throws RemoteException;

    void setAvcFragmentHost(OnfidoAvcFragmentHostBinding onfidoAvcFragmentHostBinding) throws RemoteException;

    void setCaptureButtonPicture(OnfidoCaptureButtonPictureBinding onfidoCaptureButtonPictureBinding) throws RemoteException;

    void setChallengeMovement(OnfidoChallengeMovementBinding onfidoChallengeMovementBinding) throws RemoteException;

    void setChallengeReviewDigits(OnfidoChallengeReviewDigitsBinding onfidoChallengeReviewDigitsBinding) throws RemoteException;

    void setElemCountrySelection(OnfidoElemCountrySelectionBinding onfidoElemCountrySelectionBinding) throws RemoteException;

    void setFragmentCountrySelection(OnfidoFragmentCountrySelectionBinding onfidoFragmentCountrySelectionBinding) throws RemoteException;

    void setText(String str) throws RemoteException;

    void setEnabled(boolean value) throws RemoteException;

    void setDummyAccessibilityView(OnfidoDummyAccessibilityViewBinding onfidoDummyAccessibilityViewBinding) throws RemoteException;

    void setNfcDocumentNotSupported(OnfidoFragmentNfcDocumentNotSupportedBinding onfidoFragmentNfcDocumentNotSupportedBinding) throws RemoteException;

    void setPoaDocumentDetails(OnfidoFragmentPoaDocumentDetailsBinding onfidoFragmentPoaDocumentDetailsBinding) throws RemoteException;

    /**
     * Takes a flag and returns a boolean from the other side.
     */
    boolean updateFlag(boolean value) throws RemoteException;

    void setConfirmationStepButtonsHorizontal(OnfidoConfirmationStepButtonsHorizontalBinding onfidoConfirmationStepButtonsHorizontalBinding) throws RemoteException;

    void setConfirmationStepButtonsVertical(OnfidoConfirmationStepButtonsVerticalBinding onfidoConfirmationStepButtonsVerticalBinding) throws RemoteException;

    void setMotionNoFaceDetected(OnfidoFragmentMotionNoFaceDetectedBinding onfidoFragmentMotionNoFaceDetectedBinding) throws RemoteException;

    void setPermissionsRequest(OnfidoFragmentPermissionsRequestBinding onfidoFragmentPermissionsRequestBinding) throws RemoteException;

    void setSelfieCapture(OnfidoFragmentSelfieCaptureBinding onfidoFragmentSelfieCaptureBinding) throws RemoteException;

    /**
     * Returns a LoadingErrorHandle for the given loading error binding.
     */
    LoadingErrorHandle addLoadingError(OnfidoLoadingErrorBinding onfidoLoadingErrorBinding) throws RemoteException;

    void read() throws RemoteException;

    void read(float value) throws RemoteException;

    /**
     * The four int values are passed through in order.
     */
    void read(int first, int second, int third, int fourth) throws RemoteException;

    /**
     * Takes a LatLngBounds geographic rectangle from the Maps model types.
     */
    void read(LatLngBounds bounds) throws RemoteException;

    void read(OnfidoAvcViewHeadTurnAnimBinding onfidoAvcViewHeadTurnAnimBinding) throws RemoteException;

    void read(OnfidoAvcViewHeadTurnTickIconBinding onfidoAvcViewHeadTurnTickIconBinding) throws RemoteException;

    void read(OnfidoChallengeDigitsBinding onfidoChallengeDigitsBinding) throws RemoteException;

    void read(PoAFlowResult poAFlowResult) throws RemoteException;

    void read(boolean value) throws RemoteException;

    /**
     * The only read overload that returns a value: a boolean for the upload binding.
     */
    boolean read(OnfidoMotionFragmentUploadBinding onfidoMotionFragmentUploadBinding) throws RemoteException;

    /**
     * The no-argument write returns a CameraPosition, unlike the other write overloads, which
     * return nothing.
     */
    CameraPosition write() throws RemoteException;

    void write(float value) throws RemoteException;

    void write(int value) throws RemoteException;

    /**
     * Takes an IObjectWrapper, the wrapper the dynamic API uses to pass objects across the
     * boundary.
     */
    void write(IObjectWrapper iObjectWrapper) throws RemoteException;

    void write(OnfidoAvcViewHeadTurnCompletedBinding onfidoAvcViewHeadTurnCompletedBinding) throws RemoteException;

    void write(OnfidoFragmentEmptyBinding onfidoFragmentEmptyBinding) throws RemoteException;

    void write(OnfidoFragmentRestrictedDocumentSelectionBinding onfidoFragmentRestrictedDocumentSelectionBinding) throws RemoteException;

    void write(OnfidoHostedWebModuleFragmentLayoutBinding onfidoHostedWebModuleFragmentLayoutBinding) throws RemoteException;

    void write(boolean value) throws RemoteException;
}
