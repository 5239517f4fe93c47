/*
 * Renders a selfie capture screen as a composable function object. On each call it can skip the
 * group, opens a trace section when tracing is on, reads a capture hint from the domain object to
 * decide whether a message is shown, and hands the domain, callback and byte array to a screen
 * scaffold through three tracked child lambdas. The companion builds a method name from a byte
 * table, resolves methods reflectively and caches them in ReflectionCache. The string routine runs
 * a 16-round Feistel network over pairs of packed ints. The companion's counters and tables are
 * static, so every instance shares them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.SharedElementCallback

/**
 * Implements the (Composer, Int) -> Unit function type, so an instance can be passed wherever a
 * composable lambda of that shape is expected; the three constructor values are only read, never
 * replaced.
 */
internal class SelfieCaptureWriteContent(
    private val domain: SelfieCaptureFragmentonViewCreated211,
    private val callback: SharedElementCallback,
    private val bs: ByteArray
) : (Composer, Int) -> Unit {
    /**
     * Passes the changed flags to render unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        val next = flowCounterA + 109
        flowCounterB = next % 128
        render(composer, i)
        val after = flowCounterB + 53
        flowCounterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(composer: Composer, changed: Int) {
        // When the changed bits under mask 0xb equal 2 and the composer allows skipping, the body
        // is skipped entirely: no trace is opened and the scaffold is not called.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val next = flowCounterA + 53
            flowCounterB = next % 128
            composer.skipToGroupEnd()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The trace name is built only while tracing is active, because building it runs the
        // reflective block routine; the string comes back through a one-slot array and is
        // interned.
        if (isTraceInProgress()) {
            val next = flowCounterB + 117
            flowCounterA = next % 128
            val intArray = intArrayOf()
            val array = arrayOfNulls<Any>(1)
            if (next % 2 != 0) {
                decryptToString(intArray, 2917, array)
            } else {
                decryptToString(intArray, 131, array)
            }
            traceEventStart(85104250, changed, -1, (array[0] as String).intern())
        }
        val incoming: SelfieCaptureFragmentonViewCreated211 = domain
        // Two lookups lead from the domain to the hint, and each cast throws ClassCastException if
        // the call returns another type.
        val resultBack = BiometricTokenEncryptionResponse.callFragmentMember(arrayOf<Any?>(incoming),
            -1157186570, 1157186579, System.identityHashCode(incoming)) as SelfieCaptureScreenSelfieCaptureResultBack
        val hint = SelfieCaptureScreenSelfieCaptureResultBack.callResultMember(arrayOf<Any?>(resultBack),
            1834290194, -1834290194, System.identityHashCode(resultBack)) as CaptureHint
        // The message is shown only while the hint is inactive and has text
        val showMessage: Boolean
        // The result holds three cases: an active hint gives false, an inactive hint with an empty
        // message gives false, and an inactive hint with a message of length 3 gives true. The
        // message is read by repeating both lookups from the domain rather than reusing the hint.
        if (!hint.invoke()) {
            val next = flowCounterA + 23
            flowCounterB = next % 128
            val currentBack = BiometricTokenEncryptionResponse.callFragmentMember(arrayOf<Any?>(domain),
                -1157186570, 1157186579, System.identityHashCode(domain)) as SelfieCaptureScreenSelfieCaptureResultBack
            val messageLength = ((SelfieCaptureScreenSelfieCaptureResultBack.callResultMember(arrayOf<Any?>(currentBack),
                1834290194, -1834290194, System.identityHashCode(currentBack)) as CaptureHint).message() as CharSequence).length
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (messageLength > 0) {
                val after = flowCounterB + 73
                flowCounterA = after % 128
                showMessage = true
            } else {
                showMessage = false
            }
        } else {
            showMessage = false
        }
        // The scaffold state comes from the domain and the background colour from the current app
        // theme, so a theme change alters the colour passed below.
        val scaffoldState = domain.scaffoldState()
        val backgroundColor = AppTheme.colors(AppThemeDefaults.current, composer, AppThemeDefaults.changedFlags).backgroundColor
        // Each child lambda is wrapped with the composer under its own integer key. The body
        // lambda captures showMessage, so it receives the value computed just above for this
        // composition.
        ScreenScaffold.render(
            null,
            scaffoldState,
            ComposableLambdas.trackedLambda(composer, -496536491, SelfieCaptureScreenContent(domain)) as (Composer, Int) -> Unit,
            ComposableLambdas.trackedLambda(composer, -1533546892, SelfieCaptureWriteComposable(domain, callback)) as (Composer, Int) -> Unit,
            null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, backgroundColor, 0L,
            ComposableLambdas.trackedLambda(composer, -1482913412, SelfieCaptureScaffoldBody(showMessage, bs, domain)) as (Any?, Composer, Int) -> Unit,
            composer, 3456, 12582912, 98289
        )
        // Closes the trace section opened above, and only while tracing is still active.
        if (isTraceInProgress()) {
            val next = flowCounterA + 79
            flowCounterB = next % 128
            traceEventEnd()
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }


    private companion object {
        /**
         * Output length is 1 - second * 4, so second must be zero or negative; second = -2 gives 9
         * bytes. The first byte comes from 103 - seed * 2, and each later byte adds the next table
         * byte, starting at index first + 5.
         */
        private fun unpackString(first: Byte, second: Byte, seed: Int, output: Array<Any?>) {
            var index = first + 4
            var value = 103 - seed * 2
            val source = nameBytes
            val size = 1 - second * 4
            val byteArray = ByteArray(size)
            var count: Int
            // Without a table, the start value is shifted by first + 4.
            if (source == null) {
                count = 0
                value = index + value
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                byteArray[count] = value.toByte()
                index++
                if (next == size) {
                    // Each byte becomes the char of the same unsigned value
                    output[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                count = next
                value += delta
            }
        }

        // Decodes one key word through a reflectively resolved and cached method
        private fun decodeKey(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                // The first call resolves the method and stores it under a fixed key; later calls
                // reuse the cached Method.
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackString(first, second, second.toInt(), name)
                    // The method takes one int and is invoked statically with a null receiver.
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrows the cause, if any, so callers see the underlying exception rather than
                // a reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Opaque control-flow counters
        private var decodeCounterOut: Int = 0
        private var decodeCounterIn: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        /**
         * nameBytes supplies the per-byte deltas for unpackString, and keyTable supplies the words
         * that decryptToString decodes into round keys.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()
        private const val nameSeed = 228
    }

    // Block-decrypts the packed input into a string of the given length
    private fun decryptToString(input: IntArray, length: Int, output: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        val chars = CharArray(input.size * 2)
        // keyTable is decoded twice: the first result only fixes the size of keys, and the second
        // copy fills it. A null keyTable fails at the !! below.
        val kt = keyTable
        var sized: IntArray? = kt
        if (kt != null) {
            val size = kt.size
            val intArray = IntArray(size)
            for (index in (0 until size)) {
                val next = decodeCounterIn + 79
                decodeCounterOut = next % 128
                intArray[index] = decodeKey(kt[index])
            }
            sized = intArray
        }
        val keys = IntArray(sized!!.size)
        var source = keyTable
        if (source != null) {
            val copy = IntArray(source.size)
            for (index in source.indices) {
                copy[index] = decodeKey(source[index])
            }
            val next = decodeCounterIn + 39
            decodeCounterOut = next % 128
            source = copy
        }
        System.arraycopy(source!!, 0, keys, 0, keys.size)
        state.position = 0
        // Each step consumes two ints, input[position] and input[position + 1], and writes four
        // chars. Nothing in this body changes position.
        while (state.position < input.size) {
            block[0] = (input[state.position] shr 16).toChar()
            block[1] = input[state.position].toChar()
            block[2] = (input[state.position + 1] shr 16).toChar()
            block[3] = input[state.position + 1].toChar()
            // The two chars are rejoined into 32 bits. For example, input 0x00010002 splits into
            // chars 0x0001 and 0x0002 and rebuilds left = 0x00010002.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Keys are permuted once before and once after every block, so the key order depends
            // on how many blocks have run.
            BlockCipherState.permuteKeys(keys)
            // Each round XORs left with keys[round], mixes it, and combines it reflectively with
            // the state into a new right half; the halves then rotate.
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val mixed = BlockCipherState.feistel(state.left)
                val roundResult = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = roundResult
            }
            // Undoes the final rotation, then XORs with keys[16] and keys[17], so keys needs at
            // least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            val outputBlock = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.permuteKeys(keys)
            // Chars land at position * 2 through position * 2 + 3, and chars has input.size * 2
            // slots.
            chars[state.position * 2] = block[0]
            chars[state.position * 2 + 1] = block[1]
            chars[state.position * 2 + 2] = block[2]
            chars[state.position * 2 + 3] = block[3]
            try {
                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the result; a length beyond chars.size throws.
        output[0] = String(chars, 0, length)
    }
}
