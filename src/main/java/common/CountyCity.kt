/*
 * Holds a county and city pair whose equality and hash use both fields, and whose text form joins
 * them with prefix, separator and suffix strings that toString builds at run time. Each of those
 * strings comes from decode, which first maps the character square and width through
 * transformChar, a static method found by reflection through invokeCached. invokeCached gets the
 * owner class from ReflectCache.loadClass and the method name from decodeName, then keeps the
 * Method in ReflectCache.methods so later calls with the same key skip the lookup. decode returns
 * nothing and writes its string into slot 0 of a one-slot array.
 */
package common

import java.lang.reflect.Method

class CountyCity {

	private var county: String? = null
	private var city: String? = null

	override fun toString(): String {
		val prefix = arrayOfNulls<Any>(1)
		decode(69, 23, charArrayOf(), prefix)
		val separator = arrayOfNulls<Any>(1)
		decode(99, 7, charArrayOf(), separator)
		val suffix = arrayOfNulls<Any>(1)
		decode(84, 1, charArrayOf('\u3607'), suffix)
		// A null county or city shows up as the text null, because string concatenation converts
		// null that way.
		return  (prefix[0] as String).intern() +
				county +
				(separator[0] as String).intern() +
				city +
				(suffix[0] as String).intern()
	}

	override fun hashCode(): Int {
		var result = county?.hashCode() ?: 0
		// Null fields count as 0, so the hash is 31 times the county hash plus the city hash; for
		// field hashes 1 and 2 the result is 33.
		result = 31 * result + (this.city?.hashCode() ?: 0)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CountyCity) return false
		// Comparing with == treats two nulls as equal, which matches hashCode mapping null to 0.
		if (this.county != other.county) return false
		return this.city == other.city
	}

	companion object {

		// Bytes from which decodeName builds reflective method names.
		private val nameData = byteArrayOf()

		// Character square of the pair cipher used by decode.
		private val table = charArrayOf()

		// Encoded width of the character square.
		private val widthSeed = '\u54b1'

		/**
		 * Decodes [count] characters of [encoded] with a pair cipher over [table] shifted by [key],
		 * XORs the result and stores the string in out[0].
		 */
		@JvmStatic
		private fun decode(key: Byte, count: Int, encoded: CharArray, out: Array<Any?>) {
			var length = count
			val state = CipherState()
			val square = CharArray(table.size)
			for (index in table.indices) {
				square[index] = transformChar(table[index])
			}
			val width = transformChar(widthSeed).code
			val objectType = Any::class.java
			val intType = Int::class.javaPrimitiveType
			val result = CharArray(length)
			// An odd count leaves the last character without a partner, so it is shifted back by
			// key on its own and the pair loop covers only the even part; for count 7, index 6 is
			// handled here and the loop handles indices 0 to 5.
			if (length % 2 != 0) {
				length--
				result[length] = (encoded[length].code - key).toChar()
			}
			if (length > 1) {
				state.index = 0
				while (state.index < length) {
					state.first = encoded[state.index]
					state.second = encoded[state.index + 1]
					// A pair of equal characters skips the square and each character is shifted
					// back by key.
					if (state.first != state.second) {
						// The reflected call receives state and width, and its result is compared
						// with secondColumn to pick one of three placements for the pair.
						val located = invokeCached(
							-40273166, '\ue776', 1352, 16, 0x35,
							arrayOf<Class<*>?>(objectType, objectType, intType, objectType, objectType, intType,
								objectType, objectType, intType, objectType, objectType, intType, objectType),
							arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state,
								state, width, state)
						) as Int
						if (located == state.secondColumn) {
							val firstIndex = invokeCached(
								2034981593, '\u0000', 147, 14, 0x33,
								arrayOf<Class<*>?>(objectType, objectType, intType, intType, objectType, objectType,
									intType, intType, objectType, intType, objectType),
								arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width,
									state)
							) as Int
							val secondIndex = state.secondRow * width + state.secondColumn
							result[state.index] = square[firstIndex]
							result[state.index + 1] = square[secondIndex]
						} else if (state.firstRow == state.secondRow) {
							// In the same row each column moves one step left and wraps, because
							// adding width-1 mod width subtracts 1; with width 5, column 0 becomes
							// 4.
							state.firstColumn = (state.firstColumn + width - 1) % width
							state.secondColumn = (state.secondColumn + width - 1) % width
							result[state.index] = square[state.firstRow * width + state.firstColumn]
							result[state.index + 1] = square[state.secondRow * width + state.secondColumn]
						} else {
							// In different rows and columns, each character keeps its row and
							// takes the other's column.
							result[state.index] = square[state.firstRow * width + state.secondColumn]
							result[state.index + 1] = square[state.secondRow * width + state.firstColumn]
						}
					} else {
						result[state.index] = (state.first.code - key).toChar()
						result[state.index + 1] = (state.second.code - key).toChar()
					}
					state.index += 2
				}
			}
			for (index in result.indices) {
				// As the last step, every output character, including an odd trailing one, is
				// XORed with the same constant.
				result[index] = (result[index].code xor 0x359a).toChar()
			}
			out[0] = String(result)
		}

		@JvmStatic
		private fun transformChar(c: Char): Char {
			return invokeCached(
				592732776, '\ud32b', 419, 37, 0,
				arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
				arrayOf<Any?>(c.code)
			) as Char
		}

		/**
		 * Looks up (and caches under [cacheKey]) a static method resolved by reflection and invokes it,
		 * rethrowing the cause of a failed invocation.
		 */
		@JvmStatic
		private fun invokeCached(
			cacheKey: Int,
			classSeed: Char,
			classOffset: Int,
			classLength: Int,
			nameOffset: Int,
			parameterTypes: Array<Class<*>?>,
			args: Array<Any?>
		): Any? {
			try {
				// The cache is keyed only by cacheKey, so two call sites must not share a key
				// while resolving different methods.
				var method = ReflectCache.methods[cacheKey]
				if (method == null) {
					val owner = ReflectCache.loadClass(classSeed, classOffset, classLength) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, nameOffset, 0, name)
					method = owner.getMethod(name[0] as String, *parameterTypes)
					ReflectCache.methods[cacheKey] = method
				}
				return (method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				// This unwraps the invocation wrapper so callers see the method's own exception,
				// and a throwable with no cause is rethrown unchanged.
				throw e.cause ?: e
			}
		}

		@JvmStatic
		private fun decodeName(start: Short, offset: Int, size: Int, out: Array<Any?>) {
			val data = nameData
			// The output has size*3+1 bytes, and each byte after the first equals the previous
			// byte minus the next data byte, read from position start*4+4.
			val length = size * 3 + 1
			var current = 118 - offset
			var position = start * 4 + 4
			val bytes = ByteArray(length)
			val last = length - 1
			var index = 0
			while (true) {
				bytes[index] = current.toByte()
				if (index == last) {
					// each byte becomes the char with the same low 8 bits
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val step = data[position]
				index++
				position++
				current += -step
			}
		}
	}
}
