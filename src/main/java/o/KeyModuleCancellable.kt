/*
 * Provides a singleton composable content lambda that takes a ContentScope, a flag, a Composer and
 * change bits, and forwards the call to renderContent. renderContent either skips its group or
 * opens and closes a trace section. The trace label comes from decodeString, which expands the key
 * table through transformKey, runs each pair of data ints through sixteen keyed rounds and writes
 * four chars per pair. Every reflective step is looked up once through cachedMethod and wrapped in
 * unwrapped.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object KeyModuleCancellable : Function4<ContentScope, Boolean, Composer, Int, Unit> {


    private val encodedSeed = 90


    private val encodedData = byteArrayOf()


    /**
     * Runs after encodedSeed and encodedData are set, because Kotlin runs property initializers
     * and init blocks in source order.
     */
    init {

        decodeTable();
    }


    fun renderContent(element: ContentScope, composer: Composer, i: Int) {
        // Returns early only when the masked change bits equal 0x80 and the composer reports
        // skipping, so the group is left unchanged.
        if ((i and 0x281) == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are each guarded by isTraceInProgress, so a section opened here is closed
        // within the same call.
        if (isTraceInProgress()) {
            traceEventStart(1905620878, i, -1, decodeString(intArrayOf(), 108).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }


    override fun invoke(p1: ContentScope, p2: Boolean, p3: Composer, p4: Int) {
        renderContent(element = p1, composer = p3, i = p4)
    }

    /**
     * This is declared below the init block, so its initializer runs after decodeTable and assigns
     * table again.
     */
    private var table: IntArray = intArrayOf()
    private fun decodeTable() {
        table = intArrayOf()
    }

    // Decodes packed string data: every pair of ints is one block run through 16 rounds keyed by the table.
    private fun decodeString(data: IntArray, length: Int): String {
        val state = CipherState()
        val block = CharArray(4)
        val out = CharArray(data.size * 2)
        // the first pass over the table only fixes the key count
        val sized = IntArray(table.size) { transformKey(table[it]) }
        val keys = IntArray(sized.size)
        val source = IntArray(table.size) { transformKey(table[it]) }
        System.arraycopy(source, 0, keys, 0, keys.size)
        state.position = 0
        // Each pass reads data[position] and data[position + 1]. Each int splits into a high and a
        // low 16-bit char.
        while (state.position < data.size) {
            block[0] = (data[state.position] shr 16).toChar()
            block[1] = data[state.position].toChar()
            block[2] = (data[state.position + 1] shr 16).toChar()
            block[3] = data[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.transformKeys(keys)
            // Each round XORs left with its round key and feeds the value through the reflective
            // step. The old right becomes left and the result becomes right.
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val value = CipherState.transform(state.left)
                val result = unwrapped {
                    cachedMethod(-1961624268) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, state, value, state, state) as Int
                }
                state.left = state.right
                state.right = result
            }
            // The swap undoes the last round's exchange before the final XORs, so keys needs at
            // least 18 entries.
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.transformKeys(keys)
            // The output index is twice the int position, so at position 2 the block fills out[4]
            // to out[7].
            out[state.position * 2] = block[0]
            out[state.position * 2 + 1] = block[1]
            out[state.position * 2 + 2] = block[2]
            out[state.position * 2 + 3] = block[3]
            // moves the state on to the next block
            unwrapped {
                cachedMethod(1839068945) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }
        return String(out, 0, length)
    }

    /**
     * Applies a static one-int method from the loaded class to key and returns its Int result.
     */
    private fun transformKey(key: Int): Int = unwrapped {
        cachedMethod(-1907295932) {
            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
        }.invoke(null, key) as Int
    }

    // Looks a method up once and keeps it in the shared cache under the given key.
    private fun cachedMethod(key: Int, loader: () -> Method): Method {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = loader()
            ReflectionCache.methods.put(key, method)
        }
        return method as Method
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps a target's exception in InvocationTargetException, whose cause
            // is the original exception.
            throw e.cause ?: e
        }

    // Builds a name from the encoded bytes, one char per byte.
    private fun decodeName(b: Byte, s: Short, b1: Byte): String {
        val source = encodedData
        // With b, s and b1 all zero, value is 103, size is 1 and last is 0, so one byte is written
        // and encodedData is never read.
        var value = 103 - b1 * 2
        var index = 3 - s * 3
        val size = b * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // With hibyte 0, each char takes the byte's unsigned value.
                return java.lang.String(bytes, 0).toString()
            }
            index++
            val delta = source[index]
            position = next
            // Each later byte is the previous value minus the next encodedData entry, read from
            // index 4 - 3*s onward.
            value += -delta
        }
    }

}
