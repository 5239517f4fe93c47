/*
 * Draws the top bar of the insurance type selection screen as a three-argument composable lambda.
 * invoke advances shared counters and calls read, which may skip recomposition, brackets its work
 * in trace events and calls TopBarComposables.topBar with a ReadDelegate that hands action to
 * handler. The companion holds counters shared by every instance, plus decode, which builds the
 * trace name by mixing two-char blocks over 16 rounds through cached reflective methods.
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
 * Top bar content of the insurance type screen; its action is handed to [handler].
 */
internal class SecurityPolicyLambda(
    internal val handler: ActionHandler,
    internal val action: () -> Unit,
) : Lambda<Unit>(3), (ScreenScope, Composer, Int) -> Unit {

    override fun invoke(scope: ScreenScope, composer: Composer, changed: Int) {
        // branchSeed and branchState live in the companion, so all instances share them; each step
        // adds a constant and keeps the remainder mod 128, whose parity picks a branch. Example:
        // branchSeed 1 gives seed 2, so branchState becomes 2 and the even branch runs.
        val seed = branchSeed + 1
        branchState = seed % 128
        if (seed % 2 != 0) {
            read(scope, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            read(scope, composer, changed)
        }
    }

    fun read(scope: ScreenScope, composer: Composer, changed: Int) {
        // Same counter scheme as invoke, stepping the other counter; the empty even branch has no
        // effect, so read always goes on to the skip check.
        val entry = branchState + 29
        branchSeed = entry % 128
        if (entry % 2 == 0) {
        }
        // Returns early only when the masked changed bits equal 16 (bit 4 set, bits 0 and 6 clear)
        // and the composer reports skipping, keeping the earlier bar. Example: changed 0x10 gives
        // 0x10 and 0x51 = 16, eligible; 0x11 gives 17, so it recomposes.
        if ((changed and 0x51) == 16) {
            val skipCheck = branchSeed + 53
            branchState = skipCheck % 128
            if (skipCheck % 2 == 0) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                val skipping = composer.skipping
                (null as Array<Any?>?)!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // Trace work, including the name decode, runs only while tracing is active; both branches
        // use the same key and differ only in the length given to decode, which sets the length of
        // the String returned in name[0].
        if (isTraceInProgress()) {
            val traceSeed = branchState + 71
            branchSeed = traceSeed % 128
            if (traceSeed % 2 == 0) {
                val name = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 95, name)
                traceEventStart(-2052633013, changed, -1, (name[0] as String).intern())
            } else {
                val name = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 112, name)
                traceEventStart(-2052633013, changed, -1, (name[0] as String).intern())
            }
        }
        // A new ReadDelegate is built on every composition, so the click action always wraps the
        // current handler and action.
        TopBarComposables.topBar(
            ro.fenbeto.pay.R.string.insurance_choose_insurance_type_top_bar_title,
            null, 0.0f,
            ReadDelegate(handler, action), NavigationIcons.DEFAULT.navigationIcon(), 0, 0L, null,
            0L, 0L, 0, 0, composer, 24576, 0, 4070,
        )
        // Closes the event opened above; the skip path returns before traceEventStart, so it opens
        // nothing that needs closing.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        val nameBytes = byteArrayOf()
        val nameOffset = 25
        var decodeState = 0
        var decodeSeed = 1
        var branchState = 0
        var branchSeed = 1
        val secondRoundKey = '\u703b'
        val secondRoundMix = '\u4bd2'
        val firstRoundKey = '\u5b66'
        val firstRoundMix = '\uf844'

        /** Decodes an obfuscated string two chars at a time through 16 reflective mixing rounds. */
        fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // Reads input two chars per block, so it expects an even-length array; with an odd
            // length, input[cursor.index + 1] goes out of bounds on the last block.
            val cursor = DecodeCursor()
            val decoded = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds (58224,
                // 17721, -22782, ...), so each round mixes with a different value.
                var sum = 58224
                val roundSeed = decodeSeed + 37
                decodeState = roundSeed % 128
                var round = if (roundSeed % 2 != 0) 0 else 0
                while (round < 16) {
                    val right = pair[1]
                    // Left-half mix: (left + sum) xor ((left shl 4) + key), where key is
                    // firstRoundKey xored with a fixed Long and narrowed to a char; it and left
                    // ushr 5 feed the reflective call.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) +
                            (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val firstKey = firstRoundMix
                    val mixedRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = right.code
                        // The four-int method is looked up once, cached in ReflectionCache.methods
                        // under a fixed key and invoked statically with a null receiver; its Char
                        // result becomes the new right half.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error, while other failures are rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half must be replaced before the second mix, because secondMix and
                    // secondShift read the new pair[1].
                    pair[1] = mixedRight
                    val left = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) +
                            (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val secondKey = secondRoundMix
                    val mixedLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = mixedLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Calls a second cached method with the cursor as both arguments; nothing else in
                // the loop changes cursor.index, so this call is what moves on to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        // decodeName builds the method name only when the cache has no entry, and
                        // the method found is then cached under its own key.
                        decodeName(zero.toInt(), zeroCopy, zeroCopy.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextSeed = decodeState + 45
                decodeSeed = nextSeed % 128
            }
            // Only the first length chars form the result, so length must not exceed input.size.
            val text = String(decoded, 0, length)
            val outSeed = decodeSeed + 111
            decodeState = outSeed % 128
            if (outSeed % 2 != 0) {
                (null as Array<Any?>?)!!.size
                out[0] = text
            } else {
                out[0] = text
            }
        }

        /** Builds a short method name from [nameBytes]. */
        fun decodeName(offset: Int, base: Byte, lengthBase: Short, out: Array<Any?>) {
            // size = 1 - lengthBase * 4, value starts at base * 4 + 72 and index at offset * 3 +
            // 4; with the zeros passed from decode, size is 1, so one byte is stored and it
            // returns before reading nameBytes.
            val size = 1 - lengthBase * 4
            var value = base * 4 + 72
            var position = -1
            val source = nameBytes
            val start = offset * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = start
                index++
                value = last + start
            } else {
                index = start
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Each further byte is the previous value plus the next nameBytes entry, a running
                // sum truncated to a byte; ISO-8859-1 maps each byte to one char.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += step
            }
        }
    }
}
