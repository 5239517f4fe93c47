/*
 * Wraps a LoanOriginationContractualDocsModel so it can travel through an Android Parcel. write
 * records each model in a ParcelQuery under an integer key. A model seen before in the same query
 * is written as that key alone; otherwise a fresh key is written, followed by the string
 * ReflectionHelper.callStatic returns for the model. read mirrors this: a known key returns the
 * stored instance, and a new key builds a model from the next string. writeToParcel and
 * createFromParcel each start a new ParcelQuery, so instance sharing only spans one call, while
 * the private helpers build method names and error text at runtime through cached reflective
 * static calls.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import o.CharCursor as CharShiftState
import support.ParcelProvider
import shared.ParcelQuery
import support.ReflectionCache
import support.ReflectionHelper

class `LoanOriginationContractualDocsModel$$Parcelable`(private val model: LoanOriginationContractualDocsModel?) :
    Parcelable, ParcelProvider {

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Assigned only by initKeys and passed as the second int argument of the per-character
         * transform in decode.
         */
        private var keyValue = 0

        /**
         * Runs when the companion is first loaded, so keyValue is set before write or read can
         * reach decode.
         */
        init {
            initKeys()
        }

        @JvmStatic
        fun write(model: LoanOriginationContractualDocsModel?, parcel: Parcel, i: Int, query: ParcelQuery) {
            val read = query.keyOf(model)
            // Any result other than -1 is treated as an existing key, so a repeated model costs
            // only one int in the parcel.
            if (read != -1) {
                parcel.writeInt(read)
            } else {
                // The key is written before the payload, because read consumes the int first and
                // only then reads the string.
                parcel.writeInt(query.add(model))
                val name = arrayOfNulls<Any>(1)
                // decode places the method name in name[0]; it is interned before it goes to
                // callStatic.
                decode(false, 5, charArrayOf(), 12, 296, name)
                parcel.writeString(ReflectionHelper.callStatic(
                        LoanOriginationContractualDocsModel::class.java,
                        model,
                        (name[0] as String).intern()
                ) as String?)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): LoanOriginationContractualDocsModel? {
            val readInt = parcel.readInt()
            return if (query.containsKey(readInt)) {
                // A reserved key has an entry set aside but not yet filled, and the code rejects
                // such a reference with decoded error text.
                if (query.isReserved(readInt)) {
                    val message = arrayOfNulls<Any>(1)
                    decode(true, 41, charArrayOf(), 169, 285, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                } else {
                    query.get(readInt) as LoanOriginationContractualDocsModel?
                }
            } else {
                // The reserved slot and the key read from the parcel both end up mapping to the
                // same new instance, so later references to readInt resolve to it.
                val read = query.reserve()
                val s = parcel.readString()
                // s!! throws NullPointerException if the parcel holds a null string at this point.
                val model = LoanOriginationContractualDocsModel(s!!)
                query.put(read, model)
                query.put(readInt, model)
                model
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationContractualDocsModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanOriginationContractualDocsModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanOriginationContractualDocsModel$$Parcelable` {
                    // The wrapper holds whatever read returns, including a shared instance from
                    // the query.
                    return `LoanOriginationContractualDocsModel$$Parcelable`(
                        read(
                            parcel,
                            ParcelQuery()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`LoanOriginationContractualDocsModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        private fun initKeys() {
            keyValue = 661538713
        }

        // Shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            // Each position takes chars[index] plus shift and passes it, together with keyValue,
            // through a cached static (int, int) method whose Char result replaces it.
            val state = CharShiftState()
            val shifted = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                shifted[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                val c = shifted[position]
                // The name lambda is only evaluated on a cache miss, so decodeName runs at most
                // once per key while the cache keeps the entry.
                shifted[position] = invokeCached(2055536084, 2057, 20, {
                    val first = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first, first.toInt(), name)
                    name[0] as String
                }, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), c.code, keyValue) as Char
                // The loop relies on this reflective call to move state.index forward; it has no
                // increment of its own.
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation larger than length makes arraycopy throw.
                System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end, so with reverse set "cdeab" becomes "baedc".
                    result[state.index] = shifted[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = shifted
            }
            out[0] = String(result)
        }

        // Moves the decode state on to the next position through a reflectively resolved method.
        private fun advance(state: CharShiftState) {
            invokeCached(-508744446, 3762, 51, { "" }, arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
        }

        // Resolves a static method once, caches it under the key and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // ReflectionCache.cache is keyed by the int alone, so two call sites must not
                // share a key unless they resolve the same method.
                var method = ReflectionCache.cache.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    method = owner.getMethod(name(), *parameterTypes)
                    ReflectionCache.cache.put(key, method)
                }
                // The null receiver means the resolved method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective wrapper such as InvocationTargetException is replaced by its cause;
                // a Throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - second * 4 bytes, starting from first * 3 + 122 and subtracting successive
         * nameBytes entries, the first read at index 4 - third * 2.
         */
        private fun decodeName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            val data = nameBytes
            var value = first * 3 + 122
            val length = 1 - second * 4
            var position = 3 - third * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // every byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The position is incremented before the read, so the starting offset 3 - third *
                // 2 is never read itself.
                position++
                val b = data[position]
                index = next
                value += -b
            }
        }
    }

    override fun getParcel(): LoanOriginationContractualDocsModel? = model

    /**
     * Each call uses a fresh ParcelQuery, so keys never carry over between separate writes.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(
            model,
            parcel,
            i,
            ParcelQuery()
        )
    }

    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
