/*
 * A three-argument composable lambda that draws a titled dashboard screen around a held
 * AlternativeAccountsViewModelProxy. invoke hands off to content, which skips work when Compose
 * reports nothing changed and the composer allows skipping. Otherwise it remembers a
 * WriteContentAction keyed on the proxy and passes it, with a composable body, to
 * TitledScreen.render. When tracing is active, the trace section name comes from decodeChars,
 * which transforms characters through a method looked up by reflection using a name built by
 * decodeBytes. The companion counters are static, so every instance shares them, and each update
 * keeps them in the range 0 to 127.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity 3 passed to Lambda matches the three parameters of Function3 (scope, composer, changed
 * flags); the proxy is the only per-instance state.
 */
internal class WriteContentLambda(
    private val differ: AlternativeAccountsViewModelProxy
) : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {
    companion object {
        /**
         * Key stream read by decodeBytes; it is indexed only after the first output byte, so a
         * one-byte result never reads it.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val tag = 143
        private var pos = 0
        private var nextPos = 1
        private var readIndex = 0
        private var lazyIndex = 1
        /**
         * Passed as the second int argument of every per-character reflective call in decodeChars.
         */
        private var remoteKey = 661538601

        // Decodes an encoded character table into a string stored in result[0].
        private fun decodeChars(
            originalBytes: Boolean,
            paddingLength: Int,
            encodedChars: CharArray,
            actualLength: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // Nothing inside the loop below changes helper.index except the reflective call that
            // receives helper, so the loop can only end if that call advances the index.
            val helper = DecodeState()
            var processedChars = CharArray(actualLength)
            helper.index = 0
            while (helper.index < actualLength) {
                helper.currentChar = encodedChars[helper.index]
                // Each input code is first shifted by offset, so a code of 10 with offset 111
                // becomes 121 before the reflective mapping.
                processedChars[helper.index] = (helper.currentChar.code + offset).toChar()
                val index2 = helper.index
                val currentChar = processedChars[index2]
                val key = remoteKey
                val decoded = try {
                    // The cache, keyed by a fixed integer, means the class load and getMethod
                    // lookup run only on the first call.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val argTypes = arrayOfNulls<Any>(1)
                        // With startPos 0 the requested length is 1 - 0 * 2 = 1, so a
                        // single-character name is produced.
                        decodeBytes(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), argTypes)
                        method = cls.getMethod(argTypes[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, currentChar.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown to surface
                    // the real failure.
                    throw e.cause ?: e
                }
                processedChars[index2] = decoded
                try {
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>
                        method = cls.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, helper, helper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by paddingLength: with length 5 and shift 2, "abcde" becomes "cdeab". A
            // shift larger than actualLength makes arraycopy throw.
            if (paddingLength > 0) {
                nextPos = (pos + 85) % 128
                helper.shift = paddingLength
                val tempCharArray = CharArray(actualLength)
                System.arraycopy(processedChars, 0, tempCharArray, 0, actualLength)
                System.arraycopy(tempCharArray, 0, processedChars, actualLength - helper.shift, helper.shift)
                System.arraycopy(tempCharArray, helper.shift, processedChars, 0, actualLength - helper.shift)
            }
            // Reverses the characters into a new array, so "cdeab" would become "baedc".
            if (originalBytes) {
                val reversedArray = CharArray(actualLength)
                helper.index = 0
                while (helper.index < actualLength) {
                    reversedArray[helper.index] =
                        processedChars[(actualLength - helper.index) - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>
                            method = cls.getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, helper, helper)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    nextPos = (pos + 107) % 128
                }
                processedChars = reversedArray
            }
            // The finished string is written to result[0], the only slot callers read.
            val stringValue = String(processedChars)
            val counter = nextPos + 101
            pos = counter % 128
            if (counter % 2 != 0) {
                val nullRef: Any? = null
                nullRef!!.hashCode()
                result[0] = stringValue
            } else {
                result[0] = stringValue
            }
        }

        private fun decodeBytes(startPos: Int, keyUpdate1: Short, keyUpdate2: Byte, result: Array<Any?>) {
            // Output length is 1 - 2 * startPos, so startPos must be 0 or negative for a non-empty
            // array.
            var i = keyUpdate1 + 4
            val length = 1 - startPos * 2
            val keyStream = byteTable
            var value = keyUpdate2 * 3 + 122
            val bArr3 = ByteArray(length)
            var i3 = 0
            // Without a key stream the starting byte is derived from the counter i instead.
            if (keyStream == null) {
                value = i + -value
            }
            while (true) {
                i++
                val i4 = i3 + 1
                bArr3[i3] = value.toByte()
                if (i4 == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    result[0] = bArr3.toString(Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running value minus the next key-stream byte, with i
                // advanced before each read.
                val next = keyStream!![i]
                i3 = i4
                value += -next
            }
        }
    }

    override fun invoke(
        state: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Updates the shared counters and delegates all rendering to content.
        lazyIndex = (readIndex + 19) % 128
        content(state, composer, changed)
        val counter = lazyIndex + 33
        readIndex = counter % 128
        if (counter % 2 != 0) {
            val nullArray: Array<Any>? = null
            nullArray!!.size
        }
    }

    fun content(state: ContentScope, composer: Composer, changed: Int) {
        // 0x51 masks Compose's changed bits; a result of 16 means the parameters are reported
        // unchanged and recomposition is not forced, so skipping is allowed.
        if ((changed and 0x51) == 16) {
            val counter = readIndex + 77
            lazyIndex = counter % 128
            val skipping: Boolean
            if (counter % 2 == 0) {
                skipping = composer.skipping
                val quotient = 50 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                // Reuses the previous output of this group when the composer is skipping.
                composer.skipToGroupEnd()
                val counter2 = lazyIndex + 85
                readIndex = counter2 % 128
                if (counter2 % 2 != 0) {
                    val nullArray: Array<Any>? = null
                    nullArray!!.size
                    return
                }
                return
            }
        }
        // The trace name is built only while a trace is recording, which avoids the decoding cost
        // otherwise.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(true, 10, encoded, 121, 111, decoded)
            traceEventStart(-456441055, changed, -1, (decoded[0] as String).intern())
        }
        composer.startReplaceableGroup(1272688317)
        val differChanged = composer.changed(differ)
        val captured = differ
        var remembered = composer.rememberedValue()
        // The action is rebuilt on first composition or when the proxy changes, so the click
        // handler always targets the current proxy without being allocated on every recomposition.
        if (differChanged || remembered === Composer.Empty) {
            val addCount = WriteContentAction(captured) as Function0<Unit>
            composer.updateRememberedValue(addCount)
            remembered = addCount
        }
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The title comes from a string resource, and the body is a keyed composable lambda that
        // wraps ParticipantIdsWriteContent built from the same proxy.
        TitledScreen.render(
            R.string.dashboard_vignette_title, null,
            0.0f, onClick,
            ComposableLambdas.composableLambda(composer, 678073586, ParticipantIdsWriteContent(differ)) as Function2<Composer, Int, Unit>,
            0, 0L, null, 0L, 0L, 0, 0, composer,
            24576, 0, 4070
        )
        // Closes the trace section opened by traceEventStart above.
        if (isTraceInProgress()) {
            lazyIndex = (readIndex + 105) % 128
            traceEventEnd()
        }
    }
}
