/*
 * Holds an optional start date and period, moves them through an Android Parcel, and reports
 * whether both are set. Each nullable field is parcelled as an int flag (0 absent, 1 present)
 * followed by the value only when present. The nested Creator reads the flags back in the same
 * order, so writeToParcel and createFromParcel must change together. toString appends a suffix
 * computed at runtime by a 16-round block routine in the companion, whose helper methods are found
 * by reflection and cached in CipherRuntime.methodCache.
 */
package app.pago.rca.domain.models.summary

import android.os.Parcel
import android.os.Parcelable
import o.CipherRuntime
import o.CipherState
import java.lang.reflect.Method

data class RcaSummaryPeriodModel(
	val startDate: Long?,
	val period: Int?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null field writes only the flag 0, which tells createFromParcel to skip the value
		// read.
		if (startDate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(startDate)
		}
		if (period == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(period)
		}
	}

	/**
	 * True only when both fields are non-null; startDate=5 with period=null gives false.
	 */
	val isCompleted: Boolean get() {
		if (startDate == null) return false
		return period != null
	}

	override fun toString(): String {
		val builder = StringBuilder("RcaSummaryPeriodModel(startDate=").append(startDate)
			.append(", period=").append(period)
		val objects = arrayOfNulls<Any>(1)
		// The two ints form one four-char block, and the count 1 keeps only its first char as the
		// suffix.
		decryptString(intArrayOf(-1406227169, -651671028), 1, objects)
		return builder.append((objects[0] as String).intern()).toString()
	}

	class Creator : Parcelable.Creator<RcaSummaryPeriodModel> {
		override fun newArray(size: Int): Array<RcaSummaryPeriodModel?> {
			return arrayOfNulls<RcaSummaryPeriodModel>(size)
		}

		override fun createFromParcel(parcel: Parcel): RcaSummaryPeriodModel {
			// Reads flag then value per field in write order; a 0 flag yields null and consumes no
			// value.
			return RcaSummaryPeriodModel(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() != 0) parcel.readInt() else null
			)
		}
	}

	companion object {
		private var keyTable: IntArray? = null
		private val nameBytes = byteArrayOf()

		/**
		 * Runs on first use of the companion, so keyTable is set before CREATOR or toString can
		 * need it.
		 */
		init {
			initKeyTable()
		}

		@JvmField
		val CREATOR: Parcelable.Creator<RcaSummaryPeriodModel> = Creator()

		internal fun initKeyTable() {
			keyTable = intArrayOf()
		}

		/**
		 * Decrypts a string literal stored as pairs of ints, each pair holding four chars.
		 */
		private fun decryptString(ints: IntArray, n: Int, objects: Array<Any?>) {
			val dg = CipherState()
			val chars = CharArray(4)
			// Holds two output chars per input int, since each int carries two 16-bit chars.
			val array = CharArray(ints.size * 2)
			var transformed = keyTable
			if (transformed != null) {
				val mapped = IntArray(transformed.size)
				for (index in transformed.indices) {
					mapped[index] = transformKey(transformed[index])
				}
				transformed = mapped
			}
			val keys = IntArray(transformed!!.size)
			var source = keyTable
			if (source != null) {
				val mapped = IntArray(source.size)
				for (index in source.indices) {
					mapped[index] = transformKey(source[index])
				}
				source = mapped
			}
			// Fills keys from a freshly transformed copy of keyTable, so mixKeys can change keys
			// without altering keyTable.
			System.arraycopy(source, 0, keys, 0, keys.size)
			dg.index = 0
			while (dg.index < ints.size) {
				// Each int splits into a high and a low 16-bit char, and the four chars are
				// rejoined into 32-bit left and right halves.
				chars[0] = (ints[dg.index] shr 16).toChar()
				chars[1] = ints[dg.index].toChar()
				chars[2] = (ints[dg.index + 1] shr 16).toChar()
				chars[3] = ints[dg.index + 1].toChar()
				dg.left = (chars[0].code shl 16) + chars[1].code
				dg.right = (chars[2].code shl 16) + chars[3].code
				CipherState.mixKeys(keys)
				// In each round, left is xored with a round key and scrambled, applyRound gives
				// the new right half, and the halves swap.
				for (round in 0 until 16) {
					dg.left = dg.left xor keys[round]
					val scrambled = CipherState.scramble(dg.left)
					val next = applyRound(dg, scrambled)
					dg.left = dg.right
					dg.right = next
				}
				// Undoes the last swap, then xors both halves with keys 16 and 17.
				val n2 = dg.left
				dg.left = dg.right
				dg.right = n2
				dg.right = dg.right xor keys[16]
				dg.left = dg.left xor keys[17]
				chars[0] = (dg.left ushr 16).toChar()
				chars[1] = dg.left.toChar()
				chars[2] = (dg.right ushr 16).toChar()
				chars[3] = dg.right.toChar()
				CipherState.mixKeys(keys)
				array[dg.index * 2] = chars[0]
				array[dg.index * 2 + 1] = chars[1]
				array[dg.index * 2 + 2] = chars[2]
				array[dg.index * 2 + 3] = chars[3]
				// The loop ends only if advance moves dg.index forward.
				advance(dg)
			}
			objects[0] = String(array, 0, n)
		}

		private fun transformKey(value: Int): Int {
			try {
				// The method is resolved once and then served from the cache under this fixed key.
				var method = CipherRuntime.methodCache[-1907295932]
				if (method == null) {
					val owner = CipherRuntime.loadClass('\u7705', 867, 40) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 0, name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					CipherRuntime.methodCache[-1907295932] = method
				}
				return (method as Method).invoke(null, value) as Int
			} catch (e: Throwable) {
				// Rethrows the cause so a failure inside the invoked method surfaces as its own
				// exception.
				throw e.cause ?: e
			}
		}

		private fun applyRound(dg: CipherState, value: Int): Int {
			try {
				var method = CipherRuntime.methodCache[-1961624268]
				if (method == null) {
					method = (CipherRuntime.loadClass('\u4bbe', 65, 17) as Class<*>)
						.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
					CipherRuntime.methodCache[-1961624268] = method
				}
				return (method as Method).invoke(null, dg, value, dg, dg) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		private fun advance(dg: CipherState) {
			try {
				var method = CipherRuntime.methodCache[1839068945]
				if (method == null) {
					method = (CipherRuntime.loadClass('\u0000', 3321, 39) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					CipherRuntime.methodCache[1839068945] = method
				}
				(method as Method).invoke(null, dg, dg)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		private fun decodeName(s: Short, i: Int, i1: Int, objects: Array<Any?>) {
			var position = i1 * 4 + 4
			val source = nameBytes
			var value = 103 - s * 3
			// Builds length bytes from a running sum that starts at value and adds successive
			// nameBytes entries; with i=0 the length is 1, so nameBytes is never read.
			val length = 1 - i * 2
			val bytes = ByteArray(length)
			val last = length - 1
			var index = 0
			while (true) {
				bytes[index] = value.toByte()
				if (index == last) {
					// Each byte becomes one char with a zero high byte.
					objects[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
					return
				}
				val b = source[position]
				index++
				value += b
				position++
			}
		}
	}
}
