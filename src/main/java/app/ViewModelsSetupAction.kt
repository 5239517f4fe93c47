/*
 * Focuses the holder's view, then builds and starts a screen launch. A ScreenLauncher is created
 * for the owner's activity and turned into an IntentBuilder. The builder is given a key string
 * and, when the owner has pending items, those items as a parcelable. Both strings come from
 * decode, which relies on mapChar, locate and columnShiftIndex. Those helpers resolve static
 * methods by reflection and cache them in ReflectionCache under fixed integer keys.
 */
package app

import java.lang.reflect.Method

internal class ViewModelsSetupAction(
    private val viewHolder: ViewModelHolder,
    private val owner: SelectionFragment,
) :
    Function0<Unit> {
    override fun invoke() {
        // Focus is requested before anything is built, so it still happens if a later step throws.
        viewHolder.focusView.requestFocus()
        val factory = ScreenLauncher.lookupKey
        val launcher = ScreenLauncher.Factory.createHolder(
            arrayOf<Any?>(factory, owner.activity),
            457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenLauncher?
        val builder = ScreenLauncher.write(
            arrayOf<Any?>(
                launcher,
                CaptureSDKContext.current.write(),
                false, false, false, 14,
            ),
            413401022, -413401016, 14
        ) as IntentBuilder
        // This one-slot array receives decode's result, because decode returns nothing.
        val keyOut = arrayOfNulls<Any>(1)
        decode(29, 39, charArrayOf(), keyOut)
        // `also` returns the createCompanion result unchanged, so launch runs on it after the
        // optional parcelable is attached.
        builder.createCompanion((keyOut[0] as String).intern(), 5).also { invoke ->
            if (!SelectionFragment.pendingList(owner).isEmpty()) {
                // The items are packed only when the list is non-empty, so an empty list adds no
                // entry.
                val andClean = ParcelUtils.listToParcelable(SelectionFragment.pendingList(owner))
                val nameOut = arrayOfNulls<Any>(1)
                decode(58, 25, charArrayOf(), nameOut)
                invoke.putParcelableWithComponent((nameOut[0] as String).intern(), andClean)
            }
        }
            .launch(157)
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 16
        private val alphabet = charArrayOf()
        private const val keyChar = '\u54b1'

        // Decodes an encrypted string into out[0]; pairs of characters are looked up in a character grid
        private fun decode(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // This shared state carries the pair index, both characters and their rows and columns
            // between decode and the reflective helpers.
            val state = CipherState()
            val table = alphabet
            // The grid holds the alphabet after mapChar, read as rows of width cells, so cell (r,
            // c) is at r * width + c.
            val grid = CharArray(table.size)
            for (i in table.indices) {
                grid[i] = mapChar(table[i])
            }
            val width = mapChar(keyChar).code
            var size = length
            val result = CharArray(size)
            // For an odd length such as 29, size becomes 28. The character at index 28 is only
            // shifted down by offset, and the rest form 14 pairs.
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - offset).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical characters skip the grid, and each is only shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else if (locate(state, width) == state.col2) {
                        val index = columnShiftIndex(state, width)
                        result[state.index] = grid[index]
                        result[state.index + 1] = grid[state.row2 * width + state.col2]
                    } else if (state.row1 != state.row2) {
                        result[state.index] = grid[state.row1 * width + state.col2]
                        result[state.index + 1] = grid[state.row2 * width + state.col1]
                    } else {
                        // When the rows match, both columns move one left and wrap: with width 5,
                        // column 0 becomes 4 and column 3 becomes 2.
                        state.col1 = (state.col1 + width - 1) % width
                        state.col2 = (state.col2 + width - 1) % width
                        result[state.index] = grid[state.row1 * width + state.col1]
                        result[state.index + 1] = grid[state.row2 * width + state.col2]
                    }
                    state.index += 2
                }
            }
            // Every character, including the odd last one and the pass-through pairs, is XORed
            // after the pair step.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Maps a single character through a method that is looked up by reflection and cached
        private fun mapChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                // On a cache miss the class is loaded and the method resolved and stored. Later
                // calls reuse the cached method.
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName((methodNameSeed or 0x25).toByte().toShort(), 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // The resolved method takes one int and is invoked statically with a null
                // receiver.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, or e itself when there is
                // no cause.
                throw e.cause ?: e
            }
        }

        // Fills in the grid positions of the current pair and returns a column
        private fun locate(state: CipherState, width: Int): Int {
            try {
                // These thirteen arguments match the thirteen-parameter signature below. Every
                // object slot is the same state, so decode sees the target's changes.
                val args = arrayOf<Any?>(
                    state, state, width, state, state, width, state, state, width, state, state, width, state
                )
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    val any = Any::class.java
                    val int = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        name[0] as String, any, any, int, any, any, int, any, any, int, any, any, int, any
                    )
                    ReflectionCache.methods.put(-40273166, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Returns the grid index of the first character when both characters share a column
        private fun columnShiftIndex(state: CipherState, width: Int): Int {
            try {
                // These eleven arguments follow the signature below: state fills the object slots
                // and width fills the five int slots.
                val args = arrayOf<Any?>(
                    state, state, width, width, state, state, width, width, state, width, state
                )
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(2, 0, 0, name)
                    val any = Any::class.java
                    val int = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        name[0] as String, any, any, int, int, any, any, int, int, any, int, any
                    )
                    ReflectionCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from a seed and the offsets in methodNameBytes
        private fun methodName(seed: Short, count: Int, shift: Byte, out: Array<Any?>) {
            val source = methodNameBytes
            // With shift 0, reading would start at index 4, because position is incremented before
            // each read.
            var position = 3 - shift * 2
            var value = seed + 65
            // Every call here passes count 0, so size is 1. The loop stores seed + 65 as a single
            // byte and returns before methodNameBytes is read.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the character with the same code
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte lowers the value by the next offset, and toByte keeps only the
                // low 8 bits.
                val step = source[position]
                index++
                value += -step
            }
        }
    }
}
