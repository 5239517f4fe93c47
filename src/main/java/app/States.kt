package app

import java.lang.reflect.Method

class States {

	sealed class Basic : Status {

		object Initial : Basic()

		object Alternate : Basic()

		sealed class Group : Basic() {

			object Primary : Group()

			object Secondary : Group()
		}
	}

	sealed class Validation : OnDeviceValidationTransformer {

		class Text(
			private val text: String,
			private val factoryField: Factory
		) : Validation() {
			companion object {
				private val encodedBytes: ByteArray = byteArrayOf()
				private var keyLong = 7007123507671698732L
				private var keyInt = 1657103114
				private var keyChar = '\u630a'

				// Decodes an obfuscated string into out[0]; the key stream is advanced through reflective helpers.
				private fun decode(table: CharArray, offset: Int, input: CharArray, seed: Char, keys: CharArray, out: Array<Any?>) {
					val state = KeyStreamState()
					val keyCopy = CharArray(keys.size)
					val tableCopy = CharArray(table.size)
					System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
					System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
					keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
					tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
					val length = input.size
					val output = CharArray(length)
					state.index = 0
					while (state.index < length) {
						val first: Int
						val second: Int
						try {
							val args = arrayOf<Any?>(state)
							var method = ReflectionCache.methods.get(-818761910)
							if (method == null) {
								val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeKeyBytes(0, 0, -1, name)
								method = type.getMethod(name[0] as String, Any::class.java)
								ReflectionCache.methods.put(-818761910, method)
							}
							first = (method as Method).invoke(null, *args) as Int
							val args2 = arrayOf<Any?>(state)
							var method2 = ReflectionCache.methods.get(-1356573093)
							if (method2 == null) {
								method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
								ReflectionCache.methods.put(-1356573093, method2)
							}
							second = (method2 as Method).invoke(null, *args2) as Int
						} catch (exception: Throwable) {
							throw exception.cause ?: exception
						}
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
						tableCopy[second] = mixed
						keyCopy[second] = state.current
						output[state.index] = (input[state.index].code.toLong()
								xor keyCopy[second].code.toLong()
								xor (keyLong xor 0x7e2d2a1262c5630aL)
								xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
								xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
						state.index++
					}
					out[0] = String(output)
				}

				// Builds a reflective method name from encodedBytes into out[0].
				private fun decodeKeyBytes(lengthSeed: Byte, valueSeed: Int, start: Byte, out: Array<Any?>) {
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
						value += -source[position]
						i = next
					}
				}
			}

			fun getValue(): String {
				return text
			}

			fun getFactory(): Factory {
				return factoryField
			}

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

		class Flag(private val flagValue: Boolean) : Validation() {
			companion object {
				private val encodedBytes: ByteArray = byteArrayOf()
				private var keyChars: CharArray? = charArrayOf()

				// Decodes an obfuscated string into out[0]; params holds offset, length, shift and rotation.
				private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
					val cursor = CursorState()
					val offset = params[0]
					val length = params[1]
					val shift = params[2]
					val rotation = params[3]
					var source: CharArray? = keyChars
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
							previous = masked[cursor.index]
							// Advances the cursor.
							try {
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
					if (rotation > 0) {
						val temp = CharArray(length)
						System.arraycopy(masked, 0, temp, 0, length)
						System.arraycopy(temp, 0, masked, length - rotation, rotation)
						System.arraycopy(temp, rotation, masked, 0, length - rotation)
					}
					val result: CharArray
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

		object Cleared : Validation()
	}
}
