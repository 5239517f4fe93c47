package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReadCoroutine(
    private val owner: ScreenController,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val internalStateIndex = stateIndex + 27;
        stateFlag = internalStateIndex % 128

        val suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> {
                val pending = owner.repository()
                    .read()
                label = 1
                return if(pending.await(this) == suspended) suspended else Unit
            }
            1 -> {
                val internalStateFlag = stateFlag + 13;
                stateIndex = internalStateFlag % 128

                return Unit
            }
            else -> {
                val out = arrayOfNulls<Any>(1)
                decryptStrings(IntArray(0), 47, out)
                throw IllegalStateException(
                    (out[0] as String)
                        .intern()
                )
            }
        }
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as ReadCoroutine).invokeSuspend(Unit);
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return execute(scope, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReadCoroutine(owner, completion as Continuation<Any?>) as Continuation<Unit>
    }

    companion object {
        private val encodedBytes = ByteArray(0);
        private const val KEY_SEED = 180
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateIndex = 0;
        private var stateFlag = 1;

        private var keyTable = IntArray(0);

        // Decodes packed char pairs with a 16-round Feistel cipher whose key
        // transform and round steps are resolved reflectively.
        private fun decryptStrings(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherBlock();
            val chars = CharArray(4)
            val decoded = CharArray(data.size * 2)

            val keys = keyTable;
            val roundKeys = IntArray(keys.size) { idx ->
                invokeKey(keys[idx])
            };

            val subKeys = IntArray(roundKeys.size) { idx ->
                invokeKey(keys[idx])
            }

            state.index = 0

            while (state.index < data.size) {
                cursorB = (cursorA + 65) % 128
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[1 + state.index] shr 16).toChar()
                chars[3] = data[1 + state.index].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.prepare(subKeys)

                for (round in 0..15) {
                    state.left = state.left xor subKeys[round]
                    val w = CipherBlock.scramble(state.left);
                    val next = invokeRound(state, w);
                    state.left = state.right;
                    state.right = next;
                }

                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherBlock.prepare(subKeys)
                decoded[state.index * 2] = chars[0]
                decoded[state.index * 2 + 1] = chars[1]
                decoded[state.index * 2 + 2] = chars[2]
                decoded[state.index * 2 + 3] = chars[3]

                // Advances the block state to the next pair.
                invokeVoid(state)
            }
            out[0] = String(decoded, 0, length)
        }

        private fun invokeKey(key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeKey(0, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeRound(state: CipherBlock, value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeVoid(state: CipherBlock) {
            try {
                var method: Any? = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeKey(
            lengthSeed: Short,
            keySeed: Short,
            shift: Int,
            out: Array<Any?>
        ) {
            var i2 = keySeed * 3 + 103
            val bs: ByteArray? = encodedBytes
            var i = 3 - shift * 3

            var i3 = 0

            val bytes = ByteArray(1 - lengthSeed * 4)

            val lastIdx = bytes.size - 1

            if (bs == null) {
                i2 = i + lastIdx
            }

            while (true) {
                i++
                bytes[i3] = i2.toByte()
                if (i3 == lastIdx) break
                val b = bs!![i]
                i3++
                i2 += b
            }

            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
