/*
 * Holds a prefix and a name, compares and hashes by both, and builds its text form from the two
 * fields joined by pieces that the companion's decodeChars produces. Every accessor and override
 * also updates the shared companion counters counterA and counterB, each kept in 0..127 by taking
 * it mod 128. decodeChars and unpackBytes return nothing and instead write their string into a
 * one-element out array. Helper methods that decodeChars finds by reflection are stored in
 * ReflectionCache.methodCache under fixed integer keys, so each lookup runs only on its first use.
 */
package common

import java.lang.reflect.Method

class PrefixedName(prefix: String, name: String) {
	private var storedPrefix: String = prefix

	private val storedName: String = name

	val prefix: String
		get() {
			val entry = counterA + 43
			counterB = entry % 128
			val value = storedPrefix
			val step = counterB + 97
			counterA = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			return value
		}

	val name: String
		get() {
			val entry = counterA + 13
			counterB = entry % 128
			val value = storedName
			val step = counterA + 59
			counterB = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			return value
		}

	override fun toString(): String {
		val first = storedPrefix
		val second = storedName
		val out = arrayOfNulls<Any?>(1)
		decodeChars(false, byteArrayOf(0, 1, 0, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0,
				1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1), IntArray(0), out)
		// The text is built in a fixed order: first decoded piece, prefix, second piece, name,
		// third piece, with each decoded piece interned before it is appended.
		val builder = StringBuilder((out[0] as String).intern()).append(first)
		val out1 = arrayOfNulls<Any?>(1)
		decodeChars(true, null, IntArray(0), out1)
		builder.append((out1[0] as String).intern()).append(second)
		val out2 = arrayOfNulls<Any?>(1)
		decodeChars(true, byteArrayOf(1), IntArray(0), out2)
		val text = builder.append((out2[0] as String).intern()).toString()
		val step = counterB + 123
		counterA = step % 128
		if (step % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
		return text
	}

	override fun hashCode(): Int {
		val step = counterA + 67
		counterB = step % 128
		return if (step % 2 == 0) {
			(storedPrefix.hashCode() shr 0) * storedName.hashCode()
		} else {
			// Combines the two field hashes as prefix hash * 31 + name hash, so swapping prefix
			// and name usually gives a different value.
			storedPrefix.hashCode() * 31 + storedName.hashCode()
		}
	}

	override fun equals(other: Any?): Boolean {
		val entry = counterA + 9
		counterB = entry % 128
		if (entry % 2 == 0) {
			throw NullPointerException()
		}
		// Same reference is equal at once, and any non-PrefixedName, including null, is unequal;
		// otherwise both stored fields must match by String equality.
		if (this === other) {
			return true
		}
		if (other !is PrefixedName) {
			val step = counterB + 69
			counterA = step % 128
			return false
		}
		if (storedPrefix != other.storedPrefix) {
			return false
		}
		if (storedName != other.storedName) {
			val step = counterA + 1
			counterB = step % 128
			return false
		}
		return true
	}

	companion object {
		private val encodedBytes: ByteArray = ByteArray(0)

		/**
		 * Source characters that decodeChars slices from; when non-null, every char is first run
		 * through a reflected mapping method.
		 */
		private var table: CharArray? = CharArray(0)
		private var cursorA: Int = 0
		private var cursorB: Int = 1
		private var counterA: Int = 0
		private var counterB: Int = 1
		private const val mask: Int = 123

		// Builds a string from a slice of the char table: optionally mapped per char,
		// rotated, reversed and shifted back by params[2].
		private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
			// state.index serves as the loop counter for the flag, reverse and shift passes below.
			val state = DecodeState()
			// params is read as offset, length, shift and rotate, in that order, so it needs at
			// least four entries.
			val offset = params[0]
			val length = params[1]
			val shift = params[2]
			val rotate = params[3]
			var source = table
			if (source != null) {
				val entry = cursorB + 115
				cursorA = entry % 128
				val mapped = CharArray(source.size)
				var fi = 0
				while (fi < source.size) {
					val c = source[fi]
					val value: Char
					try {
						// The one-int mapping method is looked up once and then reused from the
						// cache under this key.
						var method = ReflectionCache.methodCache.get(26989468)
						if (method == null) {
							val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
							val zero: Byte = 0
							val args = arrayOfNulls<Any?>(1)
							unpackBytes(zero.toShort(), zero.toInt(), zero.toShort(), args)
							method = owner.getMethod(args[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(26989468, method)
						}
						value = (method as Method).invoke(null, c.code) as Char
					} catch (e: Throwable) {
						// Rethrows the underlying cause of a failed reflective call when there is
						// one, otherwise the caught throwable itself.
						throw e.cause ?: e
					}
					mapped[fi] = value
					fi++
					val step = cursorA + 93
					cursorB = step % 128
				}
				source = mapped
			}
			var result = CharArray(length)
			// Copies length chars starting at offset, so offset + length must not exceed the
			// source size.
			System.arraycopy(source, offset, result, 0, length)
			if (flags != null) {
				val entry = cursorB + 75
				cursorA = entry % 128
				val out0 = CharArray(length)
				var previous = '\u0000'
				state.index = 0
				while (state.index < length) {
					val step = cursorB + 65
					cursorA = step % 128
					if (flags[state.index] == 1.toByte()) {
						val position = state.index
						val current = result[state.index]
						val value: Char
						try {
							var method = ReflectionCache.methodCache.get(1317125068)
							if (method == null) {
								val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
								val zero: Byte = 0
								val args = arrayOfNulls<Any?>(1)
								unpackBytes(zero.toShort(), zero.toInt(), encodedBytes.size.toByte().toShort(), args)
								method = owner.getMethod(args[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(1317125068, method)
							}
							value = (method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						out0[position] = value
					} else {
						val position = state.index
						val current = result[state.index]
						val value: Char
						try {
							var method = ReflectionCache.methodCache.get(253592377)
							if (method == null) {
								val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
								val zero: Byte = 0
								val args = arrayOfNulls<Any?>(1)
								unpackBytes(zero.toShort(), zero.toInt(), (zero + 3).toByte().toShort(), args)
								method = owner.getMethod(args[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(253592377, method)
							}
							value = (method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						out0[position] = value
					}
					// Feeding each output char into the next call chains the pass, so every char
					// depends on all the chars written before it.
					previous = out0[state.index]
					// advances the state's index
					try {
						var method = ReflectionCache.methodCache.get(-1571968791)
						if (method == null) {
							method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
									.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1571968791, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				result = out0
			}
			if (rotate > 0) {
				val temp = CharArray(length)
				System.arraycopy(result, 0, temp, 0, length)
				// Left rotation by rotate: for "abcde" with rotate 2, temp[0..1] "ab" moves to
				// result[3..4] and temp[2..4] "cde" to result[0..2], giving "cdeab"; rotate must
				// not exceed length.
				System.arraycopy(temp, 0, result, length - rotate, rotate)
				System.arraycopy(temp, rotate, result, 0, length - rotate)
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					val step = cursorA + 117
					cursorB = step % 128
					// Reads from the opposite end, so "cdeab" becomes "baedc".
					reversed[state.index] = result[length - state.index - 1]
					state.index++
				}
				result = reversed
			}
			if (shift > 0) {
				state.index = 0
				while (state.index < length) {
					// Lowers every char code by shift, for example 'd' with shift 3 becomes 'a'; a
					// zero or negative shift leaves the chars unchanged.
					result[state.index] = (result[state.index].code - params[2]).toChar()
					state.index++
				}
			}
			val step = cursorB + 91
			cursorA = step % 128
			out[0] = String(result)
		}

		/**
		 * Produces size = 1 - lengthSeed * 3 bytes: the first is 111 - key, and each later one is
		 * the previous value minus the encodedBytes entry at the next position, counted from 3 -
		 * offsetSeed * 2.
		 */
		private fun unpackBytes(offsetSeed: Short, lengthSeed: Int, key: Short, out: Array<Any?>) {
			var current = 111 - key
			var position = 3 - offsetSeed * 2
			val bytes: ByteArray? = encodedBytes
			val size = 1 - lengthSeed * 3
			val buffer = ByteArray(size)
			var written = 0
			if (bytes == null) {
				current = position + -size
			}
			while (true) {
				position++
				val next = written + 1
				buffer[written] = current.toByte()
				// Once size bytes are written the loop stops, so with lengthSeed 0 only the
				// starting value is written and encodedBytes is never read.
				if (next == size) {
					// each byte becomes the low eight bits of a char
					out[0] = String(CharArray(size) { (buffer[it].toInt() and 0xff).toChar() })
					return
				}
				val b = bytes!![position]
				written = next
				// The running value is reduced by each byte read, so every output byte depends on
				// all the bytes read before it.
				current += -b
			}
		}
	}
}
