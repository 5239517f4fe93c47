/*
 * Holds a key string with value-based equality and hashing, and a text form that wraps it in two
 * strings decoded at run time. decryptChars rebuilds text from a char array using a transformed
 * character table, pairwise grid lookups and a final XOR mask. Its helper methods are found by
 * reflection, named by strings built in decodeBytes, and cached in ReflectionCache under integer
 * keys. Every method also updates companion counters modulo 128, which all instances share.
 */
package o

import java.lang.reflect.Method

class TextKey(keyText: String) {

	private val keyText: String = keyText

	/**
	 * Returns prefix + keyText + suffix; both parts are decoded again on each call and interned.
	 */
	override fun toString(): String {
		val text = keyText
		val prefixChars = charArrayOf()
		val prefixOut = arrayOfNulls<Any>(1)
		decryptChars(3.toByte(), 61, prefixChars, prefixOut)
		val prefix = (prefixOut[0] as String).intern()
		val builder = StringBuilder(prefix).append(text)
		val suffixChars = charArrayOf('\u35f4')
		val suffixOut = arrayOfNulls<Any>(1)
		decryptChars(65.toByte(), 1, suffixChars, suffixOut)
		val result = builder.append((suffixOut[0] as String).intern()).toString()
		val step = stateIndex + 23
		stateStep = step % 128
		if (step % 2 != 0) {
			(null as Any?)!!.hashCode()
		}
		return result
	}

	/**
	 * Hashes only keyText, so keys that equals treats as equal always share a hash; the counter
	 * steps do not change it.
	 */
	override fun hashCode(): Int {
		val step = stateIndex + 39
		stateStep = step % 128
		val hashCode = keyText.hashCode()
		val nextStep = stateIndex + 105
		stateStep = nextStep % 128
		return hashCode
	}

	fun getKeyText(): String {
		val step = stateIndex + 113
		stateStep = step % 128
		val text = keyText
		val nextStep = stateIndex + 73
		stateStep = nextStep % 128
		return text
	}

	/**
	 * True for the same reference or another TextKey with identical keyText; null or any other
	 * type yields false.
	 */
	override fun equals(other: Any?): Boolean {
		var result = true
		if (this !== other) {
			if (other !is TextKey) {
				val step = stateStep + 115
				stateIndex = step % 128
				result = false
			} else if (keyText != other.keyText) {
				val step = stateIndex + 27
				stateStep = step % 128
				if (step % 2 != 0) {
					(null as Any?)!!.hashCode()
				}
				result = false
			}
		}
		return result
	}

