/*
 * Wraps a string so that equality and hashing follow the wrapped text, while toString surrounds
 * the value with two strings produced by the companion's decode routine. decode copies a slice of
 * the shared decoded table and maps each char through static methods found by reflection. Each
 * method is cached in ReflectionCache.methodCache under a fixed int key, and its name comes from
 * buildName. The slice is then optionally chained through two more reflected helpers, rotated,
 * reversed and shifted. The companion counters flipA, flipB, toggleA and toggleB are shared by all
 * instances and rewritten by every public method and by decode.
 */
package support

import java.lang.reflect.Method

class StringWrapper(value: String) {
	/**
	 * The only state per instance: value() returns it, hashCode and equals compare by it, and
	 * toString places it between the two decoded parts.
	 */
	private val value: String

	init {
		this.value = value
	}

	/**
	 * Returns the wrapped text unchanged, apart from updating the shared counter flipA from flipB.
	 */
	fun value(): String {
		val i = flipB + 109
		flipA = i % 128
		if ((i % 2 != 0)) {
			try{
				(null as Any).hashCode()
			}catch (e: Throwable){
				throw e
			}
		}
		return this.value
	}

	/**
	 * The result is the decoded prefix, then value, then the decoded suffix, joined in that order
	 * in one StringBuilder.
	 */
	override fun toString(): String {
		val value = this.value
		val lower = byteArrayOf()
		val offsets = intArrayOf()
		val output = arrayOfNulls<Any>(1)
		try {
			// upper = true makes decode reverse the slice after the rotation step.
			decode(true, lower, offsets, output)
			var str = (output[0] as String).intern()
			val sb = StringBuilder(str)
			sb.append(value)
			// A one-element flag array: for index 0, flag 1 selects the first of the two chained
			// helpers in decode.
			val lower2 = byteArrayOf(1)
			val offsets2 = intArrayOf()
			val output2 = arrayOfNulls<Any>(1)
			decode(false, lower2, offsets2, output2)
			str = sb.append((output2[0] as String).intern()).toString()
			flipB = (flipA + 115) % 128
			if ((flipA + 115) % 2 == 0) {
				(null as Any).hashCode()
			}
			return str
		} catch (e: Throwable) {
			throw e
		}
	}

	/**
	 * Uses only value.hashCode(), so two wrappers that equals accepts get the same hash.
	 */
	override fun hashCode(): Int {
		flipA = (flipB + 105) % 128
		val hashCode = this.value.hashCode()
		if ((flipB + 105) % 2 != 0) {
			try{
				(null as Any).hashCode()
			}catch (e: Throwable){
				throw e
			}
		}
		try {
			flipB = (flipA + 101) % 128
			if ((flipA + 101) % 2 != 0) { }
			return hashCode
		} catch (e: Exception) {
			throw e
		}
	}

	/**
	 * Checks in order: identity, then type, then content. A non-StringWrapper or null argument
	 * returns false.
	 */
	override fun equals(other: Any?): Boolean {
		flipA = (flipB + 113) % 128
		if ((flipB + 113) % 2 != 0) {
			try{
				(null as Array<Any?>).size
			}catch (e: Throwable){
				throw e
			}
		}
		if (this === other) {
			return true
		}
		if (other !is StringWrapper) {
			return false
		}
		// Kotlin != calls String.equals, so this compares characters, not references.
		if (this.value != other.value) {
			try {
				flipB = (flipA + 121) % 128
			} catch (e: Exception) {
				throw e
			}
			if ((flipA + 121) % 2 == 0) { }
			return false
		}
		flipA = (flipB + 55) % 128
		if ((flipB + 55) % 2 != 0) {
			try {
				(null as Array<Any?>).size
			} catch (e: Throwable) {
				throw e
			}
		}
		return true
	}

