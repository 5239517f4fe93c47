/*
 * Holds a ticket action request of four text fields with value equality: equals compares them in
 * order, hashCode folds them, and toString interleaves the values with labels that decode rebuilds
 * on each call. decode transforms the companion's char table through methods resolved by
 * reflection, and nameFromBytes rebuilds those methods' names. These methods also advance the
 * unsynchronized companion counters as a side effect.
 */
package o

import shared.ClassRegistry
import java.lang.reflect.Method

class TicketActionRequest(
	private val action: String,
	private val clientRejectReason: String?,
	private val screenName: String,
	private val ticketId: String?
) {

	override fun toString(): String {
		val action = this.action
		val clientRejectReason = this.clientRejectReason
		val screenName = this.screenName
		val ticketId = this.ticketId
		val prefix = arrayOfNulls<Any>(1)
		decode(true, byteArrayOf(), intArrayOf(), prefix)
		// Each label is decoded into a one-slot array and interned, then its field value follows;
		// a null clientRejectReason or ticketId is appended as the text null.
		val builder = StringBuilder((prefix[0] as String).intern()).append(action)
		val reasonLabel = arrayOfNulls<Any>(1)
		decode(true, byteArrayOf(), intArrayOf(), reasonLabel)
		builder.append((reasonLabel[0] as String).intern()).append(clientRejectReason)
		val screenLabel = arrayOfNulls<Any>(1)
		decode(true, null, intArrayOf(), screenLabel)
		builder.append((screenLabel[0] as String).intern()).append(screenName)
		val ticketLabel = arrayOfNulls<Any>(1)
		decode(false, byteArrayOf(1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1), intArrayOf(), ticketLabel)
		builder.append((ticketLabel[0] as String).intern()).append(ticketId)
		val suffix = arrayOfNulls<Any>(1)
		decode(false, byteArrayOf(1), intArrayOf(), suffix)
		val text = builder.append((suffix[0] as String).intern()).toString()
		val step = flowCounter + 105
		flowToggle = step % 128
		if (step % 2 == 0) {
			(null as Array<Any>?)!!.size
		}
		return text
	}

	override fun hashCode(): Int {
		val step = flowCounter + 59
		flowToggle = step % 128
		// The last term depends on the counter's parity when ticketId is null.
		var last = if (step % 2 == 0) 1 else 0
		// Null fields hash to 0, and the four terms fold with multiplier 31: hashes 1, 2, 3 and 4
		// give ((1*31+2)*31+3)*31+4 = 31810.
		val actionHash = action.hashCode()
		val reasonHash = clientRejectReason?.hashCode() ?: 0
		val screenHash = screenName.hashCode()
		val ticketId = this.ticketId
		if (ticketId != null) {
			last = ticketId.hashCode()
			val next = flowToggle + 47
			flowCounter = next % 128
		}
		return ((actionHash * 31 + reasonHash) * 31 + screenHash) * 31 + last
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		// Fields are compared in declaration order, and the first mismatch returns false; counter
		// updates in these branches do not change the result.
		if (other !is TicketActionRequest) {
			val step = flowCounter + 85
			flowToggle = step % 128
			return false
		}
		if (action != other.action) {
			val step = flowCounter + 95
			flowToggle = step % 128
			return false
		}
		if (clientRejectReason != other.clientRejectReason) {
			return false
		}
		if (screenName != other.screenName) {
			val step = flowToggle + 17
			flowCounter = step % 128
			return false
		}
		if (ticketId != other.ticketId) {
			return false
		}
		return true
	}

	companion object {
		/**
		 * Byte table that nameFromBytes reads as successive increments to a running byte value.
		 */
		private val methodNameBytes: ByteArray = byteArrayOf()

		private val nameSeed: Int = 124

		/**
		 * Each counter is only ever set to a non-negative step modulo 128, so it stays in 0..127;
		 * the parity of a step picks branches in decode, toString and hashCode.
		 */
		private var decodeCounter: Int = 0

		private var decodeToggle: Int = 1

		private var flowCounter: Int = 0

		private var flowToggle: Int = 1

		private var encodedChars: CharArray? = charArrayOf()

		// Builds a string from the encoded char table, using reflected helpers for each char, and stores it in out[0].
		private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
			// params holds start, length, shift and rotation in that order and needs at least four
			// entries. The result is the slice source[start, start+length), then mask, rotation,
			// reversal and shift are applied in that order.
			val cursor = DecodeCursor()
			val start = params[0]
			val length = params[1]
			val shift = params[2]
			val rotation = params[3]
			var source = encodedChars
			if (source != null) {
				val step = decodeCounter + 117
				decodeToggle = step % 128
				val decoded = CharArray(source.size)
				var i = 0
				while (i < source.size) {
					val value = try {
						// Each reflected Method is looked up once by its int key and then cached,
						// so later calls skip the class load and the name rebuild.
						var method = ClassRegistry.methodCache.get(26989468)
						if (method == null) {
							val owner = ClassRegistry.loadClass('\u0000', 2057, 20) as Class<*>
							val first: Byte = 0
							val second: Byte = first
							val name = arrayOfNulls<Any>(1)
							nameFromBytes(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ClassRegistry.methodCache.put(26989468, method)
						}
						(method as Method).invoke(null, source[i].code) as Char
					} catch (e: Throwable) {
						// Method.invoke wraps a thrown exception in InvocationTargetException;
						// rethrowing its cause surfaces the original one.
						throw e.cause ?: e
					}
					decoded[i] = value
					i++
				}
				source = decoded
			}
			val chars = CharArray(length)
			System.arraycopy(source, start, chars, 0, length)
			var result: CharArray
			if (mask == null) {
				result = chars
			} else {
				result = CharArray(length)
				// Each output char is computed from the current input char and the previous output
				// char, so the transform chains along the string; previous starts at zero.
				var previous = '\u0000'
				cursor.index = 0
				while (cursor.index < length) {
					val step = decodeToggle + 113
					decodeCounter = step % 128
					// A mask byte of 1 selects one two-argument transform and any other value
					// selects the other, so mask must be at least length long.
					if (mask[cursor.index].toInt() == 1) {
						val position = cursor.index
						val current = chars[cursor.index]
						val value = try {
							var method = ClassRegistry.methodCache.get(1317125068)
							if (method == null) {
								val owner = ClassRegistry.loadClass('\u0000', 1962, 56) as Class<*>
								val first = methodNameBytes.size.toByte()
								val second = (first - 4).toByte()
								val name = arrayOfNulls<Any>(1)
								nameFromBytes(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
								method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ClassRegistry.methodCache.put(1317125068, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						result[position] = value
					} else {
						val position = cursor.index
						val current = chars[cursor.index]
						val value = try {
							var method = ClassRegistry.methodCache.get(253592377)
							if (method == null) {
								val owner = ClassRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
								val first: Byte = 3
								val second = (first - 3).toByte()
								val name = arrayOfNulls<Any>(1)
								nameFromBytes(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
								method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ClassRegistry.methodCache.put(253592377, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						result[position] = value
					}
					previous = result[cursor.index]
					// The loop body never increments cursor.index itself, so the loop only
					// advances and ends through this reflected call on the cursor.
					try {
						var method = ClassRegistry.methodCache.get(-1571968791)
						if (method == null) {
							method = (ClassRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
							ClassRegistry.methodCache.put(-1571968791, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
			// Rotation moves the first rotation chars to the end: in the odd-step branch, length 5
			// and rotation 2 turn abcde into cdeab.
			if (rotation > 0) {
				val step = decodeCounter + 97
				decodeToggle = step % 128
				val copy = CharArray(length)
				if (step % 2 == 0) {
					System.arraycopy(result, 1, copy, 1, length)
					System.arraycopy(copy, 1, result, length * rotation, rotation)
					System.arraycopy(copy, rotation, result, 0, length * rotation)
				} else {
					System.arraycopy(result, 0, copy, 0, length)
					System.arraycopy(copy, 0, result, length - rotation, rotation)
					System.arraycopy(copy, rotation, result, 0, length - rotation)
				}
			}
			// Writes reversed[i] = result[length-1-i], so abc becomes cba when the index starts at
			// 0.
			if (reverse) {
				val step = decodeToggle + 37
				decodeCounter = step % 128
				val reversed = CharArray(length)
				cursor.index = if (step % 2 != 0) 1 else 0
				while (cursor.index < length) {
					val inner = decodeToggle + 71
					decodeCounter = inner % 128
					reversed[cursor.index] = result[length - cursor.index - 1]
					cursor.index++
				}
				result = reversed
			}
			// Each char code is lowered by the shift, so a shift of 3 turns d into a; codes below
			// the shift wrap within the 16-bit char range.
			if (shift > 0) {
				cursor.index = 0
				while (cursor.index < length) {
					result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
					cursor.index++
				}
			}
			out[0] = String(result)
		}

		// Builds a method name from the name byte table and stores it in out[0].
		private fun nameFromBytes(base: Int, count: Short, offset: Short, out: Array<Any?>) {
			// The output has count*3+1 bytes: the first is 111 - base, and each later byte adds
			// methodNameBytes[offset+5], then [offset+6] and so on to the running value, truncated
			// to a byte when stored.
			var index = offset + 4
			var value = 111 - base
			val size = count * 3 + 1
			val source: ByteArray? = methodNameBytes
			val bytes = ByteArray(size)
			var position = 0
			// A count of 0 yields a single byte and never reads the table.
			if (source == null) {
				value += size
			}
			while (true) {
				bytes[position] = value.toByte()
				if (++position == size) {
					// String(byte[], hibyte) with hibyte 0 maps each byte to the char with the
					// same low eight bits.
					out[0] = java.lang.String(bytes, 0).toString()
					return
				}
				index++
				value += source!![index]
			}
		}
	}
}
