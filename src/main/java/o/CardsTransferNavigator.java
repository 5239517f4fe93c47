/*
 * Single-method contract that navigates to the cards transfer details from an
 * InterCardsTransferDetailsActivity.
 */
package o;

import ro.fenbeto.p2p.activity.InterCardsTransferDetailsActivity;

public interface CardsTransferNavigator {
    void navigateToCardsTransferDetails(InterCardsTransferDetailsActivity activity);
}
