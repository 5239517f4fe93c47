/*
 * Wraps one value in an inline class marked immutable for Compose.
 */
package o

import androidx.compose.runtime.Immutable as ImmutableType

@ImmutableType
@JvmInline
internal value class StableValue<out T>(val value: T) {
	override fun toString(): String =
		"StableValue(value=${value})"
}
