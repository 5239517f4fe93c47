/*
 * Draws a Compose screen in three restartable composables: one routes the base-class entry point
 * into a content composable, one feeds a layout state and a transactions list into a large content
 * call, and one lays out an empty-state row containing a column with an image and a centred title.
 * Each composable opens a restart group, may skip when its inputs are unchanged, and registers an
 * updateScope lambda so recomposition calls the same function again. Shared integer counters in
 * the companion object advance on almost every call and choose branches by parity, and some of
 * those branches throw. Trace labels are produced by a character-pair decoder whose index helpers
 * and char mapper are static methods found by reflection, cached by integer key, and named by a
 * short byte decoder.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Subclass of BiometricTokenEncryptionResponse that implements write and IconCompatParcelizer;
 * every method reads and rewrites the companion counters, so call order changes which branches
 * run.
 */
class findLast : BiometricTokenEncryptionResponse() {

    /**
     * Casts the event to subtract.IconCompatParcelizer, which fails with ClassCastException for
     * any other type, then returns whatever RemoteActionCompatParcelizer yields (Unit) unless a
     * parity check throws first.
     */
    override suspend fun write(event: checkForMLKitDownloadError): Any? {
        // Example: if stateIndex is 0, first is 103, stateNext becomes 103, and because 103 is odd
        // no ArithmeticException is thrown.
        val first = stateIndex + 103
        stateNext = first % 128
        event as subtract.IconCompatParcelizer
        val result = RemoteActionCompatParcelizer()
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // This runs after RemoteActionCompatParcelizer has rewritten stateIndex, so the second
        // check sees the updated counter rather than the one used for first.
        val second = stateIndex + 63
        stateNext = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns Unit and also moves stateIndex. When stateNext + 77 is odd it throws instead, e.g.
     * stateNext 1 gives 78, which is even, so Unit is returned.
     */
    fun RemoteActionCompatParcelizer(): Any {
        val next = stateNext + 77
        stateIndex = next % 128
        val unit = Unit
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Entry composable: compares this instance with the previous composition and, unless it can
     * skip, calls the layout-state overload with a default first argument.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val first = stateIndex + 27
        stateNext = first % 128
        val composer1 = composer.startRestartGroup(1548249408)
        var dirty = changed
        // Bits 1 to 3 of changed describe this instance. When they are zero the state is unknown,
        // so composer.changed(this) sets 4 if it differs from last time or 2 if it matches.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        var skipped = false
        // Masking with 0xb keeps the force bit and the changed/same bits. A result of 2 means
        // "same and not forced", the only case where skipping is allowed.
        if ((dirty and 0xb) == 2) {
            val next = stateIndex + 41
            stateNext = next % 128
            // On an even counter the skipping flag is read and an NPE is thrown, so the skip path
            // is reached only when stateIndex + 41 is odd.
            if (next % 2 != 0) {
                if (composer1.skipping) {
                    composer1.skipToGroupEnd()
                    skipped = true
                }
            } else {
                composer1.skipping
                throw NullPointerException()
            }
        }
        // When the group was skipped, no content or trace events run, but endRestartGroup must
        // still be called below to close the group.
        if (!skipped) {
            if (isTraceInProgress()) {
                traceEventStart(1548249408, dirty, -1, decodeTraceName(119, 116, charArrayOf()).intern())
            }
            // Shifts this instance's bits into the slot the callee reads for its own receiver.
            // Example: dirty 4 gives 4 shl 6 = 0x100, masked to 0x100, then or 0x40 = 0x140. A
            // final 0 means no defaults.
            ActivityViewModelLazyKt(ActivityViewModelLazyKtviewModels4(),
                (access100() as sortedBy).ActivityViewModelLazyKt(), composer1, ((dirty shl 6) and 0x380) or 0x40, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The scope replays this call on recomposition, passing the original changed with bit 0
        // set through the read helper.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Composable that takes an optional layout state, the transactions list state, and the Compose
     * changed and default masks. It builds a background colour and two composable lambdas and
     * passes them to getLocalPathStrategy.write.
     */
    fun ActivityViewModelLazyKt(
        layoutState: removeTrailingSlash?,
        transactionsState: isOnlyOneDocAvailable<List<LoadingFragmentspecialinlinedviewModelsdefault1>>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composer1 = composer.startRestartGroup(1485143791)
        val layoutStateValue: removeTrailingSlash?
        val dirty: Int
        // Bit 0 of defaults says layoutState was omitted. In that case a value is produced from
        // the composer, and the bits for that parameter are cleared from dirty because the
        // caller's information no longer applies.
        if ((defaults and 1) == 0) {
            val next = stateNext + 83
            stateIndex = next % 128
            dirty = changed
            layoutStateValue = layoutState
        } else {
            val next = stateIndex + 107
            stateNext = next % 128
            layoutStateValue = getLocalPathStrategy.write(composer1)
            // Example: changed 0x7 becomes 0x7 and not 0xe, which is 0x1, leaving only the force
            // bit.
            dirty = changed and 0xe.inv()
        }
        if (isTraceInProgress()) {
            val next = stateIndex + 27
            stateNext = next % 128
            traceEventStart(1485143791, dirty, -1, decodeTraceName(87, 139, charArrayOf()).intern())
        }
        // The scope is shared by both lambdas below (`findLast$read` and `findLast$write`), so
        // they see the same instance within one composition.
        val scope = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(composer1)
        // The background colour is taken from the result of a themed lookup keyed by two
        // doStopCurrentWork values, and later passed as the colour argument of the content call.
        val backgroundColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
        ).getLastCustomNonConfigurationInstance()
        // Two of the many arguments are composable lambdas wrapped with fixed keys (-1105074166
        // and -757596815), which keeps their slots stable across recompositions. The flags shift
        // dirty bits into the callee's second slot, e.g. dirty 2 gives 0x10 or 0x180 = 0x190.
        getLocalPathStrategy.write(null, layoutStateValue,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1,
                -1105074166, `findLast$read`(scope, this)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L,
            0L, backgroundColor, 0L,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1,
                -757596815, `findLast$write`(scope, transactionsState, this)), composer1, ((dirty shl 3) and 0x70) or 0x180, 12582912, 98297)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Recomposition re-enters with layoutStateValue rather than layoutState, so a default
        // produced earlier is passed on explicitly while defaults keeps its original bits.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            ActivityViewModelLazyKt(layoutStateValue, transactionsState, composer2,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults)
        }
    }

    /**
     * Empty-state composable with no parameters besides the composer, so it can skip whenever the
     * force bit (bit 0 of changed) is clear and the composer is skipping.
     */
    fun ActivityViewModelLazyKt(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1122764503)
        if ((changed and 1) == 0 && composer1.skipping) {
            val next = stateNext + 89
            stateIndex = next % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next = stateNext + 35
                stateIndex = next % 128
                if (next % 2 != 0) {
                    // Both branches start the same trace key and differ only in the label
                    // arguments chosen by the counter's parity.
                    traceEventStart(-1122764503, changed, -1, decodeTraceName(80, 31563, charArrayOf()).intern())
                } else {
                    traceEventStart(-1122764503, changed, -1, decodeTraceName(110, 149, charArrayOf()).intern())
                }
            }
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            // This starts the row's groups. Together with the column's groups, six replaceable
            // groups and two nodes are opened here, and they are closed in reverse order at the
            // end of this branch.
            composer1.startReplaceableGroup(693286680)
            val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
                verticalAlignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocalMap = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            // When the composer's applier is not an Applier,
            // pageScroll.RemoteActionCompatParcelizer is called before any node is started.
            if (composer1.applier !is Applier<*>) {
                val next = stateNext + 11
                stateIndex = next % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            // A new node is created from the factory only while inserting. On recomposition
            // useNode reattaches the existing node, so the factory must not be called twice for
            // the same slot.
            composer1.startReusableNode()
            if (!composer1.inserting) {
                composer1.useNode()
            } else {
                val next = stateIndex + 57
                stateNext = next % 128
                composer1.createNode(rowFactory)
            }
            // The measure policy and the local map are written into the node through this
            // composer. The calls that follow read from the same IconCompatParcelizer_4 source to
            // obtain their setters.
            val rowComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowComposer, rowMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowComposer, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is stored and applied on first insertion, or later only when it differs
            // from the remembered value, which avoids redundant applies on every recomposition.
            if (!rowComposer.inserting) {
                if (rowComposer.rememberedValue() != rowKeyHash) {
                    rowComposer.updateRememberedValue(rowKeyHash)
                    rowComposer.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowComposer.updateRememberedValue(rowKeyHash)
                rowComposer.apply(rowKeyHash, setRowKeyHash)
            }
            // Invokes the row's content lambda with a value derived from the composer, so the
            // row's children are composed inside the node opened above.
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The column modifier combines a padding-like helper given 10.0f with a second call
            // given the fraction 0.8f. Both are applied to the same base instance cast from
            // RemoteActionCompatParcelizer_4.
            val columnModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap,
                create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2), 0.8f)
            composer1.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val columnLocalMap = composer1.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnComposer, columnMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnComposer, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same store-and-apply rule as the row, written as one condition: apply when inserting
            // or when the remembered hash differs.
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                columnComposer.updateRememberedValue(columnKeyHash)
                columnComposer.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // columnScope is used for both the image and the title so each gets the same
            // horizontal alignment value from CredentialProviderCreatePasswordController.read.
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The image modifier adds a top value of 70.0f (mask 13 selects which optional
            // arguments were given), aligns in the column, and sets both dimensions from 160.0f.
            val imageModifier = accessmergedWriteObserver.write(columnScope.RemoteActionCompatParcelizer(
                create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    0.0f, getTransactionExecutor.ActivityViewModelLazyKt(70.0f), 0.0f, 0.0f, 13),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()),
                getTransactionExecutor.ActivityViewModelLazyKt(160.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(160.0f))
            // Draws the ic_accounts_empty_transfer_list drawable with the image modifier. The
            // literal 56 and 120 are the changed and default masks for that call.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_accounts_empty_transfer_list,
                composer1, 0), null, imageModifier, null, null, 0.0f, null, composer1, 56, 120)
            // Called between the image and the title with no arguments other than the composer, so
            // it adds content between them in the column.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer1, 0)
            // The title modifier sets only the last optional value to 20.0f (mask 7 marks the
            // first three as defaulted) and reuses the column alignment.
            val titleModifier = columnScope.RemoteActionCompatParcelizer(
                create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
            val title = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.search_no_transactions_card_title,
                composer1, 0)
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
            val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            // Text call with the resolved string, titleModifier, a colour from a KeyModule access,
            // the computed text alignment and the title style. The trailing 65016 is the defaults
            // mask for the unset arguments.
            getBridge.IconCompatParcelizer(title, titleModifier,
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.access100(), 0L, null, null,
                null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
                composer1, 0, 0, 65016)
            // Closing order mirrors the opens: inner group, column node, column's three groups,
            // row node, row's two groups. Changing this order corrupts the slot table.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // traceEventEnd runs before the parity check, so an odd counter throws only after the
            // trace section has been closed.
            if (isTraceInProgress()) {
                val next = stateNext + 55
                stateIndex = next % 128
                traceEventEnd()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
        // Registered on both the skip path and the compose path, so a later invalidation can
        // always re-run this composable.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            ActivityViewModelLazyKt(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    companion object {
        private const val BYTE_SEED = 246
        /**
         * Bytes consumed by decodeMethodName; the lambdas passed to invokeCached also read index 1
         * as the seed of the method name.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Counters that steer the branches of this class.
        private var stateIndex = 0
        /**
         * Paired with stateIndex: each update computes one counter from the other plus a constant,
         * modulo 128, so both stay in 0..127.
         */
        private var stateNext = 1
        /**
         * counterA and counterB are touched only by decodeTraceName and follow the same modulo-128
         * scheme.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * Copied and remapped char by char on every decode, so the table used for lookups is never
         * the stored array itself.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * Passed through mapChar to produce width, the row length used when turning a row and a
         * column into a table index.
         */
        private var keyChar = '\u54bc'

        // Decodes the label passed to the composition trace.
        private fun decodeTraceName(offset: Byte, length: Int, input: CharArray): String {
            // Works on the input in pairs. An odd length first decodes the last char alone by
            // subtracting offset, and that char is then excluded from the pair loop.
            var remaining = length
            val state = getDg16()
            val source = charTable
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = mapChar(source[index].code)
            }
            // width is the row length of the flat table: an entry at row r and column c sits at r
            // * width + c.
            val width = mapChar(keyChar.code).code
            val output = CharArray(remaining)
            if (remaining % 2 != 0) {
                val next = counterB + 111
                counterA = next % 128
                remaining--
                output[remaining] = (input[remaining].code - offset).toChar()
            }
            // state.RemoteActionCompatParcelizer is the pair cursor. It starts at 0 and advances
            // by 2, so it always points at the first char of a pair below remaining.
            if (remaining > 1) {
                val next = counterA + 71
                counterB = next % 128
                state.RemoteActionCompatParcelizer = 0
                val objectType: Class<*> = Any::class.java
                val intType: Class<*> = Int::class.javaPrimitiveType!!
                while (state.RemoteActionCompatParcelizer < remaining) {
                    state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer]
                    state.write = input[state.RemoteActionCompatParcelizer + 1]
                    // Two equal chars are not looked up in the table. Both simply have offset
                    // subtracted, as in the odd-length case.
                    if (state.ActivityViewModelLazyKt != state.write) {
                        // The first reflected helper fills the state's row and column fields for
                        // this pair and returns one column. Comparing it with viewModelsdefault
                        // decides the column-match case.
                        val firstIndex = invokeCached(-40273166, '\ue776', 1352, 16, { encodedBytes[1] + 1 },
                            arrayOf(objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType),
                            arrayOf(state, state, width, state, state, width, state, state, width, state, state,
                                width, state)) as Int
                        if (firstIndex == state.viewModelsdefault) {
                            val secondIndex = invokeCached(2034981593, '\u0000', 147, 14, { encodedBytes[1] - 1 },
                                arrayOf(objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType),
                                arrayOf(state, state, width, width, state, state, width, width, state, width,
                                    state)) as Int
                            // In the column-match case, the first char comes from the index
                            // returned by the second helper, and the second char from row read and
                            // column viewModelsdefault.
                            val thirdIndex = state.read * width + state.viewModelsdefault
                            output[state.RemoteActionCompatParcelizer] = table[secondIndex]
                            output[state.RemoteActionCompatParcelizer + 1] = table[thirdIndex]
                        } else if (state.IconCompatParcelizer == state.read) {
                            val step = counterB + 51
                            counterA = step % 128
                            // Moving back one column with wrap-around. Example: width 5 and column
                            // 0 give (0 + 4) % 5 = 4. Adding width first keeps the value
                            // non-negative.
                            state.viewModels = (state.viewModels + width - 1) % width
                            state.viewModelsdefault = (state.viewModelsdefault + width - 1) % width
                            val leftIndex = state.IconCompatParcelizer * width + state.viewModels
                            val rightIndex = state.read * width + state.viewModelsdefault
                            output[state.RemoteActionCompatParcelizer] = table[leftIndex]
                            output[state.RemoteActionCompatParcelizer + 1] = table[rightIndex]
                        } else {
                            // In the remaining case the two columns are swapped between the pair:
                            // each char keeps its own row and takes the other char's column.
                            val leftIndex = state.IconCompatParcelizer * width + state.viewModelsdefault
                            val rightIndex = state.read * width + state.viewModels
                            output[state.RemoteActionCompatParcelizer] = table[leftIndex]
                            output[state.RemoteActionCompatParcelizer + 1] = table[rightIndex]
                        }
                    } else {
                        val step = counterB + 59
                        counterA = step % 128
                        output[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - offset).toChar()
                        output[state.RemoteActionCompatParcelizer + 1] = (state.write.code - offset).toChar()
                    }
                    // The cursor advance is shared by all branches, so every branch must write
                    // exactly two output chars.
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // A final XOR with 0x359a is applied to every char, including the one handled before
            // the pair loop.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Maps one char code through a reflected static method with a single int parameter, cast
         * to Char; charTable and keyChar both go through it.
         */
        private fun mapChar(value: Int): Char {
            return invokeCached(592732776, '\ud32b', 419, 37, { 0 },
                arrayOf(Int::class.javaPrimitiveType!!), arrayOf(value)) as Char
        }

        // Looks up a static method once, caches it and invokes it, rethrowing the cause of a failed call.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: () -> Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The cache is keyed by the caller's integer key, so the class lookup and name
                // decoding run only on the first call for each key.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt(classKey, classOffset, classLength) as Class<*>
                    // The seed lambda's int is truncated to a byte and then widened to a short, so
                    // only its low 8 bits reach decodeMethodName.
                    val seed = nameSeed().toByte().toShort()
                    // getMethod finds public methods only, and the parameterTypes array must match
                    // the target's signature exactly, including int versus Object.
                    method = owner.getMethod(decodeMethodName(seed, 0, 0), *parameterTypes)
                    getDg9.addOnMultiWindowModeChangedListener.put(key, method)
                }
                // A null receiver means the target is treated as a static method. The args array
                // is spread, so its length must equal the parameterTypes count.
                return (method as Method).invoke(null, *args)
            } catch (thrown: Throwable) {
                // Reflective calls wrap the target's exception, so its cause is rethrown. Lookup
                // errors that have no cause are rethrown unchanged.
                throw thrown.cause ?: thrown
            }
        }

        /**
         * Builds a name of length 1 - lengthKey * 2. The first byte is 118 - seed, and each later
         * byte adds the next source byte to the running value, starting at index indexKey * 3 + 4.
         */
        private fun decodeMethodName(seed: Short, lengthKey: Int, indexKey: Int): String {
            var index = indexKey * 3 + 4
            val source = encodedBytes
            // With lengthKey 0, as every caller here passes, size is 1, so one byte is written and
            // returned without reading source.
            val size = 1 - lengthKey * 2
            var value = 118 - seed
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The end check comes before the source read, so the last byte never consumes an
                // extra source byte.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The byte addition happens in Int and is narrowed only when stored, so a running
                // value past 127 wraps when written, e.g. 130 is stored as -126.
                value += source[index]
                index++
                position = next
            }
        }
    }
}
