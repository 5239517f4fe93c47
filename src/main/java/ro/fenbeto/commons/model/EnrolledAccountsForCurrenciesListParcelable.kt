/*
 * Wraps an EnrolledAccountsForCurrenciesList so Android can parcel it; CREATOR and writeToParcel
 * delegate to the static read and write, which share one ParcelQuery per call. write first records
 * the object through the query and then writes an int, the list size and each element in that
 * order, handing the elements to EnrolledAccountsForCurrency$$Parcelable; read consumes the same
 * values in the same order to rebuild the list. A field name and an error message are produced at
 * runtime by decode, a 16-round Feistel routine whose key words pass through transformKeyWord and
 * whose round step and state advance are reflected calls.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import app.BlockCipher
import shared.ParcelQuery
import shared.ParcelableWrapper
import o.ParcelerHelper
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

class `EnrolledAccountsForCurrenciesList$$Parcelable`(
                                                  private var enrolledAccountsForCurrenciesList: EnrolledAccountsForCurrenciesList?)
    : Parcelable, ParcelableWrapper {

     /**
      * Exposes the wrapped object, which may be null, as the ParcelableWrapper parcel.
      */
     override val parcel: Any?
    get() {
        val typedParcel = getTypedParcel()
        return typedParcel
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A fresh ParcelQuery per top-level write keeps the ints it hands out local to this
        // parcel, and the same query is passed down to every element write.
        write(enrolledAccountsForCurrenciesList, parcel, i, ParcelQuery())
    }

    fun getTypedParcel(): EnrolledAccountsForCurrenciesList? {
        return enrolledAccountsForCurrenciesList
    }

    companion object {
        private val methodNameData: ByteArray? = byteArrayOf()
        private var cipherKey: IntArray? = null

        init {
            initCipherKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`EnrolledAccountsForCurrenciesList$$Parcelable`> =
            object : Parcelable.Creator<`EnrolledAccountsForCurrenciesList$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `EnrolledAccountsForCurrenciesList$$Parcelable` {
                    return readFromParcel(parcel)
                }

                // Returns an array of the requested size holding only nulls.
                override fun newArray(i: Int): Array<`EnrolledAccountsForCurrenciesList$$Parcelable`?> {
                    return arrayOfNulls(i)
                }

                fun readFromParcel(parcel: Parcel): `EnrolledAccountsForCurrenciesList$$Parcelable` {
                    // Reads with its own fresh ParcelQuery and wraps the result, which may be
                    // null.
                    return `EnrolledAccountsForCurrenciesList$$Parcelable`(read(parcel, ParcelQuery()))
                }
            }

        private fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        @JvmStatic
        fun write(enrolledAccountsForCurrenciesList: EnrolledAccountsForCurrenciesList?, parcel: Parcel,
                  i: Int, query: ParcelQuery) {
            // When query.read gives anything other than -1, only that int is written and the
            // method returns; otherwise the int from query.write is written first and the field
            // data follows.
            val read = query.read(enrolledAccountsForCurrenciesList)
            if (read != -1) {
                parcel.writeInt(read)
                return
            }
            parcel.writeInt(query.write(enrolledAccountsForCurrenciesList))
            ParcelerHelper.FieldType<List<EnrolledAccountsForCurrency>>()
            val fieldName = arrayOfNulls<Any>(1)
            // The field is read by reflection under a name decoded at runtime; each of the three
            // lookups below decodes its name with the same arguments, so all three read the same
            // field.
            decode(intArrayOf(), 8, fieldName)
            if (ParcelerHelper.readField(EnrolledAccountsForCurrenciesList::class.java, enrolledAccountsForCurrenciesList, (fieldName[0] as String).intern()) == null) {
                // A null field is written as size -1, which read turns back into a null list
                // without reading any elements.
                parcel.writeInt(-1)
                return
            }
            ParcelerHelper.FieldType<List<EnrolledAccountsForCurrency>>()
            val sizeFieldName = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 8, sizeFieldName)
            // The size goes before the elements so that read knows how many elements follow;
            // swapping this order breaks read.
            parcel.writeInt((ParcelerHelper.readField(EnrolledAccountsForCurrenciesList::class.java, enrolledAccountsForCurrenciesList, (sizeFieldName[0] as String).intern()) as List<*>).size)
            ParcelerHelper.FieldType<List<EnrolledAccountsForCurrency>>()
            val itemsFieldName = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 8, itemsFieldName)
            val it = (ParcelerHelper.readField(EnrolledAccountsForCurrenciesList::class.java, enrolledAccountsForCurrenciesList, (itemsFieldName[0] as String).intern()) as List<*>).iterator()
            while (it.hasNext()) {
                // Each element is written with the shared query, so its ints come from the same
                // query as this object's.
                `EnrolledAccountsForCurrency$$Parcelable`.write(it.next() as EnrolledAccountsForCurrency, parcel, i, query)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): EnrolledAccountsForCurrenciesList? {
            // The first int is always consumed; query.read(readInt) decides whether a new object
            // is built here or an existing result is returned.
            val readInt = parcel.readInt()
            if (!query.read(readInt)) {
                val read = query.read()
                val readInt2 = parcel.readInt()
                // A negative size, as written for a null field, gives no list and no element
                // reads; a size of n reads n elements in the order write wrote them.
                val arrayList = if (readInt2 < 0) null else ArrayList<EnrolledAccountsForCurrency>(readInt2)
                var i = 0
                while (i < readInt2) {
                    arrayList!!.add(`EnrolledAccountsForCurrency$$Parcelable`.read(parcel, query))
                    i++
                }
                val enrolledAccountsForCurrenciesList = EnrolledAccountsForCurrenciesList(arrayList!!)
                // Both the value from query.read() and the int read first are attached to the new
                // object before it is returned.
                query.attach(read, enrolledAccountsForCurrenciesList)
                query.attach(readInt, enrolledAccountsForCurrenciesList)
                return enrolledAccountsForCurrenciesList
            }
            // Outside the building branch, an int that query.isNull accepts throws
            // ParcelerRuntimeException with a decoded message; any other int is resolved through
            // query.write(readInt).
            if (query.isNull(readInt)) {
                val message = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 169, message)
                throw ParcelerRuntimeException((message[0] as String).intern())
            }
            return query.write(readInt) as EnrolledAccountsForCurrenciesList?
        }

        // Decodes an obfuscated string into out[0] with a 16-round Feistel cipher keyed by cipherKey.
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipher()
            val block = CharArray(4)
            // result has two chars per data int, and only the first length chars become the
            // returned string.
            val result = CharArray(data.size * 2)
            val key = cipherKey
            val transformedKey: IntArray?
            if (key != null) {
                transformedKey = IntArray(key.size)
                var i = 0
                while (i < key.size) {
                    transformedKey[i] = transformKeyWord(key[i])
                    i++
                }
            } else {
                transformedKey = key
            }
            // transformedKey only sets the size of roundKeys; the words copied into roundKeys come
            // from a second pass of transformKeyWord over cipherKey.
            val roundKeys = IntArray(transformedKey!!.size)
            val sourceKey = cipherKey
            val keyWords: IntArray?
            if (sourceKey != null) {
                keyWords = IntArray(sourceKey.size)
                var i = 0
                while (i < sourceKey.size) {
                    keyWords[i] = transformKeyWord(sourceKey[i])
                    i++
                }
            } else {
                keyWords = sourceKey
            }
            System.arraycopy(keyWords, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits by toChar truncation, so
                // 0x00050003 gives 0x0005 and 0x0003; two ints are then rebuilt into the left and
                // right halves, so data must hold an int at index+1.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permuteKey is given roundKeys once before the rounds and once after the final
                // whitening of each block.
                BlockCipher.permuteKey(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs left with its round key, scrambles it, takes the new right
                    // from feistelRound and moves the old right to left. The rounds read
                    // roundKeys[0..15] and the whitening reads [16] and [17], so roundKeys needs
                    // at least 18 entries.
                    state.left = state.left xor roundKeys[round]
                    val scrambled = BlockCipher.scramble(state.left)
                    val next = feistelRound(state, scrambled)
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange made in the last round before the halves are
                // whitened with roundKeys[16] and [17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half unsigned and toChar keeps 16 bits, so each 32-bit half
                // yields two chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.permuteKey(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // The four chars land at index*2 through index*2+3, and the loop relies on advance
                // to move state.index past the ints just used.
                advance(state)
            }
            out[0] = String(result, 0, length)
        }

        // Transforms one word of the cipher key through a reflected call.
        private fun transformKeyWord(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method = ReflectionCache.cache.get(-1907295932)
                if (method == null) {
                    val cls = ReflectionCache.lookupClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    methodName(zero.toShort(), zero.toInt(), zero.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1907295932, method)
                }
                // Cached under a fixed key, so the class lookup and methodName run only while the
                // cache has no entry; the int returned replaces one key word.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // The cause is rethrown when present so that callers see the target's own
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Computes the next half-block of a Feistel round through a reflected call.
        private fun feistelRound(state: BlockCipher, scrambled: Int): Int {
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = state
                args[2] = state
                args[1] = scrambled
                args[0] = state
                var method = ReflectionCache.cache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.lookupClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1961624268, method)
                }
                // Passes state in three argument slots with scrambled second; the int returned
                // becomes the new right half.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block through a reflected call.
        private fun advance(state: BlockCipher) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.cache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.lookupClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflected method from methodNameData into out[0].
        private fun methodName(seed: Short, size: Int, offset: Int, out: Array<Any?>) {
            var position = 3 - seed * 2
            var value = offset * 4 + 103
            val data = methodNameData
            // count is 1 - size*4, so size 0 gives a single byte and the loop returns before
            // reading methodNameData. For larger counts, position is advanced before each read,
            // and every further byte subtracts that entry from value.
            val count = 1 - size * 4
            val bytes = ByteArray(count)
            val last = count - 1
            var written: Int
            if (data == null) {
                written = 0
                value = last + -position
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = data!![position]
                written = next
                value += -step
            }
        }
    }
}
