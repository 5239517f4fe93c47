/*
 * Serializes a TransactionBetweenAccountsCarrierModel into an Android Parcel and rebuilds it,
 * wrapping the model so it can travel as a Parcelable. writeToParcel and CREATOR each start a
 * fresh ParcelQuery and pass it to the static write and read. That query is shared with
 * AccountsClassFeesModel$$Parcelable, so an object met twice in one pass is sent in full once and
 * afterwards only as an integer id. write takes each value out of the model through FieldAccess
 * using keys built by decodePair and decodeStream, and read must consume the same fourteen values
 * in the same order to call the model's constructor. Both decoders depend on the key fields that
 * initKeys fills when the companion is first loaded, and both call helpers looked up by reflection
 * and cached in ReflectionRegistry.methodCache.
 */
package ro.fenbeto.enrollment.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method
import java.util.ArrayList

import shared.FieldAccess
import support.ParcelQuery
import support.PairCipherCursor
import shared.ParcelHolder
import shared.AccountDetails
import support.ReflectionRegistry
import support.StreamCipherCursor

import org.parceler.ParcelerRuntimeException

import ro.fenbeto.commons.model.AccountsClassFeesModel
import ro.fenbeto.commons.model.`AccountsClassFeesModel$$Parcelable`

/**
 * Holds exactly one model instance and acts both as its ParcelHolder and as the Parcelable handed
 * to the Android framework.
 */
