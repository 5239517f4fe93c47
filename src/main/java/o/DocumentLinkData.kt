/*
 * Holds one nullable document link with value semantics: equals and hashCode use only the link,
 * and verifyDocument returns it as is. toString places the link between two strings produced by
 * decode. decode shifts each char, maps it through keyChar, then rotates the array and may reverse
 * it. keyChar and advance call methods found by reflection and keep each Method in
 * ReflectionCache.methodCache under a fixed key, so each lookup runs only once.
 */
package o

import java.lang.reflect.Method

class DocumentLinkData(private val documentLink: String?) {

	fun verifyDocument(): String? {
		return documentLink
	}

	override fun equals(other: Any?): Boolean {
		var isOpened = false
		if (this === other) {
			isOpened = true
		} else {
			// Any object that is not a DocumentLinkData, including null, is unequal. Two null
			// links compare equal because == is null-safe.
			val isOpenedOrdinal = other is DocumentLinkData
			if (isOpenedOrdinal) {
				val isOpenedOrdinalparse = other as DocumentLinkData
				if (documentLink == isOpenedOrdinalparse.documentLink) {
					isOpened = true
				}
			}
		}
		return isOpened
	}

	override fun toString(): String {
		val isOpened = documentLink
		val isOpenedOrdinalparse = decode(false, 52, charArrayOf(), 56, 144).intern()
		val isOpenedOrdinalOrdinal = StringBuilder(isOpenedOrdinalparse).append(isOpened)

		val isOpenedOrdinalOrdinalparse = charArrayOf('\u0000')
		// With length 1 and rotation 1, the rotation moves the only char onto itself, so only the
		// key mapping and the reversal change the result.
		val isOpenedOrdinalparse2 = decode(true, 1, isOpenedOrdinalOrdinalparse, 1, 86)
		val isOpen = isOpenedOrdinalOrdinal.append(isOpenedOrdinalparse2.intern()).toString()
		return isOpen
	}

	override fun hashCode(): Int {
		var isOpenedOrdinalparse = 0
		val isOpened = documentLink
		// A null link hashes to 0, which matches equals treating two null links as equal.
		if (isOpened != null) {
			isOpenedOrdinalparse = isOpened.hashCode()
		}
		return isOpenedOrdinalparse
	}

	companion object {
		private val NAME_BYTES = byteArrayOf()
		private const val NAME_SEED = 5
		private const val DECODE_KEY = 661538571

		// Decodes a stored string: shifts each char, maps it through a reflected method,
		// then optionally rotates and reverses the result.
		private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
			val state = DecodeState()
			var result = CharArray(length)
			state.index = 0
			// The loop ends only when advance raises state.index to length, because nothing else
			// in the body changes it.
			while (state.index < length) {
				state.current = source[state.index]
				result[state.index] = state.current + offset
				val position = state.index
				val encoded = result[position]
				result[position] = keyChar(encoded.code, DECODE_KEY)
				advance(state)
			}
			if (rotation > 0) {
				state.rotation = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				// This rotates left by rotation. With length 5 and rotation 2, copy[0..1] lands in
				// result[3..4] and copy[2..4] lands in result[0..2].
				System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
				System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1]
					advance(state)
				}
				result = reversed
			}
			return String(result)
		}

		private fun keyChar(value: Int, key: Int): Char {
			try {
				var method = ReflectionCache.methodCache[2055536084]
				if (method == null) {
					val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
					// NAME_SEED minus 5 is 0, so methodName gets seed, start and base all 0. The
					// size is then 1, the single byte is 122, and NAME_BYTES is never read.
					val seed = (NAME_SEED - 5).toByte()
					val start = seed
					method = owner.getMethod(
						methodName(seed.toShort(), start, start.toShort()),
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectionCache.methodCache[2055536084] = method
				}
				return (method as Method).invoke(null, value, key) as Char
			} catch (e: Throwable) {
				// Rethrows the cause of a reflective invocation failure, so callers see the
				// invoked method's own exception; e itself is thrown when there is no cause.
				throw e.cause ?: e
			}
		}

		// Moves the decode state on to the next position.
		private fun advance(state: DecodeState) {
			try {
				var method = ReflectionCache.methodCache[-508744446]
				if (method == null) {
					method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache[-508744446] = method
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		private fun methodName(seed: Short, start: Byte, base: Short): String {
			var index = start * 2 + 4
			val bytes = NAME_BYTES
			var value = base * 2 + 122
			val size = 1 - seed * 4
			val out = ByteArray(size)
			var written = 0
			while (true) {
				val next = written + 1
				out[written] = value.toByte()
				if (next == size) {
					// each byte becomes one char with a zero high byte
					return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
				}
				val delta = bytes[index]
				written = next
				value += -delta
				index++
			}
		}
	}
}
