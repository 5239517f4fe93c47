package core

import java.lang.reflect.Method

class StringValue(private val value: String) {

	override fun toString(): String {
		val value = this.value
		val prefix = arrayOfNulls<Any>(1)
		decode(93.toByte(), 42, charArrayOf(), prefix)
		val builder = StringBuilder((prefix[0] as String).intern()).append(value)
		val suffix = arrayOfNulls<Any>(1)
		decode(56.toByte(), 1, charArrayOf('\u35eb'), suffix)
		val text = builder.append((suffix[0] as String).intern()).toString()
		val next = accessCounter + 77
		accessParity = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
		return text
	}

	override fun hashCode(): Int {
		val next = accessParity + 71
		accessCounter = next % 128
		val hash = value.hashCode()
		if (next % 2 != 0) {
			throw NullPointerException()
		}
		return hash
	}

	fun getValue(): String {
		val next = accessParity + 33
		accessCounter = next % 128
		val result = this.value
		if (next % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
		return result
	}

	override fun equals(other: Any?): Boolean {
		val next = accessCounter + 71
		accessParity = next % 128
		if (this === other) {
			val first = accessCounter + 3
			accessParity = first % 128
			val second = accessCounter + 71
			accessParity = second % 128
			if (second % 2 == 0) {
				throw NullPointerException()
			}
			return true
		}
		if (other !is StringValue) {
			val after = accessParity + 45
			accessCounter = after % 128
			return false
		}
		if (value != other.value) {
			val after = accessParity + 41
			accessCounter = after % 128
			return false
		}
		return true
	}

	private companion object {
		private val nameKey: ByteArray? = byteArrayOf()
		private val nameKeyBase = 11
		private var decodeCounter = 0
		private var decodeParity = 1
		private var accessCounter = 0
		private var accessParity = 1
		private var alphabet: CharArray? = charArrayOf()
		private var alphabetWidth = '\u54b1'

		// Decodes the given characters into result[0].
		@JvmStatic
		private fun decode(shift: Byte, size: Int, chars: CharArray, result: Array<Any?>) {
			var count = size
			val state = PairState()
			val source = alphabet
			val table: CharArray?
			if (source != null) {
				val length = source.size
				table = CharArray(length)
				var position = 0
				while (position < length) {
					val next = decodeCounter + 49
					decodeParity = next % 128
					val original = source[position]
					val converted = try {
						var method: Any? = ReflectionCache.methodCache.get(592732776)
						if (method == null) {
							val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(0, 0, 0x35, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(592732776, method)
						}
						(method as Method).invoke(null, original.code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					table[position] = converted
					// An even counter steps back instead of forward
					if (next % 2 == 0) {
						position--
					} else {
						position++
					}
				}
				val next = decodeCounter + 33
				decodeParity = next % 128
			} else {
				table = source
			}
			val widthSource = alphabetWidth
			val width = try {
				var method: Any? = ReflectionCache.methodCache.get(592732776)
				if (method == null) {
					val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 0x35, name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(592732776, method)
				}
				(method as Method).invoke(null, widthSource.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val span = width.code
			val out = CharArray(count)
			if (count % 2 != 0) {
				val next = decodeParity + 95
				decodeCounter = next % 128
				count--
				out[count] = (chars[count].code - shift).toChar()
			}
			if (count > 1) {
				state.index = 0
				while (state.index < count) {
					state.firstChar = chars[state.index]
					state.secondChar = chars[state.index + 1]
					if (state.firstChar == state.secondChar) {
						out[state.index] = (state.firstChar.code - shift).toChar()
						out[state.index + 1] = (state.secondChar.code - shift).toChar()
					} else {
						val column = try {
							val args = arrayOf<Any?>(state, state, span, state, state, span, state, state, span, state, state, span, state)
							var method: Any? = ReflectionCache.methodCache.get(-40273166)
							if (method == null) {
								val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeName(0, 0, 0, name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java)
								ReflectionCache.methodCache.put(-40273166, method)
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						if (column != state.secondColumn) {
							if (state.firstRow == state.secondRow) {
								val next = decodeCounter + 25
								decodeParity = next % 128
								state.firstColumn = (state.firstColumn + span - 1) % span
								state.secondColumn = (state.secondColumn + span - 1) % span
								val first = state.firstRow * span + state.firstColumn
								val second = state.secondRow * span + state.secondColumn
								out[state.index] = table!![first]
								out[state.index + 1] = table[second]
							} else {
								val first = state.firstRow * span + state.secondColumn
								val second = state.secondRow * span + state.firstColumn
								out[state.index] = table!![first]
								out[state.index + 1] = table[second]
							}
						} else {
							val first = try {
								val args = arrayOf<Any?>(state, state, span, span, state, state, span, span, state, span, state)
								var method: Any? = ReflectionCache.methodCache.get(2034981593)
								if (method == null) {
									val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
									val name = arrayOfNulls<Any>(1)
									decodeName(0, 0, 2, name)
									method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
											Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java)
									ReflectionCache.methodCache.put(2034981593, method)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val second = state.secondRow * span + state.secondColumn
							out[state.index] = table!![first]
							out[state.index + 1] = table[second]
						}
					}
					state.index += 2
				}
			}
			var index = 0
			while (index < out.size) {
				out[index] = (out[index].code xor 0x359a).toChar()
				index++
			}
			result[0] = String(out)
		}

		// Builds a reflective member name into result[0].
		@JvmStatic
		private fun decodeName(start: Byte, offset: Int, seed: Byte, result: Array<Any?>) {
			var current = seed + 65
			val key = nameKey
			val size = 1 - start * 3
			var position = 4 - offset * 4
			val bytes = ByteArray(size)
			val last = size - 1
			var index: Int
			if (key == null) {
				index = 0
				current = position + -last
				position++
			} else {
				index = 0
			}
			while (true) {
				bytes[index] = current.toByte()
				if (index == last) {
					// Each byte becomes one character with a zero high byte
					result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
					return
				}
				val step = key!![position]
				index++
				current += -step
				position++
			}
		}
	}
}
