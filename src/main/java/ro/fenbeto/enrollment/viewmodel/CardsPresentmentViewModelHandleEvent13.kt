/*
 * Maps any Boolean field, whatever its value, to the Close effect.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentContract
import shared.UiField

val cardsPresentmentViewModelHandleEvent13: (UiField<Boolean>) -> CardsPresentmentContract.Effect = {
    CardsPresentmentContract.Effect.Close
}
