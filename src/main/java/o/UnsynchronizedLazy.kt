/*
 * Computes the value on the first read without locking, caches it and then drops the initializer.
 * Serialization writes an eager copy instead.
 */
package o

import java.io.Serializable
import kotlin.Lazy

class UnsynchronizedLazy<T>(initializer: () -> T) :
	Lazy<T>, Serializable {
	private var stored: Any?
	private var whileInitializing: (() -> T)? = null

	override val value: T
		get() {
			// UninitializedValue marks the empty state, so a null result still counts as
			// initialized.
			if (stored === UninitializedValue) {
				val type = whileInitializing
				stored = type!!()
				whileInitializing = null
			}
			@Suppress("UNCHECKED_CAST")
			return stored as T
		}

	override fun isInitialized(): Boolean =
		stored !== UninitializedValue

	override fun toString(): String =
		if (isInitialized()) value.toString() else "Lazy value not initialized yet."

	init {
		whileInitializing = initializer
		stored = UninitializedValue
	}

	// Serialized as an already initialized lazy value.
	private fun writeReplace(): Any = EagerLazy(value)
}
