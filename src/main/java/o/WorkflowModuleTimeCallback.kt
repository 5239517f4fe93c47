/*
 * Wraps a WorkflowModuleCompanion receiver as a no-argument bound function reference; invoking it
 * dispatches a call on that receiver through WorkflowModuleCompanion.dispatch. The name and
 * signature strings given to BoundFunctionReference come from decryptName each time an instance is
 * constructed. decryptName steps a CipherState through reflectively resolved helpers, which are
 * cached in ReflectionRegistry.methods. decodeBytes builds the method names for two of those
 * lookups. The counters in the companion are shared by all instances and are updated modulo 128 as
 * calls pass through.
 */
package o

import java.lang.reflect.Method

internal class WorkflowModuleTimeCallback(workflowModuleCompanion: Any?) : BoundFunctionReference(
    0,
    workflowModuleCompanion,
    WorkflowModuleCompanion::class.java,
    decryptName(charArrayOf(), -2081844462, charArrayOf(), '\u0000', charArrayOf()).intern(),
    decryptName(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(),
    0
), () -> Unit {

    /**
     * Both branches call run; the counter updates before and after each call keep both counters
     * within 0..127.
     */
    override fun invoke() {
        val step = callStep + 51
        callCounter = step % 128
        if (step % 2 != 0) {
            run()
            (null as Any?)!!.hashCode()
        } else {
            run()
        }
        val next = callCounter + 61
        callStep = next % 128
    }

    fun run() {
        val step = callStep + 79
        callCounter = step % 128
        // The receiver is cast to WorkflowModuleCompanion, so a receiver of another type throws
        // ClassCastException. The current time, truncated to Int, is the last dispatch argument.
        WorkflowModuleCompanion.dispatch(
            arrayOf<Any?>(receiver as WorkflowModuleCompanion), -1455524762,
            1455524762, System.currentTimeMillis().toInt()
        )
        val next = callCounter + 49
        callStep = next % 128
    }

    companion object {

        /**
         * Byte table read by decodeBytes from position offset * 2 + 4 onward.
         */
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 156
        private var decodeCounter = 0
        private var decodeStep = 1
        private var callCounter = 0
        private var callStep = 1
        private var mixLong = 9091969481185780490L
        private var mixInt = 851589560
        private var mixChar = '\u630a'

        // Decodes an obfuscated string using helpers resolved through reflection.
        private fun decryptName(key: CharArray, shift: Int, data: CharArray, mask: Char, seed: CharArray): String {
            // The seed and key are copied so the caller's arrays stay untouched while the loop
            // rewrites seedCopy and keyCopy.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            // shift is truncated to a Char before being added, so only its low 16 bits count; for
            // example, a shift of 65537 adds 1.
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Each pass reads two indexes from the state and updates the state from seed and key
            // chars. It writes a combined char back into keyCopy and takes the new seed char from
            // state.value. It then XORs the data char with that seed char and the three mix
            // fields.
            while (state.index < length) {
                decodeCounter = (decodeStep + 1) % 128
                try {
                    var firstLookup = ReflectionRegistry.methods.get(-818761910)
                    if (firstLookup == null) {
                        val owner = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                        val high: Byte = 1
                        val low = (high - 1).toByte()
                        firstLookup = owner.getMethod(decodeBytes(high, low.toShort(), low.toInt()), Any::class.java)
                        ReflectionRegistry.methods.put(-818761910, firstLookup)
                    }
                    // first indexes keyCopy and second indexes both copies, so these helpers must
                    // return values inside those arrays' bounds.
                    val first = (firstLookup as Method).invoke(null, state) as Int
                    var secondLookup = ReflectionRegistry.methods.get(-1356573093)
                    if (secondLookup == null) {
                        secondLookup = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(-1356573093, secondLookup)
                    }
                    val second = (secondLookup as Method).invoke(null, state) as Int
                    val seedProduct = seedCopy[state.index % 4].code * 32718
                    val keyChar = keyCopy[first]
                    var update = ReflectionRegistry.methods.get(1813657188)
                    if (update == null) {
                        update = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(1813657188, update)
                    }
                    (update as Method).invoke(null, state, seedProduct, keyChar.code)
                    val secondProduct = seedCopy[second].code * 32718
                    val nextKeyChar = keyCopy[first]
                    var combine = ReflectionRegistry.methods.get(-1139470247)
                    if (combine == null) {
                        val owner = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                        val high: Byte = 0
                        val low = high
                        combine = owner.getMethod(decodeBytes(high, low.toShort(), low.toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(-1139470247, combine)
                    }
                    val combined = (combine as Method).invoke(null, secondProduct, nextKeyChar.code) as Char
                    keyCopy[second] = combined
                    seedCopy[second] = state.value
                    // Each mix field is XORed with the same constant. The mixInt and mixChar
                    // results are cut to Int and Char before the final XOR, and the whole result
                    // is narrowed to a Char.
                    result[state.index] = (data[state.index].code.toLong()
                            xor seedCopy[second].code.toLong()
                            xor (mixLong xor 0x7e2d2a1262c5630aL)
                            xor (mixInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (mixChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    // The index advances only after every reflected call succeeds; if one throws,
                    // the exception leaves the loop with the index unchanged.
                    state.index++
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so callers see the underlying exception.
                    throw e.cause ?: e
                }
                decodeCounter = (decodeStep + 117) % 128
            }
            return String(result)
        }

        /**
         * Builds a string of 1 - count * 2 bytes. The first byte is 121 - base * 7, and each later
         * byte subtracts the table byte at the running position. Bytes are mapped to chars 0..255,
         * not decoded as UTF-8. Both callers pass count 0, giving a size of 1.
         */
        private fun decodeBytes(base: Byte, offset: Short, count: Int): String {
            var position = offset * 2 + 4
            val source = nameBytes
            var current = 121 - base * 7
            val size = 1 - count * 2
            val output = ByteArray(size)
            if (source == null) {
                current = size + -current
                position++
            }
            var index = 0
            while (true) {
                val next = index + 1
                output[index] = current.toByte()
                // The method returns once size bytes are written, so with size 1 it returns before
                // reading the table.
                if (next == size) {
                    return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                }
                current += -source[position]
                position++
                index = next
            }
        }
    }
}
