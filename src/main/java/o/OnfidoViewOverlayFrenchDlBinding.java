/*
 * Forwards each PoAFlowResultSuccess, wrapped in a new MotionFlow, to the stored creator; the
 * constructor's binding argument is not kept.
 */
package o;

import android.os.RemoteException;

final class OnfidoViewOverlayFrenchDlBinding extends OnfidoChallengeReviewMovementBinding {
    final MotionFlowResultSuccessCreator creator;

    OnfidoViewOverlayFrenchDlBinding(OnfidoViewOverlayGermanDlBinding binding, MotionFlowResultSuccessCreator creator) {
        super();
        this.creator = creator;
    }

    @Override
    public final void RemoteActionCompatParcelizer(PoAFlowResultSuccess poAFlowResultSuccess) throws RemoteException {
        // A RemoteException from the creator propagates to the caller.
        this.creator.write(new MotionFlow(poAFlowResultSuccess));
    }
}
