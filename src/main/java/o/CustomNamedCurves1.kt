/*
 * Hosts a composable screen. It gets a Hilt-provided LoanOriginationDataValidationViewModel and
 * passes it, with a ReadHandler callback, to the renderer returned by decodeBlock(). ReadHandler
 * routes the renderer's events to CaptureSDKStudioTaskserializer calls, and each call receives the
 * injected dao. Strings needed at run time are rebuilt from packed arrays by decodeCharString and
 * ReadHandler.decodeString, which call helper methods by reflection on classes returned by
 * getDg9.ActivityViewModelLazyKt. Each resolved Method is cached in
 * getDg9.addOnMultiWindowModeChangedListener under a fixed integer key and reused on later calls.
 * Companion counters such as defaultIndex, lazyIndex, slotA and invokeStep are stepped modulo 128
 * and shared by every instance.
 */
package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.loans.viewmodel.LoanOriginationDataValidationViewModel

/**
 * Screen built around one SystemIdInfoDao_Impl. write() exposes a fixed one-entry list,
 * RemoteActionCompatParcelizer() is the composable entry point, and IconCompatParcelizer() hands
 * the dao to ReadHandler.
 */
class CustomNamedCurves1(
    private val dao: SystemIdInfoDao_Impl
) : getConfigannotations() {

    /**
     * Built once per instance and returned unchanged by write(), so every call on the same
     * instance gets the same one-element list.
     */
    private val hostedList: List<HostedWebModuleFragmentExternalSyntheticLambda1> =
        listOf(HostedWebModuleFragmentExternalSyntheticLambda1.RemoteActionCompatParcelizer)

    /**
     * Everything here is static, so the counters and arrays are shared across all
     * CustomNamedCurves1 instances and both decoders.
     */
    companion object {
        // Byte source for decodeMemberName. With the sizes its callers produce, that loop returns
        // before it indexes this array.
        private val encodedBytes = byteArrayOf()
        // Stepped together with lazyIndex by write(), RemoteActionCompatParcelizer() and
        // IconCompatParcelizer(). Each update is taken % 128, so both stay in 0..127.
        private var defaultIndex = 0
        // Char source for decodeCharString, which reads offset through offset + length - 1. The
        // message read with offset 272 and length 64 therefore needs at least 336 entries.
        private var encodedChars = charArrayOf()
        private var lazyIndex = 1
        private const val KEY_SEED = 232
        // Third argument of the mixing helper for every character, so the same char, position and
        // key always feed the helper the same inputs.
        private const val seedLong = 7676264243193363109L
        // phaseB is only read in this file, so each write to phaseA gives the same numbers: (1 +
        // 53) % 128 = 54 for the parity step, then 60, then 88 at the end.
        private var phaseA = 0
        private var phaseB = 1

        // Rebuilds an obfuscated string from encodedChars through the helpers cached in getDg9.
        private fun decodeCharString(length: Int, key: Char, offset: Int): String {
            val state = getCom()
            // One Long per output character. The first pass fills it and the second narrows it to
            // chars.
            val values = LongArray(length)
            state.ActivityViewModelLazyKt = 0
            // Nothing in this loop body increments state.ActivityViewModelLazyKt directly. The
            // loop ends only because the (state, state) helper cached under -583565890 advances
            // it.
            while (state.ActivityViewModelLazyKt < length) {
                val index = state.ActivityViewModelLazyKt
                val encoded = encodedChars[state.ActivityViewModelLazyKt + offset]
                val widened = try {
                    // The cache is checked first, and the Method is resolved and stored only on a
                    // miss. Reflection lookup therefore happens once per key while the cache holds
                    // the entry.
                    var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (lookup == null) {
                        // The method name comes from decodeMemberName. The method takes one int
                        // (the char code of encoded) and returns a Long.
                        val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        lookup = type.getMethod(
                            decodeMemberName(first.toShort(), second.toInt(), (-second).toShort()),
                            Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, lookup)
                    }
                    (lookup as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and the original is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // The index is passed as a Long, so each character's mix depends on its position
                // as well as on the char, seedLong and key.
                val position = state.ActivityViewModelLazyKt.toLong()
                val mixed = try {
                    var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (lookup == null) {
                        // The mixing helper takes (widened, position, seedLong, key.code) and
                        // returns the Long stored for this index.
                        lookup = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, lookup)
                    }
                    (lookup as Method).invoke(null, widened, position, seedLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was captured before any helper ran, so the value lands in the slot the
                // char was read from even though a helper may move the state counter.
                values[index] = mixed
                try {
                    // This is the same (state, state) helper the second loop uses, shared through
                    // key -583565890. It is the only step that moves state.ActivityViewModelLazyKt
                    // forward.
                    var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (lookup == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        lookup = type.getMethod(
                            decodeMemberName(first.toShort(), second.toInt(), (second + 1).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: toInt().toChar() keeps only the low 16 bits of each Long as a UTF-16
            // code unit.
            val chars = CharArray(values.size)
            // Reset to 0 because the first pass left the counter at length or beyond.
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                val step = phaseB + 53
                phaseA = step % 128
                chars[state.ActivityViewModelLazyKt] = values[state.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    // Reuses the cached advance helper, which is again the only thing that moves
                    // this loop's counter.
                    var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (lookup == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        lookup = type.getMethod(
                            decodeMemberName(first.toShort(), second.toInt(), (second + 1).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                phaseA = (phaseB + 59) % 128
            }
            // The String is built from the filled char array. Callers intern() the result.
            val result = String(chars)
            phaseA = (phaseB + 87) % 128
            return result
        }

        // Builds the name of a reflectively resolved helper method from encodedBytes.
        private fun decodeMemberName(seed: Short, start: Int, base: Short): String {
            // With seed 0, size = 1 - 0 * 3 = 1, so the first write fills position 0, ++position
            // equals size, and the method returns a one-character string. A larger size would
            // subtract source bytes starting at index start + 5.
            var index = start + 4
            val size = 1 - seed * 3
            val source = encodedBytes
            // The call sites pass base as 1 (from -second) or 0 (from second + 1), so their
            // starting values differ by 4.
            var value = 116 - base * 4
            val output = ByteArray(size)
            var position = 0
            if (source == null) {
                value += -size
            }
            while (true) {
                index++
                output[position] = value.toByte()
                if (++position == size) {
                    // Masking with 0xff stops bytes 128..255 from turning into negative codes, so
                    // they map to U+0080..U+00FF.
                    return String(CharArray(size) { (output[it].toInt() and 0xff).toChar() })
                }
                value += -source[index]
            }
        }
    }

    /**
     * Returns the shared hostedList. The two counter updates change only companion state and never
     * affect the result.
     */
    override fun write(): List<HostedWebModuleFragmentExternalSyntheticLambda1> {
        defaultIndex = (lazyIndex + 99) % 128
        val list = hostedList
        lazyIndex = (defaultIndex + 71) % 128
        return list
    }

    @Composable
    override fun RemoteActionCompatParcelizer() {
        lazyIndex = (defaultIndex + 85) % 128
        // Renderer obtained from decodeBlock(). Its last type argument, convertOutput.write.read,
        // is the event type ReadHandler accepts.
        val readHandlerInstance: BiometricTokenEncryptionResponse<
            isValidMessage,
            convertOutput.ActivityViewModelLazyKt,
            convertOutput.write,
            convertOutput.write.read
        > = decodeBlock()

        // With no ViewModelStoreOwner in composition, the view model cannot be obtained, so this
        // fails fast with an IllegalStateException. Its message is rebuilt from 64 chars of
        // encodedChars starting at 272.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decodeCharString(64, '\u4c62', 272).intern())

        // This check only advances defaultIndex. The view model below is requested the same way
        // whether or not the owner supplies a default factory.
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            defaultIndex = (lazyIndex + 77) % 128
        }

        // hiltViewModel scopes the instance to viewModelStoreOwner, so recompositions under the
        // same owner receive the same view model. The cast throws ClassCastException unless it is
        // a ComposeViewModel.
        val viewModel = hiltViewModel<LoanOriginationDataValidationViewModel>(
            viewModelStoreOwner
        ) as ComposeViewModel

        // A new ReadHandler wrapping this screen is created on every composition and receives the
        // events the renderer emits.
        readHandlerInstance.RemoteActionCompatParcelizer(viewModel, ReadHandler(this))
    }

    /**
     * Returns the constructor's dao unchanged. ReadHandler passes it to every
     * CaptureSDKStudioTaskserializer call.
     */
    fun IconCompatParcelizer(): SystemIdInfoDao_Impl {
        // Worked case: with defaultIndex 0, step is 7, lazyIndex becomes 7, and defaultIndex then
        // becomes (7 + 75) % 128 = 82.
        val step = defaultIndex + 7
        lazyIndex = step % 128
        val current = dao
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        defaultIndex = (lazyIndex + 75) % 128
        return current
    }

    /**
     * Callback given to the renderer. invoke() forwards each event to ActivityViewModelLazyKt,
     * which matches four cases and ignores anything else.
     */
    private class ReadHandler(
        private val screen: CustomNamedCurves1
    ) : Function1<convertOutput.write.read, Unit> {

        companion object {
            /**
             * Applied by xor (and % in one branch) to table entries and to decodeIndexA and
             * decodeIndexB before they serve as counts or indexes.
             */
            private const val MASK = 0x264559edf55e2f5eL
            /**
             * Read only when byteMask is null, as the other source for the count and for each
             * character step.
             */
            private var shortTable: ShortArray? = null
            private val seedMaterial = byteArrayOf()
            private var seedBase = 98
            private var slotA = 0
            private var slotB = 1
            private var invokeStep = 0
            private var handleStep = 1
            /**
             * Used both raw, as helper keys, and unmasked with xor MASK, when they feed counts and
             * cursor positions.
             */
            private var decodeIndexA = 973650506
            private var decodeIndexB = -178376873
            /**
             * Passed as the key to the helper that produces the first character.
             */
            private var rotationA = -466562358
            private var byteMask: ByteArray? = byteArrayOf()

            // Rebuilds an obfuscated string from byteMask or shortTable through the helpers cached in getDg9.
            private fun decodeString(
                seedA: Int,
                seedB: Byte,
                seedC: Int,
                seedD: Short,
                length: Int
            ): String {
                // state (from getDg4()) carries read (the previous char), write (the current
                // char), the table cursor IconCompatParcelizer and the loop counter
                // RemoteActionCompatParcelizer.
                val state = getDg4()
                val builder = StringBuilder()
                val lengthKey = decodeIndexB
                // The count comes from a helper given length and decodeIndexB. A result of -1
                // means the real count must be read from the tables instead.
                var count = try {
                    var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                    if (lookup == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                        val size = seedMaterial.size.toByte()
                        lookup = type.getMethod(
                            decodeBytes(0, size, (size - 4).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lookup)
                    }
                    (lookup as Method).invoke(null, length, lengthKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                var useTable = 0
                if (count == -1) {
                    val step = slotB + 63
                    slotA = step % 128
                    useTable = 1
                }
                if (useTable != 0) {
                    // Each byteMask entry goes through the int-to-byte helper cached under
                    // 26780931 into a new array. byteMask itself is left unchanged.
                    var bytes = byteMask
                    if (bytes != null) {
                        val mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            val encoded = bytes[index]
                            mapped[index] = try {
                                var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                                if (lookup == null) {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 3).toByte()
                                    lookup = type.getMethod(
                                        decodeBytes(first.toInt(), second, (second - 3).toByte()),
                                        Int::class.javaPrimitiveType
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(26780931, lookup)
                                }
                                (lookup as Method).invoke(null, encoded.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        bytes = mapped
                    }
                    if (bytes != null) {
                        // The count is recomputed from the unmapped byteMask entry at the position
                        // a helper returns. That entry and decodeIndexB are each unmasked, added
                        // and truncated to a byte, so the count lies in -128..127.
                        val original = byteMask
                        val positionKey = decodeIndexA
                        val position = try {
                            var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                            if (lookup == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                                val size = seedMaterial.size.toByte()
                                lookup = type.getMethod(
                                    decodeBytes(0, size, (size - 4).toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lookup)
                            }
                            (lookup as Method).invoke(null, seedC, positionKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        count = ((original!![position].toLong() xor MASK).toInt().toByte() +
                            (decodeIndexB.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        // Same rule for shortTable, truncated to 16 bits and indexed at unmasked
                        // decodeIndexA plus seedC.
                        count = ((shortTable!![(decodeIndexA.toLong() xor MASK).toInt() + seedC].toLong() xor MASK)
                            .toInt().toShort() + (decodeIndexB.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }

                // A count of zero or less skips decoding, so the method returns an empty string.
                if (count > 0) {
                    val step = slotA + 125
                    slotB = step % 128
                    val start: Int
                    val extra: Int
                    // The parity of step picks one of two formulas for the starting cursor. Both
                    // add 1 when the table path set useTable.
                    if (step % 2 == 0) {
                        start = (seedC - count - 2) shr (decodeIndexA.toLong() or MASK).toInt()
                        extra = if (useTable != 0) 1 else 0
                    } else {
                        start = seedC + count - 2 + (decodeIndexA.toLong() xor MASK).toInt()
                        extra = if (useTable != 0) 1 else 0
                    }
                    state.IconCompatParcelizer = start + extra
                    val decodeKey = rotationA
                    // The first character comes from a helper given state, seedA, rotationA and
                    // builder. The code relies on it setting state.write and returning builder,
                    // since the result is cast to StringBuilder.
                    val target = try {
                        var lookup: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                        if (lookup == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second = first
                            lookup = type.getMethod(
                                decodeBytes(first.toInt(), second, second),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-225920088, lookup)
                        }
                        (lookup as Method).invoke(null, state, seedA, decodeKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.write)
                    // state.read holds the previous character, which every later step adds to.
                    state.read = state.write

                    var bytes = byteMask
                    if (bytes != null) {
                        slotA = (slotB + 71) % 128
                        val mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            mapped[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        }
                        bytes = mapped
                    }
                    val useBytes = bytes != null
                    // Starts at 1 because the first char is already appended. The loop adds count
                    // - 1 more, and the cursor moves down one entry per char.
                    state.RemoteActionCompatParcelizer = 1
                    while (state.RemoteActionCompatParcelizer < count) {
                        slotB = (slotA + 23) % 128
                        if (useBytes) {
                            val branch = slotA + 95
                            slotB = branch % 128
                            if (branch % 2 == 0) {
                                val source = byteMask!!
                                val position = state.IconCompatParcelizer
                                state.IconCompatParcelizer = position shr 0
                                val value = (source[position].toLong() % MASK).toInt().toByte()
                                state.write = (state.read.code /
                                    ((value * seedD).toByte().toInt() xor seedB.toInt())).toChar()
                            } else {
                                // Each char: unmask the entry, add seedD, truncate to a byte, xor
                                // seedB, then add the previous char code. For an entry that
                                // unmasks to 5 with seedD 54 and seedB -86: 59 xor -86 = -111, and
                                // a previous code of 200 gives 89.
                                state.write = (((byteMask!![state.IconCompatParcelizer--].toLong() xor MASK)
                                    .toInt().toByte() + seedD).toByte().toInt() xor seedB.toInt())
                                    .plus(state.read.code).toChar()
                            }
                        } else {
                            // Same chained rule with 16-bit truncation, reading shortTable when
                            // byteMask is null.
                            state.write = (((shortTable!![state.IconCompatParcelizer--].toLong() xor MASK)
                                .toInt().toShort() + seedD).toShort().toInt() xor seedB.toInt())
                                .plus(state.read.code).toChar()
                        }
                        builder.append(state.write)
                        state.read = state.write
                        state.RemoteActionCompatParcelizer++
                    }
                }
                // The result's length is the count from the tables, not necessarily the length
                // argument.
                return builder.toString()
            }

            // Builds the name of a reflectively resolved helper method from seedMaterial.
            private fun decodeBytes(
                seedA: Int,
                seedB: Byte,
                seedC: Byte
            ): String {
                // With seedA 0, size = 0 * 3 + 1 = 1 and last = 0, so the first iteration stores
                // value and returns without indexing seedMaterial. seedB changes the starting
                // value 110 - seedB * 2 at each call site.
                var index = 4 - seedC * 3
                val source = seedMaterial
                val size = seedA * 3 + 1
                var value = 110 - seedB * 2
                val buffer = ByteArray(size)
                val last = size - 1
                var position = 0
                if (source == null) {
                    value += -last
                    index++
                }
                while (true) {
                    buffer[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        return String(CharArray(size) { (buffer[it].toInt() and 0xff).toChar() })
                    }
                    value += -source[index]
                    index++
                    position = next
                }
            }
        }

        /**
         * Called for each renderer event. Apart from the counter update, it only delegates.
         */
        override fun invoke(event: convertOutput.write.read) {
            val step = handleStep + 29
            invokeStep = step % 128
            ActivityViewModelLazyKt(event)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun ActivityViewModelLazyKt(event: convertOutput.write.read) {
            handleStep = (invokeStep + 15) % 128
            when {
                // The parity of step picks between two calls that differ only in the fourth flag
                // and the trailing number: true with 2272, or false with 510. The two ints after
                // the array are the same in both.
                event is convertOutput.write.read.RemoteActionCompatParcelizer -> {
                    val step = handleStep + 65
                    invokeStep = step % 128
                    if (step % 2 != 0) {
                        CaptureSDKStudioTaskserializer.read(
                            arrayOf<Any>(
                                screen.IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                                onReceiveValue.read as getLegacyConfigannotations,
                                false,
                                false,
                                false,
                                true,
                                2272
                            ),
                            1269420002,
                            -1269419997,
                            2272
                        )
                    } else {
                        CaptureSDKStudioTaskserializer.read(
                            arrayOf<Any>(
                                screen.IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                                onReceiveValue.read as getLegacyConfigannotations,
                                false,
                                false,
                                false,
                                false,
                                510
                            ),
                            1269420002,
                            -1269419997,
                            510
                        )
                    }
                }

                // Uses the false/510 form of the call, but passes
                // HostedWebModuleFragmentonViewCreated3.ActivityViewModelLazyKt where the first
                // case passes onReceiveValue.read.
                event is convertOutput.write.read.IconCompatParcelizer -> {
                    val currentInstance =
                        screen.IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val observer = HostedWebModuleFragmentonViewCreated3.ActivityViewModelLazyKt
                    val stateKey = decodeString(-292486447, (-86).toByte(), 816409324, 54.toShort(), 26).intern()
                    val signalValue = true

                    // Arguments holding one pair (a decoded key mapped to true) are set on the
                    // object before it is handed on, so the call below sees them.
                    observer.setArguments(putFloat.argumentsOf(arrayOf(Pair(stateKey, signalValue))))

                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any>(
                            currentInstance,
                            observer as getLegacyConfigannotations,
                            false,
                            false,
                            false,
                            false,
                            510
                        ),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                // Both equality cases make the same single call with the dao. Events that match
                // none of the four cases do nothing.
                event == convertOutput.write.read.ReadEvent.write -> {
                    CaptureSDKStudioTaskserializer.ActivityViewModelLazyKtviewModels2(
                        screen.IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    )
                }

                event == convertOutput.write.read.WriteEvent.IconCompatParcelizer -> {
                    val holderInstance =
                        screen.IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    CaptureSDKStudioTaskserializer.ActivityViewModelLazyKtviewModels2(holderInstance)
                }
            }
        }
    }
}
