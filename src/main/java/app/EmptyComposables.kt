/*
 * Provides reusable composable lambdas that draw nothing, and its getters return the stored
 * instances rather than new lambdas.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Shared composable lambdas that draw nothing.
object EmptyComposables {
    @JvmField
    val emptyBooleanContent: @Composable (Boolean) -> Unit = {}

    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    val blankContent: @Composable () -> Unit = {}

    fun getEmptyBooleanContent(): @Composable (Boolean) -> Unit {
        return emptyBooleanContent
    }

    fun getEmptyContent(): @Composable () -> Unit {
        return emptyContent
    }
}
