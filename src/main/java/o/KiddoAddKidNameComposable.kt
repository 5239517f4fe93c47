/*
 * An object that serves as a Compose content lambda taking a Composer and a changed-flags int. It
 * skips its group when the composer allows it; otherwise, when tracing is on, it decodes a name
 * and wraps the call in a trace event. The counters tempA and tempB are shared by init, invoke and
 * read, each update being some counter plus a constant mod 128, and their parity picks branches.
 * decodeString resolves its helper methods reflectively once, caching them in
 * MethodRegistry.methodCache under fixed integer keys.
 */
package o

import shared.MethodRegistry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import java.lang.reflect.Method
import o.alt1.DecodeCursor

internal object KiddoAddKidNameComposable : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Set by initSeed during init and passed as the key argument to the transform for every
     * decoded char.
     */
    private var seed: Int = 0

    /**
     * Table read by bypassTempTrace, starting at offset 4 - 2 * startShift.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private val byteMask: Int = 130

    /**
     * Written only inside decodeString, where each update is taken mod 128, so values stay in
     * 0..127.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * Counter shared with invoke and read; every write is reduced mod 128.
     */
    private var tempA: Int = 0

    private var tempB: Int = 1

    init {
        this.initSeed()
        // Control-flow counter; an even step ends in a division by zero.
        val step = tempA + 103
        tempB = step % 128
        if (step % 2 == 0) {
            val trap = 17 / 0
        }
    }

    private fun initSeed() {
        this.seed = 661538663
    }

    // Shifts each char, maps it through a reflectively loaded transform, then rotates and optionally reverses the result.
    private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, charOffset: Int, out: Array<Any?>) {
        try {
            // The loop body never changes cursor.index, so the loop ends only through the
            // reflective advance call that receives the cursor.
            val cursor = DecodeCursor()
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index].code
                // Example: a source char with code 65 and a charOffset of 3 becomes code 68 before
                // the transform runs.
                decoded[cursor.index] = (cursor.current + charOffset).toChar()
                val position = cursor.index
                val original = decoded[position]
                val key = seed
                // On the first char the method name comes from bypassTempTrace and the Method is
                // cached, so later chars and calls skip the lookup.
                var transform: Any? = MethodRegistry.methodCache.get(2055536084)
                if (transform == null) {
                    val owner = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    bypassTempTrace(0, 0, 0, nameOut)
                    transform = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache.put(2055536084, transform)
                }
                // The transform receives the shifted char code and seed, and its Char result
                // overwrites the slot.
                decoded[position] = (transform as Method).invoke(null, original.code, key) as Char
                var advance: Any? = MethodRegistry.methodCache.get(-508744446)
                if (advance == null) {
                    advance = (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.methodCache.put(-508744446, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            // This is a left rotation that needs rotation <= length, or arraycopy throws. Example:
            // length 5, rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val step = stateB + 3
                stateA = step % 128
                cursor.rotation = rotation

                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            val result: CharArray
            if (reverse) {
                val step = stateB + 55
                stateA = step % 128
                result = CharArray(length)
                cursor.index = if (step % 2 != 0) 1 else 0
                stateB = (stateA + 65) % 128

                while (cursor.index < length) {
                    // Mirrors the index. With length 3, result[0] takes decoded[2] and result[2]
                    // takes decoded[0].
                    result[cursor.index] = decoded[(length - cursor.index) - 1]
                    var advance: Any? = MethodRegistry.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
            } else {
                result = decoded
            }
            // The method returns Unit, so the caller reads the string from out[0].
            out[0] = String(result)
        } catch (e: Throwable) {
            // Method.invoke wraps a callee's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the original error.
            val cause = e.cause
            if (cause != null) {
                throw cause
            } else {
                throw e
            }
        }
    }

    override fun invoke(composer: Composer, num: Int) {
        // The counter is advanced before and after delegating, so each call moves tempA and tempB.
        tempA = (tempB + 31) % 128
        read(composer, num)
        val step = tempA + 95
        tempB = step % 128
        if (step % 2 == 0) {
            val trap = 91 / 0
        }
    }

    public fun read(composer: Composer, i: Int) {
        val step = tempA + 63
        tempB = step % 128
        // The counter's parity picks which flag mask to test. On a match with a skipping composer,
        // the group is skipped and no trace is emitted.
        if (if (step % 2 == 0) (i and 0x60) == 5 else (i and 0xb) == 2) {
            if (composer.skipping) {
                tempB = (tempA + 121) % 128
                composer.skipToGroupEnd()
                tempA = (tempB + 31) % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val traceStep = tempB + 59
            tempA = traceStep % 128
            val obj = arrayOfNulls<Any>(1)
            if (traceStep % 2 != 0) {
                decodeString(false, 74, charArrayOf(), 28, 30332, obj)
            } else {
                decodeString(false, 84, charArrayOf(), 115, 159, obj)
            }
            // The decoded name is interned and used as the trace info, with i as the first dirty
            // value and -1 as the second.
            traceEventStart(1603464573, i, -1, (obj[0] as String).intern())
        }
        // Checked again so traceEventEnd runs only while tracing is active, closing the event
        // opened above.
        if (isTraceInProgress()) {
            tempB = ((tempA + 15) % 128)
            traceEventEnd()
        }
    }

    // Builds a string from encodedBytes, each byte being the running value minus the next encoded byte.
    private fun bypassTempTrace(valueBase: Int, lengthUnits: Int, startShift: Short, out: Array<Any?>) {
        // Example: with lengthUnits 1 the size is 4 and last is 3, so three table bytes are read,
        // at positions 4, 5 and 6 when startShift is 0.
        var position = 4 - startShift * 2
        val size = (lengthUnits * 3) + 1
        val bytes = encodedBytes
        var value = 122 - valueBase * 4
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (bytes == null) {
            index = 0
            value = position + -last
            position++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // The hibyte constructor builds each char as the byte's unsigned value with a zero
                // high byte, so negative bytes give chars 128 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val b = bytes[position]
            index++
            value += -b
            position++
        }
    }
}
