/*
 * Decides whether a list entry may be moved from one position to another. invoke hands the check
 * to isSameEntry, which allows the move when a host flag is off; otherwise it rejects the move if
 * the source or target entry's key equals a string built by decrypt. decrypt processes chars in
 * pairs over 16 rounds, calling roundFunction and advance, which find their target methods by
 * reflection and cache them in ReflectionCache.methodCache. The companion's step counters are
 * shared by all instances and change on every call.
 */
package app

import java.lang.reflect.Method
import o.CMSAttributes

/**
 * Works as a (from, to) -> Boolean callback over the entries that cmsOf reads from host.
 */
internal class ListHostCanMoveCallback(private val host: ListHost) : Function2<ListPosition, ListPosition, Boolean> {

    companion object {
        /**
         * After the first byte, decodeMethodName subtracts entries from this table one by one.
         */
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 8
        /**
         * The four step counters live in the companion, so every instance updates the same values,
         * and each update keeps them in 0..127 through % 128.
         */
        private var decryptStepA = 0
        private var decryptStepB = 1
        private var stepA = 0
        private var stepB = 1
        /**
         * keyA and keyC are XORed with keyMask before they are mixed in; keyB and keyD go to
         * roundFunction unchanged.
         */
        private var keyC: Char = '\u2861'
        private var keyD: Char = '\ua000'
        private var keyA: Char = '\ue354'
        private var keyB: Char = '\u467f'
        /**
         * The unsigned literal is converted with its bit pattern kept, so the mask can be negative
         * as a Long.
         */
        private val keyMask: Long = 0xbe1ed7534af03308uL.toLong()

        // Decodes pairs of chars in 16 rounds; the round function and the cursor step are looked up by reflection
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's position marks the current pair, and only advance moves it forward.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass reads position and position + 1, so the input length is expected to be
            // even.
            while (cursor.position < input.size) {
                val outerStep = decryptStepA + 49
                decryptStepB = outerStep % 128
                pair[0] = input[cursor.position]
                pair[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so after the first
                // round it is 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decryptStepB + 79
                    decryptStepA = roundStep % 128
                    val second = pair[1]
                    val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyA.code.toLong() xor keyMask).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    // The new second char depends on the old second char and on values taken from
                    // the first char.
                    pair[1] = roundFunction(second.code, mixedFirst, shiftedFirst, keyB.code)
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyC.code.toLong() xor keyMask).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    // The first char is then mixed using the second char that was just updated, so
                    // the two steps cannot be swapped.
                    pair[0] = roundFunction(first.code, mixedSecond, shiftedSecond, keyD.code)
                    sum -= 40503
                    round++
                    val nextStep = decryptStepA + 59
                    decryptStepB = nextStep % 128
                }
                output[cursor.position] = pair[0]
                output[cursor.position + 1] = pair[1]
                advance(cursor)
            }
            // Only the first length chars are kept, and the result goes back through the
            // one-element out array.
            out[0] = String(output, 0, length)
        }

        private fun roundFunction(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The method is resolved by reflection only when the cache has no entry for this
                // key, and later calls reuse the cached entry.
                var method: Any? = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // The cause is rethrown so the caller sees the invoked method's own exception
                // rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(cursor: CipherCursor) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy = zero
                    val nameHolder = arrayOfNulls<Any>(1)
                    // All three arguments are zero, which sets up decodeMethodName's length, start
                    // index and first byte.
                    decodeMethodName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toInt(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With the zeros passed by advance, length is 1 and last is 0, so the loop writes one byte
         * and returns before it reads the table.
         */
        private fun decodeMethodName(seed: Short, countParam: Int, startParam: Int, out: Array<Any?>) {
            val length = 1 - countParam * 3
            var index = 3 - seed * 2
            val bytes = methodNameBytes
            var value = 72 - startParam * 4
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -bytes[index]
            }
        }
    }

    override fun invoke(from: ListPosition, to: ListPosition): Boolean {
        val step = stepB + 87
        stepA = step % 128
        // On an even step the result of isSameEntry is returned directly.
        if (step % 2 == 0) {
            return isSameEntry(from, to)
        }
        val result = isSameEntry(from, to)
        // On an odd step the call ends in a NullPointerException
        val objArr: Array<Any?>? = null
        val length = objArr!!.size
        return result
    }

    fun isSameEntry(from: ListPosition, to: ListPosition): Boolean {
        val step = stepA + 117
        stepB = step % 128
        // While the host flag is false, any move is allowed without looking at keys.
        if (!(cmsOf(this.host).ActivityViewModelLazyKt().write() as Boolean)) {
            return true
        }
        val enabledStep = stepB + 95
        stepA = enabledStep % 128
        // The target key is checked first, so the source entry is read only when the target
        // passes.
        val targetKey = cmsOf(this.host).IconCompatParcelizer().read()[to.index()].key()
        val targetHolder = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 6, targetHolder)
        if (targetKey == (targetHolder[0] as String).intern()) {
            val lockedStep = stepA + 47
            stepB = lockedStep % 128
            return false
        }
        val sourceKey = cmsOf(this.host).IconCompatParcelizer().read()[from.index()].key()
        val sourceHolder = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 6, sourceHolder)
        if (sourceKey == (sourceHolder[0] as String).intern()) {
            val lockedStep = stepA + 47
            stepB = lockedStep % 128
            return false
        }
        return true
    }

    private fun cmsOf(obj: ListHost): CMSAttributes {
        // Finds the host's state by passing the host and its identity hash to dispatch, then uses
        // it as CMSAttributes.
        return BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(obj), -1157186570, 1157186579, System.identityHashCode(obj)) as HostState as CMSAttributes
    }
}
