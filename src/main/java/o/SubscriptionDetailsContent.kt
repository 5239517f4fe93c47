/*
 * Supplies the three-argument composable lambda that draws the subscription details top bar
 * through AppTopBar.render, with the title resource and an action built from the owning screen.
 * invoke casts its untyped arguments to a TopBarScope, a Composer and an int change mask, then
 * hands them to write. write skips rendering when Compose reports nothing changed. While tracing
 * is active, it also wraps the render in trace events labelled by a string from the companion's
 * decodeStrings. The companion holds counters that each method overwrites with sums modulo 128,
 * plus tables that decodeStrings transforms through reflected methods cached in ReflectionCache.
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
 * The arity 3 given to Lambda matches Function3, so callers can invoke this as a content lambda
 * with scope, composer and change mask. owner is kept only to build the title action on each
 * render.
 */
internal class SubscriptionDetailsContent(internal val owner: SubscriptionDetailsScreen) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The branch follows the parity of readCounter + 99; for example readCounter 1 gives 100,
        // so lastCounter becomes 100 and the even branch runs.
        val step = readCounter + 99
        lastCounter = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            // p1, p2 and p3 must be a TopBarScope, a Composer and a Number; any other type fails
            // the cast before write is reached.
            write(p1 as TopBarScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            // Deliberately dereferences null on this branch
            val size = (null as Array<Any?>?)!!.size
        } else {
            write(p1 as TopBarScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        return unit
    }

    /**
     * changed is the Compose change mask. Only when its bits under 0x51 equal exactly 16 is
     * composer.skipping consulted; for example 16 gives 16 and may skip, while 17 gives 17 and
     * always renders.
     */
    fun write(scope: TopBarScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val step = lastCounter + 111
            readCounter = step % 128
            val skip: Boolean
            if (step % 2 == 0) {
                val skipping = composer.skipping
                // Deliberately divides by zero on this branch
                val zero = 14 / 0
                skip = skipping
            } else {
                skip = composer.skipping
            }
            // Skipping calls skipToGroupEnd so the previous output is kept, and it returns before
            // any trace or render call.
            if (skip) {
                composer.skipToGroupEnd()
                val after = lastCounter + 111
                readCounter = after % 128
                if (after % 2 == 0) {
                    val size = (null as Array<Any?>?)!!.size
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val step = lastCounter + 103
            readCounter = step % 128
            // The trace label comes back through a one-slot out array, which is the way
            // decodeStrings returns results.
            val out = arrayOfNulls<Any>(1)
            decodeStrings(intArrayOf(), 120, out)
            // The key -945561726 names this group. The matching traceEventEnd below runs only
            // under the same isTraceInProgress check, so start and end stay paired while tracing
            // stays on.
            traceEventStart(-945561726, changed, -1, (out[0] as String).intern())
            val after = readCounter + 67
            lastCounter = after % 128
        }
        // The title is given as a string resource id, and SubscriptionDetailsTitleAction wraps
        // owner. The other arguments are plain nulls and zeros, ending with composer and the 4086
        // mask.
        AppTopBar.render(
            R.string.subscription_details_title,
            null,
            0.0f,
            SubscriptionDetailsTitleAction(owner),
            null,
            0,
            0L,
            null,
            0L,
            0L,
            0, 0, composer, 0, 0, 4086)
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = readCounter + 17
            lastCounter = step % 128
        }
    }

    /**
     * Companion state is shared by every instance. Each counter update stores a non-negative sum
     * modulo 128, so the counters stay between 0 and 127.
     */
    private companion object {
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private const val ENCODED_SEED = 55
        private var tempCounterA: Int = 0
        private var tempCounterB: Int = 1
        private var lastCounter: Int = 0
        private var readCounter: Int = 1
        private var encodedInts: IntArray? = intArrayOf()

        /**
         * Reads iss in pairs of ints; each pair is split into four 16-bit chars and joined into a
         * 32-bit left and right half. Those halves go through 16 rounds keyed by a table built
         * from encodedInts. The four resulting chars are written into cs1 at dg.index * 2, and
         * os[0] receives the first i chars.
         */
        private fun decodeStrings(iss: IntArray, i: Int, os: Array<Any?>) {
            try {
                val dg = CipherState()
                val cs = CharArray(4)
                val cs1 = CharArray(iss.size * 2)
                var is0: IntArray? = encodedInts
                var err: Throwable? = null
                run decode@{
                    val source = is0
                    if (source != null) {
                        val length = source.size
                        val converted = IntArray(length)
                        val step = tempCounterB + 109
                        tempCounterA = step % 128
                        // Each table entry is replaced by the int returned from a reflected static
                        // method. That method is resolved once by a name from decodeString, then
                        // cached under a fixed key for every later lookup.
                        for (i2 in 0 until length) {
                            val value = source[i2]
                            val result: Int
                            try {
                                var method = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(zero, zero.toInt(), zero, name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                result = (method as Method).invoke(null, value) as Int
                            } catch (err2: Throwable) {
                                err = err2
                                return@decode
                            }
                            converted[i2] = result
                        }
                        is0 = converted
                    }
                    // is2 is sized from the first converted table, then filled by the arraycopy
                    // from the second conversion. The rounds index it from 0 to 17, so it needs at
                    // least 18 entries.
                    val is2 = IntArray(is0!!.size)
                    var is1: IntArray? = encodedInts
                    val table = is1
                    if (table != null) {
                        val step = tempCounterA + 55
                        tempCounterB = step % 128
                        val length = table.size
                        val converted = IntArray(length)
                        var i2 = 0
                        while (i2 < length) {
                            val inner = tempCounterA + 95
                            tempCounterB = inner % 128
                            val value = table[i2]
                            val result: Int
                            try {
                                var method = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(zero, zero.toInt(), zero, name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                result = (method as Method).invoke(null, value) as Int
                            } catch (err2: Throwable) {
                                err = err2
                                return@decode
                            }
                            converted[i2] = result
                            i2++
                        }
                        is1 = converted
                    }
                    System.arraycopy(is1, 0, is2, 0, is2.size)
                    dg.index = 0
                    // Nothing in this method changes dg.index apart from the reflected calls that
                    // receive dg, so the loop ends only through them.
                    while (dg.index < iss.size) {
                        val step = tempCounterA + 109
                        tempCounterB = step % 128
                        // For example, 0x00410042 splits into chars 0x0041 and 0x0042, and left =
                        // (0x41 shl 16) + 0x42 rebuilds 0x00410042.
                        cs[0] = (iss[dg.index] shr 16).toChar()
                        cs[1] = iss[dg.index].toChar()
                        cs[2] = (iss[dg.index + 1] shr 16).toChar()
                        cs[3] = iss[dg.index + 1].toChar()
                        dg.left = (cs[0].code shl 16) + cs[1].code
                        dg.right = (cs[2].code shl 16) + cs[3].code
                        CipherState.mixKeys(is2)
                        val roundStep = tempCounterA + 17
                        tempCounterB = roundStep % 128
                        // 16 rounds, each mixing the left half into the right one
                        var i2 = 0
                        // In each round the left half is XORed with is2[i2] and passed through
                        // CipherState.round. A reflected call then combines that value with dg;
                        // its result becomes the new right half, and the old right half becomes
                        // left.
                        while (i2 < 16) {
                            val inner = tempCounterA + 73
                            tempCounterB = inner % 128
                            dg.left = dg.left xor is2[i2]
                            val i4: Int = CipherState.round(dg.left)
                            val result: Int
                            try {
                                var method = ReflectionCache.methodCache.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java)
                                    ReflectionCache.methodCache.put(-1961624268, method)
                                }
                                result = (method as Method).invoke(null, dg, i4, dg, dg) as Int
                            } catch (err2: Throwable) {
                                err = err2
                                return@decode
                            }
                            dg.left = dg.right
                            dg.right = result
                            i2 += 1
                        }
                        // Undoing the last round's exchange, then XORing with entries 16 and 17,
                        // finishes the block. ushr splits each half back into two chars without
                        // sign extension.
                        val swap = dg.left
                        dg.left = dg.right
                        dg.right = swap
                        dg.right = dg.right xor is2[16]
                        dg.left = dg.left xor is2[17]
                        cs[0] = (dg.left ushr 16).toChar()
                        cs[1] = dg.left.toChar()
                        cs[2] = (dg.right ushr 16).toChar()
                        cs[3] = dg.right.toChar()
                        CipherState.mixKeys(is2)
                        cs1[dg.index * 2] = cs[0]
                        cs1[dg.index * 2 + 1] = cs[1]
                        cs1[dg.index * 2 + 2] = cs[2]
                        cs1[dg.index * 2 + 3] = cs[3]
                        try {
                            var method = ReflectionCache.methodCache.get(1839068945)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1839068945, method)
                            }
                            (method as Method).invoke(null, dg, dg)
                        } catch (err2: Throwable) {
                            err = err2
                            return@decode
                        }
                    }
                    // cs1 holds iss.size * 2 chars, so i must not exceed that length.
                    os[0] = String(cs1, 0, i)
                    return
                }
                val failure = err!!
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (err: Throwable) {
                throw rethrow(err)
            }
        }

        /**
         * Builds a byte array of 1 - length * 4 bytes, so length must be zero or negative. The
         * first byte starts from 103 - encoded * 4, and each later byte subtracts the next
         * ENCODED_BYTES entry, read from index 4 - offset * 4 onward. ISO_8859_1 maps each byte to
         * exactly one char.
         */
        private fun decodeString(encoded: Byte, offset: Int, length: Byte, out: Array<Any?>) {
            val bytes = ENCODED_BYTES
            val size = 1 - length * 4
            var i = 3 - offset * 4
            var j = 103 - encoded * 4
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                // When the table is null, the start value is reflected against the last index.
                j = last + -j
            }
            var l = 0
            while (true) {
                result[l] = j.toByte()
                val next = l + 1
                if (l == last) {
                    out[0] = String(result, java.nio.charset.StandardCharsets.ISO_8859_1)
                    return
                }
                i += 1
                j += -bytes!![i]
                l = next
            }
        }

        /**
         * The RuntimeException return type lets callers write throw rethrow(err). The method
         * throws err itself, so no value is ever returned.
         */
        private fun rethrow(err: Throwable): RuntimeException {
            throw err
        }
    }
}
