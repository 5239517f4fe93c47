/*
 * Holds the state of a strong customer authentication session, with nested StatusInfo and
 * ErrorInfo values, and gives each type value-based equals, hashCode and toString. The fields are
 * private and read through the *Value getters. Two of those getters route through dispatch, which
 * picks a field from a computed selector. The toString labels come from private decoders that look
 * up helper methods by reflection. Each helper Method is found once and kept in
 * MethodRegistry.cache under an integer id, and unwrapped rethrows the underlying cause when a
 * reflective call fails.
 */
package o

import shared.MethodRegistry

import java.lang.reflect.Method
import app.IndexCursor

/**
 * Session snapshot whose twelve private fields feed toString, hashCode and equals in the same
 * declaration order.
 */
class ScaSession {

	/**
	 * Nested status value; a null here adds 0 to hashCode and is compared by equals like any other
	 * field.
	 */
	private var scaProcess: StatusInfo? = null

	/**
	 * Read only through scaProcessCompletedValue, which goes through dispatch rather than
	 * returning the field directly.
	 */
	private var scaProcessCompleted: Boolean = false

	private var phoneValidation: Boolean = false

	/**
	 * Read only through pinExistsValue, which also goes through dispatch.
	 */
	private var pinExists: Boolean = false

	private var appReinstalled: Boolean = false

	private var fullScaAlreadyDone: Boolean = false

	private var scaProcessStatus: String? = null

	private var token: String? = null

	private var clientNumber: String? = null

	private var clientName: String? = null

	private var neoBtUrl: String? = null

	private var error: ErrorInfo? = null

	/**
	 * Read-only views of the private fields; these getters return the field directly.
	 */
	val tokenValue: String? get() = token

	val scaProcessStatusValue: String? get() = scaProcessStatus

	val clientNumberValue: String? get() = clientNumber

	val clientNameValue: String? get() = clientName

	val neoBtUrlValue: String? get() = neoBtUrl

	val errorValue: ErrorInfo? get() = error

	val phoneValidationValue: Boolean get() = phoneValidation

	val fullScaAlreadyDoneValue: Boolean get() = fullScaAlreadyDone

	val appReinstalledValue: Boolean get() = appReinstalled

	/**
	 * The first two arguments sum to 0 (-1767210248 + 1767210248), so dispatch takes its else
	 * branch and returns scaProcessCompleted.
	 */
	val scaProcessCompletedValue: Boolean get() = dispatch(arrayOf<Any?>(this), -1767210248, 1767210248, System.identityHashCode(this)) as Boolean

	/**
	 * The first two arguments sum to 1 (1796062775 + -1796062774), so dispatch selects
	 * readPinExists.
	 */
	val pinExistsValue: Boolean get() = dispatch(arrayOf<Any?>(this), 1796062775, -1796062774, System.identityHashCode(this)) as Boolean

	/**
	 * Alternates decoded label fragments with the field values, in the same order the fields are
	 * declared; null fields are appended as text by StringBuilder.append.
	 */
	override fun toString() = StringBuilder(decodeWithKeys(null, 127, null, ByteArray(0)).intern())
			.append(scaProcess)
			.append(decodeCharPairs(CharArray(0),  22).intern())
			.append(scaProcessCompleted)
			.append(decodeWithKeys(null, 127, null, ByteArray(0)).intern())
			.append(phoneValidation)
			.append(decodeCharPairs(CharArray(0),  12).intern())
			.append(pinExists)
			.append(decodeWithKeys(null, 127, null, ByteArray(0)).intern())
			.append(appReinstalled)
			.append(decodeWithKeys(null, 127, null, ByteArray(0)).intern())
			.append(fullScaAlreadyDone)
			.append(decodeCharPairs(CharArray(0),  19).intern())
			.append(scaProcessStatus)
			.append(decodeWithKeys(null, 127, null, ByteArray(0)).intern())
			.append(token)
			.append(decodeCharPairs(CharArray(0),  15).intern())
			.append(clientNumber)
			.append(decodeCharPairs(CharArray(0),  13).intern())
			.append(clientName)
			.append(decodeCharPairs(CharArray(0),  11).intern())
			.append(neoBtUrl)
			.append(decodeWithKeys(null, 127, null, ByteArray(0)).intern())
			.append(error)
			.append(decodeWithKeys(null, 127, null, byteArrayOf(-100)).intern())
	.toString()

