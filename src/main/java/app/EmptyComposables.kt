package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Shared composable lambdas that draw nothing.
object EmptyComposables {
    val emptyBooleanContent: @Composable (Boolean) -> Unit = {}

    val emptyContent: @Composable () -> Unit = {}

    val blankContent: @Composable () -> Unit = {}

    fun getEmptyBooleanContent(): Function3<Boolean, Composer, Int, Unit> {
        return emptyBooleanContent
    }

    fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }
}
