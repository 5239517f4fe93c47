/*
 * Holds a nullable CardType and a nullable MatrixHCECard as an immutable pair with value-style
 * equality, hashing and a text form. The text form places the two fields between three text
 * pieces, each produced by decodeString into a one-element result array. decodeString works
 * through its encoded chars one at a time, calling methods found by reflection through
 * ReflectiveLoader and kept in its methodCache. decodeMethodName builds some of those method
 * names. The four recentIndex counters in the companion object are shared by every instance and
 * are stepped modulo 128 along several paths.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class CardEntry(
	private val keyFactory: CardType?,
	private val card: MatrixHCECard?
) {
	/**
	 * Ignores marker and builds an entry with both fields null; the no-argument constructor below
	 * delegates here with zero.
	 */
	constructor(marker: Byte) : this(null, null)

	constructor() : this(0.toByte())

	override fun toString(): String {
		val keyFactory = this.keyFactory
		val card = this.card
		// decodeString returns through its last argument, so each piece is read from slot 0 after
		// the call and interned before it is appended.
		val prefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), -1574137911, charArrayOf(), '\u01d9', charArrayOf(), prefix)
		val builder = StringBuilder((prefix[0] as String).intern()).append(keyFactory)
		val separator = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 0, charArrayOf(), '\ube02', charArrayOf(), separator)
		val builder1 = builder.append((separator[0] as String).intern()).append(card)
		val suffix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 1341716392, charArrayOf('\ue2a1'), '\u6f95', charArrayOf(), suffix)
		val result = builder1.append((suffix[0] as String).intern()).toString()
		val step = recentIndexD + 55
		recentIndexC = step % 128
		return result
	}
	override fun hashCode(): Int {
		val step = recentIndexC + 17
		recentIndexD = step % 128
		// Combines the fields with the usual 31 multiplier and uses 0 for a null field, so an
		// entry with both fields null hashes to 31 * 0 + 0 = 0.
		var result = keyFactory?.hashCode() ?: 0
		result = 31 * result + (card?.hashCode() ?: 0)
		val nextStep = recentIndexC + 111
		recentIndexD = nextStep % 128
		if (nextStep % 2 == 0) {
			throw NullPointerException()
		}
		return result
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			val step = recentIndexD + 89
			recentIndexC = step % 128
			return true
		}
		if (other !is CardEntry) {
			val step = recentIndexD + 39
			recentIndexC = step % 128
			return false
		}
		// keyFactory is compared by reference while card uses equals, so two entries holding equal
		// but distinct CardType instances are not equal.
		if (keyFactory !== other.keyFactory) return false
		if (card != other.card) {
			val step = recentIndexC + 91
			recentIndexD = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			return false
		}
		return true
	}
	private companion object {
		private val EMPTY_BYTES = byteArrayOf()
		private const val KEY_SIZE = 130
		private var recentIndexA = 0
		private var recentIndexB = 1
		private var recentIndexC = 0
		private var recentIndexD = 1
		private val keyPartLong: Long = 9091969481185780490L
		private val keyPartInt: Int = -13665437
		private val keyPartChar: Char = 25354.toChar()

		// Decodes an obfuscated string and stores it in result[0].
		private fun decodeString(
			table: CharArray,
			offset: Int,
			encoded: CharArray,
			seed: Char,
			keys: CharArray,
			result: Array<Any?>)
		{
			// Works on copies so the caller's arrays stay unchanged; the first key char is XORed
			// with seed, and the third table char is raised by the low 16 bits of offset.
			val state = DecryptState()
			val keyCopy = CharArray(keys.size)
			val tableCopy = CharArray(table.size)
			System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
			System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
			keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
			tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
			val length = encoded.size
			val decoded = CharArray(length)
			state.index = 0
			val step = recentIndexB + 47
			recentIndexA = step % 128
			// Each pass produces decoded[state.index], and every reflective call below receives
			// the same DecryptState, so the order of the calls matters.
			while (state.index < length) {
				val position = try {
					// Methods are cached under fixed integer keys, so loadClass and getMethod run
					// only when the cache has no entry for that key.
					var method = ReflectiveLoader.methodCache.get(-818761910)
					if (method == null) {
						val type = ReflectiveLoader.loadClass('\uc39f', 589, 59) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(0, 0, 0, name)
						method = type.getMethod(name[0] as String, Any::class.java)
						ReflectiveLoader.methodCache.put(-818761910, method)
					}
					(method as Method).invoke(null, state) as Int
				} catch (e: Throwable) {
					// Rethrows the cause when there is one, so an exception raised inside the
					// invoked method surfaces instead of its reflective wrapper.
					throw e.cause ?: e
				}
				val target = try {
					var method = ReflectiveLoader.methodCache.get(-1356573093)
					if (method == null) {
						method = (ReflectiveLoader.loadClass('\u0000', 109, 14) as Class<*>)
							.getMethod("", Any::class.java)
						ReflectiveLoader.methodCache.put(-1356573093, method)
					}
					(method as Method).invoke(null, state) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// The key char at state.index modulo 4 is scaled by 32718 and passed with the
				// table char at position and the state to the next method.
				val mixed = keyCopy[state.index % 4].code * 32718
				val tableChar = tableCopy[position]
				try {
					var method = ReflectiveLoader.methodCache.get(1813657188)
					if (method == null) {
						method = (ReflectiveLoader.loadClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectiveLoader.methodCache.put(1813657188, method)
					}
					(method as Method).invoke(null, state, mixed, tableChar.code)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val nextMixed = keyCopy[target].code * 32718
				val nextTableChar = tableCopy[position]
				val replacement = try {
					var method = ReflectiveLoader.methodCache.get(-1139470247)
					if (method == null) {
						val type = ReflectiveLoader.loadClass('\uf425', 1336, 16) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(1, 0, 0, name)
						method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectiveLoader.methodCache.put(-1139470247, method)
					}
					(method as Method).invoke(null, nextMixed, nextTableChar.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Writing back at target means later passes read the updated table and key chars.
				tableCopy[target] = replacement
				keyCopy[target] = state.keyChar
				// Each output char is the encoded char XORed with the updated key char and with
				// three values derived from the key part constants, then cut to 16 bits.
				decoded[state.index] = (encoded[state.index].code.toLong() xor
						keyCopy[target].code.toLong() xor
						(keyPartLong xor 0x7e2d2a1262c5630aL) xor
						(keyPartInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
						(keyPartChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
				state.index++
			}
			val text = String(decoded)
			val nextStep = recentIndexB + 65
			recentIndexA = nextStep % 128
			if (nextStep % 2 != 0) {
				throw NullPointerException()
			}
			result[0] = text
		}

		// Builds a reflective method name from EMPTY_BYTES and stores it in result[0].
		private fun decodeMethodName(seed: Short, offset: Int, lengthSeed: Short, result: Array<Any?>) {
			// The first byte is seed * 7 + 114, and each later byte subtracts the next source byte
			// from the previous one. With lengthSeed 0, length is 1 - 0 * 3 = 1, so the calls here
			// return after one byte (114 for seed 0, 121 for seed 1) and never read source.
			var current = seed * 7 + 114
			val source = EMPTY_BYTES
			val start = 4 - offset * 3
			val length = 1 - lengthSeed * 3
			val bytes = ByteArray(length)
			var index: Int
			var sourceIndex: Int
			if (source == null) {
				index = 0
				sourceIndex = start
				sourceIndex++
				current = length + -start
			} else {
				index = 0
				sourceIndex = start
			}
			while (true) {
				bytes[index] = current.toByte()
				index++
				if (index == length) {
					// ISO-8859-1 maps each byte to the char with the same value, so the name has
					// exactly one char per byte.
					result[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val value = source[sourceIndex]
				sourceIndex++
				current += -value
			}
		}
	}
}
