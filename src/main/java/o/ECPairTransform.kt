/*
 * Supplies a Compose lambda whose body emits no UI and, only while tracing is on, opens and closes
 * a trace section whose name is decoded at run time. The name comes from a 16-round Feistel cipher
 * over pairs of ints. Its round keys, round function and index step are all reached by reflection.
 * Each found method is cached in ReflectionCache.methodCache under a fixed int key, so it is
 * looked up only once.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ECPairTransform {
    /**
     * Wraps the single EmptyComposable instance under the same key that render passes to
     * traceEventStart, and false marks the lambda as untracked.
     */
    @Suppress("UNCHECKED_CAST")
    val content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(155191792, false, EmptyComposable.instance) as Function2<Composer, Int, Unit>

    internal class EmptyComposable private constructor() : (Composer, Int) -> Unit {

        override fun invoke(composer: Composer, changed: Int) {
            render(composer, changed)
        }

        fun render(composer: Composer, changed: Int) {
            // The masked bits of changed equal 2 when the caller marks nothing as changed. If the
            // composer may also skip, the group is skipped and no tracing happens.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                // The trace name is decoded again on every traced call rather than kept, and it is
                // interned before use.
                val traceName = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 135, traceName)
                traceEventStart(155191792, changed, -1, (traceName[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            // Masked round keys of the block cipher that decodes the trace name.
            private var keyTable: IntArray? = null

            // Deltas from which the name of the key-unmasking method is built.
            private val nameBytes = byteArrayOf()

            @JvmField
            val instance: EmptyComposable

            /**
             * initKeyTable must run before instance is created, so that keyTable is set by the
             * time render can reach decode.
             */
            init {
                initKeyTable()
                instance = EmptyComposable()
            }

            internal fun initKeyTable() {
                keyTable = intArrayOf()
            }

            // Decodes pairs of ints with a 16-round block cipher and stores the first `length` chars in out[0].
            private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val decoded = CharArray(data.size * 2)
                // The first unmasking pass only sizes the round-key table; the second one fills it.
                var sizingKey = keyTable
                if (sizingKey != null) {
                    sizingKey = unmaskKey(sizingKey)
                }
                val roundKeys = IntArray(sizingKey!!.size)
                var sourceKey = keyTable
                if (sourceKey != null) {
                    sourceKey = unmaskKey(sourceKey)
                }
                // Copying into roundKeys leaves keyTable itself untouched by the later permuteKey
                // calls.
                System.arraycopy(sourceKey, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                while (state.index < data.size) {
                    // Each int is split into its high and low 16 bits and joined again, so left
                    // ends up holding data[i] and right holds data[i+1]. For example, 0x00410042
                    // gives the chars 0x41 and 0x42.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // permuteKey is called before and after every block on the same roundKeys
                    // array, so any change it makes carries over to the next block.
                    CipherState.permuteKey(roundKeys)
                    // In each round, the left half is XORed with its round key, mixed and passed
                    // to roundFunction, and then the halves trade places.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val next = roundFunction(state, mixed)
                        state.left = state.right
                        state.right = next
                    }
                    // The swap undoes the last round's exchange. Keys 16 and 17 are then XORed
                    // into the right and left halves.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.permuteKey(roundKeys)
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    // advanceBlock is the only step in the loop that changes state.index, so the
                    // loop relies on it to move forward and end.
                    advanceBlock(state)
                }
                // length trims the result to the wanted number of chars and must not exceed
                // data.size * 2.
                out[0] = String(decoded, 0, length)
            }

            private fun unmaskKey(key: IntArray): IntArray {
                val unmasked = IntArray(key.size)
                for (i in key.indices) {
                    unmasked[i] = unmaskKeyWord(key[i])
                }
                return unmasked
            }

            /**
             * Finds the unmasking method once, by loading its class and building its name, and
             * then calls it statically with the word.
             */
            private fun unmaskKeyWord(word: Int): Int {
                try {
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    return (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap whatever the target throws, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
            }

            private fun roundFunction(state: CipherState, mixed: Int): Int {
                try {
                    var method = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    return (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun advanceBlock(state: CipherState) {
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
            private fun buildName(offset: Short, count: Int, base: Short, out: Array<Any?>) {
                val source = nameBytes
                val size = count * 2 + 1
                var position = 3 - offset * 2
                var value = 103 - base * 2
                val bytes = ByteArray(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        // The String(bytes, hibyte) constructor with hibyte 0 maps each byte b to
                        // the char (b and 0xff).
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    position++
                    val delta = source[position]
                    index = next
                    value += delta
                }
            }
        }
    }
}
