/*
 * Renders two Compose layouts by driving the Composer directly instead of through composable
 * calls. SelectDepositContent is a composable lambda over a SelectDepositScope: it emits a
 * full-size box that holds an inner box with a centered label of height labelSize, then a sibling
 * full-size box that hosts the supplied content. The companion's write lays out a column of
 * savings items. It takes the selected title and toggle callback from the item at a given index,
 * then emits a clickable row with a toggle control and the title for each titled item whose
 * isSelected() is true, coloring the row by whether it matches the selection. Groups, nodes and
 * trace events are closed in the reverse order they were opened, and write registers a restart
 * lambda so recomposition reruns it with the same arguments.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Captured state for one rendering: labelSize sets the label's height, label is the text shown
 * (null shows as empty text), and content is the composable drawn in the second box. Instances are
 * invoked like any three-argument composable lambda.
 */
internal class SelectDepositContent(
    private val labelSize: Float,
    private val label: String?,
    private val content: Function2<Composer, Int, Unit>,
) : Function3<SelectDepositScope, Composer, Int, Unit> {
    /**
     * Delegates to render so the Function3 entry point and the direct call share one code path.
     */
    public override fun invoke(scope: SelectDepositScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(
        scope: SelectDepositScope, composer: Composer, changed: Int
    ) {
        // Skips the whole body when recomposition is not forced and no argument is flagged as
        // changed, and the composer allows skipping. For example, changed = 16 gives 16 and 81 =
        // 16, so the body is skipped; changed = 17 carries the force bit and gives 17, so it
        // renders.
        if((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section name is built only while tracing is active, so normal runs never pay
        // for building the string; traceEventEnd at the bottom closes this section under the same
        // condition.
        if(isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            rememberBoxMeasurePolicy(charArrayOf(), 62897, decoded)
            traceEventStart(1260920418, changed, -1, (decoded[0] as String).intern())
        }
        // The outermost box fills all available space; the other modifiers are built from the same
        // companion base.
        val outerModifier = ModifierSizing.fillMax(ViewModifier.Companion)
        // The fields are copied to locals before the run block so the nested layouts read one
        // consistent snapshot of them.
        val labelSize = this.labelSize
        val label = this.label
        val innerContent = this.content
        run {
            val outerComposer = composer
            // Opens the outer box's groups; the matching ends are the four calls after the run
            // block, in reverse order.
            outerComposer.startReplaceableGroup(733328855)
            // Box measure policy with top-start alignment, remembered in the current group so it
            // is rebuilt only when its inputs change.
            val measurePolicy = LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, outerComposer, 0)
            outerComposer.startReplaceableGroup(-1323940314)
            // Hash of the current composition position; it is written to the node below only when
            // it differs from the remembered one.
            val hash = ComposeSupport.currentHash(outerComposer)
            val currentCompositionLocalMap = outerComposer.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val skippableContent = NodeContent.materialize(outerModifier)
            // The layout node factory only works with a compatible applier; any other kind is
            // reported through invalidApplier before a node is created.
            if(outerComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            outerComposer.startReusableNode()
            // On first composition a new node is created from the factory; on later passes the
            // node already in the slot table is reused, which keeps child state attached.
            if(outerComposer.inserting) {
                outerComposer.createNode(factory)
            } else {
                outerComposer.useNode()
            }
            val updater = NodeSetter.of(outerComposer)
            // Pushes the measure policy and the composition locals onto the node; both go through
            // NodeSetter so the node setters stay uniform.
            NodeSetter.set(updater, measurePolicy, UiNode.Companion.setPolicy())
            NodeSetter.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocals())
            val setHash = UiNode.Companion.setHash()
            // The hash is applied when the node is new or the position changed. For example, a
            // recomposition that finds the same hash remembered skips the setter entirely.
            if(updater.inserting || updater.rememberedValue() != hash) {
                updater.updateRememberedValue(hash)
                updater.apply(hash, setHash)
            }
            // Runs the content materialized from the modifier against this node before any
            // children are added.
            skippableContent.invoke(NodeUpdater.wrap(NodeUpdater.create(outerComposer)), outerComposer, 0)
            outerComposer.startReplaceableGroup(2058660585)
            BoxScopeHolder.INSTANCE
            // The label box gets a layering value of 1.0, lower than the 2.0 given to the content
            // box further down.
            val INSTANCE = ModifierLayering.layered(ViewModifier.Companion, 1.0F)
            run {
                val innerComposer = outerComposer
                // The label box repeats the outer box's group and node protocol; all four groups
                // it opens are closed before the run block ends.
                innerComposer.startReplaceableGroup(733328855)
                val measurePolicy2 = LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, innerComposer, 0)
                innerComposer.startReplaceableGroup(-1323940314)
                val hash2 = ComposeSupport.currentHash(innerComposer)
                val currentCompositionLocalMap2 = innerComposer.currentCompositionLocalMap
                val factory2 = UiNode.Companion.factory()
                val skippableContent2 = NodeContent.materialize(INSTANCE)
                if(innerComposer.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                innerComposer.startReusableNode()
                if(innerComposer.inserting) {
                    innerComposer.createNode(factory2)
                } else {
                    innerComposer.useNode()
                }
                val updater2 = NodeSetter.of(innerComposer)
                NodeSetter.set(updater2, measurePolicy2, UiNode.Companion.setPolicy())
                NodeSetter.set(updater2, currentCompositionLocalMap2, UiNode.Companion.setLocals())
                val setHash2 = UiNode.Companion.setHash()
                if(updater2.inserting || updater2.rememberedValue() != hash2) {
                    updater2.updateRememberedValue(hash2)
                    updater2.apply(hash2, setHash2)
                }
                skippableContent2.invoke(NodeUpdater.wrap(NodeUpdater.create(innerComposer)), innerComposer, 0)
                innerComposer.startReplaceableGroup(2058660585)
                BoxScopeHolder.INSTANCE
                // Text style with centered alignment; the remaining arguments are left null or
                // zero.
                val imageModelEqualityDelegate = LabelStyle(null, null, TextAlignment.Companion.center(), null, 0.0F, 0L, null, 123)
                // The label spans the full width and is sized by labelSize, so a labelSize of 0
                // leaves no room for the text.
                val paddingFromBaseline = ModifierSizing.sized(ModifierSizing.fillWidth(ViewModifier.Companion), labelSize)
                // Remembers a lambda that returns the label text. It is rebuilt only when label
                // changes or the slot is still empty, and a null label yields an empty string. For
                // example, going from "A" to "B" marks the label as changed and stores a new
                // lambda.
                innerComposer.startReplaceableGroup(1111541095)
                val changedLabel = innerComposer.changed(label)
                var remembered = innerComposer.rememberedValue()
                if(changedLabel || remembered == Composer.Empty) {
                    remembered = {
                        label ?: ""
                    }
                    innerComposer.updateRememberedValue(remembered)
                }
                // The remembered slot holds either the lambda just stored or the one stored on an
                // earlier pass, so the cast always sees a () -> String.
                val function0 = remembered as () -> String
                innerComposer.endReplaceableGroup()
                // Draws the label through a text provider rather than a plain string, with the
                // centered style and full-width sized modifier.
                LabelText.show(function0, paddingFromBaseline, null, null, null, null, null, imageModelEqualityDelegate, false, null, 0, null, null, null, innerComposer, 12582912, 0, 16252)
                // Closes the label box's 2058660585 group, its node, then its -1323940314 and
                // 733328855 groups, in that order.
                innerComposer.endReplaceableGroup()
                innerComposer.endNode()
                innerComposer.endReplaceableGroup()
                innerComposer.endReplaceableGroup()
            }
            // The content box is a sibling of the label box inside the outer box, fills all space,
            // and has the higher layering value of 2.0.
            val INSTANCE2 = ModifierLayering.layered(ModifierSizing.fillMax(ViewModifier.Companion), 2.0F)
            outerComposer.startReplaceableGroup(733328855)
            val measurePolicy3 = LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, outerComposer, 0)
            outerComposer.startReplaceableGroup(-1323940314)
            val hash3 = ComposeSupport.currentHash(outerComposer)
            val currentCompositionLocalMap3 = outerComposer.currentCompositionLocalMap
            val factory3 = UiNode.Companion.factory()
            val skippableContent3 = NodeContent.materialize(INSTANCE2)
            if(outerComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            outerComposer.startReusableNode()
            if(outerComposer.inserting) {
                outerComposer.createNode(factory3)
            } else {
                outerComposer.useNode()
            }
            val updater3 = NodeSetter.of(outerComposer)
            NodeSetter.set(updater3, measurePolicy3, UiNode.Companion.setPolicy())
            NodeSetter.set(updater3, currentCompositionLocalMap3, UiNode.Companion.setLocals())
            val setHash3 = UiNode.Companion.setHash()
            if(updater3.inserting || updater3.rememberedValue() != hash3) {
                updater3.updateRememberedValue(hash3)
                updater3.apply(hash3, setHash3)
            }
            skippableContent3.invoke(NodeUpdater.wrap(NodeUpdater.create(outerComposer)), outerComposer, 0)
            outerComposer.startReplaceableGroup(2058660585)
            BoxScopeHolder.INSTANCE
            // The caller's content is composed inside the second box, so it shares the outer box's
            // bounds.
            innerContent.invoke(outerComposer, 0)
            // Closes the content box's groups and node in reverse order of opening.
            outerComposer.endReplaceableGroup()
            outerComposer.endNode()
            outerComposer.endReplaceableGroup()
            outerComposer.endReplaceableGroup()
        }
        // Closes the outer box's 2058660585 group, its node, and its -1323940314 and 733328855
        // groups. These were opened on the same composer inside the run block.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if(isTraceInProgress()) {
            traceEventEnd()
        }
    }


    internal companion object {
        /**
         * Set once in the companion initializer and mixed into the per-character mask in
         * rememberBoxMeasurePolicy.
         */
        private var decodeKey: Long = 0L

        init {
            decodeKey = 2487113510232862510L
        }

        // Decodes an obfuscated string and stores the result in out[0]
        private fun rememberBoxMeasurePolicy(
            chars: CharArray, key: Int, out: Array<Any?>
        ) {
            // Two passes over the input: the first maps each char through a reflectively loaded
            // transform and XORs it with a mask built from decodeKey, and the second narrows each
            // long back to a char. The shared state carries the key and the index; the loops never
            // increment state.index themselves, only the reflective step call that receives state.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while(state.index < chars.size) {
                val position = state.index
                val value = chars[state.index]
                val transformed: Long
                try {
                    // Looked-up Method objects are cached in ReflectionCache.methods under a fixed
                    // int key, so each class load and getMethod happens once and later characters
                    // reuse the cached Method.
                    var transform = ReflectionCache.methods[1402162071]
                    if(transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = transform
                    }
                    transformed = (transform as Method).invoke(null, value.code, state, state) as Long
                } catch(e: Throwable) {
                    // Reflective invocation wraps failures, so the underlying cause is rethrown
                    // when there is one, keeping the original exception type for callers.
                    throw e.cause ?: e
                }
                values[position] = transformed xor (decodeKey xor -0x11e10fedc38ae632L)
                try {
                    var step = ReflectionCache.methods[-1754542114]
                    if(step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch(e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result array matches the input length, so an empty input yields an empty string
            // without any reflective calls.
            val result = CharArray(values.size)
            state.index = 0
            while(state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var step = ReflectionCache.methods[-1754542114]
                    if(step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch(e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Counters stepped along the rendering paths.
        private var seedA = 0

        /**
         * Like seedA, every update stores a sum modulo 128, so both stay within 0 to 127.
         */
        private var seedB = 0

        private var markerA = '\u0000'

        private var markerB = '\u0000'

        private var markerC = '\u0000'

        private var markerD = '\u0000'

        private var lookup: IntArray? = null

        /**
         * Composes a column of savings item rows. The defaults bits select default values: 0x8
         * sets visibleSelected to true and 0x10 sets the modifier to the base modifier.
         * titlePayRequestCameraSelected must be a valid index into items, because the item there
         * supplies the selected title and the toggle callback. The restart group lets the runtime
         * call write again with the same arguments.
         */
        @JvmStatic
        fun write(
            items: List<SavingsItem>,
            titlePayRequestCameraSelected: Int,
            depositsLimitVisible: Boolean,
            visibleSelected: Boolean?,
            modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // The restart group is paired with endRestartGroup at the end, whose scope holds the
            // lambda that reruns this function.
            val group = composer.startRestartGroup(-1051128380)
            var selectedValue : Boolean? = visibleSelected
            var mod : r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA? = modifier
            // For example, defaults = 0x18 replaces both visibleSelected and the modifier with
            // their defaults, whatever the caller passed.
            if (defaults and 0x8 != 0) {
                selectedValue = true
            }
            if (defaults and 0x10 != 0) {
                val step = seedB + 41
                seedA = step % 128
                mod = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            }

            if (isTraceInProgress()) {
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decodeChars(cs, 85, os)
                traceEventStart(-1051128380, changed, -1, (os[0] as String).intern())
            }

            // The holder is read from the indexed item's title; its label becomes the selected
            // title compared against every row, and its toggle becomes the click callback.
            val holder = CredentialProviderPlayServicesImplonClearCredential4.read(items.get(titlePayRequestCameraSelected).title())
            val selectedDep: String = holder.label()
            val onDepClick: (String) -> Unit = holder.onToggle()

            // Extracts bits of changed into rowIndex. For example, changed = 0x3000 gives 3 after
            // the shift and 2 after masking with 14, so rowIndex is always between 0 and 14.
            val rowIndex = changed shr 12 and 14
            group.startReplaceableGroup(-483455358)

            val models = SnapshotApplyConflictException.read.viewModelsdefault()
            val alignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            // Since rowIndex is at most 14, shifting it right by 3 leaves 0 or 1, and masking that
            // with 14 or with 112 yields 0, so columnFlags is always 0.
            val columnFlags = rowIndex shr 3 and 14 or (rowIndex shr 3 and 112)
            // Measure policy for the container that holds every row; the container node is opened
            // below and closed only after the item loop.
            val factoryPromise = SnapshotContextElementImpl.write(models, alignment, group, columnFlags)

            group.startReplaceableGroup(-1323940314)

            // Same node protocol as in render: the key hash and composition locals are applied to
            // a created or reused node.
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(group)
            val currentCompositionLocalMap = group.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()

            val content = getPopEnterAnim.RemoteActionCompatParcelizer(mod)
            if (group.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            group.startReusableNode()

            if (group.inserting) {
                group.createNode(nodeFactory)
            } else {
                group.useNode()
            }

            val nodeComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)

            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(nodeComposer, factoryPromise, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(nodeComposer, currentCompositionLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()

            // The key hash is reapplied only on insert or when the remembered hash differs.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            // Kotlin's infix shl, and, or and shr share one precedence and apply left to right.
            // For rowIndex = 14, the steps give 112, then 57344, then 0 after masking with 7168,
            // then 6, then 0 after the shift and mask, so these flags always evaluate to 0.
            content.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)), group, (rowIndex shl 3 and 112) shl 9 and 7168 or 6 shr 3 and 112)
            group.startReplaceableGroup(2058660585)
            // Group around the whole item loop, closed right after the loop ends.
            group.startReplaceableGroup(728735623)

            // Only items with a non-empty title are shown.
            val collection = ArrayList<SavingsItem>()
            val iterator = items.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val savingsItem = iterator.next()

                if (savingsItem.title() != "") {
                    collection.add(savingsItem)
                }
            }

            val collection1: Collection<SavingsItem> = collection
            // Receives one Unit per filtered item, so its size equals the number of titled items.
            val destination = ArrayList<Unit>(collection1.size)

            val iterator1 = collection1.iterator()
            val listStep = seedA + 55
            seedB = listStep % 128
            while (true) {
                // Each filtered item gets its own -220789692 group, which is opened and closed
                // even when nothing is drawn for it, so slot positions stay aligned with the list.
                if (iterator1.hasNext()) {
                    val next = iterator1.next()

                    group.startReplaceableGroup(-220789692)

                    // Only items whose isSelected() returns true produce a row; false or null
                    // produce an empty group.
                    if (next.isSelected() == true) {
                        val itemStep = seedA + 23
                        seedB = itemStep % 128
                        val fillMaxHeight =
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                        // A row is current when its title equals the selected title taken from the
                        // indexed item.
                        val isCurrent = next.title() == selectedDep

                        // Remembers the click handler for this item. It is rebuilt when the
                        // callback instance or the item changes, or when the slot is empty.
                        group.startReplaceableGroup(112164957)

                        val changedInstance = group.changedInstance(onDepClick)
                        val itemChanged = group.changed(next)

                        var rememberedValue = group.rememberedValue()
                        var refresh = changedInstance or itemChanged
                        if (!refresh) {
                            val step = seedA + 5
                            seedB = step % 128
                            if (step % 2 == 0) {
                                val empty = Composer.Empty
                                val quotient = 18 / 0
                                refresh = rememberedValue === empty
                            } else {
                                refresh = rememberedValue === Composer.Empty
                            }
                        }
                        // The stored lambda first reports the title through the toggle callback,
                        // then runs the item's own onClick, in that order.
                        if (refresh) {
                            rememberedValue = {
                                onDepClick(next.title())
                                next.onClick().invoke()
                            }
                            group.updateRememberedValue(rememberedValue)
                        }
                        val fn = rememberedValue as () -> Unit
                        group.endReplaceableGroup()

                        // Builds the row's outer modifier: a clickable base that knows whether the
                        // row is current, sized with values of 20 and 10, with the remaining
                        // numeric arguments left at zero and a shape derived from 10.
                        val amount = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                            _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                                create.RemoteActionCompatParcelizer(
                                    _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(fillMaxHeight, isCurrent, fn),
                                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f)),
                                0L,
                                0f,
                                0f,
                                0f,
                                0f,
                                0f,
                                0f,
                                127),
                            getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver)

                        // Picks the row's color value in three cases, each in its own group key so
                        // the runtime can tell which branch ran. A current row while selectedValue
                        // is true takes the value read through the reflective call; otherwise
                        // depositsLimitVisible chooses between two properties of the same color
                        // set. For example, a non-current row with depositsLimitVisible true takes
                        // the second branch.
                        val context =
                            if (next.title() == selectedDep
                                && selectedValue == true
                            ) {
                                group.startReplaceableGroup(112165459)
                                val colors =
                                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                                        group,
                                        doStopCurrentWork.IconCompatParcelizer)
                                val viewModel = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(colors),
                                    932107777, -932107770, System.identityHashCode(colors)) as Long)

                                group.endReplaceableGroup();
                                viewModel
                            } else if (depositsLimitVisible) {
                                group.startReplaceableGroup(112165574)
                                val viewModel =
                                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                                        group,
                                        doStopCurrentWork.IconCompatParcelizer).getDefaultViewModelCreationExtras()
                                group.endReplaceableGroup();
                                viewModel
                            } else {
                                group.startReplaceableGroup(112165714)
                                val viewModel =
                                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                                        group,
                                        doStopCurrentWork.IconCompatParcelizer).BackEventCompat()
                                group.endReplaceableGroup();
                                viewModel
                            }

                        // Combines the outer modifier with the chosen color value into the row's
                        // final modifier.
                        val factoryPromise1 = removeScope.read(amount, context)

                        // Opens the row's group and builds its measure policy from a shared
                        // arrangement and alignment; the row node's content comes from the
                        // combined modifier.
                        group.startReplaceableGroup(693286680)

                        val rowArrangement = SnapshotApplyConflictException.read.invoke()
                        val initializerFactory = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2()

                        val names = accessgetGlobalWriteObserversp.read(rowArrangement, initializerFactory, group, 0)

                        group.startReplaceableGroup(-1323940314)
                        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(group)
                        val rowCompositionLocalMap = group.currentCompositionLocalMap
                        val rowNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(factoryPromise1)
                        if (group.applier !is Applier<*>) {
                            val before = seedA + 75
                            seedB = before % 128
                            pageScroll.RemoteActionCompatParcelizer()
                            val after = seedA + 47
                            seedB = after % 128
                        }

                        group.startReusableNode()

                        // A new row node is created on first composition and reused afterwards.
                        if (group.inserting) {
                            val step = seedB + 35
                            seedA = step % 128
                            if (step % 2 != 0) {
                                group.createNode(rowNodeFactory)
                                val length = (null as Array<Any>?)!!.size
                            } else {
                                group.createNode(rowNodeFactory)
                            }
                        } else {
                            group.useNode()
                        }
                        val rowNodeComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)

                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowNodeComposer, names, performOptionsItemSelected.IconCompatParcelizer_4.read())
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowNodeComposer,
                            rowCompositionLocalMap,
                            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                        val rowSetCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                        // The key hash is applied unconditionally on insert; otherwise it is
                        // applied only when it differs from the remembered value.
                        if (rowNodeComposer.inserting) {
                            rowNodeComposer.updateRememberedValue(rowKeyHash)
                            rowNodeComposer.apply(rowKeyHash, rowSetCompositeKeyHash)
                        } else {
                            val step = seedB + 119
                            seedA = step % 128
                            if (rowNodeComposer.rememberedValue() != rowKeyHash) {
                                rowNodeComposer.updateRememberedValue(rowKeyHash)
                                rowNodeComposer.apply(rowKeyHash, rowSetCompositeKeyHash)
                            }
                        }

                        rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)), group, 0)
                        group.startReplaceableGroup(2058660585)
                        // The row scope is read from a shared instance and used below to size the
                        // text and the trailing child.
                        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
                        // The toggle is checked exactly when this row's title equals the selected
                        // title.
                        val checked = next.title() == selectedDep
                        // Padding values for the toggle: 20, 22, 10 and 20, in the order the
                        // helper takes them.
                        val paddedModifier = create.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(22.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f))

                        // Second remembered click handler for the toggle, kept in its own group so
                        // its slot is separate from the row's handler. It follows the same rebuild
                        // rule and the same call order.
                        group.startReplaceableGroup(-913615216)

                        val rowChangedInstance = group.changedInstance(onDepClick)
                        val rowItemChanged = group.changed(next)

                        var rowRememberedValue = group.rememberedValue()
                        var rowRefresh = rowChangedInstance or rowItemChanged
                        if (!rowRefresh) {
                            val step = seedA + 71
                            seedB = step % 128
                            if (step % 2 == 0) {
                                val empty = Composer.Empty
                                val length = (null as Array<Any>?)!!.size
                                rowRefresh = rowRememberedValue === empty
                            } else {
                                rowRefresh = rowRememberedValue === Composer.Empty
                            }
                        }
                        if (rowRefresh) {
                            rowRememberedValue = {
                                onDepClick(next.title())
                                next.onClick().invoke()
                            }
                            group.updateRememberedValue(rowRememberedValue)
                        }
                        val onRowClick = rowRememberedValue as () -> Unit
                        group.endReplaceableGroup()

                        // Toggle control driven by checked, using the padded modifier and the
                        // remembered click handler.
                        _ro_fenbeto_commons_viewmodel_FeedbackViewModel_HiltModules_BindsModule.read(checked,
                            paddedModifier, onRowClick, false, group, 0, 8)
                        // The title text's modifier is derived through the row scope with a shared
                        // alignment value.
                        val textModifier = rowScope.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            CredentialProviderCreatePasswordController.read.invoke())
                        val text = next.title()
                        val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                        val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
                        val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                            group, doStopCurrentWork.IconCompatParcelizer)
                        // Draws the item's title with a color read from the same color set through
                        // a reflective call, plus the shared text style and alignment.
                        getBridge.IconCompatParcelizer(text, textModifier,
                            (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(colors),
                                -262854451, 262854453, System.identityHashCode(colors)) as Long),
                            0L, null, null, null, 0L, null,
                            doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0,
                            null, textStyle, group, 0, 1572864, 65016)
                        // Trailing child built through the row scope with the value 1.0.
                        accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(accessgetEmptyLambdap.ActivityViewModelLazyKt(rowScope,
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            1.0f),
                            group,
                            0);
                        // Closes the row's 2058660585 group, its node, then its -1323940314 and
                        // 693286680 groups.
                        group.endReplaceableGroup();
                        group.endNode();
                        group.endReplaceableGroup();
                        group.endReplaceableGroup();
                    }

                    // Closes the per-item group on both the drawn and the empty path.
                    group.endReplaceableGroup();
                    destination.add(Unit)
                    continue
                }
                // After the last item, closes the loop group, the container's 2058660585 group,
                // its node, and its -1323940314 and -483455358 groups.
                group.endReplaceableGroup()
                group.endReplaceableGroup()
                group.endNode()
                group.endReplaceableGroup()
                group.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The scope is null when the runtime did not keep a restart scope for this call.
                // Otherwise it reruns write with the values already resolved from the defaults,
                // setting bit 1 of changed to force a fresh pass, and passing defaults again so
                // the default branches apply on each restart.
                val endRestartGroup = group.endRestartGroup()
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope { composer4: Composer, _: Int ->
                        write(items,
                            titlePayRequestCameraSelected,
                            depositsLimitVisible,
                            selectedValue,
                            mod,
                            composer4,
                            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                            defaults)
                    }
                    return
                } else {
                    return
                }
            }
        }
    
    }
}
