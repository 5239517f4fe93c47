/*
 * Defines the contract between a screen's controller and its navigator. Static helpers fill in
 * default arguments before delegating to the interface methods. Two of them use bit masks to
 * substitute values: checkWithDefaults forces flags to true, and showDocumentDefault drops a
 * callback. The others pass fixed values, such as openUrl with false, runWith with 11, open with
 * no bundle, and hide through setVisible(false).
 */
package app;

import shared.Destination;
import android.os.Bundle;

import com.telreno.network.error.MaintenanceError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel;

public interface ScreenContract
{
    /**
     * Used as the controller type bound by ConfirmationActivityBase.
     */
    public interface Controller extends ViewContract
    {
        // bit 1 and bit 2 of mask replace the matching argument with true
        static boolean checkWithDefaults(final Controller controller, final boolean z, final boolean z1, final int mask) {
            // For example, mask 3 calls check(true, true), while mask 1 with z1 false calls
            // check(true, false).
            return controller.check((mask & 1) != 0 ? true : z, (mask & 2) != 0 ? true : z1);
        }
        
        boolean check(final boolean p0, final boolean p1);
        
        void dismiss();
        
        void invoke();
        
        void observeState(final Function1<? super UiAction, Unit> p0);
        
        void resetState();
        
        void showWarning(final Warning p0);
    }
    
    public interface Navigator extends NavigatorBase
    {
        static void openUrlDefault(final Navigator navigator, final String s) {
            // Always passes false as the second flag.
            navigator.openUrl(s, false);
        }
        
        // bit 2 of mask drops the first callback
        static void showDocumentDefault(final Navigator navigator, final DocumentInfo document, final Function1 function, final int mask) {
            // The second callback is always null. For example, mask 2 calls showDocument(document,
            // null, null), and mask 0 calls showDocument(document, function, null).
            navigator.showDocument(document, (mask & 2) != 0 ? null : function, null);
        }
        
        static void showDefaultMessage(final Navigator navigator) {
            // Resolves the common default-message key to text first, then shows it.
            navigator.showMessage(Texts.resolve(TextKeys.Common.DEFAULT_MESSAGE));
        }
        
        static void runWithDefault(final Navigator navigator, final Function1 function) {
            // Always passes the fixed value 11 as the second argument.
            navigator.runWith(function, 11);
        }
        
        static void openDefault(final Navigator navigator, final Destination destination) {
            // Opens the destination with no bundle.
            navigator.open(destination, null);
        }
        
        static void hide(final Navigator navigator) {
            navigator.setVisible(false);
        }
        
        void configure(final boolean p0, final boolean p1);
        
        void refresh();
        
        void showContent();
        
        void openNext();
        
        void closePanel();
        
        void showProgress();
        
        void hideProgress();
        
        void onReady();
        
        void requestPermissions();
        
        void saveState();
        
        void open(final Destination p0, final Bundle p1);
        
        void openUrl(final String p0, final boolean p1);
        
        void goBack();
        
        void goHome();
        
        void finishFlow();
        
        void retry();
        
        void runWith(final Function1<? super UiAction, Unit> p0, final int p1);
        
        void sendPair(final String p0, final String p1);
        
        void setAppStatus(final AppStatus p0);
        
        void setDefault(final boolean p0);
        
        void setLoading(final boolean p0);
        
        void setReady(final boolean p0);
        
        void setVisible(final boolean p0);
        
        void showAuthorization(final TransactionAuthorizationModel p0);
        
        void showDialog(final String p0, final String p1, final String p2, final String p3, final boolean p4);
        
        void showDocument(final DocumentInfo p0, final Function1<? super UiAction, Unit> p1, final Function1<? super UiAction, Unit> p2);
        
        void showError(final String p0);
        
        void showMaintenance(final MaintenanceError.Details p0);
        
        void showMessage(final String p0);
        
        void toggle(final boolean p0, final Function1<? super UiAction, Unit> p1, final Function1<? super UiAction, Unit> p2);
    }
}
