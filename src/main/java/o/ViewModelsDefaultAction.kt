/*
 * Holds a one-argument callback and, on invoke, passes it the viewModels constant. The companion
 * rebuilds strings: decodeString maps each char of charTable through a reflectively loaded method,
 * takes a slice, can transform it char by char with each result feeding the next, then rotates,
 * reverses and shifts it. decodeName builds the method names for those lookups by summing byte
 * deltas from encodedBytes. Looked-up Methods are stored in ReflectionCache.methods under fixed
 * keys, so later calls reuse them instead of resolving them again.
 */
package o

import java.lang.reflect.Method

internal class ViewModelsDefaultAction(
    private val write: Function1<CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer, Unit>
) : Function0<Unit> {
    override fun invoke() {
        write(CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer.viewModels)
    }

	companion object {
		private val encodedBytes: ByteArray = ByteArray(0)

		private val encodedSize: Int = 246

		/**
		 * Rewritten together with decodeToggle as (the other + a constant) % 128, so both stay in
		 * 0..127; the parity of these sums picks branches in decodeString.
		 */
		private var decodeCounter: Int = 0

		private var decodeToggle: Int = 1

		private var writeIndex: Int = 0

		private var readIndex: Int = 1

		private var charTable: CharArray? = CharArray(0)

		/**
		 * Rebuilds a string from [charTable]: per-char table mapping, slice, flagged transform,
		 * rotation, optional reversal and a final shift.
		 */
		private fun decodeString(reverse: Boolean, localVariable: ByteArray?, ints: IntArray, strings: Array<Any?>) {
			val cursor = DecodeCursor()
			// ints holds offset, length, shift amount and rotation count in that order.
			val offset = ints[0]
			val length = ints[1]
			val prefixLength = ints[2]
			val suffixPrefixLength = ints[3]
			var table = charTable
			// A null table skips the mapping pass, and the non-null assertion before the slice
			// copy then throws.
			if (table != null) {
				val localArray: CharArray = CharArray(table.size)
				var position = 0
				while (position < table.size) {
					val step = decodeCounter + 115
					decodeToggle = step % 128
					val tableChar = table[position]
					val decodedChar = try {
						// The single-int mapping method is resolved once and cached; decodeName is
						// asked for zero extra chars, so the name is one char built from the seed
						// alone.
						var tableMethod = ReflectionCache.methods[26989468]
						if (tableMethod == null) {
							val tableClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
							val name: Array<Any?> = arrayOf(null)
							decodeName(0, 0, encodedBytes.size.toByte().toShort(), name)
							tableMethod = tableClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(26989468, tableMethod)
						}
						(tableMethod as Method).invoke(null, tableChar.code) as Char
					} catch (e: Throwable) {
						// Reflection wraps errors from the target in InvocationTargetException;
						// rethrowing the cause surfaces the target's own exception.
						throw e.cause ?: e
					}
					localArray[position] = decodedChar
					if (step % 2 == 0) {
						position = position ushr 1
						continue
					}
					position++
				}
				table = localArray
			}
			var wrapped: CharArray = CharArray(length)
			// Takes chars from offset up to offset + length; offset 3 and length 4 copy indices 3
			// to 6.
			table!!.copyInto(wrapped, 0, offset, offset + length)
			if (localVariable != null) {
				val step = decodeToggle + 115
				decodeCounter = step % 128
				val transformed: CharArray = CharArray(length)
				// The chain starts from char 0 or 1 depending on the parity of step. A flag byte
				// of 1 selects the flagged method and any other value the plain one; both take the
				// current char and the previous output.
				var previous = if (step % 2 != 0) '\u0001' else '\u0000'
				cursor.index = 0
				while (cursor.index < length) {
					if (localVariable[cursor.index].toInt() == 1) {
						val parity = decodeToggle + 71
						decodeCounter = parity % 128
						val position = cursor.index
						val current = wrapped[cursor.index]
						transformed[position] = try {
							var flagMethod = ReflectionCache.methods[1317125068]
							if (flagMethod == null) {
								val flagClass = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
								val name: Array<Any?> = arrayOf(null)
								decodeName(0, 0, 0, name)
								flagMethod = flagClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(1317125068, flagMethod)
							}
							(flagMethod as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						if (parity % 2 != 0) {
							throw ArithmeticException("/ by zero")
						}
					} else {
						val position = cursor.index
						val current = wrapped[cursor.index]
						transformed[position] = try {
							var plainMethod = ReflectionCache.methods[253592377]
							if (plainMethod == null) {
								val plainClass = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
								val name: Array<Any?> = arrayOf(null)
								decodeName(0, 0, 1, name)
								plainMethod = plainClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(253592377, plainMethod)
							}
							(plainMethod as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					// The char just written seeds the next position's transform, so the pass has
					// to run in index order.
					previous = transformed[cursor.index]
					// Advances the cursor.
					try {
						// The loop's only advance of cursor.index comes through this cached
						// reflected call, which receives the cursor twice.
						var stepMethod = ReflectionCache.methods[-1571968791]
						if (stepMethod == null) {
							stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methods.put(-1571968791, stepMethod)
						}
						(stepMethod as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				wrapped = transformed
			}
			// Moves the first suffixPrefixLength chars to the end: with length 5 and count 2,
			// abcde becomes cdeab.
			if (suffixPrefixLength > 0) {
				val rotated: CharArray = CharArray(length)
				wrapped.copyInto(rotated, 0, 0, length)
				rotated.copyInto(wrapped, length - suffixPrefixLength, 0, suffixPrefixLength)
				rotated.copyInto(wrapped, 0, suffixPrefixLength, suffixPrefixLength + length - suffixPrefixLength)
			}
			val reversed: CharArray
			if (!reverse) {
				reversed = wrapped
			} else {
				reversed = CharArray(length)
				cursor.index = 0
				val step = decodeCounter + 35
				decodeToggle = step % 128
				while (cursor.index < length) {
					reversed[cursor.index] = wrapped[length - cursor.index - 1]
					cursor.index++
				}
			}
			if (prefixLength > 0) {
				cursor.index = 0
				while (cursor.index < length) {
					val step = decodeToggle + 91
					decodeCounter = step % 128
					// Subtracts the shift from each char code, so a shift of 2 turns 'd' into 'b'.
					reversed[cursor.index] = (reversed[cursor.index] - ints[2]).code.toChar()
					cursor.index++
				}
			}
			// The result goes out through strings[0], not as a return value.
			strings[0] = String(reversed) as String
		}

		/**
		 * Builds localVariable * 2 + 1 chars: the first code is encoded + 107, and each next one
		 * adds the next byte of encodedBytes, starting at index offset * 4 + 4.
		 */
		private fun decodeName(localVariable: Int, offset: Short, encoded: Short, result: Array<Any?>) {
			val bytes: ByteArray? = encodedBytes
			val temp: ByteArray = ByteArray((localVariable * 2) + 1)
			var index = 0
			var decodedCharCode = encoded + 107
			var encodedCharIndex = (offset * 4) + 4
			if (bytes == null) {
				decodedCharCode = (localVariable * 2) + encodedCharIndex
				encodedCharIndex++
			}
			while (true) {
				// toByte keeps the low 8 bits. With localVariable 1 and offset 0, temp holds seed,
				// seed + bytes[4] and seed + bytes[4] + bytes[5].
				temp[index] = decodedCharCode.toByte()
				if (index == (localVariable * 2)) {
					break
				}
				decodedCharCode += bytes!![encodedCharIndex++].toInt()
				index++
			}
			// Each byte becomes one char with a zero high byte.
			result[0] = String(CharArray(temp.size) { (temp[it].toInt() and 0xff).toChar() })
		}
	}
}
