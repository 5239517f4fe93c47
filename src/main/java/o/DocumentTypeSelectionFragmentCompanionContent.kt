/*
 * Builds a screen with a padded column containing a phone number row and a child CNP row, as a
 * two-argument Compose lambda. Field values are read from the object returned by the companion
 * dispatch, and edits are sent back to the companion through listeners that are remembered per
 * group. When isCnpEditable holds for the companion, the CNP row shows a text input; otherwise it
 * shows a read-only hint and value. Every layout node opens groups, creates or reuses its node,
 * sets the policy, locals and key hash, and then closes the groups in reverse order. The private
 * companion object rebuilds the trace name at run time, using helper methods looked up by
 * reflection and cached.
 */
package o

import shared.SelectableOption

import app.ObservableValue
import shared.PhoneNumberField
import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.pay.R

/**
 * Holds the companion whose state and callbacks the content uses; Lambda(2) declares arity two to
 * match the Function2 signature that Compose invokes with the composer and the changed flags.
 */
internal class DocumentTypeSelectionFragmentCompanionContent constructor(private val companion: DocumentTypeSelectionFragmentCompanion) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Emits the whole screen into the composer. The group and node calls must stay strictly paired
     * and ordered, because the composer matches slots by position and key; an extra or missing end
     * call corrupts the slot table.
     */
    fun render(composer: Composer, changed: Int) {
        // Skips only when the bits under mask 11 equal 2 and the composer reports skipping. For
        // example, changed = 2 gives 2 and 11 = 2, so the previous output is kept. changed = 3
        // gives 3, so the content is emitted again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is rebuilt only while a trace is being recorded, so untraced compositions
        // skip the reflective string work entirely.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The result comes back through the one-element array, because decodeString returns
            // nothing and writes its string into out[0].
            decodeString(95.toByte(), 148, charArrayOf(), traceName)
            // Interning makes repeated trace starts reuse one String instance for the same name.
            traceEventStart(1035780043, changed, -1, (traceName[0] as String).intern())
        }

        // Outer column holding both rows
        val screenModifier = PaddingModifiers.symmetric(UiModifier.BASE, DpValues.of(18.0f), DpValues.of(20.0f))
        composer.startReplaceableGroup(-483455358)
        // A column measure policy built from two arrangement and alignment values; the trailing 0
        // is the changed mask passed to it.
        val screenPolicy = SnapshotContextElementImpl.measurePolicy(
            SnapshotApplyConflictException.INSTANCE.top(),
            CredentialProviderCreatePasswordController.INSTANCE.start(),
            composer,
            0
        )
        // Opens the group for the node setup; it is closed just after endNode for this column.
        composer.startReplaceableGroup(-1323940314)
        // The hash of the current composition position is stored on the node, so saved state can
        // be matched to this node when it is recreated.
        val screenKeyHash = CompositionHelpers.currentKeyHash(composer)
        val screenLocals = composer.currentCompositionLocalMap
        val screenConstructor = UiNode.FACTORY.nodeConstructor()
        val screenContent = ModifierMaterializer.of(screenModifier)
        // Guards that the composer's applier is of the expected kind before nodes are created;
        // otherwise invalidApplier is called.
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new node is built with the factory constructor; on recomposition
        // the node already at this slot is reused and only updated.
        if (composer.inserting) {
            composer.createNode(screenConstructor)
        } else {
            composer.useNode()
        }
        val screenUpdater = NodeUpdater.wrap(composer)
        // The measure policy and the composition locals are written to the node through the
        // updater on each pass.
        NodeUpdater.set(screenUpdater, screenPolicy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdater.set(screenUpdater, screenLocals, UiNode.FACTORY.localsSetter())
        val screenKeyHashSetter = UiNode.FACTORY.keyHashSetter()
        // The key hash is written only when the node is new or the stored value differs, which
        // avoids redundant node writes on ordinary recompositions.
        if (screenUpdater.inserting || screenUpdater.rememberedValue() != screenKeyHash) {
            screenUpdater.updateRememberedValue(screenKeyHash)
            screenUpdater.apply(screenKeyHash, screenKeyHashSetter)
        }
        // Applies the materialized modifier to the node before its children are emitted.
        screenContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Phone number row
        composer.startReplaceableGroup(693286680)
        // The phone row uses the base modifier with no padding; the outer column's padding already
        // spaces it.
        val phoneRowModifier = UiModifier.BASE
        // A row policy built from the same two arrangement and alignment objects as the column,
        // used here in the opposite roles.
        val phoneRowPolicy = RowPolicies.rowPolicy(
            SnapshotApplyConflictException.INSTANCE.start(),
            CredentialProviderCreatePasswordController.INSTANCE.top(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val phoneRowKeyHash = CompositionHelpers.currentKeyHash(composer)
        val phoneRowLocals = composer.currentCompositionLocalMap
        val phoneRowConstructor = UiNode.FACTORY.nodeConstructor()
        val phoneRowContent = ModifierMaterializer.of(phoneRowModifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(phoneRowConstructor)
        } else {
            composer.useNode()
        }
        val phoneRowUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(phoneRowUpdater, phoneRowPolicy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdater.set(phoneRowUpdater, phoneRowLocals, UiNode.FACTORY.localsSetter())
        val phoneRowKeyHashSetter = UiNode.FACTORY.keyHashSetter()
        if (phoneRowUpdater.inserting || phoneRowUpdater.rememberedValue() != phoneRowKeyHash) {
            phoneRowUpdater.updateRememberedValue(phoneRowKeyHash)
            phoneRowUpdater.apply(phoneRowKeyHash, phoneRowKeyHashSetter)
        }
        phoneRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Each read of screen state calls dispatch again with the companion and the same codes,
        // rather than reusing viewModel. The same lookup appears again for the options, the status
        // and the CNP values.
        val viewModel = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(companion),
            -1157186570,
            1157186579,
            System.identityHashCode(companion)
        ) as FaceIntroPresenter_Factory
        // The current value must be an InputValue; any other type makes the cast throw
        // ClassCastException during composition.
        val phoneNumber = (FaceIntroPresenter_Factory.dispatch(
            arrayOf<Any?>(viewModel),
            -1665547035,
            1665547035,
            System.identityHashCode(viewModel)
        ) as ObservableValue).current() as InputValue

        // The hint is resolved from resources on every pass, so it follows locale or configuration
        // changes.
        val phoneNumberHint = ResourceStrings.text(
            R.string.bt_pay_kids_phone_number_phone_hint
        )
        // The field type passed to PhoneNumberField comes from InputTypes.
        val phoneFieldType = InputTypes.INSTANCE.fieldType()

        // The selected option and the option list come from the same dispatched object and are
        // passed as they are to PhoneNumberField.
        val selectedOption = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(companion),
            -1157186570,
            1157186579,
            System.identityHashCode(companion)
        ) as FaceIntroPresenter_Factory).selectedOption()

        val options = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(companion),
            -1157186570,
            1157186579,
            System.identityHashCode(companion)
        ) as FaceIntroPresenter_Factory).options()

        val statusViewModel = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(companion),
            -1157186570,
            1157186579,
            System.identityHashCode(companion)
        ) as FaceIntroPresenter_Factory
        // A separate dispatch code pair reads a Boolean status value, which is passed to
        // PhoneNumberField. A non-Boolean value makes the cast throw.
        val status = (FaceIntroPresenter_Factory.dispatch(
            arrayOf<Any?>(statusViewModel),
            1303355025,
            -1303355024,
            System.identityHashCode(statusViewModel)
        ) as ObservableValue).current() as Boolean

        // A new listener is created only when composer.changed(companion) reports a different
        // companion or the slot is still empty. Otherwise the stored lambda is reused, so its
        // identity stays stable across recompositions.
        composer.startReplaceableGroup(-1958650746)
        val phoneNumberListenerChanged = composer.changed(companion)
        var rememberedPhoneNumberListener = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, which is the case on the first
        // composition of this group.
        if (phoneNumberListenerChanged || rememberedPhoneNumberListener == Composer.Empty) {
            val listener: (String) -> Unit = { companion.onPhoneNumberChanged(it) }
            composer.updateRememberedValue(listener)
            rememberedPhoneNumberListener = listener
        }
        // The cast restores the function type of the value stored as Any in the slot table.
        val onPhoneNumberChange = rememberedPhoneNumberListener as (String) -> Unit
        composer.endReplaceableGroup()

        // Each listener lives in its own keyed group, so the three remembered slots cannot be
        // confused with one another when the composition is compared.
        composer.startReplaceableGroup(-1958650485)
        val contactDetailsListenerChanged = composer.changed(companion)
        var rememberedContactDetailsListener = composer.rememberedValue()
        if (contactDetailsListenerChanged || rememberedContactDetailsListener == Composer.Empty) {
            val listener: (Boolean) -> Unit = { companion.onAllowContactDetailsChanged(it) }
            composer.updateRememberedValue(listener)
            rememberedContactDetailsListener = listener
        }
        val onAllowContactDetailsChange = rememberedContactDetailsListener as (Boolean) -> Unit
        composer.endReplaceableGroup()

        // Forwards the chosen SelectableOption to companion.onOptionSelected.
        composer.startReplaceableGroup(-1958650318)
        val optionListenerChanged = composer.changed(companion)
        var rememberedOptionListener = composer.rememberedValue()
        if (optionListenerChanged || rememberedOptionListener == Composer.Empty) {
            val listener: (SelectableOption) -> Unit = { companion.onOptionSelected(it) }
            composer.updateRememberedValue(listener)
            rememberedOptionListener = listener
        }
        val onOptionSelected = rememberedOptionListener as (SelectableOption) -> Unit
        composer.endReplaceableGroup()

        // Passes the title resource, the current number, the hint, the field type, the three
        // listeners, the options and the status. The trailing integers are changed and default
        // bitmasks that the callee reads.
        PhoneNumberField.render(
            R.string.bt_pay_kids_phone_number_phone_title, phoneNumber, phoneNumberHint, phoneFieldType, false,
            onPhoneNumberChange, onAllowContactDetailsChange, onOptionSelected, selectedOption, options, status,
            false, 0, 0L, null, composer, 1073741824, 0, 30736
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Child CNP row
        val cnpRowModifier = PaddingModifiers.withDefaults(
            UiModifier.BASE,
            0.0f,
            DpValues.of(20.0f),
            0.0f,
            DpValues.of(10.0f),
            5
        )
        // Opens the CNP row. Its modifier adds vertical padding around the row, unlike the phone
        // row.
        composer.startReplaceableGroup(693286680)
        val cnpRowPolicy = RowPolicies.rowPolicy(
            SnapshotApplyConflictException.INSTANCE.start(),
            CredentialProviderCreatePasswordController.INSTANCE.top(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val cnpRowKeyHash = CompositionHelpers.currentKeyHash(composer)
        val cnpRowLocals = composer.currentCompositionLocalMap
        val cnpRowConstructor = UiNode.FACTORY.nodeConstructor()
        val cnpRowContent = ModifierMaterializer.of(cnpRowModifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(cnpRowConstructor)
        } else {
            composer.useNode()
        }
        val cnpRowUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(cnpRowUpdater, cnpRowPolicy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdater.set(cnpRowUpdater, cnpRowLocals, UiNode.FACTORY.localsSetter())
        val cnpRowKeyHashSetter = UiNode.FACTORY.keyHashSetter()
        if (cnpRowUpdater.inserting || cnpRowUpdater.rememberedValue() != cnpRowKeyHash) {
            cnpRowUpdater.updateRememberedValue(cnpRowKeyHash)
            cnpRowUpdater.apply(cnpRowKeyHash, cnpRowKeyHashSetter)
        }
        cnpRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Each branch has its own group key, so switching between editable and read-only replaces
        // that slot content. Remembered listeners from one branch are not reused in the other.
        if (DocumentTypeSelectionFragmentCompanion.isCnpEditable(companion)) {
            composer.startReplaceableGroup(-1958649777)
            // The input field fills the row width.
            val cnpModifier = SizeModifiers.fillWidth(UiModifier.BASE)

            val cnpLabel = ResourceStrings.text(
                R.string.bt_pay_kids_phone_number_CNP_kid
            )
            // The child CNP value is read via childCnp().current() and must be an InputValue, or
            // the cast throws.
            val childCnp = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(companion),
                -1157186570,
                1157186579,
                System.identityHashCode(companion)
            ) as FaceIntroPresenter_Factory).childCnp().current() as InputValue

            val cnpHint = ResourceStrings.text(
                R.string.bt_pay_kids_phone_number_CNP_kid_hint
            )
            val cnpFieldType = InputTypes.INSTANCE.fieldType()

            // The same remember pattern as the phone listeners. Here the lambda is assigned to the
            // local before it is stored, which has the same effect.
            composer.startReplaceableGroup(-1958649171)
            val cnpListenerChanged = composer.changed(companion)
            var rememberedCnpListener = composer.rememberedValue()
            if (cnpListenerChanged || rememberedCnpListener == Composer.Empty) {
                rememberedCnpListener = { value: String -> companion.onChildCnpChanged(value) }
                composer.updateRememberedValue(rememberedCnpListener)
            }
            val onChildCnpChange = rememberedCnpListener as (String) -> Unit
            composer.endReplaceableGroup()

            // The focus listener forwards focus gains and losses to
            // companion.onChildCnpFocusChanged.
            composer.startReplaceableGroup(-1958648898)
            val focusListenerChanged = composer.changed(companion)
            var rememberedFocusListener = composer.rememberedValue()
            if (focusListenerChanged || rememberedFocusListener == Composer.Empty) {
                val listener: (Boolean) -> Unit = { companion.onChildCnpFocusChanged(it) }
                composer.updateRememberedValue(listener)
                rememberedFocusListener = listener
            }
            val onFocusChanged = rememberedFocusListener as (Boolean) -> Unit
            composer.endReplaceableGroup()

            // Keyboard options are copied from the defaults with a keyboard kind and an action
            // overridden. The final argument is the mask of parameters left at their defaults.
            val keyboardOptions = InputOptions.copy(
                InputOptions.FACTORY.defaults(), 0, false,
                KeyboardKinds.INSTANCE.value(),
                AsyncListDifferListListener.INSTANCE.action(),
                null, 19
            )

            // Renders the editable CNP input with the label, the current value, the hint, the
            // field type, both listeners and the keyboard options. The trailing integers are the
            // bitmasks the callee reads.
            TextInputField.render(
                cnpModifier, cnpLabel, childCnp, false, cnpHint, cnpFieldType,
                onChildCnpChange, onFocusChanged, keyboardOptions, false, null, false, false, 0, 0L,
                null, null, null, false, composer, 6, 0, 523784
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1958648529)

            // Read-only column with the hint and the child's CNP
            composer.startReplaceableGroup(-483455358)
            val infoColumnModifier = UiModifier.BASE
            val infoColumnPolicy = SnapshotContextElementImpl.measurePolicy(
                SnapshotApplyConflictException.INSTANCE.top(),
                CredentialProviderCreatePasswordController.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val infoColumnKeyHash = CompositionHelpers.currentKeyHash(composer)
            val infoColumnLocals = composer.currentCompositionLocalMap
            val infoColumnConstructor = UiNode.FACTORY.nodeConstructor()
            val infoColumnContent = ModifierMaterializer.of(infoColumnModifier)
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(infoColumnConstructor)
            } else {
                composer.useNode()
            }
            val infoColumnUpdater = NodeUpdater.wrap(composer)
            NodeUpdater.set(infoColumnUpdater, infoColumnPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(infoColumnUpdater, infoColumnLocals, UiNode.FACTORY.localsSetter())
            val infoColumnKeyHashSetter = UiNode.FACTORY.keyHashSetter()
            if (infoColumnUpdater.inserting || infoColumnUpdater.rememberedValue() != infoColumnKeyHash) {
                infoColumnUpdater.updateRememberedValue(infoColumnKeyHash)
                infoColumnUpdater.apply(infoColumnKeyHash, infoColumnKeyHashSetter)
            }
            infoColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The hint row holds one label that fills the width.
            composer.startReplaceableGroup(693286680)
            val hintRowModifier = UiModifier.BASE
            val hintRowPolicy = RowPolicies.rowPolicy(
                SnapshotApplyConflictException.INSTANCE.start(),
                CredentialProviderCreatePasswordController.INSTANCE.top(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val hintRowKeyHash = CompositionHelpers.currentKeyHash(composer)
            val hintRowLocals = composer.currentCompositionLocalMap
            val hintRowConstructor = UiNode.FACTORY.nodeConstructor()
            val hintRowContent = ModifierMaterializer.of(hintRowModifier)
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(hintRowConstructor)
            } else {
                composer.useNode()
            }
            val hintRowUpdater = NodeUpdater.wrap(composer)
            NodeUpdater.set(hintRowUpdater, hintRowPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(hintRowUpdater, hintRowLocals, UiNode.FACTORY.localsSetter())
            val hintRowKeyHashSetter = UiNode.FACTORY.keyHashSetter()
            if (hintRowUpdater.inserting || hintRowUpdater.rememberedValue() != hintRowKeyHash) {
                hintRowUpdater.updateRememberedValue(hintRowKeyHash)
                hintRowUpdater.apply(hintRowKeyHash, hintRowKeyHashSetter)
            }
            hintRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val hintModifier = SizeModifiers.fillWidth(UiModifier.BASE)
            val labelStyle = TextStyles.labelStyle()
            // Shows the CNP hint text in the theme's hint color, with the label text style.
            TextLabel.render(
                ResourceStrings.text(R.string.bt_pay_kids_phone_number_CNP_kid_hint), hintModifier,
                ThemeColors.current(
                    AppTheme.INSTANCE, composer, AppTheme.FLAGS
                ).hintColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528
            )
            // Closes the hint row's content group, node, setup group and row group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The value row follows the same node sequence as the hint row and holds the stored
            // CNP.
            composer.startReplaceableGroup(693286680)
            val valueRowModifier = UiModifier.BASE
            val valueRowPolicy = RowPolicies.rowPolicy(
                SnapshotApplyConflictException.INSTANCE.start(),
                CredentialProviderCreatePasswordController.INSTANCE.top(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val valueRowKeyHash = CompositionHelpers.currentKeyHash(composer)
            val valueRowLocals = composer.currentCompositionLocalMap
            val valueRowConstructor = UiNode.FACTORY.nodeConstructor()
            val valueRowContent = ModifierMaterializer.of(valueRowModifier)
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(valueRowConstructor)
            } else {
                composer.useNode()
            }
            val valueRowUpdater = NodeUpdater.wrap(composer)
            NodeUpdater.set(valueRowUpdater, valueRowPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(valueRowUpdater, valueRowLocals, UiNode.FACTORY.localsSetter())
            val valueRowKeyHashSetter = UiNode.FACTORY.keyHashSetter()
            if (valueRowUpdater.inserting || valueRowUpdater.rememberedValue() != valueRowKeyHash) {
                valueRowUpdater.updateRememberedValue(valueRowKeyHash)
                valueRowUpdater.apply(valueRowKeyHash, valueRowKeyHashSetter)
            }
            valueRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val valueModifier = SizeModifiers.fillWidth(UiModifier.BASE)
            val valueStyle = TextStyles.valueStyle()
            // childDetails may be null. In that case childCnp is null too, and the Kotlin toString
            // on a null reference makes the label show the text "null".
            val childDetails = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(companion),
                -1157186570,
                1157186579,
                System.identityHashCode(companion)
            ) as FaceIntroPresenter_Factory).childDetails().current() as ChildDetailsModel?
            val childCnp = childDetails?.childCnp

            // Shows the stored CNP in the theme's text color, with the value style.
            TextLabel.render(
                childCnp.toString(), valueModifier,
                ThemeColors.current(
                    AppTheme.INSTANCE, composer, AppTheme.FLAGS
                ).textColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65528
            )
            // Closes the value row's groups and node.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Closes the nested info column's content group, node, setup group and column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()
        }

        // Closes the CNP row's content group, node, setup group and row group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Closes the outer column; after this every group opened in render has been ended.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Ends the trace section only when tracing is active, mirroring the check that started it.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Compose calls invoke; it forwards the composer and the changed flags unchanged to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * Holds the byte data read by decodeName, the character table and seed used by decodeString,
     * and both routines. These are shared by every instance.
     */
    private companion object {
        private val NAME_DATA = byteArrayOf()
        private val CIPHER_TABLE = charArrayOf()
        private const val CIPHER_SEED = '\u54bc'

        /** Decodes [encoded] pair by pair against the cipher table and stores the result in [out]. */
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // CipherState carries the pair index, the two characters and their rows and columns.
            // It is passed to the reflected helpers, and its fields are read after those calls.
            val state = CipherState()
            val table = CIPHER_TABLE
            // Each table character is mapped through a reflected int-to-char method. The Method is
            // looked up once and cached in ReflectionCache.methods under a fixed key, so later
            // calls skip the lookup.
            val mappedTable = CharArray(table.size)
            for (index in table.indices) {
                val mapped = try {
                    var mapper = ReflectionCache.methods[592732776]
                    if (mapper == null) {
                        val mapperClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameLength = (NAME_DATA[3] - 1).toByte()
                        val mapperName = arrayOfNulls<Any>(1)
                        decodeName(53.toShort(), nameLength, nameLength.toInt(), mapperName)
                        mapper = mapperClass.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = mapper
                    }
                    (mapper as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown when present and callers see the original exception.
                    throw e.cause ?: e
                }
                mappedTable[index] = mapped
            }

            // The seed is mapped through the same cached method, and the result is used as the
            // grid width. Indices are computed as row * width + column into the mapped table.
            val width = try {
                var mapper = ReflectionCache.methods[592732776]
                if (mapper == null) {
                    val mapperClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameLength = (NAME_DATA[3] - 1).toByte()
                    val mapperName = arrayOfNulls<Any>(1)
                    decodeName(53.toShort(), nameLength, nameLength.toInt(), mapperName)
                    mapper = mapperClass.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = mapper
                }
                (mapper as Method).invoke(null, CIPHER_SEED.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length, the last character is only shifted by offset and the loop handles
            // the pairs before it. For example, length 5 shifts index 4 and then processes the
            // pairs (0,1) and (2,3).
            val result = CharArray(length)
            var remaining = length
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (encoded[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two identical characters are only shifted by offset; no grid lookup is done
                    // for them.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflected locator receives the shared state and the width. Its
                        // return value is compared with secondColumn to choose the substitution
                        // case.
                        val position = try {
                            var locator = ReflectionCache.methods[-40273166]
                            if (locator == null) {
                                val locatorClass = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameLength = (NAME_DATA[3] - 1).toByte()
                                val locatorName = arrayOfNulls<Any>(1)
                                decodeName(nameLength.toShort(), nameLength, nameLength.toInt(), locatorName)
                                locator = locatorClass.getMethod(
                                    locatorName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = locator
                            }
                            (locator as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from the reflected resolver, and
                        // the second index is computed from secondRow and secondColumn.
                        if (position == state.secondColumn) {
                            val firstIndex = try {
                                var resolver = ReflectionCache.methods[2034981593]
                                if (resolver == null) {
                                    val resolverClass = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameSeed = (NAME_DATA[3] + 1).toByte()
                                    val nameLength = (nameSeed - 2).toByte()
                                    val resolverName = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toShort(), nameLength, nameLength.toInt(), resolverName)
                                    resolver = resolverClass.getMethod(
                                        resolverName[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = resolver
                                }
                                (resolver as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = mappedTable[firstIndex]
                            result[state.index + 1] = mappedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width - 1 before the modulo keeps the column non-negative;
                            // subtracting 1 from column 0 would give -1.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = mappedTable[firstIndex]
                            result[state.index + 1] = mappedTable[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped between the rows. For example,
                            // with width 5, row 1 column 3 and row 2 column 0 give indices 1*5+0 =
                            // 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = mappedTable[firstIndex]
                            result[state.index + 1] = mappedTable[secondIndex]
                        }
                    }
                    // The loop steps by two because each iteration writes both characters of a
                    // pair.
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // Every output character, including the odd tail and any identical pairs, is
                // finally XORed with 0x359a.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result string is returned through out[0], matching how callers read it.
            out[0] = String(result)
        }

        /** Builds a reflective member name from the running sums over [NAME_DATA]. */
        private fun decodeName(seed: Short, count: Byte, shift: Int, out: Array<Any?>) {
            // The read position starts at 4 - shift * 4. For example, a shift of 1 starts at index
            // 0, and each loop step advances it by one.
            var position = 4 - shift * 4
            var index = -1
            // The output has count * 3 + 1 bytes. For example, a count of 2 gives 7 bytes, built
            // from one start value and six additions.
            val size = count * 3 + 1
            var value = seed + 65
            val data = NAME_DATA
            val bytes = ByteArray(size)
            val last = size - 1
            // Each step stores the running value truncated to its low 8 bits, then adds the next
            // table byte. The loop exits only after the last slot is filled.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has one
                    // character per computed byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[position]
                position++
            }
        }
    }
}
