/*
 * Supplies a composable that draws the delete drawable as an image with no content description,
 * through a reassignable field.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ro.fenbeto.pay.R

object DeleteIconComposables {
    /**
     * Reads the field on each call, so a reassignment changes later results.
     */
    fun deleteIcon(): @Composable () -> Unit = iconLambda
    @JvmField
    var iconLambda: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.drawable.ic_icon_delete),
            contentDescription = null
        )
    }
}
