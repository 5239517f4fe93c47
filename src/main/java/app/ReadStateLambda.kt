/*
 * Runs a three-argument composable function that keeps one SnapshotContext per call site across
 * recompositions. It passes that context, along with the incoming state, the write flag and the
 * read callback, to StateListIterator.ActivityViewModelLazyKt and returns that call's result.
 * invoke delegates to transform and updates the shared companion counters around the call. When
 * tracing is active, transform brackets its work with a trace event whose name comes from
 * decryptString. decryptString builds that name with two reflectively looked-up methods, which are
 * cached in ReflectionCache.methods after the first lookup.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.StateListIterator

/**
 * The captured write flag and read callback are forwarded unchanged on every invocation.
 */
internal class ReadStateLambda(
    private val write: Boolean,
    private val read: () -> Unit,
) : Lambda<ReadableState>(3), Function3<ReadableState, Composer, Int, ReadableState> {

    /**
     * counter comes from seedA. For example, if seedA is 0, counter is 15, seedB becomes 15, and
     * after transform seedB is set to 13.
     */
    override operator fun invoke(state: ReadableState, composer: Composer, changed: Int): ReadableState {
        val counter = seedA + 15
        seedB = counter % 128
        val result = transform(state, composer, changed)
        if (counter % 2 == 0) {
            // Only reached while seedA is odd; throws ArithmeticException.
            val unreachable = 51 / 0
        }
        seedB = (seedA + 13) % 128
        return result
    }

    fun transform(state: ReadableState, composer: Composer, changed: Int): ReadableState {
        // The outer group encloses both tracing branches, so it is closed by the final
        // endReplaceableGroup whether or not tracing is active.
        composer.startReplaceableGroup(-867950816)
        // The trace name is rebuilt and interned on every traced call. The trace key matches the
        // group key, and -1 is passed as the second dirty-flags argument.
        if (isTraceInProgress()) {
            seedB = (seedA + 45) % 128
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(
                    '\u92a4', '\ufca8', '\u56b8', '\u92d6', '\u7e4d', '\u4330', '\u2978', '\u41ca',
                    '\u6d0c', '\u4309', '\u291e', '\u41a2', '\u6d7f', '\u4368', '\u2973', '\u41a0',
                    '\u6d5f', '\u4350', '\u295f', '\u411a', '\u6db9', '\u43a0', '\u2982', '\u4171',
                    '\u6d8e', '\u4382', '\u29e7', '\u410e', '\u6dff', '\u4399', '\u29dd', '\u4125',
                    '\u6dcc', '\u4236', '\u2829', '\u40d0', '\u6c25', '\u421d', '\u281a', '\u40ed',
                    '\u6c4f', '\u4272', '\u2866', '\u4084', '\u6c53', '\u4252', '\u284a', '\u4079',
                    '\u6cbe', '\u42a7', '\u28b3', '\u4077', '\u6c95', '\u429b', '\u28ef', '\u4017',
                    '\u6ce6', '\u42a5', '\u289e', '\u403d', '\u6cc2', '\u4138', '\u2b20', '\u43d9',
                    '\u6f2d', '\u411c', '\u2b1f', '\u43f7', '\u6f5a', '\u413f', '\u2b3e', '\u43ab',
                    '\u6f54', '\u4152', '\u2b51', '\u43a7', '\u6fbd', '\u41a5', '\u2bb2', '\u4375',
                    '\u6fbe', '\u418c', '\u2bb3', '\u431a', '\u6ff0', '\u41e6', '\u2bc5', '\u4339',
                    '\u6fdc', '\u41c2', '\u2a2d', '\u42d2', '\u6e62', '\u401c', '\u2a1a', '\u42ba',
                    '\u6e59', '\u4027', '\u2a23',
                ),
                1,
                decoded,
            )
            traceEventStart(-867950816, changed, -1, (decoded[0] as String).intern())
        }
        // On first composition at this position, rememberedValue returns Composer.Empty, so a new
        // context is created and stored in the slot table. Later recompositions get the same
        // instance back.
        composer.startReplaceableGroup(-166070474)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = SnapshotFactory.create()
            composer.updateRememberedValue(remembered)
        }
        val context = remembered as SnapshotContext
        composer.endReplaceableGroup()
        val result = StateListIterator.ActivityViewModelLazyKt(state, write, context, null, true, null, read)
        // isTraceInProgress is checked again, so the event is closed only when tracing is active
        // at that point.
        if (isTraceInProgress()) {
            traceEventEnd()
            seedB = (seedA + 101) % 128
        }
        composer.endReplaceableGroup()
        return result
    }

    companion object {
        /**
         * These counters are companion state, shared by every instance and updated with modulo-128
         * arithmetic.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var seedA = 0
        private var seedB = 1

        /**
         * decodeKey is combined by xor with a second constant for decodeChars and is passed
         * unmodified to method u.
         */
        private const val decodeKey: Long = 8288333208828504339L

        // Decodes an obfuscated string into outputArray[0]; the first 4 chars are a header.
        private fun decryptString(
            encryptedChars: CharArray,
            offset: Int,
            outputArray: Array<Any?>
        ) {
            // The DecodeData instance acts as a cursor: index is the current position, and value
            // is that position within the payload.
            val outputString = DecodeData()
            val outputChars: CharArray = DecodeData.decodeChars(
                decodeKey xor 0xC2633718D77256E4uL.toLong(),
                encryptedChars,
                offset,
            )

            // The first four chars form a header. Decoding starts after them, so index 4 has value
            // 0.
            outputString.index = 4
            while (outputString.index < outputChars.size) {
                decodeStateB = (decodeStateA + 21) % 128
                outputString.value = outputString.index - 4
                val target = outputString.index
                // Each payload char is xored with the header char at index % 4. For example, index
                // 6 uses header char 2.
                val mixed = (outputChars[outputString.index].code xor
                    outputChars[outputString.index % 4].code).toLong()
                val decodedChar = try {
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, outputString.value.toLong(), decodeKey) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so that the method's own exception escapes instead of
                    // the reflective wrapper.
                    throw e.cause ?: e
                }
                outputChars[target] = decodedChar
                try {
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, outputString, outputString)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStateA = (decodeStateB + 59) % 128
            }

            // The header is dropped from the result. A four-char output yields an empty string,
            // and a shorter output makes this constructor throw an index exception.
            outputArray[0] = String(
                outputChars,
                4,
                outputChars.size - 4,
            )
        }
    }
}
