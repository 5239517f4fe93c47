/*
 * Shows an editable car form whose values, errors and navigation decisions come from
 * CarSummaryViewModel, and reports every edit, click and focus change back to it. setupViews binds
 * thirteen text fields to the view model by list index, and setupObservers collects the view
 * model's flows while the view is started and writes their values back into the same fields.
 * Results sent by other screens arrive through fragment-result keys and are turned into view-model
 * calls in dispatchFragmentResult. The fields list is shared state: setupViews must assign it
 * before showInputModels runs, or reading the lateinit property throws.
 */
package o

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.databinding.FragmentCarSummaryBinding
import app.pago.rca.domain.models.FormFieldError
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.address.ListItemAddress
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class CarSummaryFragment : BaseFragment(R.layout.fragment_car_summary) {

    /**
     * The view model receives the shared data, the car and two flags from the arguments; with no
     * arguments all three are null, and a bundle without "expirationDate" gives -1L.
     */
    private val viewModel: CarSummaryViewModel by viewModel {
        parametersOf(
            sharedData(),
            arguments?.getParcelable<PagoCar>("carModel"),
            arguments?.getLong("expirationDate", -1L),
            arguments?.getBoolean("fromCarTalon", false)
        )
    }
    private val binding: FragmentCarSummaryBinding by BindingDelegate(FragmentCarSummaryBinding::bind)
    /**
     * The order of this list is the contract with the view model: a field's position is the index
     * passed to updateField, the index read from inputModels, and the error position 0 to 12 in
     * showFieldError.
     */
    private lateinit var fields: List<CarInputField>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragmentResultListeners()
        setupCheckboxListener()
    }

    override fun setupViews() {
        with(binding) {
            showScreen(screenContent)

            fields = listOf(
                registrationNumber, category,
                brand, model,
                vin, leasingInput,
                manufacturingYear, maximumMass,
                engineCapacity, enginePower,
                color, seatsNumber,
                civ
            )

            DispatchedView.dispatch(
                arrayOf<Any?>(dispatchedView),
                -515439344,
                515439344,
                System.identityHashCode(dispatchedView)
            )

            // Each listener captures its own index, so an edit in vin, the fifth entry, reaches
            // the view model as updateField(4, text).
            fields.forEachIndexed { index, field ->
                field.setAfterTextChangedListener {
                    viewModel.updateField(index, it)
                }
            }
            setupFieldsForAllViews(fields, scrollContainer)
            destination.setOnClickListener { viewModel.onDestinationClicked() }
            fuelType.setOnClickListener { viewModel.onFuelTypeClicked() }
            address.setOnClickListener { viewModel.onAddressClicked() }
            // A change in checked state updates the leasing flag, while the separate setListener
            // callback opens the leasing confirmation screen.
            leasingCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateLeasing(isChecked)
            }
            leasingCheckBox.setListener {
                viewModel.showLeasingConfirmationScreen()
            }
            // Only the first callback is used; the second one does nothing.
            confirmationCheckBoxes.setCheckBoxListeners(
                { viewModel.updateConfirmationCheckBox(it) },
                { }
            )
            saveButton.setOnClickListener { viewModel.saveCar() }
            rcaExpirationDate.setOnClickListener { viewModel.onRcaExpirationDateClicked() }

            // focus listeners
            registrationNumber.setOnFocusListener { viewModel.registrationNumberFocus(it) }
            category.setOnFocusListener { viewModel.categoryFocus(it) }
            brand.setOnFocusListener { viewModel.brandFocus(it) }
            model.setOnFocusListener { viewModel.modelFocus(it) }
            vin.setOnFocusListener { viewModel.vinFocus(it) }
            manufacturingYear.setOnFocusListener { viewModel.manufacturingYearFocus(it) }
            maximumMass.setOnFocusListener { viewModel.maximumMassFocus(it) }
            engineCapacity.setOnFocusListener { viewModel.engineCapacityFocus(it) }
            enginePower.setOnFocusListener { viewModel.enginePowerFocus(it) }
            color.setOnFocusListener { viewModel.colorFocus(it) }
            seatsNumber.setOnFocusListener { viewModel.seatsNumberFocus(it) }
            civ.setOnFocusListener { viewModel.civFocus(it) }

            // This coroutine runs in the fragment's lifecycleScope, not the view's, and loads the
            // selected and deselected icons for both checkboxes.
            lifecycleScope.launch {
                loadCheckBoxIcons(
                    leasingCheckBox,
                    getColorS("icon_checkbox_selected"),
                    getColorS("icon_checkbox_deselected")
                )
                loadCheckBoxIcons(
                    confirmationCheckBoxes.checkBox(),
                    getColorS("icon_checkbox_selected"),
                    getColorS("icon_checkbox_deselected")
                )
            }
        }
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
            // starts them again on return. Each flow gets its own child coroutine so that one
            // collect, which suspends, does not block the others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.inputModels.collect { showInputModels(it) } }
                launch { viewModel.fieldError.collect { showFieldError(it) } }
                launch { viewModel.isLeasing.collect { setCheckBoxVisibility(it) } }
                // The emitted value is ignored; every emission opens a new leasing dialog.
                launch { viewModel.showLeasingDialog.collect { showLeasingDialog() } }
                launch { viewModel.clearRegistrationNumber.collect { clearRegistrationNumber() } }
                launch { viewModel.highlightRcaExpirationDate.collect { highlightRcaExpirationDate() } }
            }
        }
    }

    private fun setupFragmentResultListeners() {
        // These three keys are registered on the activity's fragment manager, so results sent
        // there reach this screen; if the fragment has no activity, none of them is registered.
        activity?.supportFragmentManager?.apply {
            setFragmentResultListener(
                "extraResponse",
                viewLifecycleOwner,
                ::dispatchFragmentResult
            )

            setFragmentResultListener(
                "ADDRESS_LIST_RESULT_KEY",
                viewLifecycleOwner,
                ::dispatchFragmentResult
            )

            setFragmentResultListener(
                "KEY_ACTIVE_RCA_EXPIRATION_DATE",
                viewLifecycleOwner,
                ::dispatchFragmentResult
            )
        }

        listOf(
            "CONSENT_SCREEN_STATE_DISMISSED",
            "CONSENT_SCREEN_STATE_UPDATED",
            "SELECTED_ADDRESS_DELETED_RESULT_KEY"
        ).forEach {
            // The fragment-ktx extension registers these keys on the parent fragment manager with
            // the fragment itself as lifecycle owner, unlike the three above, which use the view's
            // lifecycle.
            setFragmentResultListener(
                it
            ) { key, bundle ->
                dispatchFragmentResult(
                    key,
                    bundle
                )
            }
        }

        // The leasing dialog is shown on childFragmentManager, so its checkbox result is listened
        // for there.
        childFragmentManager.setFragmentResultListener(
            "CHECKBOX_TRUTH",
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == "CHECKBOX_TRUTH") {
                viewModel.handleLeasingDialogCheckboxResult(bundle)
            }
        }
    }

    private fun dispatchFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        when (requestKey) {
            "CONSENT_SCREEN_STATE_UPDATED", "CONSENT_SCREEN_STATE_DISMISSED" -> {
                viewModel.decideNextAction()
            }
            "KEY_ACTIVE_RCA_EXPIRATION_DATE" -> {
                // getLong returns 0 if the bundle lacks this key, and that 0 is still forwarded.
                val activeRcaExpirationDateMillis =
                    bundle.getLong("KEY_ACTIVE_RCA_EXPIRATION_DATE")
                viewModel.gotActiveRcaExpirationDate(activeRcaExpirationDateMillis)
            }
            "SELECTED_ADDRESS_DELETED_RESULT_KEY" -> {
                viewModel.clearAddress()
            }
            "extraResponse" -> {
                // A missing or null response is dropped without a call to the view model.
                val result: RcaStaticModel? = bundle.getParcelable("returnedResponse")
                if (result != null) {
                    viewModel.gotExtraInfoData(result)
                }
            }
            "ADDRESS_LIST_RESULT_KEY" -> {
                // Only the id of the chosen address is passed on, not the whole item.
                val selectedAddress: ListItemAddress? =
                    bundle.getParcelable("ADDRESS_LIST_ADDRESS_ID_RESULT_BUNDLE_KEY")
                if (selectedAddress != null) {
                    viewModel.gotAddress(selectedAddress.id)
                }
            }
            else -> {
                // Unknown keys are ignored.
                Unit
            }
        }
    }

    /**
     * A null list leaves the fields as they are. A list with fewer than thirteen entries throws
     * IndexOutOfBoundsException; extra entries are ignored.
     */
    private fun showInputModels(inputModels: List<CarInputDataModel>?) {
        if (inputModels != null) {
            fields.forEachIndexed { index, field ->
                val inputModel = inputModels[index]
                // Only the last field, civ, has no successor, so it gets Done instead of Next.
                val next = if (index == fields.lastIndex) null else fields[index + 1]
                showInputModel(inputModel, field, next)
            }
        }
    }

    private fun clearRegistrationNumber() {
        with(binding) {
            registrationNumber.setText("")
            // The scroll to the top happens 200 ms after the text is cleared.
            runDelayed(scrollContainer, 200L) {
                binding.scrollContainer.smoothScrollTo(0, 0)
            }
        }
    }

    private fun showInputModel(
        inputModel: CarInputDataModel,
        source: CarInputField,
        next: CarInputField?
    ) {
        // The text is rewritten on every emission. Hint, warning and accepted characters change
        // only when the model provides them; otherwise the field keeps its earlier values.
        source.setText(inputModel.inputValue)
        inputModel.inputHint?.let {
            source.setHint(getString(it))
        }
        inputModel.inputWarning?.let {
            source.showWarning(getString(it))
        }
        inputModel.acceptedDigits?.let {
            source.setAcceptedCharacters(it)
        }
        if (next != null) {
            // Next moves focus to the following field, so brand's Next focuses model; returning
            // true marks the editor action as handled.
            source.setImeAction(
                {
                    next.requestFieldFocus()
                    true
                },
                EditorInfo.IME_ACTION_NEXT
            )
        } else {
            source.setImeAction(
                {
                    hideKeyboard(source as View)
                    true
                },
                EditorInfo.IME_ACTION_DONE
            )
        }
        // If both flags are set, NUMBER is applied last and replaces TEXT_ALL_CAPS.
        if (inputModel.shouldSetAllCaps) {
            source.setInputType(CarInputField.InputType.TEXT_ALL_CAPS)
        }
        if (inputModel.shouldSetNumericKeyboard) {
            source.setInputType(CarInputField.InputType.NUMBER)
        }
    }

    /**
     * Positions 0 to 12 follow the order of fields, 13 to 15 are the clickable address, fuel type
     * and destination rows, and 17 shows a toast. Any other position, including 16, throws. Field
     * cases give back the view so the form scrolls to it; the toast case gives back null, so
     * nothing scrolls.
     */
    @Suppress("MagicNumber")
    private fun showFieldError(error: FormFieldError) {
        with(binding) {
            when (error.position) {
                0 -> registrationNumber.also { it.showError(error.errorRes) }
                1 -> category.also { it.showError(error.errorRes) }
                2 -> brand.also { it.showError(error.errorRes) }
                3 -> model.also { it.showError(error.errorRes) }
                4 -> vin.also { it.showError(error.errorRes) }
                5 -> leasingInput.also { it.showError(error.errorRes) }
                6 -> manufacturingYear.also { it.showError(error.errorRes) }
                7 -> maximumMass.also { it.showError(error.errorRes) }
                8 -> engineCapacity.also { it.showError(error.errorRes) }
                9 -> enginePower.also { it.showError(error.errorRes) }
                10 -> color.also { it.showError(error.errorRes) }
                11 -> seatsNumber.also { it.showError(error.errorRes) }
                12 -> civ.also { it.showError(error.errorRes) }
                13 -> address.also { it.showError(error.errorRes) }
                14 -> fuelType.also { it.showError(error.errorRes) }
                15 -> destination.also { it.showError(error.errorRes) }
                17 -> {
                    Toast.makeText(context, error.errorRes, Toast.LENGTH_LONG).show()
                    null
                }
                else -> throw Exception("Unknown field error")
            }?.apply { scrollToField(this, true) }

        }
    }

    private fun highlightRcaExpirationDate() {
        binding.rcaExpirationDate.highlight()
    }

    // Runs the navigation decision when the base screen triggers its action
    private fun setupCheckboxListener() {
        // The same decideNextAction call also runs when a consent-screen result arrives.
        setBackAction {
            viewModel.decideNextAction()
        }
    }

    private fun showLeasingDialog() {
        // A new dialog is created on each call and tagged so it can be found in the child fragment
        // manager.
        LeasingCarIntroDialogFragment.newInstance(true)
            .show(childFragmentManager, "LeasingCarIntroDialogFragment")
    }

    /**
     * Apart from showing or hiding, this sets the leasing checkbox's checked state to the same
     * value. When false, GONE removes the leasing input and its info from the layout so they take
     * no space.
     */
    private fun setCheckBoxVisibility(visible: Boolean) {
        binding.apply {
            leasingCheckBox.isChecked = visible
            val checkBoxVisibility = if (visible) View.VISIBLE else View.GONE
            leasingInput.visibility = checkBoxVisibility
            leasingInfo.visibility = checkBoxVisibility
        }
    }
}