	companion object {
		private val DECODE_KEY = 72
		private val DECODE_TABLE = byteArrayOf()
		/**
		 * decode maps a fresh copy of this array, so the shared table itself is never rewritten by
		 * decode.
		 */
		private var decoded: CharArray? = charArrayOf()
		private var flipA = 0
		private var flipB = 1
		private var toggleA = 0
		private var toggleB = 1

		// Decodes a slice of the shared character table through reflected helpers and writes the result to output[0].
		private fun decode(
			upper: Boolean,
			lower: ByteArray?,
			offsets: IntArray,
			output: Array<Any?>
		) {
			try {
				var i: Int
				val cursor = DecodeCursor()
				// offsets layout: [0] start index in the table, [1] slice length, [2] count, also
				// subtracted per char, [3] rotation amount, [4] left-shift amount.
				val start = offsets[0]
				val spread = offsets[1]
				val count = offsets[2]
				val shift = offsets[3]
				var cArr: CharArray? = decoded
				if (cArr != null) {
					toggleA = (toggleB + 29) % 128
					if ((toggleB + 29) % 2 != 0) {
					}
					val source = cArr
					cArr = CharArray(source.size)
					i = 0
					while (true) {
						if (i >= cArr.size) {
							break
						}
						toggleA = (toggleB + 101) % 128
						if ((toggleB + 101) % 2 != 0) {
						}
						val num = source[i].toInt()
						cArr[i] = try {
							// On a cache miss, the owner class and method name are resolved once
							// and stored, so later chars reuse the same Method.
							var method = ReflectionCache.methodCache.get(26989468) as Method?
							if (method == null) {
								val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
								val length = DECODE_TABLE.size.toByte()
								val lengthKey = (length - 4).toByte()
								val name = arrayOfNulls<Any>(1)
								buildName(length.toInt(), lengthKey, lengthKey.toInt(), name)
								val call = owner.getMethod(name[0] as String, Integer::class.javaPrimitiveType!!)
								ReflectionCache.methodCache.put(26989468, call)
								method = call
							}
							(method.invoke(null, Integer.valueOf(num)) as Char)
						} catch (e: Throwable) {
							// Rethrows the helper's own exception rather than the reflective
							// wrapper, or e itself when it has no cause.
							throw e.cause ?: e
						}
						i++
					}
				}
				var buffer = CharArray(spread)
				// Needs start + spread to be within the mapped table, or arraycopy throws.
				System.arraycopy(cArr!!, start, buffer, 0, spread)
				if (lower != null) {
					toggleB = (toggleA + 37) % 128
					if ((toggleA + 37) % 2 == 0) {
					}
					val inverse = CharArray(spread)
					var previous = '\u0000'
					cursor.index = 0
					while (cursor.index < spread) {
						if (lower[cursor.index].toInt() == 1) {
							val num2 = cursor.index
							val num3 = buffer[cursor.index].toInt()
							inverse[num2] = try {
								var method2 = ReflectionCache.methodCache.get(1317125068) as Method?
								if (method2 == null) {
									val owner2 = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
									val name2 = arrayOfNulls<Any>(1)
									buildName(0, 0, 0, name2)
									val call2 = owner2.getMethod(
										name2[0] as String,
										Integer::class.javaPrimitiveType!!,
										Integer::class.javaPrimitiveType!!
									)
									ReflectionCache.methodCache.put(1317125068, call2)
									method2 = call2
								}
								(method2.invoke(null, Integer.valueOf(num3), Integer.valueOf(previous.toInt())) as Char)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
						} else {
							val num4 = cursor.index
							val num5 = buffer[cursor.index].toInt()
							inverse[num4] = try {
								var method3 = ReflectionCache.methodCache.get(253592377) as Method?
								if (method3 == null) {
									val owner3 = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
									val name3 = arrayOfNulls<Any>(1)
									buildName(1, 0, 0, name3)
									val call3 = owner3.getMethod(
										name3[0] as String,
										Integer::class.javaPrimitiveType!!,
										Integer::class.javaPrimitiveType!!
									)
									ReflectionCache.methodCache.put(253592377, call3)
									method3 = call3
								}
								(method3.invoke(null, Integer.valueOf(num5), Integer.valueOf(previous.toInt())) as Char)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
						}
						// previous takes the produced char, not the source char, which keeps the
						// chain running over outputs.
						previous = inverse[cursor.index]
						// The reflected step advances the cursor; the loop itself never increments it.
						try {
							var method4 = ReflectionCache.methodCache.get(-1571968791) as Method?
							if (method4 == null) {
								val call4 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
									"",
									Any::class.java,
									Any::class.java
								)
								ReflectionCache.methodCache.put(-1571968791, call4)
								method4 = call4
							}
							method4.invoke(null, cursor, cursor)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					buffer = inverse
				}
				if (shift > 0) {
					toggleB = (toggleA + 75) % 128
					if ((toggleA + 75) % 2 == 0) {
						val temp = CharArray(spread)
						System.arraycopy(buffer, 1, temp, 1, spread)
						System.arraycopy(temp, 1, buffer, spread % shift, shift)
						System.arraycopy(temp, shift, buffer, 0, spread / shift)
					} else {
						val temp2 = CharArray(spread)
						try {
							System.arraycopy(buffer, 0, temp2, 0, spread)
							// Rotates left by shift. For example, spread 5, shift 2 and "abcde":
							// "ab" goes to positions 3 and 4, then "cde" goes to positions 0 to 2,
							// giving "cdeab". shift must not exceed spread.
							System.arraycopy(temp2, 0, buffer, spread - shift, shift)
							System.arraycopy(temp2, shift, buffer, 0, spread - shift)
						} catch (e: Exception) {
							throw e
						}
					}
				}
				if (upper) {
					val reverse = CharArray(spread)
					// Mirrors the slice, so index k takes the char at spread - k - 1.
					for (k in 0 until spread) {
						reverse[k] = buffer[spread - k - 1]
					}
					toggleB = (toggleA + 5) % 128
					if ((toggleA + 5) % 2 == 0) {
					}
					buffer = reverse
				}
				if (count > 0) {
					cursor.index = 0
					toggleA = (toggleB + 67) % 128
					while (cursor.index < spread) {
						toggleB = (toggleA + 121) % 128
						if ((toggleA + 121) % 2 == 0) {
							buffer[cursor.index] = (buffer[cursor.index].toInt() shl offsets[4]).toChar()
							cursor.index = cursor.index shr 1
						} else {
							// Lowers each char code by offsets[2]. For example, code 101 with a
							// count of 4 becomes 97.
							buffer[cursor.index] = (buffer[cursor.index].toInt() - offsets[2]).toChar()
							cursor.index++
						}
					}
				}
				// The caller reads the result from output[0] and casts it to String.
				output[0] = String(buffer)
			} catch (throwable: Throwable) {
				throw throwable
			}
		}

		// Builds a method name from DECODE_TABLE and writes it to output[0].
		private fun buildName(base: Int, lengthKey: Byte, offsetKey: Int, output: Array<Any?>) {
			val table = DECODE_TABLE
			// length = 1 - 4 * lengthKey. For example, lengthKey 0 gives one byte with value base
			// + 107, and the table is never read, since position already equals last.
			val length = 1 - lengthKey * 4
			var index = 3 - offsetKey * 3
			var value = base + 107
			val bytes = ByteArray(length)
			val last = length - 1
			var position: Int
			if (table == null) {
				position = 0
				value = last + -index
			} else {
				position = 0
			}
			while (true) {
				// Each following byte is the previous value minus the next table entry, starting
				// at table[index + 1].
				bytes[position] = value.toByte()
				if (position == last) {
					// Each byte becomes the low byte of a char, with a zero high byte.
					output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
					return
				}
				index++
				val step = table[index]
				position++
				value += -step
			}
		}
	}
}
