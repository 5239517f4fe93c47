package o

import java.lang.reflect.Method

class StringValue(private val value: String)
{
	constructor(flag: Byte) : this("")

	constructor() : this(0.toByte())

	override fun toString(): String {
		val current = value
		val prefix = arrayOfNulls<Any>(1)
		decodeString(-837730049, 0.toByte(), 183394154, (-53).toShort(), 26, prefix)
		val builder = StringBuilder((prefix[0] as String).intern()).append(current)
		val suffix = arrayOfNulls<Any>(1)
		decodeString(-837730076, 0.toByte(), 183394207, (-73).toShort(), -27, suffix)
		val result = builder.append((suffix[0] as String).intern()).toString()
		val counter = evenAccessCounter + 63
		oddAccessCounter = counter % 128
		return result
	}

	override fun hashCode(): Int {
		val before = oddAccessCounter + 71
		evenAccessCounter = before % 128
		val hash = value.hashCode()
		val after = evenAccessCounter + 117
		oddAccessCounter = after % 128
		return hash
	}

	fun currentValue(): String {
		val before = oddAccessCounter + 123
		evenAccessCounter = before % 128
		val current = value
		// the counters keep their parity, so these checks never fail in normal use
		if (before % 2 != 0) {
			throw NullPointerException()
		}
		val after = oddAccessCounter + 51
		evenAccessCounter = after % 128
		if (after % 2 != 0) {
			throw NullPointerException()
		}
		return current
	}

	override fun equals(other: Any?): Boolean {
		var result = true
		if (this === other) {
			val counter = evenAccessCounter + 69
			oddAccessCounter = counter % 128
		} else if (other !is StringValue) {
			result = false
		} else if (value != other.value) {
			val counter = oddAccessCounter + 55
			evenAccessCounter = counter % 128
			if (counter % 2 == 0) {
				result = false
			}
		}
		return result
	}

	private companion object {
		private val nameKey = byteArrayOf()

		private const val KEY_SEED = 120

		private var evenDecodeCounter = 0

		private var oddDecodeCounter = 1

		private var evenAccessCounter = 0

		private var oddAccessCounter = 1

		private var indexKey = 5214152

		private var lengthKey = -178376894

		private var charKey = -995061733

		private var encodedBytes: ByteArray? = byteArrayOf()

		private var seed: ShortArray? = null

		// Rebuilds an encoded string into out[0]; some decoding steps are looked up by reflection.
		private fun decodeString(firstCharSeed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
			val state = DecodeState()
			val builder = StringBuilder()
			val currentLengthKey = lengthKey
			var length: Int = try {
				var method = ReflectCache.methods.get(-2013912985)
				if (method == null) {
					val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
					val first = (nameKey[3] - 1).toByte()
					val second = first
					val name = arrayOfNulls<Any>(1)
					decodeName(first, second.toInt(), second.toShort(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectCache.methods.put(-2013912985, method)
				}
				(method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val fromTable = if (length == -1) 1 else 0
			if (fromTable != 0) {
				val counter = oddDecodeCounter + 35
				evenDecodeCounter = counter % 128
				if (counter % 2 != 0) {
					throw NullPointerException()
				}
				var bytes: ByteArray? = encodedBytes
				if (bytes != null) {
					val size = bytes.size
					val decoded = ByteArray(size)
					for (index in 0 until size) {
						val source = bytes[index]
						val mapped = try {
							var method = ReflectCache.methods.get(26780931)
							if (method == null) {
								val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
								val first = nameKey[3]
								val second = (first - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(first, second.toInt(), second.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								ReflectCache.methods.put(26780931, method)
							}
							(method as Method).invoke(null, source.toInt()) as Byte
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[index] = mapped
					}
					bytes = decoded
				}
				if (bytes != null) {
					val nextCounter = evenDecodeCounter + 33
					oddDecodeCounter = nextCounter % 128
					if (nextCounter % 2 == 0) {
						val table = encodedBytes
						val currentIndexKey = indexKey
						val position = try {
							var method = ReflectCache.methods.get(-2013912985)
							if (method == null) {
								val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
								val first = (nameKey[3] - 1).toByte()
								val second = first
								val name = arrayOfNulls<Any>(1)
								decodeName(first, second.toInt(), second.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectCache.methods.put(-2013912985, method)
							}
							(method as Method).invoke(null, offset, currentIndexKey) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						length = ((table!![position].toLong() and 0x264559edf55e2f5eL).toInt().toByte().toInt()
								shl (lengthKey.toLong() % 2757709225393008478L).toInt()).toByte().toInt()
					} else {
						val table = encodedBytes
						val currentIndexKey = indexKey
						val position = try {
							var method = ReflectCache.methods.get(-2013912985)
							if (method == null) {
								val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
								val first = (nameKey[3] - 1).toByte()
								val second = first
								val name = arrayOfNulls<Any>(1)
								decodeName(first, second.toInt(), second.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectCache.methods.put(-2013912985, method)
							}
							(method as Method).invoke(null, offset, currentIndexKey) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
								+ (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
					}
				} else {
					length = ((seed!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
							xor 0x264559edf55e2f5eL).toInt().toShort()
							+ (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
				}
			}
			if (length > 0) {
				state.index = fromTable + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
				val currentCharKey = charKey
				val first = try {
					var method = ReflectCache.methods.get(-225920088)
					if (method == null) {
						val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
						val size = nameKey.size.toByte()
						val shifted = (size - 4).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(size, shifted.toInt(), shifted.toShort(), name)
						method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
						ReflectCache.methods.put(-225920088, method)
					}
					(method as Method).invoke(null, state, firstCharSeed, currentCharKey, builder)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				(first as StringBuilder).append(state.current)
				state.previous = state.current
				val bytes = encodedBytes
				val decoded: ByteArray? = if (bytes == null) {
					bytes
				} else {
					ByteArray(bytes.size) { (bytes[it].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() }
				}
				val tableAvailable = if (decoded != null) 1 else 0
				state.position = 1
				while (state.position < length) {
					if (tableAvailable == 0) {
						state.current = ((((seed!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta)
								.toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
					} else {
						val counter = evenDecodeCounter + 67
						oddDecodeCounter = counter % 128
						if (counter % 2 == 0) {
							val table = encodedBytes
							val index = state.index
							state.index = index shr 0
							val raw = (table!![index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
							val previous = state.previous
							state.current = (((raw / delta).toByte().toInt() xor mask.toInt()) * previous.code).toChar()
						} else {
							state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta)
									.toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
						}
					}
					builder.append(state.current)
					state.previous = state.current
					state.position++
				}
			}
			out[0] = builder.toString()
		}

		// Rebuilds a method name from nameKey into out[0].
		private fun decodeName(first: Byte, keyOffset: Int, length: Short, out: Array<Any?>) {
			val size = length * 2 + 1
			var current = first * 2 + 102
			var keyIndex = keyOffset * 2 + 4
			val key: ByteArray? = nameKey
			val bytes = ByteArray(size)
			val last = size - 1
			var position = 0
			if (key == null) {
				current = last + keyIndex
				keyIndex++
			}
			while (true) {
				bytes[position] = current.toByte()
				val next = position + 1
				if (position == last) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val step = key!![keyIndex]
				position = next
				current += step
				keyIndex++
			}
		}
	}
}
