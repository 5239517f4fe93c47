/*
 * Gives a composition local whose default value comes from defaultFactory.
 */
package app

import androidx.compose.runtime.compositionLocalOf

object LocalValues {
    fun <T> create(defaultFactory: () -> T): LocalValue<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
