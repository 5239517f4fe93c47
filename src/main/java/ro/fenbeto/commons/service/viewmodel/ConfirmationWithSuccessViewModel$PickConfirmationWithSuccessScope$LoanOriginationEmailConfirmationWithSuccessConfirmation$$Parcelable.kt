/*
 * Lets a LoanOriginationEmailConfirmationWithSuccessConfirmation, or null, be passed through an
 * Android Parcel. writeToParcel hands the wrapped value to the companion's write along with a new
 * getFormattedDigitsFromQuery. CREATOR.createFromParcel calls read with a new one too and wraps
 * what comes back. write puts an int first, then either nothing more or an enum name and three
 * strings. Each value is fetched through RemoteActionCompatParcelizer with a string built by
 * decode. read takes the values back in the same order. decode needs alphabet and keyChar, which
 * initDecoderTables sets from the companion's init block, and it caches reflectively resolved
 * methods in ReflectionHelper.methodCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import o.DecodeState
import shared.ConfirmationType as Face
import o.LivenessChallengesDrawerFactory
import o.ReflectionHelper
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

/**
 * Holds the nullable confirmation given at construction. It serves as a Parcelable, and as a
 * LivenessChallengesDrawerFactory whose getParcel hands the same reference back.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$LoanOriginationEmailConfirmationWithSuccessConfirmation$$Parcelable`(
        private val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation?) :
    Parcelable, LivenessChallengesDrawerFactory<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation> {

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each call builds its own getFormattedDigitsFromQuery and passes it to write.
        write(confirmation, parcel, flags, getFormattedDigitsFromQuery())
    }

    /**
     * Returns the wrapped value as given at construction, which may be null.
     */
    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation? = confirmation

    companion object {
        /**
         * Starts as the zero character; initDecoderTables replaces it before decode runs, and
         * decode maps it through mapChar to get the row width of its grid.
         */
        private var keyChar: Char = '\u0000'
        /**
         * Source characters for the lookup table in decode; null until initDecoderTables assigns
         * it.
         */
        private var alphabet: CharArray? = null
        /**
         * Step bytes that decodeMethodName adds to its running value; decode also reads element 1
         * for its third method lookup.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        init {
            // Companion properties above are initialized first, then this block, so alphabet and
            // keyChar are set before CREATOR or any decode call runs.
            initDecoderTables()
        }

        /**
         * Exposed as a static JVM field because Android's Parcel looks up CREATOR by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$LoanOriginationEmailConfirmationWithSuccessConfirmation$$Parcelable`> =
            object :
                Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$LoanOriginationEmailConfirmationWithSuccessConfirmation$$Parcelable`> {
                // Deserializes through read using a new getFormattedDigitsFromQuery; a null result
                // yields a wrapper holding null.
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$LoanOriginationEmailConfirmationWithSuccessConfirmation$$Parcelable` =
                    `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$LoanOriginationEmailConfirmationWithSuccessConfirmation$$Parcelable`(
                        read(
                            parcel,
                            getFormattedDigitsFromQuery()
                        )
                    )

                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$LoanOriginationEmailConfirmationWithSuccessConfirmation$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        /**
         * Writes either a full record or a single int. The choice depends on what query.read
         * reports for this confirmation.
         */
        @JvmStatic
        fun write(
            confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            query: getFormattedDigitsFromQuery
        ) {
            // A result of -1 selects the full record; any other value is written on its own in the
            // else branch.
            val read = query.read(confirmation as Any?)
            if (read == -1) {
                // The int from query.write comes before the payload, and read takes this int first
                // to decide how to proceed.
                parcel.writeInt(query.write(confirmation as Any?))
                // The first value is cast to shared.ConfirmationType and written by its enum name,
                // so read can rebuild it with Enum.valueOf; a null value writes a null string.
                val face = drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation::class.java,
                    confirmation,
                    decode(
                        55.toByte(),
                        17,
                        CharArray(0)
                    ).intern()
                ) as Face?
                parcel.writeString(face?.name)
                // The next three values are written as strings in a fixed order. read passes them
                // in this same order to constructor positions two to four, so any reordering here
                // must be mirrored there.
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation::class.java,
                    confirmation,
                    decode(
                        50.toByte(),
                        9,
                        CharArray(0)
                    ).intern()
                ) as String?)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation::class.java,
                    confirmation,
                    decode(
                        9.toByte(),
                        10,
                        CharArray(0)
                    ).intern()
                ) as String?)
                parcel.writeString(drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation::class.java,
                    confirmation,
                    decode(
                        0.toByte(),
                        9,
                        CharArray(0)
                    ).intern()
                ) as String?)
            } else {
                // Only the int from query.read is written, with no payload after it.
                parcel.writeInt(read)
            }
        }

        /**
         * Mirrors write. It reads the leading int, then either builds a new object from the enum
         * name and three strings or resolves the int through query.
         */
        @JvmStatic
        fun read(
            parcel: Parcel,
            query: getFormattedDigitsFromQuery
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation? {
            // This int is the one write emitted first, either from query.write or from query.read.
            val read = parcel.readInt()
            // When query.read(int) is false, a full record follows in the parcel.
            if (!query.read(read)) {
                // Obtained before the object is built and used below as a second key to register
                // the new instance.
                val read2 = query.read()
                // A null string gives a null enum; a name that is not a ConfirmationType constant
                // makes Enum.valueOf throw IllegalArgumentException.
                val name = parcel.readString()?.let { java.lang.Enum.valueOf(Face::class.java, it) }
                // The new instance is passed to query.IconCompatParcelizer under read2 first, then
                // under the int read from the parcel.
                return (ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation(
                    name,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )).also {  query.IconCompatParcelizer(read2, it)}.also {  query.IconCompatParcelizer(read, it)}
            }
            // When ActivityViewModelLazyKt returns false for the int, query.write(int) supplies
            // the result, cast to the confirmation type and possibly null.
            if (!query.ActivityViewModelLazyKt(read)) return (query.write(read) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.LoanOriginationEmailConfirmationWithSuccessConfirmation?)
            // Reached only when both checks above fail; the message is built by decode.
            throw ParcelerRuntimeException(
                decode(
                    117.toByte(),
                    169,
                    CharArray(0)
                ).intern()
            )
        }

        // Maps a single character through the reflectively resolved transform.
        private fun mapChar(i: Int): Char {
            // Any failure in the lookup or the call lands in the catch below.
            try {
                // The Method is cached under a fixed key, so getMethod runs only on the first call
                // that finds the slot empty.
                var method = ReflectionHelper.methodCache[592732776]
                if (method == null) {
                    // The owning class comes from ReflectionHelper.classFor; its name is produced
                    // there.
                    val owner = ReflectionHelper.classFor('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    // The target takes one primitive int, and its name comes from
                    // decodeMethodName.
                    method = owner.getMethod(
                        decodeMethodName(b1.toInt(), b2.toInt(), b2.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[592732776] = method
                }
                // Invoked with a null receiver, so the target is static; its result is cast to
                // Char.
                return (method as Method).invoke(null, i) as Char
            } catch (t: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is thrown when there is one, otherwise the throwable itself.
                throw t.cause ?: t
            }
        }

        // Rebuilds a string from its encoded characters using the key table.
        private fun decode(
            shift: Byte,
            length: Int,
            encoded: CharArray
        ): String {
            // This one DecodeState carries the pair index, both characters, and their rows and
            // columns. The reflective helpers below receive it and work on it.
            val decodeState = DecodeState()
            val source = alphabet
            // The table is alphabet with each character passed through mapChar; when alphabet is
            // null the table is null as well.
            val table = if (source != null) {
                CharArray(source.size).also { mapped ->
                    for (index in source.indices) {
                        mapped[index] = mapChar(source[index].code)
                    }
                }
            } else {
                source
            }
            // key.code is the row width. A grid cell at row r and column c sits at r * key.code +
            // c in the table.
            val key = mapChar(keyChar.code)
            // decoded always has exactly length characters, whatever is in encoded.
            var count = length
            val decoded = CharArray(count)
            // With an odd length the last character is handled alone. For length 9, count becomes
            // 8, index 8 is shifted directly, and pairs cover indices 0 to 7.
            if ((count % 2) != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            // Characters are consumed in pairs, and the loop steps by two up to count.
            if (count > 1) {
                decodeState.index = 0
                while (decodeState.index < count) {
                    decodeState.first = encoded[decodeState.index]
                    decodeState.second = encoded[decodeState.index + 1]
                    // A pair of identical characters skips the table; each character just has
                    // shift subtracted.
                    if (decodeState.first == decodeState.second) {
                        decoded[decodeState.index] = (decodeState.first.code - shift).toChar()
                        decoded[decodeState.index + 1] = (decodeState.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The argument order must match the parameter types passed to
                            // getMethod below: Any for each decodeState slot and primitive int for
                            // each key.code slot.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = decodeState
                            args[11] = key.code
                            args[10] = decodeState
                            args[9] = decodeState
                            args[8] = key.code
                            args[7] = decodeState
                            args[6] = decodeState
                            args[5] = key.code
                            args[4] = decodeState
                            args[3] = decodeState
                            args[2] = key.code
                            args[1] = decodeState
                            args[0] = decodeState
                            // The Method is cached under its own key, like the one in mapChar.
                            var method = ReflectionHelper.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionHelper.classFor('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                method = owner.getMethod(
                                    decodeMethodName(53, b1.toInt(), b1.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionHelper.methodCache[-40273166] = method
                            }
                            // The Int returned is compared with decodeState.secondColumn to pick
                            // among three cases.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // When the returned column equals secondColumn, a second reflective call
                        // gives the first character's table position, and the second character is
                        // read at its own row and column.
                        if (column == decodeState.secondColumn) {
                            val position: Int
                            try {
                                // These eleven arguments follow the parameter order in the
                                // getMethod call below.
                                val args = arrayOfNulls<Any>(11)
                                args[10] = decodeState
                                args[9] = key.code
                                args[8] = decodeState
                                args[7] = key.code
                                args[6] = key.code
                                args[5] = decodeState
                                args[4] = decodeState
                                args[3] = key.code
                                args[2] = key.code
                                args[1] = decodeState
                                args[0] = decodeState
                                var method = ReflectionHelper.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionHelper.classFor('\u0000', 147, 14) as Class<*>
                                    val b1 = (-nameBytes[1]).toByte()
                                    val b2: Byte = 0
                                    method = owner.getMethod(
                                        decodeMethodName(b1.toInt(), b2.toInt(), b2.toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionHelper.methodCache[2034981593] = method
                                }
                                position = (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // For example, with key.code 5, secondRow 2 and secondColumn 3, this
                            // gives index 13.
                            val second = decodeState.secondRow * key.code + decodeState.secondColumn
                            decoded[decodeState.index] = table!![position]
                            decoded[decodeState.index + 1] = table[second]
                        } else if (decodeState.firstRow == decodeState.secondRow) {
                            // Adding key.code - 1 before the modulo keeps the result non-negative;
                            // with key.code 5, column 0 becomes 4 and column 3 becomes 2.
                            decodeState.firstColumn = (decodeState.firstColumn + key.code - 1) % key.code
                            decodeState.secondColumn = (decodeState.secondColumn + key.code - 1) % key.code
                            decoded[decodeState.index] =
                                table!![decodeState.firstRow * key.code + decodeState.firstColumn]
                            decoded[decodeState.index + 1] =
                                table[decodeState.secondRow * key.code + decodeState.secondColumn]
                        } else {
                            // Different rows: the two characters keep their rows and swap columns.
                            decoded[decodeState.index] =
                                table!![decodeState.firstRow * key.code + decodeState.secondColumn]
                            decoded[decodeState.index + 1] =
                                table[decodeState.secondRow * key.code + decodeState.firstColumn]
                        }
                    }
                    // Moves to the next pair; the odd trailing character, if any, was already
                    // filled in.
                    decodeState.index += 2
                }
            }
            var index = 0
            while (index < decoded.size) {
                // Every character, from every branch above, is XORed with 0x359a as the last step.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            return String(decoded)
        }

        // Builds a method name from the seed bytes.
        private fun decodeMethodName(
            seed: Int,
            offset: Int,
            sizeSeed: Int
        ): String {
            // Reads of nameBytes start at offset * 3 + 4, and each output byte after the first
            // adds one step byte to the running value.
            var position = offset * 3 + 4
            // Every call in this code passes sizeSeed 0, so size is 1.
            val size = 1 - sizeSeed * 3
            val bytes = nameBytes
            // The first output byte is 118 minus seed.
            var value = 118 - seed
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                value += position
                position++
            } else {
                index = 0
            }
            // Stores the current value, then stops when the result is full. With size 1 it returns
            // after the first byte and never indexes nameBytes.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Adds the next step byte to the running value and advances position for the
                // following character.
                val step = bytes[position]
                index = next
                value += step
                position++
            }
        }

        /**
         * Called from the companion's init block. It gives decode its alphabet and the keyChar
         * that mapChar turns into the row width.
         */
        internal fun initDecoderTables() {
            alphabet = charArrayOf()
            keyChar = '\u54b2'
        }
    }
}
