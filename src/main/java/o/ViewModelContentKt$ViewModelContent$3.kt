/*
 * Renders a ViewModelContent with the current state of a StateHolder as a three-argument
 * composable lambda. invoke forwards to render, which lets Compose skip the group when allowed and
 * otherwise draws the content inside an optional trace section named by decode. decode turns an
 * int array into a string through a round-based block transform. Its per-round helpers, like the
 * key transform in unmaskSchedule, are static methods resolved by reflection once and cached by
 * int key. The counters live in the companion, so all instances read and rewrite the same values.
 */
package o

import common.UiState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class `ViewModelContentKt$ViewModelContent$3` internal constructor(
    content: ViewModelContent,
    viewModel: StateHolder<UiState>
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {
    internal val `$content`: ViewModelContent = content
    internal val `$viewModel`: StateHolder<UiState> = viewModel

    /**
     * From the start values 1 and 0, a pass where render touches neither counter sets
     * invokeCounter to (1 + 71) % 128 = 72 and then invokeParity to (72 + 69) % 128 = 13.
     */
    override fun invoke(receiver: ContentScope, composer: Composer, changed: Int) {
        val i = invokeParity + 71
        invokeCounter = i % 128
        if (i % 2 != 0) {
        }
        render(receiver, composer, changed)
        val i1 = invokeCounter + 69
        invokeParity = i1 % 128
        if (i1 % 2 == 0) {
        }
    }

    fun render(`$this$$receiver`: ContentScope, `$composer`: Composer, `$changed`: Int) {
        // The mask keeps bits 0, 4 and 6: changed = 16 lets a skipping composer skip, while
        // changed = 17 has bit 0 set and always renders.
        if ((`$changed` and 0x51) == 16) {
            val i1 = invokeCounter + 5
            invokeParity = i1 % 128
            if (i1 % 2 == 0) {
                `$composer`.skipping
                // deliberate null dereference on this counter path
                throw NullPointerException()
            }
            if (`$composer`.skipping) {
                val i2 = invokeParity + 109
                invokeCounter = i2 % 128
                // skipToGroupEnd moves the composer past this group, keeping what Content drew
                // before without calling it again.
                `$composer`.skipToGroupEnd()
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val i1 = invokeCounter + 93
            invokeParity = i1 % 128
            if (i1 % 2 == 0) {
            }
            val encoded = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 155, out)
            traceEventStart(-1153191581, `$changed`, -1, (out[0] as String).intern())
        }
        // current() is read on each render, so Content gets the holder's latest state; in the
        // default mask 2, bit 1 marks the second argument, passed as null, as taking its default.
        `$content`.Content(`$viewModel`.current(), null, `$composer`, UiState.`$stable` or 0x200, 2)
        if (isTraceInProgress()) {
            val i1 = invokeParity + 101
            invokeCounter = i1 % 128
            traceEventEnd()
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val byteSeed = 94
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Each update adds a constant to one counter of a pair and stores the sum modulo 128 in
         * the other, so both stay within 0 to 127.
         */
        private var invokeCounter = 0
        private var invokeParity = 1
        private val keySchedule: IntArray? = intArrayOf()

        // Failures inside a reflective call are rethrown as their cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException, so
                // rethrowing the cause shows callers the helper's own exception.
                throw e.cause ?: e
            }

        // Passes each key word through a reflectively resolved transform.
        private fun unmaskSchedule(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (index in source.indices) {
                result[index] = unwrapping {
                    val args = arrayOf<Any?>(source[index])
                    // The helper is looked up on first use and kept in methodCache under
                    // -1907295932, so later words and calls reuse it; its name comes from
                    // decodeName, which with a count of 0 yields one char.
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                }
            }
            return result
        }

        // Decodes an obfuscated string, two ints per four chars, with a 16-round block cipher.
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // keySchedule passes through unmaskSchedule twice: the first result only sets key's
            // length and the second is copied in, so keySchedule itself keeps its loaded words.
            var schedule = keySchedule
            if (schedule != null) {
                val i1 = decodeParity + 69
                decodeCounter = i1 % 128
                schedule = unmaskSchedule(schedule)
            }
            val key = IntArray(schedule!!.size)
            var source = keySchedule
            if (source != null) {
                val i1 = decodeCounter + 49
                decodeParity = i1 % 128
                source = unmaskSchedule(source)
            }
            System.arraycopy(source!!, 0, key, 0, key.size)
            state.index = 0
            while (true) {
                // The method never advances state.index itself, so the loop ends only when a call
                // that receives state moves it to encoded.size or past it; length must not exceed
                // chars.size or the String constructor throws.
                if (state.index >= encoded.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                // Each int gives two chars, high half first, and the next lines rebuild it:
                // 0x00010002 becomes 0x0001 and 0x0002, and (0x0001 shl 16) + 0x0002 is 0x00010002
                // again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.swapKey(key)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.mix(state.left)
                    val next = unwrapping {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    state.left = state.right
                    state.right = next
                    round++
                    val i4 = decodeCounter + 65
                    decodeParity = i4 % 128
                    if (i4 % 2 == 0) {
                    }
                }
                // Undoing the last exchange and then mixing in key[16] and key[17] means key needs
                // at least 18 words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val pair = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKey(key)
                // Each block writes four chars from state.index * 2; with chars sized encoded.size
                // * 2 and the index stepping by two, four ints fill chars 0 to 3, then 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                unwrapping {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                }
            }
        }

        // Builds a short method name from a running sum over nameBytes.
        private fun decodeName(count: Int, offset: Byte, seed: Int, out: Array<Any?>) {
            // Each byte after the first adds the next nameBytes entry to a running value, and
            // toByte keeps its low 8 bits, so 300 is stored as 44.
            val size = count * 4 + 1
            val source = nameBytes
            var value = seed * 2 + 103
            var position = 4 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // high byte zero: each byte becomes one char
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![position]
                index++
                position++
            }
        }
    }
}
