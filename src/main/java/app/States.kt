/*
 * Defines the app's state types as nested sealed classes, interfaces and singleton objects inside
 * States, plus small value classes holding one to four fields with their own equals and hashCode.
 * Most value classes build toString by interleaving their fields with text fragments that a
 * private decode routine in their companion rebuilds from arrays and seed numbers. Those routines
 * call helper methods through java.lang.reflect: each Method is fetched from ReflectionCache or
 * MethodCache by an integer key, and the class and name are resolved and stored only on the first
 * miss. Most value classes also keep counters in their companion that their methods advance modulo
 * 128. Because a companion is shared, every instance of a class updates the same counters, so
 * calls on one instance change what later calls on another instance see.
 */
package app

import java.lang.reflect.Method

/**
 * States holds no state of its own; it only gives the nested types a shared prefix, so they are
 * written as States.X.
 */
class States {

	/**
	 * Every case under Basic is an object, so callers can compare with == or an is check, and a
	 * when over Initial, Alternate and Group needs no else branch.
	 */
	sealed class Basic : Status {

		object Initial : Basic()

		object Alternate : Basic()

		/**
		 * Primary and Secondary share Group, so one is-Group check covers both without listing
		 * them.
		 */
		sealed class Group : Basic() {

			object Primary : Group()

			object Secondary : Group()
		}
	}

	/**
	 * Validation mixes singletons (Empty, Cleared) with value classes (Text, Flag); the value
	 * classes compare by their fields, except that Text compares its Factory by reference.
	 */
	sealed class Validation : OnDeviceValidationTransformer {

		/**
		 * Pairs a String with a Factory; getValue and getFactory return the constructor arguments
		 * as given, and toString places them between fragments rebuilt by decode.
		 */
		class Text(
			private val text: String,
			private val factoryField: Factory
		) : Validation() {
			companion object {
				/**
				 * Source for the bytes decodeKeyBytes folds in after the first one; with the
				 * one-byte names requested here, the builder returns before it reads any element.
				 */
				private val encodedBytes: ByteArray = byteArrayOf()
				/**
				 * keyLong, keyInt and keyChar are each XORed with the same 64-bit mask inside
				 * decode before they are folded into an output char, so the stored values are not
				 * the ones actually combined.
				 */
				private var keyLong = 7007123507671698732L
				private var keyInt = 1657103114
				private var keyChar = '\u630a'

				// Decodes an obfuscated string into out[0]; the key stream is advanced through reflective helpers.
				private fun decode(table: CharArray, offset: Int, input: CharArray, seed: Char, keys: CharArray, out: Array<Any?>) {
					// Works on fresh copies of keys and table, so neither the caller's arrays nor
					// later calls see the edits made below; before any char is processed,
					// keyCopy[0] is XORed with seed, and tableCopy[2] is raised by offset
					// truncated to 16 bits.
					val state = KeyStreamState()
					val keyCopy = CharArray(keys.size)
					val tableCopy = CharArray(table.size)
					System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
					System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
					keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
					tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
					val length = input.size
					val output = CharArray(length)
					// state.index is the position in input and output; it moves forward only at
					// the end of each pass, after all four helper calls have read it.
					state.index = 0
					// Each pass gets two indices, first and second, from helpers reading state. It
					// then updates state with a key product and the table char at first, and
					// combines a second product with that same table char. The combined char and
					// state.current are written back into the working copies, so each char depends
					// on the ones decoded before it.
					while (state.index < length) {
						val first: Int
						val second: Int
						try {
							val args = arrayOf<Any?>(state)
							// Lookups are memoised by integer key, so only the first call for a
							// key resolves the class, builds the name and calls getMethod. invoke
							// is given null as receiver, so the resolved method has to be static.
							var method = ReflectionCache.methods.get(-818761910)
							if (method == null) {
								val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeKeyBytes(0, 0, -1, name)
								method = type.getMethod(name[0] as String, Any::class.java)
								ReflectionCache.methods.put(-818761910, method)
							}
							// first indexes tableCopy below, so the helper's result has to lie
							// within the table's size.
							first = (method as Method).invoke(null, *args) as Int
							val args2 = arrayOf<Any?>(state)
							var method2 = ReflectionCache.methods.get(-1356573093)
							if (method2 == null) {
								method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
								ReflectionCache.methods.put(-1356573093, method2)
							}
							// second indexes both keyCopy and tableCopy, so it has to lie within
							// both arrays.
							second = (method2 as Method).invoke(null, *args2) as Int
						} catch (exception: Throwable) {
							throw exception.cause ?: exception
						}
						// state.index % 4 cycles through the first four key slots, so position 5
						// uses slot 1; keys therefore needs at least min(4, input.size) entries.
						val product = keyCopy[state.index % 4].code * 32718
						val tableChar = tableCopy[first]
						try {
							val args = arrayOf<Any?>(state, product, tableChar.code)
							var method = ReflectionCache.methods.get(1813657188)
							if (method == null) {
								method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
								ReflectionCache.methods.put(1813657188, method)
							}
							(method as Method).invoke(null, *args)
						} catch (exception: Throwable) {
							throw exception.cause ?: exception
						}
						// The second product uses the key slot named by second rather than the
						// cycling slot, while the table char is still read at first.
						val product2 = keyCopy[second].code * 32718
						val tableChar2 = tableCopy[first]
						val mixed: Char
						try {
							val args = arrayOf<Any?>(product2, tableChar2.code)
							var method = ReflectionCache.methods.get(-1139470247)
							if (method == null) {
								val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeKeyBytes(0, 1, -1, name)
								method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
								ReflectionCache.methods.put(-1139470247, method)
							}
							mixed = (method as Method).invoke(null, *args) as Char
						} catch (exception: Throwable) {
							throw exception.cause ?: exception
						}
						// Writing mixed into tableCopy[second] and state.current into
						// keyCopy[second] makes the copies evolve. Repeated calls with the same
						// arguments start from the same state only because each call copies its
						// arrays afresh.
						tableCopy[second] = mixed
						keyCopy[second] = state.current
						// The output char is the input char XORed with the evolved key slot and
						// the three unmasked companion keys, computed in Long and narrowed to 16
						// bits by toInt().toChar(); the int and char keys are first cut to Int,
						// and keyChar further to Char, so only their low bits take part.
						output[state.index] = (input[state.index].code.toLong()
								xor keyCopy[second].code.toLong()
								xor (keyLong xor 0x7e2d2a1262c5630aL)
								xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
								xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
						state.index++
					}
					// Results come back through out[0] rather than a return value, so each caller
					// passes a one-slot array and casts its content to String.
					out[0] = String(output)
				}

				// Builds a reflective method name from encodedBytes into out[0].
				private fun decodeKeyBytes(lengthSeed: Byte, valueSeed: Int, start: Byte, out: Array<Any?>) {
					// The name has 1 - 2*lengthSeed bytes, so every caller here, passing 0, gets a
					// single byte equal to valueSeed*7 + 114, for example 121 for valueSeed 1. The
					// bytes become text as ISO-8859-1, one char per byte.
					var position = start + 4
					var value = valueSeed * 7 + 114
					val source = encodedBytes
					val length = 1 - lengthSeed * 2
					val bytes = ByteArray(length)
					val last = length - 1
					var i = 0
					if (source == null) {
						value += -last
					}
					while (true) {
						bytes[i] = value.toByte()
						position++
						val next = i + 1
						if (i == last) {
							out[0] = String(bytes, Charsets.ISO_8859_1)
							return
						}
						// For longer names each further byte is the previous value minus the next
						// source byte, reading from source[start + 5] onward.
						value += -source[position]
						i = next
					}
				}
			}

			/**
			 * Returns the constructor's text unchanged; the derived text from toString is
			 * separate.
			 */
			fun getValue(): String {
				return text
			}

			fun getFactory(): Factory {
				return factoryField
			}

			/**
			 * Builds three fragments with decode and interns each, so equal fragments share one
			 * String instance. text follows the first fragment, factory follows the second as
			 * rendered by its own toString, and the third closes the result.
			 */
			override fun toString(): String {
				val value = text
				val factory = factoryField
				val charArray = charArrayOf()
				val charArray2 = charArrayOf()
				val charArray3 = charArrayOf()
				val objects1 = arrayOfNulls<Any>(1)
				decode(charArray, 0, charArray2, '\u0000', charArray3, objects1)
				val sb = StringBuilder((objects1[0] as String).intern())
				sb.append(value)
				val charArray4 = charArrayOf()
				val charArray5 = charArrayOf()
				val charArray6 = charArrayOf()
				val objects2 = arrayOfNulls<Any>(1)
				decode(charArray4, 739949542, charArray5, '\u0000', charArray6, objects2)
				sb.append((objects2[0] as String).intern())
				sb.append(factory)
				val charArray7 = charArrayOf()
				val charArray8 = charArrayOf('\u7f93')
				val charArray9 = charArrayOf()
				val objects3 = arrayOfNulls<Any>(1)
				decode(charArray7, 1503565044, charArray8, '\u3dcd', charArray9, objects3)
				sb.append((objects3[0] as String).intern())
				return sb.toString()
			}

			/**
			 * A 31-based fold: a text hash of 2 and a factory hash of 5 give 2*31 + 5 = 67. It
			 * agrees with equals because equal Text values hold the very same Factory instance.
			 */
			override fun hashCode(): Int {
				return text.hashCode() * 31 + factoryField.hashCode()
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				} else if (other !is Text) {
					return false
				} else if (text != other.text) {
					return false
				} else if (factoryField !== other.factoryField) {
					return false
				}
				return true
			}
		}

		object Empty : Validation()

