/*
 * Wraps a BillPaymentModel so it can cross an Android Parcel, writing and reading its eleven
 * values by reflection in one fixed order. The companion's write and read carry an
 * IdentityCollection through the whole operation. A model seen for the first time gets a new id
 * followed by its values, while a repeat writes only its id. read reverses this, reserving a slot
 * before building the model. Field names passed to FieldAccessor are produced at run time by the
 * companion's decoders, which read tables that the companion init fills before CREATOR is
 * assigned.
 */
package ro.fenbeto.feature_pago.model

import android.os.Parcel
import android.os.Parcelable
import common.BillPaymentKind
import common.BlockCipherState
import common.CharCursor
import common.FieldAccessor
import common.IdentityCollection
import common.ParcelWrapper
import common.ReflectionLoader
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model, null allowed, that getParcel returns and writeToParcel serializes.
 */
class `BillPaymentModel$$Parcelable`(private var parcel: BillPaymentModel?) :
    Parcelable, ParcelWrapper<BillPaymentModel> {
    /**
     * Returns the wrapped model as stored; the surrounding arithmetic advances the shared
     * counters, each kept within 0 to 127 by taking % 128.
     */
    override fun getParcel(): BillPaymentModel? {
        val entry = counterA + 31
        counterB = entry % 128
        val step = counterB + 49
        counterA = step % 128
        val model = parcel
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val check = counterA + 23
        counterB = check % 128
        if (check % 2 == 0) throw NullPointerException()
        val exit = counterB + 13
        counterA = exit % 128
        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per call means the ids written here are meaningful only
        // within this one parcel, matching the fresh collection createFromParcelHelper uses when
        // reading.
        write(parcel, dest, flags, IdentityCollection())
        val step = counterA + 75
        counterB = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    override fun describeContents(): Int {
        val step = counterB + 1
        counterA = step % 128
        val next = counterA + 73
        counterB = next % 128
        // 0 tells Android that the parcel carries no file descriptors or other special objects.
        return 0
    }

    companion object {
        /**
         * Round keys for decryptBlockString; each call passes them through a reflective per-int
         * transform, and the rounds read indexes 0 to 17, so at least 18 entries are needed.
         */
        private var roundKeys: IntArray? = null
        /**
         * Source chars for decryptCharString, read at offset plus position; the calls in write
         * reach index 56, so the table must hold at least 57 chars.
         */
        private var charTable: CharArray? = null
        /**
         * Long key mixed into every char that decryptCharString produces.
         */
        private var charKey: Long = 0L
        /**
         * Deltas summed by decodeMethodName; with startIndex -1 the first delta read is at index
         * 4.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Control-flow counters
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        /**
         * Advanced by the Parcelable methods and the companion alike; every update takes % 128.
         */
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val CREATOR: Parcelable.Creator<`BillPaymentModel$$Parcelable`>

        /**
         * initCipherData must run before CREATOR exists, since every read and write decodes field
         * names from the tables it fills.
         */
        init {
            initCipherData()
            CREATOR = object : Parcelable.Creator<`BillPaymentModel$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `BillPaymentModel$$Parcelable` =
                    createFromParcelHelper(source)

                // Slots start null and are filled by the caller.
                override fun newArray(size: Int): Array<`BillPaymentModel$$Parcelable`?> = arrayOfNulls(size)
            }
            val step = counterB + 9
            counterA = step % 128
        }

        /**
         * Writes an identity int and, on first sight only, the eleven values; read consumes them
         * in exactly this order, so any change here must be mirrored there value for value.
         */
        @JvmStatic
        fun write(model: BillPaymentModel?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 marks a model not yet recorded; any other key is written alone in the else
            // branch.
            val key = identityMap.getKey(model)
            if (key == -1) {
                // The id returned by put precedes the values so read can register the model under
                // the same id.
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptCharString('\ufc9c', 0, 9).intern()) as String?)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptCharString('\u8d83', 9, 14).intern()) as String?)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptBlockString(intArrayOf(), 10).intern()) as String?)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptCharString('\udc84', 23, 7).intern()) as String?)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptBlockString(intArrayOf(), 7).intern()) as String?)
                // These two values go out as Serializable and are cast to BigDecimal on read, so
                // their runtime type must allow both.
                parcel.writeSerializable(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptBlockString(intArrayOf(), 9).intern()) as Serializable?)
                parcel.writeSerializable(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptBlockString(intArrayOf(), 11).intern()) as Serializable?)
                // The enum travels as its name string, with null written as a null string; read
                // turns it back with Enum.valueOf.
                val kind = FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptCharString('\u0000', 30, 8).intern()) as BillPaymentKind?
                val kindName: String?
                if (kind == null) {
                    val step = counterA + 87
                    counterB = step % 128
                    kindName = null
                    val next = counterB + 27
                    counterA = next % 128
                } else {
                    kindName = kind.name
                }
                parcel.writeString(kindName)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptBlockString(intArrayOf(), 11).intern()) as String?)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptCharString('\u0000', 38, 12).intern()) as String?)
                parcel.writeString(FieldAccessor.getFieldValue(BillPaymentModel::class.java, model,
                    decryptCharString('\u0000', 50, 7).intern()) as String?)
                val step = counterA + 21
                counterB = step % 128
            } else {
                val step = counterA + 79
                counterB = step % 128
                // A repeated model contributes only its id, which read resolves from its own
                // identity map.
                parcel.writeInt(key)
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reads the identity int first, then either builds a new model from the eleven values or
         * returns the one already registered under that id.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): BillPaymentModel? {
            var kind: BillPaymentKind? = null
            val step = counterA + 99
            counterB = step % 128
            val identity = parcel.readInt()
            val known = identityMap.containsKey(identity)
            if (step % 2 == 0) throw NullPointerException()
            if (!known) {
                // Reserving a slot before reading the values lets a lookup of this same id during
                // construction find it reserved rather than missing.
                val reservation = identityMap.reserve()
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val firstAmount = parcel.readSerializable() as BigDecimal?
                val secondAmount = parcel.readSerializable() as BigDecimal?
                val kindName = parcel.readString()
                // A null name leaves kind null; a name with no matching BillPaymentKind constant
                // makes Enum.valueOf throw IllegalArgumentException.
                if (kindName == null) {
                    val next = counterB + 123
                    counterA = next % 128
                    if (next % 2 != 0) throw NullPointerException()
                } else {
                    kind = java.lang.Enum.valueOf(BillPaymentKind::class.java, kindName)
                }
                val sixth = parcel.readString()
                val seventh = parcel.readString()
                val eighth = parcel.readString()
                val model = BillPaymentModel(first, second, third, fourth, fifth, firstAmount, secondAmount,
                    kind, sixth, seventh, eighth)
                // The model is stored under both the reserved slot and the written id, so later
                // references to either resolve to this one instance.
                identityMap.put(reservation, model)
                identityMap.put(identity, model)
                return model
            }
            // A known id that is still only reserved means it was met again while its model was
            // still being read, so reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw ParcelerRuntimeException(decryptBlockString(intArrayOf(), 169).intern())
            }
            return identityMap.get(identity) as BillPaymentModel?
        }

        /**
         * Fills the static tables both decoders read; calling it again resets them to the same
         * values.
         */
        internal fun initCipherData() {
            roundKeys = intArrayOf()
            charTable = charArrayOf()
            charKey = -5577903939929427791L
        }

        // Decodes a string from the char table, one char per index, using the given key.
        private fun decryptCharString(key: Char, offset: Int, length: Int): String {
            // Nothing in either loop changes cursor.index except the reflective call invoked with
            // (cursor, cursor), so that call is what advances the position.
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Each source char sits at charTable[offset + position], so offset + length must
                // not exceed the table size.
                val encoded = charTable!![cursor.index + offset]
                val unpacked = try {
                    // Each reflective Method is looked up once and then kept in
                    // ReflectionLoader.methodCache under a fixed int key; the catch rethrows the
                    // cause when present, so an InvocationTargetException surfaces as the
                    // exception the target threw.
                    var method = ReflectionLoader.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 9, -1), Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded value depends on the unpacked code, the current position, charKey
                // and the caller's key, so equal source chars at different positions can decode
                // differently.
                val mixed = try {
                    var method = ReflectionLoader.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, unpacked, cursor.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = ReflectionLoader.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionLoader.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 13, -1), Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cipherCounterA + 9
                cipherCounterB = step % 128
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = cipherCounterB + 65
                cipherCounterA = step % 128
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionLoader.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionLoader.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 13, -1), Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Decrypts a string stored as pairs of ints with a 16-round block cipher.
        private fun decryptBlockString(data: IntArray, length: Int): String {
            // data holds two ints per four-char block, so its size must be even; output holds two
            // chars per int and the result is cut to length chars, so length must not exceed
            // data.size * 2.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // This transformed copy only sets the size of expandedKeys; the values copied into
            // expandedKeys come from the second transform of roundKeys below.
            var keys = roundKeys
            if (keys != null) {
                val count = keys.size
                val transformed = IntArray(count)
                var index = 0
                while (index < count) {
                    val value = keys[index]
                    transformed[index] = try {
                        var method = ReflectionLoader.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionLoader.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                    val step = cipherCounterB + 13
                    cipherCounterA = step % 128
                }
                keys = transformed
            }
            val expandedKeys = IntArray(keys!!.size)
            val source = roundKeys
            val sourceKeys: IntArray?
            if (source == null) {
                sourceKeys = source
            } else {
                val count = source.size
                val copy = IntArray(count)
                var index = 0
                while (index < count) {
                    val step = cipherCounterA + 5
                    cipherCounterB = step % 128
                    val value = source[index]
                    copy[index] = try {
                        var method = ReflectionLoader.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionLoader.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 == 0) index = index ushr 1 else index++
                }
                sourceKeys = copy
            }
            // sourceKeys needs at least expandedKeys.size entries or arraycopy throws.
            System.arraycopy(sourceKeys, 0, expandedKeys, 0, expandedKeys.size)
            state.position = 0
            while (state.position < data.size) {
                // Each int is split into its high and low 16 bits, for example 0x12345678 gives
                // 0x1234 and 0x5678, and the pairs are rejoined into the 32-bit left and right
                // words.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(expandedKeys)
                var round = 0
                // Each round whitens left with that round's key, passes it through roundFunction,
                // combines the result reflectively with the state, and then the halves trade
                // places.
                while (round < 16) {
                    val step = cipherCounterB + 85
                    cipherCounterA = step % 128
                    state.left = state.left xor expandedKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionLoader.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionLoader.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    if (step % 2 != 0) round += 81 else round++
                }
                // The swap undoes the last round's exchange, then keys 16 and 17 whiten the two
                // halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor expandedKeys[16]
                state.left = state.left xor expandedKeys[17]
                // ushr splits the words back into 16-bit chars without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(expandedKeys)
                // Block output lands at position * 2, so position must rise by 2 per block to
                // avoid overlap; the reflective call below is the only step in this loop that
                // moves it.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionLoader.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds a reflective method name from running sums over the name bytes.
        private fun decodeMethodName(lengthFactor: Int, firstValue: Int, startIndex: Int): String {
            // Produces lengthFactor * 4 + 1 chars: the first has code firstValue + 103, and each
            // later one adds the next byte of methodNameBytes, starting at startIndex + 5, to the
            // running value.
            val source = methodNameBytes
            var index = startIndex + 4
            var value = firstValue + 103
            val length = lengthFactor * 4 + 1
            val decoded = ByteArray(length)
            var position = 0
            // Without a byte table the first char comes from startIndex + 4 + length instead of
            // firstValue.
            if (source == null) {
                value = index + length
            }
            while (true) {
                index++
                val next = position + 1
                // toByte keeps the low 8 bits, and the final and 0xff reads each byte back as 0 to
                // 255.
                decoded[position] = value.toByte()
                // With lengthFactor 0 the length is 1, so the loop returns after the first char
                // and reads no bytes.
                if (next == length) {
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                val delta = source!![index]
                position = next
                value += delta
            }
        }

        /**
         * A new IdentityCollection per top-level read keeps ids from one parcel apart from those
         * of another.
         */
        private fun createFromParcelHelper(source: Parcel): `BillPaymentModel$$Parcelable` =
            `BillPaymentModel$$Parcelable`(read(source, IdentityCollection()))
    }
}
