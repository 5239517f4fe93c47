/*
 * A no-argument callback that, when invoked, checks its method name against three decoded names.
 * On a match it passes a Primary, Secondary or Tertiary Clear.Request wrapping target to the
 * owner's request handler. invoke hands off to dispatch. dispatch compares the name's hashCode
 * first and then the full string from decode, so a hash match with different text sends nothing.
 * decode's per-character mixing goes through reflective methods cached in ReflectionCache by
 * integer id. The companion counters are shared by every instance and change on every call.
 */
package o

import java.lang.reflect.Method

internal class ClearWriteAction(private val methodName: String, private val owner: ClearHost, private val target: String) : () -> Unit {

    override fun invoke() {
        // Both branches call dispatch. The parity only picks the path: with lastIndex 1, step is
        // 70, nextIndex becomes 70 and the else branch runs.
        val step = lastIndex + 69
        nextIndex = step % 128
        if (step % 2 != 0) {
            dispatch()
            null!!
        } else dispatch()
    }

    fun dispatch() {
        // The hash is computed once so each branch can reject a name with an integer comparison
        // before decoding and comparing strings.
        val hash = methodName.hashCode()
        // Each key is matched by its hash first, then against its decoded name.
        run branches@{
            if (hash == 2068843) {
                if (methodName == decode(charArrayOf(), 0, charArrayOf(), '\u6c2a', charArrayOf()).intern()) {
                    // If the hash matches but the decoded text differs, no request is sent and
                    // control leaves the block through return@branches.
                    owner.requestHandler().invoke(Clear.Request.Primary(target))
                }
                return@branches
            }
            // Reached only when the first hash did not match.
            lastIndex = (nextIndex + 113) % 128
            if (hash == 1928597509) {
                if (methodName == decode(charArrayOf(), 0, charArrayOf(), '\ue1e1', charArrayOf()).intern()) {
                    owner.requestHandler().invoke(Clear.Request.Secondary(target))
                    lastIndex = (nextIndex + 7) % 128
                    return
                }
                return@branches
            }
            val check = nextIndex + 7
            lastIndex = check % 128
            if (check % 2 == 0) null!!
            // A name matching none of the three hashes sends nothing and falls through to the
            // final counter update.
            if (hash != 1993721162) return@branches
            if (methodName == decode(charArrayOf(), 0, charArrayOf(), '\u0594', charArrayOf()).intern()) {
                owner.requestHandler().invoke(Clear.Request.Tertiary(target))
                return
            }
        }
        // Runs after the first branch or when nothing matched. The direct returns in the second
        // and third branches skip this update.
        nextIndex = (lastIndex + 107) % 128
    }

    companion object {

        private const val OBFUSCATED_LONG = 9091969481185780490L
        private const val OBFUSCATED_INT = 1657103114
        private const val OBFUSCATED_CHAR: Char = '\ub75c'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private const val NAME_SEED = 83

        private val nameBytes: ByteArray = byteArrayOf()

        private var nextIndex: Int = 0
        private var lastIndex: Int = 1
        private var decodeSeed: Int = 0
        private var decodeStep: Int = 1

        /**
         * Works on copies of key and init, so the caller's arrays are never modified. It emits one
         * output char per char of data, in order.
         */
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, init: CharArray): String {
            val state = CipherState()
            val mix = CharArray(init.size)
            val table = CharArray(key.size)
            System.arraycopy(init, 0, mix, 0, mix.size)
            System.arraycopy(key, 0, table, 0, table.size)
            // Only the first mix entry is combined with seed, and only the third table entry is
            // shifted by offset.
            mix[0] = (mix[0].code xor seed.code).toChar()
            table[2] = table[2] + offset
            val out = CharArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                decodeStep = (decodeSeed + 73) % 128
                try {
                    // Reflective helpers are looked up once and cached by id.
                    var first = ReflectionCache.methods.get(-818761910)
                    if (first == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        first = cls.getMethod(memberName(b.toInt(), b.toShort(), b.toShort()), Any::class.java)
                        ReflectionCache.methods.put(-818761910, first)
                    }
                    val tableIndex = (first as Method).invoke(null, state) as Int

                    var second = ReflectionCache.methods.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, second)
                    }
                    val mixIndex = (second as Method).invoke(null, state) as Int

                    var third = ReflectionCache.methods.get(1813657188)
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, mix[state.position % 4].code * 32718, table[tableIndex].code)

                    var fourth = ReflectionCache.methods.get(-1139470247)
                    if (fourth == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        // NAME_SEED and 5 is 83 and 5, which is 1, so b is 1 and b1 is 0.
                        // memberName then gets length 0 and returns one char.
                        val b = (NAME_SEED and 5).toByte()
                        val b1 = (b - 1).toByte()
                        fourth = cls.getMethod(memberName(b.toInt(), b1.toShort(), b1.toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, fourth)
                    }
                    val mixed = (fourth as Method).invoke(null, mix[mixIndex].code * 32718, table[tableIndex].code) as Char

                    // Writing the mixed values back means each later character depends on the ones
                    // decoded before it.
                    table[mixIndex] = mixed
                    mix[mixIndex] = state.mixed
                    // The output char is the data char XORed with the current mix entry and with
                    // the folded companion constants, then narrowed back to a Char.
                    out[state.position] = (data[state.position].code.toLong()
                            xor mix[mixIndex].code.toLong()
                            xor (OBFUSCATED_LONG xor KEY_MASK)
                            xor (OBFUSCATED_INT.toLong() xor KEY_MASK).toInt().toLong()
                            xor (OBFUSCATED_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the underlying
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                state.position++
                decodeSeed = (decodeStep + 65) % 128
            }
            return String(out)
        }

        // Builds a reflective member name from the seed bytes, one byte per char.
        private fun memberName(seed: Int, start: Short, length: Short): String {
            // size is length times 3 plus 1, and reading starts at index 3 minus start times 3.
            // For example, length 0 gives size 1, so the first value is returned without reading
            // nameBytes.
            var index = 3 - start * 3
            val size = length * 3 + 1
            var value = seed * 7 + 114
            val source = nameBytes
            val result = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source[index]
                pos = next
            }
        }
    }
}