	/**
	 * Standard 31-multiplier combination over the same fields equals compares, so equal sessions
	 * give equal hashes.
	 */
	override fun hashCode(): Int {
		var result: Int
		result = scaProcess?.hashCode() ?: 0
		result = 31 * result + scaProcessCompleted.hashCode()
		result = 31 * result + phoneValidation.hashCode()
		result = 31 * result + pinExists.hashCode()
		result = 31 * result + appReinstalled.hashCode()
		result = 31 * result + fullScaAlreadyDone.hashCode()
		// Unlike the other nullable fields, scaProcessStatus has no null fallback here; the !!
		// throws NullPointerException when it is null, so hashing needs it set.
		result = 31 * result + scaProcessStatus!!.hashCode()
		result = 31 * result + (token?.hashCode() ?: 0)
		result = 31 * result + (clientNumber?.hashCode() ?: 0)
		result = 31 * result + (clientName?.hashCode() ?: 0)
		result = 31 * result + (neoBtUrl?.hashCode() ?: 0)
		result = 31 * result + (error?.hashCode() ?: 0)
		return result
	}

	/**
	 * Compares all twelve fields with ==, which for the nullable fields also treats two nulls as
	 * equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ScaSession) return false

		if (scaProcess != other.scaProcess) return false
		if (scaProcessCompleted != other.scaProcessCompleted) return false
		if (phoneValidation != other.phoneValidation) return false
		if (pinExists != other.pinExists) return false
		if (appReinstalled != other.appReinstalled) return false
		if (fullScaAlreadyDone != other.fullScaAlreadyDone) return false
		if (scaProcessStatus != other.scaProcessStatus) return false
		if (token != other.token) return false
		if (clientNumber != other.clientNumber) return false
		if (clientName != other.clientName) return false
		if (neoBtUrl != other.neoBtUrl) return false
		if (error != other.error) return false

		return true
	}

	// Constructor arguments are not stored; both fields stay null.
	class ErrorInfo(code: String? = null, userMessage: String? = null) {

		val code: String? = null

		val userMessage: String? = null

		/**
		 * Wraps code and userMessage between decoded fragments; both values print as null.
		 */
		override fun toString() = StringBuilder(decodeCharPairs(CharArray(0), 14).intern())
				.append(code)
				.append(decodeCharPairs(CharArray(0), 14).intern())
				.append(userMessage)
				.append(decodeCharPairs(charArrayOf('\u86dc', '\u73a8'), 1).intern())
				.toString()

		/**
		 * Two-field 31-multiplier hash, kept in step with equals below.
		 */
		override fun hashCode(): Int {
			var result = code?.hashCode() ?: 0
			result = 31 * result + (userMessage?.hashCode() ?: 0)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ErrorInfo) return false

			if (code != other.code) return false
			if (userMessage != other.userMessage) return false

