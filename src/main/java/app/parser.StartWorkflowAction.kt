/*
 * Builds a workflow component from the owner parser's host argument and dispatches it with the
 * stored identifier and a string made at run time, each time the action is invoked. launchWorkflow
 * does the work: it gets a factory result, calls createWorkflow, and passes the companion through
 * two nested dispatch calls. decodeChars produces that string by XOR-mixing chars with helper
 * methods found by reflection and cached in ReflectionCache, and decodeString builds the method
 * names for some of those lookups. The companion counters are static, so every instance and every
 * call reads and updates the same values.
 */
package app

import java.lang.reflect.Method

internal class StartWorkflowAction(private val owner: parser, private val identifier: String) : Function0<Unit> {
    override fun invoke() {
        // Control-flow counters; the throwing branches are never reached in single-threaded use.
        val i = invokeCounter + 73
        // Starting from invokeCounter 0, i is 73 and viewModelsCounter becomes 73; the % 128 keeps
        // each counter in 0..127.
        viewModelsCounter = i % 128
        launchWorkflow()
        val i1 = invokeCounter + 55
        viewModelsCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun launchWorkflow() {
        // Continuing that trace, 73 + 81 = 154 sets invokeCounter to 26, and the later 26 + 27 =
        // 53 is odd.
        val i1 = viewModelsCounter + 81
        invokeCounter = i1 % 128
        val factory: HostedWebModuleFragmentshowExitDialog2.Factory = HostedWebModuleFragmentshowExitDialog2.FACTORY
        // The dispatch result is cast to HostedWebModuleFragmentshowExitDialog2 so that
        // createWorkflow can supply the companion used below.
        val companion: WorkflowComponentCompanion =
            (HostedWebModuleFragmentshowExitDialog2.Factory.dispatch(arrayOf<Any?>(factory, owner.hostArgument()), 457363630, -457363630, System.identityHashCode(factory)) as HostedWebModuleFragmentshowExitDialog2).createWorkflow()
        val s = identifier
        // decodeChars returns nothing and writes its string into result[0], so a one-slot array is
        // passed in.
        val result = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u81f2', charArrayOf(), result)
        // The inner dispatch takes the companion, the interned decoded string and the identifier,
        // and its result is the only element passed to the outer dispatch.
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(
                WorkflowComponentCompanion.dispatch(arrayOf<Any?>(companion, (result[0] as String).intern(), s), 334151375, -334151374, System.identityHashCode(companion)) as WorkflowComponentCompanion
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val i2 = invokeCounter + 27
        viewModelsCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private val KEY_SEED: Int = 19
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * decodeChars XORs keyChar, keyInt and keyLong with the same 64-bit mask before folding
         * them into each output char.
         */
        private var keyChar: Char = '\u630a'
        private var keyInt: Int = 1657103114
        private var keyLong: Long = -1837029352535581176L
        /**
         * Each decodeChars call sets cursorB = (cursorA + 3) % 128 and then cursorA = (cursorB +
         * 69) % 128; from 0 this gives 3 and then 72.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var invokeCounter = 0
        private var viewModelsCounter = 1

        // Decodes an obfuscated string; the mixing steps are looked up through reflection and cached.
        @JvmStatic
        private fun decodeChars(key: CharArray, offset: Int, data: CharArray, seedMask: Char, seed: CharArray, result: Array<Any?>) {
            val d: DecodeState = DecodeState()
            // The copies are mutated inside the loop, so the caller's key and seed arrays stay
            // unchanged.
            val ints: CharArray = seed.copyOf()
            val input = key.copyOf()
            ints[0] = (ints[0].code xor seedMask.code).toChar()
            input[2] = input[2] + offset

            val outputSize = data.size
            val output: CharArray = CharArray(outputSize)
            d.index = 0
            val next = cursorA + 3
            cursorB = next % 128
            // One output char is written per data char, so the result has the same length as data.
            while (d.index < outputSize) {
                var first = 0
                var second = 0
                try {
                    // Each Method is cached under an int key, so reflection lookup runs only on
                    // the first miss for that key.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, minusOne, (minusOne + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // first and second are computed from d and then used as indexes into input and
                    // ints, so they must fall within those arrays.
                    first = (method as Method).invoke(null, d) as Int
                    var method2 = ReflectionCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, d) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // rethrowing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }

                // d.index % 4 cycles through slots 0..3, so index 5 reads ints[1]; ints therefore
                // needs at least four entries.
                val mixed = ints[d.index % 4].code * 32718
                val firstChar = input[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, d, mixed, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed2 = ints[second].code * 32718
                val secondChar = input[first]
                val mixedChar: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, minusOne, (-minusOne).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed2, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back to input and ints carries the mixed state into later iterations.
                input[second] = mixedChar
                ints[second] = d.remainder
                // The keyInt and keyChar terms are cut to 32 and 16 bits, and the final toChar
                // keeps only the low 16 bits of the combined XOR.
                output[d.index] = (data[d.index].code.toLong()
                        xor ints[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                d.index++
            }

            val value = String(output)
            val i1 = cursorB + 69
            cursorA = i1 % 128
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            result[0] = value
        }

        @JvmStatic
        private fun decodeString(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte, result: Array<Any?>) {
            // lengthSeed sets the output length, so for example -1 gives 1 + 3 = 4 bytes.
            val length: Int = 1 - lengthSeed * 3
            val out: ByteArray = ByteArray(length)
            var i: Int = 0
            // Because j is incremented before each read, the first table byte used is at indexSeed
            // + 5.
            var j: Int = 4 + indexSeed
            var salt: Int = 7 * valueSeed + 114

            while (true) {
                j += 1
                // Each output byte is the running salt, truncated by toByte.
                out[i] = salt.toByte()
                i += 1
                if (i == length) {
                    // One char per byte, high byte zero.
                    result[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // salt accumulates table bytes, so each char depends on every earlier byte that
                // was read.
                salt += encodedBytes[j]
            }
        }
    }
}
