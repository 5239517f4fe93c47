/*
 * Builds a theme selection screen in Jetpack Compose. IconCompatParcelizer is the restartable
 * entry point. It applies the defaults mask to the optional theme arguments, wraps a ThemeContent
 * lambda for query.IconCompatParcelizer, and registers a restart that calls
 * ActivityViewModelLazyKt. ThemeContent lays out nested nodes: an outer column holding a preview
 * column (filled by DocumentTypeThemeFragment.write), a box with a list column (filled by
 * DocumentTypeThemeFragment.read), and a footer with a select button styled by buttonEnabled.
 * Static counters in both companions are stepped on every call, so the classes share mutable state
 * across all instances. Trace labels come from the reflective decoders in the companions.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

/**
 * Inherits from BiometricTokenEncryptionResponse. The screen instance is passed into ThemeContent
 * and into the write, read and click-handler helpers, which receive it as their first or second
 * argument.
 */
class DocumentTypeThemeFragment : BiometricTokenEncryptionResponse() {

    companion object {
        private val nameTable: ByteArray
        private val nameTableBase: Int
        private var decodePhase = 0
        private var decodeRound = 0

        // Counters stepped on every call to pick between equivalent branches
        private var branchState = 0
        private var branchSeed = 0
    }

    /**
     * Takes Compose's usual trailing composer, changed and defaults arguments. In defaults, bit 2
     * defaults keyModule to null and bit 4 defaults appTheme to null.
     */
    private fun IconCompatParcelizer(
        viewModel: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
        keyModule: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule?,
        appTheme: BtPayKidsAppThemeModel?,
        availableThemes: List<onCountrySelectionClicked>,
        currentTheme: List<onCountrySelectionClicked>,
        buttonEnabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Advances the shared counters kept in the companion. They are plain static fields, so
        // calls made from several threads would interleave their updates.
        val step = branchSeed + 19
        branchState = step % 128
        if (step % 2 != 0) {
        }

        // The restart group key matches the traceEventStart key below. The group is paired with
        // endRestartGroup at the end of the method.
        val composer2 = composer.startRestartGroup(-1459342238)
        // Applies the defaults mask. For example, defaults 6 sets both bits, so theme and theme2
        // are both null whatever was passed. Defaults 0 keeps both arguments.
        val theme = if ((defaults and 2) != 0) null else keyModule
        val theme2: BtPayKidsAppThemeModel?
        if ((defaults and 4) != 0) {
            val defaultStep = branchState + 119
            branchSeed = defaultStep % 128
            theme2 = null
            if (defaultStep % 2 != 0) {
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
        } else {
            theme2 = appTheme
        }
        // The trace label is decoded only while tracing is active, and it is interned before
        // traceEventStart.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(106, '\uad5b', 537, out)
            traceEventStart(
                -1459342238,
                changed,
                -1,
                (out[0] as String).intern()
            )
        }
        // The ThemeContent lambda is wrapped under key -1468121442, which is the same key
        // ThemeButtonContent uses for its own trace event. The other arguments to
        // query.IconCompatParcelizer are passed as written here.
        query.IconCompatParcelizer(
            null, null, 0L, 0L, null, 0.0F,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer2,
                -1468121442,
                ThemeContent(this, theme2, theme, availableThemes, currentTheme, buttonEnabled, viewModel)
            ),
            composer2, 1572864, 63
        )
        // Closes the trace event opened above under the same check, so start and end stay paired.
        if (isTraceInProgress()) {
            val traceStep = branchState + 73
            branchSeed = traceStep % 128
            if (traceStep % 2 == 0) {
            }
            traceEventEnd()
        }
        // endRestartGroup returns null when Compose has no scope to restart. In that case no
        // restart lambda is registered.
        val scope = composer2.endRestartGroup()
        if (scope != null) {
            // On restart, ActivityViewModelLazyKt is called with the already-resolved theme values
            // and the same defaults mask. The lowest bit of changed is set before it passes
            // through read.
            scope.updateScope { restartedComposer, _ ->
                ActivityViewModelLazyKt(
                    this, viewModel, theme, theme2, availableThemes, currentTheme, buttonEnabled,
                    restartedComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
        return
    }

    // Composable body of the theme selection screen: theme preview, theme lists and the select button
    private class ThemeContent(
        private val screen: DocumentTypeThemeFragment,
        private val appTheme: BtPayKidsAppThemeModel?,
        private val keyModule: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule?,
        private val availableThemes: List<onCountrySelectionClicked>,
        private val currentTheme: List<onCountrySelectionClicked>,
        private val buttonEnabled: Boolean,
        private val viewModel: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Holds ThemeContent's decoding tables and counters. maskLong, maskInt and maskChar are
         * each xored with one 64-bit constant before use in decodeChars.
         */
        companion object {
            private val contentNameTable: ByteArray? = byteArrayOf()
            private const val contentNameBase = 226
            private var contentDecodePhase = 0
            private var contentDecodeRound = 1
            private var contentSeed = 0
            private var contentState = 1
            private var maskLong = 9091969481185780490L
            private var maskInt = -919487987
            private var maskChar = '\u630a'

            // Rebuilds a string from the obfuscated char tables through reflective helper methods
            private fun decodeChars(
                table: CharArray,
                shift: Int,
                source: CharArray,
                seedMask: Char,
                seed: CharArray,
                out: Array<Any?>
            ) {
                // getDg10 provides the cursor whose fields carry the position and the seed
                // character between this loop and the reflected helpers.
                val cursor = getDg10()
                val seedCopy = CharArray(seed.size)
                val tableCopy = CharArray(table.size)
                // Works on copies, so the caller's seed and table arrays stay unchanged. seed
                // needs at least 4 entries, because it is indexed modulo 4, and table needs at
                // least 3.
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                // The first seed entry is xored with seedMask, and the third table entry is raised
                // by shift, before any character is produced.
                seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val length = source.size
                val result = CharArray(length)
                cursor.IconCompatParcelizer = 0
                while (true) {
                    // Ends when the cursor reaches the source length. An empty source therefore
                    // returns an empty string at once, without any reflective calls.
                    if (cursor.IconCompatParcelizer >= length) {
                        val text = String(result)
                        val endStep = contentDecodeRound + 109
                        contentDecodePhase = endStep % 128
                        if (endStep % 2 != 0) {
                        }
                        out[0] = text
                        return
                    }
                    val step = contentDecodePhase + 61
                    contentDecodeRound = step % 128
                    val parity = step % 2

                    var tableIndex = 0
                    var seedIndex = 0
                    try {
                        val args = arrayOf<Any?>(cursor)
                        // Each helper Method is cached in
                        // getDg9.addOnMultiWindowModeChangedListener under its own key, so it is
                        // looked up by reflection only once.
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                            val one = 1.toByte()
                            val zero = (one - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(one, zero.toInt(), zero, name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                        }
                        // The two helper calls read tableIndex and seedIndex from the cursor.
                        // These indices choose which copied entries are mixed and replaced in this
                        // step.
                        tableIndex = (method as Method).invoke(null, *args) as Int
                        val args2 = arrayOf<Any?>(cursor)
                        var method2: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                        if (method2 == null) {
                            method2 = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method2)
                        }
                        seedIndex = (method2 as Method).invoke(null, *args2) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    // Multiplies the seed entry at the position modulo 4 by 32718. The helper
                    // below takes this product together with the table character.
                    val mixed = seedCopy[cursor.IconCompatParcelizer % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = mixed
                        args[0] = cursor
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    val mixedSeed = seedCopy[seedIndex].code * 32718
                    val nextChar = tableCopy[tableIndex]
                    var replacement = '\u0000'
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = nextChar.code
                        args[0] = mixedSeed
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                        }
                        // The two-int helper returns the character that replaces the table entry
                        // at seedIndex.
                        replacement = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    // The replacement and the cursor's seed character are written back at
                    // seedIndex, so every later step reads the updated arrays.
                    tableCopy[seedIndex] = replacement
                    seedCopy[seedIndex] = cursor.RemoteActionCompatParcelizer
                    // The output character is the source character xor the updated seed entry,
                    // then xored with the three unmasked mask values in turn.
                    result[cursor.IconCompatParcelizer] = (
                        (source[cursor.IconCompatParcelizer].code xor seedCopy[seedIndex].code).toLong()
                            xor (maskLong xor 0x7e2d2a1262c5630aL)
                            xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    cursor.IconCompatParcelizer++
                }
            }

            // Builds a reflective method name from the byte table
            private fun decodeName(seed: Byte, offset: Int, lengthKey: Byte, out: Array<Any?>) {
                val table = contentNameTable
                var index = offset * 2 + 4
                var value = 121 - seed * 7
                val size = 1 - lengthKey * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var pos: Int
                // contentNameTable is a non-null val, so the else branch is the one that runs.
                // Both branches start writing at position 0.
                if (table == null) {
                    pos = 0
                    value += last
                    index++
                } else {
                    pos = 0
                }
                // Each step writes the current value and then adds the next table entry. The loop
                // stops after the byte at index size - 1.
                while (true) {
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        // This String constructor takes a high byte of 0, so each byte becomes one
                        // character from 0 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    pos++
                    value += table!![index]
                    index++
                }
            }
        }

        /**
         * Compose calls this lambda with a composer and an int flags value. Both are cast and
         * handed to ThemeButtonContent, and the call returns Unit.
         */
        override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
            val step = contentSeed + 79
            contentState = step % 128
            val unit: Unit
            if (step % 2 == 0) {
                ThemeButtonContent(composerArg as Composer, (flagsArg as Number).toInt())
                unit = Unit
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                ThemeButtonContent(composerArg as Composer, (flagsArg as Number).toInt())
                unit = Unit
            }
            return unit
        }

        /**
         * Builds the whole screen. The outer column holds a preview column, a box containing the
         * theme list column, and a footer column wrapping the button column. Every start group or
         * node call below is matched, in reverse order, by an end call.
         */
        fun ThemeButtonContent(composer: Composer, changed: Int) {
            val step = contentState + 57
            contentSeed = step % 128
            if (step % 2 != 0) {
            }
            // Skips only when the masked flags equal exactly 2 and the composer allows skipping.
            // Any other value recomposes the whole screen.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val table = charArrayOf()
                val source = charArrayOf()
                val seed = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(table, 0, source, '\u1410', seed, out)
                traceEventStart(-1468121442, changed, -1, (out[0] as String).intern())
                val traceStep = contentSeed + 43
                contentState = traceStep % 128
                if (traceStep % 2 == 0) {
                }
            }
            // The outer modifier starts from an empty modifier combined with a value obtained
            // through the composer. It is given to the outer column's content below.
            val screenModifier = accesstakeNewGlobalSnapshot.IconCompatParcelizer(
                removeScope.read(
                    UiModifier.empty,
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                    ).createFullyDrawnExecutor()
                )
            )

            // Screen column
            composer.startReplaceableGroup(-483455358)
            // Each layout block follows the same sequence: get a measure policy, a composite key,
            // the current locals and a node factory; open a reusable node; set the policy and
            // locals on it; store the key; run the content with the skippable updater; then open
            // the inner content group.
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val columnKey = pageScroll.ActivityViewModelLazyKt(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.nodeSetters.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(screenModifier)
            // The node factory expects a particular applier, so a different applier goes to
            // pageScroll.RemoteActionCompatParcelizer before any node is created.
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; on later recompositions the existing node
            // is reused in its slot.
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnPolicy, performOptionsItemSelected.nodeSetters.read())
            NodeUpdater.IconCompatParcelizer(
                columnUpdater, columnLocals,
                performOptionsItemSelected.nodeSetters.ActivityViewModelLazyKtviewModels2()
            )
            val columnKeyHash = performOptionsItemSelected.nodeSetters.RemoteActionCompatParcelizer()
            // The key is written only on insertion or when the remembered value has changed, so
            // unchanged recompositions skip the apply call.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKey) {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // The scope cast here is what the weighted box modifier is built from further down.
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val headerModifier = accessmergedWriteObserver.write(UiModifier.empty)

            // Theme preview column
            composer.startReplaceableGroup(-483455358)
            val headerPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val headerKey = pageScroll.ActivityViewModelLazyKt(composer)
            val headerLocals = composer.currentCompositionLocalMap
            val headerFactory = performOptionsItemSelected.nodeSetters.IconCompatParcelizer()
            val headerContent = getPopEnterAnim.RemoteActionCompatParcelizer(headerModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            val headerUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(headerUpdater, headerPolicy, performOptionsItemSelected.nodeSetters.read())
            NodeUpdater.IconCompatParcelizer(
                headerUpdater, headerLocals,
                performOptionsItemSelected.nodeSetters.ActivityViewModelLazyKtviewModels2()
            )
            val headerKeyHash = performOptionsItemSelected.nodeSetters.RemoteActionCompatParcelizer()
            if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKey) {
                headerUpdater.updateRememberedValue(headerKey)
                headerUpdater.apply(headerKey, headerKeyHash)
            }
            headerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val headerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val themeStable = BtPayKidsAppThemeModel.`$stable`
            val keyModuleStable = _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule.read
            // Fills the preview column from appTheme and keyModule, and passes themeStable as that
            // call's flags argument.
            DocumentTypeThemeFragment.write(screen, appTheme, keyModule, composer, themeStable)
            // Closes the preview column in reverse order: its content group, its node, its layout
            // group and its column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The box modifier is built from the outer column's scope with the value 1.0F, so the
            // box is sized from that column and not from the preview column.
            val weightedModifier = SnapshotContextElementKt.ActivityViewModelLazyKt(columnScope, UiModifier.empty, 1.0F)

            // Box holding the theme lists
            composer.startReplaceableGroup(733328855)
            // The box measure policy takes a false flag, and its block follows the same node
            // sequence as the columns.
            val boxPolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val boxKey = pageScroll.ActivityViewModelLazyKt(composer)
            val boxLocals = composer.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.nodeSetters.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(weightedModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxPolicy, performOptionsItemSelected.nodeSetters.read())
            NodeUpdater.IconCompatParcelizer(
                boxUpdater, boxLocals,
                performOptionsItemSelected.nodeSetters.ActivityViewModelLazyKtviewModels2()
            )
            val boxKeyHash = performOptionsItemSelected.nodeSetters.RemoteActionCompatParcelizer()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
                boxUpdater.updateRememberedValue(boxKey)
                boxUpdater.apply(boxKey, boxKeyHash)
            }
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // The list column's modifier is built from an empty modifier with 1.0F.
            val listModifier = FillModifiers.ActivityViewModelLazyKt(UiModifier.empty, 1.0F)

            // Theme lists column
            composer.startReplaceableGroup(-483455358)
            val listPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val listKey = pageScroll.ActivityViewModelLazyKt(composer)
            val listLocals = composer.currentCompositionLocalMap
            val listFactory = performOptionsItemSelected.nodeSetters.IconCompatParcelizer()
            val listContent = getPopEnterAnim.RemoteActionCompatParcelizer(listModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val nodeStep = contentSeed + 57
                contentState = nodeStep % 128
                composer.createNode(listFactory)
                if (nodeStep % 2 == 0) {
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            } else {
                composer.useNode()
            }
            val listUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(listUpdater, listPolicy, performOptionsItemSelected.nodeSetters.read())
            NodeUpdater.IconCompatParcelizer(
                listUpdater, listLocals,
                performOptionsItemSelected.nodeSetters.ActivityViewModelLazyKtviewModels2()
            )
            val listKeyHash = performOptionsItemSelected.nodeSetters.RemoteActionCompatParcelizer()
            if (listUpdater.inserting || listUpdater.rememberedValue() != listKey) {
                listUpdater.updateRememberedValue(listKey)
                listUpdater.apply(listKey, listKeyHash)
            }
            listContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val listScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Fills the list column from availableThemes and currentTheme, passing 72 as the flags
            // argument.
            DocumentTypeThemeFragment.read(screen, availableThemes, currentTheme, composer, 72)
            // Closes the list column and then the box, each in reverse order, before the footer
            // starts as the next sibling in the outer column.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The footer column starts from a new empty-based modifier and is laid out after the
            // box inside the outer column.
            val footerModifier = accessmergedWriteObserver.write(UiModifier.empty)

            // Footer column
            composer.startReplaceableGroup(-483455358)
            val footerPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val footerKey = pageScroll.ActivityViewModelLazyKt(composer)
            val footerLocals = composer.currentCompositionLocalMap
            val footerFactory = performOptionsItemSelected.nodeSetters.IconCompatParcelizer()
            val footerContent = getPopEnterAnim.RemoteActionCompatParcelizer(footerModifier)
            if (composer.applier !is Applier<*>) {
                val applierStep = contentSeed + 113
                contentState = applierStep % 128
                if (applierStep % 2 == 0) {
                }
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(footerFactory)
            } else {
                composer.useNode()
            }
            val footerUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(footerUpdater, footerPolicy, performOptionsItemSelected.nodeSetters.read())
            NodeUpdater.IconCompatParcelizer(
                footerUpdater, footerLocals,
                performOptionsItemSelected.nodeSetters.ActivityViewModelLazyKtviewModels2()
            )
            val footerKeyHash = performOptionsItemSelected.nodeSetters.RemoteActionCompatParcelizer()
            if (footerUpdater.inserting || footerUpdater.rememberedValue() != footerKey) {
                footerUpdater.updateRememberedValue(footerKey)
                footerUpdater.apply(footerKey, footerKeyHash)
            }
            footerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val footerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The button area combines the footer-style modifier with an 84.0F value and a value
            // obtained through the composer.
            val buttonAreaModifier = removeScope.read(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.write(UiModifier.empty),
                    getTransactionExecutor.ActivityViewModelLazyKt(84.0F)
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                ).createFullyDrawnExecutor()
            )

            // Button column
            composer.startReplaceableGroup(-483455358)
            val buttonPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val buttonKey = pageScroll.ActivityViewModelLazyKt(composer)
            val buttonLocals = composer.currentCompositionLocalMap
            val buttonFactory = performOptionsItemSelected.nodeSetters.IconCompatParcelizer()
            val buttonContent = getPopEnterAnim.RemoteActionCompatParcelizer(buttonAreaModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(buttonFactory)
            } else {
                composer.useNode()
            }
            val buttonUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(buttonUpdater, buttonPolicy, performOptionsItemSelected.nodeSetters.read())
            NodeUpdater.IconCompatParcelizer(
                buttonUpdater, buttonLocals,
                performOptionsItemSelected.nodeSetters.ActivityViewModelLazyKtviewModels2()
            )
            val buttonKeyHash = performOptionsItemSelected.nodeSetters.RemoteActionCompatParcelizer()
            // Has the same effect as the other blocks' key check: insertion always stores the key,
            // and otherwise the key is written only when the remembered value differs.
            if (!buttonUpdater.inserting) {
                val keyStep = contentState + 31
                contentSeed = keyStep % 128
                if (keyStep % 2 != 0) {
                    val same = buttonUpdater.rememberedValue() == buttonKey
                    try {
                        (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (!same) {
                        buttonUpdater.updateRememberedValue(buttonKey)
                        buttonUpdater.apply(buttonKey, buttonKeyHash)
                    }
                } else if (buttonUpdater.rememberedValue() != buttonKey) {
                    buttonUpdater.updateRememberedValue(buttonKey)
                    buttonUpdater.apply(buttonKey, buttonKeyHash)
                }
            } else {
                buttonUpdater.updateRememberedValue(buttonKey)
                buttonUpdater.apply(buttonKey, buttonKeyHash)
            }
            buttonContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val buttonScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The button label is read from the string resource for the select-theme button.
            val label = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.bt_pay_kids_select_theme_button
            )
            // Picks one of two preset styles, depending on whether buttonEnabled is true.
            val buttonStyle: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule = if (buttonEnabled)
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            else
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            // Draws the button with the label, a modifier built with 20.0F, and the chosen style.
            // The click handler is built from viewModel and screen, and 48 and 0 are passed as the
            // flags.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                label,
                create.RemoteActionCompatParcelizer(UiModifier.empty, getTransactionExecutor.ActivityViewModelLazyKt(20.0F)),
                buttonStyle,
                `DocumentTypeSelectionFragmentobserveState1$ActivityViewModelLazyKtviewModels4$read`(viewModel, screen) as Function0<Unit>,
                composer, 48, 0
            )
            // Closes the button column, the footer and then the outer column. Each takes four ends
            // (content group, node, layout group, column group), which balance the twelve opens
            // above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace event started at the top of this method, under the same tracing
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
