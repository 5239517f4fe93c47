/*
 * Wraps a LoanDetailsModel so Android can carry it through a Parcel, writing an int id and then
 * loanName, insuranceBenefits and loanBenefits; read must consume them in the same order.
 * writeToParcel and CREATOR each construct a new getFormattedDigitsFromQuery and pass it down,
 * including into the nested InsuranceBenefitsModel$$Parcelable calls, so one top-level operation
 * uses one delegate for its ids. The field names and the failure message come from decode. decode
 * resolves its per-character helpers by reflection through invokeCached and the shared
 * methodCache.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import runtime.StringCipherSupport
import runtime.XorCipherState

class `LoanDetailsModel$$Parcelable`(private var wrapped: LoanDetailsModel?) : Parcelable, LivenessChallengesDrawerFactory<LoanDetailsModel> {
    override fun getParcel(): LoanDetailsModel? {
        return wrapped
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(wrapped, parcel, i, getFormattedDigitsFromQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * All three keys are XORed with the same 64-bit mask in decode and contribute identically
         * to every character.
         */
        private val longKey = -7376674026018020833L
        private val intKey = 1657103114
        private val charKey = '\u630a'
        private val nameData = byteArrayOf()

        @JvmField val CREATOR: Parcelable.Creator<`LoanDetailsModel$$Parcelable`> = object : Parcelable.Creator<`LoanDetailsModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `LoanDetailsModel$$Parcelable` {
                return `LoanDetailsModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))
            }

            override fun newArray(size: Int): Array<`LoanDetailsModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: LoanDetailsModel?, parcel: Parcel, flags: Int, arrayDelegate: getFormattedDigitsFromQuery) {
            var stubId: Int
            // When the delegate returns an id other than -1 for this object, only that id is
            // written and no fields follow.
            if (arrayDelegate.read(`object`).also { stubId = it } != -1) {
                parcel.writeInt(stubId)
                return
            }
            stubId = arrayDelegate.write(`object`)
            parcel.writeInt(stubId)
            val loanNameField = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), loanNameField)
            // Each field value comes from RemoteActionCompatParcelizer given the class, the object
            // and the decoded field name, and is cast to the field's type.
            parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanDetailsModel::class.java,
                `object`, (loanNameField[0] as String).intern()) as String?)
            val insuranceBenefitsField = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 753582183, charArrayOf(), '\ucd5e', charArrayOf(), insuranceBenefitsField)
            // Both benefit fields reuse InsuranceBenefitsModel$$Parcelable with the same flags and
            // delegate, so ids are tracked across nested objects too.
            `InsuranceBenefitsModel$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanDetailsModel::class.java,
                `object`, (insuranceBenefitsField[0] as String).intern()) as InsuranceBenefitsModel, parcel, flags, arrayDelegate)
            val loanBenefitsField = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), loanBenefitsField)
            `InsuranceBenefitsModel$$Parcelable`.write(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanDetailsModel::class.java,
                `object`, (loanBenefitsField[0] as String).intern()) as InsuranceBenefitsModel, parcel, flags, arrayDelegate)
        }

        @JvmStatic
        fun read(parcel: Parcel, arrayDelegate: getFormattedDigitsFromQuery): LoanDetailsModel? {
            val stubId = parcel.readInt()
            // When arrayDelegate.read(stubId) is false the fields follow, and they are read in
            // write order: the string, then two benefit models.
            return if (!arrayDelegate.read(stubId)) {
                // wrappedEntity is taken before the fields are read; once built, the entity is
                // passed to the delegate under both wrappedEntity and stubId.
                val wrappedEntity = arrayDelegate.read()
                val loanName = parcel.readString()
                val insuranceBenefits = `InsuranceBenefitsModel$$Parcelable`.read(parcel, arrayDelegate)
                val loanBenefits = `InsuranceBenefitsModel$$Parcelable`.read(parcel, arrayDelegate)
                // The constructor needs a non-null name, so a null string in the parcel throws
                // NullPointerException here.
                val entity = LoanDetailsModel(loanName!!, insuranceBenefits, loanBenefits)
                arrayDelegate.IconCompatParcelizer(wrappedEntity, entity)
                arrayDelegate.IconCompatParcelizer(stubId, entity)
                entity
            } else if (!arrayDelegate.ActivityViewModelLazyKt(stubId)) {
                arrayDelegate.write(stubId) as LoanDetailsModel?
            } else {
                val message = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1342861930, charArrayOf(), '\u9a56', charArrayOf(), message)
                throw ParcelerRuntimeException((message[0] as String).intern())
            }
        }

        // Decodes an encrypted string into out[0] with a rolling key.
        private fun decode(seed: CharArray, shift: Int, data: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            val state = XorCipherState()
            // key and seed are copied so the caller's arrays stay unchanged while the loop
            // rewrites entries.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // The mask goes into the first key slot and shift into the third seed slot before any
            // character is processed.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Both slot indices come from helpers that receive only state and are called again
                // for every character.
                val seedIndex = invokeCached(-818761910, ::seedIndexMethod, state) as Int
                val keyIndex = invokeCached(-1356573093, ::keyIndexMethod, state) as Int
                // The modulo keeps this read in the first four key slots, so index 6 reads
                // keyCopy[2].
                val mixed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                // state.value, which is stored into keyCopy[keyIndex] below, is read after this
                // helper has been passed state.
                invokeCached(1813657188, ::mixMethod, state, mixed, seedChar.code)
                val product = keyCopy[keyIndex].code * 32718
                val nextSeed = seedCopy[seedIndex]
                val next = invokeCached(-1139470247, ::nextMethod, product, nextSeed.code) as Char
                // seedCopy and keyCopy are rewritten at keyIndex each step, so every later
                // character depends on the earlier ones.
                seedCopy[keyIndex] = next
                keyCopy[keyIndex] = state.value
                // Only keyCopy[keyIndex] varies by position; the three key terms are the same for
                // all characters, and toInt().toChar() keeps the low 16 bits.
                decoded[state.index] = (data[state.index].code.toLong() xor
                        keyCopy[keyIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Looks up a reflective helper once, caches it and invokes it; failures surface their cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Keys must stay distinct across every user of the shared cache, since a present
                // key returns its stored Method without calling lookup.
                var method = StringCipherSupport.methodCache.get(key) as Method?
                if (method == null) {
                    method = lookup()
                    StringCipherSupport.methodCache.put(key, method)
                }
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // The cause is rethrown so callers see the helper's own exception rather than the
                // reflective wrapper.
                throw e.cause ?: e
            }
        }

        private fun seedIndexMethod(): Method {
            val type = StringCipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
            val zero: Byte = 0
            val same = zero
            val name = arrayOfNulls<Any>(1)
            decodeName(zero, same.toInt(), same.toShort(), name)
            return type.getMethod(name[0] as String, Any::class.java)
        }

        private fun keyIndexMethod(): Method {
            return (StringCipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                .getMethod("", Any::class.java)
        }

        private fun mixMethod(): Method {
            return (StringCipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        private fun nextMethod(): Method {
            val type = StringCipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
            val zero: Byte = 0
            val one = (zero + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero, one.toInt(), (one - 1).toByte().toShort(), name)
            return type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Builds a method name from the seeds into out[0].
        private fun decodeName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            var position = offsetSeed * 4 + 4
            var value = valueSeed * 7 + 114
            val source = nameData
            // Both callers pass zero as lengthSeed, so length is 1 and the name is the single byte
            // from valueSeed * 7 + 114; nameData is read only for longer names.
            val length = lengthSeed * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                position++
                value -= step
            }
        }
    }
}
