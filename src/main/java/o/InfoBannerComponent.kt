/*
 * Draws an information banner with Jetpack Compose: a full-width box with a themed banner
 * background and a shape built from a 10f value, holding a padded row with the ic_info drawable
 * followed by the given text. InfoBanner follows the restartable composable pattern. It folds the
 * changed and defaults arguments into a dirty bitmask, skips when the composer allows it and both
 * parameters report unchanged, otherwise emits a box node and a nested row node, and finally
 * registers a lambda that calls itself again on recomposition. The shared counters in the object
 * are advanced by InfoBanner and by the decoding helpers, and their parity selects branches. While
 * tracing is active, decodeText produces the trace label. decodeText and mapChar call helper
 * methods by reflection, cache them in ReflectionCache.methodCache under fixed integer keys, and
 * take the method names from decodeBytes.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object InfoBannerComponent {
    /**
     * Byte source for decodeBytes, which reads its entries as successive signed increments to a
     * running value.
     */
    private val encodedData: ByteArray = byteArrayOf()
    private val decodeKey: Int = 105
    /**
     * cursorA and cursorB are shared by decodeText. Each update takes a sum modulo 128, and the
     * parity of that sum picks the branch that follows.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    /**
     * sequenceIndex and sequenceStep play the same role for InfoBanner, and it updates them in the
     * same modulo-128 way.
     */
    private var sequenceIndex: Int = 0
    private var sequenceStep: Int = 1
    /**
     * Source characters for decodeText's lookup table. Each one is passed through mapChar before
     * use.
     */
    private var decodeChars: CharArray = charArrayOf()
    /**
     * Passed through mapChar to give the table width that decodeText uses for every row and column
     * calculation.
     */
    private var decodeMark: Char = '\u54b3'

    // Rounded full-width box holding a row with an info icon followed by the given text.
    @JvmStatic
    fun InfoBanner(
        text: String,
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var currentModifier = modifier
        sequenceStep = (sequenceIndex + 67) % 128
        val composer1 = composer.startRestartGroup(-1095223469)
        var dirty: Int
        // Bit 0 of defaults forces text's slot in dirty to be set without asking the composer
        // whether text changed.
        if ((defaults and 1) != 0) {
            val step = sequenceIndex + 93
            sequenceStep = step % 128
            dirty = if (step % 2 == 0) changed or 0x60 else changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = sequenceIndex + 43
            sequenceStep = step % 128
            val textFlag: Int = if (step % 2 == 0) {
                composer1.changed(text)
                throw NullPointerException()
            } else {
                if (composer1.changed(text)) 4 else 2
            }
            dirty = textFlag or changed
        } else {
            dirty = changed
        }
        // Bit 1 of defaults means the modifier was omitted. Its slot (bits 4 to 6, mask 0x70) is
        // then marked 0x30. Otherwise the composer is asked, and 32 marks "changed" while 16 marks
        // "same".
        val modifierDefaulted = defaults and 2
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (composer1.changed(currentModifier)) 32 else 16) or dirty
        }
        var skip = false
        // The mask 0x5b keeps bit 0 and the change bits of both slots. The result equals 18 only
        // when text gives 2 and the modifier gives 16. For example, 2|16 = 18 allows skipping, but
        // 2|32 = 34 leaves 34 & 0x5b = 2, so the banner recomposes.
        if ((dirty and 0x5b) == 18) {
            sequenceIndex = (sequenceStep + 3) % 128
            if (composer1.skipping) {
                val step = sequenceStep + 43
                sequenceIndex = step % 128
                // Reuses the content emitted last time instead of emitting it again.
                composer1.skipToGroupEnd()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                skip = true
            }
        }
        if (!skip) {
            if (modifierDefaulted != 0) {
                // An omitted modifier is replaced here by the shared
                // RemoteActionCompatParcelizer_4 instance. scopeModifier later captures this
                // resolved value.
                currentModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The label is decoded only while a trace is running, so normal composition does
                // not pay for it. traceName[0] receives the String, which is interned before it is
                // passed as the event name.
                decodeText(92.toByte(), 53, charArrayOf(), traceName)
                traceEventStart(-1095223469, dirty, -1, (traceName[0] as String as java.lang.String).intern())
            }
            // Box modifier chain: the caller's modifier is extended by
            // accessmergedWriteObserver.write, then given a background with the theme's
            // bannerBackground color and the shape built from the 10f value.
            val fullWidth = accessmergedWriteObserver.write(currentModifier)
            val shape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
            val background = removeScope.ActivityViewModelLazyKt(
                fullWidth,
                AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer).bannerBackground(),
                shape as toIpcFriendlyResultReceiver,
            )
            // Every group opened from here on must be closed in reverse order at the end. There
            // are six replaceable groups and two nodes, and any mismatch breaks the composer's
            // slot table.
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            // Key hash for this node. It is stored on the node below only when the node is new or
            // the hash differs.
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val boxLocals = composer1.currentCompositionLocalMap
            val boxConstructor = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(background)
            if (composer1.applier !is Applier<*>) {
                sequenceIndex = (sequenceStep + 101) % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // On first composition a node is created from boxConstructor. Later passes reuse the
            // node already in the slot table.
            if (composer1.inserting) {
                composer1.createNode(boxConstructor)
            } else {
                composer1.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            // Writes the box's measure policy and the current composition locals into the node
            // through the updater, using the setters from IconCompatParcelizer_4.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The setter runs only when the node is being inserted or the remembered hash is
            // stale. This avoids redundant writes on unchanged recompositions.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            // Runs the modifier-derived content lambda against the wrapped composer before the
            // box's children are emitted.
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                composer1,
                0,
            )
            composer1.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val rowWidth = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
            val verticalPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            // Row modifier: full width, built by create.RemoteActionCompatParcelizer with two 20f
            // values.
            val rowModifier = create.RemoteActionCompatParcelizer(rowWidth, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), verticalPadding)
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val horizontalArrangement = SnapshotApplyConflictException.read.invoke()
            composer1.startReplaceableGroup(693286680)
            // Row measure policy built from the arrangement and alignment. The flag 54 is passed
            // through unchanged.
            val rowPolicy = accessgetGlobalWriteObserversp.read(horizontalArrangement, verticalAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowConstructor = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            // Same node-emission sequence as for the box: check the applier, start a reusable
            // node, create or reuse it, write the policy and locals, then refresh the key hash.
            if (composer1.applier !is Applier<*>) {
                val step = sequenceStep + 75
                sequenceIndex = step % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowConstructor)
            } else {
                composer1.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                composer1,
                0,
            )
            composer1.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // Emits the ic_info drawable together with text. Shifting dirty left by 3 and masking
            // with 0x70 moves text's slot (bits 1 to 3) into bits 4 to 6, the second argument's
            // slot. For example, a "changed" 4 becomes 32, and then 8 is added.
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                hasObservers.IconCompatParcelizer(R.drawable.ic_info, composer1, 0),
                text,
                null,
                0L,
                composer1,
                ((dirty shl 3) and 0x70) or 8,
                12,
            )
            // Modifier for the text. Its only non-zero value is 10f, and the remaining arguments
            // are zeros with the flag 14.
            val textModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                0.0f,
                0.0f,
                0.0f,
                14,
            )
            val textStyle = AppTextStyles.bannerText()
            // Draws the text in bannerContent color with bannerText style. Its flags pass through
            // text's own change bits (dirty and 0xe) and mark its modifier slot with 0x30.
            getBridge.IconCompatParcelizer(
                text,
                textModifier,
                AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer).bannerContent(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle,
                composer1,
                (dirty and 0xe) or 0x30,
                1572864,
                65528,
            )
            // Closes, in order: the row's inner group, the row node, the row's two setup groups,
            // the box content group, the box node, and the box's two setup groups. This mirrors
            // the opening sequence.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means no restart is needed. Otherwise the lambda re-invokes InfoBanner with
        // the same text and defaults, and with changed having bit 0 set, passed through read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Captures the modifier after defaulting so the restart lambda sees the value this
            // pass used.
            val scopeModifier = currentModifier
            scope.updateScope { updatedComposer: Composer, _: Int ->
                InfoBanner(
                    text,
                    scopeModifier,
                    updatedComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults,
                )
            }
        }
    }

    // Resolves a char through a reflectively loaded helper; failures surface as their cause.
    private fun mapChar(c: Char): Char {
        try {
            // The Method is looked up by reflection once and then reused from the cache under key
            // 592732776.
            var method: Any? = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                // The helper is a static method taking an int. It is invoked with a null receiver
                // and the char code, and its result is cast back to Char.
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            return (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers receive the helper's own exception rather
            // than the invocation wrapper.
            throw e.cause ?: e
        }
    }

    // Digraph table decoder: pairs of input chars are mapped through a square table built from decodeChars.
    private fun decodeText(key: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
        var count = length
        // Holds the pair being decoded: index, the two input chars, and their rows and columns.
        // The same instance is handed to the reflective helpers.
        val state = DecoderState()
        val source = decodeChars
        val size = source.size
        // The lookup table has the same length as decodeChars, with each entry translated by
        // mapChar. Position = row * width + column.
        val alphabet = CharArray(size)
        var position = 0
        while (position < size) {
            val step = cursorB + 19
            cursorA = step % 128
            alphabet[position] = mapChar(source[position])
            if (step % 2 != 0) {
                position *= 0
            } else {
                position++
            }
        }
        // Row length of the table. For example, with width 5, row 2 and column 3 map to alphabet
        // index 13.
        val width = mapChar(decodeMark)
        val out = CharArray(count)
        // An odd length leaves one character that cannot form a pair. The count-- path decodes it
        // alone by subtracting key, then shortens count so the loop below sees only full pairs.
        if (count % 2 != 0) {
            val step = cursorB + 43
            cursorA = step % 128
            if (step % 2 != 0) {
                count += 61
                out[count] = (encoded[count].code shl key.toInt()).toChar()
            } else {
                count--
                out[count] = (encoded[count].code - key).toChar()
            }
        }
        // Fewer than two characters means there is no pair to process, and only the final mask
        // step applies.
        if (count > 1) {
            val step = cursorA + 17
            cursorB = step % 128
            state.index = if (step % 2 == 0) 1 else 0
            while (state.index < count) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // Two identical characters cannot be placed in distinct cells, so they are decoded
                // directly by subtracting key from each.
                if (state.first == state.second) {
                    val pairStep = cursorB + 103
                    cursorA = pairStep % 128
                    if (pairStep % 2 == 0) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        out[state.index] = (state.first.code ushr key.toInt()).toChar()
                        out[state.index * 0] = (state.second.code * key).toChar()
                    }
                } else {
                    // The reflective helper receives the state and width and returns a value that
                    // is compared with secondColumn to choose the decoding rule.
                    val columnCheck: Int = try {
                        var method: Any? = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0x35, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state,
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the comparison matches, the first output index comes from a second
                    // reflective helper. The second output index is computed directly as secondRow
                    // * width + secondColumn.
                    if (columnCheck == state.secondColumn) {
                        cursorA = (cursorB + 59) % 128
                        val firstIndex: Int = try {
                            var method: Any? = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0x33, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                width.code, state, state,
                                width.code, width.code, state,
                                width.code, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        out[state.index] = alphabet[firstIndex]
                        out[state.index + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        out[state.index] = alphabet[firstIndex]
                        out[state.index + 1] = alphabet[secondIndex]
                        cursorB = (cursorA + 121) % 128
                    } else {
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        out[state.index] = alphabet[firstIndex]
                        out[state.index + 1] = alphabet[secondIndex]
                    }
                }
                // Advances to the next pair. count is even at this point, so index + 1 stays in
                // range for pairs starting at 0.
                state.index += 2
            }
        }
        // Every output character, including any decoded singly, is XORed with the same 16-bit
        // constant before the String is built.
        for (i2 in out.indices) {
            out[i2] = (out[i2].code xor 0x359a).toChar()
        }
        result[0] = String(out)
    }

    /**
     * Running-sum byte decoder. The first output byte is 118 - key, and each later byte adds the
     * next signed entry of encodedData. The output length is 1 - length * 2, so length 0 gives one
     * byte and returns before any data is read.
     */
    private fun decodeBytes(offset: Int, length: Int, key: Int, result: Array<Any?>) {
        val data: ByteArray = encodedData
        var value = 118 - key
        // The read position starts at 3 - offset * 4 and is incremented before each read, so
        // offset selects the starting region.
        var dataIndex = 3 - offset * 4
        val size = 1 - length * 2
        val out = ByteArray(size)
        val last = size - 1
        var outIndex: Int
        if (data == null) {
            outIndex = 0
            value = dataIndex + value
        } else {
            outIndex = 0
        }
        while (true) {
            // toByte keeps only the low 8 bits, so sums above 127 or below -128 wrap.
            out[outIndex] = value.toByte()
            dataIndex++
            if (outIndex == last) {
                // Bytes become chars by their unsigned value, 0 to 255, so none turn into negative
                // code points.
                result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            // Each entry is a signed delta. For example, a running value of 70 followed by an
            // entry of -3 gives 67 as the next byte.
            val step = data[dataIndex]
            outIndex++
            value += step
        }
    }
}
