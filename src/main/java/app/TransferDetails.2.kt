package app

import java.lang.reflect.Method
import java.math.BigDecimal

class TransferDetails(
	serial: Long = 0,
	var label: String = "",
	var reference: String = "",
	var description: String = "",
	var feeAmount: BigDecimal = BigDecimal.ZERO,
	var totalAmount: BigDecimal = BigDecimal.ZERO,
	var status: Int = 0,
	var balance: BigDecimal = BigDecimal.ZERO,
	var limit: BigDecimal = BigDecimal.ZERO
) {
	// The serial argument is not stored; every instance starts at 0.
	var serial: Long = 0L

	class Marker private constructor() {
		constructor(tag: Byte) : this()
	}

	companion object {
		private val dataBytes = byteArrayOf()
		private const val seedBase = 97
		private var charKeyA = '\u0000'
		private var charKeyB = '\u0000'
		private var charKeyC = '\u0000'
		private var charKeyD = '\u0000'
		private var stringChars: CharArray? = null

		init {
			initKeys()
			Marker(0.toByte())
		}

		// Selects an accessor from the three numbers: 1 sets status, 2 reads serial, anything else sets reference.
		@JvmStatic
		fun dispatch(args: Array<Any?>, code: Int, offset: Int, seed: Int): Any? {
			return when (code * -574 + offset * -574
					+ ((code.inv() or seed.inv()).inv() or (offset.inv() or seed).inv()) * 1150
					+ ((offset.inv() or seed).inv() or (seed.inv() or offset).inv()) * -575
					+ ((code.inv() or seed).inv() or (seed.inv() or code).inv()) * 575) {
				1 -> {
					val details = args[0] as TransferDetails
					details.status = (args[1] as Number).toInt()
					null
				}
				2 -> readSerial(args)
				else -> assignReference(args)
			}
		}

		private fun readSerial(args: Array<Any?>): Any? {
			val details = args[0] as TransferDetails
			return details.serial
		}

		private fun assignReference(args: Array<Any?>): Any? {
			val details = args[0] as TransferDetails
			details.reference = args[1] as String
			return null
		}

		@JvmStatic
		internal fun initKeys() {
			charKeyA = '\u7d22'
			charKeyB = '\u618e'
			charKeyC = '\uf414'
			charKeyD = '\uf833'
			stringChars = charArrayOf()
		}

		// Looks up a cached static method, calls it, and rethrows the cause of any failure.
		private fun invokeCached(key: Int, load: () -> Method, vararg args: Any?): Any? {
			try {
				var method = ReflectionCache.methods.get(key)
				if (method == null) {
					method = load()
					ReflectionCache.methods.put(key, method)
				}
				return (method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		private fun roundMethod(): Method {
			return (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
				.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
		}

		// Decodes the chars of data two at a time in 16 rounds and keeps the first length chars.
		private fun decodeString(data: CharArray, length: Int, out: Array<Any?>) {
			val cursor = PairCursor()
			val result = CharArray(data.size)
			cursor.position = 0
			val pair = CharArray(2)
			while (cursor.position < data.size) {
				pair[0] = data[cursor.position]
				pair[1] = data[cursor.position + 1]
				var sum = 58224
				for (round in 0 until 16) {
					val right = pair[1]
					val leftMix = (pair[0].code + sum) xor
						((pair[0].code shl 4) + (charKeyC.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
					val leftShift = pair[0].code ushr 5
					pair[1] = invokeCached(1430812162, { roundMethod() }, right.code, leftMix, leftShift, charKeyD.code) as Char
					val left = pair[0]
					val rightMix = (pair[1].code + sum) xor
						((pair[1].code shl 4) + (charKeyA.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
					val rightShift = pair[1].code ushr 5
					pair[0] = invokeCached(1430812162, { roundMethod() }, left.code, rightMix, rightShift, charKeyB.code) as Char
					sum -= 40503
				}
				result[cursor.position] = pair[0]
				result[cursor.position + 1] = pair[1]
				invokeCached(-1313859182, {
					val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
					val name = arrayOfNulls<Any>(1)
					buildName(0, 0, 0, name)
					type.getMethod(name[0] as String, Any::class.java, Any::class.java)
				}, cursor, cursor)
			}
			out[0] = String(result, 0, length)
		}

		// Cuts a block out of stringChars and decodes it by mode bytes, rotation, reversal and shift.
		private fun decodeBlock(modes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
			val cursor = CharCursor()
			val offset = params[0]
			val length = params[1]
			val shift = params[2]
			val rotation = params[3]
			var source = stringChars
			if (source != null) {
				val size = source.size
				val mapped = CharArray(size)
				var index = 0
				while (index < size) {
					mapped[index] = invokeCached(26989468, {
						val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
						val name = arrayOfNulls<Any>(1)
						buildName(0, 0, 0x27, name)
						type.getMethod(name[0] as String, Int::class.java)
					}, source[index].code) as Char
					index++
				}
				source = mapped
			}
			val block = CharArray(length)
			System.arraycopy(source, offset, block, 0, length)
			var decoded: CharArray
			if (modes == null) {
				decoded = block
			} else {
				decoded = CharArray(length)
				var previous = '\u0000'
				cursor.position = 0
				while (cursor.position < length) {
					if (modes[cursor.position] == 1.toByte()) {
						val index = cursor.position
						decoded[index] = invokeCached(1317125068, {
							val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
							val name = arrayOfNulls<Any>(1)
							buildName(0, 0, 0x23, name)
							type.getMethod(name[0] as String, Int::class.java, Int::class.java)
						}, block[cursor.position].code, previous.code) as Char
					} else {
						val index = cursor.position
						decoded[index] = invokeCached(253592377, {
							val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
							val name = arrayOfNulls<Any>(1)
							buildName(0, 0, 0x24, name)
							type.getMethod(name[0] as String, Int::class.java, Int::class.java)
						}, block[cursor.position].code, previous.code) as Char
					}
					previous = decoded[cursor.position]
					invokeCached(-1571968791, {
						(ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
					}, cursor, cursor)
				}
			}
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(decoded, 0, copy, 0, length)
				System.arraycopy(copy, 0, decoded, length - rotation, rotation)
				System.arraycopy(copy, rotation, decoded, 0, length - rotation)
			}
			if (reverse) {
				val reversed = CharArray(length)
				cursor.position = 0
				while (cursor.position < length) {
					reversed[cursor.position] = decoded[length - cursor.position - 1]
					cursor.position++
				}
				decoded = reversed
			}
			if (shift > 0) {
				cursor.position = 0
				while (cursor.position < length) {
					decoded[cursor.position] = (decoded[cursor.position].code - params[2]).toChar()
					cursor.position++
				}
			}
			out[0] = String(decoded)
		}

		// Builds a short name from dataBytes, starting at base + 72.
		private fun buildName(count: Short, start: Int, base: Int, out: Array<Any?>) {
			val size = count * 4 + 1
			val data: ByteArray? = dataBytes
			var index = 4 - start * 2
			var value = base + 72
			val bytes = ByteArray(size)
			val last = size - 1
			var position: Int
			if (data == null) {
				position = 0
				value += -last
				index++
			} else {
				position = 0
			}
			while (true) {
				bytes[position] = value.toByte()
				if (position == last) {
					// Latin-1 maps each byte to the char with the same value.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				position++
				value += -data!![index]
				index++
			}
		}
	}

	override fun toString(): String {
		val serialPrefix = arrayOfNulls<Any>(1)
		decodeBlock(byteArrayOf(), intArrayOf(), false, serialPrefix)
		val builder = StringBuilder((serialPrefix[0] as String).intern()).append(serial)
		val labelPrefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 8, labelPrefix)
		builder.append((labelPrefix[0] as String).intern()).append(label)
		val referencePrefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 11, referencePrefix)
		builder.append((referencePrefix[0] as String).intern()).append(reference)
		val descriptionPrefix = arrayOfNulls<Any>(1)
		decodeBlock(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0), intArrayOf(), false, descriptionPrefix)
		builder.append((descriptionPrefix[0] as String).intern()).append(description)
		val feePrefix = arrayOfNulls<Any>(1)
		decodeBlock(byteArrayOf(1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), false, feePrefix)
		builder.append((feePrefix[0] as String).intern()).append(feeAmount)
		val totalPrefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 27, totalPrefix)
		builder.append((totalPrefix[0] as String).intern()).append(totalAmount)
		val statusPrefix = arrayOfNulls<Any>(1)
		decodeBlock(byteArrayOf(), intArrayOf(), false, statusPrefix)
		builder.append((statusPrefix[0] as String).intern()).append(status)
		val balancePrefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 16, balancePrefix)
		builder.append((balancePrefix[0] as String).intern()).append(balance)
		val limitPrefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 28, limitPrefix)
		builder.append((limitPrefix[0] as String).intern()).append(limit)
		val suffix = arrayOfNulls<Any>(1)
		decodeBlock(byteArrayOf(1), intArrayOf(), true, suffix)
		return builder.append((suffix[0] as String).intern()).toString()
	}
	override fun hashCode(): Int {
		val result = 31 * (31 * (31 * (31 * (31 * (31 * (31 * serial.hashCode() + label.hashCode()) + reference.hashCode()) + description.hashCode()) + feeAmount.hashCode()) + totalAmount.hashCode()) + status.hashCode()) + balance.hashCode()
		return 31 * result + limit.hashCode()
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TransferDetails) return false
		if (serial != other.serial) return false
		if (label != other.label) return false
		if (reference != other.reference) return false
		if (description != other.description) return false
		if (feeAmount != other.feeAmount) return false
		if (totalAmount != other.totalAmount) return false
		if (status != other.status) return false
		if (balance != other.balance) return false
		return limit == other.limit
	}
}
