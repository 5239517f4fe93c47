/*
 * Maps any Unit field, ignoring its content, to the Complete effect.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentContract
import shared.UiField

val cardsPresentmentViewModelHandleEvent16: (UiField<Unit>) -> CardsPresentmentContract.Effect = {
    CardsPresentmentContract.Effect.Complete
}
