/*
 * Turns a ListRequest into a flow of ListResponse outcomes from the injected ListRepository, maps
 * each response to an ItemList and supplies an empty ItemList as the fallback result. The
 * Any-typed overrides cast their argument and forward to the typed protected methods. mapResponse
 * may append one string from decodeString. decodeString computes each character through
 * reflectively found methods cached in ReflectionRegistry.methodCache under fixed keys, and it
 * steps through advance; decodeName supplies the method names.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class ListFlowUseCase @Injectable constructor(
    private val spi: ListRepository
) : FlowUseCase() {
    protected fun emptyResult(): ItemList {
        return ItemList(emptyList())
    }

    // Appends one decoded entry when the response holds more than one item.
    protected fun mapResponse(i: ListResponse): ItemList {
        // A new mutable list is built, so the add below leaves the response's own list untouched.
        val list = i.items().toMutableList()
        // With zero or one item nothing is added; two items yield an ItemList of three.
        if (list.size > 1){
            val decoded = arrayOfNulls<Any>(1)
            decodeString(0, '\u6c1d', 3, decoded)
            // Interning makes equal decoded results share one String instance.
            list.add((decoded[0] as String).intern())
        }

        return ItemList(list)
    }

    protected fun write(i: ListRequest): Flow<Outcome<ListResponse>> {
        return spi.write(i.query())
    }

    /**
     * Constant inputs read by decodeString and decodeName.
     */
    companion object {
        private val NAME_DATA = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val CHAR_KEY = -7204319545349932629L
    }

    override fun map(i: Any): Any {
        // An argument that is not a ListResponse fails here with ClassCastException.
        return mapResponse(i as ListResponse)
    }

    override fun read(i: Any): Flow<Outcome<ListResponse>> {
        // A non-ListRequest argument throws ClassCastException before the repository is called.
        return write(i as ListRequest)
    }

    override fun write(): Any {
        return emptyResult()
    }

    // Decodes a string from ENCODED_CHARS through reflectively loaded helper methods.
    private fun decodeString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
        try {
            val state = DecoderState()
            // One long is computed per output character, so length fixes the result's size.
            val values = LongArray(length)
            state.index = 0
            // The body never increments state.index itself; the loop ends only through advance
            // changing it.
            while (state.index < length) {
                val position = state.index
                val encoded = ENCODED_CHARS[state.index + offset]
                // On first use the method is resolved and stored under this key, and later
                // iterations and calls reuse it.
                var charMethod = ReflectionRegistry.methodCache[-1906896943]
                if (charMethod == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, 0, name)
                    charMethod = (ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-1906896943] = charMethod
                }
                // The character code is passed boxed as an Int, and the result must be a Long or
                // the cast fails.
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                var mixMethod = ReflectionRegistry.methodCache[-1618389283]
                if (mixMethod == null) {
                    mixMethod = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionRegistry.methodCache[-1618389283] = mixMethod
                }
                // Each value depends on the character, its position, CHAR_KEY and the caller's
                // key.
                values[position] = (mixMethod as Method).invoke(
                    null,
                    charValue,
                    state.index.toLong(),
                    CHAR_KEY,
                    key.code
                ) as Long
                advance(state)
            }
            val cArr = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // toInt then toChar keeps only the low 16 bits of each long.
                cArr[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(cArr)
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
    }

    // Moves the decoder state to the next position through a reflectively loaded method.
    private fun advance(state: DecoderState) {
        // The same cache pattern as in decodeString means the name is built and the class loaded
        // only once.
        var stepMethod = ReflectionRegistry.methodCache[-583565890]
        if (stepMethod == null) {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            stepMethod = (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache[-583565890] = stepMethod
        }
        (stepMethod as Method).invoke(null, state, state)
    }

    // Builds a method name from NAME_DATA.
    private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
        // Worked example: first 1 starts value at 112 and first 0 at 116; with second 0 the length
        // is 1.
        var value = 116 - first * 4
        val length = 1 - second * 4
        val data = NAME_DATA
        var pos = 4 - third * 3
        val bytes = ByteArray(length)
        var count = 0
        while (true) {
            bytes[count] = value.toByte()
            // With length 1, the first byte is written and the method returns before data is read.
            if (++count == length) {
                // ISO-8859-1 maps each byte to exactly one char.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value minus the next data entry, starting at pos.
            val b = data[pos]
            pos++
            value += -b
        }
    }

}
