package app

import androidx.compose.runtime.Composable

object MoveCashIconSingletons {
    // Shows the "move cash" drawable; the scope and item arguments are not used.
    val content: @Composable ContentScope.(ContentFactory.Item) -> Unit = {
        DrawableIcons.Icon(ro.fenbeto.pay.R.drawable.ic_move_cash)
    }
}
