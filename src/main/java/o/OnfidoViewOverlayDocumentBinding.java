package o;

import android.os.RemoteException;

final class OnfidoViewOverlayDocumentBinding extends OnfidoChallengeReviewMovementBinding {
    final MotionFlowResultSuccessCreator creator;

    /**
     * binding is not stored; only the creator is kept.
     */
    OnfidoViewOverlayDocumentBinding(OnfidoViewOverlayPoaA4pageBinding binding, MotionFlowResultSuccessCreator creator) {
        super();
        this.creator = creator;
    }

    /**
     * Wraps each result in a new MotionFlow. A RemoteException from the creator propagates to the
     * caller.
     */
    @Override
    public final void RemoteActionCompatParcelizer(PoAFlowResultSuccess poAFlowResultSuccess) throws RemoteException {
        this.creator.write(new MotionFlow(poAFlowResultSuccess));
    }
}
