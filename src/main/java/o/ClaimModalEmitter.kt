/*
 * Passes a DirectClaimModalEvent unchanged to the screen's showDirectClaimModal method.
 */
package o

import ui.RcaSummaryScreen

internal suspend fun ClaimModalEmitter(
    screen: RcaSummaryScreen,
    event: DirectClaimModalEvent
) {
    screen.showDirectClaimModal(event)
}
