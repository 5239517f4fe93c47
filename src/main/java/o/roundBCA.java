/*
 * Groups two callback contracts: Callback reports a payment model with its card, completion and
 * back navigation, while Listener receives one or two code strings and error text.
 */
package o;

import ro.fenbeto.commons.model.InstantPaymentModel;

public interface roundBCA {

    interface Callback extends WorkflowComponentFactory.BaseCallback {
        void onResult(InstantPaymentModel spaymodel, com.insidesecure.hce.MatrixHCECard matrixHCECard);

        void onComplete();

        void onBack();
    }

    interface Listener extends WorkflowComponentFactory.BaseListener {
        void onCode(String qrCode);

        void onCode(String imgcode, String vpaExist);

        void onError(String imgError);
    }
}
