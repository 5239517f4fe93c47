/*
 * Wraps a string so that equality and hashing follow that string alone. toString builds a prefix
 * and a suffix at run time and places them around the wrapped text. decode builds each piece from
 * the shared readChars table, through static methods that are looked up by reflection once and
 * then cached in ReflectionCache under fixed integer keys. value(), hashCode() and toString() also
 * update the companion counters callCounter and callCounterNext, which are shared by every
 * instance and kept in the range 0 to 127.
 */
package authorization

import java.lang.reflect.Method

class StringValue(
	private val value: String
) {

	override fun toString(): String {
		val s = value
		// decode returns nothing and writes its string into the single slot of this array, so the
		// slot is cast after the call.
		val prefixOut = arrayOfNulls<Any>(1)
		decode(54, '\u85cc', 0, prefixOut)
		val prefix = (prefixOut[0] as String).intern()
		val builder = StringBuilder(prefix).append(s)
		val suffixOut = arrayOfNulls<Any>(1)
		decode(1, '\ub5c0', 54, suffixOut)
		val result = builder.append((suffixOut[0] as String).intern()).toString()
		val next = callCounterNext + 51
		callCounter = next % 128
		if (next % 2 != 0) {
			65 / 0
		}
		return result
	}

	/**
	 * The hash uses only value, so two instances that are equal under equals also hash alike.
	 */
	override fun hashCode(): Int {
		val next = callCounter + 23
		callCounterNext = next % 128
		val hashCode = value.hashCode()
		if (next % 2 == 0) {
			80 / 0
		}
		callCounter = (callCounterNext + 113) % 128
		return hashCode
	}

	fun value(): String {
		val next = callCounter + 21
		callCounterNext = next % 128
		val s = value
		if (next % 2 == 0) {
			(null as Array<Any>?)!!.size
		}
		return s
	}

	/**
	 * A null argument fails the is check and returns false, and any other StringValue is compared
	 * by its wrapped string.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			callCounterNext = (callCounter + 31) % 128
			return true
		}
		if (other !is StringValue) {
			callCounterNext = (callCounter + 107) % 128
			callCounter = (callCounterNext + 7) % 128
			return false
		}
		return value == other.value
	}

	companion object {
		private val keyBytes = byteArrayOf()
		private val decodeMask = 34
		private var decodeIndex = 0
		private var decodeNextIndex = 1
		private var callCounter = 0
		private var callCounterNext = 1
		private var readChars = charArrayOf()
		private var seed = 2370018397741584828L

		// Decodes [length] characters of [readChars] starting at [offset] into out[0].
		private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
			// The first loop turns each source character into a mixed Long, and the second loop
			// converts those Longs into characters.
			val state = DecodeState()
			val values = LongArray(length)
			state.index = 0
			while (state.index < length) {
				val next = decodeNextIndex + 93
				decodeIndex = next % 128
				val position = state.index
				// The counter's parity picks the table index: with offset 54 and index 2, an odd
				// value reads slot 108 and an even value reads slot 56.
				val source = if (next % 2 != 0) readChars[state.index * offset] else readChars[state.index + offset]
				val code: Long
				try {
					// The method is resolved only when the cache has no entry for this key, and
					// later calls reuse the cached instance.
					var method = ReflectionCache.methods[-1906896943]
					if (method == null) {
						val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
						val zero: Byte = 0
						val nameOut = arrayOfNulls<Any>(1)
						decodeName(zero.toShort(), zero, zero.toShort(), nameOut)
						method = type.getMethod(nameOut[0] as String, Int::class.java)
						ReflectionCache.methods[-1906896943] = method
					}
					code = (method as Method).invoke(null, source.code) as Long
				} catch (e: Throwable) {
					// A failed reflective invoke wraps the real error, so the cause is thrown when
					// it exists.
					throw e.cause ?: e
				}
				val index = state.index.toLong()
				val currentSeed = seed
				val mixed: Long
				try {
					var method = ReflectionCache.methods[-1618389283]
					if (method == null) {
						method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
							.getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
						ReflectionCache.methods[-1618389283] = method
					}
					mixed = (method as Method).invoke(null, code, index, currentSeed, key.code) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				values[position] = mixed
				advance(state)
			}
			val chars = CharArray(values.size)
			state.index = 0
			while (state.index < length) {
				val next = decodeIndex + 67
				decodeNextIndex = next % 128
				// toInt then toChar keeps only the low 16 bits of each Long.
				chars[state.index] = values[state.index].toInt().toChar()
				advance(state)
				if (next % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
			}
			out[0] = String(chars)
		}

		// Moves the decoder state to the next position through the cached reflective call.
		private fun advance(state: DecodeState) {
			// Both loops in decode end only after this call changes state.index.
			try {
				var method = ReflectionCache.methods[-583565890]
				if (method == null) {
					val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
					val zero: Byte = 0
					val one = (zero + 1).toByte()
					val nameOut = arrayOfNulls<Any>(1)
					decodeName(zero.toShort(), one, (one - 1).toShort(), nameOut)
					method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
					ReflectionCache.methods[-583565890] = method
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		// Builds a short method name from [keyBytes] into out[0].
		private fun decodeName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
			// When third is 0, size is 1, so the loop returns after writing the first byte and
			// never reads keyBytes.
			var current = second * 4 + 112
			val start = 4 - first * 3
			val bytes: ByteArray? = keyBytes
			val size = third * 3 + 1
			val result = ByteArray(size)
			val last = size - 1
			var index = 0
			var position = start
			if (bytes == null) {
				position++
				current += -start
			}
			while (true) {
				result[index] = current.toByte()
				if (index == last) {
					@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				val step = bytes!![position]
				index++
				position++
				current += -step
			}
		}
	}
}
