/*
 * Holds three cached composable lambdas: one that draws nothing, one that draws a profile picture
 * from a painter, and one that draws the ic_profile drawable. Each lambda is wrapped once, when
 * the object initializes, by
 * CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer. The integer
 * key used for that wrapping is the same one the lambda later passes to traceEventStart. While
 * tracing is active, each lambda builds its trace label with a private character decoder, and some
 * steps of that decoder are methods looked up by reflection. cachedMethod resolves each such
 * method once per key, and unwrapInvocation rethrows the underlying failure of any reflective
 * call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Composable lambda singletons for the profile picture and icon. */
internal object ProfileComposableSingletons {

    /**
     * Wrapped no-content lambda; its key -1135135601 matches the key EmptyContentLambda passes to
     * traceEventStart.
     */
    @JvmField
    var emptyContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1135135601,
            false,
            EmptyContentLambda,
        ) as Function2<Composer, Int, Unit>

    /**
     * Wrapped profile-picture lambda; its key 1414846302 matches the trace key inside
     * ProfileImageLambda.renderImage.
     */
    @JvmField
    var profileImage: Frame<
            SnapshotContextElementDefaultImpls,
            OnfidoPresenterPresenterAssistedFactory.read,
            CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            Composer,
            Int,
            Unit,
            > =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1414846302,
            false,
            ProfileImageLambda,
        ) as Frame<
                SnapshotContextElementDefaultImpls,
                OnfidoPresenterPresenterAssistedFactory.read,
                CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
                Composer,
                Int,
                Unit,
                >

    /**
     * Wrapped profile-icon lambda; its key -1945546288 matches the trace key inside
     * ProfileIconLambda.renderIcon.
     */
    @JvmField
    var profileIcon: parseSydeVioWarning<
            SnapshotContextElementDefaultImpls,
            OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
            Composer,
            Int,
            Unit,
            > =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1945546288,
            false,
            ProfileIconLambda,
        ) as parseSydeVioWarning<
                SnapshotContextElementDefaultImpls,
                OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
                Composer,
                Int,
                Unit,
                >

    fun profileIconLambda(): parseSydeVioWarning<
            SnapshotContextElementDefaultImpls,
            OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
            Composer,
            Int,
            Unit,
            > = profileIcon

    fun profileImageLambda(): Frame<
            SnapshotContextElementDefaultImpls,
            OnfidoPresenterPresenterAssistedFactory.read,
            CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            Composer,
            Int,
            Unit,
            > = profileImage

    fun emptyContentLambda(): Function2<Composer, Int, Unit> = emptyContent

    /** Lambda with no content of its own; it only reports trace events. */
    private object EmptyContentLambda :
        Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        /**
         * Byte deltas for substitutionMethodName; a delta is read only when the requested name is
         * longer than one character.
         */
        private val substitutionNameBytes: ByteArray = byteArrayOf()
        private var substitutionTable: CharArray? = null
        /**
         * After substituteChar, the code of this key becomes the grid width used in every row *
         * width + column index in decodeSubstitution.
         */
        private var substitutionKey: Char = '\u0000'

        /**
         * Runs after the field initializers above, so the table and key it sets replace the null
         * and zero values before any invoke.
         */
        init {
            initSubstitutionKeys()
        }

        override fun invoke(composer: Composer, changed: Int) {
            render(composer, changed)
        }

        fun render(composer: Composer, changed: Int) {
            // Skips when the masked change bits equal 2 and the composer allows skipping: changed
            // = 2 gives 2 and 11 = 2 and skips, while changed = 3 gives 3 and falls through to
            // tracing.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                // The label is decoded only while tracing is on; intern returns one shared
                // instance for equal labels.
                traceEventStart(-1135135601, changed, -1, decodeSubstitution(51, 135, charArrayOf()).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /** Decodes an encrypted trace label with a pairwise table substitution. */
        private fun decodeSubstitution(key: Byte, length: Int, input: CharArray): String {
            // count shrinks by one for odd lengths so the pair loop below never reads past the
            // end.
            var count = length
            val state = PairCipherState()
            val table = substitutionTable
            val substituted: CharArray?
            if (table != null) {
                substituted = CharArray(table.size)
                for (index in table.indices) {
                    substituted[index] = substituteChar(table[index])
                }
            } else {
                substituted = table
            }
            val keyChar = substituteChar(substitutionKey)
            val output = CharArray(count)
            // For an odd length, the last char is decoded alone by subtracting key: length 5
            // handles index 4 here, then pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; both chars just have
                    // key subtracted.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, and no line of this method assigns them, so
                        // their values come from these reflected calls on state.
                        val column = unwrapInvocation {
                            cachedMethod(-40273166) {
                                (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    substitutionMethodName(0, 0, 0x35),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                            }.invoke(
                                null,
                                state, state, keyChar.code,
                                state, state, keyChar.code,
                                state, state, keyChar.code,
                                state, state, keyChar.code,
                                state,
                            ) as Int
                        }
                        // In the same-column case the first index comes from a reflected call and
                        // the second is computed directly: width 5, row 2, column 3 gives 13.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                cachedMethod(2034981593) {
                                    (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        substitutionMethodName(0, 0, 0x33),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                }.invoke(
                                    null,
                                    state, state, keyChar.code,
                                    keyChar.code, state, state,
                                    keyChar.code, keyChar.code,
                                    state, keyChar.code, state,
                                ) as Int
                            }
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            output[state.index] = substituted!![firstIndex]
                            output[state.index + 1] = substituted[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case both columns step left by one with wraparound:
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            output[state.index] = substituted!![firstIndex]
                            output[state.index + 1] = substituted[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns: width 5, first at row 1 column
                            // 4, second at row 3 column 0 gives indexes 1*5+0 = 5 and 3*5+4 = 19.
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            output[state.index] = substituted!![firstIndex]
                            output[state.index + 1] = substituted[secondIndex]
                        }
                    }
                    // Advances by a whole pair; the loop only visits even starting indexes below
                    // the even count.
                    state.index += 2
                }
            }
            // The XOR with 0x359a is applied to every char, including a trailing char decoded
            // alone.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Maps one char through a static reflected method that takes its code; the method is
         * resolved once under key 592732776 and reused afterwards.
         */
        private fun substituteChar(value: Char): Char =
            unwrapInvocation {
                cachedMethod(592732776) {
                    (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                        substitutionMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                    )
                }.invoke(null, value.code) as Char
            }

        private fun initSubstitutionKeys() {
            substitutionTable = charArrayOf()
            substitutionKey = '\u54b2'
        }

        /** Decodes a reflective method name from [substitutionNameBytes]. */
        private fun substitutionMethodName(start: Int, lengthSeed: Int, valueOffset: Int): String {
            // The first byte is 118 - valueOffset, each later byte subtracts the next delta
            // starting at index start * 3 + 4, and the length is 1 - lengthSeed * 3, so lengthSeed
            // 0 yields one char without reading the table.
            var index = start * 3 + 4
            var value = 118 - valueOffset
            val length = 1 - lengthSeed * 3
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The length check comes before the delta read, so the final char never consumes a
                // delta.
                if (next == length) {
                    return asciiString(bytes)
                }
                val delta = substitutionNameBytes[index]
                position = next
                index++
                value += -delta
            }
        }
    }

    /** Lambda drawing the profile picture. */
    private object ProfileImageLambda :
        Lambda<Unit>(5),
        Frame<
                SnapshotContextElementDefaultImpls,
                OnfidoPresenterPresenterAssistedFactory.read,
                CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
                Composer,
                Int,
                Unit,
                > {
        /**
         * Byte deltas for rotationMethodName; the first byte also seeds the arguments that pick
         * the reflected method's name.
         */
        private val rotationNameBytes: ByteArray = byteArrayOf()
        private var rotationKey: Int = 0

        /**
         * Assigns rotationKey after the zero initializer, so every decode uses the assigned key.
         */
        init {
            initRotationKey()
        }

        override fun invoke(
            scope: SnapshotContextElementDefaultImpls,
            item: OnfidoPresenterPresenterAssistedFactory.read,
            painter: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            composer: Composer,
            changed: Int,
        ) {
            renderImage(scope, item, painter, composer, changed)
        }

        fun renderImage(
            scope: SnapshotContextElementDefaultImpls,
            item: OnfidoPresenterPresenterAssistedFactory.read,
            painter: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            composer: Composer,
            changed: Int,
        ) {
            // Unlike the other two lambdas, this one has no skip check and draws on every
            // composition.
            if (isTraceInProgress()) {
                traceEventStart(1414846302, changed, -1, decodeRotation(false, 73, charArrayOf(), 135, 214).intern())
            }
            // Draws the painter through advanceruntime_release.write with an object built from
            // RemoteActionCompatParcelizer_4, two equal 32f values and a 4f value, followed by the
            // composer and the fixed 24632 and 104 flag arguments.
            advanceruntime_release.write(
                painter,
                null,
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                        getTransactionExecutor.ActivityViewModelLazyKt(32.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(32.0f),
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(4.0f)) as toIpcFriendlyResultReceiver,
                ),
                null,
                generateActivityResultKey.RemoteActionCompatParcelizer.read(),
                0.0f,
                null,
                composer,
                24632,
                104,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /** Decodes an encrypted trace label by shifting, rotating and optionally reversing it. */
        private fun decodeRotation(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
        ): String {
            // Three stages: shift and transform each char, optionally rotate left by rotation,
            // then optionally reverse.
            val state = RotateCipherState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // The offset is added first, and the shifted char then passes through a reflected
                // two-int method together with rotationKey.
                output[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = output[position]
                output[position] = unwrapInvocation {
                    cachedMethod(2055536084) {
                        // These name arguments are computed only inside the resolver, so they are
                        // evaluated only the first time key 2055536084 is missed.
                        val nameStart = (rotationNameBytes[0] - 1).toByte()
                        val nameOffset = (-rotationNameBytes[0]).toByte()
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            rotationMethodName(nameStart.toInt(), nameStart.toInt(), nameOffset.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, shifted.code, rotationKey) as Char
                }
                // No other line in this loop changes state.index, so the loop advances only
                // through advanceRotation.
                advanceRotation(state)
            }
            // Moves the first rotation chars to the end: length 5, rotation 2 turns abcde into
            // cdeab by copying copy[0..2) to output[3..5) and copy[2..5) to output[0..3).
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal reads from the rotated output, and its loop also advances only through
            // advanceRotation.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    advanceRotation(state)
                }
                output = reversed
            }
            return String(output)
        }

        /**
         * Performs a reflected call that passes state as both arguments; the method is resolved
         * once under key -508744446.
         */
        private fun advanceRotation(state: RotateCipherState) {
            unwrapInvocation {
                cachedMethod(-508744446) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java,
                    )
                }.invoke(null, state, state)
            }
        }

        private fun initRotationKey() {
            rotationKey = 661538640
        }

        /** Decodes a reflective method name from [rotationNameBytes]. */
        private fun rotationMethodName(lengthSeed: Int, valueSeed: Int, start: Int): String {
            // The first byte is 122 - 2 * valueSeed and the length is 3 * lengthSeed + 1; index is
            // incremented before each read, so with start 0 the first delta comes from index 5.
            var value = 122 - valueSeed * 2
            val length = lengthSeed * 3 + 1
            var index = start + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                // position is incremented before the comparison, so the return happens right after
                // the last byte is stored and no extra delta is read.
                if (++position == length) {
                    return asciiString(bytes)
                }
                value += -rotationNameBytes[index]
            }
        }
    }

    /** Lambda drawing the profile icon. */
    private object ProfileIconLambda :
        Lambda<Unit>(4),
        parseSydeVioWarning<
                SnapshotContextElementDefaultImpls,
                OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
                Composer,
                Int,
                Unit,
                > {
        /**
         * Byte deltas for shuffleMethodName.
         */
        private val shuffleNameBytes: ByteArray = byteArrayOf()
        private var shuffleCharKey: Char = '\u0000'
        private var shuffleIntKey: Int = 0
        /**
         * The three shuffle keys are each XORed with 0x7e2d2a1262c5630a in decodeShuffle before
         * they are mixed into output chars.
         */
        private var shuffleLongKey: Long = 0L

        /**
         * Replaces the zero initializers above with the real shuffle keys before any decode.
         */
        init {
            initShuffleKeys()
        }

        override fun invoke(
            scope: SnapshotContextElementDefaultImpls,
            item: OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
            composer: Composer,
            changed: Int,
        ) {
            renderIcon(scope, item, composer, changed)
        }

        fun renderIcon(
            scope: SnapshotContextElementDefaultImpls,
            item: OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
            composer: Composer,
            changed: Int,
        ) {
            // Skips when changed and 641 equals 128 while the composer is skipping: changed = 128
            // skips, and changed = 129 gives 129 and draws.
            if ((changed and 641) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1945546288,
                    changed,
                    -1,
                    decodeShuffle(charArrayOf(), -564522012, charArrayOf(), '\u1eb8', charArrayOf()).intern(),
                )
            }
            // Draws the ic_profile drawable resource with the current composer and a zero changed
            // mask.
            hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_profile, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /** Decodes an encrypted trace label with a key-shuffling stream cipher. */
        private fun decodeShuffle(
            seed: CharArray,
            offset: Int,
            input: CharArray,
            key: Char,
            keyTable: CharArray,
        ): String {
            // Needs keyTable to be non-empty and seed to hold at least three chars, because
            // keys[0] and table[2] are adjusted before the loop.
            val state = ShuffleCipherState()
            val keys = CharArray(keyTable.size)
            val table = CharArray(seed.size)
            // Works on copies, so the caller's keyTable and seed arrays are never modified.
            System.arraycopy(keyTable, 0, keys, 0, keys.size)
            System.arraycopy(seed, 0, table, 0, table.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            // offset.toChar keeps only the low 16 bits, so an offset of 65537 adds 1 to table[2].
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // tableIndex and keyIndex both come from reflected calls on state and are used to
                // index table and keys directly.
                val tableIndex = unwrapInvocation {
                    cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>).getMethod(
                            shuffleMethodName(0, 1, 0),
                            Any::class.java,
                        )
                    }.invoke(null, state) as Int
                }
                val keyIndex = unwrapInvocation {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // index % 4 cycles through keys 0 to 3, so keys must hold at least four entries
                // once four or more chars are decoded.
                val mixedKey = keys[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                // This call's return value is ignored; state.result, read two steps below, is not
                // assigned by any line of this method.
                unwrapInvocation {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, state, mixedKey, tableChar.code)
                }
                val mixedEntry = keys[keyIndex].code * 32718
                val entryChar = table[tableIndex]
                val replaced = unwrapInvocation {
                    cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>).getMethod(
                            shuffleMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, mixedEntry, entryChar.code) as Char
                }
                // Writing back into table and keys at keyIndex means each decoded char changes the
                // keys used for the chars after it.
                table[keyIndex] = replaced
                keys[keyIndex] = state.result
                // The input char is XORed with the evolving key and the three fixed keys, with the
                // int and char keys narrowed to their widths after unmasking; only the low 16 bits
                // of the result are kept.
                output[state.index] = (input[state.index].code.toLong() xor
                        keys[keyIndex].code.toLong() xor
                        (shuffleLongKey xor 0x7e2d2a1262c5630aL) xor
                        (shuffleIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (shuffleCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            return String(output)
        }

        /**
         * The assigned values take effect only after each is XORed with the same mask in
         * decodeShuffle.
         */
        private fun initShuffleKeys() {
            shuffleLongKey = 9091969481185780490L
            shuffleIntKey = 1657103114
            shuffleCharKey = '\u0c40'
        }

        /** Decodes a reflective method name from [shuffleNameBytes]. */
        private fun shuffleMethodName(start: Int, valueSeed: Int, lengthSeed: Int): String {
            // The length is 4 * lengthSeed + 1 and the first byte is 121 - 7 * valueSeed; deltas
            // are added, not subtracted, and with start 0 the first delta comes from index 4.
            val length = lengthSeed * 4 + 1
            var value = 121 - valueSeed * 7
            var index = 3 - start * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                // Returning on the last position before reading a delta means a one-char name, for
                // example lengthSeed 0, reads no table entry.
                if (position == last) {
                    return asciiString(bytes)
                }
                val delta = shuffleNameBytes[index]
                position++
                value += delta
            }
        }
    }
}

/** Returns the reflective method cached under [key], resolving and caching it on first use. */
private fun cachedMethod(key: Int, resolve: () -> Method): Method {
    // Caches by a caller-chosen int, so call sites must use distinct keys or later ones would
    // receive the first method stored; two first calls racing may both resolve, and the later put
    // replaces the earlier one.
    var method = ReflectionCache.methodCache.get(key)
    if (method == null) {
        method = resolve()
        ReflectionCache.methodCache.put(key, method)
    }
    return method as Method
}

/** Runs [block], rethrowing the cause of a failed reflective call in place of its wrapper. */
private fun <T> unwrapInvocation(block: () -> T): T =
    try {
        // Catches every Throwable and rethrows its cause when there is one; for Method.invoke this
        // exposes the target's own exception instead of InvocationTargetException, but any other
        // exception that has a cause is unwrapped too.
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

/** Builds a string taking each byte as the low half of a char. */
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
