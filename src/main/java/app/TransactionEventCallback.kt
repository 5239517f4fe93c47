/*
 * Routes a three-argument transaction event to one of five listener callbacks on the owner. invoke
 * advances a shared step counter and hands off to handleEvent. handleEvent first compares the
 * owner's configured mode with a string built by decryptString, and on a match goes straight to
 * onModeMatched. Otherwise it parses the role and transaction type names as enum constants and
 * uses them to pick one of four callbacks. decryptString builds its result one char at a time from
 * helper methods found by reflection, with names for two of them from decodeString, and caches
 * each resolved Method; the companion counters are shared by every instance.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Receives a transaction event as (role name, transaction type name, payload) and forwards the payload
 * to the owner's listener callback that matches the role and the transaction type.
 */
class TransactionEventCallback(private val owner: TransactionEventHandler) :
    Lambda<Unit>(3), Function3<String, String, String, Unit> {

    override fun invoke(roleName: String, typeName: String, info: String) {
        // The sum is reduced modulo 128 into invokePhase, so it stays in 0..127; with the initial
        // invokeStep of 1 the sum is 36, which is even, so the else branch runs.
        val i = invokeStep + 35
        invokePhase = i % 128
        if (i % 2 != 0) {
            handleEvent(roleName, typeName, info)
            (null as Any?)!!.hashCode()
        } else {
            handleEvent(roleName, typeName, info)
        }
    }

    fun handleEvent(roleName: String, typeName: String, info: String) {
        val i = invokePhase + 97
        invokeStep = i % 128
        // The mode check runs before any enum parsing, so a matching mode sends info to
        // onModeMatched even when roleName or typeName match no enum constant.
        val mode = owner.config.settings().mode()
        val decrypted = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -519874657, charArrayOf(), '\u3c28', charArrayOf(), decrypted)
        if (mode == (decrypted[0] as String).intern()) {
            owner.listener.onModeMatched(info)
            return
        }
        // Enum valueOf throws IllegalArgumentException for a name that matches no constant
        // exactly, and that exception leaves invoke; every role other than INITIATOR falls to the
        // participant branch.
        val role = ParticipantRole.valueOf(roleName)
        if (role == ParticipantRole.INITIATOR) {
            val type = TransactionType.valueOf(typeName)
            if (type == TransactionType.SEND_MONEY) {
                owner.listener.onInitiatorSendMoney(info)
            } else {
                owner.listener.onInitiatorOther(info)
            }
        } else {
            val type = TransactionType.valueOf(typeName)
            if (type == TransactionType.SEND_MONEY) {
                // Only the participant SEND_MONEY path advances invokeStep a second time, again
                // kept in 0..127 by the modulo.
                val next = invokePhase + 93
                invokeStep = next % 128
                // Participant SEND_MONEY events go to the listener's invoke operator rather than
                // to a named callback.
                owner.listener.invoke(info)
            } else {
                owner.listener.onParticipantOther(info)
            }
        }
    }

    /**
     * These fields live once per class, so the phase and step counters are read and written by
     * every TransactionEventCallback and every decryptString call.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedKey = 56
        private var decryptPhase = 0
        private var decryptStep = 1
        private var invokePhase = 0
        private var invokeStep = 1
        private val writeKey = -2476517078211514592L
        private val intKey = 1657103114
        private val charKey = '\u630a'

        /** Builds a method name from [encodedBytes]; every byte becomes one char with a zero high byte. */
        private fun decodeString(
            offsetSeed: Short,
            lengthSeed: Short,
            startSeed: Byte,
            out: Array<Any?>,
        ) {
            // With lengthSeed 0 the length is 1, so the loop stores only the starting value and
            // returns before it reads any source byte.
            val length = 1 - (lengthSeed * 2)
            val source: ByteArray? = encodedBytes
            var position = (offsetSeed * 2) + 4
            var value = (startSeed * 7) + 114
            val buffer = ByteArray(length)
            var index: Int
            if (source == null) {
                value = length + -value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                buffer[index] = value.toByte()
                if (nextIndex == length) {
                    // Masking with 0xff maps each signed byte to 0..255 before it becomes a char,
                    // so negative bytes are not sign-extended.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next source byte, read from
                // position upward; toByte keeps only the low eight bits.
                value -= source!![position]
                position++
                index = nextIndex
            }
        }

        /**
         * Decrypts [input] char by char; the per-step key indices and key chars come from helper methods
         * that are resolved by reflection and cached in [ReflectionCache.methodCache].
         */
        private fun decryptString(
            key: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            table: CharArray,
            out: Array<Any?>,
        ) {
            // The table and key are copied so the caller's arrays are left unchanged while their
            // copies are changed on each step.
            val state = CipherState()
            val tableCopy = CharArray(table.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            tableCopy[0] = (tableCopy[0].code xor seed.code).toChar()
            keyCopy[2] = keyCopy[2] + shift
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decryptStep = (decryptPhase + 71) % 128
                val keyIndex = try {
                    // Each helper Method is stored under a fixed integer key on first use, so the
                    // name decoding and getMethod lookup run at most once per key.
                    var method: Any? = ReflectionCache.methodCache[-818761910]
                    if (method == null) {
                        val target = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the helper in InvocationTargetException;
                    // rethrowing the cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val nextIndex = try {
                    var method: Any? = ReflectionCache.methodCache[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 only ever reads the first four table entries here, whatever
                // the input length.
                val mixed = tableCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = tableCopy[nextIndex].code * 32718
                val keyCharNext = keyCopy[keyIndex]
                val replacement = try {
                    var method: Any? = ReflectionCache.methodCache[-1139470247]
                    if (method == null) {
                        val target = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixedNext, keyCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[nextIndex] = replacement
                // The state value written by the third helper becomes the table char that is mixed
                // into this step's output.
                tableCopy[nextIndex] = state.value
                // Each constant is XORed with the same 64-bit mask before it is combined; toInt
                // and toChar cut the last two terms down to 32 and 16 bits, and the final toChar
                // keeps the low 16 bits.
                output[state.index] = (input[state.index].code.toLong()
                    xor tableCopy[nextIndex].code.toLong()
                    xor (writeKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                decryptStep = (decryptPhase + 101) % 128
            }
            val result = String(output)
            val next = decryptStep + 89
            // The phase counter is advanced once per call after the loop, modulo 128.
            decryptPhase = next % 128
            // Opaque check: the counters always keep this sum even, so the division is never reached.
            if (next % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 33 / 0
            }
            // Callers pass a one-slot array and read the decrypted String from its first element.
            out[0] = result
        }
    }
}
