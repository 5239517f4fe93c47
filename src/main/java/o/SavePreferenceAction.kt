/*
 * Saves a string into the host's preferences under a key built at run time by a block-cipher
 * routine, and moves two shared counters on every call. invoke changes the counters, calls
 * savePreference, then changes them again. savePreference picks the key length by the parity of
 * counter, gets an editor from the PreferenceStore factory for the fragment's host context, and
 * passes the editor, the interned key and title to PreferenceEditor dispatch calls. decodeString
 * produces the key through reflected helpers cached in ReflectionCache.methodCache. The counters
 * live in the companion, so every instance reads and changes the same values.
 */
package o

import core.PreferenceStore

import java.lang.reflect.Method

/**
 * Сохраняет значение в настройках приложения под расшифрованным ключом.
 *
 * @property fragment Экран карты, дающий контекст для настроек.
 * @property title Сохраняемое значение.
 */
internal class SavePreferenceAction(
    private val fragment: CardDetailsFragment,
    private val title: String
) : Function0<Unit> {

    /**
     * Every counter result is taken modulo 128, so it stays in 0..127; for example, counter 1
     * makes step 20 and stateIndex 20.
     */
    override fun invoke() {
        val step = counter + 19
        stateIndex = step % 128
        savePreference()
        // next uses counter as savePreference left it: continuing the example, counter is 85, next
        // is 190, stateIndex becomes 62, and 190 is even, so nothing is thrown.
        val next = counter + 105
        stateIndex = next % 128
        // Намеренный сбой при нечётном значении счётчика.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Записывает [title] в настройки и применяет изменения.
     */
    fun savePreference() {
        // stateIndex plus 65 chooses the branch: stateIndex 20 gives 85, counter becomes 85, and
        // the odd value takes the else branch with key length 30.
        val step = stateIndex + 65
        counter = step % 128
        if (step % 2 == 0) {
            // The factory dispatch gets the factory and the fragment's host context, and its
            // result is cast to PreferenceStore; any other return type ends in ClassCastException
            // before anything is written.
            val factory = PreferenceStore.FACTORY
            val editor = (PreferenceStore.Factory.dispatch(
                arrayOf<Any?>(factory, fragment.hostContext()),
                457363630, -457363630, System.identityHashCode(factory)
            ) as PreferenceStore).edit()
            val value = title
            // decodeString reports through a one-element array, so key[0] is read only after it
            // returns, and the String cast fails if it is still null.
            val key = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 87, key)
            // The inner dispatch takes the editor, the interned key and title and must return a
            // PreferenceEditor, which is then the only argument of the outer dispatch.
            PreferenceEditor.dispatch(
                arrayOf<Any?>(
                    PreferenceEditor.dispatch(
                        arrayOf<Any?>(editor, (key[0] as String).intern(), value),
                        334151375, -334151374, System.identityHashCode(editor)
                    ) as PreferenceEditor
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            // Same steps as the even branch; only the key length passed to decodeString differs.
            val factory = PreferenceStore.FACTORY
            val editor = (PreferenceStore.Factory.dispatch(
                arrayOf<Any?>(factory, fragment.hostContext()),
                457363630, -457363630, System.identityHashCode(factory)
            ) as PreferenceStore).edit()
            val value = title
            val key = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 30, key)
            PreferenceEditor.dispatch(
                arrayOf<Any?>(
                    PreferenceEditor.dispatch(
                        arrayOf<Any?>(editor, (key[0] as String).intern(), value),
                        334151375, -334151374, System.identityHashCode(editor)
                    ) as PreferenceEditor
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
        // Leaves stateIndex at (counter + 31) mod 128, e.g. 116 when counter is 85.
        val next = counter + 31
        stateIndex = next % 128
    }

    /**
     * counter and stateIndex feed each other across calls, so the branch a call takes depends on
     * every earlier call on any instance.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val decodeKey2: Int = 142
        private var rotatingIndexA = 0
        private var rotatingIndexB: Int = 1
        private var stateIndex = 0
        private var counter: Int = 1
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Расшифровывает [input] блочным шифром и кладёт первые [length] символов результата в [out].
         * Исключение вызванного через рефлексию метода разворачивается до его причины.
         */
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves and the block position between rounds and into
            // the reflected helpers.
            val state = BlockCipherState()
            val chars = CharArray(4)
            // Each input int holds two 16-bit chars, so the buffer is twice the input size, and
            // length must not exceed it.
            val result = CharArray(input.size * 2)
            // The first pass maps each keyTable entry through a reflected one-int method; its
            // result only sets the size of resultKeys.
            var keys = keyTable
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (index in keys.indices) {
                    rotatingIndexA = (rotatingIndexB + 113) % 128
                    decoded[index] = try {
                        // Methods are looked up by integer id and resolved by reflection only on a
                        // miss, then stored, so later calls skip getMethod.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (t: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, or the
                        // original one when there is no cause.
                        throw t.cause ?: t
                    }
                }
                keys = decoded
            }
            val resultKeys = IntArray(keys!!.size)
            // The second pass repeats the same mapping, and its output is copied into resultKeys,
            // which the rounds use.
            var keys2 = keyTable
            if (keys2 != null) {
                val arrKeys = IntArray(keys2.size)
                for (pos in keys2.indices) {
                    arrKeys[pos] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys2[pos]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                keys2 = arrKeys
            }
            System.arraycopy(keys2, 0, resultKeys, 0, resultKeys.size)
            state.position = 0
            // Each block consumes two input ints; nothing else in this loop changes
            // state.position, so progress rests on the reflected call at its end.
            while (state.position < input.size) {
                rotatingIndexB = (rotatingIndexA + 125) % 128
                // The two ints are split into four 16-bit chars and rejoined into the left and
                // right halves.
                chars[0] = (input[state.position] shr 16).toChar()
                chars[1] = input[state.position].toChar()
                chars[2] = (input[state.position + 1] shr 16).toChar()
                chars[3] = input[state.position + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                BlockCipherState.shuffleKeys(resultKeys)
                var keyIndex = 0
                // Sixteen rounds: left is mixed with the round key, passed through substitute and
                // a reflected helper, and the halves swap so the old right becomes left.
                while (keyIndex < 16) {
                    rotatingIndexA = (rotatingIndexB + 37) % 128
                    state.left = state.left xor resultKeys[keyIndex]
                    val v = BlockCipherState.substitute(state.left)
                    val result4 = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, v, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = result4
                    keyIndex++
                }
                // Undoes the last swap, then mixes in keys 16 and 17, so resultKeys needs at least
                // 18 entries.
                val tmpKey = state.left
                state.left = state.right
                state.right = tmpKey
                state.right = state.right xor resultKeys[16]
                state.left = state.left xor resultKeys[17]
                val words = intArrayOf(state.left, state.right)
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(resultKeys)
                // The block's four chars land at position*2 through position*2+3.
                result[state.position * 2] = chars[0]
                result[state.position * 2 + 1] = chars[1]
                result[state.position * 2 + 2] = chars[2]
                result[state.position * 2 + 3] = chars[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars form the string; a longer length makes the String
            // constructor throw IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        /** Собирает имя метода из [encodedBytes] и кладёт его в [out]. */
        private fun decodeText(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            val data = encodedBytes
            // With arguments 0, 0, 0 the start index is 3, the start value 103 and len 1, so the
            // loop stores one byte and returns without reading encodedBytes.
            var idx = 3 - s * 3
            var offset2 = 103 - b * 3
            val len = 1 - s1 * 2
            val result = ByteArray(len)
            var i2 = 0
            // Later iterations dereference data with !!, so a null array works only when len is 1.
            if (data == null) {
                offset2 += -idx
            }
            while (true) {
                val i3 = i2 + 1
                result[i2] = offset2.toByte()
                if (i3 == len) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a negative
                    // code.
                    out[0] = String(CharArray(len) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte comes from the next index of encodedBytes and is subtracted
                // from the running value.
                idx += 1
                val next = data!![idx]
                i2 = i3
                offset2 += -next
            }
        }
    }
}
