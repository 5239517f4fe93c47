/*
 * Draws the PEP details step as a Compose column. It sets up a layout node, then emits three
 * dropdown fields for status, function and income source, separated by spacing, plus an animated
 * block for function details. Each field shows a label taken from form.selection() and takes its
 * option list from options. Each field hands its click to its own action object built from screen,
 * options and form. Composer groups are opened and closed in strict pairs, and a trace section
 * wraps the body while tracing is active.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Additional user info step of Onboarding screen
 */
internal class PepDetailsContent(
    private val form: PepFormViewModel,
    private val options: PepOptionsState,
    private val screen: KGMac,
) : Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(
        padding: ContentPadding,
        composer: Composer,
        changed: Int,
    ) {
        content(padding, composer, changed)
    }

    fun content(
        padding: ContentPadding,
        composer: Composer,
        changed: Int,
    ) {
        // While tracing, decrypt writes the section name into the one-slot array; that name is
        // interned and used to start the trace event that traceEventEnd closes at the bottom.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 1, traceName)
            traceEventStart(1335184869, changed, -1, (traceName[0] as String).intern())
        }

        // Column layout holding the three PEP selection fields
        composer.startReplaceableGroup(-483455358)
        val columnModifier = UiModifier.NONE
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        // The key hash and the current locals are captured before the node starts because both are
        // written onto the node below.
        val compositeKeyHash = CompositionSupport.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = LayoutNodeOps.OPERATIONS.nodeFactory()
        val materializer = NodeMaterializer.of(columnModifier)
        if (composer.applier !is Applier<*>) {
            CompositionSupport.reportInvalidApplier()
        }
        // startReusableNode pairs with endNode further down; the first composition creates a node
        // from nodeFactory, and later passes reuse the existing node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.from(composer)
        NodeUpdater.set(nodeComposer, measurePolicy, LayoutNodeOps.OPERATIONS.measurePolicySetter())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, LayoutNodeOps.OPERATIONS.localsSetter())
        val keyHashSetter = LayoutNodeOps.OPERATIONS.keyHashSetter()
        // While inserting, the key hash is always stored and applied; on recomposition both steps
        // run only when the hash has changed, so a remembered 42 with a new hash of 42 skips them.
        if (!nodeComposer.inserting) {
            if (nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, keyHashSetter)
            }
        } else {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, keyHashSetter)
        }
        // The materializer applies columnModifier to the node after its properties are set and
        // before any children are emitted.
        materializer.invoke(
            SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
            composer,
            0,
        )
        // This opens the children group; columnScope is handed to the animated details block
        // below.
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.STANDARD

        FormSpacing.FieldGap(composer, 0)
        // Status field: its value is the label of the selected status, and its fourth argument is
        // true when no status options are loaded.
        SelectionFields.PaySelectionField(
            Paddings.padding(UiModifier.NONE, Dimensions.dp(20.0f), 0.0f, 2),
            Localization.text(ro.fenbeto.pay.R.string.onboarding_additional_user_data_pep_label),
            form.selection().status().label(),
            options.statusOptions().statuses().isEmpty(),
            false,
            true,
            false,
            ro.fenbeto.pay.R.drawable.ic_dropdown,
            null,
            false,
            PepStatusClickAction(screen, options, form),
            composer,
            196614,
            0,
            848,
        )

        FormSpacing.FieldGap(composer, 0)
        SelectionFields.PaySelectionField(
            Paddings.padding(UiModifier.NONE, Dimensions.dp(20.0f), 0.0f, 2),
            Localization.text(ro.fenbeto.pay.R.string.onboarding_additional_user_data_pep_function_dialog_title),
            form.selection().pepFunction().label(),
            options.functionOptions().functions().isEmpty(),
            false,
            true,
            false,
            ro.fenbeto.pay.R.drawable.ic_dropdown,
            null,
            false,
            PepFunctionClickAction(screen, options, form),
            composer,
            196614,
            0,
            848,
        )

        // showsDetails on the selected function decides whether PepFunctionDetailsContent(screen)
        // is visible.
        ColumnAnimations.visibility(
            columnScope,
            PepFieldFormatter.INSTANCE.showsDetails(form.selection().pepFunction()),
            null,
            null,
            null,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer,
                874757079,
                PepFunctionDetailsContent(screen),
            ),
            composer,
            1572870,
            30,
        )

        FormSpacing.FieldGap(composer, 0)
        val fieldModifier = Paddings.padding(UiModifier.NONE, Dimensions.dp(20.0f), 0.0f, 2)
        val title = Localization.text(ro.fenbeto.pay.R.string.onboarding_additional_user_data_pep_income_source_dialog_title)
        val formatter = PepFieldFormatter.INSTANCE
        val selection = form.selection()
        // Income sources allow several choices: the selected list is cast unchecked and mapped to
        // its labels, so with nothing selected joinLabels receives an empty list.
        @Suppress("UNCHECKED_CAST")
        val selectedLabels = (
            PepSelection.invokeIndirect(
                arrayOf<Any?>(selection),
                -367589700,
                367589701,
                System.identityHashCode(selection),
            ) as List<PepOption>
            ).map { it.label() }
        SelectionFields.PaySelectionField(
            fieldModifier,
            title,
            PepFieldFormatter.joinLabels(formatter, selectedLabels),
            options.incomeSourceOptions().incomeSources().isEmpty(),
            false,
            true,
            false,
            ro.fenbeto.pay.R.drawable.ic_dropdown,
            null,
            false,
            IncomeSourceClickAction(screen, options, form),
            composer,
            196614,
            0,
            848,
        )
        FormSpacing.FieldGap(composer, 0)

        // Groups close in reverse order of opening: children, node, node group, column group. Any
        // other order leaves the composer unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decrypt uses this key in two ways: as the last argument of every per-character call, and
         * XORed with a second constant to seed the buffer.
         */
        private const val CIPHER_KEY = 8671235009569052263L

        // Decodes an encrypted string; the result is stored in out[0]
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The buffer's first four chars work as a header: each later char at index i is XORed
            // with header char i % 4 and decoded with position i - 4, so index 6 is mixed with
            // decoded[2] at position 2.
            val state = MRTDData()
            val decoded = MRTDData.RemoteActionCompatParcelizer(
                CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(),
                chars,
                offset,
            )
            state.IconCompatParcelizer = 4
            // The loop body never assigns state.IconCompatParcelizer directly, so moving past the
            // current index depends on the second reflective call, which receives state.
            while (state.IconCompatParcelizer < decoded.size) {
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
                val index = state.IconCompatParcelizer
                val mixed = (decoded[state.IconCompatParcelizer].code xor
                    decoded[state.IconCompatParcelizer % 4].code).toLong()
                val position = state.RemoteActionCompatParcelizer.toLong()
                val decodedChar = try {
                    // Each reflective Method is loaded once per cache key and then reused from
                    // CipherSupport.methodCache for later characters.
                    var method: Any? = CipherSupport.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        CipherSupport.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // A failure is rethrown as its cause when one exists, so callers see the
                    // underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    var method: Any? = CipherSupport.methodCache.get(-551961777)
                    if (method == null) {
                        method = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java,
                        )
                        CipherSupport.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result drops the four header chars, so a buffer of length 10 becomes a 6-char
            // string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
