/*
 * Holds an offers-info composable whose empty body emits no UI.
 */
package common

import androidx.compose.runtime.Composable

internal object RcaOffersInfoComposables {

    val offersInfoContent: @Composable () -> Unit = {}
}
