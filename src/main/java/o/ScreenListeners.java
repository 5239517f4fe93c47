/*
 * Groups two callback interfaces: one for card list events and one for document side, amount and
 * info events. Each has a static helper that calls its two-argument method with null text, giving
 * callers a one-argument shortcut.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;

import java.math.BigDecimal;
import java.util.List;

public interface ScreenListeners
{
    public interface CardListener extends ECGOST3410Signer.write
    {
        /**
         * Passes null as text, so onCardsChanged implementations must handle a null second
         * argument.
         */
        static void onCardsChangedDefault(final CardListener cardListener, final List list) {
            cardListener.onCardsChanged(list, null);
        }
        
        void onCardSelected(final ProofOfAddressProofOfAddressDocumentSide side);
        
        void onCardSideChanged(final ProofOfAddressProofOfAddressDocumentSide side);
        
        void onCardsChanged(final List<? extends MatrixHCECard> cards, final String text);
        
        void onCardsCleared();
        
        void onCardsLoaded();
        
        void onCardsRefreshed();
    }
    
    public interface ProofOfAddressListener extends ECGOST3410Signer.ActivityViewModelLazyKt
    {
        static void onSideChangedDefault(final ProofOfAddressListener listener, final ProofOfAddressProofOfAddressDocumentSide side) {
            listener.onSideChanged(side, null);
        }
        
        boolean isSideValid(final ProofOfAddressProofOfAddressDocumentSide side);
        
        /**
         * Takes two texts and two BigDecimal amounts in one call, so both amounts arrive together
         * rather than one change at a time.
         */
        void onAmountsChanged(final String firstText, final String secondText, final BigDecimal firstAmount, final BigDecimal secondAmount);
        
        void onInfo(final String firstText, final String secondText);
        
        void onSideChanged(final ProofOfAddressProofOfAddressDocumentSide side, final String text);
        
        void onSideSelected(final ProofOfAddressProofOfAddressDocumentSide side);
    }
}