public class `TransactionBetweenAccountsCarrierModel$$Parcelable`(model: TransactionBetweenAccountsCarrierModel) :
    ParcelHolder<TransactionBetweenAccountsCarrierModel>, Parcelable {

    /**
     * The wrapped instance: getParcel returns it unchanged, and writeToParcel serializes it.
     */
    private val model: TransactionBetweenAccountsCarrierModel = model

    override fun getParcel(): TransactionBetweenAccountsCarrierModel {
        return model
    }

    /**
     * Returns 0, so no special contents such as the file-descriptor flag are reported for this
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A new ParcelQuery per call means object identities are tracked only within this single
        // write; createFromParcel builds its own query to mirror it.
        write(model, parcel, i, ParcelQuery())
    }

    public companion object {
        /**
         * Supplies the deltas that decodeName subtracts after the first char; it is only indexed
         * when the requested length is more than one.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Round keys for decodePair: 0 and 2 feed the mix terms, and 1 and 3 go to the round
         * helper. They are declared before the init block so that their zero initializers run
         * first and do not overwrite what initKeys assigns.
         */
        private var pairKey0: Char = '\u0000'
        private var pairKey1: Char = '\u0000'
        private var pairKey2: Char = '\u0000'
        private var pairKey3: Char = '\u0000'
        /**
         * These three keys are folded into every char that decodeStream produces.
         */
        private var streamKeyLong: Long = 0L
        private var streamKeyInt: Int = 0
        private var streamKeyChar: Char = '\u0000'

        /**
         * Runs after the key declarations above and before CREATOR is built, so the keys are set
         * before any read or write needs a decoded key.
         */
        init {
            initKeys()
        }

        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<`TransactionBetweenAccountsCarrierModel$$Parcelable`> =
            object : android.os.Parcelable.Creator<`TransactionBetweenAccountsCarrierModel$$Parcelable`> {
                // Uses a fresh ParcelQuery to match the one writeToParcel starts with, then wraps
                // the rebuilt model.
                public override fun createFromParcel(parcel: Parcel): `TransactionBetweenAccountsCarrierModel$$Parcelable` {
                    return `TransactionBetweenAccountsCarrierModel$$Parcelable`(
                        read(
                            parcel,
                            ParcelQuery()
                        )
                    )
                }

                // Parcelable.Creator expects an array of the requested size whose slots are null.
                public override fun newArray(i: Int): Array<`TransactionBetweenAccountsCarrierModel$$Parcelable`?> {
                    return arrayOfNulls(i)
                }
            }

        /**
         * Assigns fixed values to all seven key fields; changing any of them changes every key
         * that decodePair or decodeStream yields.
         */
        internal fun initKeys() {
            pairKey2 = '\u3fc5'
            pairKey3 = '\u6601'
            pairKey0 = '\u2ba9'
            pairKey1 = '\uc4d6'
            streamKeyLong = 9091969481185780490L
            streamKeyInt = 1657103114
            streamKeyChar = '\u2bbc'
        }

        /**
         * Reverses write. It reads the leading id, then either returns an instance already
         * registered in repository or reads all fourteen values and registers the new model.
         */
        @JvmStatic
        public fun read(
            parcel: Parcel,
            repository: ParcelQuery
        ): TransactionBetweenAccountsCarrierModel {
            // This id is the number write stored first, either for a new object or as a back
            // reference.
            val readInt: Int = parcel.readInt()
            // True when this id was already met in the current pass, which is the case for a back
            // reference written by write.
            if (repository.read(readInt)) {
                // An identity that is still reserved means the object is referenced while it is being read
                if (repository.isReserved(readInt)) {
                    val decipher: String = decodePair(charArrayOf(), 169).intern()
                    throw ParcelerRuntimeException(decipher)
                }
                // Returning the registered instance keeps shared references shared after
                // unparceling.
                return repository.write(readInt) as TransactionBetweenAccountsCarrierModel
            }
            // Reserves a slot before any nested reads, so a nested reference to this same object
            // hits the reserved check above instead of recursing.
            val read: Int = repository.read()
            // The order must match write exactly: four strings, a long, a flag, two strings, two
            // AccountDetails, two flags, the list and a final flag.
            val firstString: String? = parcel.readString()
            val secondString: String? = parcel.readString()
            val thirdString: String? = parcel.readString()
            val fourthString: String? = parcel.readString()
            val longValue: Long = parcel.readLong()
            // Booleans travel as ints, and only the value 1 reads back as true.
            val firstFlag = parcel.readInt() == 1
            val fifthString: String? = parcel.readString()
            val sixthString: String? = parcel.readString()
            // Reads with this class's class loader. A null parcelable becomes
            // AccountDetails.empty(), so the constructor always receives a non-null value.
            val firstValue = parcel.readParcelable<Parcelable>(
                `TransactionBetweenAccountsCarrierModel$$Parcelable`::class.java.classLoader
            ) as AccountDetails? ?: AccountDetails.empty()
            val secondValue = parcel.readParcelable<Parcelable>(
                `TransactionBetweenAccountsCarrierModel$$Parcelable`::class.java.classLoader
            ) as AccountDetails? ?: AccountDetails.empty()
            val secondFlag = parcel.readInt() == 1
            val thirdFlag = parcel.readInt() == 1
            // A negative count marks a null list, because write stores -1 for that case. Otherwise
            // this many elements follow, each read with the same repository so shared fee models
            // resolve to one instance.
            val readInt2: Int = parcel.readInt()
            val arrayList: ArrayList<AccountsClassFeesModel>?
            if (readInt2 < 0) {
                arrayList = null
            } else {
                // Presizing to the announced count avoids regrowth. For example, a count of 3
                // reads three elements, and a count of 0 gives an empty list.
                arrayList = ArrayList(readInt2)
                var i: Int = 0
                while (i < readInt2) {
                    arrayList.add(`AccountsClassFeesModel$$Parcelable`.read(parcel, repository))
                    i++
                }
            }
            val fourthFlag = parcel.readInt() == 1
            // The constructor takes non-null strings and a non-null list, so a null in any of
            // these makes the !! operator throw NullPointerException.
            val model = TransactionBetweenAccountsCarrierModel(
                firstString!!, secondString!!, thirdString!!, fourthString!!, longValue, firstFlag, fifthString!!,
                sixthString!!, firstValue, secondValue, secondFlag, thirdFlag, arrayList!!, fourthFlag
            )
            // Registers the model under both the reserved slot and the id from the parcel, so a
            // later back reference using either number finds it.
            repository.put(read, model)
            repository.put(readInt, model)
            return model
        }

        /**
         * Writes an id first, then, only for an object not yet seen in this pass, its fourteen
         * values in the order read expects.
         */
        @JvmStatic
        public fun write(
            transactionBetweenAccountsCarrierModel: TransactionBetweenAccountsCarrierModel,
            parcel: Parcel,
            i: Int,
            repository: ParcelQuery
        ) {
            // A result of -1 means the object has not been written yet in this pass.
            val identityHashCode: Int = repository.read(transactionBetweenAccountsCarrierModel)
            if (identityHashCode != -1) {
                // A repeated object is written only as its id, and read then takes its
                // early-return branch.
                parcel.writeInt(identityHashCode)
                return
            }
            // Registers the object, and the id it returns becomes the leading int that read stores
            // as readInt.
            val repositoryState = repository.write(transactionBetweenAccountsCarrierModel)
            parcel.writeInt(repositoryState)
            // Each value is fetched through FieldAccess.getField using a decoded key and written
            // with the Parcel method that matches its type.
            parcel.writeString(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodeStream(0, charArrayOf(), charArrayOf(), '\u8f86', charArrayOf()).intern()
                ) as String?),
            )
            parcel.writeString(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 8).intern()
                ) as String?),
            )
            parcel.writeString(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 17).intern()
                ) as String?),
            )
            parcel.writeString(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 18).intern()
                ) as String?),
            )
            parcel.writeLong(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 28).intern()
                ) as Long),
            )
            // Booleans are written as 1 or 0, which read turns back with an == 1 test.
            parcel.writeInt(
                (if (FieldAccess.getField(
                        TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                        decodeStream(-836561937, charArrayOf(), charArrayOf(), '\ufdc4', charArrayOf()).intern()
                    ) as Boolean
                ) 1 else 0),
            )
            parcel.writeString(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 14).intern()
                ) as String?),
            )
            parcel.writeString(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 10).intern()
                ) as String?),
            )
            // Both AccountDetails values are written with the caller's flags i. A null is written
            // as null, and read replaces it with AccountDetails.empty().
            parcel.writeParcelable(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodeStream(-1725566623, charArrayOf(), charArrayOf(), '\u0000', charArrayOf()).intern()
                ) as Parcelable?),
                i,
            )
            parcel.writeParcelable(
                (FieldAccess.getField(
                    TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                    decodeStream(-2031867195, charArrayOf(), charArrayOf(), '\u0000', charArrayOf()).intern()
                ) as Parcelable?),
                i,
            )
            parcel.writeInt(
                (if (FieldAccess.getField(
                        TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                        decodePair(charArrayOf(), 20).intern()
                    ) as Boolean
                ) 1 else 0),
            )
            parcel.writeInt(
                (if ((FieldAccess.getField(
                        TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                        decodePair(charArrayOf(), 32).intern()
                    ) as Boolean?)!!
                ) 1 else 0),
            )
            FieldAccess.TypeToken<List<AccountsClassFeesModel>>()
            // A null list is written as the count -1, which read turns back into null.
            val countKey: List<AccountsClassFeesModel?>? =
                FieldAccess.getGenericField(
                    TransactionBetweenAccountsCarrierModel::class.java,
                    transactionBetweenAccountsCarrierModel,
                    decodePair(charArrayOf(), 4).intern()
                ) as List<AccountsClassFeesModel?>?
            if (countKey == null) {
                parcel.writeInt(-1)
            } else {
                FieldAccess.TypeToken<List<AccountsClassFeesModel>>()
                // Writes the size, then each element through
                // AccountsClassFeesModel$$Parcelable.write with the same repository, so an element
                // seen earlier in the pass is written only as its id.
                val countKey: List<AccountsClassFeesModel?>? =
                    FieldAccess.getGenericField(
                        TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                        decodePair(charArrayOf(), 4).intern()
                    ) as List<AccountsClassFeesModel?>?
                parcel.writeInt(countKey!!.size)
                FieldAccess.TypeToken<List<AccountsClassFeesModel>>()
                val countKey2: List<AccountsClassFeesModel?>? =
                    FieldAccess.getGenericField(
                        TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                        decodePair(charArrayOf(), 4).intern()
                    ) as List<AccountsClassFeesModel?>?
                val it: Iterator<*> =
                    (countKey2 as MutableList<AccountsClassFeesModel?>).iterator()
                // Elements are written in iteration order and read rebuilds them in that same
                // order, so their positions in the list are preserved.
                while (it.hasNext()) {
                    `AccountsClassFeesModel$$Parcelable`.write(
                        it.next() as AccountsClassFeesModel?, parcel, i, repository
                    )
                }
            }
            // This last flag is also the last value read consumes, and adding a value anywhere
            // else means changing both methods in step.
            parcel.writeInt(
                (if ((FieldAccess.getField(
                        TransactionBetweenAccountsCarrierModel::class.java, transactionBetweenAccountsCarrierModel,
                        decodePair(charArrayOf(), 22).intern()
                    ) as Boolean?)!!
                ) 1 else 0),
            )
        }

        // Decodes a string with a 16-round cipher over pairs of chars, keeping the first `length` chars.
        private fun decodePair(encoded: CharArray, length: Int): String {
            // Each step takes two chars, so an encoded array of odd length would index past its
            // end at encoded[cursor.index + 1].
            val cursor = PairCipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. For example,
                // the second round uses 58224 - 40503 = 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    // One half is mixed from the other half, sum and a key-derived term, then
                    // combined with a round key by a reflected static helper that takes four ints
                    // and returns a Char.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (pairKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = pairKey1
                    pair[1] = try {
                        // The helper is looked up once and cached under a fixed int key, so later
                        // rounds and calls skip the reflection lookup.
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        // Invoking through reflection wraps failures in an
                        // InvocationTargetException; rethrowing its cause lets the helper's own
                        // exception surface.
                        throw e.cause ?: e
                    }
                    // The second half-round uses the freshly updated pair[1], so the two updates
                    // cannot be swapped.
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (pairKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val roundKeyRight = pairKey3
                    pair[0] = try {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, roundKeyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The processed pair is stored back at the same two positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Moves the cursor on to the next pair
                try {
                    var method = ReflectionRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size or the
            // String constructor throws.
            return String(decoded, 0, length)
        }

        // Decodes a string by xoring it with a key stream derived from the given state and key chars.
        private fun decodeStream(offset: Int, state: CharArray, encoded: CharArray, mask: Char, key: CharArray): String {
            val cursor = StreamCipherCursor()
            // Working on copies leaves the caller's key and state arrays unchanged.
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            // The key needs at least one char here and four for the index % 4 lookup below, and
            // the state needs at least three chars.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // offset is cut to its low 16 bits by toChar(), so an offset of 0 leaves stateCopy[2]
            // as it was.
            stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Two reflected helpers derive the indexes first and second from the cursor, and
                // these must be valid indexes into stateCopy and keyCopy.
                val first: Int = try {
                    var method = ReflectionRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 6, 0), Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // For example, a key char with code 2 gives 2 * 32718 = 65436.
                val scaled = keyCopy[cursor.index % 4].code * 32718
                val stateChar = stateCopy[first]
                // Updates the cursor from the scaled key and a state char, and cursor.current is
                // read from it a few lines later.
                try {
                    var method = ReflectionRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, scaled, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = keyCopy[second].code * 32718
                val stateCharSecond = stateCopy[first]
                // A reflected helper combines the scaled key char at second with the state char
                // into the next state value.
                val mixed: Char = try {
                    var method = ReflectionRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 7, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledSecond, stateCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into state and key makes each later char depend on every earlier
                // step, so the chars must be decoded strictly in order.
                stateCopy[second] = mixed
                keyCopy[second] = cursor.current
                // Each output char is the encoded char xor'd with the updated key char and three
                // terms derived from the stream keys. The Int and Char terms are truncated before
                // being widened again, so they are not simply the full xor of the key values.
                decoded[cursor.index] = (encoded[cursor.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (streamKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (streamKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (streamKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
            }
            return String(decoded)
        }

        // Builds a short member name from the name bytes, one char per byte.
        private fun decodeName(b: Byte, i: Int, s: Short): String {
            // b selects the start index in nameBytes, so b = 0 starts at index 4.
            var index = 4 - b * 4
            // s sets the output length, so s = 0 gives a length of 1.
            val length = 1 - s * 2
            val bytes = nameBytes
            // The first byte is i * 7 + 72. For example, i = 1 gives 79.
            var value = i * 7 + 72
            val out = ByteArray(length)
            var position = 0
            // Each later byte is the previous one minus the next delta from nameBytes, and the
            // loop returns once length bytes are set.
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // sign-extended value.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes[index]
                position = next
                value += -delta
                index++
            }
        }
    }
}
