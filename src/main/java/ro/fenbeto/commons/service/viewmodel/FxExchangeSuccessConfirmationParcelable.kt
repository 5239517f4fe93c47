/*
 * Carries a FxExchangeSuccessConfirmation through an Android Parcel by writing, and later reading,
 * its four values in a fixed order: a confirmation type stored by its enum name, then three
 * strings. write and read share a ParcelQuery that gives each object an integer id. An object
 * already seen within the same pass is written as just its id, and on reading that id resolves
 * back to the same instance. Field values are fetched reflectively through
 * ReflectionHelper.lookup, using names that decryptString builds at run time from the companion
 * key fields and from helper methods found through ReflectionCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import shared.ConfirmationType as FaceType
import shared.ParcelQuery
import shared.ParcelWrapper as ParcelableWrapper
import o.ReflectionCache
import o.ReflectionHelper
import o.DecryptState
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$FxExchangeSuccessConfirmation$$Parcelable`(
    confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation?,
) : Parcelable, ParcelableWrapper<Any?> {
    /**
     * The wrapped instance, possibly null. writeToParcel passes it to write, and getParcel and
     * getTypedParcel return it unchanged.
     */
    private var fxExchangeSuccessConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation? = confirmation

    companion object {
        /**
         * keyLong, keyInt and keyChar are assigned by initKeys from the companion init block and
         * are used only in the final XOR that decryptString applies to each output char.
         */
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        /**
         * Read by decryptString and decodeBytes when they build reflective method names.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * phaseA, phaseB, counter and tick are only updated modulo 128. No return value in this
         * class depends on them.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var counter: Int = 1
        private var tick: Int = 0

        /**
         * Runs once when the companion is first used, so the key fields hold their values before
         * any write or read call reaches decryptString.
         */
        init {
            initKeys()
        }

        @JvmStatic
        fun write(
            confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            query: ParcelQuery,
        ) {
            // A result of -1 means this object has not been registered in the query yet.
            val i = query.getKey(confirmation)
            if (i != -1) {
                // The object was already written earlier in this pass, so only its id goes out and
                // the reader maps it back to the existing instance.
                parcel.writeInt(i)
            } else {
                // The object is registered and its new id written before the fields, matching
                // read, which takes the id first and then four values.
                parcel.writeInt(query.put(confirmation))
                // The enum is stored by name so read can rebuild it with valueOf. A null type is
                // written as a null string.
                val type = ReflectionHelper.lookup(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation::class.java,
                    confirmation,
                    run { val objArr = arrayOfNulls<Any>(1); decryptString(CharArray(0), -243008980, CharArray(0), '\uf782', CharArray(0), objArr); objArr[0] as String }.intern()
                ) as FaceType?
                parcel.writeString(type?.name)
                // These three writeString calls must stay in the same order as the three string
                // arguments read passes to the constructor, or the values would land in the wrong
                // fields.
                parcel.writeString(ReflectionHelper.lookup(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation::class.java,
                    confirmation,
                    run { val objArr = arrayOfNulls<Any>(1); decryptString(CharArray(0), -1205408554, CharArray(0), '\u0000', CharArray(0), objArr); objArr[0] as String }.intern()
                ) as String?)
                parcel.writeString(ReflectionHelper.lookup(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation::class.java,
                    confirmation,
                    run { val objArr = arrayOfNulls<Any>(1); decryptString(CharArray(0), 0, CharArray(0), '\u0000', CharArray(0), objArr); objArr[0] as String }.intern()
                ) as String?)
                parcel.writeString(ReflectionHelper.lookup(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation::class.java,
                    confirmation,
                    run { val objArr = arrayOfNulls<Any>(1); decryptString(CharArray(0), 571632859, CharArray(0), '\u0000', CharArray(0), objArr); objArr[0] as String }.intern()
                ) as String?)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            query: ParcelQuery,
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation? {
            // This is the id that write put ahead of the fields.
            val i = parcel.readInt()
            // A known id that is not reserved returns the cached instance. A reserved id means the
            // object is still being built, so the code throws ParcelerRuntimeException with a
            // message decoded at run time.
            if (query.containsKey(i)) {
                return if (!query.isReserved(i)) query.get(i) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation? else run { val objArr = arrayOfNulls<Any>(1); decryptString(CharArray(0), -1865408491, CharArray(0), '\u7467', CharArray(0), objArr); val s = objArr[0] as String; throw ParcelerRuntimeException(s.intern()) }
            }
            // The id is reserved before the fields are read, so a reference to this object met
            // during reading can be detected by the reserved check above.
            val reservedId = query.reserve()

            // The fields are read in the same order write wrote them. FaceType.valueOf throws
            // IllegalArgumentException if the stored name matches no constant.
            val fxExchangeSuccessConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation =
                ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation(
                    parcel.readString()?.let { FaceType.valueOf(it) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            // The instance is stored under both the reserved id and the id from the parcel, so
            // later lookups by either id find it.
            query.put(reservedId, fxExchangeSuccessConfirmation)
            query.put(i, fxExchangeSuccessConfirmation)
            return fxExchangeSuccessConfirmation
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$FxExchangeSuccessConfirmation$$Parcelable`> {
            // Each call gets a fresh ParcelQuery, so id sharing only reaches within a single
            // top-level read.
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$FxExchangeSuccessConfirmation$$Parcelable` {
                return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$FxExchangeSuccessConfirmation$$Parcelable`(read(parcel, ParcelQuery()))
            }

            // Returns an array of n null slots for the framework to fill.
            override fun newArray(n: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$FxExchangeSuccessConfirmation$$Parcelable`?> {
                return arrayOfNulls(n)
            }
        }


        /**
         * Gives the key fields the values that the XOR in decryptString combines with each input
         * char.
         */
        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1892743595
            keyChar = '\u630a'
        }

        // Decodes an obfuscated string into result[0], using reflectively resolved helper methods.
        @Throws(Throwable::class) private fun decryptString(keyChars: CharArray, shift: Int, input: CharArray, mask: Char, seedChars: CharArray, result: Array<Any?>) {
            // DecryptState holds the running index and a last value, shared with the reflectively
            // invoked helpers that read and update it.
            val state = DecryptState()
            val seed = CharArray(seedChars.size)
            val key = CharArray(keyChars.size)
            // The inputs are copied so the caller's arrays stay unchanged while seed and key are
            // mutated below.
            System.arraycopy(seedChars, 0, seed, 0, seed.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            // Before the loop, the first seed char is XORed with mask and the third key char is
            // raised by shift.
            seed[0] = (seed[0].code xor mask.code).toChar()
            key[2] = (key[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            phaseA = (phaseB + 59) % 128

            // Each pass produces exactly one output char for the input char at state.index.
            while (state.index < length) {
                val keyIndex: Int = try {
                    // Each resolved Method is cached under a fixed int key, so the class loading
                    // and name building happen only on the first lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameByte = (encodedBytes[0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameByte.toInt(), nameByte.toInt(), nameByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                val seedIndex: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four seed chars as the index advances, scaled by 32718.
                val seedValue = seed[state.index % 4].code * 32718
                val keyValue = key[keyIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, seedValue, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike seedValue above, this value uses the index returned by the second helper.
                val mixedSeed = seed[seedIndex].code * 32718
                val mixedKey = key[keyIndex]
                val nextKey: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameByte = encodedBytes[0]
                        val shiftedByte = (nameByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameByte.toInt(), shiftedByte.toInt(), shiftedByte, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSeed, mixedKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new key char and state.last are written back so the next pass works from the
                // updated key and seed.
                key[seedIndex] = nextKey
                seed[seedIndex] = state.last
                // The output char is the input char XORed with seed[seedIndex] and with terms
                // derived from the three key fields, then cut down to a char.
                output[state.index] = ((input[state.index].code xor seed[seedIndex].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }

            result[0] = String(output)
        }

        // Builds a method name from encodedBytes into output[0].
        private fun decodeBytes(base: Int, count: Int, offset: Byte, output: Array<Any?>) {
            // The output holds count*3+1 bytes. For example, count 0 yields one byte, and the loop
            // breaks before reading encodedBytes.
            val out = ByteArray(count * 3 + 1)
            // The first byte is base*7+114 truncated to a byte. Each later byte is the previous
            // value minus encodedBytes[step], with step starting at 4 - offset*3.
            var pos = base * 7 + 114
            var index = 0
            var step = 4 - offset * 3
            while (true) {
                out[index] = pos.toByte()
                if (index == out.size - 1) break
                pos -= encodedBytes[step]
                step += 1
                index += 1
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            output[0] = String(out, StandardCharsets.ISO_8859_1)
        }
    }

    /**
     * Returns the same object as getTypedParcel, but typed for ParcelableWrapper.
     */
    override fun getParcel(): Any? {
        counter = (tick + 103) % 128
        return getTypedParcel()
    }

    /**
     * Uses a new ParcelQuery per call. flags is passed on, but write does not use it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(fxExchangeSuccessConfirmation, parcel, flags, ParcelQuery())
        counter = (tick + 13) % 128
    }

    fun getTypedParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.FxExchangeSuccessConfirmation? {
        counter = (tick + 113) % 128
        return fxExchangeSuccessConfirmation
    }

    /**
     * Zero reports that the parcel content has no file descriptors.
     */
    override fun describeContents(): Int {
        tick = (counter + 119) % 128
        return 0
    }
}
