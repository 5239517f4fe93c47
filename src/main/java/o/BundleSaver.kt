/*
 * Writes the two halves of a transfer navigation event into a Bundle, so the event can be handed
 * on as a `(Bundle) -> Unit` callback. invoke forwards to writeTo, which casts the held event to
 * OpenTransfer, gets each entry key at runtime from decodeKeyed, and stores the converted source
 * and the target as Parcelables. decodeKeyed first builds a lookup table by passing every char of
 * the companion's alphabet through a method found by reflection and kept in
 * RuntimeLookup.methodCache, then reads its input from last to first. decodeBytes produces the
 * names of those reflected methods from keyBytes, and all of this companion state is shared by
 * every instance.
 */
package o

import common.RuntimeLookup

import common.IndexState
import shared.ParcelableConverter

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method

/**
 * The constructor accepts any Navigation event, but writeTo casts it to OpenTransfer, so any other
 * subtype fails with ClassCastException only when the saver is invoked; SettingsDestination builds
 * it only inside its OpenTransfer branch.
 */
internal class BundleSaver(
    private val event: SettingsContract.Event.Navigation
) : (Bundle) -> Unit {

    /**
     * Implementing the function type lets TransferRoute.Companion.create take this object directly
     * as its Bundle writer.
     */
    override fun invoke(bundle: Bundle) {
        writeTo(bundle)
    }

    /**
     * Writes the source entry first and the target entry second. Each key is decoded again on
     * every call rather than kept, and it is interned before use.
     */
    fun writeTo(bundle: Bundle) {
        val first = event
        val key = arrayOfNulls<Any>(1)
        // The key comes back through a one-element array used as an out-parameter. Indices and
        // chars are passed as null, so only decodeKeyed's byte branch can finish without a
        // NullPointerException.
        decodeKeyed(null, 127, null, byteArrayOf(), key)
        // The source goes through ParcelableConverter, while the target below is cast straight to
        // Parcelable, so a target that does not implement Parcelable throws at that cast.
        bundle.putParcelable(
            (key[0] as String).intern(),
            ParcelableConverter.toParcelable((first as SettingsContract.Event.Navigation.OpenTransfer).source())
        )
        val second = event
        val secondKey = arrayOfNulls<Any>(1)
        decodeKeyed(null, 127, null, byteArrayOf(), secondKey)
        bundle.putParcelable(
            (secondKey[0] as String).intern(),
            (second as SettingsContract.Event.Navigation.OpenTransfer).target() as Parcelable
        )
    }

    /**
     * These fields are mutable and static, so every decode in this class reads the same values.
     */
    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf()
        private var seed: Int = -1975575443
        private var useCharKeys: Boolean = true
        /**
         * With useByteKeys set, decodeKeyed takes the byte branch and returns early, and the char
         * and index branches never run.
         */
        private var useByteKeys: Boolean = true

        // Decodes an obfuscated string by reverse lookup in a shifted alphabet; helpers are resolved reflectively.
        private fun decodeKeyed(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
            // state holds the loop length and position. In the byte and char branches the loop
            // body never increments position itself; the only other call in each pass is the
            // reflected helper, which receives state.
            val state = IndexState()
            val table = alphabet
            val mapped: CharArray?
            if (table != null) {
                val size = table.size
                val buffer = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = table[index]
                    buffer[index] = try {
                        // The integer is the cache key. On the first call the class comes from
                        // RuntimeLookup.classAt and the method name from decodeBytes; after that
                        // the Method stored in the cache is reused.
                        var method: Any? = RuntimeLookup.methodCache.get(678113782)
                        if (method == null) {
                            val type = RuntimeLookup.classAt('\u0000', 456, 37) as Class<*>
                            val length = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, length.toInt(), (length - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLookup.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause gives callers the helper's own exception, and it falls back to the
                        // wrapper when there is no cause.
                        throw e.cause ?: e
                    }
                    index++
                }
                mapped = buffer
            } else {
                mapped = table
            }
            val seedValue = seed
            // This one int, derived from seed by another single-int reflected method, is
            // subtracted from every table char taken below.
            val shift = try {
                var method: Any? = RuntimeLookup.methodCache.get(1899903855)
                if (method == null) {
                    val type = RuntimeLookup.classAt('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 3, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte branch: the signed byte plus offset selects the table entry, read from the end
            // of the input. For example, with length 3, position 0 reads bytes[2], and with offset
            // 127 a byte of -127 selects index 0.
            if (useByteKeys) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decoded[state.position] =
                        (mapped!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
                    try {
                        var method: Any? = RuntimeLookup.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = RuntimeLookup.classAt('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeLookup.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Char branch: the same walk from the end, but offset is subtracted from each char
            // code to get the table index.
            if (useCharKeys) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decoded[state.position] =
                        (mapped!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
                    try {
                        var method: Any? = RuntimeLookup.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = RuntimeLookup.classAt('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeLookup.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Index branch: the only branch that advances position itself. It needs non-null
            // indices, and writeTo passes null.
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                decoded[state.position] =
                    (mapped!![indices[state.length - 1 - state.position] - offset].code - shift).toChar()
                state.position++
            }
            result[0] = String(decoded)
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeBytes(start: Short, offset: Int, seed: Int, result: Array<Any?>) {
            val key = keyBytes
            // keyIndex is incremented before the first write, so the first key read is at 4 -
            // 2*start; for example, start 0 reads keyBytes[4] first.
            var keyIndex = 3 - start * 2
            var value = offset + 97
            // size = 1 - 4*seed. A seed of 0 gives one byte, and the loop returns right after
            // writing it without reading keyBytes. A positive seed makes size negative, and the
            // ByteArray constructor throws.
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            var index = 0
            if (key == null) {
                value = keyIndex + value
            }
            while (true) {
                keyIndex++
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next key byte, and it wraps when
                // cast to Byte.
                value += key[keyIndex]
            }
        }
    }
}
