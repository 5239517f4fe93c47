/*
 * Renders the issue-branch selection content as a composable lambda that takes a content scope, a
 * composer and change flags. read emits nested layout nodes: an outer padded column, a card box
 * with a clipped background, and an inner column holding county, city and unit dropdowns, then an
 * informational note after the outer column closes. Each dropdown's click handler is remembered
 * against the owning screen, so a new handler is built only when that screen changes or nothing is
 * remembered yet. The city field turns into a read-only value plus divider when the current county
 * matches a decoded key. Every start-group or start-node call must be closed by its end call in
 * reverse order, or the composer's slot table goes out of step.
 */
package o

import model.LabeledValue
import shared.TextDispatcher

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.pay.R

/**
 * Arity 3 passed to Lambda matches the Function3 signature, so an instance can be handed to any
 * caller that expects a three-argument composable content block bound to one IssueBranchScreen.
 */
internal class IssueBranchScreenWrite(
    private val owner: IssueBranchScreen,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Delegates to read so the Function3 entry point and direct calls share one body.
     */
    override fun invoke(repairOnboardingApplicationKid: ContentScope, composer: Composer, changed: Int) {
        read(repairOnboardingApplicationKid, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun read(repairOnboardingApplicationKid: ContentScope, composer: Composer, changed: Int) {
        // Only the bits in 0x51 are tested, and skipping happens only when just the 16 bit is set
        // among them and the composer reports skipping. For example, changed = 18 masks to 16 and
        // can skip, while changed = 17 masks to 17 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, and traceEventStart here must
        // pair with the traceEventEnd at the bottom of read, which checks the same flag.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 28729, traceName)
            // The decoded name lands in slot 0 of the one-element array and is interned before
            // being passed as the trace section name.
            traceEventStart(-959522745, changed, -1, (traceName[0] as String).intern())
        }
        val columnModifier = PaddingModifiers.paddingEach(
            SizeModifiers.fillMaxSize(UiModifier.EMPTY),
            0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13,
        )
        // Local alias of owner, used as the key for every remembered click handler below.
        val screen = owner

        // Outer column
        composer.startReplaceableGroup(-483455358)
        // The measure policy is computed before the node exists and is written onto it through the
        // updater after the node is created or reused.
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0,
        )
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposeNodes.currentKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.OPERATIONS.nodeFactory()
        val columnContent = LayoutMaterializer.materializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a fresh node is built from the factory; on recomposition the node
        // already at this slot is reused instead.
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPERATIONS.read())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.OPERATIONS.localValuesSetter())
        val setColumnKeyHash = UiNode.OPERATIONS.keyHashSetter()
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered value, so unchanged recompositions skip the setter.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // The modifier's materialized content runs only after policy, locals and key hash are set
        // on the node.
        columnContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt

        // Card box
        val cardModifier = BackgroundModifiers.read(
            ClipModifiers.clip(
                LayerModifiers.read(
                    PaddingModifiers.paddingEach(
                        SizeModifiers.write(UiModifier.EMPTY),
                        Dimensions.dp(20.0f), 0.0f, Dimensions.dp(20.0f), Dimensions.dp(20.0f), 2,
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                ),
                AppTheme.INSTANCE.shapes(composer, AppTheme.CHANGED_FLAGS).cardShape() as ShapeSpec,
            ),
            ThemeColorAccess.colors(AppTheme.INSTANCE, composer, AppTheme.CHANGED_FLAGS).cardBackground(),
        )
        composer.startReplaceableGroup(733328855)
        // Same node pattern as the outer column; this policy is applied to the card box node via
        // the updater below.
        val boxPolicy = BoxPolicies.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0,
        )
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = ComposeNodes.currentKeyHash(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxFactory = UiNode.OPERATIONS.nodeFactory()
        val boxContent = LayoutMaterializer.materializerOf(cardModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.OPERATIONS.read())
        NodeUpdater.set(boxUpdater, boxLocals, UiNode.OPERATIONS.localValuesSetter())
        val setBoxKeyHash = UiNode.OPERATIONS.keyHashSetter()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
        }
        boxContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeHolder.INSTANCE as SnapshotContextElementDefaultImpls

        // Inner column
        val innerColumnModifier = SizeModifiers.write(UiModifier.EMPTY)
        // The inner column repeats the outer column's group and node sequence, nested inside the
        // card box, and is closed by the first four end calls in the closing run below.
        composer.startReplaceableGroup(-483455358)
        val innerColumnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0,
        )
        composer.startReplaceableGroup(-1323940314)
        val innerColumnKeyHash = ComposeNodes.currentKeyHash(composer)
        val innerColumnLocals = composer.currentCompositionLocalMap
        val innerColumnFactory = UiNode.OPERATIONS.nodeFactory()
        val innerColumnContent = LayoutMaterializer.materializerOf(innerColumnModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(innerColumnFactory)
        } else {
            composer.useNode()
        }
        val innerColumnUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(innerColumnUpdater, innerColumnPolicy, UiNode.OPERATIONS.read())
        NodeUpdater.set(innerColumnUpdater, innerColumnLocals, UiNode.OPERATIONS.localValuesSetter())
        val setInnerColumnKeyHash = UiNode.OPERATIONS.keyHashSetter()
        if (innerColumnUpdater.inserting || innerColumnUpdater.rememberedValue() != innerColumnKeyHash) {
            innerColumnUpdater.updateRememberedValue(innerColumnKeyHash)
            innerColumnUpdater.apply(innerColumnKeyHash, setInnerColumnKeyHash)
        }
        innerColumnContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val innerColumnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
        // A leading spacer goes before the first dropdown; the trailing spacer after the unit
        // field mirrors it.
        ColumnSpacers.leading(composer, 0)

        // County dropdown
        val countyModifier = PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        val countyLabel = StringResources.text(R.string.onboarding_issue_branch_county)
        // The county value is read fresh from the UI state on every composition, not remembered.
        val county = uiState(screen).invoke().write() as String
        composer.startReplaceableGroup(1589887901)
        // changed(screen) compares against the screen seen in the previous composition, so a
        // different owner forces a new handler.
        val countyChanged = composer.changed(screen)
        var countyClick = composer.rememberedValue()
        // Composer.Empty marks an unfilled slot. On first composition the handler is created and
        // stored; on later ones with the same screen the stored instance is reused, keeping the
        // lambda identity stable for DropdownField.
        if (countyChanged || countyClick === Composer.Empty) {
            val click = IssueBranchScreenWriteRead(screen) as Function0<Unit>
            composer.updateRememberedValue(click)
            countyClick = click
        }
        val onCountyClick = countyClick as Function0<Unit>
        // The remember group is closed before the dropdown is emitted, so the field sits outside
        // it.
        composer.endReplaceableGroup()
        // The county field always receives false in the fourth position, where the city and unit
        // fields receive a flag derived from whether the preceding value is empty.
        DropdownField.write(
            countyModifier, countyLabel, county, false, false, true, false, R.drawable.ic_dropdown, null, false,
            onCountyClick, composer, 196614, 0, 856,
        )

        val countyKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 43853, countyKey)
        // The current county, routed through the dispatcher and turned into a String, is compared
        // with the decoded key; a match selects the read-only city layout, otherwise the city
        // dropdown is shown.
        if (TextCompare.matches(
                (countyKey[0] as String).intern(),
                (TextDispatcher.read(
                    arrayOf<Any?>(uiState(screen).invoke().write() as String),
                    -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                ) as CharSequence).toString(),
                true,
            )
        ) {
            // City shown as a read-only value
            composer.startReplaceableGroup(1589888127)
            // Each branch opens its own replaceable group key, so switching between them replaces
            // the city content instead of reusing nodes from the other branch.
            val cityRowModifier = PaddingModifiers.paddingEach(
                SizeModifiers.write(UiModifier.EMPTY),
                Dimensions.dp(10.0f), Dimensions.dp(10.0f), 0.0f, 0.0f, 12,
            )
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer, 0,
            )
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.currentKeyHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowFactory = UiNode.OPERATIONS.nodeFactory()
            val rowContent = LayoutMaterializer.materializerOf(cityRowModifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = NodeUpdater.write(composer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPERATIONS.read())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.OPERATIONS.localValuesSetter())
            val setRowKeyHash = UiNode.OPERATIONS.keyHashSetter()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowLayoutScope
            // The city label and the current city value are shown as a static labeled value with
            // no click handler.
            LabeledValue.read(
                StringResources.text(R.string.onboarding_issue_branch_city),
                uiState(screen).viewModels().write() as String,
                null,
                TextStyles.valueStyle(),
                0L, 0L, null, null, false, composer, 0, 500,
            )
            // Closes, in reverse order, the row content group, the row node, the key-hash group
            // and the row group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val dividerModifier = PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
            val colors = ThemeColorAccess.colors(AppTheme.INSTANCE, composer, AppTheme.CHANGED_FLAGS)
            // The divider color is obtained by passing the theme colors through a dispatcher and
            // casting the result to Long; its thickness is 1 dp.
            Dividers.write(
                dividerModifier,
                ThemeColors.write(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long,
                Dimensions.dp(1.0f), 0.0f, composer, 390, 8,
            )
            // Ends the read-only branch group opened before the row.
            composer.endReplaceableGroup()
        } else {
            // City dropdown
            composer.startReplaceableGroup(1589889097)
            val cityModifier = PaddingModifiers.paddingEach(
                UiModifier.EMPTY, Dimensions.dp(20.0f), Dimensions.dp(5.0f), Dimensions.dp(20.0f), 0.0f, 8,
            )
            val cityLabel = StringResources.text(R.string.onboarding_issue_branch_city)
            val city = uiState(screen).viewModels().write() as String
            // True when the county string is empty; for example county "" gives length 0, so the
            // city field gets true in the same argument position as the county field's false.
            val countyMissing = (uiState(screen).invoke().write() as CharSequence).length == 0
            composer.startReplaceableGroup(1589889833)
            // Same remember pattern as the county handler, keyed on the screen but holding a
            // different handler class.
            val cityChanged = composer.changed(screen)
            var cityClick = composer.rememberedValue()
            if (cityChanged || cityClick === Composer.Empty) {
                val click = IssueBranchScreenWriteSelect(screen) as Function0<Unit>
                composer.updateRememberedValue(click)
                cityClick = click
            }
            val onCityClick = cityClick as Function0<Unit>
            composer.endReplaceableGroup()
            DropdownField.write(
                cityModifier, cityLabel, city, countyMissing, false, true, false, R.drawable.ic_dropdown, null, false,
                onCityClick, composer, 196608, 0, 848,
            )
            // Ends the dropdown branch group; both branches end with the composer at the same
            // nesting depth.
            composer.endReplaceableGroup()
        }

        // Unit dropdown
        val unitModifier = PaddingModifiers.paddingEach(
            UiModifier.EMPTY, Dimensions.dp(20.0f), Dimensions.dp(5.0f), Dimensions.dp(20.0f), 0.0f, 8,
        )
        val unitLabel = StringResources.text(R.string.onboarding_my_bt_unit)
        val unit = uiState(screen).IconCompatParcelizer().write() as String
        // The unit field's flag depends on the city value, not the county, so the three fields
        // form a chain in which each looks at the one before it.
        val cityMissing = (uiState(screen).viewModels().write() as CharSequence).length == 0
        composer.startReplaceableGroup(1589890689)
        // Third remembered handler, rebuilt only when the screen changes or the slot is empty.
        val unitChanged = composer.changed(screen)
        var unitClick = composer.rememberedValue()
        if (unitChanged || unitClick === Composer.Empty) {
            val click = IssueBranchScreenWriteWrite(screen) as Function0<Unit>
            composer.updateRememberedValue(click)
            unitClick = click
        }
        val onUnitClick = unitClick as Function0<Unit>
        composer.endReplaceableGroup()
        DropdownField.write(
            unitModifier, unitLabel, unit, cityMissing, false, true, false, R.drawable.ic_dropdown, null, false,
            onUnitClick, composer, 196608, 0, 848,
        )
        // Trailing spacer inside the inner column, matching the leading one.
        ColumnSpacers.read(composer, 0)

        // Twelve end calls unwind, in three groups of four, the inner column, the card box and the
        // outer column: content group, node, key-hash group, then layout group.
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

        // Branch information note
        val noteModifier = PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        // When the stored branch has a non-empty name, its full address is formatted for the note;
        // otherwise the generic branch-info text is used. For example, a branch whose name is ""
        // falls back to the resource string.
        val branchAddress =
            if ((uiState(owner).ActivityViewModelLazyKtviewModels2().write() as ApplicantBranchModel).name.length > 0) {
                EphemeralKeyPairGenerator.ActivityViewModelLazyKt(
                    (uiState(owner).ActivityViewModelLazyKtviewModels2().write() as ApplicantBranchModel).fullAddress
                )
            } else {
                StringResources.text(R.string.onboarding_issue_branch_info)
            }
        // The note is emitted after the outer column has closed, so it is a sibling of that column
        // within the content scope.
        InfoNote.write(branchAddress, noteModifier, composer, 48, 0)
        // Matches the traceEventStart above; both are guarded by the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds the shared decode seed and the helpers that resolve UI state, rebuild strings and step
     * the decode position.
     */
    private companion object {
        /**
         * Mutable seed folded into every decoded value, so changing it changes every string that
         * decodeString produces.
         */
        private var decodeSeed = -5160287267107113021L

        // Resolves the screen's UI state through the indirect dispatcher.
        private fun uiState(screen: IssueBranchScreen): InvalidCipherTextIOException =
            BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
            ) as UiStateHolder as InvalidCipherTextIOException

        // Rebuilds an encoded string through reflectively resolved helpers; the result is stored in out[0].
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState carries the key in read and the current index in write, and is passed to
            // both reflective helpers.
            val state = DecodeState()
            state.read = key
            // One long per input character holds the mixed value before it is narrowed to a char.
            val values = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                // The index is captured before mixing so the result is stored at the slot being
                // processed, whatever the helper does to state.
                val position = state.write
                val mixed: Long = try {
                    // The mixer Method is looked up once by its integer key and cached in
                    // ReflectionCache; later characters and later calls reuse it.
                    var mixer = ReflectionCache.methods.get(1402162071)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, mixer)
                    }
                    (mixer as Method).invoke(null, chars[state.write].code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the helper's own exception; when there is no cause, the caught
                    // throwable is rethrown.
                    throw e.cause ?: e
                }
                // Each mixed value is XORed with the seed combined with a fixed constant before it
                // is stored.
                values[position] = mixed xor (decodeSeed xor -0x11e10fedc38ae632L)
                // The loop never increments the index itself; it ends only because advance moves
                // state.write forward.
                advance(state)
            }
            // A second pass narrows each long to its low 16 bits through toInt().toChar().
            val decoded = CharArray(values.size)
            // The index is reset so the same advance helper can drive the second pass.
            state.write = 0
            while (state.write < chars.size) {
                decoded[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            // The result is returned through out[0] instead of a return value; callers read and
            // cast that slot.
            out[0] = String(decoded)
        }

        // Moves the decoding position forward through a reflectively resolved helper.
        private fun advance(state: DecodeState) {
            try {
                // Same cache-then-resolve pattern as the mixer, under its own integer key.
                var stepper = ReflectionCache.methods.get(-1754542114)
                if (stepper == null) {
                    stepper = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, stepper)
                }
                (stepper as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the helper's original exception.
                throw e.cause ?: e
            }
        }
    }
}
