/*
 * Renders a card picker as a Compose content lambda: it lays out a list whose item count is the
 * number of cards, with each item drawn by CardPickerItemContent, followed by a title text chosen
 * by the write flag. Callers invoke it as a Function3 with a scope, the Composer and a changed
 * bitmask, and invoke hands the work to read. When tracing is active, read brackets its work with
 * traceEventStart and traceEventEnd, building the label at run time through decodeString. The
 * companion keeps counters shared by every instance, plus helpers that find methods by reflection,
 * cache them by integer key and build strings from index arrays.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The constructor captures the cards, the observer and the write flag in vals, so every
 * composition of one instance renders the same data.
 */
internal class CardPickerContent(
    private val cards: List<MatrixHCECard>,
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val write: Boolean
) : Function3<readError, Composer, Int, Unit> {

    /**
     * Both branches run read once with the same arguments, after advancing the shared counter
     * pair.
     */
    override fun invoke(scope: readError, composer: Composer, changed: Int) {
        val counter = viewModelsdefault + 29
        viewModels = counter % 128
        if (counter % 2 != 0) {
            read(scope, composer, changed)
            val trap = 58 / 0
            return
        }
        read(scope, composer, changed)
    }

    fun read(scope: readError, composer: Composer, changed: Int) {
        // Skips only when bit 4 of changed is set, bits 0 and 6 are clear, and the composer allows
        // skipping. For example, changed 16 gives 16 and 81 = 16, so it skips; changed 17 gives
        // 17, so it recomposes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while a trace is recording, so normal frames avoid the
        // reflective decode.
        if (isTraceInProgress()) {
            val before = viewModels + 69
            viewModelsdefault = before % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            // The label comes back in traceName[0] and is interned before use; the same guard
            // later ends the section, so start and end stay paired.
            traceEventStart(-1116843999, changed, -1, (traceName[0] as String).intern())
            val after = viewModelsdefault + 63
            viewModels = after % 128
        }
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
        // The list gets the card count as its size, and the whole cards list goes to
        // CardPickerItemContent, wrapped with the composer under key -1004024130.
        val size = this.cards.size
        _ro_fenbeto_deposits_viewmodel_AllSavingsViewModel_HiltModules_KeyModule.read(
            null, this.observer, size, false, false,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer, -1004024130, CardPickerItemContent(this.cards)
            ),
            composer, 196608, 25
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        val textRes: Int
        // Each branch opens a replaceable group with its own key, so Compose can tell the two text
        // choices apart across recompositions. The single endReplaceableGroup after the lookup
        // closes whichever group was opened, and the two must stay balanced.
        if (this.write) {
            composer.startReplaceableGroup(-831505975)
            textRes = R.string.pick_card_select_from_text
        } else {
            composer.startReplaceableGroup(-831505913)
            textRes = R.string.pick_card_select_to_text
        }
        // The string is resolved inside the group, so a change of the write flag swaps both the
        // group and the resource id.
        val title = observeForever.ActivityViewModelLazyKt(textRes, composer, 0)
        composer.endReplaceableGroup()
        // The title modifier takes a 20.0f value through
        // getTransactionExecutor.ActivityViewModelLazyKt; 0.0f and 2 are passed through unchanged.
        val titleModifier = accessmergedWriteObserver.write(create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2))
        val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val titleColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.access100()
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // Only the title, modifier, color, alignment and style are supplied here; the trailing 48,
        // 0 and 65016 are passed through as they stand.
        getBridge.IconCompatParcelizer(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
        // Closes the section opened by the matching isTraceInProgress check above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val counter = viewModelsdefault + 5
        viewModels = counter % 128
        if (counter % 2 != 0) {
            val trap = 29 / 0
        }
    }

    companion object {
        /**
         * Only onTransact reads these bytes by index, and its size also serves as the base for one
         * reflective name.
         */
        private val key = byteArrayOf()

        /**
         * Masked with 5 to give the base for the name of the method that yields delta.
         */
        private val nameSeed = 51

        // Opaque-predicate counters
        private var decodeCounterMod = 0
        /**
         * Each counter update reads one field of a pair, adds a constant, and stores the sum mod
         * 128 in the other field.
         */
        private var decodeCounter = 1
        private var viewModels = 0
        private var viewModelsdefault = 1

        /**
         * The source for the lookup table: when not null, each char is mapped one by one through a
         * reflectively found method.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * The seed from which decodeString derives delta, which shifts every output char.
         */
        private var read = -1975575401

        /**
         * These flags pick the index array decodeString reads: bytes first, then chars, and ints
         * only when both are false.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        // Rebuilds an obfuscated string from a character table and one of the index arrays.
        private fun decodeString(intIndices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?, out: Array<Any?>) {
            // State carries the length in IconCompatParcelizer and the current index in write, and
            // is handed to the reflective step method.
            val state = getDg7()
            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (position in 0 until length) {
                    val encoded = source[position]
                    val decoded = try {
                        // The Method is cached under 678113782, so the class lookup and the
                        // onTransact name build run only on first use.
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            onTransact(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions, so rethrowing the cause surfaces
                        // the original exception to the caller.
                        throw e.cause ?: e
                    }
                    table[position] = decoded
                }
            } else {
                table = source
            }
            val seed = read
            val delta = try {
                // Cached under its own key; the method turns the seed into the delta subtracted
                // from each looked-up char.
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val base = (nameSeed and 5).toByte()
                    val shift = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    onTransact(base.toInt(), shift.toShort(), shift.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    state.IconCompatParcelizer = charIndices!!.size
                    val chars = CharArray(state.IconCompatParcelizer)
                    state.write = 0
                    // state.write is not changed in this loop body, so ending the loop depends on
                    // the reflective call that receives state.
                    while (state.write < state.IconCompatParcelizer) {
                        val counter = decodeCounter + 13
                        decodeCounterMod = counter % 128
                        if (counter % 2 != 0) {
                            chars[state.write] = (table!![charIndices[(state.IconCompatParcelizer - 1) shl state.write].code % offset].code * delta).toChar()
                        } else {
                            // Indices are read from the end, which reverses the order: with three
                            // indices, output char 0 uses charIndices[2] minus offset as its table
                            // position.
                            chars[state.write] = (table!![charIndices[state.IconCompatParcelizer - 1 - state.write].code - offset].code - delta).toChar()
                        }
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                val base = key.size.toByte()
                                val shift = (base - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                onTransact(base.toInt(), shift.toShort(), shift.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The result goes back through out[0] because the function returns Unit.
                    out[0] = String(chars)
                    return
                }
                state.IconCompatParcelizer = intIndices!!.size
                val chars = CharArray(state.IconCompatParcelizer)
                state.write = 0
                val counter = decodeCounter + 15
                decodeCounterMod = counter % 128
                while (state.write < state.IconCompatParcelizer) {
                    // Unlike the char branch, this loop advances state.write itself.
                    chars[state.write] = (table!![intIndices[state.IconCompatParcelizer - 1 - state.write] - offset].code - delta).toChar()
                    state.write++
                }
                val decoded = String(chars)
                val check = decodeCounter + 9
                decodeCounterMod = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = decoded
                return
            }
            state.IconCompatParcelizer = byteIndices!!.size
            val chars = CharArray(state.IconCompatParcelizer)
            state.write = 0
            while (true) {
                if (state.write >= state.IconCompatParcelizer) {
                    out[0] = String(chars)
                    return
                }
                // The byte branch adds offset to each index instead of subtracting it, then
                // subtracts delta from the looked-up char.
                chars[state.write] = (table!![byteIndices[state.IconCompatParcelizer - 1 - state.write] + offset].code - delta).toChar()
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val base = key.size.toByte()
                        val shift = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        onTransact(base.toInt(), shift.toShort(), shift.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from the bytes of [key].
        private fun onTransact(base: Int, offset: Short, size: Short, out: Array<Any?>) {
            // keyIndex is incremented before each read, so the first byte read is key[4 - 3 *
            // offset]; with offset 0 that is key[4].
            var keyIndex = 3 - offset * 3
            var value = 101 - base
            // The output length is 1 - 2 * size, so size 0 gives one byte and size -2 gives five.
            val length = 1 - size * 2
            val source: ByteArray? = key
            val result = ByteArray(length)
            val last = length - 1
            val position0 = 0
            if (source == null) {
                value = last + value
            }
            var position = position0
            while (true) {
                // The first byte is 101 - base; each later byte adds the next key byte to the
                // running value, truncated to a byte.
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name keeps the
                    // computed length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                keyIndex++
                value += source!![keyIndex]
                position = next
            }
        }
    }
}
