/*
 * Holds the data for a header cell (an id, an optional title, a logo URL and two display flags)
 * and moves it through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order: three strings, then two ints that encode booleans as 1 or 0. equals and
 * hashCode both cover all five fields. toString lists the fields and appends a string that
 * decodeString builds through static methods looked up by reflection and cached in
 * ReflectionCache.methodCache, with getSms producing each looked-up method name.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable
import common.BaseCellModel
import common.DecodeCursor
import common.ReflectionCache
import java.lang.reflect.Method

data class HeaderCellModel(
    override var id: String,
    val title: String?,
    val logoUrl: String,
    val hasSupplierLogo: Boolean = false,
    val removeBottomPadding: Boolean = false,
) : BaseCellModel(id) {

    /**
     * The write order here must match the read order in createFromParcel, because Parcel values
     * carry no names; each boolean becomes 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(logoUrl)
        dest.writeInt(if (hasSupplierLogo) 1 else 0)
        dest.writeInt(if (removeBottomPadding) 1 else 0)
    }

    class Creator : Parcelable.Creator<HeaderCellModel> {
        /**
         * Reads in the order written. The !! on id and logoUrl makes this throw
         * NullPointerException if either was written as null; title stays nullable, and any
         * nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): HeaderCellModel {
            return HeaderCellModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<HeaderCellModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderCellModel> = Creator()

        private val bytes: ByteArray = byteArrayOf()

        /**
         * decodeString passes nameSeed - 2 and nameSeed - 1 to getSms, so with a value of 2 those
         * arguments are 0 and 1.
         */
        private const val nameSeed: Int = 2

        private val source: CharArray = charArrayOf('\u9898')

        // Builds a reflective method name from the byte table into array[0].
        private fun getSms(generation: Short, max: Short, amount: Byte, array: Array<Any?>) {
            // Reading of key starts at amount*3+4, and the output holds max*3+1 bytes; for
            // example, max 1 gives end 4, so four bytes are produced.
            var arrayOffset = (amount * 3) + 4
            val end = (max * 3) + 1
            val key = bytes
            var index = generation + 107
            val sms = ByteArray(end)

            var i = 0
            while (true) {
                // toByte keeps only the low 8 bits of index; the toUByte call below maps each byte
                // back to a char code in 0..255.
                sms[i] = index.toByte()

                // The end check comes after the store, so the loop writes exactly end bytes and
                // consumes end - 1 key bytes.
                if ((i + 1) == end) {
                    array[0] = String(CharArray(end) { cur -> sms[cur].toUByte().toInt().toChar() })
                    return
                }

                index -= key[arrayOffset]
                i++
                arrayOffset++
            }
        }
    }

    override fun toString(): String {
        // decodeString reads its start, length, shift and rotation from iArr[0..3] and writes its
        // result into objArr[0].
        val iArr = IntArray(0)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(true, null, iArr, objArr)
        return buildString {
            append("HeaderCellModel(id=")
            append(id)
            append(", title=")
            append(title)
            append(", logoUrl=")
            append(logoUrl)
            append(", hasSupplierLogo=")
            append(hasSupplierLogo)
            append(", removeBottomPadding=")
            append(removeBottomPadding)
            // The decoded text goes after the last field and is interned, so equal contents share
            // one String instance.
            append((objArr[0] as String).intern())
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so a missing title still
        // hashes.
        result = 31 * result + title.hashCode()
        result = 31 * result + logoUrl.hashCode()
        // Each flag contributes 1 or 0, the same encoding the parcel uses.
        result = 31 * result + (if (hasSupplierLogo) 1 else 0)
        result = 31 * result + (if (removeBottomPadding) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && other is HeaderCellModel) {
             // Kotlin's equals on a nullable receiver treats two null titles as equal, which keeps
             // this consistent with hashCode.
             if (!id.equals(other.id) ||
                     !title.equals(other.title) ||
                     !logoUrl.equals(other.logoUrl) ||
                     !hasSupplierLogo.equals(other.hasSupplierLogo) ||
                     !removeBottomPadding.equals(other.removeBottomPadding)) {
                 return false
             }
            return true
        }
        return false
    }

    // Decodes a string from the char table and stores it in objArr[0].
    private fun decodeString(
        dataIn: Boolean, o: ByteArray?, iArr: IntArray, objArr: Array<Any?>
    ) {
        try {
            var decodedString: CharArray
            val handle = DecodeCursor()
            val i: Int = iArr[0]
            val length: Int = iArr[1]
            val offset: Int = iArr[2]
            val stringOffset: Int = iArr[3]
            val transformed = CharArray(source.size)
            // Each source char is passed through a static Int-to-Char method, which is looked up
            // once and cached under key 26989468.
            for (index in source.indices) {
                val cName: Int = 26989468
                val mName: Method = (ReflectionCache.methodCache.get(cName) as Method?)
                    ?: run {
                        // On a cache miss, the owning class comes from ReflectionCache.loadClass
                        // and the method name from getSms, with arguments derived from bytes.size.
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = bytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        getSms(first.toShort(), second.toShort(), second, name)
                        owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            .also { ReflectionCache.methodCache.put(cName, it) }
                    }
                transformed[index] = mName.invoke(null, source[index].code) as Char
            }

            // Takes length chars starting at i; the range is half-open, so i + length is excluded.
            decodedString = transformed.copyOfRange(i, i + length)

            // toString passes null for o, so this step runs only for other callers. For each char,
            // o[read] == 1 selects one of two static two-int methods, and each output char also
            // depends on the previous output char.
            if (o != null) {
                val transformedChars = CharArray(length)
                var key: Char = Char(0)

                handle.read = 0
                while (handle.read < length) {
                    val cName: Int
                    val cArr = decodedString
                    val cArr2 = transformedChars
                    val read = handle.read
                    val curHandleChar = cArr[read]
                    val m: Method = if (o[read].toInt() == 1) {
                        cName = 1317125068
                        (ReflectionCache.methodCache.get(cName) as Method?)
                            ?: run {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = (nameSeed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                getSms(first.toShort(), first.toShort(), first, name)
                                owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                ).also { ReflectionCache.methodCache.put(cName, it) }
                            }
                    } else {
                        cName = 253592377
                        (ReflectionCache.methodCache.get(cName) as Method?)
                            ?: run {
                                val owner = ReflectionCache.loadClass('\uFCC6', 1160, 42) as Class<*>
                                val first = (nameSeed - 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                getSms(first.toShort(), second.toShort(), second, name)
                                owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                ).also { ReflectionCache.methodCache.put(cName, it) }
                            }
                    }

                    cArr2[read] = m.invoke(null, curHandleChar.code, key.code) as Char
                    // Each result becomes the key for the next char, so the chars must be
                    // processed strictly in order; the first key is code 0.
                    key = transformedChars[handle.read]

                    val cName2 = -1571968791
                    val advance: Method = (ReflectionCache.methodCache.get(cName2) as Method?)
                        ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache.put(cName2, it) }
                    // Nothing else in this loop increments handle.read, so the loop relies on this
                    // call to advance it.
                    advance.invoke(null, handle, handle)
                }
                decodedString = transformedChars
            }

            // This step rotates the chars left by stringOffset. For example, with length 5 and
            // stringOffset 2, "abcde" becomes "cdeab": temp[0..1] moves to positions 3..4 and
            // temp[2..4] to positions 0..2.
            if (stringOffset > 0) {
                val temp = CharArray(length)
                System.arraycopy(decodedString, 0, temp, 0, length)
                System.arraycopy(temp, 0, decodedString, length - stringOffset, stringOffset)
                System.arraycopy(temp, stringOffset, decodedString, 0, length - stringOffset)
            }

            // Reverses the chars; toString passes true, so this step runs for it.
            if (dataIn) {
                decodedString = CharArray(length).also {
                    handle.read = 0
                    while (handle.read < length) {
                        it[handle.read] = decodedString[length - handle.read - 1]
                        handle.read++
                    }
                }
            }

            // Subtracts iArr[2], the same value as offset, from every char code; for example, with
            // offset 3, code 100 becomes 97.
            if (offset > 0) {
                decodedString = CharArray(length).also {
                    handle.read = 0
                    while (handle.read < length) {
                        it[handle.read] = (decodedString[handle.read].code - iArr[2]).toChar()
                        handle.read++
                    }
                }
            }
            // The caller reads the result from objArr[0], since the method itself returns nothing.
            objArr[0] = String(decodedString)
        } catch (e: Throwable) {
            // Unwraps exceptions thrown by the reflective calls.
            throw e.cause ?: e
        }
    }
}
