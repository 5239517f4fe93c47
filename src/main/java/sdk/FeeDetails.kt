/*
 * Holds a fee amount with product and type labels, read through accessors and compared by value.
 * The companion's decode routine rebuilds each text piece of toString at run time. Each character
 * goes through a method loaded by reflection and cached.
 */
package sdk

import java.lang.reflect.Method
import java.math.BigDecimal

class FeeDetails {

	companion object {
		/**
		 * Shared by every decode call: it is mixed into the unpack key and passed with each
		 * character.
		 */
		private var seedKey = -7616910626362226895L

		// Decrypts an obfuscated string literal and stores the result in out[0]
		private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
			val state = MRTDData()
			val buffer = MRTDData.unpack(seedKey xor 0xc2633718d77256e4UL.toLong(), chars, length)
			// The first four characters serve as a repeating mask. Only the characters after them
			// are rewritten and returned.
			state.position = 4
			while (state.position < buffer.size) {
				state.offset = state.position - 4
				val target = state.position
				// For example, at position 9 the mask character is buffer[1], since 9 % 4 = 1.
				val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
				val offset = state.offset.toLong()
				val key = seedKey
				val decodedChar = try {
					// Cached under a fixed key, so the reflective lookup runs only on first use.
					var charMethod = ReflectionCache.methods.get(-1783642377)
					if (charMethod == null) {
						charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
							.getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
						ReflectionCache.methods.put(-1783642377, charMethod)
					}
					(charMethod as Method).invoke(null, mixed, offset, key) as Char
				} catch (e: Throwable) {
					// Unwraps the reflection wrapper so callers see the underlying exception.
					throw e.cause ?: e
				}
				buffer[target] = decodedChar
				try {
					var stepMethod = ReflectionCache.methods.get(-551961777)
					if (stepMethod == null) {
						stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-551961777, stepMethod)
					}
					(stepMethod as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(buffer, 4, buffer.size - 4)
		}
	}

	private var feeType: String? = null
	private var feeProduct: String? = null
	private var fee: BigDecimal? = null

	override fun toString(): String {
		val fee = this.fee
		val feeProduct = this.feeProduct
		val feeType = this.feeType
		val first = arrayOfNulls<Any>(1)
		decode(charArrayOf(), 1, first)
		val builder = StringBuilder((first[0] as String).intern()).append(fee)
		val second = arrayOfNulls<Any>(1)
		decode(charArrayOf(), 1, second)
		builder.append((second[0] as String).intern()).append(feeProduct)
		val third = arrayOfNulls<Any>(1)
		decode(charArrayOf(), 1, third)
		builder.append((third[0] as String).intern()).append(feeType)
		val last = arrayOfNulls<Any>(1)
		decode(charArrayOf(), 1, last)
		return builder.append((last[0] as String).intern()).toString()
	}

	override fun hashCode(): Int {
		// All three fields must be set; any null one throws a NullPointerException.
		return (fee!!.hashCode() * 31 + feeProduct!!.hashCode()) * 31 + feeType!!.hashCode()
	}

	fun currentFeeType(): String? = feeType

	fun currentFeeProduct(): String? = feeProduct

	fun currentFee(): BigDecimal? = fee

	override fun equals(other: Any?) = when {
		this === other -> true
		other !is FeeDetails -> false
		// BigDecimal equality counts scale, so 1.0 and 1.00 are unequal here.
		fee != other.fee -> false
		feeProduct != other.feeProduct -> false
		else -> feeType == other.feeType
	}
}
