/*
 * Groups two callback interfaces for MatrixHCECard events: Listener receives setup and result
 * reports, while CardListener receives a single card or a list of cards with a string.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;
import java.util.List;

public interface HceCallbacks {

    interface Listener extends CardEventBase.Reader {
        /**
         * Reports a status alone, passing null for both strings and true for the flag.
         */
        static void notifyResult(Listener account, ResultStatus status) {
            account.onResult(null, status, true, null);
        }

        void onCardSetup(MatrixHCECard matrixHCECard, SetupStatus statusCode);

        void onResult(String str, ResultStatus status, boolean z, String str2);
    }

    interface CardListener extends CardEventBase.Notifier {
        void onCard(MatrixHCECard matrixHCECard);

        void onCards(List<? extends MatrixHCECard> list, String str);
    }
}
