package o;

import android.os.RemoteException;

/**
 * Wraps each creator in NfcFlowResultSuccess for the listener. The owner argument is not kept.
 */
final class OnfidoViewOverlayPassportBinding extends OnfidoFragmentFinalBinding {
    OnfidoViewOverlayPassportBinding(OnfidoViewOverlayVideoBinding owner, NfcResultListener listener) {
        this.nfcListener = listener;
    }

    final NfcResultListener nfcListener;

    @Override
    public final void write(PoAFlowResultFailedCreator creator) throws RemoteException {
        this.nfcListener.read(new NfcFlowResultSuccess(creator));
    }
}
