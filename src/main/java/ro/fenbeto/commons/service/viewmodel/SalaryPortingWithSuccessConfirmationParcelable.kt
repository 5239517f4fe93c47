/*
 * Lets a SalaryPortingWithSuccessConfirmation, or null, travel through an Android Parcel using an
 * identity map passed in as gen. The first time write meets an instance, it writes a new id, then
 * a ConfirmationKind name and three strings. After that it writes only the earlier id. read
 * follows the same layout: it either builds a new object from those four values or returns the
 * instance already stored under the id. The names used to fetch each value come from
 * decryptString, and the companion's counters are advanced by almost every method.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope
import shared.ConfirmationType as ConfirmationKind
import shared.IndexHolder
import shared.ReflectionCache

/**
 * Holds the wrapped confirmation, which may be null. CREATOR builds instances from a Parcel, and
 * getParcel hands the wrapped value back.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SalaryPortingWithSuccessConfirmation$$Parcelable`(private var confirmation: PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation?) : Parcelable, LivenessChallengesDrawerFactory<PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation?> {


    /**
     * The result is whatever loadConfirmation returns; the counter arithmetic around it does not
     * change the value.
     */
    override fun getParcel(): PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation? {
        stateB = (stateA + 49) % 128
        val parcel = loadConfirmation()
        val step = stateA + 61
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Any).hashCode()
        }
        return parcel
    }

    /**
     * Returns the confirmation field as it currently stands, including null.
     */
    fun loadConfirmation(): PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation? {
        stateA = (stateB + 31) % 128
        val current = confirmation
        val step = stateA + 21
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Any).hashCode()
        }
        return current
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new getFormattedDigitsFromQuery is created for each call and passed down, so
        // identities are tracked within this one write.
        write(confirmation, parcel, flags, getFormattedDigitsFromQuery())
        val step = stateB + 63
        stateA = step % 128
        if (step % 2 != 0) {
            (null as Any).hashCode()
        }
    }

    /**
     * The result depends on the parity of stateA + 113. For example, stateA 0 gives 113, which is
     * odd, so 0 is returned.
     */
    override fun describeContents(): Int {
        var contents = 0
        val step = stateA + 113
        stateB = step % 128
        if (step % 2 == 0) {
            contents = 1
        }
        stateA = (stateB + 55) % 128
        return contents
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SalaryPortingWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SalaryPortingWithSuccessConfirmation$$Parcelable`> {
            override fun createFromParcel(p0: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SalaryPortingWithSuccessConfirmation$$Parcelable` {
                // Reads with a newly created identity map and wraps the result, which can be null
                // or an instance shared with an earlier reference in the stream.
                return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SalaryPortingWithSuccessConfirmation$$Parcelable`(read(p0, getFormattedDigitsFromQuery()))
            }

            override fun newArray(p0: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SalaryPortingWithSuccessConfirmation$$Parcelable`?> {
                // Returns p0 empty slots, as Parcelable.Creator requires.
                return arrayOfNulls(p0)
            }
        }


        @JvmStatic
        fun write(
            confirmation: PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            gen: getFormattedDigitsFromQuery,
        ) {
            // A result of -1 takes the full-write path; any other value is written alone as a
            // back-reference.
            val identity: Int = gen.read(confirmation)
            if (identity == -1) {
                // The int returned by gen.write is written first, matching the readInt at the
                // start of read.
                parcel.writeInt(gen.write(confirmation))
                val faceField = arrayOfNulls<Any>(1)
                // Decodes a 17-character name starting at charTable offset 169; it selects which
                // value RemoteActionCompatParcelizer returns for the kind.
                decryptString(17, '\u0000', 169, faceField)
                val face = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation::class.java,
                    confirmation, (faceField[0] as String).intern()) as ConfirmationKind?
                val faceName: String?
                if (face == null) {
                    val step = stateA + 35
                    stateB = step % 128
                    faceName = null
                } else {
                    faceName = face.name
                }
                // read turns this string back with enumValueOf, so a null here comes back as a
                // null kind. A name absent from ConfirmationKind throws IllegalArgumentException
                // on read.
                parcel.writeString(faceName)
                val firstField = arrayOfNulls<Any>(1)
                decryptString(9, '\u0000', 186, firstField)
                // The three strings must keep this order, which matches the three readString calls
                // in read and the constructor's argument order.
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation::class.java,
                    confirmation, (firstField[0] as String).intern()) as String?)
                val secondField = arrayOfNulls<Any>(1)
                decryptString(10, '\uc2c6', 195, secondField)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation::class.java,
                    confirmation, (secondField[0] as String).intern()) as String?)
                val thirdField = arrayOfNulls<Any>(1)
                decryptString(9, '\u0000', 205, thirdField)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation::class.java,
                    confirmation, (thirdField[0] as String).intern()) as String?)
            } else {
                stateB = (stateA + 61) % 128
                // Only the existing id is written, so read must resolve it from the identity map
                // instead of reading fields.
                parcel.writeInt(identity)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, gen: getFormattedDigitsFromQuery): PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation? {
            stateB = (stateA + 49) % 128
            // The same id that write put first, either newly assigned or a back-reference.
            val identityKey = parcel.readInt()
            val confirmation: PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation?
            if (!gen.read(identityKey)) {
                // A slot is reserved before the fields are read and is filled once the object
                // exists.
                val reservation = gen.read()
                val readConfirmation0: ConfirmationKind? = parcel.readString()?.let { enumValueOf<ConfirmationKind>(it) }
                val readConfirmation1 = parcel.readString()
                val readConfirmation2 = parcel.readString()
                val readConfirmation3 = parcel.readString()
                confirmation = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation(readConfirmation0, readConfirmation1, readConfirmation2, readConfirmation3)
                // The new object is stored under both the reserved slot and identityKey so that
                // later back-references to either resolve to it.
                gen.IconCompatParcelizer(reservation, confirmation)
                gen.IconCompatParcelizer(identityKey, confirmation)
            } else {
                val step = stateB + 55
                stateA = step % 128
                // If ActivityViewModelLazyKt reports true for the id, reading stops with a
                // ParcelerRuntimeException whose message comes from decryptString.
                val reserved = gen.ActivityViewModelLazyKt(identityKey)
                if (step % 2 != 0) {
                    val quotient = 18 / 0
                }
                if (reserved) {
                    val message = arrayOfNulls<Any>(1)
                    decryptString(169, '\u0000', 0, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Otherwise the instance registered earlier under this id is returned, with
                // nothing else consumed from the parcel.
                confirmation = gen.write(identityKey) as PickConfirmationWithSuccessScope.SalaryPortingWithSuccessConfirmation?
            }
            return confirmation
        }

        // Rolling counters; some parities deliberately fault.
        private var opCountA = 0
        /**
         * opCountA and opCountB are used only inside decryptString.
         */
        private var opCountB = 1
        /**
         * Each is assigned modulo 128 from a non-negative sum, so both stay within 0..127.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * The character source for decryptString, set again by initStatics when the companion
         * starts up.
         */
        private var charTable = CharArray(0)
        private val encodedBytes = byteArrayOf()
        private val xorKey = 242
        /**
         * Passed unchanged into invokeStaticLong4 for every decoded character.
         */
        private var seed: Long = -2417006867157739757L

        // Decodes `length` characters from the character table, starting at `offset`, into out[0].
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Each of the length characters is taken from charTable, mapped through
            // invokeStaticLong and then invokeStaticLong4 with its index, seed and key, and stored
            // as a Long. The second loop narrows each Long to a Char. Both loops advance idx
            // through invokeStaticVoid, so they end only if that call moves index forward.
            val idx = IndexHolder()
            val buf = LongArray(length)
            idx.index = 0
            while (idx.index < length) {
                val step = opCountA + 9
                opCountB = step % 128
                val position = idx.index
                // The parity of step picks the position. For offset 186 and index 2, an even step
                // reads position 186 ushr 2 = 46, and an odd step reads 188.
                val ch = if (step % 2 == 0) charTable[offset ushr idx.index] else charTable[idx.index + offset]
                buf[position] = ch.code.invokeStaticLong().invokeStaticLong4(idx.index.toLong(), seed, key.code)
                idx.invokeStaticVoid(idx)
                opCountA = (opCountB + 101) % 128
            }
            val result = CharArray(buf.size)
            idx.index = 0
            while (idx.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                result[idx.index] = buf[idx.index].toInt().toChar()
                idx.invokeStaticVoid(idx)
            }
            out[0] = String(result)
        }

        init {
            // Runs before any companion member is used, so charTable and seed are set before
            // decryptString reads them.
            initStatics()
            val step = stateA + 67
            stateB = step % 128
            if (step % 2 == 0) {
                val quotient = 50 / 0
            }
        }

        // Builds a short string from the encoded byte table into out[0]; each byte is taken as a char with high byte 0.
        private fun decodeBytes(base: Short, size: Int, start: Short, out: Array<Any?>) {
            // With size 0, count is 1 and last is 0, so the loop stores acc once and returns
            // before src is indexed. acc is base * 4 + 112, which is 112 for base 0 and 116 for
            // base 1.
            var i = -1
            val src = encodedBytes
            val count = 1 - size * 3
            var si = 4 - start * 3
            var acc = base * 4 + 112

            val dest = ByteArray(count)
            val last = count - 1
            if (src == null) {
                si++
                acc += -last
            }
            while (true) {
                i++
                dest[i] = acc.toByte()
                if (i == last) {
                    out[0] = String(CharArray(dest.size) { (dest[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = src[si]
                si++
                acc += -b
            }
        }

        /**
         * The Method is looked up once under a fixed key in ReflectionCache.methods and reused on
         * later calls.
         */
        private fun Long.invokeStaticLong4(a1: Long, a2: Long, a3: Int): Long = try {
            (ReflectionCache.methods.getOrPut(-1618389283) {
                (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            } as Method).invoke(null, this, a1, a2, a3) as Long
        } catch (e: Throwable) {
            // invoke wraps failures in InvocationTargetException, so the cause is rethrown to give
            // callers the original throwable.
            throw e.cause ?: e
        }

        private fun Int.invokeStaticLong(): Long = try {
            (ReflectionCache.methods.getOrPut(-1906896943) {
                // The method name is the one-character string built by decodeBytes, and the method
                // takes one Int.
                val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.java)
            } as Method).invoke(null, this) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun Any.invokeStaticVoid(a1: Any) {
            try {
                (ReflectionCache.methods.getOrPut(-583565890) {
                    // This is looked up like invokeStaticLong but takes two Object arguments and
                    // returns nothing.
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(1, 0, 0, name)
                    owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                } as Method).invoke(null, this, a1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Sets charTable and reassigns seed the same value it was declared with.
         */
        private fun initStatics() {
            charTable = charArrayOf()
            seed = -2417006867157739757L
        }
    }
}
