/*
 * Builds a credit-card extra-information form on top of BaseFormFragment, linking picker fields on
 * a CreditCardMoreInfoView to option bottom sheets filled from string-array resources. Confirming
 * a dialog writes the chosen labels back to its picker, then re-checks hasPartner and
 * isContractWithStage to show or hide the partner inputs and the stage picker. Text-input changes
 * re-run isFormValid to enable or disable the submit button. Subclasses supply onFormReady,
 * onSubmit and onPartnerDataChanged, and can call notifyPartnerData, getSelectedStage and
 * findOptionLabel. A companion object builds some resource keys, separators and format arguments
 * at run time through reflective methods cached in MethodCache.methods.
 */
package o

import app.OptionItem

import common.BaseViewModel
import common.DialogAction

import common.IndexState

import domain.FocusEvent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import java.lang.reflect.Method

/**
 * Every method reaches the form by casting getContentView() to CreditCardMoreInfoView, so the
 * inflated layout must produce that view type or each cast throws ClassCastException.
 */
abstract class AccountTncModule<VD, VM : BaseViewModel<VD>> : BaseFormFragment() {

    /**
     * Returned by getLayoutId so the base fragment inflates this layout.
     */
    private val layoutId: Int = ro.fenbeto.pay.R.layout.fragment_credit_card_more_information
    /**
     * Set to false by onRestoreState when the restored string is empty.
     */
    private var isRestoredValueValid: Boolean = true
    private var isFirstStart: Boolean = true
    /**
     * Returned by isPartnerSectionValid, which is the first gate in isFormValid.
     */
    private var isPartnerDataValid: Boolean = true

    override fun getLayoutId(): Int = layoutId

    /**
     * Narrows the generic FragmentView to the form view before delegating, so subclasses override
     * initFormView rather than initView.
     */
    override fun initView(view: FragmentView) {
        initFormView(view as CreditCardMoreInfoView)
    }

    /**
     * Delegates the same way as initView, to initFormListeners.
     */
    override fun initListeners(view: FragmentView) {
        initFormListeners(view as CreditCardMoreInfoView)
    }

