/*
 * A Compose content function that renders WorkflowScreen with an initial WorkflowUiState and three
 * no-op callbacks, skipping the render when the composer allows it. While a trace is in progress,
 * the render is wrapped in trace events whose label comes from getter3. getter3 builds its string
 * with static methods found by reflection and cached in ReflectionRegistry.methods under integer
 * keys, whose names geter assembles from keyBytes. The counter fields are updated modulo 128
 * throughout, and their parity chooses between branches in invoke, Content and getter3.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 and implementing Function2<Composer, Int, Unit> lets this single
 * shared instance stand in for a composable (Composer, Int) function, so its counter and seed
 * fields are shared across all calls.
 */
internal object WorkflowScreenContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Every use XORs the key into a Long and then narrows to Int, Short or Byte, so only the key's
     * low bits affect each result.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL

    // Obfuscation counters, updated alongside the real work.
    private var stateStep: Int = 0
    private var stateIndex: Int = 1
    private var decodeParity: Int = 0
    private var decodeTick: Int = 1
    private val keyBytes = ByteArray(0)
    private val keyBase = 106
    init {
        // With stateStep at 0 this sets stateIndex to 43.
        stateIndex = (stateStep + 43) % 128
    }

    override operator fun invoke(composer: Composer, i: Int) {
        // The parity of stateStep + 57 picks the branch. With stateStep still 0 the sum is 57,
        // which is odd, so control reaches the single Content call at the end.
        val counter = stateStep + 57
        stateIndex = counter % 128
        if (counter % 2 == 0) {
            Content(composer, i)
            throw NullPointerException()
        }
        Content(composer, i)
    }

    /**
     * The seeds are passed to the two-int reflective method or XORed with XOR_KEY to form start
     * indices and lengths. shortTable is read only when byteTable is null.
     */
    private var seedA = -434245131;
    private var seedB = -178376834;
    private var offsetA = 1473036352;
    private var shortTable: ShortArray? = null
    private var byteTable: ByteArray? = ByteArray(0)

    // Builds a name from keyBytes into objArr[0].
    private fun geter(b: Byte, i: Int, i1: Int, objArr: Array<Any?>) {
        // The result has b * 4 + 1 characters. The first is i1 * 2 + 102, and each later one adds
        // the next keyBytes entry, starting at index i + 5. For example, b = 0 gives one character
        // and returns before keyBytes is ever read.
        val size = b * 4 + 1
        var value = i1 * 2 + 102
        val source = keyBytes
        var sourceIndex = i + 4
        val result = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            result[index] = value.toByte()
            sourceIndex++
            if (index == last) {
                // Masking with 0xff maps negative bytes to codes 128–255 instead of sign-extending
                // them.
                objArr[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += source[sourceIndex]
        }
    }

    // Decodes an obfuscated string into out[0].
    private fun getter3(
        i: Int,
        b: Byte,
        i1: Int,
        s: Short,
        i2: Int,
        out: Array<Any?>
    ) {
        // The cursor carries the index, count, current and previous characters through the loop
        // below. It is also handed to the four-argument reflective method, whose output is
        // appended at 170.
        val cursor = DecodeCursor()
        val built = StringBuilder()
        val seedBValue = seedB
        var length = try {
            // Each reflective lookup checks the cache first. On a miss it resolves a class, builds
            // the method name with geter, fetches a public method with the listed parameter types
            // and caches it. invoke(null, …) then calls it as a static method.
            var method: Any? = ReflectionRegistry.methods.get(-2013912985)
            if (method == null) {
                val clazz = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                val first = (keyBytes[3] - 1).toByte()
                val second = (-keyBytes[3]).toByte()
                val name = arrayOfNulls<Any?>(1)
                geter(first, second.toInt(), (second + 1).toByte().toInt(), name)
                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionRegistry.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, i2, seedBValue) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing
            // the cause surfaces the original exception. A throwable without a cause is rethrown
            // unchanged.
            throw e.cause ?: e
        }
        // A result of -1 selects the table path. fallback then becomes 1 and is also added to the
        // start index at 146.
        val fallback = if (length == -1) 1 else 0

        if (fallback != 0) {
            // Each byte is mapped through a one-int static method into a copy. The copy only
            // decides the branch at 116, because the later reads use the byteTable field itself.
            var decoded = byteTable
            if (decoded != null) {
                val copy = ByteArray(decoded.size)
                for (k in decoded.indices) {
                    copy[k] = try {
                        var method: Any? = ReflectionRegistry.methods.get(26780931)
                        if (method == null) {
                            val clazz = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first = (keyBytes[3] - 1).toByte()
                            val second = (-keyBytes[3]).toByte()
                            val third = keyBytes[3]
                            val name = arrayOfNulls<Any?>(1)
                            geter(first, second.toInt(), third.toInt(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, decoded[k].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = copy
            }
            if (decoded != null) {
                val table = byteTable
                val seedAValue = seedA
                val position = try {
                    var method: Any? = ReflectionRegistry.methods.get(-2013912985)
                    if (method == null) {
                        val clazz = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val first = (keyBytes[3] - 1).toByte()
                        val second = (-keyBytes[3]).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        geter(first, second.toInt(), (second + 1).toByte().toInt(), name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, i1, seedAValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table byte and seedB, each XORed with the key, are summed and narrowed to a
                // byte. The length therefore falls in -128..127, and any value up to 0 skips
                // decoding.
                length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // The index is (seedA xor key) + i1. The XORed entry plus seedB xor key is
                // narrowed to a Short to give the length.
                val shortValue = (shortTable!![(seedA.toLong() xor XOR_KEY).toInt() + i1].toLong() xor XOR_KEY).toInt().toShort()
                val seedBCurrent = seedB
                val sum = (shortValue + (seedBCurrent.toLong() xor XOR_KEY).toInt()).toShort()
                decodeParity = (decodeTick + 3) % 128
                length = sum.toInt()
            }
        }

        // A length of 0 or less leaves built empty, so out[0] becomes an empty string.
        if (length > 0) {
            // Reading starts at fallback + (seedA xor key) + i1 + length - 2 and moves downward,
            // because the loop reads with index--.
            cursor.index = fallback + ((seedA.toLong() xor XOR_KEY).toInt() + (i1 + length - 2))
            val offset = offsetA
            // The four-argument static method receives the cursor, i, offsetA and built. Its
            // StringBuilder result gets the cursor's current character, which serves as the first
            // output character before count is set to 1.
            val result = try {
                var method: Any? = ReflectionRegistry.methods.get(-225920088)
                if (method == null) {
                    val clazz = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                    val first = (keyBytes[3] - 1).toByte()
                    val second = (-keyBytes[3]).toByte()
                    val third = keyBytes.size.toByte()
                    val name = arrayOfNulls<Any?>(1)
                    geter(first, second.toInt(), third.toInt(), name)
                    method = clazz.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionRegistry.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, cursor, i, offset, built)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            val table = byteTable
            val decoded: ByteArray?
            if (table != null) {
                decoded = ByteArray(table.size)
                for (k in table.indices) {
                    decodeTick = (decodeParity + 11) % 128
                    decoded[k] = (table[k].toLong() xor XOR_KEY).toInt().toByte()
                }
            } else {
                decoded = null
            }
            val useBytes = if (decoded != null) {
                decodeTick = (decodeParity + 57) % 128
                1
            } else {
                0
            }
            cursor.count = 1
            decodeParity = (decodeTick + 43) % 128
            // This loop adds length - 1 characters. Each one combines a table entry with s and b
            // and adds the previous character's code, so every character depends on the ones
            // before it. With a length of 3, count takes the values 1 and 2, giving three
            // characters in total.
            while (cursor.count < length) {
                if (useBytes == 0) {
                    val value = (shortTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort()
                    cursor.current = (((value + s).toShort().toInt() xor b.toInt()) + cursor.previous.code).toChar()
                } else {
                    val step = decodeParity + 97
                    decodeTick = step % 128
                    // The parity of decodeParity + 97 chooses the branch. The even branch reads
                    // without moving the index, since shr 0 leaves it unchanged.
                    if (step % 2 == 0) {
                        val bytes = byteTable
                        val at = cursor.index
                        cursor.index = at shr 0
                        val value = (bytes!![at].toLong() % 2757709225393008478L).toInt().toByte()
                        cursor.current = (cursor.previous.code %
                                ((value.toInt() shr s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (byteTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte()
                        cursor.current = (((value + s).toByte().toInt() xor b.toInt()) + cursor.previous.code).toChar()
                    }
                    decodeTick = (decodeParity + 77) % 128
                }
                built.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
        }
        out[0] = built.toString()
    }

    fun Content(composer: Composer, i: Int) {
        val counter = stateStep + 65
        stateIndex = counter % 128
        // The parity of stateStep + 65 picks the mask applied to the change flags. With stateStep
        // at 0 the sum is odd, so (i and 0xb) is tested: i = 2 gives 2 and allows a skip, while i
        // = 3 forces a render.
        val mayChange = if (counter % 2 == 0) (i and 0x16) != 4 else (i and 0xb) != 2
        // When nothing changed and the composer is skipping, skipToGroupEnd reuses the previous
        // output and nothing is rendered.
        if (!mayChange && composer.skipping) {
            val skipCounter = stateStep + 55
            stateIndex = skipCounter % 128
            composer.skipToGroupEnd()
            if (skipCounter % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The label is decoded only while tracing is active, which avoids the reflection work
        // otherwise. It is interned before being passed to traceEventStart.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any?>(1)
            getter3(1567428948, 0, -323215019, 0, 64, name)
            traceEventStart(-2004068372, i, -1, (name[0] as String).intern())
            stateStep = (stateIndex + 25) % 128
        }
        // The screen is rendered with the WorkflowStep.Initial state, no-op callbacks and the
        // composer. The trailing integers are passed through unchanged.
        WorkflowScreen.render(
            WorkflowUiState<WorkflowStep>(WorkflowStep.Initial, null, false, null, false, 26),
            NoOpUnitFunctionB,
            NoOpUnitFunctionA,
            NoOpUnitFunctionC,
            composer,
            3512
        )
        // traceEventEnd is guarded by the same check as the start, so a start and end are recorded
        // as a pair whenever tracing stays active across the render.
        if (isTraceInProgress()) {
            val endCounter = stateStep + 99
            stateIndex = endCounter % 128
            traceEventEnd()
            if (endCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

}
