/*
 * A singleton function object that builds a string by running each character of an array through a
 * reflectively loaded static method, XOR-masking every result with a stored key, then narrowing
 * the results to chars and interning the string. invoke delegates to decodedValue, which picks a
 * seed from a counter's parity, calls decode and reads the result back from a one-slot output
 * array. decode and advance share one DecoderState, and both loops rely on advance to move its
 * position forward. The key must be set by initKey, which the initializer calls before any use.
 */
package o

import java.lang.reflect.Method

internal object DecodedStringSupplier : () -> String {
    /**
     * Combined with a fixed constant in decode; it stays zero until initKey runs.
     */
    private var key: Long = 0L

    private var stepA: Int = 0
    private var stepB: Int = 1

    /**
     * Stepped modulo 128, so after each update they stay in 0..127; the parity of indexB chooses
     * the seed in decodedValue.
     */
    private var indexA: Int = 0
    private var indexB: Int = 1

    init {
        stepA = 0
        stepB = 1
        indexA = 0
        indexB = 1
        initKey()
        val next = indexB + 95
        indexA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    override fun invoke(): String {
        indexB = (indexA + 89) % 128

        val value: String = decodedValue()

        indexA = (indexB + 45) % 128

        return value
    }

    /**
     * Decodes [data] with the reflected decoder steps and stores the result in out[0].
     */
    private fun decode(data: CharArray, id: Int, out: Array<Any?>) {
        // One state object serves the reflected method and advance for the whole call, so both
        // loops see the same position and seed.
        val dg = DecoderState()
        dg.seed = id
        val arr1: LongArray = LongArray(data.size)

        dg.position = 0
        while (dg.position < data.size) {
            val index = dg.position
            val ch = data[dg.position]
            val decoded: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = dg
                args[1] = dg
                args[0] = ch.code
                // The Method is looked up once and cached under a fixed key in the registry's
                // cache, so later calls skip the reflective lookup.
                var method = DecoderRegistry.methodCache[1402162071]
                if (method == null) {
                    method = (DecoderRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache[1402162071] = method
                }
                decoded = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so that callers see the exception the
                // reflected method itself threw.
                throw e.cause ?: e
            }

            // The slot is the index captured before advance ran, so each result lands at the
            // position of the character that produced it.
            arr1[index] = decoded xor (key xor 0xee1ef0123c7519ceuL.toLong())
            advance(dg)
            stepB = (stepA + 73) % 128
        }

        val arr2: CharArray = CharArray(arr1.size)
        // Reset so that the second pass walks the same positions again; toInt().toChar() keeps
        // only the low 16 bits of each Long.
        dg.position = 0
        while (dg.position < data.size) {
            val step = stepA + 31
            stepB = step % 128
            arr2[dg.position] = arr1[dg.position].toInt().toChar()
            advance(dg)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        out[0] = String(arr2)
    }

    /**
     * Moves the decoder state to the next position through the reflected step.
     */
    private fun advance(dg: DecoderState) {
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = dg
            args[0] = dg
            var method = DecoderRegistry.methodCache[-1754542114]
            if (method == null) {
                method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderRegistry.methodCache[-1754542114] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    internal fun initKey() {
        key = 7455010291054205402L
    }

    fun decodedValue(): String {
        indexB = (indexA + 109) % 128

        val dataArr: CharArray = CharArray(0)
        val out: Array<Any?> = arrayOfNulls<Any>(1)
        // An even indexB selects seed 2128, and an odd one selects 18199.
        val id = if (indexB % 2 == 0) 2128 else 18199

        decode(dataArr, id, out)

        // Interned so that equal results share one canonical String instance.
        return (out[0] as String).intern()
    }
}