    /**
     * Works on getContentView() and calls prepare() on it before any picker is wired, so every
     * setupPicker call below sees a prepared view.
     */
    open fun initFormView(view: CreditCardMoreInfoView) {
        (getContentView() as CreditCardMoreInfoView).prepare()
        val formView = getContentView() as CreditCardMoreInfoView

        // Setup
        val civilStateTitle = getString(ro.fenbeto.pay.R.string.credit_card_more_info_civil_state_dialog_title)
        // Civil-state choices re-run hasPartner on confirm, which shows or hides the partner
        // income and details inputs.
        setupPicker(
            formView.civilStatePicker!!,
            {
                // The options lambda runs again each time the dialog opens, so the list, including
                // its sort, is rebuilt on every opening.
                buildOptions(ro.fenbeto.pay.R.array.credit_card_more_info_civil_state, OptionType.RADIO)
                    .sortedWith(OptionComparator())
                    .toMutableList()
            },
            civilStateTitle,
            updatesPartnerFields = true,
        )

        setupPicker(
            formView.educationPicker,
            {
                buildOptions(ro.fenbeto.pay.R.array.credit_card_more_info_education_values, OptionType.RADIO)
                    .sortedWith(OptionComparator())
                    .toMutableList()
            },
            getString(ro.fenbeto.pay.R.string.credit_card_more_info_last_graduation_dialog_title),
        )

        val occupationTitle = getString(ro.fenbeto.pay.R.string.credit_card_more_info_profession_title)
        setupPicker(
            formView.occupationPicker!!,
            {
                // The array's final entry is kept out of the sort, so for entries [x, y, z, w]
                // only x, y and z are ordered by OptionComparator and w is appended after them. An
                // empty array makes last() throw NoSuchElementException.
                val list = buildOptions(ro.fenbeto.pay.R.array.credit_card_income_field_occupations, OptionType.RADIO)
                // The last option stays at the end of the sorted list
                val lastOption = list.last()
                val sorted = list.dropLast(1).sortedWith(OptionComparator()).toMutableList()
                sorted.add(lastOption)
                sorted
            },
            occupationTitle,
            updatesStage = true,
        )

        // Contract period and occupation both set updatesStage, because isContractWithStage
        // depends on the two of them together.
        setupPicker(
            formView.contractPeriodPicker,
            { buildOptions(ro.fenbeto.pay.R.array.credit_card_more_info_contract_period, OptionType.RADIO) },
            getString(ro.fenbeto.pay.R.string.credit_card_more_info_contract_period_dialog_title),
            updatesStage = true,
        )

        // Confirming a stage choice changes no other field's visibility.
        setupPicker(
            formView.stagePicker,
            { buildOptions(ro.fenbeto.pay.R.array.credit_card_more_info_stage_options, OptionType.RADIO) },
            getString(ro.fenbeto.pay.R.string.credit_card_more_info_stage_title),
        )

        // Kept as a lambda so the options are rebuilt each time the dialog opens, like the other
        // pickers.
        val groupMembershipOptions: () -> List<OptionItem> =
            { buildOptions(ro.fenbeto.pay.R.array.group_membership_options, OptionType.RADIO) }
        val groupMembershipTitle = getString(ro.fenbeto.pay.R.string.group_membership_dialog_title)
        // The info text takes one format argument, which decodeIndexed writes into argOut[0]; the
        // result is interned and placed in formatArgs before getString formats the resource.
        val formatArgs = arrayOfNulls<Any>(1)
        val argOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), argOut)
        formatArgs[0] = (argOut[0] as String).intern()
        val groupMembershipInfo = getString(ro.fenbeto.pay.R.string.group_membership_dialog_info, *formatArgs)
        // Runs the already formatted text through String.format again with no arguments, so any
        // format specifier left in it is processed a second time.
        val formattedInfo = String.format(groupMembershipInfo)
        setupPicker(formView.groupMembershipPicker, groupMembershipOptions, groupMembershipTitle, formattedInfo)

        setupPicker(
            formView.otherCreditsPicker,
            { buildOptions(ro.fenbeto.pay.R.array.credit_card_other_credits_options, OptionType.RADIO) },
            getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_credits_title),
            getString(ro.fenbeto.pay.R.string.credit_card_other_credits_dialog_info),
        )

        // Only the text inputs toggle the submit button directly; a picker confirmation changes
        // its field and visibility but does not re-run isFormValid here.
        formView.partnerDetailsInput.setOnInputChangeListener {
            formView.submitButton.isEnabled = isFormValid()
        }

        val incomeInput = formView.partnerIncomeInput
        (incomeInput.getBinding() as DocSide).editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        incomeInput.setOnInputChangeListener {
            formView.submitButton.isEnabled = isFormValid()
        }

        formView.extraInput.setOnInputChangeListener {
            formView.submitButton.isEnabled = isFormValid()
        }

        // Called last, so the subclass hook runs after every picker and input listener is in
        // place.
        onFormReady()
    }

    /**
     * Passes the focus change to the form view as a true/false flag; the event itself is not read.
     */
    override fun onFocusGained(event: FocusEvent) {
        (getContentView() as CreditCardMoreInfoView).setFocusState(true)
    }

    override fun onFocusLost(event: FocusEvent) {
        (getContentView() as CreditCardMoreInfoView).setFocusState(false)
    }

    /**
     * Runs the base restore first, then restores the form only when the bundle holds the key built
     * by decodeChars.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreState(savedInstanceState)
        val keyOut = arrayOfNulls<Any>(1)
        // The key is rebuilt from the same arguments for containsKey and for getString, so both
        // calls use an equal string.
        decodeChars(4, true, charArrayOf(), 16, 138, keyOut)
        if (savedInstanceState.containsKey((keyOut[0] as String).intern())) {
            val valueKeyOut = arrayOfNulls<Any>(1)
            decodeChars(4, true, charArrayOf(), 16, 138, valueKeyOut)
            // A key present but mapped to null ends the restore without touching the form.
            val value = savedInstanceState.getString((valueKeyOut[0] as String).intern()) ?: return
            // An empty value clears isRestoredValueValid and shows the non-cancelable error
            // dialog, but the value is still handed to restoreValue below.
            if (value.isEmpty()) {
                isRestoredValueValid = false
                showErrorDialog(ro.fenbeto.pay.R.string.understand)
            }
            (getContentView() as CreditCardMoreInfoView).restoreValue(value)
        }
    }

    /**
     * Shows a non-cancelable dialog titled with the oops string and the CommonResources.Error
     * message. Buttons and callbacks are optional, and null callbacks are passed through
     * unchanged.
     */
    private fun showErrorDialog(
        primaryButtonRes: Int?,
        secondaryButtonRes: Int? = null,
        onPrimaryClick: ((DialogAction) -> Unit)? = null,
        onSecondaryClick: ((DialogAction) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // The navigator must be a DialogPresenter, or the cast in the call below throws.
        val navigator = getDialogNavigator()
        val iconRes = CommonResources.Error.iconRes
        val message = getString(CommonResources.Error.messageRes)
        (navigator as DialogPresenter).showDialog(
            titleRes = ro.fenbeto.pay.R.string.oops,
            message = message,
            primaryButtonRes = primaryButtonRes,
            secondaryButtonRes = secondaryButtonRes,
            onPrimaryClick = onPrimaryClick,
            cancelable = false,
            onSecondaryClick = onSecondaryClick,
            onDismiss = onDismiss,
        )
    }

    /**
     * Returns the first entry of options for which getMaxSize.ActivityViewModelLazyKt(option,
     * value) is true. If that entry also passes the same check against the run-time separator,
     * element 0 of getMaxSize.read is returned, while buildOptions shows element 1 of the same
     * split. A match without the separator returns the entry whole, and no match returns value
     * unchanged.
     */
    fun findOptionLabel(value: String, options: Array<String>): String {
        for (option in options) {
            if (getMaxSize.ActivityViewModelLazyKt(option, value)) {
                val separatorOut = arrayOfNulls<Any>(1)
                // The separator is rebuilt with the same decodeChars arguments as in buildOptions
                // and hasPartner, so all three split entries on the same string.
                decodeChars(1, false, charArrayOf('\u0000'), 1, 156, separatorOut)
                if (getMaxSize.ActivityViewModelLazyKt(option, (separatorOut[0] as String).intern())) {
                    val splitOut = arrayOfNulls<Any>(1)
                    decodeChars(1, false, charArrayOf('\u0000'), 1, 156, splitOut)
                    return getMaxSize.read(option, arrayOf((splitOut[0] as String).intern()), 0, 6)[0] as String
                }
                return option
            }
        }
        return value
    }

    /**
     * Yields a stage only while isContractWithStage holds. The picker's selected value is then
     * looked up in the stage options array and returned as the form findOptionLabel produces.
     */
    fun getSelectedStage(): String? {
        if (!isContractWithStage()) {
            return null
        }
        val stage = PickerFieldUtils.getSelectedValue((getContentView() as CreditCardMoreInfoView).stagePicker)
        if (stage != null) {
            val stageOptions = resources.getStringArray(ro.fenbeto.pay.R.array.credit_card_more_info_stage_options)
            return findOptionLabel(stage, stageOptions)
        }
        return null
    }

    /**
     * With a partner, the subclass is notified only when the income input has a value, and details
     * may still be null; a null income returns without any callback. Without a partner the
     * callback always receives null for both.
     */
    fun notifyPartnerData() {
        if (hasPartner()) {
            val income = (getContentView() as CreditCardMoreInfoView).partnerIncomeInput.getInputValue()
            if (income != null) {
                onPartnerDataChanged(
                    income,
                    (getContentView() as CreditCardMoreInfoView).partnerDetailsInput.getInputValue()
                )
            }
            return
        }
        onPartnerDataChanged(null, null)
    }

    /**
     * Calls super.initListeners, which is BaseFormFragment's version rather than this class's
     * override, so this does not loop back into initFormListeners.
     */
    open fun initFormListeners(view: CreditCardMoreInfoView) {
        super.initListeners(view)
        val fragment = this
        // Submit
        view.submitButton.setOnClickListener { clicked ->
            RcaActivityViewModelloadInitialData21.IconCompatParcelizer(clicked)
            try {
                // Hides the keyboard through extraInput before submitting.
                ViewUtils.hideKeyboard(view.extraInput as View)
                fragment.onSubmit()
                RcaActivityViewModelloadInitialData21.write()
            } catch (e: Throwable) {
                // The exception is rethrown after write(), so callers still see the original
                // failure.
                RcaActivityViewModelloadInitialData21.write()
                throw e
            }
        }
    }

    /**
     * Each click builds a new dialog from the options lambda, so any earlier selection is not
     * carried into the next opening.
     */
    private fun setupPicker(
        field: PickerField,
        options: () -> List<OptionItem>,
        title: String? = null,
        info: String? = null,
        onSelected: ((List<String>) -> Unit)? = null,
        updatesPartnerFields: Boolean = false,
        updatesStage: Boolean = false
    ) {
        ViewUtils.setOnClickAction(field as View) {
            createOptionsDialog(
                options,
                title,
                info,
                { dialog ->
                    val selected = dialog.getSelectedLabels()
                    // The selection is written to the field before the visibility checks below,
                    // because hasPartner and isContractWithStage read the pickers' current values.
                    field.setSelectedValues(selected)
                    onSelected?.invoke(selected)
                    if (updatesPartnerFields) {
                        setPartnerFieldsVisible(hasPartner())
                    }
                    if (updatesStage) {
                        // The stage picker is shown only while contract period and occupation
                        // together qualify; hiding it does not clear its selected value.
                        ViewUtils.setVisible(
                            (getContentView() as CreditCardMoreInfoView).stagePicker as View,
                            isContractWithStage()
                        )
                    }
                },
                { dialog -> dialog.dismiss() },
            ).show()
        }
    }

    /**
     * Invokes the options lambda at once and sets up an OptionsBottomSheet with title, info, and
     * confirm and cancel buttons that pass the dialog to the given callbacks.
     */
    private fun createOptionsDialog(
        options: () -> List<OptionItem>,
        title: String?,
        info: String?,
        onConfirm: (OptionsBottomSheet) -> Unit,
        onCancel: (OptionsBottomSheet) -> Unit
    ): OptionsBottomSheet {
        val items = options.invoke()
        val context = requireContext()
        val dialog = OptionsBottomSheet(context)
        // Input filters and the income-details length limit are set even though the input row is
        // hidden by setInputVisible(false).
        dialog.setOptions(items)
            .setInfo(info)
            .setTitle(title)
            .setInputFilters(
                TextInputFilter(),
                InputFilter.LengthFilter(
                    resources.getInteger(ro.fenbeto.pay.R.integer.personal_data_update_income_details_max_length)
                )
            )
            .setInputVisible(false)
            .setPositiveButton(ro.fenbeto.pay.R.string.confirm, onClick = { onConfirm(dialog) })
            .setNegativeButton(ro.fenbeto.pay.R.string.cancel, onClick = { onCancel(dialog) }) as OptionsBottomSheet
        // Closing through the sheet's own close control only dismisses it and calls neither
        // callback.
        dialog.setOnCloseListener { dialog.dismiss() }
        return dialog
    }

    /**
     * Builds one OptionItem per string in the array. An entry that contains the separator is shown
     * as element 1 of its getMaxSize.read split, and any other entry is shown whole. Indices in
     * selectedIndices start checked; with the default empty list, none are checked.
     */
    private fun buildOptions(
        arrayRes: Int,
        type: OptionType,
        selectedIndices: List<Int> = ArrayList()
    ): List<OptionItem> {
        val options: MutableList<OptionItem> = ArrayList()
        val labels = resources.getStringArray(arrayRes)
        for (index in labels.indices) {
            val selected = selectedIndices.contains(index)
            val separatorOut = arrayOfNulls<Any>(1)
            // The separator is rebuilt on every pass of the loop with the same arguments, so each
            // entry is tested against the same string.
            decodeChars(1, false, charArrayOf('\u0000'), 1, 156, separatorOut)
            val label = if (getMaxSize.ActivityViewModelLazyKt(labels[index], (separatorOut[0] as String).intern())) {
                val splitOut = arrayOfNulls<Any>(1)
                decodeChars(1, false, charArrayOf('\u0000'), 1, 156, splitOut)
                getMaxSize.read(labels[index], arrayOf((splitOut[0] as String).intern()), 0, 6)[1] as String
            } else {
                labels[index]
            }
            // For example, with selectedIndices [0] the first item is created selected and also
            // gets setChecked(true); the other items keep both unset.
            val option = OptionItem(label, type, selected)
            if (selected) {
                option.setChecked(true)
            }
            options.add(option)
        }
        return options
    }

    /**
     * The form counts as having a partner when the civil-state selection matches, through
     * getMaxSize.invoke, element 1 of the split of the array's fourth entry. The array therefore
     * needs at least four entries, or the index 3 lookup throws ArrayIndexOutOfBoundsException.
     */
    private fun hasPartner(): Boolean {
        val view = getContentView() as CreditCardMoreInfoView
        val selected = PickerFieldUtils.getSelectedValue(view.civilStatePicker)
        val partnerStatus = resources.getStringArray(ro.fenbeto.pay.R.array.credit_card_more_info_civil_state)[3]
        val separatorOut = arrayOfNulls<Any>(1)
        decodeChars(1, false, charArrayOf('\u0000'), 1, 156, separatorOut)
        return getMaxSize.invoke(
            selected,
            getMaxSize.read(partnerStatus, arrayOf((separatorOut[0] as String).intern()), 0, 6)[1] as String
        )
    }

    /**
     * True only when the contract period equals the with-stage string and the occupation appears
     * in credit_card_occupations_with_stage. If either picker is empty, its null selection matches
     * neither check.
     */
    private fun isContractWithStage(): Boolean {
        val res = resources
        val view = getContentView() as CreditCardMoreInfoView
        if (PickerFieldUtils.getSelectedValue(view.contractPeriodPicker) ==
            res.getString(ro.fenbeto.pay.R.string.credit_card_more_info_contract_period_with_stage)
        ) {
            val occupations = res.getStringArray(ro.fenbeto.pay.R.array.credit_card_occupations_with_stage)
            return occupations.contains(PickerFieldUtils.getSelectedValue(view.occupationPicker))
        }
        return false
    }

    /**
     * Both partner inputs always change visibility together.
     */
    private fun setPartnerFieldsVisible(isVisible: Boolean) {
        val view = getContentView() as CreditCardMoreInfoView
        ViewUtils.setVisible(view.partnerIncomeInput as View, isVisible)
        ViewUtils.setVisible(view.partnerDetailsInput as View, isVisible)
    }

    /**
     * The checks run in a fixed order: partner flag, required pickers, then one of three cases.
     * Partner with stage: details, income and stage must all be valid. No partner: stage is
     * required only when isContractWithStage. Partner without stage: only the two partner inputs
     * must be valid.
     */
    private fun isFormValid(): Boolean {
        val view = getContentView() as CreditCardMoreInfoView
        if (!isPartnerSectionValid()) {
            return false
        }
        if (!areRequiredFieldsFilled()) {
            return false
        }
        if (hasPartner() && isContractWithStage()) {
            return isPartnerAndStageValid()
        }
        if (!hasPartner()) {
            if (isContractWithStage() && PickerFieldUtils.getSelectedValue(view.stagePicker) == null) {
                return false
            }
            return true
        }
        return isPartnerInputValid()
    }

    /**
     * Calls hasPartner and discards the result, then returns isPartnerDataValid.
     */
    private fun isPartnerSectionValid(): Boolean {
        hasPartner()
        return isPartnerDataValid
    }

    /**
     * Six pickers must each have a selection and extraInput must be valid. The stage picker and
     * partner inputs are not checked here because isFormValid checks them per case.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        val view = getContentView() as CreditCardMoreInfoView
        if (PickerFieldUtils.getSelectedValue(view.civilStatePicker) == null) {
            return false
        }
        if (PickerFieldUtils.getSelectedValue(view.educationPicker) == null) {
            return false
        }
        if (PickerFieldUtils.getSelectedValue(view.occupationPicker) == null) {
            return false
        }
        if (PickerFieldUtils.getSelectedValue(view.contractPeriodPicker) == null) {
            return false
        }
        if (PickerFieldUtils.getSelectedValue(view.groupMembershipPicker) == null) {
            return false
        }
        if (PickerFieldUtils.getSelectedValue(view.otherCreditsPicker) == null) {
            return false
        }
        return view.extraInput.isInputValid()
    }

    /**
     * Used only for the partner-without-stage case; the stage picker is not looked at.
     */
    private fun isPartnerInputValid(): Boolean {
        val view = getContentView() as CreditCardMoreInfoView
        return view.partnerDetailsInput.isInputValid() && view.partnerIncomeInput.isInputValid()
    }

    /**
     * Same as isPartnerInputValid, and also requires a selected stage.
     */
    private fun isPartnerAndStageValid(): Boolean {
        val view = getContentView() as CreditCardMoreInfoView
        if (!view.partnerDetailsInput.isInputValid()) {
            return false
        }
        if (!view.partnerIncomeInput.isInputValid()) {
            return false
        }
        return PickerFieldUtils.getSelectedValue(view.stagePicker) != null
    }

    /**
     * Called by notifyPartnerData with the partner income and details, or with two nulls when
     * there is no partner.
     */
    abstract fun onPartnerDataChanged(income: String?, details: String?)

    /**
     * Hook run at the end of initFormView.
     */
    abstract fun onFormReady()

    /**
     * Hook run by the submit button after the keyboard is hidden.
     */
    abstract fun onSubmit()

    /**
     * Holds the inputs read by the three decoders below. The reflected methods they use are cached
     * in MethodCache.methods under fixed int keys, so each is looked up only once.
     */
    companion object {
        // Source bytes read by decodeName; each byte read is subtracted from the running value.
        private val nameBytes = byteArrayOf()
        private val charKey = 661538566
        // Table that decodeIndexed converts char by char before indexing into it.
        private val charTable: CharArray? = charArrayOf()
        private val tableKey = -1975575493
        private val useCharIndices = true
        // Because useByteIndices is true, decodeIndexed takes its indices from the bytes argument.
        private val useByteIndices = true

        // Decodes an obfuscated string into out[0]
        private fun decodeChars(
            rotation: Int,
            reverse: Boolean,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // state carries the loop index, the current input char and the rotation shift between
            // the steps below.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    state.current = input[state.index]
                    // Each output char starts as the input char plus offset, then is replaced by
                    // the reflected two-int method applied to that char and charKey.
                    chars[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val c = chars[position]
                    val key = charKey
                    // The lookup runs only on a cache miss; the Method found is stored under the
                    // same key for later calls.
                    var transform: Any? = MethodCache.methods.get(2055536084)
                    if (transform == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toShort(), nameOut)
                        transform = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(2055536084, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, c.code, key) as Char
                    // The step method receives state as both arguments, and the loop moves forward
                    // only through what that call does to state.index.
                    var step: Any? = MethodCache.methods.get(-508744446)
                    if (step == null) {
                        step = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                }
                // Rotates left by rotation places, which must not exceed length. For example, with
                // length 4 and shift 1, "abcd" becomes "bcda": copy[0] goes to chars[3], and
                // copy[1..3] go to chars[0..2].
                if (rotation > 0) {
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }
                // Reverses the whole array, so reversed[0] takes chars[length - 1]; the index
                // again advances through the reflected step call.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        var step: Any? = MethodCache.methods.get(-508744446)
                        if (step == null) {
                            step = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown when it exists, and otherwise the exception itself.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from indices into the character table
        private fun decodeIndexed(
            chars: CharArray?,
            indices: IntArray?,
            offset: Int,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Converts charTable, then builds out[0] by walking an index source from its last
            // element to its first.
            val state = IndexState()
            val table = charTable
            try {
                val decodedTable: CharArray?
                if (table != null) {
                    val length = table.size
                    decodedTable = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val c = table[position]
                        var method: Any? = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, (b.toInt() and 0x15).toByte(), 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(678113782, method)
                        }
                        decodedTable[position] = (method as Method).invoke(null, c.code) as Char
                        position++
                    }
                } else {
                    decodedTable = table
                }
                val key = tableKey
                var keyMethod: Any? = MethodCache.methods.get(1899903855)
                if (keyMethod == null) {
                    val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b, (b.toInt() and 0x16).toByte(), 0, nameOut)
                    keyMethod = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1899903855, keyMethod)
                }
                // keyValue comes from tableKey through another reflected method and is subtracted
                // from every char looked up in the table.
                val keyValue = (keyMethod as Method).invoke(null, key) as Int
                if (useByteIndices) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Reads bytes backward and adds offset to form a table index. For example,
                        // with bytes [2, 5] and offset 1, result[0] uses table index 6 and
                        // result[1] uses index 3. Bytes are signed, so negative values lower the
                        // index.
                        result[state.index] =
                            (decodedTable!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                        var step: Any? = MethodCache.methods.get(-1584789702)
                        if (step == null) {
                            val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, (b.toInt() and 0x19).toByte(), 0, nameOut)
                            step = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, step)
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    out[0] = String(result)
                    return
                }
                if (!useCharIndices) {
                    state.length = indices!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (decodedTable!![indices[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                        state.index++
                    }
                    out[0] = String(result)
                } else {
                    // The char-based path uses each char's code minus offset as the table index.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (decodedTable!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                        var step: Any? = MethodCache.methods.get(-1584789702)
                        if (step == null) {
                            val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, (b.toInt() and 0x19).toByte(), 0, nameOut)
                            step = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, step)
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    out[0] = String(result)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a method name used by the reflective lookups
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // Builds a string of 1 - 4 * s bytes. The first byte is 122 - b1, and each later byte
            // is the previous value minus the next byte of nameBytes, starting at index b + 5.
            // When s is 0 only one byte is written and nameBytes is not read.
            val source = nameBytes
            var value = 122 - b1
            val size = 1 - s * 4
            var position = b + 4
            val result = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index: Int
            if (source == null) {
                index = index0
                value += -position
            } else {
                index = index0
            }
            while (true) {
                result[index] = value.toByte()
                // Returns right after writing the last index, so exactly size bytes are written.
                if (index == last) {
                    // ISO-8859-1 turns each byte into exactly one char, so the string length
                    // equals size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source[position]
                index++
                value += -next
            }
        }
    }
}
