/*
 * Provides a Compose lambda singleton whose body skips when Compose allows it and otherwise opens
 * and closes an empty trace section, naming the section with a string built at run time.
 * decodeChars builds that string by shifting each char and passing it through a static method
 * found by reflection and keyed with charKey, then moves a shared cursor through another
 * reflective method. Both Method objects are cached in DynamicLoader.methodCache under integer
 * keys, so each lookup happens once. The tickHigh, tickLow, offset and index fields are counters
 * kept modulo 128 across calls.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ComposableSingletons {

    /**
     * The group key -1388817235 is also passed to traceEventStart, so the trace section matches
     * this lambda's group.
     */
    @Suppress("UNCHECKED_CAST")
    val content: (Composer, Int) -> Unit =
        composableLambdaInstance(-1388817235, false, ContentLambda) as (Composer, Int) -> Unit

    internal object ContentLambda : (Composer, Int) -> Unit {
        private var charKey: Int = 0
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 73 // 0x49
        private var tickHigh: Int = 0
        private var tickLow: Int = 1
        private var offset: Int = 0
        private var index: Int = 1

        init {
            // setCharKey runs before any decode so charKey already holds its fixed value; index
            // then starts at (0 + 25) % 128 = 25.
            setCharKey()
            index = (offset + 25) % 128
        }

        // Decodes a string char by char through a reflectively loaded method, then rotates and optionally reverses it.
        private fun decodeChars(newTickHigh: Boolean, newTickLow: Int, arr: CharArray, offset: Int, length: Int, state: Array<Any?>) {
            val cursor = DecodeState()
            val chars = CharArray(offset)
            cursor.position = 0
            while (cursor.position < offset) {
                this.tickLow = (this.tickHigh + 99) % 128
                cursor.current = arr[cursor.position]
                // Each char is first shifted by length, then replaced by the reflective method's
                // result for its code and charKey.
                chars[cursor.position] = cursor.current + length
                val target = cursor.position
                try {
                    // On the first pass the cache is empty, so the owner class is loaded, the
                    // method name comes from decodeString, and the Method is stored; later passes
                    // reuse it.
                    var method = DynamicLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(2055536084, method)
                    }
                    chars[target] = (method as Method).invoke(null, chars[target].code, charKey) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause hands callers the exception raised inside the invoked
                    // method rather than the reflection wrapper around it.
                    throw e.cause ?: e
                }
                try {
                    // The loop relies on this call to move cursor.position forward, because
                    // nothing else in the loop changes it.
                    var advance = DynamicLoader.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by newTickLow: for "abcde" and a rotation of 2, temp's first two chars
            // go to the end and the rest to the front, giving "cdeab".
            if (newTickLow > 0) {
                cursor.rotation = newTickLow
                val temp = CharArray(offset)
                System.arraycopy(chars, 0, temp, 0, offset)
                System.arraycopy(temp, 0, chars, offset - cursor.rotation, cursor.rotation)
                System.arraycopy(temp, cursor.rotation, chars, 0, offset - cursor.rotation)
            }
            // Reverses the result char by char; "cdeab" becomes "baedc".
            if (newTickHigh) {
                this.tickLow = (this.tickHigh + 9) % 128
                val newChars = CharArray(offset)
                cursor.position = 0
                while (cursor.position < offset) {
                    this.tickHigh = (this.tickLow + 41) % 128
                    newChars[cursor.position] = chars[(offset - cursor.position) - 1]
                    try {
                        var advance = DynamicLoader.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                this.tickHigh = (this.tickLow + 11) % 128
                state[0] = String(newChars)
            } else {
                state[0] = String(chars)
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            // The index counter is updated modulo 128 before the body runs.
            val i = offset + 73
            index = i % 128
            render(composer, changed)
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Body of the empty composable lambda: skips when possible, otherwise emits trace events.
        fun render(composer: Composer, changed: Int) {
            // In Compose's changed bits, a masked value of 2 means nothing changed, so an already
            // skipping composer can jump past this group.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val i = index + 1
                offset = i % 128
                composer.skipToGroupEnd()
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                if (isTraceInProgress()) {
                    val i = offset + 93
                    index = i % 128
                    val name = arrayOfNulls<Any>(1)
                    // The parity of offset + 93 selects which argument set decodeChars gets.
                    if (i % 2 == 0) {
                        decodeChars(true, 16489, CharArray(0), 27658, 24247, name)
                    } else {
                        decodeChars(false, 147, CharArray(0), 158, 189, name)
                    }
                    // Interning gives the decoded name one shared instance for every trace event.
                    traceEventStart(-1388817235, changed, -1, (name[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        internal fun setCharKey() {
            charKey = 661538685
        }

        private fun decodeString(newTickHigh: Byte, newTickLow: Short, length: Int, newOffset: Array<Any?>) {
            // With all arguments zero, dataIndex is 4 and the size is 0 * 3 + 1 = 1, so one byte
            // is written and the loop breaks before reading encodedData.
            var dataIndex = 4 - newTickLow * 3
            val newSize = (newTickHigh * 3) + 1
            var value = length * 3 + 122
            val decodedBytes = ByteArray(newSize)
            var position = 0
            if (encodedData == null) {
                value += dataIndex
                dataIndex++
            }
            while (true) {
                val position2 = position + 1
                // The first byte is the seed value; each following byte adds the next encodedData
                // entry to a running sum.
                decodedBytes[position] = value.toByte()
                if (position2 == newSize) break
                position = position2
                value += encodedData[dataIndex]
                dataIndex++
            }
            // ISO_8859_1 maps each byte to exactly one char.
            newOffset[0] = String(decodedBytes, Charsets.ISO_8859_1)
        }
    }

    @JvmField
    var composableLambda: (Composer, Int) -> Unit = composableLambdaInstance(2009572858, false, EmptyComposableLambda) as (Composer, Int) -> Unit

    fun getComposableLambda(): (Composer, Int) -> Unit {
        return composableLambda
    }
}
