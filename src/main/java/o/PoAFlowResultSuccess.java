package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public interface PoAFlowResultSuccess extends IInterface {
    IxsafenActivityCaptureRefactoredBinding getActivityCaptureRefactored() throws RemoteException;

    void setAvcFragmentHost(IxsafenAvcFragmentHostBinding ixsafenAvcFragmentHostBinding) throws RemoteException;

    void setCaptureButtonPicture(IxsafenCaptureButtonPictureBinding ixsafenCaptureButtonPictureBinding) throws RemoteException;

    void setChallengeMovement(IxsafenChallengeMovementBinding ixsafenChallengeMovementBinding) throws RemoteException;

    void setChallengeReviewDigits(IxsafenChallengeReviewDigitsBinding ixsafenChallengeReviewDigitsBinding) throws RemoteException;

    void setElemCountrySelection(IxsafenElemCountrySelectionBinding ixsafenElemCountrySelectionBinding) throws RemoteException;

    void setFragmentCountrySelection(IxsafenFragmentCountrySelectionBinding ixsafenFragmentCountrySelectionBinding) throws RemoteException;

    void setText(String str) throws RemoteException;

    void setEnabled(boolean value) throws RemoteException;

    void setDummyAccessibilityView(IxsafenDummyAccessibilityViewBinding ixsafenDummyAccessibilityViewBinding) throws RemoteException;

    void setNfcDocumentNotSupported(IxsafenFragmentNfcDocumentNotSupportedBinding ixsafenFragmentNfcDocumentNotSupportedBinding) throws RemoteException;

    void setPoaDocumentDetails(IxsafenFragmentPoaDocumentDetailsBinding ixsafenFragmentPoaDocumentDetailsBinding) throws RemoteException;

    boolean updateFlag(boolean value) throws RemoteException;

    void setConfirmationStepButtonsHorizontal(IxsafenConfirmationStepButtonsHorizontalBinding ixsafenConfirmationStepButtonsHorizontalBinding) throws RemoteException;

    void setConfirmationStepButtonsVertical(IxsafenConfirmationStepButtonsVerticalBinding ixsafenConfirmationStepButtonsVerticalBinding) throws RemoteException;

    void setMotionNoFaceDetected(IxsafenFragmentMotionNoFaceDetectedBinding ixsafenFragmentMotionNoFaceDetectedBinding) throws RemoteException;

    void setPermissionsRequest(IxsafenFragmentPermissionsRequestBinding ixsafenFragmentPermissionsRequestBinding) throws RemoteException;

    void setSelfieCapture(IxsafenFragmentSelfieCaptureBinding ixsafenFragmentSelfieCaptureBinding) throws RemoteException;

    LoadingErrorHandle addLoadingError(IxsafenLoadingErrorBinding ixsafenLoadingErrorBinding) throws RemoteException;

    void read() throws RemoteException;

    void read(float value) throws RemoteException;

    void read(int first, int second, int third, int fourth) throws RemoteException;

    void read(LatLngBounds bounds) throws RemoteException;

    void read(IxsafenAvcViewHeadTurnAnimBinding ixsafenAvcViewHeadTurnAnimBinding) throws RemoteException;

    void read(IxsafenAvcViewHeadTurnTickIconBinding ixsafenAvcViewHeadTurnTickIconBinding) throws RemoteException;

    void read(IxsafenChallengeDigitsBinding ixsafenChallengeDigitsBinding) throws RemoteException;

    void read(PoAFlowResult poAFlowResult) throws RemoteException;

    void read(boolean value) throws RemoteException;

    boolean read(IxsafenMotionFragmentUploadBinding ixsafenMotionFragmentUploadBinding) throws RemoteException;

    CameraPosition write() throws RemoteException;

    void write(float value) throws RemoteException;

    void write(int value) throws RemoteException;

    void write(IObjectWrapper iObjectWrapper) throws RemoteException;

    void write(IxsafenAvcViewHeadTurnCompletedBinding ixsafenAvcViewHeadTurnCompletedBinding) throws RemoteException;

    void write(IxsafenFragmentEmptyBinding ixsafenFragmentEmptyBinding) throws RemoteException;

    void write(IxsafenFragmentRestrictedDocumentSelectionBinding ixsafenFragmentRestrictedDocumentSelectionBinding) throws RemoteException;

    void write(IxsafenHostedWebModuleFragmentLayoutBinding ixsafenHostedWebModuleFragmentLayoutBinding) throws RemoteException;

    void write(boolean value) throws RemoteException;
}
