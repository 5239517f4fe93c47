/*
 * Runs when an operation result arrives. It saves the full card list on the application object,
 * turns the selected cards into payloads, and opens the tokenization screen with those payloads in
 * a bundle. The bundle key is a string that decodeString builds at run time. The companion holds
 * the string and table helpers: decodeString and lookupMethod resolve static methods by reflection
 * on first use and keep them in shared caches keyed by integers, so later calls skip the lookup.
 * decrypt undoes a two-character grid substitution and then an xor mask, calling substitute and
 * lookupMethod for table entries and grid positions.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import android.content.Context

import java.lang.reflect.Method

import shared.Bundles
import common.Card
import shared.DecodeState
import shared.Navigator
import shared.OperationResult
import shared.ReflectionCache
import shared.TokenizationScreen
import o.WorkflowComponentCompanion

import ro.fenbeto.commons.CommonApp
import core.CipherState
import common.RuntimeClasses
/**
 * Stores the cards on the app, then hands the payloads of the selected cards
 * to [TokenizationScreen].
 */
internal class TokenizeCardsAction(
    private val cards: List<Card>
) : (OperationResult<Unit>) -> Unit {
    /**
     * Each invocation repeats the whole sequence. setCards receives every card, selected or not,
     * while only selected cards reach the bundle; with no card selected the bundle still carries
     * an empty list.
     */
    override fun invoke(outcome: OperationResult<Unit>) {
        CommonApp.companion.getInstance().setCards(cards)
        val payloads = cards.filter { it.isSelected }
            .map { it.toPayload() }
        Navigator.instance
        // decodeString hands back its value through this one-slot array rather than a return
        // value, so slot 0 must be filled before the cast on the next line.
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(false, 8, charArrayOf(), 42, 250, keyOut)
        // intern yields the canonical String instance, so the key built on each call resolves to
        // one shared object.
        val key = (keyOut[0] as String).intern()
        val bundle = Bundles.fromPairs(key to payloads)
        // The component is created with the application context for TokenizationScreen and must
        // exist before the dispatch calls, which receive it and its identity hash.
        val component = WorkflowComponentCompanion.factory.create(
            CommonApp.companion.getInstance() as Context,
            TokenizationScreen::class.java
        )
        // The first dispatch takes the component and the bundle and returns a component that the
        // second dispatch then takes, so the two calls must run in this order.
        val withExtras = WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(component, bundle), -1390584318, 1390584321, System.identityHashCode(component)
        ) as WorkflowComponentCompanion
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(withExtras), 958426071, -958426071, System.identityHashCode(withExtras)
        )
    }

    private companion object {
        private val NAME_DATA = byteArrayOf()
        private const val DECODE_KEY = 661538742

        /**
         * Decodes [length] characters of [chars] with reflected helpers, rotates and
         * optionally reverses them, and stores the resulting string in [out].
         */
        fun decodeString(
            reversed: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index, the current char and the rotation, and the
            // reflected step receives this same object.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the loop advances only through
            // the reflected step invoked with state; chars must hold at least length elements.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is first shifted by offset, so with offset 2 the code 65 becomes 67,
                // and is then passed with DECODE_KEY to the reflected helper, whose Char result
                // replaces it.
                result[state.index] = state.current + offset
                val position = state.index
                val transformed = try {
                    // On a cache miss the owner class is loaded and the method name is built by
                    // decodeName. The Method is then stored, so later chars and later calls reuse
                    // it.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0 the name length is 1, so decodeName returns after writing
                        // its base value and reads no byte of NAME_DATA.
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, result[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; a throwable
                    // without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    var step = ReflectionCache.methods.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, with the copy preserving the old chars while both
            // arraycopy calls overwrite result. For example, length 5 with rotation 2 turns abcde
            // into cdeab, and a rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the result is the rotated text read backwards. As
            // in the first loop, only the reflected step moves state.index forward.
            if (reversed) {
                val flipped = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    flipped[state.index] = result[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methods.get(-508744446)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = flipped
            }
            out[0] = String(result)
        }

        /** Builds a method name from [NAME_DATA] and stores it in [out]. */
        fun decodeName(count: Short, start: Byte, base: Short, out: Array<Any?>) {
            val source = NAME_DATA
            // sourceIndex is incremented before each read, so deltas start one past 3 - start*4.
            // The first output byte is the base value itself and each later byte adds the next
            // delta, so count 1 gives length 5 and reads four deltas.
            var sourceIndex = 3 - start * 4
            val length = count * 4 + 1
            var value = 122 - base * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char in the range 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                val delta = source[sourceIndex]
                index++
                value += delta
            }
        }

        private val NAME_BYTES = byteArrayOf()

        private val SUBSTITUTION_TABLE = charArrayOf()

        private const val ENCODED_GRID_WIDTH = '\u54b0'

        // Reverses the digraph substitution over the grid, then removes the xor mask
        private fun decrypt(key: Byte, length: Int, input: CharArray): String {
            // Within this method, cipher's row and column fields are assigned only in the same-row
            // case, so elsewhere their values come from the reflected calls that receive cipher.
            val cipher = CipherState()
            // Every table entry and the grid width pass through substitute, so the grid is decoded
            // before any pair is looked up.
            val table = CharArray(SUBSTITUTION_TABLE.size) { substitute(SUBSTITUTION_TABLE[it]) }
            val width = substitute(ENCODED_GRID_WIDTH).code
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            var remaining = length
            val output = CharArray(length)
            // An odd length leaves the last char unpaired. It is only shifted down by key, so key
            // 3 turns code 70 into 67, and the pair loop stops before it.
            if (remaining % 2 != 0) {
                remaining--
                output[remaining] = input[remaining] - key.toInt()
            }
            if (remaining > 1) {
                cipher.index = 0
                while (cipher.index < remaining) {
                    cipher.first = input[cipher.index]
                    cipher.second = input[cipher.index + 1]
                    // A pair of equal chars is not looked up in the grid; both chars are only
                    // shifted back by key.
                    if (cipher.first == cipher.second) {
                        output[cipher.index] = cipher.first - key.toInt()
                        output[cipher.index + 1] = cipher.second - key.toInt()
                    } else {
                        val column = try {
                            lookupMethod(
                                -40273166, '\ue776', 1352, 16, 53,
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ).invoke(
                                null,
                                cipher, cipher, width, cipher, cipher, width,
                                cipher, cipher, width, cipher, cipher, width, cipher
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow. On a column match, the first position comes from a
                        // second reflected helper and the second from row2 and col2. If both chars
                        // share a row, each column moves one place left with wrap-around.
                        // Otherwise each char takes the other's column in its own row.
                        if (column == cipher.col2) {
                            val position = try {
                                lookupMethod(
                                    2034981593, '\u0000', 147, 14, 51,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ).invoke(
                                    null,
                                    cipher, cipher, width, width, cipher, cipher,
                                    width, width, cipher, width, cipher
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = cipher.row2 * width + cipher.col2
                            output[cipher.index] = table[position]
                            output[cipher.index + 1] = table[secondPosition]
                        } else if (cipher.row1 == cipher.row2) {
                            // Adding width - 1 before the modulo keeps the result non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            cipher.col1 = (cipher.col1 + width - 1) % width
                            cipher.col2 = (cipher.col2 + width - 1) % width
                            output[cipher.index] = table[cipher.row1 * width + cipher.col1]
                            output[cipher.index + 1] = table[cipher.row2 * width + cipher.col2]
                        } else {
                            output[cipher.index] = table[cipher.row1 * width + cipher.col2]
                            output[cipher.index + 1] = table[cipher.row2 * width + cipher.col1]
                        }
                    }
                    cipher.index = cipher.index + 2
                }
            }
            // The mask is applied to every char, the unpaired last one included, and xor with the
            // same constant reverses itself.
            for (k in output.indices) {
                output[k] = (output[k].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Each call goes through lookupMethod, so the Method is cached after the first call, and
         * the reflected result must be a Char or the cast throws.
         */
        private fun substitute(c: Char): Char = try {
            lookupMethod(592732776, '\ud32b', 419, 37, 0, Int::class.javaPrimitiveType)
                .invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Resolves a static method by its encoded class and name, caching it under cacheKey
        private fun lookupMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameOffset: Int,
            vararg parameterTypes: Class<*>?
        ): Method {
            var method: Any? = RuntimeClasses.methodCache[cacheKey]
            if (method == null) {
                val owner = RuntimeClasses.loadClass(classKey, classOffset, classLength) as Class<*>
                // decodeName is called with lengthFactor 0 and start 0, so the name is always a
                // single character derived from nameOffset.
                method = owner.getMethod(decodeName(nameOffset, 0, 0), *parameterTypes)
                RuntimeClasses.methodCache[cacheKey] = method
            }
            return method as Method
        }

        private fun decodeName(offset: Int, lengthFactor: Int, start: Byte): String {
            val bytes = NAME_BYTES
            var value = 118 - offset
            // With lengthFactor 0 the length is 1, so the loop returns after the first byte
            // without reading NAME_BYTES.
            val length = 1 - lengthFactor * 2
            var position = 4 - start * 3
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                index++
                if (index == length) {
                    // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending
                    // them to large char codes.
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                // Each later byte subtracts one stored byte from the running value, reading from
                // index 4 - start*3 onward.
                value += -bytes[position]
                position++
            }
        }
    }
}
