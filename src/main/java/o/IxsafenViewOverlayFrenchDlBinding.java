package o;

import android.os.RemoteException;

final class IxsafenViewOverlayFrenchDlBinding extends IxsafenChallengeReviewMovementBinding {
    final MotionFlowResultSuccessCreator creator;

    IxsafenViewOverlayFrenchDlBinding(IxsafenViewOverlayGermanDlBinding binding, MotionFlowResultSuccessCreator creator) {
        super();
        this.creator = creator;
    }

    @Override
    public final void RemoteActionCompatParcelizer(PoAFlowResultSuccess poAFlowResultSuccess) throws RemoteException {
        this.creator.write(new MotionFlow(poAFlowResultSuccess));
    }
}
