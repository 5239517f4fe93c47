/*
 * Renders one middle row of the item list under Compose. invoke updates two shared counters and
 * then delegates to content. content either skips the group or calls ItemListScreen.ItemRow with
 * the item's title and a string produced by decodeString. decodeString runs each pair of chars
 * through 16 rounds, calling a round method fetched by reflection and kept in
 * DynamicLoader.methodCache, and then a second reflective method that steps the index. decodeBytes
 * supplies the name of that second method.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda

internal class MiddleItemLambda(
    private val reference: ItemListScreen,
    private val listener: ListItem,
) : Lambda<Unit>(3), Function3<ReadScope, Composer, Int, Unit> {

    private companion object {

        /**
         * counterA and counterB live in the companion, so every instance shares and updates them,
         * and each update keeps them in 0..127 through % 128.
         */
        private var counterA = 0

        private var counterB = 1

        private var charKeyA = '\u1281'
        private var charKeyB = '\u203c'
        private var charKeyC = '\u6c53'
        private var charKeyD = '\u543a'

        private val encodedBytes = byteArrayOf()

        private const val xorSeed = 104
        private var stateA = 0
        private var stateB = 1

        private fun xorChar(c: Char): Int {
            // The Int-then-Char conversion cuts the xor with the 64-bit constant to its low 16
            // bits, so the result always lies in 0..65535.
            return (c.code.toLong() xor 0xbe1ed7534af03308L).toInt().toChar().code
        }

        // Decrypts the chars pairwise in 16 rounds; the round function and the index step
        // are looked up reflectively and cached.
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val dg = DecoderState()
            val cs1 = CharArray(cs.size)
            dg.index = 0
            val cs2 = CharArray(2)
            // Pairs are read at index and index + 1, so the input must hold an even number of
            // chars.
            while (dg.index < cs.size) {
                cs2[0] = cs[dg.index]
                cs2[1] = cs[dg.index + 1]
                // j is the offset mixed into both halves of each round. It starts at 58224 and
                // drops by 40503 after every round, so after two rounds it is already -22782.
                var j = 58224
                val i3 = stateA + 53
                stateB = i3 % 128
                var round = 0
                while (round < 16) {
                    val i4 = stateA + 123
                    stateB = i4 % 128
                    val c = cs2[1]
                    val i5 = (cs2[0].code + j) xor ((cs2[0].code shl 4) + xorChar(charKeyC))
                    val i6 = cs2[0].code ushr 5
                    val c1 = charKeyD
                    val charValue: Char
                    try {
                        // The round method is looked up once under key 1430812162, and every later
                        // call reuses it from the cache, including the second half-round below.
                        var method = DynamicLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            DynamicLoader.methodCache.put(1430812162, method)
                        }
                        // The new right char comes from the old right char, the left char mixed
                        // with j and charKeyC, the left char shifted right by 5, and charKeyD.
                        charValue = (method as Method).invoke(null, c.code, i5, i6, c1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown when there is one, which surfaces the underlying exception.
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    val i7 = (cs2[1].code + j) xor ((cs2[1].code shl 4) + xorChar(charKeyA))
                    val i8 = cs2[1].code ushr 5
                    val c3 = charKeyB
                    val charValue1: Char
                    try {
                        var method = DynamicLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            DynamicLoader.methodCache.put(1430812162, method)
                        }
                        // This mirrors the first half-round: the left char is replaced using the
                        // right char just updated, together with charKeyA and charKeyB.
                        charValue1 = (method as Method).invoke(null, c2.code, i7, i8, c3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    j -= 40503
                    round++
                }
                cs1[dg.index] = cs2[0]
                cs1[dg.index + 1] = cs2[1]
                // Advances dg.index to the next pair.
                try {
                    var method = DynamicLoader.methodCache.get(-1313859182)
                    if (method == null) {
                        val c = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1, nameHolder)
                        // decodeBytes fills the name holder, and the method must take two Object
                        // parameters because it receives dg twice.
                        method = c.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through os[0], since the method returns nothing, and only the
            // first i chars of cs1 are used.
            os[0] = String(cs1, 0, i)
        }

        // Builds a method name from encodedBytes.
        private fun decodeBytes(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
            // decodeBytes produces size = b * 3 + 1 bytes. The first byte is i3, and each later
            // byte subtracts the next encodedBytes entry, read at i2 after i2 is incremented, from
            // the running value.
            var i3 = b1 * 4 + 72
            val size = b * 3 + 1
            val bs = encodedBytes
            var i2 = 3 - b2 * 4
            val bArr = ByteArray(size)
            val last = size - 1
            var i5 = 0
            if (bs == null) {
                i3 = i2 + -last
            }
            while (true) {
                bArr[i5] = i3.toByte()
                i2++
                if (i5 == last) {
                    os[0] = String(bArr, StandardCharsets.ISO_8859_1)
                    return
                }
                val b3 = bs[i2]
                i5++
                i3 += -b3
            }
        }
    }

    override fun invoke(locked: ReadScope, composer: Composer, changed: Int) {
        val i1 = counterA + 121
        // For example, counterA 0 makes counterB 121, and then counterA becomes (121 + 85) % 128 =
        // 78.
        counterB = i1 % 128
        content(locked, composer, changed)
        val i2 = counterB + 85
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            0 / 0
        }
    }

    fun content(locked: ReadScope, composer: Composer, changed: Int) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val i1 = counterA + 113
            counterB = i1 % 128
            val skipping: Boolean
            if (i1 % 2 == 0) {
                skipping = composer.skipping
                (null as Any?)!!.hashCode()
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val i2 = counterB + 125
                counterA = i2 % 128
                // Skipping jumps past the whole group, so neither a trace event nor the ItemRow
                // call happens.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 178, os)
            // The trace key -659338886 is the same key that ItemsLambda passes when it creates
            // this lambda.
            traceEventStart(-659338886, changed, -1, (os[0] as String).intern())
        }
        val title = listener.title()
        val stable = ListItem.`$stable`
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 6, os)
        ItemListScreen.ItemRow(
            reference,
            title,
            (os[0] as String).intern(),
            listener,
            null,
            null,
            0f,
            0f,
            0f,
            0f,
            composer,
            stable shl 6,
            504,
        )
        // The end event is emitted only while tracing is in progress, matching the guard on the
        // start event.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
