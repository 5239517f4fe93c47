/*
 * Compose content lambda that draws a PAN and CVV screen. The runtime calls invoke, which hands
 * off to render. render either skips the group or builds the screen's data. That data is a
 * PanAndCvvUiState remembered against state, plus three localized strings, and all of it goes to
 * PanAndCvvScreen.show. When tracing is active, the trace section name comes from decrypt. decrypt
 * in turn calls decodeName to build method names, which it looks up once and caches in
 * ReflectionCache. The companion's counters and tables are shared by every instance and are
 * changed as calls run.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.PanAndCvvModel

internal class PanAndCvvContent(
    private val state: PanAndCvvState,
    private val onAction: Function0<Unit>,
    private val model: PanAndCvvModel,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // invokeSeed is never reassigned here, so counter is 58 and invokeState becomes 58. The
        // even result selects the first arm, which only calls render.
        val counter = invokeSeed + 57
        invokeState = counter % 128
        when (if (counter % 2 != 0) 1 else 0) {
            0 -> render(composer, flags)
            else -> {
                render(composer, flags)
                89 / 0
            }
        }
    }

    fun render(composer: Composer, flags: Int) {
        // first is 46, which selects the else arm of the skip check below.
        val first = invokeSeed + 45
        invokeState = first % 128
        // Skips the group when nothing changed and the composer allows skipping.
        run skipCheck@{
            // Only a masked value of exactly 2 falls through to the skipping test. Any other flags
            // value means inputs may have changed, so render goes on to draw.
            when (if (first % 2 != 0) 0 else 1) {
                0 -> if ((flags and 0x48) != 2) return@skipCheck
                else -> if ((flags and 0xb) != 2) return@skipCheck
            }
            // second is 28 and even, so the odd branch is passed over and control reaches the
            // plain composer.skipping test.
            val second = invokeSeed + 27
            invokeState = second % 128
            if (second % 2 != 0) {
                val skipping = composer.skipping
                16 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                return@skipCheck
            }
            // If the composer is not skipping, the content is drawn. Otherwise skipToGroupEnd
            // keeps the previous output and render returns without emitting anything.
            if (!composer.skipping) {
                return@skipCheck
            }
            composer.skipToGroupEnd()
            return
        }
        // The section name is decoded only while a trace is recorded, so ordinary renders never
        // pay for decrypt.
        if (isTraceInProgress()) {
            val traced = invokeSeed + 93
            invokeState = traced % 128
            if (traced % 2 != 0) {
            }
            val key = byteArrayOf()
            val name = arrayOfNulls<Any>(1)
            decrypt(null, 127, null, key, name)
            // decrypt leaves its result in name[0] as a String, which is cast and interned before
            // it names the trace section.
            traceEventStart(165405344, flags, -1, (name[0] as java.lang.String).intern())
        }
        // The start and end calls of this replaceable group must pair around the remember block.
        // Without the pairing, the composer's group structure would not match on the next
        // recomposition.
        composer.startReplaceableGroup(-377717264)
        val stateChanged = composer.changed(state)
        val currentModel = model
        val currentState = state
        var remembered = composer.rememberedValue()
        // The stored value is rebuilt only when state has changed or no value exists yet. A change
        // to model alone keeps the old PanAndCvvUiState, because model is not passed to changed.
        if (stateChanged || remembered === Composer.Empty) {
            val cvv = currentModel.cvv
            val text = currentState.text()
            val pan = currentModel.pan
            // The query result is cast straight to Boolean, so a non-Boolean result throws
            // ClassCastException during composition.
            val revealed = PanAndCvvState.query(
                arrayOf<Any?>(currentState),
                1026912659, -1026912658, System.identityHashCode(currentState)
            ) as Boolean
            val count = Breakdowns.countOf(currentState)
            // cvv, pan, text, revealed and count are captured only at build time. Later reads of
            // model or state do not refresh them until state changes again.
            val uiState = PanAndCvvUiState(60000L, cvv, pan, text, revealed, count)
            composer.updateRememberedValue(uiState)
            remembered = uiState
        }
        // This cast holds because the only value this group ever stores is a PanAndCvvUiState.
        val uiState = remembered as PanAndCvvUiState
        composer.endReplaceableGroup()
        // The strings are resolved on every render that is not skipped, outside the remembered
        // value.
        val title = LocalizedStrings.resolve(StringKeys.PanAndCvv.titleKey)
        val subtitle = LocalizedStrings.resolve(StringKeys.PanAndCvv.subtitleKey)
        val actionLabel = LocalizedStrings.resolve(StringKeys.PanAndCvv.actionKey)
        val action = onAction
        // The arguments are packed into one array in positional order, with composer and two zero
        // ints placed after the click action.
        PanAndCvvScreen.show(
            arrayOf<Any?>(uiState, title, subtitle, actionLabel, action, composer, 0, 0),
            1151209578, -1151209578, 0
        )
        // Closes the trace section opened above, under the same isTraceInProgress condition.
        if (isTraceInProgress()) {
            val ended = invokeSeed + 57
            invokeState = ended % 128
            if (ended % 2 != 0) {
            }
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads bytes from this key, and decrypt uses its size to derive one decodeName
         * argument.
         */
        private val nameKey = byteArrayOf()
        private val nameSeed = 80

        // Control-flow counters.
        private var branchState = 0
        private var branchSeed = 1
        private var invokeState = 0
        private var invokeSeed = 1

        /**
         * When this table is non-null, decrypt maps each of its chars through a reflective
         * Int-to-Char method before indexing into it.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charShift = -1975575532
        /**
         * Together with useCharInput, this flag picks which of decrypt's three inputs is read.
         * Both start true, so the bytes path runs.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an obfuscated string from one of the given inputs into out[0].
        private fun decrypt(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cipher = CipherState()
            // The table is mapped first, then a shift value is fetched. Each output char is then
            // taken from the mapped table and lowered by that shift.
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val branch = branchSeed + 61
                branchState = branch % 128
                var position: Int
                val length: Int
                val result: CharArray
                // branchSeed is 1, so branch is 62 and even, and mapping starts at position 0 so
                // every entry is converted.
                if (branch % 2 != 0) {
                    length = table.size
                    result = CharArray(length)
                    position = 1
                } else {
                    length = table.size
                    result = CharArray(length)
                    position = 0
                }
                while (position < length) {
                    val c = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflective method is looked up once per key and then reused from
                        // ReflectionCache.methods, so decodeName runs only on the first call.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            // With size 0, decodeName allocates one byte and returns before it
                            // reads the key.
                            decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps the InvocationTargetException from Method.invoke, so
                        // callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    result[position] = charValue
                    position++
                }
                mapped = result
            } else {
                mapped = table
            }
            val currentShift = charShift
            val shift: Int = try {
                val args = arrayOf<Any?>(currentShift)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput is true, so mode is 37 and the else arm decodes from bytes. The chars
            // and ints paths are used only when this flag is false.
            val mode = if (useByteInput) 37 else 26
            when (mode) {
                26 -> {
                    if (useCharInput) {
                        cipher.length = chars!!.size
                        val result = CharArray(cipher.length)
                        cipher.index = 0
                        while (cipher.index < cipher.length) {
                            val branch = branchSeed + 55
                            branchState = branch % 128
                            if (branch % 2 != 0) {
                            }
                            // The input is read back to front. With length 3, result[0] comes from
                            // chars[2], and offset is subtracted before indexing the mapped table.
                            result[cipher.index] =
                                (mapped!![chars[cipher.length - 1 - cipher.index].code - offset].code - shift).toChar()
                            // The loop body never increments cipher.index itself. Progress depends
                            // on this reflective call, which is given cipher twice.
                            try {
                                val args = arrayOf<Any?>(cipher, cipher)
                                var method = ReflectionCache.methods.get(-1584789702)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val b = nameKey.size.toByte()
                                    val b1 = (b - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    cipher.length = ints!!.size
                    val result = CharArray(cipher.length)
                    cipher.index = 0
                    while (true) {
                        if (cipher.index >= cipher.length) {
                            out[0] = String(result)
                            return
                        }
                        val branch = branchSeed + 107
                        branchState = branch % 128
                        if (branch % 2 != 0) {
                            result[cipher.index] =
                                (mapped!![ints[cipher.length + 0 + cipher.index] - offset].code - shift).toChar()
                            cipher.index %= 1
                        } else {
                            // branchSeed plus 107 is 108, which is even, so this arm runs and
                            // advances the index by one on each pass.
                            result[cipher.index] =
                                (mapped!![ints[cipher.length - 1 - cipher.index] - offset].code - shift).toChar()
                            cipher.index++
                        }
                    }
                }
                else -> {
                    val branch = branchSeed + 59
                    branchState = branch % 128
                    val result: CharArray
                    if (branch % 2 != 0) {
                        cipher.length = bytes!!.size
                        result = CharArray(cipher.length)
                        cipher.index = 0
                    } else {
                        cipher.length = bytes!!.size
                        result = CharArray(cipher.length)
                        cipher.index = 0
                    }
                    while (cipher.index < cipher.length) {
                        // Each byte is read from the end, offset is added to get an index into the
                        // mapped table, and shift is then subtracted. With offset 127 and a byte
                        // of -100, the table index is 27.
                        result[cipher.index] =
                            (mapped!![bytes[cipher.length - 1 - cipher.index] + offset].code - shift).toChar()
                        // As in the chars path, cipher.index advances only through this call.
                        // Without it the loop would never end.
                        try {
                            val args = arrayOf<Any?>(cipher, cipher)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val b = nameKey.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The result is a new String of exactly bytes.size chars, placed in out[0] for
                    // the caller to cast.
                    out[0] = String(result)
                    return
                }
            }
        }

        // Builds a reflective method name from the name key into out[0].
        private fun decodeName(base: Int, step: Short, size: Int, out: Array<Any?>) {
            // The output has size times 4 plus 1 bytes. value starts at 101 minus base, and each
            // later byte subtracts key[position] after position advances, starting from 3 minus
            // twice step.
            var value = 101 - base
            var position = 3 - step * 2
            val key = nameKey
            val length = size * 4 + 1
            val decoded = ByteArray(length)
            val last = length - 1
            var index: Int
            // nameKey is a non-null val, so the else branch is the one taken and value keeps its
            // starting figure.
            if (key == null) {
                index = 0
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 turns each byte into the char whose code is
                    // that byte masked to 0 through 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                value += -key[position]
            }
        }
    }
}
