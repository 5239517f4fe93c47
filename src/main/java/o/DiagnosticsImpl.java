/*
 * Provides diagnostic operations that work only in builds the native bridge reports as diagnostic;
 * construction fails otherwise, so every method can rely on that check having passed. Network
 * sessions are cleared through the account itself. Key expiry and test parameters go to the native
 * bridge, and a key expiry change also starts a background card update.
 */
package o;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEAccount;
import com.insidesecure.hce.MatrixHCECard;
import com.insidesecure.hce.MatrixHCEDiagnostics;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCEException;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

public final class DiagnosticsImpl implements MatrixHCEDiagnostics {

    public DiagnosticsImpl() {
        boolean diagnosticBuild = MatrixHCENativeBridge.api2cc019d9aff16149b839f1905e5d1bc40b4256fd307ffdb6e00dfec493b24a2c();
        // The constructor throws an UNSUPPORTED exception, so no instance can exist on a
        // non-diagnostic build.
        if (diagnosticBuild == false) {
            throw new MatrixHCEException("MatrixHCEDiagnostics is only available for diagnostic builds.", MatrixHCEError.UNSUPPORTED);
        }
    }

    @Override
    public boolean clearNetworkSessionData(MatrixHCEAccount account) {
        boolean result = false;
        // A null account gives false; otherwise true is returned as soon as clearNetworkSession
        // has been called, since that call reports no result.
        if (account != null) {
            result = true;
            account.clearNetworkSession();
        }
        return result;
    }

    @Override
    public boolean setKeyExpirationTimestamp(MatrixHCECard card, long timestampMillis) {
        boolean result = false;
        if (card != null) {
            // The result is the native call's outcome, and the card change task below starts
            // whether or not that call succeeded.
            result = MatrixHCENativeBridge.api18e6bdac2130df00a76a338fc061155a4739b20d1ab29c829b01b5789fd78116(card.getCardName(), timestampMillis);
            MatrixHCE matrixHCE = MatrixHCE.MatrixHCEFactory.getInstance();
            CardChangeTask task = new CardChangeTask(matrixHCE, card.getCardName(), CardChangeTask.ChangeType.CREATE_UPDATE);
            // The task runs on a new thread, so this method returns before the update finishes,
            // and the returned value does not reflect the update.
            new Thread(task).start();
        }
        return result;
    }

    @Override
    public boolean setTestParameters(String parameters) {
        // The string is passed to the bridge unchanged, and the bridge's boolean is returned.
        return MatrixHCENativeBridge.api210250397e585b9455cfea43f4bbe60314abce7669b01606580c077fa3a08263(parameters);
    }
}
