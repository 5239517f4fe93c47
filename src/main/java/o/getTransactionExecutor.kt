package o

import androidx.compose.ui.unit.Dp

/**
 * The dp unit of Compose (androidx.compose.ui.unit.Dp) under the name of the compiled layout code, where a dp
 * value is made from its plain float (the inline class's constructor), as the layout helpers here take it.
 */
typealias getTransactionExecutor = Dp

fun Dp.Companion.ActivityViewModelLazyKt(value: Float): Float = value

fun Dp.Companion.dp(value: Float): Float = value
