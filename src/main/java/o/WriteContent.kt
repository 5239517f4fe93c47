/*
 * A composable lambda of arity two whose invoke passes the composer and change flags to content.
 * Content skips its group when Compose reports no changes, and otherwise brackets a trace section.
 * While tracing is on, the event name is built at runtime by decodeString. That method shifts each
 * char by an offset and mixes it with key through a method found by reflection and cached in
 * ReflectionCache. It then rotates the chars and may reverse them. The mixing method's own name
 * comes from decodeName over encodedBytes, and init sets key before any call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R
import o.alt1.CharDecodeState

/**
 * Implementing Function2 with Composer and Int lets Compose call this object as the body of a
 * composable lambda.
 */
internal object WriteContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Passed with every char to the reflected mixing call; assigned once by initKey during init.
     */
    private var key = 0
    private val encodedBytes = byteArrayOf()
    private val encodedOffset = 109
    private var evenCounter = 0
    private var oddCounter = 1
    private var writeIndex = 0
    private var readIndex = 1

    init {
        initKey()
        writeIndex = (readIndex + 63) % 128
    }

    override fun invoke(composer: Composer, changed: Int) {
        writeIndex = (readIndex + 83) % 128
        content(composer, changed)
        val next = writeIndex + 19
        readIndex = next % 128
        if (next % 2 == 0) {
            33 / 0
        }
    }

    fun content(composer: Composer, changed: Int) {
        writeIndex = (readIndex + 47) % 128
        // In Compose's flag layout, changed masked with 0xb equal to 2 means no parameter changed;
        // the group is skipped only if the composer also reports skipping, and then no trace event
        // is emitted.
        if ((changed and 0xb) == 2) {
            writeIndex = (readIndex + 13) % 128
            if (composer.skipping) {
                readIndex = (writeIndex + 77) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val branch = readIndex + 49
            writeIndex = branch % 128
            val stringResult: Array<Any?> = arrayOfNulls<Any?>(1)
            // The parity of readIndex + 49 picks one of two argument sets, and both write their
            // result into stringResult[0].
            if (branch % 2 != 0) {
                decodeString(true, 93, charArrayOf(), 118, 15230, stringResult)
            } else {
                decodeString(false, 90, charArrayOf(), 111, 215, stringResult)
            }
            // The decoded name is interned and used as the trace info; changed goes in as the
            // first dirty mask and -1 as the second.
            traceEventStart(-1358221494, changed, -1, (stringResult[0] as String).intern())
        }
        // The end event is emitted only while tracing is in progress, pairing with the start
        // above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an obfuscated string into message[0]: shifts and key-mixes each char, then rotates and optionally reverses.
    private fun decodeString(reverse: Boolean, rotation: Int, bytes: CharArray, length: Int, offset: Int, message: Array<Any?>) {
        val state = CharDecodeState()
        val cs = CharArray(length)
        state.index = 0
        // The loop body never increments state.index, so the reflected advance call, which
        // receives state twice, must move it forward or the loop would not end.
        while (state.index < length) {
            state.value = bytes[state.index].code
            cs[state.index] = (state.value + offset).toChar()
            val index = state.index
            val current = cs[index]
            val mixed: Char
            try {
                // The mixing method is resolved once by decoding its name and then cached under a
                // fixed key, so later chars skip the reflection lookup.
                var mixMethod = ReflectionCache.methods[2055536084]
                if (mixMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameResult: Array<Any?> = arrayOfNulls<Any?>(1)
                    decodeName(zero, zero.toInt(), zero.toShort(), nameResult)
                    mixMethod = type.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = mixMethod
                }
                mixed = (mixMethod as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target, so the underlying cause is
                // rethrown when there is one.
                throw e.cause ?: e
            }
            cs[index] = mixed
            try {
                var advanceMethod = ReflectionCache.methods[-508744446]
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab. The copy in
        // cs2 lets both arraycopy calls read unshifted data, and a rotation above length makes
        // arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val cs2 = CharArray(length)
            System.arraycopy(cs, 0, cs2, 0, length)
            System.arraycopy(cs2, 0, cs, length - state.rotation, state.rotation)
            System.arraycopy(cs2, state.rotation, cs, 0, length - state.rotation)
            oddCounter = (evenCounter + 23) % 128
        }
        val cs3: CharArray
        // Chars are written in reverse into a new array, and once more only the reflected call
        // advances state.index.
        if (reverse) {
            cs3 = CharArray(length)
            state.index = 0
            while (state.index < length) {
                evenCounter = (oddCounter + 65) % 128
                cs3[state.index] = cs[length - state.index - 1]
                try {
                    var advanceMethod = ReflectionCache.methods[-508744446]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            cs3 = cs
        }
        message[0] = String(cs3)
    }

    /**
     * Called from init, so key holds its value before decodeString first runs.
     */
    private fun initKey() {
        key = 661538654
    }

    // Decodes a method name from encodedBytes into stringResult[0].
    private fun decodeName(start: Byte, value: Int, count: Short, stringResult: Array<Any?>) {
        // With count 0, length is 1 and last is 0, so the loop stores its first value and returns
        // before it reads bytes.
        val length = 1 - count * 2
        val bytes = encodedBytes
        var byteIndex = 3 - start * 4
        var current = value * 4 + 122
        val decodeBuffer = ByteArray(length)
        val last = length - 1
        var index: Int
        if (bytes == null) {
            index = 0
            current = byteIndex + -last
        } else {
            index = 0
        }
        while (true) {
            decodeBuffer[index] = current.toByte()
            byteIndex++
            if (index == last) {
                // The String constructor that takes a hibyte of 0 maps each byte to a char in
                // 0..255 with no charset decoding.
                stringResult[0] = java.lang.String(decodeBuffer, 0).toString()
                return
            }
            val next = bytes[byteIndex]
            index++
            current += -next
        }
    }
}
