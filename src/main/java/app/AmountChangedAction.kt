/*
 * Acts as a one-argument callback that takes a BigDecimal amount, reads a string extra from the
 * launch intent of the owning CardOfferActivity, and passes that extra and the amount to the
 * activity's handleAmount. The extra's key is built at call time by decodeString. decodeString
 * picks one of two parameter sets from the parity of a counter in the companion object. It
 * resolves a per-character transform through ReflectionCache and caches each resolved Method under
 * a fixed integer key, and decodeBytes supplies the transform's method name. The companion
 * counters are shared by all instances.
 */
package app

import android.content.Intent
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(1) declares arity one, matching the (BigDecimal) -> Unit type, so an instance can
 * be passed wherever a Kotlin lambda taking an amount is expected.
 */
internal class AmountChangedAction(private val outer: CardOfferActivity) : Lambda<Unit>(1), (BigDecimal) -> Unit {

    // Builds a string from the encoded chars in src: each char is shifted by key and passed
    // through a method resolved at runtime, then the result is optionally rotated by shift
    // and reversed. The string is stored in out[0].
    private fun decodeString(
        reverse: Boolean, shift: Int, src: CharArray, length: Int, key: Int, out: Array<Any?>
    ) {
        // Nothing in this loop body increments state.index except the reflected call that receives
        // state, so the loop ends only if that call moves it forward.
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = src[state.index]
            // Each char is first offset by key (code 100 with key 5 gives 105) and then passed
            // through the reflected transform.
            chars[state.index] = (state.current.code + key).toChar()
            chars[state.index] =
                chars[state.index].let { ch ->
                    try {
                        // The Method is cached under a fixed key, so the class lookup and
                        // getMethod run only when the cache has no entry yet.
                        var next: Any? = ReflectionCache.methodCache.get(2055536084)
                        if (next == null) {
                            next =
                                (ReflectionCache.decodeClass(
                                    0.toChar(),
                                    2057,
                                    20
                                ) as Class<*>)
                                .getMethod(
                                    (kotlin
                                        .run {
                                            // decodeBytes writes into a one-slot array, and its
                                            // result is the name looked up for the static method
                                            // taking two ints.
                                            val bArr = arrayOfNulls<Any>(1)
                                            decodeBytes(
                                                0,
                                                0.toByte(),
                                                0,
                                                bArr
                                            )
                                            bArr[0]
                                        } as String),
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                            ReflectionCache.methodCache.put(2055536084, next)
                        }
                        (next as Method).invoke(
                            null,
                            Integer.valueOf(ch.code),
                            Integer.valueOf(writeSeed)
                        ) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the callee, so the cause is
                        // rethrown to surface the original error, falling back to the wrapper when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                }
            try {
                // A second cached method takes state twice and runs once per char, after that char
                // is written.
                var next: Any? = ReflectionCache.methodCache.get(-508744446)
                if (next == null) {
                    next =
                        (ReflectionCache.decodeClass(
                            0.toChar(),
                            3762,
                            51
                        ) as Class<*>)
                        .getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                    ReflectionCache.methodCache.put(-508744446, next)
                }
                (next as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift. With length 5 and shift 2, abcde becomes cdeab: the first shift
        // chars move to the tail and the rest move to the front.
        if (shift > 0) {
            state.shift = shift
            // Both copies write into chars, so they read from a snapshot; otherwise the second
            // copy would read chars the first one had already overwritten.
            val copy = chars.copyOf()
            copy.copyInto(chars, length - state.shift, 0, state.shift)
            copy.copyInto(chars, 0, state.shift, length)
        }
        if (reverse) {
            // The reversal fills a new array by reading from the end, and the index again advances
            // only through the reflected call.
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var next: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (next == null) {
                        next =
                            (ReflectionCache.decodeClass(
                                0.toChar(),
                                3762,
                                51
                            ) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                        ReflectionCache.methodCache.put(-508744446, next)
                    }
                    (next as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        out[0] = String(chars)
    }

    // Builds a byte string from encodedBytes using the given seeds; the result goes to out[0].
    private fun decodeBytes(
        offsetSeed: Int, sizeSeed: Byte, valueSeed: Int, out: Array<Any?>
    ) {
        val source = encodedBytes
        // Result length is 1 - 2 * sizeSeed, so sizeSeed 0 gives one byte and sizeSeed -2 gives
        // five. Each byte after the first adds the next source byte to a running value that starts
        // at 122 - 4 * valueSeed.
        var value = 122 - valueSeed * 4
        var readIndex = 4 - offsetSeed * 2
        val result = ByteArray(1 - sizeSeed * 2)
        val last = result.size - 1
        var writeIndex = 0
        while (true) {
            result[writeIndex] = value.toByte()
            // The check comes before the read, so an n-byte result reads only n - 1 deltas; a
            // one-byte result never touches source.
            if (writeIndex == last) break
            val delta = source[readIndex]
            writeIndex += 1
            value += delta
            readIndex += 1
        }
        // ISO-8859-1 maps each byte to one char of the same value, so the string length equals the
        // byte count.
        out[0] = String(result, Charsets.ISO_8859_1)
    }

    fun applyAmount(decimal: BigDecimal) {
        // i1 both sets readSeq (the remainder by 128) and chooses the branch by parity. With
        // stepSeq 1, i1 is 76, readSeq becomes 76, and because 76 is even the false/9/24/164 set
        // is used.
        val i1 = stepSeq + 75
        readSeq = i1 % 128
        val module = outer
        val intent: Intent = module.intent
        val os = arrayOfNulls<Any>(1)
        if (i1 % 2 != 0) {
            decodeString(
                true, 82, kotlin.CharArray(0), 107, 15315, os
            )
        } else {
            decodeString(
                false, 9, kotlin.CharArray(0), 24, 164, os
            )
        }
        // The decoded string is interned and then used as the extra's key.
        val str = os[0] as String
        module.handleAmount(
            IntentExtras.getStringExtraOrEmpty(intent, str.intern()),
            decimal
        )
    }

    /**
     * This is the function-type entry point, and it only delegates to applyAmount.
     */
    override fun invoke(p1: BigDecimal) {
        applyAmount(p1)
    }

    companion object {
        private const val keySeed = 191
        private val encodedBytes = byteArrayOf()
        /**
         * This value is passed as the second int argument to the per-char transform for every
         * char.
         */
        private var writeSeed = 661538589
        private var readSeq = 0
        private var stepSeq = 1
        private var cursorA = 0
        private var cursorB = 1
    }
}