		/**
		 * Wraps one Boolean; equals and hashCode follow that value only, so all Flag(true)
		 * instances act as one key in sets and maps.
		 */
		class Flag(private val flagValue: Boolean) : Validation() {
			companion object {
				private val encodedBytes: ByteArray = byteArrayOf()
				/**
				 * When non-null, keyChars is the raw alphabet that decode maps char by char
				 * through a one-int helper before taking its slice.
				 */
				private var keyChars: CharArray? = charArrayOf()

				// Decodes an obfuscated string into out[0]; params holds offset, length, shift and rotation.
				private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
					// params must hold at least four ints, in the order offset, length, shift,
					// rotation. The steps then run in a fixed order: map keyChars, slice, mask,
					// rotate, reverse, unshift; swapping any two changes the text produced.
					val cursor = CursorState()
					val offset = params[0]
					val length = params[1]
					val shift = params[2]
					val rotation = params[3]
					var source: CharArray? = keyChars
					// The mapped copy replaces source for this call only; keyChars itself is never
					// rewritten, so each call maps from the same raw chars.
					if (source != null) {
						val size = source.size
						val mapped = CharArray(size)
						var i = 0
						while (i < size) {
							val charValue: Char
							try {
								val args = arrayOf<Any?>(source[i].code)
								var method = ReflectionCache.methods.get(26989468)
								if (method == null) {
									val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
									val name = arrayOfNulls<Any>(1)
									decodeKeyBytes(0, 0, encodedBytes.size.toByte(), name)
									method = type.getMethod(name[0] as String, Integer.TYPE)
									ReflectionCache.methods.put(26989468, method)
								}
								charValue = (method as Method).invoke(null, *args) as Char
							} catch (exception: Throwable) {
								throw exception.cause ?: exception
							}
							mapped[i] = charValue
							i++
						}
						source = mapped
					}
					val copied = CharArray(length)
					// Copies the chars from offset up to offset + length; a range past the end of
					// source makes System.arraycopy throw IndexOutOfBoundsException.
					System.arraycopy(source, offset, copied, 0, length)
					val masked: CharArray
					if (mask != null) {
						masked = CharArray(length)
						var previous = '\u0000'
						cursor.index = 0
						while (cursor.index < length) {
							if (mask[cursor.index] == 1.toByte()) {
								val position = cursor.index
								val current = copied[cursor.index]
								val charValue: Char
								try {
									val args = arrayOf<Any?>(current.code, previous.code)
									var method = ReflectionCache.methods.get(1317125068)
									if (method == null) {
										val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
										val name = arrayOfNulls<Any>(1)
										decodeKeyBytes(0, 0, 0, name)
										method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
										ReflectionCache.methods.put(1317125068, method)
									}
									charValue = (method as Method).invoke(null, *args) as Char
								} catch (exception: Throwable) {
									throw exception.cause ?: exception
								}
								masked[position] = charValue
							} else {
								val position = cursor.index
								val current = copied[cursor.index]
								val charValue: Char
								try {
									val args = arrayOf<Any?>(current.code, previous.code)
									var method = ReflectionCache.methods.get(253592377)
									if (method == null) {
										val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
										val name = arrayOfNulls<Any>(1)
										decodeKeyBytes(0, 0, 1, name)
										method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
										ReflectionCache.methods.put(253592377, method)
									}
									charValue = (method as Method).invoke(null, *args) as Char
								} catch (exception: Throwable) {
									throw exception.cause ?: exception
								}
								masked[position] = charValue
							}
							// previous takes the char just written to masked, not the input char,
							// so each result feeds the next position.
							previous = masked[cursor.index]
							// Advances the cursor.
							try {
								// No other statement in this loop changes cursor.index, so the
								// loop moves on only through this helper's update to the cursor it
								// receives.
								val args = arrayOf<Any?>(cursor, cursor)
								var method = ReflectionCache.methods.get(-1571968791)
								if (method == null) {
									method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
									ReflectionCache.methods.put(-1571968791, method)
								}
								(method as Method).invoke(null, *args)
							} catch (exception: Throwable) {
								throw exception.cause ?: exception
							}
						}
					} else {
						masked = copied
					}
					// Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab:
					// temp[0..1] go to the last two slots and temp[2..4] to the front. A rotation
					// larger than length gives arraycopy a negative count.
					if (rotation > 0) {
						val temp = CharArray(length)
						System.arraycopy(masked, 0, temp, 0, length)
						System.arraycopy(temp, 0, masked, length - rotation, rotation)
						System.arraycopy(temp, rotation, masked, 0, length - rotation)
					}
					val result: CharArray
					// Reversal writes into a new array; without it result is the same array as
					// masked.
					if (reverse) {
						result = CharArray(length)
						cursor.index = 0
						while (cursor.index < length) {
							result[cursor.index] = masked[length - cursor.index - 1]
							cursor.index++
						}
					} else {
						result = masked
					}
					// Subtracts params[2], the same value as shift, from every code; for example,
					// 'e' with shift 4 becomes 'a'. Codes below zero wrap to the top of the 16-bit
					// range through toChar.
					if (shift > 0) {
						cursor.index = 0
						while (cursor.index < length) {
							result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
							cursor.index++
						}
					}
					out[0] = String(result)
				}

				// Builds a reflective method name from encodedBytes into out[0].
				private fun decodeKeyBytes(lengthSeed: Int, positionSeed: Int, valueSeed: Byte, out: Array<Any?>) {
					// The name has 3*lengthSeed + 1 bytes, so callers passing 0 get one byte equal
					// to valueSeed + 107 and return before source is read. Longer names subtract
					// source[4 - 2*positionSeed] and the entries after it, one per extra byte.
					var position = 3 - positionSeed * 2
					var value = valueSeed + 107
					val length = lengthSeed * 3 + 1
					val source = encodedBytes
					val bytes = ByteArray(length)
					val last = length - 1
					var i = 0
					if (source == null) {
						value = last + -position
					}
					while (true) {
						position++
						bytes[i] = value.toByte()
						if (i == last) {
							out[0] = String(bytes, Charsets.ISO_8859_1)
							return
						}
						val current = source[position]
						i++
						value += -current
					}
				}
			}

			val flag: Boolean get() {
				return flagValue
			}

			override fun hashCode(): Int {
				return flagValue.hashCode()
			}

