/*
 * Builds a loan transaction list with Compose runtime calls, and rebuilds its trace names and
 * amount labels at run time from tables held in the object. LoanTransactionsList opens a column
 * node and emits one TransactionRow per entry. Each row nests a row node that holds an icon box, a
 * description column, a weighted spacer and an amount column. EmptyTransactionsHint draws an icon
 * above a string resource and is reached through PreviewEmptyHint. decryptCharsList and
 * blowfishDecrypt return their string in output[0] and call per-character transforms through
 * reflective Method objects cached in one shared map; buildKeyString supplies those methods'
 * names. The counter fields are unsynchronized shared state, stepped by every method except
 * buildKeyString.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method

object BlowfishEngine {
    private const val DEFAULT_OFFSET = 29

    /**
     * Byte table that buildKeyString reads as running deltas. decryptCharsList also passes
     * cipherBytes[1] and cipherBytes.size as name offsets, so those lookups read this table before
     * any char is rebuilt.
     */
    private val cipherBytes: ByteArray = byteArrayOf()

    // Counters stepped throughout the file as opaque predicates.
    private var stateA = 0
    private var stateB = 1
    /**
     * stateA and stateB are stepped by the two string helpers, counterA and counterB by the
     * composables. Each step stores (other + constant) % 128, which stays in 0..127 while the
     * counters are non-negative. For example, counterB = 1 plus 53 gives 54, so counterA becomes
     * 54.
     */
    private var counterA = 0
    private var counterB = 1

    /**
     * Char table that decryptCharsList maps one char at a time through a cached one-argument
     * method before it cuts out the slice that payload selects.
     */
    private val cipherChars: CharArray = charArrayOf()
    /**
     * Int table that blowfishDecrypt maps into its key array. The round loop reads indices 0
     * through 17, so the mapped array needs at least 18 entries.
     */
    private val cipherInts: IntArray = intArrayOf()

    /**
     * Public entry that draws the empty-list hint; it is also the restart target of
     * EmptyTransactionsHint. index is passed through unchanged as that composable's changed mask.
     */
    @JvmStatic
    fun PreviewEmptyHint(composer: Composer, index: Int) {
        // The parity of next picks the branch, and EmptyTransactionsHint receives the same
        // composer and index in both. With counterB at its initial 1, next is 54, counterA becomes
        // 54 and the else branch runs.
        val next = counterB + 53
        counterA = next % 128
        if (next % 2 != 0) {
            EmptyTransactionsHint(composer, index)
            val length = (null as Array<Any?>?)!!.size
        } else {
            EmptyTransactionsHint(composer, index)
        }
    }

    // Rebuilds a string from the char table; payload holds offset, length, shift and rotation.
    private fun decryptCharsList(
        reverse: Boolean,
        cipher: ByteArray?,
        payload: IntArray,
        output: Array<Any?>
    ) {
        // The string is built in four ordered stages: table mapping and slicing, an optional
        // chained per-char transform, rotation, reversal, and then a code shift. Changing the
        // order changes the output, because rotation and reversal move chars that the chained
        // stage has already linked to their neighbours. handler.read serves as the loop index for
        // the later stages.
        val handler = CharCursor()
        // payload needs at least four entries: start index into the mapped table, slice length,
        // code shift and rotation count.
        val index = payload[0]
        val length = payload[1]
        val shift = payload[2]
        val rotation = payload[3]
        // Every char of cipherChars goes through the cached method, not only the slice that is
        // kept. The whole table is therefore mapped on each call.
        val source = cipherChars
        val base = CharArray(source.size)
        for (i in source.indices) {
            val step = stateA + 5
            stateB = step % 128
            val c = source[i]
            base[i] = try {
                // The Method is cached under a fixed integer key: it is read from the map, and
                // only on a miss is it resolved on the class returned by
                // ReflectiveLookup.ActivityViewModelLazyKt and then stored. Later calls reuse the
                // stored Method. invoke(null, ...) requires it to be static.
                var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(26989468)
                if (method == null) {
                    val owner = ReflectiveLookup.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, cipherBytes[1].toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveLookup.addOnMultiWindowModeChangedListener.put(26989468, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException.
                // Rethrowing the cause brings the target's own exception to the caller, and e
                // itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }
        var working = CharArray(length)
        // The slice [index, index + length) must lie inside the mapped table, or arraycopy throws
        // IndexOutOfBoundsException. Only these length chars continue to the later stages.
        System.arraycopy(base, index, working, 0, length)
        // A null cipher skips the chained stage entirely. Otherwise cipher needs at least length
        // bytes, one per position, and each byte picks the transform used there.
        if (cipher != null) {
            val mixed = CharArray(length)
            var previous = '\u0000'
            handler.read = 0
            while (handler.read < length) {
                // A byte equal to 1 selects the method cached under one key; any other value
                // selects the method cached under the other. Both receive the current char code
                // and the previous output char, so each output depends on the one before it.
                if (cipher[handler.read].toInt() == 1) {
                    val position = handler.read
                    val current = working[handler.read]
                    mixed[position] = try {
                        var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(1317125068)
                        if (method == null) {
                            val owner = ReflectiveLookup.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, cipherBytes.size.toByte().toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLookup.addOnMultiWindowModeChangedListener.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = handler.read
                    val current = working[handler.read]
                    mixed[position] = try {
                        var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(253592377)
                        if (method == null) {
                            val owner = ReflectiveLookup.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 5, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLookup.addOnMultiWindowModeChangedListener.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = stateB + 11
                    stateA = step % 128
                }
                // previous starts at U+0000 for position 0 and then carries each produced char
                // into the next position. This chaining is why the positions must be processed in
                // order.
                previous = mixed[handler.read]
                // The loop body never increments handler.read itself. The loop ends only if this
                // reflective call, which receives handler twice, moves handler.read forward.
                try {
                    var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(-1571968791)
                    if (method == null) {
                        method = (ReflectiveLookup.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveLookup.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, handler, handler)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            working = mixed
        }
        // The rotation moves the first rotation chars to the end, which requires 0 < rotation <=
        // length. For example, length 5 and rotation 2 turn "abcde" into "cdeab".
        if (rotation > 0) {
            val step = stateB + 33
            stateA = step % 128
            val temp = CharArray(length)
            System.arraycopy(working, 0, temp, 0, length)
            // temp keeps the chars from before the rotation; the two copies then write the tail
            // part and the head part back into working without overlapping.
            System.arraycopy(temp, 0, working, length - rotation, rotation)
            System.arraycopy(temp, rotation, working, 0, length - rotation)
        }
        // Reversal happens after rotation. "cdeab" from the rotation example becomes "baedc".
        if (reverse) {
            val step = stateA + 105
            stateB = step % 128
            val reversed = CharArray(length)
            handler.read = 0
            while (handler.read < length) {
                val loopStep = stateA + 93
                stateB = loopStep % 128
                if (loopStep % 2 == 0) {
                    reversed[handler.read] = working[length ushr handler.read shl 0]
                    handler.read = handler.read shl 0
                    continue
                }
                // Position i takes the char at length - i - 1, so the first and last chars swap,
                // and so on toward the middle.
                reversed[handler.read] = working[length - handler.read - 1]
                handler.read++
            }
            working = reversed
        }
        // Each char code is lowered by payload[2], the same value held in shift. For example, 'd'
        // (100) with a shift of 3 becomes 'a' (97); the stage is skipped when shift is zero or
        // negative.
        if (shift > 0) {
            val step = stateB + 43
            stateA = step % 128
            handler.read = 0
            while (handler.read < length) {
                working[handler.read] = (working[handler.read].code - payload[2]).toChar()
                handler.read++
            }
        }
        // The result goes into output[0] instead of being returned, and callers read it back from
        // that slot.
        output[0] = String(working)
    }

    // Decodes packed 32-bit words with a 16-round Feistel cipher and keeps the first [rounds] chars.
    private fun blowfishDecrypt(data: IntArray, rounds: Int, output: Array<Any?>) {
        // ctx holds the two 32-bit halves in ActivityViewModelLazyKt (left) and read (right), and
        // the block index in RemoteActionCompatParcelizer. result keeps two chars per input word.
        val ctx = CipherState()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)
        val source = cipherInts
        var step = stateB + 47
        stateA = step % 128
        val subKeys = IntArray(source.size)
        for (i in source.indices) {
            subKeys[i] = try {
                var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(-1907295932)
                if (method == null) {
                    val owner = ReflectiveLookup.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveLookup.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                }
                (method as Method).invoke(null, source[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        step = stateA + 29
        stateB = step % 128

        val localKeys = IntArray(subKeys.size)
        step = stateA + 81
        stateB = step % 128
        // freshKeys maps cipherInts through the same cached one-argument method as subKeys. It is
        // this array that is copied into localKeys for the rounds.
        val freshKeys = IntArray(source.size)
        for (i in source.indices) {
            freshKeys[i] = try {
                var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(-1907295932)
                if (method == null) {
                    val owner = ReflectiveLookup.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveLookup.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                }
                (method as Method).invoke(null, source[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // localKeys receives every mapped key, as many as subKeys holds, and indices 16 and 17 are
        // the whitening keys applied after the rounds.
        System.arraycopy(freshKeys, 0, localKeys, 0, localKeys.size)

        ctx.RemoteActionCompatParcelizer = 0
        step = stateB + 27
        stateA = step % 128
        // The loop reads data[a] and data[a + 1], so data must come in pairs of words; an odd size
        // fails on the last block. The loop has no increment of its own, so the index can only
        // advance inside the reflective call at the end of the body.
        while (ctx.RemoteActionCompatParcelizer < data.size) {
            val a = ctx.RemoteActionCompatParcelizer
            // Each word is split into its high and low 16 bits. Shifting right by 16 and then
            // toChar keeps only 16 bits, so a word 0x12345678 gives the chars 0x1234 and 0x5678.
            block[0] = (data[a] shr 16).toChar()
            block[1] = data[a].toChar()
            block[2] = (data[a + 1] shr 16).toChar()
            block[3] = data[a + 1].toChar()

            // The two halves are rebuilt from their chars with (high shl 16) + low, which restores
            // the original bits. The chars 0x1234 and 0x5678 give back 0x12345678.
            ctx.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
            ctx.read = (block[2].code shl 16) + block[3].code
            CipherState.write(localKeys)

            // Each of the 16 rounds XORs the left half with the round key, derives mixed from it
            // and obtains a new value from the reflective call, which receives ctx and mixed. The
            // old right half becomes the new left half, and the returned value becomes the new
            // right half.
            for (i in 0 until 16) {
                ctx.ActivityViewModelLazyKt = ctx.ActivityViewModelLazyKt xor localKeys[i]
                val mixed = CipherState.write(ctx.ActivityViewModelLazyKt)
                val roundValue = try {
                    var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(-1961624268)
                    if (method == null) {
                        method = (ReflectiveLookup.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        ReflectiveLookup.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, ctx, mixed, ctx, ctx) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ctx.ActivityViewModelLazyKt = ctx.read
                ctx.read = roundValue
            }
            // The swap undoes the exchange made by the last round, and the halves are then XORed
            // with keys 16 and 17 in that order, right with 16 and left with 17.
            val tmp = ctx.ActivityViewModelLazyKt
            ctx.ActivityViewModelLazyKt = ctx.read
            ctx.read = tmp
            ctx.read = ctx.read xor localKeys[16]
            ctx.ActivityViewModelLazyKt = ctx.ActivityViewModelLazyKt xor localKeys[17]
            // ushr is used for the high halves, so the sign bit does not spread into the char;
            // toChar keeps the low 16 bits.
            block[0] = (ctx.ActivityViewModelLazyKt ushr 16).toChar()
            block[1] = ctx.ActivityViewModelLazyKt.toChar()
            block[2] = (ctx.read ushr 16).toChar()
            block[3] = ctx.read.toChar()
            CipherState.write(localKeys)
            // The four chars of a block are written at index * 2 onward. They tile result without
            // gaps when the index advances by two words per block.
            result[ctx.RemoteActionCompatParcelizer * 2] = block[0]
            result[ctx.RemoteActionCompatParcelizer * 2 + 1] = block[1]
            result[ctx.RemoteActionCompatParcelizer * 2 + 2] = block[2]
            result[ctx.RemoteActionCompatParcelizer * 2 + 3] = block[3]
            try {
                var method = ReflectiveLookup.addOnMultiWindowModeChangedListener.get(1839068945)
                if (method == null) {
                    method = (ReflectiveLookup.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectiveLookup.addOnMultiWindowModeChangedListener.put(1839068945, method)
                }
                (method as Method).invoke(null, ctx, ctx)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first rounds chars are kept. rounds must not exceed data.size * 2, the length
        // of result, or the String constructor throws. A pair of words yields four chars, and the
        // calls in TransactionRow keep one.
        output[0] = String(result, 0, rounds)
    }

    /**
     * Emits a column with a styled modifier chain and then one TransactionRow per entry, in list
     * order. This composable has no skipping check, so its body runs on every recomposition. An
     * empty list still produces the column node with no rows.
     */
    @JvmStatic
    fun LoanTransactionsList(entries: List<LoanTransactionModel>, composer: Composer, changed: Int) {
        // The restart group is opened first and closed last by endRestartGroup, so that the scope
        // can re-run this function alone.
        val composer1 = composer.startRestartGroup(-786171901)
        // The trace name is rebuilt only while a trace is being recorded, so the string work costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            val rows: Array<Any?> = arrayOfNulls(1)
            decryptCharsList(true, byteArrayOf(), intArrayOf(), rows)
            traceEventStart(-786171901, changed, -1, (rows[0] as String).intern())
        }
        val modifier = create.RemoteActionCompatParcelizer(
            removeScope.read(
                ClipModifiers.IconCompatParcelizer(
                    create.IconCompatParcelizer(
                        LayerModifiers.read(
                            SizeModifiers.write(UiModifier.Companion),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        composer1,
                        doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer()
                ),
                ThemeColors.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        // The start groups opened from here must be closed in reverse order at the end: the
        // -1937228230 group, the 2058660585 group, the node, the -1323940314 group and the
        // -483455358 group.
        composer1.startReplaceableGroup(-483455358)
        // The column's measure policy is built from the column default arrangement and an
        // alignment, and it is handed to the node updater below.
        val policy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.columnDefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        // keyHash identifies this composition position. It is stored on the node only when the
        // remembered value differs, which avoids redundant updates.
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // The handler runs only when the composer's applier is not an Applier, before any node is
        // created.
        if (composer1.applier !is Applier<*>) {
            val step = counterB + 123
            counterA = step % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first insertion a new node comes from factory; on later recompositions the existing
        // node is reused in place.
        composer1.startReusableNode()
        if (composer1.inserting) {
            val step = counterA + 97
            counterB = step % 128
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        // The measure policy and composition locals are applied through their setters on every
        // pass, while the key hash setter runs only when inserting or when the remembered hash
        // differs.
        val updater = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(updater, policy, performOptionsItemSelected.Companion.read())
        NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.Companion.localMapSetter())
        val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The content slot receives a scope that wraps composer1, and it runs before the children
        // so that modifier-driven node updates are applied first.
        content(NodeScope.read(NodeScope.write(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        composer1.startReplaceableGroup(-1937228230)
        val beforeLoop = counterA + 35
        counterB = beforeLoop % 128
        // Each row gets its own modifier chain built from a 10-unit value, and the group
        // -1937228230 wraps the whole loop so that changing the list length stays within one
        // group.
        for (row in entries) {
            val step = counterA + 87
            counterB = step % 128
            // The last two arguments are TransactionRow's changed mask and defaults mask. Passing
            // 0 as the defaults mask means the explicit modifier is used.
            TransactionRow(
                row,
                ClipModifiers.IconCompatParcelizer(
                    UiModifier.Companion,
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
                ),
                composer1,
                LoanTransactionModel.`$stable`,
                0
            )
        }
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // When the scope is invalidated, the lambda calls this function again with the same
        // entries. Bit 0 is set in the changed mask passed to ChangedFlags.read.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            LoanTransactionsList(entries, composer3, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Draws a column with an image above a text from a string resource. index is the changed mask:
     * 0 together with a skipping composer jumps past the whole body. The group order below must
     * stay balanced with the ends near the bottom.
     */
    private fun EmptyTransactionsHint(composer: Composer, index: Int) {
        val start = counterB + 71
        counterA = start % 128
        val composer1 = composer.startRestartGroup(-1615249396)
        // index 0 means the caller reports no changed inputs, so when the composer allows
        // skipping, the previous output is kept and nothing is emitted.
        if (index == 0 && composer1.skipping) {
            val step = counterB + 21
            counterA = step % 128
            composer1.skipToGroupEnd()
        } else {
            // The trace label is decoded only while tracing is active. It then names this function
            // in the trace event.
            if (isTraceInProgress()) {
                val step = counterA + 79
                counterB = step % 128
                val header: Array<Any?> = arrayOfNulls(1)
                blowfishDecrypt(intArrayOf(), 74, header)
                traceEventStart(-1615249396, index, -1, (header[0] as String).intern())
            }
            val modifier = SizeModifiers.IconCompatParcelizer(UiModifier.Companion)
            val alignment = CredentialProviderCreatePasswordController.read.itemAlignment()
            val arrangement = SnapshotApplyConflictException.read.read()
            composer1.startReplaceableGroup(-483455358)
            // The value 54 is the changed mask given to the policy builder for its arrangement and
            // alignment arguments.
            val policy = SnapshotContextElementImpl.write(arrangement, alignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                val step = counterB + 55
                counterA = step % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
                val step = counterB + 43
                counterA = step % 128
            }
            val updater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(updater, policy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.Companion.localMapSetter())
            val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
                val step = counterB + 67
                counterA = step % 128
            }
            // The content slot runs before the 2058660585 group that holds the image and text,
            // matching the order in LoanTransactionsList.
            content(NodeScope.read(NodeScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer
            val iconModifier = create.IconCompatParcelizer(
                columnScope.RemoteActionCompatParcelizer(
                    UiModifier.Companion,
                    CredentialProviderCreatePasswordController.read.itemAlignment()
                ),
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7
            )
            // The image comes from a drawable resource and is placed with iconModifier. The two
            // trailing ints are the changed and default masks passed to ImageRenderer.write.
            ImageRenderer.write(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_try_instant_transfer, composer1, 0),
                null, iconModifier, null, null, 0.0f, null, composer1, 56, 120
            )
            val textModifier = create.IconCompatParcelizer(
                columnScope.RemoteActionCompatParcelizer(
                    UiModifier.Companion,
                    CredentialProviderCreatePasswordController.read.itemAlignment()
                ),
                0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(30.0f), 7
            )
            // The text is read from a string resource each time the body runs.
            val a = StringResources.resolve(ro.fenbeto.pay.R.string.main_screen_transaction_history_widget_empty)
            val style = TextStyles.addOnConfigurationChangedListener()
            val palette = ThemeColors.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer1,
                doStopCurrentWork.IconCompatParcelizer
            )
            // The text color comes from ColorPalette.write called with the palette and fixed
            // integer arguments, and its result is cast to Long as the color argument.
            getBridge.IconCompatParcelizer(
                a, textModifier,
                ColorPalette.write(
                    arrayOf<Any?>(palette),
                    333131969, -333131966, System.identityHashCode(palette)
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer1, 0, 0, 65528
            )
            // These ends close, in reverse, the 2058660585 group, the node, the -1323940314 group
            // and the -483455358 group opened above.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda goes through PreviewEmptyHint, which calls back into this function
        // with the flagged mask.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            PreviewEmptyHint(composer3, ChangedFlags.read(index or 1))
        }
    }

    /**
     * Lays out one transaction as a row: a 36-unit icon box, a description column, a weighted
     * spacer and an amount column whose text is built from the entry. column is the changed mask
     * and index the defaults mask; bit 1 of index means the modifier was omitted.
     */
    @JvmStatic
    fun TransactionRow(entry: LoanTransactionModel, modifier: UiModifier?, composer: Composer, column: Int, index: Int) {
        val start = counterB + 53
        counterA = start % 128
        var rowModifier = modifier
        val composer1 = composer.startRestartGroup(1440855310)
        // dirty collects change state for each parameter: bits 1–3 for entry and bits 4–6 for the
        // modifier. Value 2 or 16 means unchanged, 4 or 32 means changed.
        var dirty: Int
        // With bit 0 of index set, the entry slot is forced to 6, which does not compare equal to
        // the skip pattern.
        if ((index and 1) != 0) {
            dirty = column or 6
        } else if ((column and 0xe) == 0) {
            dirty = (if (composer1.changed(entry)) 4 else 2) or column
            val step = counterA + 91
            counterB = step % 128
        } else {
            dirty = column
        }
        // Bit 1 of index means the modifier was defaulted. Its slot then becomes 0x30, which is
        // never 16, so the skip test fails.
        val modifierDefaulted = index and 2
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((column and 0x70) == 0) {
            dirty = (if (composer1.changed(rowModifier)) 32 else 16) or dirty
        }
        // 0x5b masks bit 0 and the "changed" and "unchanged" bits of both slots; the result 18
        // means both parameters are unchanged and bit 0 is clear. For example, column 0, index 0
        // and neither parameter changed give 2 | 16 = 18, so the row is skipped; a changed entry
        // gives 20, masked to 16, and the row recomposes.
        if ((dirty and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // A defaulted modifier is replaced by UiModifier.Companion before the layout is built.
            if (modifierDefaulted != 0) {
                val step = counterA + 27
                counterB = step % 128
                if (step % 2 == 0) {
                    val base = UiModifier.Companion
                    val trap = 42 / 0
                    rowModifier = base
                } else {
                    rowModifier = UiModifier.Companion
                }
            }
            if (isTraceInProgress()) {
                val rows: Array<Any?> = arrayOfNulls(1)
                decryptCharsList(true, byteArrayOf(), intArrayOf(), rows)
                traceEventStart(1440855310, dirty, -1, (rows[0] as String).intern())
            }

            // Row container
            val rowLayout = create.RemoteActionCompatParcelizer(
                SizeModifiers.write(rowModifier),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            // The vertical alignment and the row arrangement form the row's measure policy, which
            // is passed with a changed mask of 48.
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            composer1.startReplaceableGroup(693286680)
            // The row node wraps the other three nodes. Its four groups are closed only after the
            // amount column ends, at the bottom of the body.
            val rowPolicy = RowPolicies.read(SnapshotApplyConflictException.read.invoke(), verticalAlignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowLayout)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowLocals, performOptionsItemSelected.Companion.localMapSetter())
            val setRowKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // The remembered value is compared only when the node already exists; on insertion the
            // key hash is always stored and applied.
            if (!rowUpdater.inserting) {
                val step = counterB + 25
                counterA = step % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent(NodeScope.read(NodeScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // rowScope is kept so that the spacer further down can use its weight modifier.
            val rowScope = RowContentScopeHolder.RemoteActionCompatParcelizer

            // Icon box
            val iconBox = SizeModifiers.invoke(UiModifier.Companion, getTransactionExecutor.ActivityViewModelLazyKt(36.0f))
            // The icon box is a separate node with a box policy and its own group quartet, closed
            // right after the image.
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.boxAlignment(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val boxLocals = composer1.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(iconBox)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(boxFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxLocals, performOptionsItemSelected.Companion.localMapSetter())
            val setBoxKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (!boxUpdater.inserting) {
                val step = counterB + 97
                counterA = step % 128
                if (step % 2 != 0) {
                    val same = boxUpdater.rememberedValue() == boxKeyHash
                    val trap = 19 / 0
                    if (!same) {
                        boxUpdater.updateRememberedValue(boxKeyHash)
                        boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                    }
                } else if (boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                }
            } else {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            boxContent(NodeScope.read(NodeScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val iconModifier = plus.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(
                UiModifier.Companion,
                CredentialProviderCreatePasswordController.read.viewModels()
            )
            // The image is a drawable resource placed with a modifier built by
            // plus.RemoteActionCompatParcelizer.ActivityViewModelLazyKt and an alignment.
            ImageRenderer.write(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_loans_transaction_item, composer1, 0),
                null, iconModifier, null, null, 0.0f, null, composer1, 56, 120
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()

            // Description column
            val detailsAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            // The description column uses the column default arrangement and an alignment from
            // BackEventCompat, and its four groups close right after its text.
            composer1.startReplaceableGroup(-483455358)
            val detailsModifier = UiModifier.Companion
            val detailsPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.columnDefault(),
                detailsAlignment,
                composer1,
                48
            )
            composer1.startReplaceableGroup(-1323940314)
            val detailsKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val detailsLocals = composer1.currentCompositionLocalMap
            val detailsFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val detailsContent = getPopEnterAnim.RemoteActionCompatParcelizer(detailsModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(detailsFactory)
            } else {
                composer1.useNode()
            }
            val detailsUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(detailsUpdater, detailsPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(detailsUpdater, detailsLocals, performOptionsItemSelected.Companion.localMapSetter())
            val setDetailsKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // A node that is being inserted always needs the key hash; a reused node needs it only
            // if the stored value differs.
            val detailsNeedsUpdate = if (!detailsUpdater.inserting) {
                val step = counterA + 107
                counterB = step % 128
                if (step % 2 == 0) {
                    val same = detailsUpdater.rememberedValue() == detailsKeyHash
                    (null as Any?)!!.hashCode()
                    !same
                } else {
                    detailsUpdater.rememberedValue() != detailsKeyHash
                }
            } else {
                true
            }
            if (detailsNeedsUpdate) {
                detailsUpdater.updateRememberedValue(detailsKeyHash)
                detailsUpdater.apply(detailsKeyHash, setDetailsKeyHash)
            }
            detailsContent(NodeScope.read(NodeScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The description takes half the available width through the 0.5f size modifier and
            // gets a 10-unit value in the first slot of the padding-style builder.
            val descriptionModifier = create.IconCompatParcelizer(
                SizeModifiers.read(UiModifier.Companion, 0.5f),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            // The description text comes straight from the entry, at size 16 with the description
            // weight and a style read from the theme.
            val transactionDescription = entry.transactionDescription
            val descriptionSize = onValidateSchema.write(16)
            val descriptionWeight = FontWeightSpec.read.descriptionWeight()
            val descriptionStyle = doStopCurrentWork.ActivityViewModelLazyKt.read(
                composer1,
                doStopCurrentWork.IconCompatParcelizer
            ).IconCompatParcelizer()
            getBridge.IconCompatParcelizer(
                transactionDescription, descriptionModifier,
                ThemeColors.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnNewIntentListener(),
                descriptionSize, null, descriptionWeight, null, 0L, null, null, 0L,
                hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer(),
                false, 1, 0, null, descriptionStyle, composer1, 199728, 3120, 55248
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The weight 1.0f spacer takes the remaining width and pushes the amount column to the
            // end of the row.
            Spacers.spacer(
                with(rowScope) { UiModifier.Companion.weight(1.0f) },
                composer1,
                0
            )

            // Amount column
            val amountAlignment = CredentialProviderCreatePasswordController.read.trailingAlignment()
            // The amount column gets its own policy with a trailing alignment, and its groups are
            // closed after the optional date group.
            composer1.startReplaceableGroup(-483455358)
            val amountModifier = UiModifier.Companion
            val amountPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.columnDefault(),
                amountAlignment,
                composer1,
                48
            )
            composer1.startReplaceableGroup(-1323940314)
            val amountKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val amountLocals = composer1.currentCompositionLocalMap
            val amountFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val amountContent = getPopEnterAnim.RemoteActionCompatParcelizer(amountModifier)
            if (composer1.applier !is Applier<*>) {
                val step = counterB + 57
                counterA = step % 128
                if (step % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(amountFactory)
            } else {
                composer1.useNode()
            }
            val amountUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(amountUpdater, amountPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(amountUpdater, amountLocals, performOptionsItemSelected.Companion.localMapSetter())
            val setAmountKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (!amountUpdater.inserting) {
                val step = counterA + 47
                counterB = step % 128
                if (amountUpdater.rememberedValue() != amountKeyHash) {
                    amountUpdater.updateRememberedValue(amountKeyHash)
                    amountUpdater.apply(amountKeyHash, setAmountKeyHash)
                }
            } else {
                amountUpdater.updateRememberedValue(amountKeyHash)
                amountUpdater.apply(amountKeyHash, setAmountKeyHash)
            }
            amountContent(NodeScope.read(NodeScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The prefix depends on entry.debit. Non-debit entries decode one char from two words;
            // debit entries use the char-table path with a one-byte cipher, and the parity of step
            // decides whether the result is reversed.
            val label: String = if (!entry.debit) {
                val rows: Array<Any?> = arrayOfNulls(1)
                blowfishDecrypt(
                    intArrayOf(-686814895, -12156157),
                    1,
                    rows
                )
                (rows[0] as String).intern()
            } else {
                val step = counterA + 19
                counterB = step % 128
                val rows: Array<Any?> = arrayOfNulls(1)
                decryptCharsList(step % 2 == 0, byteArrayOf(1), intArrayOf(), rows)
                (rows[0] as String).intern()
            }
            // settledAmount is formatted by BackendDocumentValidationsManager.Companion.read
            // before it is concatenated.
            val amount = BackendDocumentValidationsManager.Companion.read(entry.settledAmount)
            val ccy = entry.ccy
            // amountText is the label, then the formatted amount, then the decoded separator, then
            // the currency code, in that order.
            val builder = StringBuilder().append(label).append(amount)
            val separator: Array<Any?> = arrayOfNulls(1)
            blowfishDecrypt(intArrayOf(1719062966, 836259978), 1, separator)
            val amountText = builder.append((separator[0] as String).intern()).append(ccy).toString()
            val amountSize = onValidateSchema.write(14)
            val amountWeight = FontWeightSpec.read.amountWeight()
            val amountStyle = doStopCurrentWork.ActivityViewModelLazyKt.read(
                composer1,
                doStopCurrentWork.IconCompatParcelizer
            ).IconCompatParcelizer()
            getBridge.IconCompatParcelizer(
                amountText, null,
                ThemeColors.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnNewIntentListener(),
                amountSize, null, amountWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                amountStyle, composer1, 199680, 3072, 57298
            )
            // The -2077248000 group wraps the optional date so that the slot layout stays the same
            // whether or not the date text is emitted.
            composer1.startReplaceableGroup(-2077248000)
            // An empty repaymentDate emits no date text; the group is still opened and closed.
            if (entry.repaymentDate.isNotEmpty()) {
                val step = counterB + 89
                counterA = step % 128
                // The date is formatted with a pattern chosen for the locale setting read from
                // CommonApp.read.write().
                val datePart = conditionallyAdd.INSTANCE.RemoteActionCompatParcelizer(
                    entry.repaymentDate,
                    BackendDocumentValidationsManager_Factory.Companion.formatFor(CommonApp.read.write().localeSetting())
                )
                val dateSize = onValidateSchema.write(14)
                val dateWeight = FontWeightSpec.read.descriptionWeight()
                val dateStyle = doStopCurrentWork.ActivityViewModelLazyKt.read(
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).IconCompatParcelizer()
                getBridge.IconCompatParcelizer(
                    datePart, null, SecondaryColors.repaymentDateColor(), dateSize, null, dateWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer1, 199680, 0, 65490
                )
            }
            // These ends close, in order, the date group, then the amount column's four groups,
            // and the last four ends close the row's groups.
            composer1.endReplaceableGroup()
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
        // The restart lambda captures the resolved modifier, so a re-run uses UiModifier.Companion
        // if the default was applied. The defaults mask index is passed back unchanged.
        val restartModifier = rowModifier
        composer1.endRestartGroup()?.updateScope { composer6, _ ->
            TransactionRow(entry, restartModifier, composer6, ChangedFlags.read(column or 1), index)
        }
    }

    // Builds a reflective method name from the byte table.
    private fun buildKeyString(patternSize: Short, length: Short, offset: Short, output: Array<Any?>) {
        // The name starts at offset + 103 and then walks the table from index patternSize * 3 + 4,
        // adding one byte per step. Every call in this object passes 0 for patternSize and length,
        // so size is 1 and the loop returns after one byte, before it reads the table.
        var pos = patternSize * 3 + 4
        // With length n the name has 3n + 1 bytes. For example, length 1 gives a four-byte name
        // that reads three table entries.
        val size = length * 3 + 1
        // value is an Int, so the running sum may exceed a byte's range. Only its low 8 bits are
        // stored, because toByte truncates.
        var value = offset + 103
        val bytes = cipherBytes
        val buffer = ByteArray(size)
        var i = 0
        // The exit test comes right after each write and before the next table read, so exactly
        // size bytes are written and size - 1 table entries are read.
        while (true) {
            buffer[i] = value.toByte()
            if (++i == size) {
                // This String constructor with a high byte of 0 maps each byte to the char with
                // the same low 8 bits, U+0000 to U+00FF, and does not use the platform charset.
                output[0] = java.lang.String(buffer, 0).toString()
                return
            }
            // The table byte is signed, so negative entries lower the running value.
            value += bytes[pos]
            pos++
        }
    }
}
