/*
 * Writes two Parcelable entries into a Bundle from an EnvelopedData.State.Values that must be the
 * Content variant. invoke forwards to write, which builds each Bundle key at run time with decode.
 * It then stores the mapped data under the first key and the content's own parcelable under the
 * second. decode resolves helper methods by reflection through ReflectionCache, keeping each
 * resolved Method in its cache under a fixed int id so later calls skip the lookup. The
 * companion's counters and key fields are shared by all instances, so every call changes the same
 * state.
 */
package o

import shared.ParcelableMapper

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 lets an instance be passed wherever a (Bundle) -> Unit function is
 * expected; the values are captured once at construction.
 */
internal class ParcelableBundleWriter internal constructor(
    private val values: EnvelopedData.State.Values
) : Lambda<Unit>(1), Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        // Each counter update is reduced modulo 128, so the counters stay within 0 to 127; for
        // example writeCounter 1 gives (1 + 55) % 128 = 56.
        dispatchCounter = (writeCounter + 55) % 128
        write(bundle)
        dispatchCounter = (writeCounter + 73) % 128
    }

    fun write(bundle: Bundle) {
        writeCounter = (dispatchCounter + 61) % 128
        val models = values
        val firstKey = arrayOfNulls<Any>(1)
        // decode returns nothing, so the key comes back through a one-slot array and is read from
        // firstKey[0] afterwards.
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), firstKey)
        // intern returns the canonical String instance, so equal keys share one object. The cast
        // to Content throws ClassCastException for any other Values variant before the first entry
        // is put into the bundle.
        bundle.putParcelable(
            (firstKey[0] as String).intern(),
            ParcelableMapper.toParcelable((models as EnvelopedData.State.Values.Content).data())
        )
        val models1 = values
        val secondKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1108753734, charArrayOf(), '\u8079', charArrayOf(), secondKey)
        // The second entry stores parcelable() cast to Parcelable as is, without passing through
        // ParcelableMapper.
        bundle.putParcelable(
            (secondKey[0] as String).intern(),
            (models1 as EnvelopedData.State.Values.Content).parcelable() as Parcelable
        )
        // Only writeCounter is reduced modulo 128; the parity test uses the unreduced sum, which
        // has the same parity because 128 is even.
        val next = dispatchCounter + 3
        writeCounter = next % 128
        if (next % 2 == 0) {
            // Throws a NullPointerException on even counter values.
            val length = (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 14
        private var decodeBase = 0
        private var decodeCounter = 1
        private var dispatchCounter = 0
        private var writeCounter = 1
        private var keyLong = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\u31a0'

        // Decodes an encoded string into out[0].
        private fun decode(
            table: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            keySource: CharArray,
            out: Array<Any?>
        ) {
            // decode works on copies of keySource and table, so the caller's arrays are never
            // modified; only the first char of key and the third char of working are altered
            // before the loop.
            val state = DecodeState()
            val key = CharArray(keySource.size)
            val working = CharArray(table.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(table, 0, working, 0, working.size)
            key[0] = (key[0].code xor seed.code).toChar()
            working[2] = (working[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            decodeCounter = (decodeBase + 11) % 128
            // Each pass produces one output char. Two reflected calls take the shared DecodeState
            // and give an index into working and an index into key. A third is passed the state
            // with two ints, and a fourth turns two ints into a char that is written back into
            // working, while state.value replaces the key char.
            while (state.index < length) {
                decodeCounter = (decodeBase + 103) % 128
                val firstIndex: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception, and the caught
                    // Throwable itself is rethrown when it has no cause.
                    firstIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    secondIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // key is indexed modulo 4, so only its first four chars feed this product; for
                // example, index 6 reads key[2].
                val mixed = key[state.index % 4].code * 32718
                val current = working[firstIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed1 = key[secondIndex].code * 32718
                val current1 = working[firstIndex]
                val charValue: Char
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, mixed1, current1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                working[secondIndex] = charValue
                key[secondIndex] = state.value
                // The output char is the input char XORed with the updated key char and three
                // derived constants, and the Long result is cut to 16 bits by toInt().toChar().
                result[state.index] = (input[state.index].code.toLong() xor
                        key[secondIndex].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // String(CharArray) copies the chars, so later changes to result would not affect the
            // returned string.
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(count: Int, offset: Byte, shift: Short, out: Array<Any?>) {
            val source = nameBytes
            val length = count * 2 + 1
            val start = 4 - shift * 4
            var value = 121 - offset * 7
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = start
                position++
                value = start + -value
            } else {
                index = 0
                position = start
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code from 0 to
                    // 255, so the name has exactly one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                index++
                position++
                value += -next
            }
        }
    }
}
