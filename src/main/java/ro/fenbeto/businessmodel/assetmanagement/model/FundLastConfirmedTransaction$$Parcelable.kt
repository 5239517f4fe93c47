/*
 * Wraps a FundLastConfirmedTransaction so it can travel inside an Android Parcel, and rebuilds it
 * on the other side. write and read share an IdentityRegistry. Because of it, an object already
 * written appears once in full and afterwards only as its integer key. read must consume values in
 * exactly the order write emitted them. Field names and the error text come from decode, which
 * resolves its helpers reflectively through invokeCached and caches each found method.
 */
package ro.fenbeto.businessmodel.assetmanagement.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

import runtime.DecodeState
import shared.FieldReader
import shared.IdentityRegistry
import o.LivenessChallengesDrawerFactory
import runtime.ReflectCache

import org.parceler.ParcelerRuntimeException

/**
 * Holds a possibly null transaction, and getParcel hands it back unchanged.
 */
class `FundLastConfirmedTransaction$$Parcelable`(private val fundLastConfirmedTransaction: FundLastConfirmedTransaction?) :
	Parcelable, LivenessChallengesDrawerFactory<FundLastConfirmedTransaction?> {

	override fun getParcel(): FundLastConfirmedTransaction? {
		return fundLastConfirmedTransaction
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each top-level write starts a fresh registry, so identity keys are only shared within
		// this one parcel write.
		write(fundLastConfirmedTransaction, parcel, flags, IdentityRegistry())
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		private val nameTable = byteArrayOf()
		private var keyTable: CharArray? = null
		private var keyShift: Int = 0
		private var useCharCodes: Boolean = false
		private var useByteCodes: Boolean = false

		/**
		 * Runs when the companion is first initialized, after the table fields above and before
		 * CREATOR, so the flags are set before any decode call.
		 */
		init {
			initTables()
		}

		@JvmField
        val CREATOR = object : Parcelable.Creator<`FundLastConfirmedTransaction$$Parcelable`> {
            override fun newArray(size: Int): Array<`FundLastConfirmedTransaction$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: android.os.Parcel): `FundLastConfirmedTransaction$$Parcelable` {
                // Uses its own fresh registry, matching the one that writeToParcel creates.
                return `FundLastConfirmedTransaction$$Parcelable`(read(parcel, IdentityRegistry()))
            }
        }

		@JvmStatic
		fun write(transaction: FundLastConfirmedTransaction?, parcel: Parcel, flags: Int, identities: IdentityRegistry) {
			// A key other than -1 means this object was already written in the same pass, so only
			// that key goes into the parcel.
			val key = identities.keyOf(transaction)
			if (key != -1) {
				parcel.writeInt(key)
				return
			}
			parcel.writeInt(identities.add(transaction))
			// Two strings and then one Serializable are written, each fetched by a decoded field
			// name, and read takes them back in this same order.
			parcel.writeString(FieldReader.getField(FundLastConfirmedTransaction::class.java, transaction, decode(null, 127, null, byteArrayOf()).intern()) as String?)
			parcel.writeString(FieldReader.getField(FundLastConfirmedTransaction::class.java, transaction, decode(null, 127, null, byteArrayOf()).intern()) as String?)
			parcel.writeSerializable(FieldReader.getField(FundLastConfirmedTransaction::class.java, transaction, decode(null, 127, null, byteArrayOf()).intern()) as Serializable?)
		}

		@JvmStatic
		fun read(parcel: Parcel, identities: IdentityRegistry): FundLastConfirmedTransaction? {
			val identity = parcel.readInt()
			if (identities.containsKey(identity)) {
				// A reserved identity makes read throw instead of returning the stored entry.
				if (identities.isReserved(identity)) {
					throw ParcelerRuntimeException(decode(null, 127, null, byteArrayOf()).intern())
				}
				return identities.get(identity) as FundLastConfirmedTransaction?
			}
			// The reservation is taken before any field is read and filled afterwards, together
			// with the incoming identity.
			val reservation = identities.reserve()
			val date = parcel.readString()
			val type = parcel.readString()
			val value = parcel.readSerializable() as BigDecimal
			// The !! operators and the non-null BigDecimal cast make a null date, type or value
			// fail here instead of building an object.
			val transaction = FundLastConfirmedTransaction(date!!, type!!, value)
			identities.put(reservation, transaction)
			identities.put(identity, transaction)
			return transaction
		}

		private fun initTables() {
			keyTable = charArrayOf()
			keyShift = -1975575311
			useCharCodes = true
			useByteCodes = true
		}

		// Decodes an encoded string from one of the three code forms, selected by the table flags.
		private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
			val state = DecodeState()
			val key = keyTable
			val table: CharArray?
			if (key != null) {
				table = CharArray(key.size)
				for (index in key.indices) {
					table[index] = invokeCached(678113782, '\u0000', 456, 37, 0, -1, nameTable.size.toByte().toShort(),
							arrayOf(Int::class.javaPrimitiveType!!), key[index].code) as Char
				}
			} else {
				table = key
			}
			val shift = invokeCached(1899903855, '\u0000', 1410, 37, 0, -1, 3,
					arrayOf(Int::class.javaPrimitiveType!!), keyShift) as Int
			// initTables sets useByteCodes, so this branch runs. Input is read back to front: for
			// three bytes, out[0] comes from the table at bytes[2] plus offset, minus shift.
			if (useByteCodes) {
				state.length = bytes!!.size
				val out = CharArray(state.length)
				state.index = 0
				while (state.index < state.length) {
					out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
					// This loop never changes state.index itself and relies on advance to move it
					// forward.
					advance(state)
				}
				return String(out)
			}
			if (useCharCodes) {
				state.length = chars!!.size
				val out = CharArray(state.length)
				state.index = 0
				while (state.index < state.length) {
					out[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
					advance(state)
				}
				return String(out)
			}
			state.length = codes!!.size
			val out = CharArray(state.length)
			state.index = 0
			while (state.index < state.length) {
				out[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
				state.index++
			}
			return String(out)
		}

		private fun advance(state: DecodeState) {
			invokeCached(-1584789702, '\u0000', 1597, 19, 0, -1, 0,
					arrayOf(Any::class.java, Any::class.java), state, state)
		}

		// Resolves a helper method by its encoded name once, caches it and invokes it statically.
		private fun invokeCached(id: Int, classKey: Char, classOffset: Int, classLength: Int, first: Short, second: Short,
				third: Short, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
			try {
				// Methods are looked up once per id and reused from ReflectCache afterwards.
				var method = ReflectCache.methods.get(id)
				if (method == null) {
					val owner = ReflectCache.loadClass(classKey, classOffset, classLength) as Class<*>
					method = owner.getMethod(decodeName(first, second, third), *parameterTypes)
					ReflectCache.methods.put(id, method)
				}
				// The null receiver means the resolved method is invoked as a static method.
				return (method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				// Rethrowing the cause makes exceptions raised inside the helper surface directly
				// rather than wrapped by reflection.
				throw e.cause ?: e
			}
		}

		private fun decodeName(first: Short, second: Short, third: Short): String {
			val table = nameTable
			// length is 1 - 3*first, so with first 0 it is 1, only the starting byte third + 97 is
			// written, and the table is never read.
			var position = second + 4
			val length = 1 - first * 3
			var value = third + 97
			val out = ByteArray(length)
			val last = length - 1
			var index = 0
			while (true) {
				out[index] = value.toByte()
				val next = index + 1
				if (index == last) {
					// Each byte becomes one char with a zero high byte
					return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
				}
				position++
				value += -table[position]
				index = next
			}
		}
	}
}
