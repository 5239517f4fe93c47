/*
 * Hands each showDirectClaimModalEvent value, through collectFlow, to ClaimModalEmitter, so each
 * event reaches the screen's modal method.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel

suspend fun DirectClaimModalCollector(
    model: RcaSummaryViewModel,
    screen: RcaSummaryScreen

) = collectFlow(model.showDirectClaimModalEvent) { ClaimModalEmitter(screen, it) }
