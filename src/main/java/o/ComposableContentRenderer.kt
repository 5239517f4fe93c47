/*
 * A composable lambda that takes the composer and the changed mask. When nothing changed and the
 * composer may skip, it skips its group; otherwise it only opens and closes a trace section whose
 * name is decoded at run time. The decoder runs blocks of two ints through sixteen rounds, with
 * keys derived from intTable. Parts of each round come from static methods found by reflection,
 * each looked up once and kept in ReflectionCache.methodCache under a fixed int key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object ComposableContentRenderer : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Each entry is mapped through invokeIntMethod to form the key array, so its size fixes the
     * key count, and decryptString reads keys 0 to 17.
     */
    private var intTable = IntArray(0)

    private val emptyBytes: ByteArray = ByteArray(0)



    override fun invoke(composer: Composer, changed: Int) {

        render(composer, changed)

    }

    // Compose body that emits nothing: it only skips or records trace events.
    fun render(composer: Composer, changed: Int) {

        // 0xb keeps the force bit and the change bits, and only the value 2 means nothing changed
        // and recomposition was not forced; for example, changed 2 gives 2 and may skip, while
        // changed 3 gives 3 and runs.
        if ((changed and 0xb) == 2 && composer.skipping) {

            composer.skipToGroupEnd()

            return

        }

        if (isTraceInProgress()) {

            val traceName = arrayOfNulls<Any>(1)

            decryptString(intArrayOf(), 131, traceName)

            // The first argument is this composable's fixed trace key, and changed goes in as the
            // first dirty mask.
            traceEventStart(-1800750001, changed, -1, (traceName[0] as String).intern())

        }

        if (isTraceInProgress()) {

            traceEventEnd()

        }

    }



    // Decodes an int-encoded string with a 16-round Feistel cipher keyed by intTable.
    private fun decryptString(source: IntArray, length: Int, out: Array<Any?>) {

        val state = CipherState()

        val block = CharArray(4)

        val chars = CharArray(source.size * 2)

        val firstTable = intTable

        val firstDecoded = IntArray(firstTable.size) { index -> invokeIntMethod(firstTable[index]) }

        val keys = IntArray(firstDecoded.size)

        val secondTable = intTable

        val secondDecoded = IntArray(secondTable.size) { index -> invokeIntMethod(secondTable[index]) }

        System.arraycopy(secondDecoded, 0, keys, 0, keys.size)

        state.index = 0

        while (state.index < source.size) {

            // Each source int carries two 16-bit chars, high half first; for example, 0x12345678
            // splits into 0x1234 and 0x5678, and the next lines rejoin them into 0x12345678 as
            // left.
            block[0] = (source[state.index] shr 16).toChar()

            block[1] = source[state.index].toChar()

            block[2] = (source[state.index + 1] shr 16).toChar()

            block[3] = source[state.index + 1].toChar()

            state.left = (block[0].code shl 16) + block[1].code

            state.right = (block[2].code shl 16) + block[3].code

            // Keys change before the rounds and again after each block, so a block decodes
            // correctly only when every earlier block has been processed in order from index 0.
            CipherState.transformKeys(keys)

            for (round in 0..15) {

                state.left = state.left xor keys[round]

                val mixed = CipherState.roundFunction(state.left)

                // The helper's round output becomes the new right half, and the old right half
                // moves to the left.
                val roundResult = invokeRoundMethod(state, mixed)

                state.left = state.right

                state.right = roundResult

            }

            // After the last round the halves swap back, then get whitened with keys 16 and 17.
            val swap = state.left

            state.left = state.right

            state.right = swap

            state.right = state.right xor keys[16]

            state.left = state.left xor keys[17]

            block[0] = (state.left ushr 16).toChar()

            block[1] = state.left.toChar()

            block[2] = (state.right ushr 16).toChar()

            block[3] = state.right.toChar()

            CipherState.transformKeys(keys)

            // Output holds two chars per source int, so the block at index fills chars index*2 to
            // index*2+3.
            chars[state.index * 2] = block[0]

            chars[state.index * 2 + 1] = block[1]

            chars[state.index * 2 + 2] = block[2]

            chars[state.index * 2 + 3] = block[3]

            // Advances state.index to the next block.
            invokeVoidMethod(state)

        }

        // length trims the decoded chars to the string's real size and must not exceed chars.size.
        out[0] = String(chars, 0, length)

    }



    private fun invokeIntMethod(arg: Int): Int {

        try {

            // The reflective lookup happens once, and later calls take the cached Method for this
            // key.
            var method = ReflectionCache.methodCache.get(-1907295932)

            if (method == null) {

                val owner = ReflectionCache.loadClass(

                    '\u7705',

                    867,

                    40

                ) as Class<*>

                val start: Short = -1

                val offset: Short = (start + 1).toShort()

                val nameHolder = arrayOfNulls<Any>(1)

                // With count 0 the name is one byte long, so decodeLiteral returns on its first
                // pass.
                decodeLiteral(

                    start,

                    offset.toInt(),

                    offset,

                    nameHolder

                )

                method = owner.getMethod(

                    nameHolder[0] as String,

                    Int::class.javaPrimitiveType

                )

                ReflectionCache.methodCache.put(-1907295932, method)

            }

            return (method as Method).invoke(null, *arrayOf<Any>(arg)) as Int

        } catch (e: Throwable) {

            // Method.invoke wraps the callee's exception in an InvocationTargetException, and
            // rethrowing its cause surfaces the callee's own exception; lookup errors that have no
            // cause are rethrown unchanged.
            throw e.cause ?: e

        }

    }



    private fun invokeRoundMethod(state: CipherState, mixed: Int): Int {

        try {

            var method = ReflectionCache.methodCache.get(-1961624268)

            if (method == null) {

                method = (ReflectionCache.loadClass(

                    '䮾',

                    65,

                    17

                ) as Class<*>).getMethod(

                    "",

                    Any::class.java,

                    *arrayOf<Class<*>?>(

                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java

                    )

                )

                ReflectionCache.methodCache.put(-1961624268, method)

            }

            return (method as Method).invoke(

                null, *arrayOf<Any>(

                    state,

                    mixed,

                    state,

                    state

                )

            ) as Int

        } catch (e: Throwable) {

            throw e.cause ?: e

        }

    }



    private fun invokeVoidMethod(state: CipherState) {

        try {

            var method = ReflectionCache.methodCache.get(1839068945)

            if (method == null) {

                method = (ReflectionCache.loadClass(

                    0.toChar(),

                    3321,

                    39

                ) as Class<*>).getMethod(

                    "",

                    *arrayOf<Class<*>?>(

                        Any::class.java,

                        Any::class.java

                    )

                )

                ReflectionCache.methodCache.put(1839068945, method)

            }

            (method as Method).invoke(

                null, *arrayOf<Any>(

                    state,

                    state

                )

            )

        } catch (e: Throwable) {

            throw e.cause ?: e

        }

    }



    // Builds a Latin-1 string from running sums over emptyBytes.
    private fun decodeLiteral(

        start: Short,

        offset: Int,

        count: Short,

        out: Array<Any?>

    ) {

        val data = emptyBytes

        // The first byte is offset*4+103 cut to 8 bits, and each later byte adds the next data
        // entry to the running value.
        var value = offset * 4 + 103

        // position is incremented before it is used, so the first entry read is data[start+5].
        var position = start + 4

        // Names always have odd length: count 0 gives 1 byte and count 2 gives 5.
        val size = count * 2 + 1

        var index = -1

        val bytes = ByteArray(size)

        val last = size - 1

        while (true) {

            position++

            index++

            bytes[index] = value.toByte()

            if (index == last) {

                out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)

                return

            }

            value += data[position]

        }

    }

}
