/*
 * A Parcelable record of one payment card's display and account fields, passed between Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: strings as strings, booleans as 0/1 ints, the status as its enum name,
 * and the nullable text color behind a presence int. toString builds its label text at run time
 * through decodeStringOut and decodeCharsOut. Those helpers read the companion's shared keys and
 * tables, call static methods looked up by reflection and cached by integer key in
 * ReflectionCache.methodCache, and return the one-slot out array's content as an interned String.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

/**
 * Only currency has no default, so every construction must supply it. cardName and reissueAllowed
 * are var, and the generated equals and hashCode read them, so changing either after the object is
 * stored in a hash-based set or map leaves it under its old hash.
 */
public data class CardInfo(
    val cardInstanceUuid: String = "",
    var cardName: String = "",
    val fourDigitPan: String = "",
    val cardImage: String = "",
    val isActive: Boolean = true,
    val cardStatus: CardStatus = CardStatus.ACTIVE,
    val placeHolderRes: Int = 0,
    val isVirtual: Boolean = false,
    val productDescription: String? = null,
    val currency: String,
    val productCode: String? = null,
    val childThemeTextColor: Int? = null,
    var reissueAllowed: Boolean = true,
    val cardScheme: String? = null,
    val cardUuid: String? = null,
    val iban: String? = null,
    val clientName: String? = null
) : Parcelable {

    public companion object {
        /**
         * decodeString XORs every table entry, indexKey and valueKey with this mask before
         * narrowing them to byte or short.
         */
        private const val XOR_MASK: Long = 0x264559edf55e2f5eL
        private const val shiftBase: Int = 7
        private var indexKey: Int = -297983886
        private var valueKey: Int = -178376858
        private var seedKey: Int = -1585096117
        /**
         * decodeString branches on whether this is null: non-null selects the byte table and null
         * selects encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var charKey: Int = 661538653
        private var encodedShorts: ShortArray? = null
        private val pad: ByteArray = byteArrayOf()

        @JvmField
        public val CREATOR: Parcelable.Creator<CardInfo> = object : Parcelable.Creator<CardInfo> {

            // Reads must mirror writeToParcel exactly; one extra or missing read shifts every
            // later field. The !! reads rely on writeToParcel never writing null for those
            // non-null properties. valueOf throws IllegalArgumentException if the parceled name
            // matches no CardStatus constant.
            public override fun createFromParcel(parcel: Parcel): CardInfo = CardInfo(
                cardInstanceUuid = parcel.readString()!!,
                cardName = parcel.readString()!!,
                fourDigitPan = parcel.readString()!!,
                cardImage = parcel.readString()!!,
                isActive = parcel.readInt() != 0,
                cardStatus = CardStatus.valueOf(parcel.readString()!!),
                placeHolderRes = parcel.readInt(),
                isVirtual = parcel.readInt() != 0,
                productDescription = parcel.readString(),
                currency = parcel.readString()!!,
                productCode = parcel.readString(),
                childThemeTextColor = if (parcel.readInt() != 0) {
                    // The value is read only when the preceding flag is non-zero, matching
                    // writeToParcel, which writes 1 and then the color, or 0 alone for null.
                    parcel.readInt()
                 } else {
                    null
                 },
                reissueAllowed = parcel.readInt() != 0,
                cardScheme = parcel.readString(),
                cardUuid = parcel.readString(),
                iban = parcel.readString(),
                clientName = parcel.readString(),
            )

            public override fun newArray(size: Int): Array<CardInfo?> = arrayOfNulls<CardInfo>(
                size
            )
        }

        /** Builds a method name from [pad]; each byte becomes one character. */
        private fun expandKey(
        base: Int, start: Int, lengthKey: Int,
        out: Array<Any?>
    ) {
            // The output has 1 - 4*lengthKey bytes, so lengthKey must be zero or negative. For
            // example, 0 gives 1 byte and -1 gives 5, while 1 gives -3 and ByteArray throws.
            val byteLength = 1 - lengthKey * 4
            var value = base * 2 + 102
            val source: ByteArray? = pad
            val first = start * 2 + 4
            val byteArray = ByteArray(byteLength)
            val last = byteLength - 1
            var index = 0
            var position = first
            if (source == null) {
                position++
                value += first
            }
            // After storing a byte, value grows by the next source byte, so each output byte is
            // the running sum of the start value and source[first], source[first+1], and so on.
            // With a one-byte result the loop returns before reading source at all.
            while (true) {
                byteArray[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the code point with the same unsigned value, so
                    // the String has exactly byteLength characters.
                    out[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![position]
                index++
                position++
                value += b
            }
        }

        /** Invokes the static method cached under [key], resolving it on first use; failures rethrow their cause. */
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // The first call for a key resolves and stores the Method, and later calls reuse
                // it. Each lookup lambda is therefore run once per key.
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(key, method)
                }
                // Passing null as the receiver means the cached Method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // This unwraps reflection's InvocationTargetException, so callers see the invoked
                // method's own exception rather than the wrapper.
                throw e.cause ?: e
            }
        }

        /** Decodes an obfuscated string from the encoded tables into out[0]. */
        private fun decodeString(
        mixKey: Int, xorKey: Byte, start: Int, addKey: Short,
        lengthKey: Int,
        out: Array<Any?>
    ) {
            val state = StringDecodeState()
            val sb = StringBuilder()
            // The cached two-int method maps lengthKey and valueKey to the string length. A result
            // of -1 means the length must instead come from the encoded tables.
            var length = invokeCached(-2013912985, {
                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                expandKey(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, lengthKey, valueKey) as Int
            val fromTable = length == -1
            if (fromTable) {
                val bytes = encodedBytes
                val decoded: ByteArray?
                if (bytes == null) {
                    decoded = bytes
                } else {
                    decoded = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        decoded[idx] = invokeCached(26780931, {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameBase = (shiftBase ushr 2).toByte()
                            val nameStart = (nameBase - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            expandKey(nameBase.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }, bytes[idx].toInt()) as Byte
                    }
                }
                if (decoded != null) {
                    val table = encodedBytes
                    val tableIndex = invokeCached(-2013912985, {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        expandKey(0, 0, 0, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, start, indexKey) as Int
                    // The length comes from the byte table: entry XOR mask, narrowed to a byte,
                    // plus the masked valueKey, narrowed again, so it ends up between -128 and
                    // 127.
                    length = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (valueKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + start].toLong() xor XOR_MASK)
                        .toInt().toShort() + (valueKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and leaves out[0] as the empty string.
            if (length > 0) {
                val end = start + length - 2
                // Decoding walks the table backwards from the last entry. For example, with start
                // 10, length 5 and a masked indexKey of k, reading begins at k+13, or at k+14 in
                // table mode.
                val position = (indexKey.toLong() xor XOR_MASK).toInt() + end
                state.position = (if (fromTable) 1 else 0) + position
                // This call receives the state, mixKey, seedKey and the builder, and returns the
                // builder. The first character appended is whatever state.current holds after the
                // call, and it becomes the base for the next character.
                val result = invokeCached(-225920088, {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameBase = pad.size.toByte()
                    val nameStart = (nameBase - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    expandKey(nameBase.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                    owner.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                }, state, mixKey, seedKey, sb)
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                // This masked copy only decides useBytes; the loop below reads encodedBytes and
                // encodedShorts directly.
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        decoded[idx] = (bytes[idx].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                // The count starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the table entry XOR mask, plus addKey, narrowed, XOR
                        // xorKey, then added to the previous character's code. Every character
                        // therefore depends on the one before, and the post-decrement moves the
                        // read position one slot back each time.
                        state.current = ((((encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte() +
                            addKey).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort() +
                            addKey).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = sb.toString()
        }

        /**
         * Wraps decodeString and interns the result, so equal decoded labels share one String
         * instance.
         */
        private fun decodeStringOut(
        mixKey: Int,
        xorKey: Byte,
        start: Int,
        addKey: Short,
        lengthKey: Int
    ): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(mixKey, xorKey, start, addKey, lengthKey, out)
            return (out[0] as String).intern()
        }

        /** Decodes an obfuscated character sequence, optionally rotated and reversed, into out[0]. */
        private fun decodeChars(
        rotation: Int, offset: Int, size: Int,
        chars: CharArray, reverse: Boolean, out: Array<Any?>
    ) {
            val state = CharDecodeState()
            val array = CharArray(size)
            // The loop body never increments state.index. The cached two-Object call at the end of
            // each pass, given the state twice, must advance it, or the loop does not end.
            state.index = 0
            while (state.index < size) {
                state.value = chars[state.index]
                // Each input character is shifted by offset and then passed, with charKey, through
                // the cached two-int method whose Char result replaces it.
                array[state.index] = (state.value.code + offset).toChar()
                val index = state.index
                val ch = array[index]
                array[index] = invokeCached(2055536084, {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameBase = (shiftBase + 3).toByte()
                    val nameStart: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    expandKey(nameBase.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, ch.code, charKey) as Char
                invokeCached(-508744446, {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // This rotates left by rotation places, which must not exceed size or arraycopy
            // throws. For example, size 5 and rotation 2 turn abcde into cdeab: copy[0..1] moves
            // to the end and copy[2..4] to the front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(size)
                System.arraycopy(array, 0, copy, 0, size)
                System.arraycopy(copy, 0, array, size - state.shift, state.shift)
                System.arraycopy(copy, state.shift, array, 0, size - state.shift)
            }
            val src: CharArray
            // Reversing fills a fresh array from the end. It again relies on the cached call to
            // advance state.index each pass.
            if (reverse) {
                src = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    src[state.index] = array[size - state.index - 1]
                    invokeCached(-508744446, {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
            } else {
                src = array
            }
            out[0] = String(src)
        }

        /**
         * Wraps decodeChars with an empty source array and interns the result.
         */
        private fun decodeCharsOut(
        rotation: Int, offset: Int, size: Int, reverse: Boolean
    ): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(rotation, offset, size, CharArray(0), reverse, out)
            return (out[0] as String).intern()
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cardInstanceUuid)
        parcel.writeString(this.cardName)
        parcel.writeString(this.fourDigitPan)
        parcel.writeString(this.cardImage)
        parcel.writeInt(if (this.isActive) 1 else 0)
        // The status is stored by enum name, so renaming a CardStatus constant makes previously
        // written parcels fail in valueOf.
        parcel.writeString(this.cardStatus.name)
        parcel.writeInt(this.placeHolderRes)
        parcel.writeInt(if (this.isVirtual) 1 else 0)
        parcel.writeString(this.productDescription)
        parcel.writeString(this.currency)
        parcel.writeString(this.productCode)
        val color = this.childThemeTextColor
        // The nullable Int needs a presence flag, because writeInt alone cannot represent null.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeInt(if (this.reissueAllowed) 1 else 0)
        parcel.writeString(this.cardScheme)
        parcel.writeString(this.cardUuid)
        parcel.writeString(this.iban)
        parcel.writeString(this.clientName)
    }

    public override fun toString(): String {
        // Decoded label segments alternate with the property values in constructor order, with a
        // closing segment at the end. Null properties print as null, through Kotlin string
        // templates.
        return "${decodeStringOut(-1423668434, -29, -459476780, -85, -29)}${this.cardInstanceUuid}${decodeCharsOut(10, 207, 11, true)}${this.cardName}${decodeCharsOut(15, 214, 15, true)}${this.fourDigitPan}${decodeCharsOut(8, 208, 12, true)}${this.cardImage}${decodeCharsOut(11, 210, 11, false)}${this.isActive}${decodeStringOut(-1423668457, 34, -459476754, 28, -43)}${this.cardStatus}${decodeStringOut(-1423668457, -11, -459476742, -25, -39)}${this.placeHolderRes}${decodeCharsOut(6, 214, 12, false)}${this.isVirtual}${decodeCharsOut(15, 221, 21, false)}${this.productDescription}${decodeStringOut(-1423668457, 51, -459476726, 19, -45)}${this.currency}${decodeStringOut(-1423668457, 97, -459476716, -48, -42)}${this.productCode}${decodeStringOut(-1423668457, 110, -459476703, -78, -34)}${this.childThemeTextColor}${decodeCharsOut(8, 218, 17, false)}${this.reissueAllowed}${decodeStringOut(-1423668457, -123, -459476682, 124, -43)}${this.cardScheme}${decodeStringOut(-1423668457, -48, -459476670, 8, -45)}${this.cardUuid}${decodeCharsOut(7, 201, 7, false)}${this.iban}${decodeCharsOut(6, 212, 13, true)}${this.clientName}${decodeStringOut(-1423668460, -73, -459476660, 23, -55)}"
    }
}