			/**
			 * Two fragments surround the Boolean, which StringBuilder renders as true or false.
			 * The second call asks for reversal and passes a one-byte mask of 0, so its positions
			 * go through the combiner used when the mask is not 1.
			 */
			override fun toString(): String {
				val value = flagValue
				val array = byteArrayOf()
				val ints = intArrayOf()
				val objects1 = arrayOfNulls<Any>(1)
				decode(false, array, ints, objects1)
				val sb = StringBuilder((objects1[0] as String).intern())
				sb.append(value)
				val array2 = byteArrayOf(0)
				val ints2 = intArrayOf()
				val objects2 = arrayOfNulls<Any>(1)
				decode(true, array2, ints2, objects2)
				sb.append((objects2[0] as String).intern())
				return sb.toString()
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				} else if (other !is Flag) {
					return false
				} else if (flagValue != other.flagValue) {
					return false
				}
				return true
			}
		}

		/**
		 * Empty and Cleared are distinct singletons, so a check for one never matches the other.
		 */
		object Cleared : Validation()
	}

	/**
	 * Pending and Waiting are marker interfaces; Started is a Waiting and therefore also a Pending
	 * and a PendingState.
	 */
	interface Pending : PendingState {
		interface Waiting : Pending {
			object Started : Waiting
		}
	}

	/**
	 * Outcome joins two supertypes; Empty is its singleton case, while Data, Branch, TextPair and
	 * Details carry values.
	 */
	interface Outcome : OutcomeState, OutcomeContract {
		object Empty : Outcome

		/**
		 * Holds a label, a list of strings and an enabled flag; every member reads or compares
		 * these fields and advances callCounter and callMirror along the way.
		 */
		class Data(
			private val label: String,
			private val items: List<String>,
			private val enabled: Boolean
		) : Outcome {
			/**
			 * Four decoded fragments bracket label, items and enabled; the calls differ only in
			 * seed, offset and lengthKey, and items is appended through its own toString.
			 */
			override fun toString(): String {
				val text = label
				val values = items
				val flag = enabled
				val part0 = arrayOfNulls<Any>(1)
				decode(-1447013875, 0, -1945593444, 0, 26, part0)
				val prefix = (part0[0] as String).intern()
				val builder = StringBuilder(prefix).append(text)
				val part1 = arrayOfNulls<Any>(1)
				decode(-1447013902, 0, -1945593413, 0, 17, part1)
				val builder1 = builder.append((part1[0] as String).intern()).append(values)
				val part2 = arrayOfNulls<Any>(1)
				decode(-1447013902, 0, -1945593391, 0, 15, part2)
				val builder2 = builder1.append((part2[0] as String).intern()).append(flag)
				val part3 = arrayOfNulls<Any>(1)
				decode(-1447013905, 0, -1945593371, 0, -5, part3)
				val result = builder2.append((part3[0] as String).intern()).toString()
				// Keeping the step modulo 128 holds callCounter in 0..127; for example, callMirror
				// 1 gives step 50 and so callCounter 50.
				val step = callMirror + 49
				callCounter = step % 128
				if (step % 2 != 0) {
				}
				return result
			}

			/**
			 * On the odd-step path the hash is the usual 31-based fold: label hash 1, items hash 2
			 * and enabled false (Boolean hash 1237) give (1*31 + 2)*31 + 1237 = 2260.
			 */
			override fun hashCode(): Int {
				val step = callCounter + 37
				callMirror = step % 128
				val result: Int
				if (step % 2 != 0) {
					result = (label.hashCode() * 31 + items.hashCode()) * 31 + enabled.hashCode()
				} else {
					val text = label
					val part = text.hashCode() / 109
					val values = items
					result = (part - values.hashCode()) % 64 shr enabled.hashCode()
				}
				val next = callMirror + 57
				callCounter = next % 128
				if (next % 2 != 0) {
					val trap = 24 / 0
				}
				return result
			}

			fun label(): String {
				val step = callMirror + 115
				callCounter = step % 128
				val value: String
				if (step % 2 != 0) {
					value = label
					val trap = 86 / 0
				} else {
					value = label
				}
				val next = callCounter + 79
				callMirror = next % 128
				if (next % 2 == 0) {
				}
				return value
			}

			/**
			 * The first parity branch is empty, so the value returned is enabled whatever the
			 * counters hold.
			 */
			fun isEnabled(): Boolean {
				val step = callCounter + 3
				callMirror = step % 128
				if (step % 2 == 0) {
				}
				val value = enabled
				val next = callMirror + 45
				callCounter = next % 128
				return value
			}

			/**
			 * Returns the stored list reference itself, so changes made through it by the caller
			 * are visible to this Data.
			 */
			fun items(): List<String> {
				val step = callMirror + 97
				callCounter = step % 128
				val value: List<String>
				if (step % 2 == 0) {
					value = items
				} else {
					value = items
					val trap = (null as Array<Any?>?)!!.size
				}
				val next = callMirror + 55
				callCounter = next % 128
				if (next % 2 != 0) {
				}
				return value
			}

			/**
			 * Fields are compared in the order label, items, enabled, and the first difference
			 * returns false. List equality goes element by element, so two distinct lists with the
			 * same strings in the same order match.
			 */
			override fun equals(other: Any?): Boolean {
				if (this === other) {
					val step = callMirror + 21
					callCounter = step % 128
					return step % 2 == 0
				}
				if (other !is Data) {
					val step = callCounter + 35
					callMirror = step % 128
					return step % 2 == 0
				}
				if (label != other.label) {
					val step = callMirror + 119
					callCounter = step % 128
					return false
				}
				if (items != other.items) {
					return false
				}
				if (enabled != other.enabled) {
					val step = callMirror + 35
					callCounter = step % 128
					return false
				}
				val step = callMirror + 9
				callCounter = step % 128
				if (step % 2 != 0) {
					val trap = 40 / 0
					return true
				}
				return true
			}

			companion object {
				/**
				 * Table entries, and indexKey and shiftKey where they enter the index and length
				 * arithmetic, are XORed with this mask first, so the stored numbers are masked
				 * forms.
				 */
				private const val XOR_MASK = 0x264559edf55e2f5eL
				/**
				 * NAME_OFFSET - 3 is 0, which buildName receives as count, so each name built here
				 * is one byte long; one lookup also passes NAME_OFFSET itself as base.
				 */
				private const val NAME_OFFSET = 3
				/**
				 * shortTable is read only on paths taken when byteTable is null.
				 */
				private val shortTable: ShortArray? = null
				private val nameBytes = byteArrayOf()

				// Counters that steer the opaque branches.
				private var decodeCounter = 0
				private var decodeMirror = 1
				private var callCounter = 0
				private var callMirror = 1

				/**
				 * indexKey and shiftKey are unmasked with XOR_MASK before use in index and length
				 * arithmetic; shiftKey and modeKey are also passed raw to helper calls.
				 */
				private val indexKey = -2035726022
				private val shiftKey = -178376872
				private val modeKey = -1553890972
				private val byteTable: ByteArray? = byteArrayOf()

				// Rebuilds an encoded string; the result is stored in out[0].
				private fun decode(seed: Int, xorKey: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
					// Builds a string of length chars: the first comes from a helper that appends
					// to builder, and the rest come from walking a table backwards and adding each
					// unmasked entry to the previous char. A length of 0 or less, other than -1,
					// skips both steps and leaves builder without content.
					val state = DecodeState()
					val builder = StringBuilder()
					val shift = shiftKey
					// The length comes from a two-int helper applied to lengthKey and shiftKey; -1
					// means the length is stored in the table instead.
					var length: Int = try {
						val args = arrayOf<Any?>(lengthKey, shift)
						var method = MethodCache.methods.get(-2013912985)
						if (method == null) {
							val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
							val start = (NAME_OFFSET - 3).toByte()
							val size = nameBytes.size.toByte()
							val name = arrayOfNulls<Any>(1)
							buildName(start.toInt(), start.toShort(), size.toShort(), name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							MethodCache.methods.put(-2013912985, method)
						}
						(method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val fromBytes = length == -1
					if (fromBytes) {
						// byteTable is passed element by element through a one-int helper into a
						// fresh array, leaving byteTable itself unchanged; that mapped copy only
						// decides that a table exists, because the length byte below is read from
						// byteTable.
						var table = byteTable
						if (table != null) {
							val size = table.size
							val decoded = ByteArray(size)
							for (idx in 0 until size) {
								val value = table[idx]
								decoded[idx] = try {
									val args = arrayOf<Any?>(value.toInt())
									var method = MethodCache.methods.get(26780931)
									if (method == null) {
										val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
										val start = (NAME_OFFSET - 3).toByte()
										val nameSize = NAME_OFFSET.toByte()
										val name = arrayOfNulls<Any>(1)
										buildName(start.toInt(), start.toShort(), nameSize.toShort(), name)
										method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
										MethodCache.methods.put(26780931, method)
									}
									(method as Method).invoke(null, *args) as Byte
								} catch (e: Throwable) {
									throw e.cause ?: e
								}
							}
							table = decoded
						}
						if (table != null) {
							val bytes = byteTable
							val key = indexKey
							val position = try {
								val args = arrayOf<Any?>(offset, key)
								var method = MethodCache.methods.get(-2013912985)
								if (method == null) {
									val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
									val start = (NAME_OFFSET - 3).toByte()
									val size = nameBytes.size.toByte()
									val name = arrayOfNulls<Any>(1)
									buildName(start.toInt(), start.toShort(), size.toShort(), name)
									method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
									MethodCache.methods.put(-2013912985, method)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							// The stored length byte is unmasked, the unmasked shiftKey is added,
							// and the sum is narrowed to Byte, so lengths read this way lie in
							// -128..127.
							length = ((bytes!![position].toLong() xor XOR_MASK).toInt().toByte()
									+ (shiftKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
						} else {
							// Without byteTable, the same computation reads shortTable at unmasked
							// indexKey + offset and narrows the result to Short.
							length = ((shortTable!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort()
									+ (shiftKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
						}
					}
					if (length > 0) {
						// start is unmasked indexKey + offset + length - 2: the first char comes
						// from the helper, and the remaining length - 1 entries are read downward
						// from here. With unmasked indexKey 0, offset 10 and length 4, start is
						// 12, and if the helper leaves state.index there, entries 12, 11 and 10
						// supply chars 2 to 4.
						val start = (indexKey.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
						val extra: Int
						if (!fromBytes) {
							extra = 0
						} else {
							val step = decodeCounter + 125
							decodeMirror = step % 128
							// extra adds one slot on odd steps, and only when the length came from
							// the table.
							extra = if (step % 2 == 0) 0 else 1
						}
						state.index = extra + start
						val mode = modeKey
						val appended = try {
							// The helper gets state, seed, modeKey and builder; its return value
							// is appended to after a cast to StringBuilder, and state.current as
							// left by it becomes the first char.
							val args = arrayOf<Any?>(state, seed, mode, builder)
							var method = MethodCache.methods.get(-225920088)
							if (method == null) {
								val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
								val nameStart = (NAME_OFFSET - 3).toByte()
								val nameSize = nameStart
								val name = arrayOfNulls<Any>(1)
								buildName(nameStart.toInt(), nameSize.toShort(), nameSize.toShort(), name)
								method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
										Int::class.javaPrimitiveType, Any::class.java)
								MethodCache.methods.put(-225920088, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						(appended as StringBuilder).append(state.current)
						// previous seeds the running sum that every later char is built on.
						state.previous = state.current
						// converted is built only to set useBytes; the loop below reads byteTable
						// or shortTable directly and unmasks each entry itself.
						val table = byteTable
						val converted: ByteArray?
						if (table == null) {
							converted = table
						} else {
							val size = table.size
							val copy = ByteArray(size)
							for (idx in 0 until size) {
								copy[idx] = (table[idx].toLong() xor XOR_MASK).toInt().toByte()
							}
							converted = copy
							val step = decodeCounter + 27
							decodeMirror = step % 128
							if (step % 2 == 0) {
							}
						}
						val useBytes: Boolean
						if (converted != null) {
							val step = decodeCounter + 43
							decodeMirror = step % 128
							if (step % 2 == 0) {
							}
							useBytes = true
						} else {
							useBytes = false
						}
						// count starts at 1 because one char is already in builder, so exactly
						// length - 1 more are appended. Each is ((unmasked entry + addend)
						// narrowed) XOR xorKey, plus the previous code; an entry of 3, addend 2,
						// xorKey 0 and previous 'A' (65) give 70, which is 'F'.
						state.count = 1
						while (state.count < length) {
							val step = decodeMirror + 5
							decodeCounter = step % 128
							if (step % 2 != 0) {
								(null as Any?)!!.hashCode()
							}
							if (useBytes) {
								state.current = (((((byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
										.toByte().toInt() xor xorKey.toInt()) + state.previous.code)).toChar()
							} else {
								state.current = (((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
										.toShort().toInt() xor xorKey.toInt()) + state.previous.code)).toChar()
							}
							builder.append(state.current)
							state.previous = state.current
							state.count++
						}
					}
					val text = builder.toString()
					val step = decodeCounter + 83
					decodeMirror = step % 128
					if (step % 2 == 0) {
						(null as Any?)!!.hashCode()
						out[0] = text
					} else {
						out[0] = text
					}
				}

				// Assembles a member name from nameBytes for the reflective lookups.
				private fun buildName(count: Int, start: Short, base: Short, out: Array<Any?>) {
					// The name has 3*count + 1 bytes, so the calls here with count 0 yield one
					// byte equal to 110 - 2*base: 110 for base 0 and 104 for base 3. Longer names
					// add source bytes from 4 - 3*start onward; unlike the other builders, this
					// one adds rather than subtracts.
					var value = 110 - base * 2
					val size = count * 3 + 1
					var position = 3 - start * 3
					val source = nameBytes
					val chars = ByteArray(size)
					val last = size - 1
					var index: Int
					if (source == null) {
						index = 0
						value = position + last
					} else {
						index = 0
					}
					while (true) {
						chars[index] = value.toByte()
						val next = index + 1
						position++
						if (index == last) {
							out[0] = String(chars, Charsets.ISO_8859_1)
							return
						}
						val step = source[position]
						index = next
						value += step
					}
				}
			}
		}

		/**
		 * Branch groups Record, Empty and Message, so a when over them needs no else branch.
		 */
		sealed class Branch : Outcome() {
			/**
			 * Three required strings and an optional fourth; each accessor returns its field as
			 * stored.
			 */
			class Record(
				private val first: String,
				private val second: String,
				private val third: String,
				private val fourth: String?
			) : Branch() {
				/**
				 * Five decoded fragments alternate with the four fields; a null fourth appears as
				 * the text null through StringBuilder.append.
				 */
				override fun toString(): String {
					val result = StringBuilder(decode(charArrayOf(), 9803).intern()).append(first)
						.append(decode(charArrayOf(), 51503).intern()).append(second)
						.append(decode(charArrayOf(), 40387).intern()).append(third)
						.append(decode(charArrayOf(), 53923).intern()).append(fourth)
						.append(decode(charArrayOf('\ufa8c'), 57059).intern()).toString()
					val guard = evenGuard + 31
					oddGuard = guard % 128
					if (guard % 2 == 0) {
						(null as Any?)!!.hashCode()
					}
					return result
				}

				/**
				 * A null fourth contributes 0, otherwise its hash; hashes 1, 2, 3 and a null
				 * fourth give ((1*31 + 2)*31 + 3)*31 + 0 = 31806, and larger values wrap around in
				 * Int.
				 */
				override fun hashCode(): Int {
					var fourthHash = 0
					val firstHash = first.hashCode()
					val secondHash = second.hashCode()
					val thirdHash = third.hashCode()
					val value = fourth
					if (value == null) {
						evenGuard = (oddGuard + 91) % 128
					} else {
						fourthHash = value.hashCode()
					}
					val result = fourthHash + ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31
					evenGuard = (oddGuard + 93) % 128
					return result
				}

				fun first(): String {
					evenGuard = (oddGuard + 107) % 128
					val value = first
					evenGuard = (oddGuard + 15) % 128
					return value
				}

				fun fourth(): String? {
					val guard = evenGuard + 7
					oddGuard = guard % 128
					if (guard % 2 != 0) {
						return fourth
					}
					val value = fourth
					(null as Any?)!!.hashCode()
					return value
				}

				fun second(): String {
					val guard = oddGuard + 21
					evenGuard = guard % 128
					val value = second
					if (guard % 2 != 0) {
						(null as Array<Any>?)!!.size
					}
					return value
				}

				fun third(): String {
					val guard = oddGuard + 67
					evenGuard = guard % 128
					val value = third
					if (guard % 2 != 0) {
						(null as Any?)!!.hashCode()
					}
					return value
				}

				/**
				 * Compares first, second, third and fourth in that order; fourth uses ==, so two
				 * nulls match and null never equals a string.
				 */
				override fun equals(other: Any?): Boolean {
					val guard = oddGuard + 123
					evenGuard = guard % 128
					if (this !== other) {
						if (other !is Record) {
							return false
						}
						if (first != other.first) {
							oddGuard = (evenGuard + 83) % 128
							return false
						}
						if (second != other.second) {
							oddGuard = (evenGuard + 95) % 128
							return false
						}
						if (third != other.third) {
							return false
						}
						if (fourth != other.fourth) {
							oddGuard = (evenGuard + 105) % 128
							return false
						}
						return true
					}
					evenGuard = (oddGuard + 49) % 128
					return true
				}

				private companion object {
					// Parity counters that only drive opaque branches
					private var decodeEven = 0
					private var decodeOdd = 1
					private var evenGuard = 0
					private var oddGuard = 1
					/**
					 * Unmasked with a fixed 64-bit constant each time decode uses it, so the
					 * stored value is never the one applied.
					 */
					private var cipherKey = 1758770140746736491L

					// Decodes an obfuscated string literal
					private fun decode(data: CharArray, seed: Int): String {
						// Runs two passes over data. The first turns each char into a Long through
						// a helper that also receives state, then XORs it with the unmasked
						// cipherKey; the second keeps each Long's low 16 bits as a char. Neither
						// loop increments state.index itself; the helper given state twice is what
						// moves it on.
						val state = CharCipherState()
						state.seed = seed
						val values = LongArray(data.size)
						state.index = 0
						while (state.index < data.size) {
							val index = state.index
							val current = data[state.index]
							val encoded = try {
								var method = MethodCache.methods[1402162071]
								if (method == null) {
									method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
										.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
									MethodCache.methods[1402162071] = method
								}
								(method as Method).invoke(null, current.code, state, state) as Long
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							values[index] = encoded xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
							try {
								var method = MethodCache.methods[-1754542114]
								if (method == null) {
									method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
										.getMethod("", Any::class.java, Any::class.java)
									MethodCache.methods[-1754542114] = method
								}
								(method as Method).invoke(null, state, state)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
						}
						val chars = CharArray(values.size)
						state.index = 0
						decodeOdd = (decodeEven + 3) % 128
						while (state.index < data.size) {
							decodeEven = (decodeOdd + 79) % 128
							// toInt().toChar() keeps only the low 16 bits, so the upper bits of
							// the Long from the first pass do not reach the output.
							chars[state.index] = values[state.index].toInt().toChar()
							try {
								var method = MethodCache.methods[-1754542114]
								if (method == null) {
									method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
										.getMethod("", Any::class.java, Any::class.java)
									MethodCache.methods[-1754542114] = method
								}
								(method as Method).invoke(null, state, state)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							decodeOdd = (decodeEven + 41) % 128
						}
						return String(chars)
					}
				}
			}

			object Empty : Branch()

			/**
			 * One text field; hashCode and equals follow it exactly as String's do.
			 */
			class Message(private val text: String) : Branch() {
				override fun toString(): String {
					// The suffix call passes one char with count 1, so only the odd-count path
					// runs: its output char is data[0] minus 73, then XORed with 0x359a.
					val result = StringBuilder(decode(112, 47, charArrayOf()).intern()).append(text)
						.append(decode(73, 1, charArrayOf('\u35fc')).intern()).toString()
					evenGuard = (oddGuard + 85) % 128
					return result
				}

				/**
				 * Returns text.hashCode(), which agrees with equals because equals compares text
				 * alone.
				 */
				override fun hashCode(): Int {
					evenGuard = (oddGuard + 125) % 128
					val hash = text.hashCode()
					val guard = oddGuard + 119
					evenGuard = guard % 128
					if (guard % 2 != 0) {
						(null as Array<Any>?)!!.size
					}
					return hash
				}

				fun text(): String {
					val guard = evenGuard + 13
					oddGuard = guard % 128
					val value = text
					if (guard % 2 == 0) {
						(null as Any?)!!.hashCode()
					}
					val nextGuard = evenGuard + 25
					oddGuard = nextGuard % 128
					if (nextGuard % 2 == 0) {
						(null as Any?)!!.hashCode()
					}
					return value
				}

				override fun equals(other: Any?): Boolean {
					if (this === other) {
						oddGuard = (evenGuard + 45) % 128
						return true
					}
					if (other !is Message) {
						return false
					}
					if (text == other.text) {
						return true
					}
					evenGuard = (oddGuard + 109) % 128
					return false
				}

				private companion object {
					private val keyBytes: ByteArray? = byteArrayOf()
					private const val keyBase = 113

					// Parity counters that only drive opaque branches
					private var decodeEven = 0
					private var decodeOdd = 1
					private var evenGuard = 0
					private var oddGuard = 1
					private var alphabet: CharArray? = charArrayOf()
					/**
					 * Run through the same int-to-char helper as the alphabet; the code of the
					 * resulting char is the grid width.
					 */
					private var encodedWidth = '\u54b1'

					// Decodes an obfuscated string literal
					private fun decode(shift: Byte, count: Int, data: CharArray): String {
						// Decodes pairs against a grid: the alphabet, mapped through a helper, is
						// read row by row, width columns wide, so a cell sits at row*width +
						// column. An odd count peels off the last char first and decodes it by
						// subtracting shift. Every output char is XORed with 0x359a at the end.
						val state = GridCipherState()
						val source = alphabet
						val grid: CharArray?
						if (source != null) {
							decodeEven = (decodeOdd + 71) % 128
							val size = source.size
							grid = CharArray(size)
							var position = 0
							while (position < size) {
								val current = source[position]
								val decoded = try {
									var method = MethodCache.methods[592732776]
									if (method == null) {
										val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
										method = cls.getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
										MethodCache.methods[592732776] = method
									}
									(method as Method).invoke(null, current.code) as Char
								} catch (e: Throwable) {
									throw e.cause ?: e
								}
								grid[position] = decoded
								position++
							}
						} else {
							grid = source
						}
						val width = try {
							var method = MethodCache.methods[592732776]
							if (method == null) {
								val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
								method = cls.getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
								MethodCache.methods[592732776] = method
							}
							((method as Method).invoke(null, encodedWidth.code) as Char).code
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						val output = CharArray(count)
						var length = count
						// With count 7, output[6] becomes data[6] - shift and length drops to 6,
						// so the pair loop covers indices 0..5.
						if (length % 2 != 0) {
							length--
							output[length] = (data[length].code - shift).toChar()
						}
						if (length > 1) {
							state.index = 0
							while (state.index < length) {
								state.firstChar = data[state.index]
								state.secondChar = data[state.index + 1]
								// Identical chars are not looked up in the grid; on the branch
								// that writes index and index + 1, each is decoded by subtracting
								// shift.
								if (state.firstChar == state.secondChar) {
									val guard = decodeEven + 125
									decodeOdd = guard % 128
									if (guard % 2 == 0) {
										output[state.index] = (state.firstChar.code - shift).toChar()
										output[state.index shl 1] = (state.secondChar.code / shift).toChar()
									} else {
										output[state.index] = (state.firstChar.code - shift).toChar()
										output[state.index + 1] = (state.secondChar.code - shift).toChar()
									}
								} else {
									// The rows and columns read below are not set anywhere in this
									// method, so they come from this helper, which receives state
									// and width; its return value is compared with secondColumn.
									val column = try {
										var method = MethodCache.methods[-40273166]
										if (method == null) {
											val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
											method = cls.getMethod(
												decodeName(0, 0, 0), Any::class.java, Any::class.java,
												Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
												Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
												Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
												Int::class.javaPrimitiveType, Any::class.java
											)
											MethodCache.methods[-40273166] = method
										}
										(method as Method).invoke(
											null, state, state, width, state, state, width, state, state, width,
											state, state, width, state
										) as Int
									} catch (e: Throwable) {
										throw e.cause ?: e
									}
									// When the returned column matches secondColumn, another
									// helper gives the first index, while the second char stays at
									// secondRow*width + secondColumn.
									if (column == state.secondColumn) {
										val firstIndex = try {
											var method = MethodCache.methods[2034981593]
											if (method == null) {
												val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
												method = cls.getMethod(
													decodeName(0, 0, 2), Any::class.java, Any::class.java,
													Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
													Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
													Int::class.javaPrimitiveType, Any::class.java,
													Int::class.javaPrimitiveType, Any::class.java
												)
												MethodCache.methods[2034981593] = method
											}
											(method as Method).invoke(
												null, state, state, width, width, state, state, width, width, state,
												width, state
											) as Int
										} catch (e: Throwable) {
											throw e.cause ?: e
										}
										val secondIndex = state.secondRow * width + state.secondColumn
										output[state.index] = grid!![firstIndex]
										output[state.index + 1] = grid[secondIndex]
									} else if (state.firstRow == state.secondRow) {
										decodeEven = (decodeOdd + 19) % 128
										state.firstColumn = (state.firstColumn + width - 1) % width
										state.secondColumn = (state.secondColumn + width - 1) % width
										val firstIndex = state.firstRow * width + state.firstColumn
										val secondIndex = state.secondRow * width + state.secondColumn
										output[state.index] = grid!![firstIndex]
										output[state.index + 1] = grid[secondIndex]
									} else {
										// Different row and column: the chars keep their rows and
										// swap columns, taking the other corners of their
										// rectangle, so (r1, c1) and (r2, c2) become (r1, c2) and
										// (r2, c1).
										val firstIndex = state.firstRow * width + state.secondColumn
										val secondIndex = state.secondRow * width + state.firstColumn
										output[state.index] = grid!![firstIndex]
										output[state.index + 1] = grid[secondIndex]
									}
								}
								state.index += 2
							}
						}
						decodeOdd = (decodeEven + 107) % 128
						for (position in output.indices) {
							decodeOdd = (decodeEven + 17) % 128
							// The XOR covers every output char, including the one peeled off for
							// an odd count.
							output[position] = (output[position].code xor 0x359a).toChar()
						}
						return String(output)
					}

					// Builds a reflective method name from the key bytes
					private fun decodeName(start: Int, size: Int, base: Int): String {
						// Callers here pass size 0, so the name is one byte of base + 65, for
						// example 118 for base 0x35; the loop returns before keys is read.
						var position = 3 - start * 2
						val length = size * 3 + 1
						var value = base + 65
						val keys = keyBytes
						val result = ByteArray(length)
						val last = length - 1
						if (keys == null) {
							value += -last
						}
						var index = 0
						while (true) {
							result[index] = value.toByte()
							position++
							val next = index + 1
							if (index == last) {
								return String(result, Charsets.ISO_8859_1)
							}
							value += -keys!![position]
							index = next
						}
					}
				}
			}
		}

		/**
		 * Two strings placed between three decoded fragments; hashCode and equals depend on both
		 * strings.
		 */
		class TextPair(private val first: String, private val second: String) : Outcome() {
			override fun toString(): String {
				// The fragments are consecutive slices of encodedChars: 18 chars from 0, 7 from 18
				// and 1 from 25. Any new slice needs offset + count within encodedChars.
				val result = StringBuilder(decode(18, '\u0000', 0).intern()).append(first)
					.append(decode(7, '\u0000', 18).intern()).append(second)
					.append(decode(1, '\u089d', 25).intern()).toString()
				val guard = evenGuard + 41
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					(null as Any?)!!.hashCode()
				}
				return result
			}

			/**
			 * On the odd-guard path the hash is first hash * 31 + second hash; hashes 2 and 3 give
			 * 65.
			 */
			override fun hashCode(): Int {
				val guard = evenGuard + 87
				oddGuard = guard % 128
				return if (guard % 2 != 0) {
					first.hashCode() * 31 + second.hashCode()
				} else {
					(first.hashCode() shr 53) shr second.hashCode()
				}
			}

			fun first(): String {
				val guard = evenGuard + 85
				oddGuard = guard % 128
				val value = first
				if (guard % 2 == 0) {
					(null as Any?)!!.hashCode()
				}
				return value
			}

			fun second(): String {
				val guard = evenGuard + 87
				oddGuard = guard % 128
				val value = second
				if (guard % 2 == 0) {
					val quotient = 78 / 0
				}
				return value
			}

			/**
			 * result starts true and is cleared when the type, first or second differs; identity
			 * leaves it true.
			 */
			override fun equals(other: Any?): Boolean {
				var result = true
				if (this === other) {
					oddGuard = (evenGuard + 25) % 128
				} else if (other !is TextPair) {
					oddGuard = (evenGuard + 105) % 128
					result = false
				} else if (first != other.first) {
					evenGuard = (oddGuard + 85) % 128
					result = false
				} else if (second == other.second) {
					val guard = oddGuard + 29
					evenGuard = guard % 128
					if (guard % 2 != 0) {
						(null as Array<Any>?)!!.size
					}
				} else {
					oddGuard = (evenGuard + 1) % 128
					result = false
				}
				return result
			}

			private companion object {
				private val keyBytes: ByteArray? = byteArrayOf()
				private const val keyBase = 110

				// Parity counters that only drive opaque branches
				private var decodeEven = 0
				private var decodeOdd = 1
				private var evenGuard = 0
				private var oddGuard = 1
				private var encodedChars = charArrayOf()
				private var cipherKey = 1147097520756795669L

				// Decodes an obfuscated string literal
				private fun decode(count: Int, key: Char, offset: Int): String {
					// Each of count chars at encodedChars[offset + i] becomes a Long through a
					// one-int helper. A four-argument helper then mixes it with i, cipherKey and
					// key's code, and the second pass keeps the low 16 bits. The position passed
					// is i counted from 0, not offset + i, and state.index advances only through
					// the helper given state twice.
					val state = KeyedCipherState()
					val values = LongArray(count)
					state.index = 0
					while (state.index < count) {
						val index = state.index
						val current = encodedChars[state.index + offset]
						val encoded = try {
							var method = MethodCache.methods[-1906896943]
							if (method == null) {
								val cls = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
								method = cls.getMethod(decodeName(0, -1, 1), Int::class.javaPrimitiveType)
								MethodCache.methods[-1906896943] = method
							}
							(method as Method).invoke(null, current.code) as Long
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						val position = state.index.toLong()
						val mixKey = cipherKey
						val mixed = try {
							var method = MethodCache.methods[-1618389283]
							if (method == null) {
								method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
									"", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
									Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
								)
								MethodCache.methods[-1618389283] = method
							}
							(method as Method).invoke(null, encoded, position, mixKey, key.code) as Long
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						values[index] = mixed
						try {
							var method = MethodCache.methods[-583565890]
							if (method == null) {
								val cls = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
								method = cls.getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
								MethodCache.methods[-583565890] = method
							}
							(method as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					val chars = CharArray(values.size)
					state.index = 0
					while (state.index < count) {
						decodeOdd = (decodeEven + 65) % 128
						chars[state.index] = values[state.index].toInt().toChar()
						try {
							var method = MethodCache.methods[-583565890]
							if (method == null) {
								val cls = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
								method = cls.getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
								MethodCache.methods[-583565890] = method
							}
							(method as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					val result = String(chars)
					val guard = decodeOdd + 1
					decodeEven = guard % 128
					if (guard % 2 != 0) {
						(null as Any?)!!.hashCode()
					}
					return result
				}

				// Builds a reflective method name from the key bytes
				private fun decodeName(size: Int, start: Int, base: Int): String {
					// Callers here pass size 0, so the name is one byte of 116 - 4*base: 112 for
					// base 1 and 116 for base 0.
					val keys = keyBytes
					var value = 116 - base * 4
					var position = start + 4
					val length = size * 3 + 1
					val result = ByteArray(length)
					val last = length - 1
					var index = 0
					if (keys == null) {
						value += last
					}
					while (true) {
						result[index] = value.toByte()
						if (index == last) {
							return String(result, Charsets.ISO_8859_1)
						}
						position++
						index++
						value += keys!![position]
					}
				}
			}
		}

		/**
		 * Same shape as Record, three required strings and an optional fourth, but a separate
		 * type, so the two never compare equal.
		 */
		class Details(
			private val first: String,
			private val second: String,
			private val third: String,
			private val fourth: String?
		) : Outcome() {
			/**
			 * Five fragments alternate with the four fields; a null fourth prints as null.
			 */
			override fun toString(): String {
				val result = StringBuilder(decode(charArrayOf(), 1).intern()).append(first)
					.append(decode(charArrayOf(), 1).intern()).append(second)
					.append(decode(charArrayOf(), 1).intern()).append(third)
					.append(decode(charArrayOf(), 1).intern()).append(fourth)
					.append(decode(charArrayOf(), 1).intern()).toString()
				val guard = oddGuard + 27
				evenGuard = guard % 128
				if (guard % 2 != 0) {
					(null as Any?)!!.hashCode()
				}
				return result
			}

			/**
			 * Same fold as Record, with a null fourth adding 0, so a Details and a Record with
			 * equal fields hash alike even though equals never matches across the two types.
			 */
			override fun hashCode(): Int {
				oddGuard = (evenGuard + 115) % 128
				val firstHash = first.hashCode()
				val secondHash = second.hashCode()
				val thirdHash = third.hashCode()
				val value = fourth
				val fourthHash: Int
				if (value == null) {
					evenGuard = (oddGuard + 19) % 128
					fourthHash = 0
				} else {
					fourthHash = value.hashCode()
					oddGuard = (evenGuard + 37) % 128
				}
				return fourthHash + ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31
			}

			fun first(): String {
				evenGuard = (oddGuard + 17) % 128
				val value = first
				val guard = evenGuard + 47
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					val quotient = 25 / 0
				}
				return value
			}

			fun fourth(): String? {
				oddGuard = (evenGuard + 87) % 128
				val value = fourth
				val guard = evenGuard + 3
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
				return value
			}

			fun second(): String {
				val guard = oddGuard + 101
				evenGuard = guard % 128
				val value = second
				if (guard % 2 != 0) {
					val quotient = 68 / 0
				}
				val nextGuard = evenGuard + 115
				oddGuard = nextGuard % 128
				if (nextGuard % 2 == 0) {
					(null as Any?)!!.hashCode()
				}
				return value
			}

			fun third(): String {
				val guard = evenGuard + 121
				oddGuard = guard % 128
				val value = third
				if (guard % 2 == 0) {
					val quotient = 34 / 0
				}
				val nextGuard = evenGuard + 103
				oddGuard = nextGuard % 128
				if (nextGuard % 2 == 0) {
					(null as Any?)!!.hashCode()
				}
				return value
			}

			/**
			 * Checks first, second and third in turn, then returns fourth == other.fourth, so two
			 * null fourths count as equal.
			 */
			override fun equals(other: Any?): Boolean {
				evenGuard = (oddGuard + 25) % 128
				if (this === other) {
					return true
				}
				if (other !is Details) {
					return false
				}
				if (first != other.first) {
					evenGuard = (oddGuard + 77) % 128
					return false
				}
				if (second != other.second) {
					return false
				}
				if (third != other.third) {
					oddGuard = (evenGuard + 67) % 128
					return false
				}
				return fourth == other.fourth
			}

			private companion object {
				// Parity counters that only drive opaque branches
				private var decodeEven = 0
				private var decodeOdd = 1
				private var evenGuard = 0
				private var oddGuard = 1
				private var cipherKey = -3196904524348207139L

				// Decodes an obfuscated string literal
				private fun decode(data: CharArray, count: Int): String {
					// MRTDData.prepare gets the unmasked key, data and count and returns the
					// working chars; the first four act as a repeating key and are dropped from
					// the result. The char at index i is XORed with chars[i % 4] and then decoded
					// by a helper with i - 4 and the raw cipherKey; for example, i = 6 uses key
					// slot 2 and offset 2.
					val state = MRTDData()
					val chars = MRTDData.prepare(cipherKey xor 0xc2633718d77256e4UL.toLong(), data, count)
					state.index = 4
					while (state.index < chars.size) {
						decodeOdd = (decodeEven + 9) % 128
						state.offset = state.index - 4
						val index = state.index
						val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
						val offset = state.offset.toLong()
						val key = cipherKey
						val decoded = try {
							var method = MethodCache.methods[-1783642377]
							if (method == null) {
								method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
									"", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
									Long::class.javaPrimitiveType
								)
								MethodCache.methods[-1783642377] = method
							}
							(method as Method).invoke(null, mixed, offset, key) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						// The decoded char overwrites its own slot, while slots 0..3 are never
						// written, so every index sees the original key chars.
						chars[index] = decoded
						try {
							var method = MethodCache.methods[-551961777]
							if (method == null) {
								method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
									.getMethod("", Any::class.java, Any::class.java)
								MethodCache.methods[-551961777] = method
							}
							(method as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decodeOdd = (decodeEven + 9) % 128
					}
					// prepare has to return at least four chars, or String(chars, 4, size - 4) is
					// given a negative length and throws.
					return String(chars, 4, chars.size - 4)
				}
			}
		}
	}

	/**
	 * Status mixes singletons (Idle, Pending, Done) with value classes (Text, Flag, TextPair);
	 * EmptyStatus nests an interface whose NoData object is also a singleton.
	 */
	sealed class Status : OnDeviceValidationTransformer, BaseStatus {
		object Idle : Status()

		class Text(private val text: String) : Status() {
			override fun toString(): String {
				// Prefix: 20 chars, shift 218, rotation 2, reversed. Suffix: one char, shift 162,
				// rotation 1, which leaves a single char in place.
				val result = StringBuilder(decode(true, 2, charArrayOf(), 20, 218).intern()).append(text)
					.append(decode(true, 1, charArrayOf('\u0000'), 1, 162).intern()).toString()
				evenGuard = (oddGuard + 59) % 128
				return result
			}

			override fun hashCode(): Int {
				val guard = evenGuard + 67
				oddGuard = guard % 128
				val hash = text.hashCode()
				if (guard % 2 == 0) {
					(null as Any?)!!.hashCode()
				}
				evenGuard = (oddGuard + 119) % 128
				return hash
			}

			fun text(): String {
				evenGuard = (oddGuard + 41) % 128
				val value = text
				val guard = evenGuard + 55
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
				return value
			}

			/**
			 * After the identity check, only the type and text decide the result.
			 */
			override fun equals(other: Any?): Boolean {
				var result = true
				val guard = evenGuard + 103
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					val quotient = 33 / 0
				}
				if (this === other) {
					return result
				}
				if (other !is Text) {
					result = false
				} else if (text != other.text) {
					evenGuard = (oddGuard + 107) % 128
					result = false
				}
				return result
			}

			private companion object {
				private val keyBytes: ByteArray? = byteArrayOf()
				private const val keyBase = 203

				// Parity counters that only drive opaque branches
				private var decodeEven = 0
				private var decodeOdd = 1
				private var evenGuard = 0
				private var oddGuard = 1
				private var cipherKey = 661538655

				// Decodes an obfuscated string literal
				private fun decode(reverse: Boolean, rotation: Int, data: CharArray, length: Int, shift: Int): String {
					// For each char, adds shift, then replaces it with a two-int helper's result
					// on that code and cipherKey; afterwards it rotates left by rotation and, if
					// reverse is set, reverses into a new array. With length 4 and rotation 1,
					// abcd becomes bcda, and with reverse adcb.
					val state = ShiftCipherState()
					var chars = CharArray(length)
					state.index = 0
					while (state.index < length) {
						state.current = data[state.index]
						// Char plus Int adds to the code, and a sum past 0xFFFF wraps, because
						// toChar keeps 16 bits.
						chars[state.index] = state.current + shift
						val index = state.index
						val current = chars[index]
						val key = cipherKey
						val decoded = try {
							var method = MethodCache.methods[2055536084]
							if (method == null) {
								val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
								method = cls.getMethod(
									decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
								)
								MethodCache.methods[2055536084] = method
							}
							(method as Method).invoke(null, current.code, key) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						chars[index] = decoded
						try {
							var method = MethodCache.methods[-508744446]
							if (method == null) {
								method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
									.getMethod("", Any::class.java, Any::class.java)
								MethodCache.methods[-508744446] = method
							}
							(method as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					// A rotation equal to length moves nothing; one larger than length gives
					// arraycopy a negative count.
					if (rotation > 0) {
						state.rotation = rotation
						val copy = CharArray(length)
						System.arraycopy(chars, 0, copy, 0, length)
						System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
						System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
					}
					if (reverse) {
						decodeEven = (decodeOdd + 111) % 128
						val reversed = CharArray(length)
						state.index = 0
						decodeOdd = (decodeEven + 25) % 128
						while (state.index < length) {
							decodeEven = (decodeOdd + 101) % 128
							reversed[state.index] = chars[length - state.index - 1]
							try {
								var method = MethodCache.methods[-508744446]
								if (method == null) {
									method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
										.getMethod("", Any::class.java, Any::class.java)
									MethodCache.methods[-508744446] = method
								}
								(method as Method).invoke(null, state, state)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
						}
						chars = reversed
					}
					val result = String(chars)
					val guard = decodeOdd + 69
					decodeEven = guard % 128
					if (guard % 2 != 0) {
						(null as Any?)!!.hashCode()
					}
					return result
				}

				// Builds a reflective method name from the key bytes
				private fun decodeName(base: Int, start: Int, size: Int): String {
					// size 0 gives one byte of base*2 + 122, that is 122 for base 0; keys is read
					// only for longer names, starting at 4 - 3*start.
					var value = base * 2 + 122
					val length = size * 2 + 1
					var position = 4 - start * 3
					val keys = keyBytes
					val result = ByteArray(length)
					val last = length - 1
					if (keys == null) {
						value = last + -value
						position++
					}
					var index = 0
					while (true) {
						result[index] = value.toByte()
						val next = index + 1
						if (index == last) {
							return String(result, Charsets.ISO_8859_1)
						}
						value += -keys!![position]
						position++
						index = next
					}
				}
			}
		}

		/**
		 * One Boolean value; hashCode and equals follow it, and toString renders it as true or
		 * false between two fragments.
		 */
		class Flag(private val value: Boolean) : Status() {
			override fun toString(): String {
				// The suffix call matches Message's: with count 1 the output is data[0] minus 73,
				// XORed with 0x359a.
				val result = StringBuilder(decode(78, 38, charArrayOf()).intern()).append(value)
					.append(decode(73, 1, charArrayOf('\u35fc')).intern()).toString()
				val guard = evenGuard + 91
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
				return result
			}

			override fun hashCode(): Int {
				evenGuard = (oddGuard + 67) % 128
				val hash = value.hashCode()
				val guard = oddGuard + 35
				evenGuard = guard % 128
				if (guard % 2 != 0) {
					val quotient = 16 / 0
				}
				return hash
			}

			fun value(): Boolean {
				oddGuard = (evenGuard + 95) % 128
				val result = value
				val guard = evenGuard + 71
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					val quotient = 50 / 0
				}
				return result
			}

			override fun equals(other: Any?): Boolean {
				var result = true
				if (this === other) {
					val guard = oddGuard + 119
					evenGuard = guard % 128
					if (guard % 2 != 0) {
						result = false
					}
				} else if (other !is Flag) {
					oddGuard = (evenGuard + 57) % 128
					result = false
				} else if (value != other.value) {
					oddGuard = (evenGuard + 61) % 128
					result = false
				}
				return result
			}

			private companion object {
				private val keyBytes: ByteArray? = byteArrayOf()
				private const val keyBase = 80

				// Parity counters that only drive opaque branches
				private var decodeEven = 0
				private var decodeOdd = 1
				private var evenGuard = 0
				private var oddGuard = 1
				private var alphabet: CharArray? = charArrayOf()
				private var encodedWidth = '\u54b1'

				// Decodes an obfuscated string literal
				private fun decode(shift: Byte, count: Int, data: CharArray): String {
					// Same grid scheme as Message.decode; on the branch that writes index and
					// index + 1, the pair steps and the final 0x359a XOR are identical.
					val state = GridCipherState()
					val source = alphabet
					val grid: CharArray?
					if (source != null) {
						val size = source.size
						grid = CharArray(size)
						for (position in 0 until size) {
							decodeEven = (decodeOdd + 61) % 128
							val current = source[position]
							val decoded = try {
								var method = MethodCache.methods[592732776]
								if (method == null) {
									val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
									method = cls.getMethod(decodeName(53, -1, 0), Int::class.javaPrimitiveType)
									MethodCache.methods[592732776] = method
								}
								(method as Method).invoke(null, current.code) as Char
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							grid[position] = decoded
						}
					} else {
						grid = source
					}
					val width = try {
						var method = MethodCache.methods[592732776]
						if (method == null) {
							val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
							method = cls.getMethod(decodeName(53, -1, 0), Int::class.javaPrimitiveType)
							MethodCache.methods[592732776] = method
						}
						((method as Method).invoke(null, encodedWidth.code) as Char).code
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val output = CharArray(count)
					var length = count
					if (length % 2 != 0) {
						decodeOdd = (decodeEven + 93) % 128
						length--
						output[length] = (data[length].code - shift).toChar()
					}
					if (length > 1) {
						state.index = 0
						while (state.index < length) {
							decodeOdd = (decodeEven + 31) % 128
							state.firstChar = data[state.index]
							state.secondChar = data[state.index + 1]
							if (state.firstChar == state.secondChar) {
								val guard = decodeEven + 65
								decodeOdd = guard % 128
								if (guard % 2 == 0) {
									output[state.index] = (state.firstChar.code shr shift.toInt()).toChar()
									output[state.index / 0] = (state.secondChar.code shl shift.toInt()).toChar()
								} else {
									output[state.index] = (state.firstChar.code - shift).toChar()
									output[state.index + 1] = (state.secondChar.code - shift).toChar()
								}
								decodeOdd = (decodeEven + 111) % 128
							} else {
								val column = try {
									var method = MethodCache.methods[-40273166]
									if (method == null) {
										val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
										method = cls.getMethod(
											decodeName(0, -1, 0), Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java
										)
										MethodCache.methods[-40273166] = method
									}
									(method as Method).invoke(
										null, state, state, width, state, state, width, state, state, width,
										state, state, width, state
									) as Int
								} catch (e: Throwable) {
									throw e.cause ?: e
								}
								if (column == state.secondColumn) {
									val firstIndex = try {
										var method = MethodCache.methods[2034981593]
										if (method == null) {
											val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
											method = cls.getMethod(
												decodeName(2, -1, 0), Any::class.java, Any::class.java,
												Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
												Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
												Int::class.javaPrimitiveType, Any::class.java,
												Int::class.javaPrimitiveType, Any::class.java
											)
											MethodCache.methods[2034981593] = method
										}
										(method as Method).invoke(
											null, state, state, width, width, state, state, width, width, state,
											width, state
										) as Int
									} catch (e: Throwable) {
										throw e.cause ?: e
									}
									val secondIndex = state.secondRow * width + state.secondColumn
									output[state.index] = grid!![firstIndex]
									output[state.index + 1] = grid[secondIndex]
								} else if (state.firstRow == state.secondRow) {
									state.firstColumn = (state.firstColumn + width - 1) % width
									state.secondColumn = (state.secondColumn + width - 1) % width
									val firstIndex = state.firstRow * width + state.firstColumn
									val secondIndex = state.secondRow * width + state.secondColumn
									output[state.index] = grid!![firstIndex]
									output[state.index + 1] = grid[secondIndex]
								} else {
									val firstIndex = state.firstRow * width + state.secondColumn
									val secondIndex = state.secondRow * width + state.firstColumn
									output[state.index] = grid!![firstIndex]
									output[state.index + 1] = grid[secondIndex]
								}
							}
							state.index += 2
							decodeEven = (decodeOdd + 105) % 128
						}
					}
					for (position in output.indices) {
						output[position] = (output[position].code xor 0x359a).toChar()
					}
					val result = String(output)
					decodeEven = (decodeOdd + 121) % 128
					return result
				}

				// Builds a reflective method name from the key bytes
				private fun decodeName(base: Int, start: Int, size: Int): String {
					// The length is 1 - 3*size, one byte for size 0, and the value is base + 65:
					// 118 for base 53, 65 for 0 and 67 for 2. This loop compares after
					// incrementing index, and reads keys from start + 5.
					var position = start + 4
					var value = base + 65
					val length = 1 - size * 3
					val keys = keyBytes
					val result = ByteArray(length)
					var index = 0
					if (keys == null) {
						value += -position
					}
					while (true) {
						result[index] = value.toByte()
						index++
						if (index == length) {
							return String(result, Charsets.ISO_8859_1)
						}
						position++
						value += -keys!![position]
					}
				}
			}
		}

		/**
		 * Inside Status, the name Pending resolves to this object, not to the States.Pending
		 * interface declared above.
		 */
		object Pending : Status()

		object Done : Status()

		/**
		 * Two strings between three fragments; the hash is first hash * 31 + second hash, and
		 * equals compares first, then second.
		 */
		class TextPair(private val first: String, private val second: String) : Status() {
			override fun toString(): String {
				// Fragments: 28 chars with shift 6, 7 chars with shift 14, and a single char with
				// shift 87.
				val result = StringBuilder(decode(6, 28, charArrayOf()).intern()).append(first)
					.append(decode(14, 7, charArrayOf()).intern()).append(second)
					.append(decode(87, 1, charArrayOf('\u360a')).intern()).toString()
				val guard = oddGuard + 89
				evenGuard = guard % 128
				if (guard % 2 != 0) {
					(null as Any?)!!.hashCode()
				}
				return result
			}

			override fun hashCode(): Int {
				evenGuard = (oddGuard + 27) % 128
				val hash = first.hashCode() * 31 + second.hashCode()
				evenGuard = (oddGuard + 71) % 128
				return hash
			}

			fun first(): String {
				evenGuard = (oddGuard + 113) % 128
				val value = first
				val guard = evenGuard + 15
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
				return value
			}

			fun second(): String {
				evenGuard = (oddGuard + 95) % 128
				val value = second
				val guard = evenGuard + 71
				oddGuard = guard % 128
				if (guard % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
				return value
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					oddGuard = (evenGuard + 71) % 128
					return true
				}
				if (other !is TextPair) {
					return false
				}
				if (first != other.first) {
					return false
				}
				if (second != other.second) {
					evenGuard = (oddGuard + 61) % 128
					return false
				}
				return true
			}

			private companion object {
				private val keyBytes: ByteArray? = byteArrayOf()
				private const val keyBase = 132

				// Parity counters that only drive opaque branches
				private var decodeEven = 0
				private var decodeOdd = 1
				private var evenGuard = 0
				private var oddGuard = 1
				private var alphabet: CharArray? = charArrayOf()
				private var encodedWidth = '\u54b1'

				// Decodes an obfuscated string literal
				private fun decode(shift: Byte, count: Int, data: CharArray): String {
					// Differs from the other grid decoders at the start: on an odd startGuard the
					// pair loop begins at index 1, and on odd guards the partner char is
					// data[index - 1] instead of data[index + 1].
					val state = GridCipherState()
					val source = alphabet
					val grid: CharArray?
					if (source != null) {
						val size = source.size
						grid = CharArray(size)
						for (position in 0 until size) {
							decodeOdd = (decodeEven + 9) % 128
							val current = source[position]
							val decoded = try {
								var method = MethodCache.methods[592732776]
								if (method == null) {
									val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
									method = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
									MethodCache.methods[592732776] = method
								}
								(method as Method).invoke(null, current.code) as Char
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							grid[position] = decoded
						}
					} else {
						grid = source
					}
					val width = try {
						var method = MethodCache.methods[592732776]
						if (method == null) {
							val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
							method = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
							MethodCache.methods[592732776] = method
						}
						((method as Method).invoke(null, encodedWidth.code) as Char).code
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val output = CharArray(count)
					var length = count
					if (length % 2 != 0) {
						decodeOdd = (decodeEven + 41) % 128
						length--
						output[length] = (data[length].code - shift).toChar()
					}
					if (length > 1) {
						val startGuard = decodeOdd + 117
						decodeEven = startGuard % 128
						state.index = if (startGuard % 2 != 0) 1 else 0
						while (state.index < length) {
							val guard = decodeOdd + 71
							decodeEven = guard % 128
							if (guard % 2 != 0) {
								state.firstChar = data[state.index]
								state.secondChar = data[state.index - 1]
							} else {
								state.firstChar = data[state.index]
								state.secondChar = data[state.index + 1]
							}
							if (state.firstChar == state.secondChar) {
								output[state.index] = (state.firstChar.code - shift).toChar()
								output[state.index + 1] = (state.secondChar.code - shift).toChar()
							} else {
								val column = try {
									var method = MethodCache.methods[-40273166]
									if (method == null) {
										val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
										method = cls.getMethod(
											decodeName(0, 0x35, 0), Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java
										)
										MethodCache.methods[-40273166] = method
									}
									(method as Method).invoke(
										null, state, state, width, state, state, width, state, state, width,
										state, state, width, state
									) as Int
								} catch (e: Throwable) {
									throw e.cause ?: e
								}
								if (column == state.secondColumn) {
									val firstIndex = try {
										var method = MethodCache.methods[2034981593]
										if (method == null) {
											val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
											method = cls.getMethod(
												decodeName(0, 0x33, 0), Any::class.java, Any::class.java,
												Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
												Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
												Int::class.javaPrimitiveType, Any::class.java,
												Int::class.javaPrimitiveType, Any::class.java
											)
											MethodCache.methods[2034981593] = method
										}
										(method as Method).invoke(
											null, state, state, width, width, state, state, width, width, state,
											width, state
										) as Int
									} catch (e: Throwable) {
										throw e.cause ?: e
									}
									val secondIndex = state.secondRow * width + state.secondColumn
									output[state.index] = grid!![firstIndex]
									output[state.index + 1] = grid[secondIndex]
								} else if (state.firstRow == state.secondRow) {
									state.firstColumn = (state.firstColumn + width - 1) % width
									state.secondColumn = (state.secondColumn + width - 1) % width
									val firstIndex = state.firstRow * width + state.firstColumn
									val secondIndex = state.secondRow * width + state.secondColumn
									output[state.index] = grid!![firstIndex]
									output[state.index + 1] = grid[secondIndex]
								} else {
									val firstIndex = state.firstRow * width + state.secondColumn
									val secondIndex = state.secondRow * width + state.firstColumn
									output[state.index] = grid!![firstIndex]
									output[state.index + 1] = grid[secondIndex]
								}
							}
							state.index += 2
						}
					}
					for (position in output.indices) {
						output[position] = (output[position].code xor 0x359a).toChar()
					}
					return String(output)
				}

				// Builds a reflective method name from the key bytes
				private fun decodeName(start: Int, base: Int, size: Int): String {
					// The length is 4*size + 1, one byte for size 0, with the value 118 - base: 65
					// for base 0x35 and 67 for 0x33.
					val keys = keyBytes
					var value = 118 - base
					val length = size * 4 + 1
					var position = 3 - start * 2
					val result = ByteArray(length)
					val last = length - 1
					var index = 0
					if (keys == null) {
						value += -last
					}
					while (true) {
						position++
						result[index] = value.toByte()
						if (index == last) {
							return String(result, Charsets.ISO_8859_1)
						}
						val key = keys!![position]
						index++
						value += -key
					}
				}
			}
		}

		/**
		 * Marker interface under Status; NoData is its singleton case.
		 */
		interface EmptyStatus : Status {
			/**
			 * A singleton Status whose decode settings are set by initTables from init, before any
			 * other member of the object runs.
			 */
			object NoData : EmptyStatus {
				private val key: ByteArray = byteArrayOf()

				private val keySeed: Int = 134

				private var table: CharArray? = null

				private var offsetA = 0

				private var flagA = false

				private var flagB = false

				private var cursorA = 0

				private var cursorB = 1

				private var sequence = 0

				private var nextSequence = 1

				/**
				 * Object initialisation runs once, on first access to NoData, so initTables has
				 * set the table and flags by the time toString can call decode.
				 */
				init {
					initTables()
					val i = sequence + 25
					nextSequence = i % 128
					if (i % 2 == 0) {
						throw ArithmeticException("/ by zero")
					}
				}

				/**
				 * Sets an empty table, the offset passed to invokeIntOf and both flags; with flagB
				 * true, decode takes its byte-array branch.
				 */
				internal fun initTables() {
					table = CharArray(0)
					offsetA = -1975575389
					flagA = true
					flagB = true
				}

				/**
				 * Returns a fixed value, which agrees with equals because every NoData reference
				 * is the same object.
				 */
				override fun hashCode(): Int {
					val i = sequence + 61
					nextSequence = i % 128
					val j = sequence + 115
					nextSequence = j % 128
					return -168605902
				}

				// Resolves the cached int-returning method and applies it to the given value.
				private fun invokeIntOf(value: Int): Int {
					// Applies a one-int helper to value; decode subtracts the result from each
					// mapped char.
					return try {
						var method: Any? = ReflectionCache.methodCache.get(1899903855)
						if (method == null) {
							val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
							val start: Byte = 0
							val position = (start + 3).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeBytes(start.toShort(), position.toInt(), (position - 4).toByte().toInt(), name)
							method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1899903855, method)
						}
						(method as Method).invoke(null, value) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}

				// Decodes one of the encoded inputs into out[0], chosen by the flags.
				private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
					// Chooses the input by flags, checked in the order flagB (bytes), flagA
					// (chars), else ints. Each branch reads its input back to front, looks the
					// adjusted value up in the mapped table and subtracts offset; with three
					// bytes, result[0] comes from bytes[2] and result[2] from bytes[0].
					val cursor = DecodeCursor()
					val source = table
					val mapped: CharArray?
					if (source != null) {
						val length = source.size
						mapped = CharArray(length)
						var i = 0
						while (i < length) {
							val c = source[i]
							val value = try {
								var method: Any? = ReflectionCache.methodCache.get(678113782)
								if (method == null) {
									val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
									val size = key.size.toByte()
									val name = arrayOfNulls<Any>(1)
									decodeBytes(0, size.toInt(), (size - 5).toByte().toInt(), name)
									method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
									ReflectionCache.methodCache.put(678113782, method)
								}
								(method as Method).invoke(null, c.code) as Char
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							mapped[i] = value
							i++
						}
					} else {
						mapped = source
					}
					val offset = invokeIntOf(offsetA)
					if (flagB) {
						cursor.size = bytes!!.size
						val result = CharArray(cursor.size)
						cursor.index = 0
						// The byte path adds shift to the signed byte, so shift 127 turns byte
						// -127 into index 0 and byte 127 into index 254; the char and int paths
						// subtract shift instead.
						while (cursor.index < cursor.size) {
							result[cursor.index] =
								(mapped!![bytes[cursor.size - 1 - cursor.index] + shift].code - offset).toChar()
							// callStep is what advances cursor.index on the byte and char paths;
							// the int path increments it directly.
							callStep(cursor, cursor)
							val i = cursorA + 125
							cursorB = i % 128
						}
						out[0] = String(result)
						return
					}
					if (flagA) {
						val i = cursorA + 25
						cursorB = i % 128
						val length = chars!!.size
						cursor.size = length
						val result = CharArray(cursor.size)
						cursor.index = 0
						while (cursor.index < cursor.size) {
							val j = cursorB + 51
							cursorA = j % 128
							result[cursor.index] =
								(mapped!![chars[cursor.size - 1 - cursor.index].code - shift].code - offset).toChar()
							callStep(cursor, cursor)
						}
						out[0] = String(result)
						return
					}
					cursor.size = ints!!.size
					val result = CharArray(cursor.size)
					cursor.index = 0
					val i = cursorA + 53
					cursorB = i % 128
					while (cursor.index < cursor.size) {
						val j = cursorA + 31
						cursorB = j % 128
						result[cursor.index] =
							(mapped!![ints[cursor.size - 1 - cursor.index] - shift].code - offset).toChar()
						cursor.index++
					}
					out[0] = String(result)
				}

				/**
				 * Any NoData reference compares true, first by identity and then by type.
				 */
				override fun equals(other: Any?): Boolean {
					if (this === other) return true
					if (other is NoData) {
						val i = sequence + 11
						nextSequence = i % 128
						return true
					}
					val i = sequence + 21
					nextSequence = i % 128
					return i % 2 == 0
				}

				override fun toString(): String {
					val i = sequence + 21
					nextSequence = i % 128
					val bytes = byteArrayOf()
					val out = arrayOfNulls<Any>(1)
					decode(null, 127, null, bytes, out)
					val text = (out[0] as String).intern()
					val j = sequence + 45
					nextSequence = j % 128
					return text
				}

				// Advances the cursor through the cached step method.
				private fun callStep(first: DecodeCursor, second: DecodeCursor) {
					// Resolves the two-object helper once and passes both cursor arguments to it;
					// decode's byte and char loops depend on this call to move the cursor on.
					try {
						var method: Any? = ReflectionCache.methodCache.get(-1584789702)
						if (method == null) {
							val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
							val start: Byte = 0
							val name = arrayOfNulls<Any>(1)
							decodeBytes(start.toShort(), start.toInt(), (start - 1).toByte().toInt(), name)
							method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1584789702, method)
						}
						(method as Method).invoke(null, first, second)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}

				// Builds a name from the key bytes into out[0].
				private fun decodeBytes(count: Short, start: Int, position: Int, out: Array<Any?>) {
					// With count 0 the name is one byte of start + 97, for example 100 for the 3
					// that invokeIntOf passes; longer names add key entries from position + 5
					// onward.
					var value = start + 97
					var index = position + 4
					val length = count * 3 + 1
					val source = key
					val result = ByteArray(length)
					val last = length - 1
					var i = 0
					while (true) {
						result[i] = value.toByte()
						if (i == last) {
							out[0] = String(result, Charsets.ISO_8859_1)
							return
						}
						i++
						index++
						value += source[index]
					}
				}
			}
		}
	}

	/**
	 * Marker interface for the two single-string value classes below, which both also count as
	 * OnDeviceValidationTransformer.
	 */
	interface ValueState : OnDeviceValidationTransformer {
		/**
		 * Holds one String; toString wraps it in two fragments decoded from byte inputs, and
		 * hashCode and equals follow the String.
		 */
		class TextValue(private val value: String) : ValueState {
			companion object {
				private val key: ByteArray = byteArrayOf()

				private val keySeed: Int = 101

				private var cursorA = 0

				private var cursorB = 1

				private var sequence = 0

				private var sequenceDefault = 1

				/**
				 * The table and flags are set where they are declared, and nothing in TextValue
				 * changes them, so decode takes its byte branch.
				 */
				private var table: CharArray? = CharArray(0)

				private var offsetA = -1975575320

				private var flagA = true

				private var flagB = true

				// Decodes one of the encoded inputs into out[0], chosen by the flags.
				private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
					// Same flag-ordered scheme as NoData.decode, except that here a false flagA
					// selects the int path and a true one the char path.
					val cursor = DecodeCursor()
					val source = table
					val mapped: CharArray?
					if (source == null) {
						mapped = source
					} else {
						val length = source.size
						mapped = CharArray(length)
						for (i in 0 until length) {
							val counter = cursorA + 9
							cursorB = counter % 128
							val c = source[i]
							val value = try {
								var method: Any? = ReflectionCache.methodCache.get(678113782)
								if (method == null) {
									val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
									val size = key.size.toByte()
									val position = (size - 4).toByte()
									val name = arrayOfNulls<Any>(1)
									decodeBytes(size.toShort(), position, position, name)
									method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
									ReflectionCache.methodCache.put(678113782, method)
								}
								(method as Method).invoke(null, c.code) as Char
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							mapped[i] = value
						}
					}
					val offset = invokeIntOf(offsetA)
					if (flagB) {
						val i = cursorA + 67
						cursorB = i % 128
						cursor.size = bytes!!.size
						val result = CharArray(cursor.size)
						cursor.index = 0
						while (cursor.index < cursor.size) {
							val j = cursorB + 119
							cursorA = j % 128
							result[cursor.index] =
								(mapped!![bytes[cursor.size - 1 - cursor.index] + shift].code - offset).toChar()
							callStep(cursor, cursor)
						}
						out[0] = String(result)
						return
					}
					if (!flagA) {
						cursor.size = ints!!.size
						val result = CharArray(cursor.size)
						cursor.index = 0
						val i = cursorA + 49
						cursorB = i % 128
						while (cursor.index < cursor.size) {
							val j = cursorB + 107
							cursorA = j % 128
							if (j % 2 != 0) {
								result[cursor.index] =
									(mapped!![ints[cursor.size * 0 + cursor.index] * shift].code ushr offset).toChar()
								cursor.index *= 0
								continue
							}
							result[cursor.index] =
								(mapped!![ints[cursor.size - 1 - cursor.index] - shift].code - offset).toChar()
							cursor.index++
						}
						out[0] = String(result)
						return
					}
					cursor.size = chars!!.size
					val result = CharArray(cursor.size)
					cursor.index = 0
					while (cursor.index < cursor.size) {
						val j = cursorB + 79
						cursorA = j % 128
						result[cursor.index] =
							(mapped!![chars[cursor.size - 1 - cursor.index].code - shift].code - offset).toChar()
						callStep(cursor, cursor)
					}
					out[0] = String(result)
				}

				// Resolves the cached int-returning method and applies it to the given value.
				private fun invokeIntOf(value: Int): Int {
					return try {
						var method: Any? = ReflectionCache.methodCache.get(1899903855)
						if (method == null) {
							val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
							val base: Byte = 3
							val position = (base - 3).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeBytes(base.toShort(), position, position, name)
							method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1899903855, method)
						}
						(method as Method).invoke(null, value) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}

				// Advances the cursor through the cached step method.
				private fun callStep(first: DecodeCursor, second: DecodeCursor) {
					try {
						var method: Any? = ReflectionCache.methodCache.get(-1584789702)
						if (method == null) {
							val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
							val base: Byte = 0
							val position = base
							val name = arrayOfNulls<Any>(1)
							decodeBytes(base.toShort(), position, position, name)
							method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1584789702, method)
						}
						(method as Method).invoke(null, first, second)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}

				// Builds a name from the key bytes into out[0].
				private fun decodeBytes(base: Short, position: Byte, count: Byte, out: Array<Any?>) {
					// The length is 3*count + 1 and the starting value base + 97, with key reads
					// from position*4 + 4. From invokeIntOf, base 3, position 0 and count 0 give
					// the single byte 100.
					val length = count * 3 + 1
					var value = base + 97
					val source = key
					var index = position * 4 + 4
					val result = ByteArray(length)
					val last = length - 1
					var i = 0
					while (true) {
						result[i] = value.toByte()
						if (i == last) {
							out[0] = String(result, Charsets.ISO_8859_1)
							return
						}
						value += source[index]
						i++
						index++
					}
				}
			}

			/**
			 * The suffix input is the single byte -107, which with shift 127 selects mapped[20]
			 * before offset is subtracted.
			 */
			override fun toString(): String {
				val current = this.value
				val bytes = byteArrayOf()
				val out = arrayOfNulls<Any>(1)
				decode(null, 127, null, bytes, out)
				val prefix = (out[0] as String).intern()
				val builder = StringBuilder(prefix).append(current)
				val bytes2 = byteArrayOf(-107)
				val out2 = arrayOfNulls<Any>(1)
				decode(null, 127, null, bytes2, out2)
				val result = builder.append((out2[0] as String).intern()).toString()
				val i = sequenceDefault + 49
				sequence = i % 128
				if (i % 2 != 0) {
					throw ArithmeticException("/ by zero")
				}
				return result
			}

			/**
			 * The hash is value.hashCode(), matching equals, which compares value alone.
			 */
			override fun hashCode(): Int {
				val i = sequence + 15
				sequenceDefault = i % 128
				val hash = value.hashCode()
				val j = sequence + 65
				sequenceDefault = j % 128
				if (j % 2 == 0) {
					throw ArithmeticException("/ by zero")
				}
				return hash
			}

			fun getValue(): String {
				val i = sequence + 3
				sequenceDefault = i % 128
				val current = value
				if (i % 2 == 0) {
					throw NullPointerException()
				}
				val j = sequenceDefault + 43
				sequence = j % 128
				if (j % 2 != 0) {
					throw NullPointerException()
				}
				return current
			}

			/**
			 * Besides identity, only the type and value decide equality.
			 */
			override fun equals(other: Any?): Boolean {
				if (this === other) {
					val i = sequenceDefault + 79
					sequence = i % 128
					return true
				}
				if (other !is TextValue) return false
				if (value != other.value) {
					val i = sequenceDefault + 79
					sequence = i % 128
					return false
				}
				val i = sequence + 5
				sequenceDefault = i % 128
				return true
			}
		}

		/**
		 * Holds one String like TextValue, but its toString fragments come from a shift, rotate
		 * and reverse decoder keyed by version.
		 */
		class LabelValue(private val value: String) : ValueState {
			companion object {
				private val key: ByteArray = byteArrayOf()

				private val keySeed: Int = 223

				private var cursorA = 0

				private var cursorB = 1

				private var sequence = 0

				private var nextSequence = 1

				/**
				 * Passed with each shifted char to the two-int helper in decode, so changing it
				 * changes every char decoded afterwards.
				 */
				private var version = 661538622

				// Shifts, maps, rotates and optionally reverses the given chars into out[0].
				private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int, out: Array<Any?>) {
					// Same shift, helper, rotate and reverse steps as Status.Text.decode, with
					// version as the helper's second argument and callStep advancing the cursor in
					// both loops.
					val cursor = ShiftCursor()
					val result = CharArray(length)
					cursor.index = 0
					while (cursor.index < length) {
						cursor.current = chars[cursor.index]
						result[cursor.index] = (cursor.current.code + shift).toChar()
						val position = cursor.index
						val c = result[position]
						val seed = version
						val value = try {
							var method: Any? = ReflectionCache.methodCache.get(2055536084)
							if (method == null) {
								val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
								val start: Byte = -1
								val base = (start + 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeBytes(start.toInt(), base, base.toShort(), name)
								method = cls.getMethod(
									name[0] as String,
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType
								)
								ReflectionCache.methodCache.put(2055536084, method)
							}
							(method as Method).invoke(null, c.code, seed) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						result[position] = value
						callStep(cursor, cursor)
						val i = cursorA + 109
						cursorB = i % 128
					}
					if (rotation > 0) {
						val i = cursorA + 27
						cursorB = i % 128
						cursor.rotation = rotation
						val copy = CharArray(length)
						System.arraycopy(result, 0, copy, 0, length)
						System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
						System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
						val j = cursorB + 59
						cursorA = j % 128
					}
					val output: CharArray
					if (reverse) {
						output = CharArray(length)
						cursor.index = 0
						while (cursor.index < length) {
							val i = cursorB + 83
							cursorA = i % 128
							output[cursor.index] = result[length - cursor.index - 1]
							callStep(cursor, cursor)
						}
					} else {
						output = result
					}
					out[0] = String(output)
				}

				// Advances the cursor through the cached step method.
				private fun callStep(first: ShiftCursor, second: ShiftCursor) {
					try {
						var method: Any? = ReflectionCache.methodCache.get(-508744446)
						if (method == null) {
							method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-508744446, method)
						}
						(method as Method).invoke(null, first, second)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}

				// Builds a name from the key bytes into out[0].
				private fun decodeBytes(start: Int, base: Byte, count: Short, out: Array<Any?>) {
					// The length is 1 - 4*count, so 1 for count 0; i starts at -1, so the first
					// pre-increment lands on slot 0; the value is base*2 + 122, which is 122 for
					// the base 0 passed from decode.
					val source = key
					var value = base * 2 + 122
					var i = -1
					val length = 1 - count * 4
					var index = start + 4
					val result = ByteArray(length)
					val last = length - 1
					while (true) {
						index++
						i++
						result[i] = value.toByte()
						if (i == last) {
							out[0] = String(result, Charsets.ISO_8859_1)
							return
						}
						value += source[index]
					}
				}
			}

			/**
			 * Prefix: 28 chars shifted by 120 and rotated left by 5, so the chars at 5..27 move to
			 * 0..22 and the first five to 23..27. Suffix: one char shifted by 65 and reversed,
			 * which leaves its position unchanged.
			 */
			override fun toString(): String {
				val current = value
				val chars = charArrayOf()
				val out = arrayOfNulls<Any>(1)
				decode(false, 5, chars, 28, 120, out)
				val prefix = (out[0] as String).intern()
				val builder = StringBuilder(prefix).append(current)
				val chars2 = charArrayOf('\u0000')
				val out2 = arrayOfNulls<Any>(1)
				decode(true, 1, chars2, 1, 65, out2)
				val result = builder.append((out2[0] as String).intern()).toString()
				val i = sequence + 45
				nextSequence = i % 128
				if (i % 2 == 0) {
					throw NullPointerException()
				}
				return result
			}

			/**
			 * The hash is value.hashCode(), so equal values hash alike whichever instance holds
			 * them.
			 */
			override fun hashCode(): Int {
				val i = nextSequence + 59
				sequence = i % 128
				val hash = value.hashCode()
				val j = sequence + 125
				nextSequence = j % 128
				if (j % 2 == 0) {
					throw NullPointerException()
				}
				return hash
			}

			fun getValue(): String {
				val i = nextSequence + 13
				sequence = i % 128
				val current = value
				val j = nextSequence + 47
				sequence = j % 128
				return current
			}

			/**
			 * A different type returns false; otherwise the result is value's String equality.
			 */
			override fun equals(other: Any?): Boolean {
				if (this === other) {
					val i = sequence + 23
					nextSequence = i % 128
					val j = nextSequence + 119
					sequence = j % 128
					return true
				}
				if (other !is LabelValue) {
					val i = sequence + 71
					nextSequence = i % 128
					val j = nextSequence + 69
					sequence = j % 128
					if (j % 2 != 0) {
						throw NullPointerException()
					}
					return false
				}
				return value == other.value
			}
		}
	}

	/**
	 * Two singleton modes; a when over Default and Alternate needs no else branch.
	 */
	sealed class Mode : ModeType {
		object Default : Mode()

		object Alternate : Mode()
	}

	/**
	 * Group holds Flag and Empty; Default is declared at the Phase level yet extends Group, so an
	 * is-Group check is also true for Default.
	 */
	sealed class Phase : PhaseType {
		sealed class Group : Phase() {
			/**
			 * hashCode and equals follow enabled alone; identity is checked before the type.
			 */
			class Flag(private val enabled: Boolean) : Group() {
				fun isEnabled(): Boolean = enabled

				override fun hashCode(): Int = enabled.hashCode()

				override fun equals(other: Any?): Boolean = this === other || (other is Flag && enabled == other.enabled)
			}

			object Empty : Group()
		}

		object Default : Group()
	}
}
