/*
 * Renders the coverage-details top bar as a composable lambda: invoke hands its arguments to
 * Content, which either lets the composer skip the group or calls AppTopBar.render with a title
 * resource, a navigation icon and a RecoveryLaunchAction built from module and recovery. While
 * tracing is on, Content brackets that call with traceEventStart and traceEventEnd, taking the
 * trace label from decryptString. decryptString transforms its input two chars at a time over 16
 * rounds, calling invokeKey for each half-round and moving its CharCursor through a reflected
 * method whose name decodeKeyBytes builds. The companion object holds key chars and counters
 * shared by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class CoverageTopBarContent(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val recovery: CoverageDetailsScreen
) : Function3<ScreenScope, Composer, Int, Unit> {

    /**
     * Receives the scope, composer and changed flags; both branches render through Content with
     * the same arguments, and stateB keeps the stepped counter modulo 128.
     */
    override fun invoke(componentHolder: ScreenScope, composer: Composer, changed: Int) {
        val step = stateA + 3
        stateB = step % 128
        if (step % 2 == 0) {
            Content(componentHolder, composer, changed)
            // This branch fails on purpose with a NullPointerException.
            (null as Array<Any?>?)!!.size
        } else {
            Content(componentHolder, composer, changed)
        }
    }

    fun Content(componentHolder: ScreenScope, composer: Composer, i: Int) {
        val step = stateA + 117
        stateB = step % 128
        // The changed flags decide whether the composer may skip this group.
        val canSkip = if (step % 2 != 0) {
            (i and 0x51) == 16
        } else {
            (i and 0) == 80
        }
        // Skipping needs both the flag match and composer.skipping; skipToGroupEnd then keeps the
        // previous output and the method returns before any tracing or rendering.
        if (canSkip) {
            val skipStep = stateA + 69
            stateB = skipStep % 128
            val skipping = composer.skipping
            if (skipStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            if (skipping) {
                composer.skipToGroupEnd()
                val endStep = stateA + 31
                stateB = endStep % 128
                return
            }
        }
        // Start and end are each guarded by isTraceInProgress, so the trace event is opened and
        // closed only while tracing; the constant key and the changed flags i identify this group.
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 132, os)
            traceEventStart(1195877912, i, -1, (os[0] as String).intern())
        }
        // A fresh RecoveryLaunchAction is built from module and recovery on every render that is
        // not skipped, and the navigation icon comes from TopBarSlots.Default.
        AppTopBar.render(
            R.string.travel_insurance_coverage_details_top_bar,
            null,
            0.0f,
            RecoveryLaunchAction(module, recovery),
            TopBarSlots.Default.navigationIcon(),
            0,
            0L, null, 0L, 0L, 0, 0,
            composer, 24576, 0, 4070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            val traceStep = stateA + 5
            stateB = traceStep % 128
        }
    }

    // Decodes the characters pairwise in 16 rounds; the round function and the cursor advance are looked up by reflection.
    private fun decryptString(string: CharArray, length: Int, os: Array<Any?>) {
        val cursor = CharCursor()
        val result = CharArray(string.size)
        cursor.position = 0
        val pair = CharArray(2)
        // The loop only ends through the reflected call below, which moves cursor.position
        // forward; each pass writes one two-char block into result.
        while (cursor.position < string.size) {
            val pickStep = decodeStep + 29
            decodeCursor = pickStep % 128
            var delta: Int
            var round: Int
            if (pickStep % 2 != 0) {
                pair[1] = string[cursor.position]
                pair[1] = string[cursor.position % 0]
                delta = 58224
                round = 1
            } else {
                pair[0] = string[cursor.position]
                pair[1] = string[cursor.position + 1]
                delta = 58224
                round = 0
            }
            val nextStep = decodeCursor + 69
            decodeStep = nextStep % 128
            // Each round first updates pair[1] from pair[0], then pair[0] from the new pair[1],
            // mixing a left-shift-by-4 term, a right-shift-by-5 term and a key char; delta starts
            // at 58224 and drops by 40503 per round, so round two uses 17721.
            while (round < 16) {
                val c = pair[1]
                val mixed = (pair[0].code + delta) xor
                    ((pair[0].code shl 4) + (firstMaskKey.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                pair[1] = invokeKey(c, mixed, pair[0].code ushr 5, firstRoundKey)
                val c1 = pair[0]
                val keyB1 = (pair[1].code + delta) xor
                    ((pair[1].code shl 4) + (keyA.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                pair[0] = invokeKey(c1, keyB1, pair[1].code ushr 5, keyB)
                delta -= 40503
                round++
            }
            result[cursor.position] = pair[0]
            result[cursor.position + 1] = pair[1]
            try {
                // The Method is resolved once, stored in ReflectionCache.methods under its integer
                // key, and reused on later passes and calls.
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception, and e itself when there is
                // no cause.
                throw e.cause ?: e
            }
        }
        // os is a one-slot out-parameter; only the first length chars of result go into the String
        // placed there.
        os[0] = String(result, 0, length)
    }

    private fun decodeKeyBytes(
        n: Int,
        codePointIndex: Int,
        charCount: Byte,
        os: Array<Any?>
    ) {
        // Produces charCount*3+1 bytes: the first is dest_off, and each next one adds table[index]
        // to the running value, so every byte is a running sum cut to 8 bits; with charCount 0
        // just one byte is written.
        var dest_off: Int = 72 - (codePointIndex * 3)
        var index = n * 4 + 4
        val table = decodeTable
        val size = (charCount * 3) + 1
        var pos = -1
        val bytes = ByteArray(size)
        val length = size - 1
        if (table == null) {
            dest_off = index + dest_off
            index++
        }
        while (true) {
            pos++
            bytes[pos] = dest_off.toByte()
            if (pos == length) {
                // Each byte becomes the char with the same low eight bits.
                os[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            dest_off += table[index]
            index++
        }
    }

    /**
     * Calls a reflected static method with four int arguments (the char codes plus the two mixed
     * ints), caches it on first use and casts the result back to Char.
     */
    private fun invokeKey(c: Char, i5: Int, i6: Int, key: Char): Char {
        try {
            var method = ReflectionCache.methods[1430812162]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[1430812162] = method
            }
            return (method as Method).invoke(null, c.code, i5, i6, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Companion fields are shared by every instance: the key chars feed the rounds, and
     * stateA/stateB and decodeStep/decodeCursor are counters rewritten modulo 128.
     */
    companion object {
        private var decodeCursor: Int = 0
        private var decodeStep: Int = 1
        private var keyA: Char = '\ue350'
        private var keyB: Char = '\u3ecc'
        private var firstMaskKey: Char = '\u76bf'
        private var firstRoundKey: Char = '\u46bf'
        private const val tableShift: Int = 9
        private var stateA: Int = 0
        private var stateB: Int = 1
        private val decodeTable: ByteArray = ByteArray(0)

        // 0xbe1ed7534af03308 as a signed Long.
        private const val CHAR_MASK: Long = -0x41e128acb50fccf8L
    }
}
