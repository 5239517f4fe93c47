/*
 * Renders nothing of its own as a two-argument composable body. Each call either skips the group
 * when Compose reports unchanged input, or, while tracing runs, opens and closes a trace section
 * whose name is decoded at runtime. decryptChars builds that name by passing each char of
 * cipherData through methods that are looked up by reflection and cached in
 * ReflectionCache.methodCache, and it returns the name through a one-slot array. The companion's
 * static init fills the cipher fields before it creates the shared instance, so the key is set
 * before any render can decode. guardCounter and guardMirror are shared statics that the paths
 * advance modulo 128.
 */
package o

import shared.IndexCounter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ActivityLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // The infix calls `and` and `xor` have equal precedence and run left to right, so this
        // tests (changed and 0xb) == 2. For example, changed 2 gives 2 xor 2 = 0 and may skip,
        // while changed 3 gives 3 xor 2 = 1 and renders.
        if ((changed and 0xb xor 0x2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            // The skip path still advances the shared counter; for example, guardCounter 0 leaves
            // guardMirror at 83.
            val step = guardCounter + 83
            guardMirror = step % 128
            return
        }

        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            // Asks for 115 output chars, reading cipherData at positions derived from offset 0 and
            // the running index.
            decryptChars(
                115,
                '\u6c46', 0,
                result
            )
            // 1757754308 is the same key that ScreenLambdas gives ComposableLambdaFactory for this
            // instance; -1 fills the second dirty-flag slot.
            traceEventStart(
                1757754308,
                changed, -1, (result[0] as String?)!!.intern()
            )
        }
        if (isTraceInProgress()) {
            guardCounter = (guardMirror + 109) % 128
            // Closes the section opened by traceEventStart above.
            traceEventEnd()
            guardCounter = (guardMirror + 1) % 128
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // invoke forwards composer and changed to render; the counter step before that only
        // updates guardCounter.
        val step = guardMirror + 51
        guardCounter = step % 128
        if (step % 2 != 0) {
            render(composer, changed)
            val length = (null as Array<Any?>?)!!.size
        } else {
            render(composer, changed)
        }
    }

    companion object {
        /**
         * decodeBytes reads this table only for names longer than one byte; both calls in this
         * file ask for size 1, so the table is not indexed.
         */
        private val encodedBytes = byteArrayOf()

        private val seedValue = 41

        /**
         * decryptChars rewrites these on each pass, and each one is computed from the other.
         */
        private var stateSlotA = 0

        private var stateSlotB = 1

        /**
         * They start at 0 and 1, and render, invoke and the static init advance them modulo 128.
         */
        private var guardCounter = 0

        private var guardMirror = 1

        /**
         * Source chars for decryptChars; initCipher sets this and cipherKey, and it must run
         * before any decode.
         */
        private var cipherData = charArrayOf()

        private var cipherKey = 0L

        /**
         * The single shared instance that ScreenLambdas wraps into its composable lambda.
         */
        @JvmField
        val instance: ActivityLambda

        init {
            // initCipher runs first so the cipher fields are set before the instance exists and
            // can be rendered.
            initCipher()
            instance = ActivityLambda()
            val step = guardCounter + 23
            guardMirror = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun initCipher() {
            cipherData = charArrayOf()
            cipherKey = 7508196356021772889L
        }

        /**
         * Works in two passes over count positions. The first pass derives one Long per position
         * from the source char, the position, cipherKey and key, using two reflective helpers. The
         * second pass narrows each Long to a char. Only the invokeVoid calls change counter.index,
         * so both loops end only if that helper advances it.
         */
        private fun decryptChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexCounter()
            val values = LongArray(count)
            counter.index = 0
            while (counter.index < count) {
                val step = stateSlotB + 119
                stateSlotA = step % 128
                val position = counter.index
                // On an odd step the source index is a quotient, not a sum.
                val source = if (step % 2 != 0) {
                    cipherData[offset / counter.index]
                } else {
                    cipherData[counter.index + offset]
                }
                // The source char's code goes through the helper cached under -1906896943, and its
                // Long result feeds the four-argument helper below.
                val mixed = invokeLong(-1906896943, source.code)
                values[position] = invokeLong4(
                    -1618389283, mixed, counter.index.toLong(), cipherKey, key.code
                )
                invokeVoid(-583565890, counter, counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            stateSlotA = (stateSlotB + 99) % 128
            while (counter.index < count) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                invokeVoid(-583565890, counter, counter)
            }
            out[0] = String(chars)
        }

        /**
         * Resolves a static method that takes an int. On a cache miss the name comes from
         * decodeBytes and the class from ReflectionCache.loadClass, and the Method is stored under
         * cacheKey. Later calls only invoke it with a null receiver.
         */
        private fun invokeLong(cacheKey: Int, argument: Int): Long {
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, argument) as Long
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception thrown inside the invoked
                // method reaches the caller instead of its reflective wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache steps for a static method that takes three longs and an
         * int; its name is not decoded.
         */
        private fun invokeLong4(
            cacheKey: Int, first: Long, second: Long, third: Long,
            fourth: Int
        ): Long {
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, first, second, third, fourth) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Called only for its effect on its arguments. Callers pass the same counter as both
         * arguments, and no value is returned.
         */
        private fun invokeVoid(cacheKey: Int, first: Any, second: Any) {
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, name)
                    method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(
                            name[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                (method as Method).invoke(null, first, second)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeBytes(
            lengthSeed: Short,
            offsetSeed: Short,
            valueSeed: Byte,
            out: Array<Any?>
        ) {
            var value = valueSeed * 4 + 112
            val start = offsetSeed * 2 + 4
            // lengthSeed 0 gives size 1, so the loop stores one byte and returns before it reads
            // bs.
            val size = lengthSeed * 3 + 1
            val bs = encodedBytes
            val bytes = ByteArray(size)
            var written: Int
            var position: Int
            if (bs == null) {
                written = 0
                position = start
                position++
                value += -start
            } else {
                written = 0
                position = start
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table byte, read from start
                // onward.
                val delta = bs[position]
                written = next
                position++
                value += -delta
            }
        }
    }
}