			return true
		}

		companion object {
			/**
			 * An empty array rather than null, so the null branch in decodeName is skipped and any
			 * read past its end would fail.
			 */
			private val nameTable: ByteArray? = byteArrayOf()
			private val secondShiftKey = '\u2869'
			private val secondRoundKey = '\uc7db'
			private val firstShiftKey = '\u8dfc'
			private val firstRoundKey = '\ubd74'

			// Decodes pairs of chars in 16 rounds, then keeps the first `length` chars.
			private fun decodeCharPairs(chars: CharArray, length: Int): String {
				// Reads chars two at a time, so the input length must be even. The result keeps
				// only the first length chars, so length must not exceed chars.size.
				val cursor = PairCursor()
				val out = CharArray(chars.size)
				cursor.index = 0
				val pair = CharArray(2)
				while (cursor.index < chars.size) {
					pair[0] = chars[cursor.index]
					pair[1] = chars[cursor.index + 1]
					// Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 after each
					// round, so every round mixes in a different constant.
					var sum = 58224
					var round = 0
					while (round < 16) {
						val high = pair[1]
						// Combines the low char with the round sum and its left-shifted self plus
						// a masked key. The toInt().toChar() keeps only the low 16 bits of the
						// masked key.
						val mixedLow = (pair[0].code + sum) xor ((pair[0].code shl 4) + (firstShiftKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
						val shiftedLow = pair[0].code ushr 5
						// The new high char comes from a reflective four-int call, cached under id
						// 1430812162. That id is shared with the companion's decoder, so whichever
						// looks it up first fills the cache.
						pair[1] = unwrapped {
							cachedMethod(1430812162) {
								(MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
										.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
							}.invoke(null, high.code, mixedLow, shiftedLow, firstRoundKey.code) as Char
						}
						val low = pair[0]
						val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
						val shiftedHigh = pair[1].code ushr 5
						pair[0] = unwrapped {
							cachedMethod(1430812162) {
								(MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
										.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
							}.invoke(null, low.code, mixedHigh, shiftedHigh, secondRoundKey.code) as Char
						}
						// Moves sum to the next round's value.
						sum -= 40503
						round++
					}
					out[cursor.index] = pair[0]
					out[cursor.index + 1] = pair[1]
					// Only this reflective call changes cursor.index, so the outer loop ends only
					// if it moves the index forward.
					unwrapped {
						cachedMethod(-1313859182) {
							(MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>)
									.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
						}.invoke(null, cursor, cursor)
					}
				}
				return String(out, 0, length)
			}

			/**
			 * Builds a name of 1 - second*4 bytes. The first byte is first*2 + 72, and each next
			 * byte adds the following table entry. With second 0 the size is 1, the table is never
			 * read, and the first byte is returned alone.
			 */
			private fun decodeName(first: Int, second: Int, third: Int): String {
				var position = 3 - third * 4
				var value = first * 2 + 72
				var index = -1
				val size = 1 - second * 4
				val table = nameTable
				val out = ByteArray(size)
				val last = size - 1
				if (table == null) {
					value = last + value
				}
				while (true) {
					index++
					position++
					out[index] = value.toByte()
					if (index == last) {
						// java.lang.String(bytes, hibyte) makes each char (hibyte << 8) | (byte &
						// 0xff), so a hibyte of 0 maps each byte to a char from 0 to 255.
						return java.lang.String(out, 0).toString()
					}
					value += table!![position]
				}
			}
		}
	}

	// Constructor arguments are not stored; both fields stay null.
	class StatusInfo(
			statusReason: String? = null,
			applicantId: String? = null
	) {
		private val statusReason: String? = null

		private val applicantId: String? = null

		/**
		 * Places statusReason and applicantId between three decoded fragments.
		 */
		override fun toString() = StringBuilder(decodeStream(2045230058, 117, -1184975221, 0, -31).intern())
				.append(statusReason)
				.append(decodeStream(2045230019, 33, -1184975197, 0, -31).intern())
				.append(applicantId)
				.append(decodeStream(2045230016, 21, -1184975183, 0, -31).intern())
				.toString()

		override fun hashCode(): Int {
			var result = statusReason?.hashCode() ?: 0
			result = 31 * result + (applicantId?.hashCode() ?: 0)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is StatusInfo) return false

			if (statusReason != other.statusReason) return false
			if (applicantId != other.applicantId) return false

			return true
		}

		companion object {
			private const val STREAM_MASK = 0x264559edf55e2f5eL
			private val shortTable: ShortArray? = null
			private val nameTable: ByteArray? = byteArrayOf()
			private val indexKey = -1275107797
			private val valueKey = -178376896
			private val stepKey = 1933994807
			private val byteTable: ByteArray? = byteArrayOf()

			/**
			 * Finds a two-int static method by reflection and caches it under id -2013912985. Its
			 * name length and start come from the size of nameTable.
			 */
			private fun compareMethod(): Method = cachedMethod(-2013912985) {
				val size = nameTable!!.size.toByte()
				(MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>)
						.getMethod(decodeName(-1, size.toInt(), (size - 4).toByte().toInt()), Integer.TYPE, Integer.TYPE)
			}

			// Rebuilds a string by walking the byte or short table backwards from a computed offset.
			private fun decodeStream(extra: Int, mask: Byte, base: Int, delta: Short, probe: Int): String {
				val cursor = StreamCursor()
				val builder = StringBuilder()
				val key = valueKey
				var count = unwrapped { compareMethod().invoke(null, probe, key) as Int }
				val useBytes = count == -1
				if (useBytes) {
					val table = byteTable
					// Each table byte passes through a reflective one-int call. Only whether the
					// copy is null is used below; the bytes still come from byteTable.
					val decoded: ByteArray? = if (table != null) {
						val copy = ByteArray(table.size)
						for (i in table.indices) {
							val value = table[i]
							copy[i] = unwrapped {
								cachedMethod(26780931) {
									(MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
											.getMethod(decodeName(-1, 3, 0), Integer.TYPE)
								}.invoke(null, value.toInt()) as Byte
							}
						}
						copy
					} else {
						table
					}
					count = if (decoded != null) {
						val raw = byteTable
						// In byte mode the count is the masked table byte at a reflectively
						// computed index, plus the masked valueKey, cut to a byte.
						val index = unwrapped { compareMethod().invoke(null, base, indexKey) as Int }
						((raw!![index].toLong() xor STREAM_MASK).toInt().toByte() + (valueKey.toLong() xor STREAM_MASK).toInt()).toByte().toInt()
					} else {
						((shortTable!![(indexKey.toLong() xor STREAM_MASK).toInt() + base].toLong() xor STREAM_MASK).toInt().toShort()
								+ (valueKey.toLong() xor STREAM_MASK).toInt()).toShort().toInt()
					}
				}
				if (count > 0) {
					// The start offset is derived from base, the count and the masked indexKey.
					// Byte mode begins one entry further on.
					val start = base + count - 2 + (indexKey.toLong() xor STREAM_MASK).toInt()
					cursor.offset = start + if (useBytes) 1 else 0
					// The reflective call receives the cursor, extra, stepKey and the builder, and
					// must set cursor.current, since that char is appended next and seeds the
					// running sum.
					val appended = unwrapped {
						cachedMethod(-225920088) {
							(MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
									.getMethod(decodeName(-1, 0, 0), Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
						}.invoke(null, cursor, extra, stepKey, builder)
					}
					(appended as StringBuilder).append(cursor.current)
					cursor.previous = cursor.current
					val table = byteTable
					val decoded: ByteArray? = if (table != null) {
						val copy = ByteArray(table.size)
						for (i in table.indices) {
							copy[i] = (table[i].toLong() xor STREAM_MASK).toInt().toByte()
						}
						copy
					} else {
						table
					}
					val byteMode = decoded != null
					cursor.count = 1
					// Each further char is read backwards from the table: the unmasked entry plus
					// delta, xor mask, plus the previous char. For example, with previous 'A'
					// (65), entry plus delta 3 and mask 0, the result is 68, 'D'. mask is
					// sign-extended by toInt.
					while (cursor.count < count) {
						cursor.current = if (byteMode) {
							((((byteTable!![cursor.offset--].toLong() xor STREAM_MASK).toInt().toByte() + delta).toByte().toInt() xor mask.toInt())
									+ cursor.previous.code).toChar()
						} else {
							((((shortTable!![cursor.offset--].toLong() xor STREAM_MASK).toInt().toShort() + delta).toShort().toInt() xor mask.toInt())
									+ cursor.previous.code).toChar()
						}
						builder.append(cursor.current)
						cursor.previous = cursor.current
						cursor.count++
					}
				}
				return builder.toString()
			}

			/**
			 * Name of third*3 + 1 bytes. It starts at 110 - second*2, and each next byte subtracts
			 * the following table entry. With third 0 it is one byte and the table is untouched.
			 */
			private fun decodeName(first: Int, second: Int, third: Int): String {
				var value = 110 - second * 2
				var position = first + 4
				val table = nameTable
				val size = third * 3 + 1
				val out = ByteArray(size)
				var index = 0
				if (table == null) {
					value += -position
				}
				while (true) {
					val next = index + 1
					out[index] = value.toByte()
					if (next == size) {
						return java.lang.String(out, 0).toString()
					}
					position++
					val step = table!![position]
					index = next
					value += -step
				}
			}
		}
	}

	companion object {
		/**
		 * Xored with the shift keys in decodeCharPairs. Only the low 16 bits survive the
		 * toInt().toChar() step.
		 */
		private const val MIX_MASK = -0x41e128acb50fccf8L
		private val nameTable: ByteArray? = byteArrayOf()
		private val charTable: CharArray? = charArrayOf()
		/**
		 * Passed through a reflective one-int call in decodeWithKeys to get the value subtracted
		 * from every output char.
		 */
		private val keySeed = -1975575333
		/**
		 * Both flags are true, so decodeWithKeys always takes its byte-input branch.
		 */
		private val useCharInput = true
		private val useByteInput = true
		private val secondShiftKey = '\u045d'
		private val secondRoundKey = '\u14da'
		private val firstShiftKey = '\u25b8'
		private val firstRoundKey = '\u3bda'

		// The selector expression evaluates to first + second: 1 reads pinExists, anything else scaProcessCompleted.
		@JvmStatic
		fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
			return when (first * -589 + second * 591
					+ ((second.inv() or third.inv()).inv() or (second.inv() or first).inv() or (third.inv() or first).inv()
					or (first.inv() or second or third).inv()) * 590
					+ ((second.inv() or third.inv()).inv() or (second.inv() or first).inv() or (third.inv() or first).inv()) * -1180
					+ ((first.inv() or third.inv()).inv() or (third.inv() or second).inv()) * 590) {
				1 -> readPinExists(args)
				else -> readScaProcessCompleted(args)
			}
		}

		/**
		 * Casts args[0] to ScaSession; any other element type throws ClassCastException.
		 */
		private fun readPinExists(args: Array<Any?>): Any = (args[0] as ScaSession).pinExists

		private fun readScaProcessCompleted(args: Array<Any?>): Any = (args[0] as ScaSession).scaProcessCompleted

		// Decodes pairs of chars in 16 rounds, then keeps the first `length` chars.
		private fun decodeCharPairs(chars: CharArray, length: Int): String {
			val cursor = PairCursor()
			val out = CharArray(chars.size)
			cursor.index = 0
			val pair = CharArray(2)
			while (cursor.index < chars.size) {
				pair[0] = chars[cursor.index]
				pair[1] = chars[cursor.index + 1]
				var sum = 58224
				var round = 0
				while (round < 16) {
					val high = pair[1]
					val mixedLow = (pair[0].code + sum) xor ((pair[0].code shl 4) + (firstShiftKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
					val shiftedLow = pair[0].code ushr 5
					pair[1] = unwrapped {
						cachedMethod(1430812162) {
							(MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
									.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
						}.invoke(null, high.code, mixedLow, shiftedLow, firstRoundKey.code) as Char
					}
					val low = pair[0]
					val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
					val shiftedHigh = pair[1].code ushr 5
					pair[0] = unwrapped {
						cachedMethod(1430812162) {
							(MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
									.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
						}.invoke(null, low.code, mixedHigh, shiftedHigh, secondRoundKey.code) as Char
					}
					sum -= 40503
					round++
				}
				out[cursor.index] = pair[0]
				out[cursor.index + 1] = pair[1]
				unwrapped {
					cachedMethod(-1313859182) {
						(MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>)
								.getMethod(decodeName(0, 29, 0), Any::class.java, Any::class.java)
					}.invoke(null, cursor, cursor)
				}
			}
			return String(out, 0, length)
		}

		// Maps indices taken backwards from bytes, chars or ints through the char table.
		private fun decodeWithKeys(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
			val cursor = IndexCursor()
			val table = charTable
			// Each table char passes through a reflective one-int call before lookups. A null
			// table leaves source null.
			val source: CharArray? = if (table != null) {
				val copy = CharArray(table.size)
				for (i in table.indices) {
					val value = table[i]
					copy[i] = unwrapped {
						cachedMethod(678113782) {
							(MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>)
									.getMethod(decodeName(0, 0, 0), Integer.TYPE)
						}.invoke(null, value.code) as Char
					}
				}
				copy
			} else {
				table
			}
			val seed = unwrapped {
				cachedMethod(1899903855) {
					(MethodRegistry.loadClass('\u0000', 1410, 37) as Class<*>)
							.getMethod(decodeName(0, 1, 0), Integer.TYPE)
				}.invoke(null, keySeed) as Int
			}
			if (useByteInput) {
				// Only this branch runs, so bytes must be non-null, and each byte plus offset must
				// index inside the table.
				cursor.length = bytes!!.size
				val out = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					out[cursor.index] = (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
					stepCursor(cursor)
				}
				return String(out)
			}
			if (useCharInput) {
				cursor.length = chars!!.size
				val out = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					out[cursor.index] = (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
					stepCursor(cursor)
				}
				return String(out)
			}
			cursor.length = ints!!.size
			val out = CharArray(cursor.length)
			cursor.index = 0
			while (cursor.index < cursor.length) {
				out[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
				cursor.index++
			}
			return String(out)
		}

		/**
		 * Advances the cursor through a reflectively found two-argument method; the byte and char
		 * loops depend on it to end.
		 */
		private fun stepCursor(cursor: IndexCursor) {
			unwrapped {
				cachedMethod(-1584789702) {
					val size = nameTable!!.size.toByte()
					(MethodRegistry.loadClass('\u0000', 1597, 19) as Class<*>)
							.getMethod(decodeName(0, size.toInt(), (size - 4).toByte().toInt()), Any::class.java, Any::class.java)
				}.invoke(null, cursor, cursor)
			}
		}

		/**
		 * Name of 1 - first*4 bytes. It starts at 101 - second, and each next byte subtracts the
		 * table entry at position. With first 0 the name is one byte long.
		 */
		private fun decodeName(first: Int, second: Int, third: Int): String {
			var position = 4 - third * 3
			val size = 1 - first * 4
			val table = nameTable
			var index = -1
			var value = 101 - second
			val out = ByteArray(size)
			val last = size - 1
			if (table == null) {
				// Reached only when nameTable is null; it reflects the start value around last and
				// moves position one step on.
				value = last + -value
				position++
			}
			while (true) {
				index++
				out[index] = value.toByte()
				if (index == last) {
					return java.lang.String(out, 0).toString()
				}
				value += -table!![position]
				position++
			}
		}
	}
}

// Rethrows the cause of a failed reflective call when there is one.
private fun <T> unwrapped(block: () -> T): T = try {
	block()
} catch (e: Throwable) {
	throw e.cause ?: e
}

/**
 * Runs lookup only on a cache miss and stores the result under id. Each distinct method therefore
 * needs its own id, or a later caller gets the earlier Method.
 */
private fun cachedMethod(id: Int, lookup: () -> Method): Method {
	var method = MethodRegistry.cache.get(id)
	if (method == null) {
		method = lookup()
		MethodRegistry.cache.put(id, method)
	}
	return method as Method
}
