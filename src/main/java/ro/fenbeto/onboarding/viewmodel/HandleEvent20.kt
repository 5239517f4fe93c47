/*
 * Reduces a CmsDetailsState in response to a value event. It filters the event value into a page
 * text and rebuilds the consent part of the state with a page whose text comes from
 * TextDispatcher. The class is a function object: it is built with the event and the view model,
 * then applied to the state being replaced. The literals that invoke compares against come from
 * decrypt, which expands a small char table through reflectively resolved helpers that are looked
 * up once and kept in ReflectionCache. memberName supplies those helper names, and unscramble maps
 * each table character before decrypt uses it.
 */
package ro.fenbeto.onboarding.viewmodel

import common.CipherState
import core.CmsDetailsContract
import core.CmsDetailsState
import common.ConsentPageState
import common.ConsentState
import common.Consumable
import common.PageState
import common.ReflectionCache
import common.TextDispatcher
import common.TextRules
import java.lang.reflect.Method

/**
 * The event must be a CmsDetailsContract.Event.ValueEvent; each cast in invoke throws
 * ClassCastException otherwise.
 */
internal class HandleEvent20(private val event: CmsDetailsContract.Event,
                             private val model: OnboardingCmsDetailsViewModel) : (CmsDetailsState) -> CmsDetailsState {

    /**
     * Inside this method the parameter model is the incoming state, while this.model is the view
     * model whose current view state supplies the consent.
     */
    override fun invoke(model: CmsDetailsState): CmsDetailsState {
        val event1 = this.event as CmsDetailsContract.Event.ValueEvent
        // text stays empty when the value passes TextRules.isSame against the first literal;
        // otherwise it is the value, normalized through TextRules when it matches the second
        // literal.
        var text: String = ""
        if (!TextRules.isSame(event1.value(), decrypt(51, 1, charArrayOf('\u35ed')).intern())) {
            val event2 = this.event as CmsDetailsContract.Event.ValueEvent
            text = if (TextRules.matches(event2.value(), decrypt(123, 2, charArrayOf('\u3635', '\u3635')).intern())) {
                TextRules.normalize((this.event as CmsDetailsContract.Event.ValueEvent).value())
            } else {
                (this.event as CmsDetailsContract.Event.ValueEvent).value()
            }
        }
        // The filtered text goes into a fresh Consumable PageState, passed below as the page event
        // of the copied state.
        val pageEvent =
            Consumable(PageState(text, false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        // Both consent and pageConsent are read from the view model's current state, not from the
        // state passed in, and a current state whose consent content is not a ConsentState fails
        // the cast.
        val consent =
            (this.model.getViewState().current() as CmsDetailsState).consent().content() as ConsentState
        val pageConsent =
            (this.model.getViewState().current() as CmsDetailsState).consent().content() as ConsentState
        // The result copies the incoming state, replacing the consent Consumable and the page
        // event and passing null for the rest; the new consent keeps consent but swaps in a copy
        // of the page that ConsentState.dispatch returns for pageConsent, with one text field set
        // from TextDispatcher.call on the raw event value.
        return CmsDetailsState.copy(
            model,
            null,
            null,
            Consumable(
                ConsentState.copy(
                    consent,
                    null,
                    false,
                    false,
                    ConsentPageState.copy(
                        ConsentState.dispatch(
                            arrayOf<Any?>(pageConsent), 594614147, -594614147, System.identityHashCode(pageConsent)
                        ) as ConsentPageState,
                        null, null, null, null, null, false, null, null,
                        (TextDispatcher.call(
                            arrayOf<Any?>((this.event as CmsDetailsContract.Event.ValueEvent).value()),
                            -1395371703, 1395371705, System.currentTimeMillis().toInt()
                        ) as CharSequence).toString(),
                        null, null, 1791
                    ),
                    null, null, false, null, null, null, 1015
                ),
                null, false, null, false, 30
            ),
            null,
            null,
            pageEvent,
            null, null, null, null, null, null, null, null, null, null, null,
            131035
        )
    }

    /**
     * Holds the tables and helpers used only by invoke; table has one character, so alphabet gets
     * one slot.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 79
        private val table = charArrayOf('\u610e')
        private const val tableWidth = '\u54b5'

        /** Decodes an encoded string literal through a table cipher. */
        private fun decrypt(key: Byte, length: Int, input: CharArray): String {
            // count is the number of input characters still to decode in pairs; an odd length
            // takes its last character out first.
            var count = length
            val state = CipherState()
            val source = table
            // alphabet is the table run through unscramble, rebuilt on every call.
            val alphabet = CharArray(source.size)
            for (k in source.indices) {
                alphabet[k] = unscramble(source[k])
            }
            // width is the grid row length, so a cell at row r and column c sits at alphabet[r *
            // width + c].
            val width = unscramble(tableWidth).code
            val output = CharArray(count)
            // With an odd length the last character is decoded alone by subtracting key; the
            // length-1 call in invoke ends here with count 0, so the pair loop is skipped.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Equal characters are each shifted down by key; the two-character call in
                    // invoke has equal characters and takes only this path.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The column comes from a static method invoked reflectively with state
                        // and width; the Method is resolved on first use and then reused from
                        // ReflectionCache under its fixed key.
                        val column = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val offset = (seed - 1).toByte()
                                method = owner.getMethod(
                                    memberName(seed.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width, state, state,
                                width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so rethrowing the cause lets the helper's own exception escape.
                            throw e.cause ?: e
                        }
                        // Three pair cases follow: a matching column uses a row index from a
                        // second helper, a shared row shifts both columns, and otherwise opposite
                        // corners are taken.
                        if (column == state.secondColumn) {
                            val row = try {
                                // The row lookup follows the same cache-and-rethrow pattern under
                                // its own key.
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (nameSeed and 2).toByte()
                                    val offset = (seed - 3).toByte()
                                    method = owner.getMethod(
                                        memberName(seed.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second character comes straight from the second cell, while the
                            // first uses the index the helper returned.
                            val second = state.secondRow * width + state.secondColumn
                            output[state.index] = alphabet[row]
                            output[state.index + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width before the modulo keeps the column non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            output[state.index] = alphabet[first]
                            output[state.index + 1] = alphabet[second]
                        } else {
                            // Each character takes its own row and the other character's column,
                            // the opposite corners of their rectangle.
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            output[state.index] = alphabet[first]
                            output[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                }
            }
            for (k in output.indices) {
                // Every output character, including those from the key-subtraction paths, is then
                // XORed with 0x359a.
                output[k] = (output[k].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Maps a table character through a reflectively resolved method.
        private fun unscramble(value: Char): Char {
            try {
                // The Method takes an int and returns a Char; it is resolved on first use from a
                // class loaded by ReflectionCache and reused afterwards.
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val offset: Byte = -1
                    method = owner.getMethod(
                        memberName(53, offset.toInt(), (offset + 1).toByte().toInt()),
                        Integer.TYPE
                    )
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively called member.
        private fun memberName(base: Int, offset: Int, size: Int): String {
            // position starts at offset + 4 and steps through nameBytes, and each later byte is
            // the previous one minus the next entry.
            var position = offset + 4
            var value = base + 65
            // A size of 0 gives count 1, so the loop writes only base + 65 and returns before
            // nameBytes, which is empty, is ever read.
            val count = 1 - size * 4
            val source = nameBytes
            val result = ByteArray(count)
            val last = count - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Bytes are read as ISO-8859-1, giving one character per byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += -source[position]
            }
        }
    }
}