	companion object {
		private val encodedBytes: ByteArray? = byteArrayOf()
		private val decodeSeed: Int = 208

		private var cursorA: Int = 0
		private var cursorB: Int = 1

		private var stateStep: Int = 0
		private var stateIndex: Int = 1

		/**
		 * This is the substitution table for decryptChars, transformed on each call; seedChar, run
		 * through the same transform, gives the grid width.
		 */
		private var charTable: CharArray? = charArrayOf()
		private var seedChar: Char = '\u54b1'

		// Runs a single character through the reflectively resolved char transform.
		private fun transformChar(value: Char): Char {
			try {
				val args = arrayOf<Any?>(value.code)
				// Resolves the target method once and caches it under a fixed integer key, so
				// later calls reuse the cached Method.
				var method: Any? = ReflectionCache.methods.get(592732776)
				if (method == null) {
					val target = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
					val offset = (-1).toByte()
					val nameOut = arrayOfNulls<Any>(1)
					decodeBytes(53.toShort(), offset.toInt(), (offset + 1).toByte(), nameOut)
					method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(592732776, method)
				}
				return (method as Method).invoke(null, *args) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		// Decodes the given characters pairwise against the character table and stores the result in out[0].
		private fun decryptChars(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
			var count = length
			val decodeState = DecodeState()
			val table: CharArray? = charTable
			val decodedTable: CharArray?
			if (table != null) {
				val step = cursorB + 5
				cursorA = step % 128
				val tableSize = table.size
				decodedTable = CharArray(tableSize)
				for (j in 0 until tableSize) {
					decodedTable[j] = transformChar(table[j])
				}
				val endStep = cursorB + 99
				cursorA = endStep % 128
			} else {
				decodedTable = table
			}
			// gridWidth is the row length of the table read as a grid, where a cell's index is row
			// * gridWidth + col; for example, width 5, row 2 and col 3 give 13.
			val gridWidth: Char = transformChar(seedChar)
			val decoded = CharArray(count)
			// An odd length leaves the last char without a partner, so it is only shifted back by
			// key. For example, length 5 decodes index 4 here and then pairs 0-1 and 2-3.
			if (count % 2 != 0) {
				val step = cursorB + 33
				cursorA = step % 128
				count--
				decoded[count] = (input[count].code - key).toChar()
			}
			if (count > 1) {
				decodeState.index = 0
				while (decodeState.index < count) {
					val step = cursorB + 51
					cursorA = step % 128
					if (step % 2 != 0) {
						decodeState.firstChar = input[decodeState.index]
						decodeState.secondChar = input[decodeState.index shl 0]
					} else {
						decodeState.firstChar = input[decodeState.index]
						decodeState.secondChar = input[decodeState.index + 1]
					}
					if (decodeState.firstChar == decodeState.secondChar) {
						val pairStep = cursorB + 111
						cursorA = pairStep % 128
						decoded[decodeState.index] = (decodeState.firstChar.code - key).toChar()
						decoded[decodeState.index + 1] = (decodeState.secondChar.code - key).toChar()
					} else {
						// The helper receives decodeState itself; its result is compared with
						// colB, and the row and column fields read below come from that state.
						val firstColumn: Int = try {
							val args = arrayOf<Any?>(
								decodeState, decodeState, gridWidth.code, decodeState, decodeState, gridWidth.code,
								decodeState, decodeState, gridWidth.code, decodeState, decodeState, gridWidth.code,
								decodeState
							)
							var method: Any? = ReflectionCache.methods.get(-40273166)
							if (method == null) {
								val target = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
								val seed = 0.toByte()
								val offset = (seed - 1).toByte()
								val nameOut = arrayOfNulls<Any>(1)
								decodeBytes(seed.toShort(), offset.toInt(), (offset + 1).toByte(), nameOut)
								method = target.getMethod(
									nameOut[0] as String, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java
								)
								ReflectionCache.methods.put(-40273166, method)
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						// If the result matches colB, the first char comes from the index the
						// second helper returns, and the second from rowB's cell at colB.
						if (firstColumn == decodeState.colB) {
							val shiftedIndex: Int = try {
								val args = arrayOf<Any?>(
									decodeState, decodeState, gridWidth.code, gridWidth.code, decodeState,
									decodeState, gridWidth.code, gridWidth.code, decodeState, gridWidth.code,
									decodeState
								)
								var method: Any? = ReflectionCache.methods.get(2034981593)
								if (method == null) {
									val target = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
									val seed = 2.toByte()
									val offset = (seed - 3).toByte()
									val nameOut = arrayOfNulls<Any>(1)
									decodeBytes(seed.toShort(), offset.toInt(), (offset + 1).toByte(), nameOut)
									method = target.getMethod(
										nameOut[0] as String, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Int::class.javaPrimitiveType, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java
									)
									ReflectionCache.methods.put(2034981593, method)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val second = decodeState.rowB * gridWidth.code + decodeState.colB
							decoded[decodeState.index] = decodedTable!![shiftedIndex]
							decoded[decodeState.index + 1] = decodedTable!![second]
						} else if (decodeState.rowA != decodeState.rowB) {
							// Pairs in different rows swap columns: each char keeps its own row
							// and takes the other char's column.
							val first = decodeState.rowA * gridWidth.code + decodeState.colB
							val second = decodeState.rowB * gridWidth.code + decodeState.colA
							decoded[decodeState.index] = decodedTable!![first]
							decoded[decodeState.index + 1] = decodedTable!![second]
						} else {
							// Same row: shift both columns one step back, wrapping around the grid width
							decodeState.colA = (decodeState.colA + gridWidth.code - 1) % gridWidth.code
							// Adding gridWidth before subtracting keeps the value non-negative;
							// for example, width 5 and col 0 give (0 + 5 - 1) % 5 = 4.
							decodeState.colB = (decodeState.colB + gridWidth.code - 1) % gridWidth.code
							val first = decodeState.rowA * gridWidth.code + decodeState.colA
							val second = decodeState.rowB * gridWidth.code + decodeState.colB
							decoded[decodeState.index] = decodedTable!![first]
							decoded[decodeState.index + 1] = decodedTable!![second]
						}
					}
					decodeState.index += 2
				}
			}
			// This mask is applied to every char, including the odd leftover and the key-shifted
			// pairs, after all table lookups.
			for (j in decoded.indices) {
				val step = cursorB + 9
				cursorA = step % 128
				decoded[j] = (decoded[j].code xor 0x359a).toChar()
			}
			out[0] = String(decoded)
		}

		/**
		 * Builds half * 2 + 1 bytes. The first byte is seed + 65, and each following byte adds
		 * encodedBytes[start + 5], then [start + 6] and so on, to a running value.
		 */
		private fun decodeBytes(seed: Short, start: Int, half: Byte, out: Array<Any?>) {
			val source: ByteArray? = encodedBytes
			var value: Int = seed + 65
			var position: Int = start + 4
			val size: Int = half * 2 + 1
			val result = ByteArray(size)
			var filled: Int
			// A null source raises the start value by size. With half 0 the size is 1, so the loop
			// returns before reading source.
			if (source == null) {
				value += size
				filled = 0
			} else {
				filled = 0
			}
			while (true) {
				val next = filled + 1
				result[filled] = value.toByte()
				position++
				if (next == size) {
					// The String(bytes, hibyte) constructor with hibyte 0 maps each byte straight
					// to a char from 0 to 255, without a charset.
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				value += source!![position]
				filled = next
			}
		}
	}
}
