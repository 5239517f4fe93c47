/*
 * Converts a LoanOriginationCustomerInfoModel to Parcel data and back inside an Android Parcelable
 * wrapper. Writing and reading share one tracker of type getFormattedDigitsFromQuery. When the
 * tracker already holds an id for an instance, only that int is written. Otherwise a new id is
 * written, followed by the address model and nine strings, and the reader resolves ids through the
 * same tracker. The nested address goes through
 * LoanOriginationCustomerInfoAddressModel$$Parcelable with that tracker, and field values are
 * fetched by reflection using names produced by the private decoders below, which share one method
 * cache.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.KeyedCipherState
import o.LivenessChallengesDrawerFactory
import o.MaskCipherState
import o.ReflectionCache
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null model; the wrapper holds no other state, and getParcel hands the reference
 * back unchanged.
 */
class `LoanOriginationCustomerInfoModel$$Parcelable`(
    private var loanOriginationCustomerInfoModel: LoanOriginationCustomerInfoModel?,
) : Parcelable, LivenessChallengesDrawerFactory<LoanOriginationCustomerInfoModel> {
    override fun getParcel(): LoanOriginationCustomerInfoModel? = loanOriginationCustomerInfoModel

    /**
     * Each top-level write starts with a new tracker, so ids only link repeated references within
     * this one call.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(loanOriginationCustomerInfoModel, parcel, i, getFormattedDigitsFromQuery())
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Table read by decodeName; its size also sets the arguments decodeMasked passes to
         * decodeName for one of its lookups.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Source characters for decodeMasked; each decode first maps the whole array through a
         * reflected call before slicing a window from it.
         */
        private val alphabet = charArrayOf()
        /**
         * Combined in decodeKeyed with a second fixed constant, and the xor result is applied to
         * every value a reflected call returns.
         */
        private val keyedMask = -36636000104193207L

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationCustomerInfoModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanOriginationCustomerInfoModel$$Parcelable`> {
                // Reading also uses a new tracker, matching writeToParcel, so the ids in the
                // parcel resolve only against objects read during this call.
                override fun createFromParcel(parcel: Parcel) =
                    `LoanOriginationCustomerInfoModel$$Parcelable`(
                        read(parcel, getFormattedDigitsFromQuery()),
                    )

                // newArray returns an array of nulls for the platform to fill.
                override fun newArray(i: Int) = arrayOfNulls<`LoanOriginationCustomerInfoModel$$Parcelable`?>(i)
            }

        @JvmStatic
        fun write(
            injectionComponentImpl: LoanOriginationCustomerInfoModel?,
            parcel: Parcel,
            i: Int,
            query: getFormattedDigitsFromQuery,
        ) {
            // A result of -1 means the tracker has no id for this instance; any other value is
            // written alone as a back-reference, and the rest of the object is skipped.
            val addIdentity = query.read(injectionComponentImpl)
            if (addIdentity != -1) {
                parcel.writeInt(addIdentity)
            } else {
                // The id written here comes from query.write, which registers the instance; the
                // address and nine strings must follow in exactly this order because read consumes
                // them by position.
                parcel.writeInt(query.write(injectionComponentImpl))
                // The address is pulled from the model by reflection using a decoded field name,
                // then written by its own helper with the same tracker and flags, nested inside
                // this record.
                `LoanOriginationCustomerInfoAddressModel$$Parcelable`.write(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeKeyed(charArrayOf(), 21101).intern()) as LoanOriginationCustomerInfoAddressModel?,
                    parcel,
                    i,
                    query,
                )
                // Each string is fetched reflectively by decoded field name and cast to String?; a
                // value of another type fails with ClassCastException, and a null written here
                // makes read throw at its non-null assertion.
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeMasked(byteArrayOf(), intArrayOf(), false).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeMasked(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0), intArrayOf(), true).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeMasked(byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0), intArrayOf(), true).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeMasked(byteArrayOf(), intArrayOf(), true).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeMasked(byteArrayOf(), intArrayOf(), false).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeKeyed(charArrayOf(), 20593).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeMasked(byteArrayOf(), intArrayOf(), true).intern()) as String?,
                )
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeKeyed(charArrayOf(), 13241).intern()) as String?,
                )
                // Last of the nine strings; read consumes exactly nine strings after the address,
                // so adding or removing a field means changing both methods at the same position.
                parcel.writeString(
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(LoanOriginationCustomerInfoModel::class.java, injectionComponentImpl, decodeKeyed(charArrayOf(), 62201).intern()) as String?,
                )
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            query: getFormattedDigitsFromQuery,
        ): LoanOriginationCustomerInfoModel? {
            // The leading int is either a new id followed by the full record, or an id that stands
            // for an already-read instance.
            val readInt = parcel.readInt()
            // When query.read(readInt) is false, the full record follows, and this branch must
            // consume the address and nine strings in write's order.
            if (!query.read(readInt)) {
                // Reserves an id from the tracker before the nested read, so it can be bound to
                // the finished model together with readInt.
                val onNewIntentProvider = query.read()
                // The nested read moves the parcel past the whole address record, whether full or
                // a back-reference, before the strings are read.
                val addRepeats = `LoanOriginationCustomerInfoAddressModel$$Parcelable`.read(parcel, query)
                val readString = parcel.readString()
                val readString2 = parcel.readString()
                val readString3 = parcel.readString()
                val readString4 = parcel.readString()
                val readString5 = parcel.readString()
                val readString6 = parcel.readString()
                val readString7 = parcel.readString()
                val readString8 = parcel.readString()
                val readString9 = parcel.readString()
                // Arguments are positional, so the first string read becomes birthPlace and the
                // ninth becomes surname; a null address or string throws NullPointerException at
                // the !! assertions.
                val loanOriginationCustomerInfoModel =
                    LoanOriginationCustomerInfoModel(
                        addRepeats!!,
                        readString!!,
                        readString2!!,
                        readString3!!,
                        readString4!!,
                        readString5!!,
                        readString6!!,
                        readString7!!,
                        readString8!!,
                        readString9!!,
                    )
                // Both the reserved id and the id from the parcel are bound to the new model, so
                // later references to either resolve to this instance.
                query.IconCompatParcelizer(onNewIntentProvider, loanOriginationCustomerInfoModel)
                query.IconCompatParcelizer(readInt, loanOriginationCustomerInfoModel)
                return loanOriginationCustomerInfoModel
            } else if (!query.ActivityViewModelLazyKt(readInt)) {
                return query.write(readInt) as LoanOriginationCustomerInfoModel?
            } else {
                // Any other id state is rejected with a ParcelerRuntimeException whose message is
                // a decoded constant.
                throw ParcelerRuntimeException(decodeKeyed(charArrayOf(), 44623).intern())
            }
        }

        // Looks up a reflected method once, caches it by id and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                var method = ReflectionCache.methods[id]
                // The lookup runs only when the cache has no entry for this id; after that the
                // stored Method is reused, so each id must map to a single method across every
                // user of ReflectionCache.methods.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method in InvocationTargetException;
                // throwing the cause surfaces the original error, while an error without a cause,
                // such as a failed lookup, is rethrown as is.
                throw e.cause ?: e
            }

        // Decodes an encrypted string constant character by character with a numeric key.
        private fun decodeKeyed(chars: CharArray, key: Int): String {
            // The reflected calls receive this state object and work on its key and index, so both
            // loops share their progress through it.
            val state = KeyedCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop body never increments state.index itself; it moves forward only through the
            // second reflected call that receives state.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, c.code, state, state) as Long
                // Each returned Long is xored with keyedMask combined with a fixed constant; only
                // the low 16 bits survive the char conversion in the second pass.
                values[index] = value xor (keyedMask xor -0x11e10fedc38ae632L)
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val result = CharArray(values.size)
            // The second pass resets the index and narrows each value to a char, again relying on
            // the reflected call to step state.index.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }

        // Decodes an encrypted string constant taken from the alphabet, then rotated,
        // optionally reversed and shifted.
        private fun decodeMasked(bytes: ByteArray, keys: IntArray, reverse: Boolean): String {
            val state = MaskCipherState()
            // keys must hold at least four entries: window start, window length, shift and
            // rotation, in that order; start plus length must not exceed alphabet.size, or
            // arraycopy throws.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            // Every alphabet character passes through a reflected call before the window is taken,
            // so the output depends on this mapping as well as on the keys.
            val source = CharArray(alphabet.size)
            for (i in alphabet.indices) {
                source[i] = invokeCached(26989468, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                }, alphabet[i].code) as Char
            }
            val window = CharArray(length)
            System.arraycopy(source, start, window, 0, length)
            var result = CharArray(length)
            var previous = '\u0000'
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // bytes needs at least length entries; each flag picks one of two reflected
                // methods, and both also take the previous output character, so every result
                // depends on the one before it.
                if (bytes[state.index].toInt() == 1) {
                    result[index] = invokeCached(1317125068, {
                        val size = NAME_BYTES.size.toByte()
                        (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                            decodeName(0, size.toInt(), (size - 5).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }, window[state.index].code, previous.code) as Char
                } else {
                    result[index] = invokeCached(253592377, {
                        (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                            decodeName(0, 3, -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }, window[state.index].code, previous.code) as Char
                }
                // previous starts as the zero char and then chains each output to the next; the
                // loop advances only through the reflected call that follows.
                previous = result[state.index]
                invokeCached(-1571968791, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", the result is
            // "cdeab"; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, and swapping these two steps gives a different result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts keys[2] from every character code, so with a shift of 3, 'd' becomes 'a';
            // a zero or negative shift leaves the text unchanged.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - keys[2]
                    state.index++
                }
            }
            return String(result)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Output length is 1 - 3 * first, so first must be zero or negative; with first = 0,
            // one character is produced and NAME_BYTES is never read.
            val length = 1 - first * 3
            // position is incremented before each table read, so the first entry used is
            // bytes[third + 5]; with first = -1, entries third + 5 to third + 7 are read, each
            // added to the running value.
            var position = third + 4
            val bytes = NAME_BYTES
            var value = 111 - second
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += bytes[position]
                index = next
            }
        }
    }
}
