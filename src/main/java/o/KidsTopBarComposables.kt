/*
 * Holds two shared composable lambdas that render nothing, exposed both as static fields and
 * through getter functions.
 */
package o

import app.TopBar
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

object KidsTopBarComposables {
    /**
     * JvmField makes this a plain static field for Java callers, with no getter.
     */
    @JvmField
    val emptyContentLambda: @Composable () -> Unit = {}

    @JvmField
    val topBarSlotLambda: @Composable () -> Unit = {}

    init {
        // Built once at class initialisation but never stored.
        val topBarContent: @Composable () -> Unit = {
            TopBar(
                R.string.bt_pay_kids_top_bar_title,
                onNavigationClick = {},
                navigationIcon = KidsTopBarComposables.topBarSlot()
            )
        }
    }

    /**
     * Returns the same shared instance on every call.
     */
    fun topBarSlot(): @Composable () -> Unit = topBarSlotLambda

    fun emptyContent(): @Composable () -> Unit = emptyContentLambda
}
