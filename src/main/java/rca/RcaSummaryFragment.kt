/*
 * Shows a summary screen that collects owner, driver, period and car data and hands every user
 * action to RcaSummaryViewModel. Results from other screens arrive through the activity's fragment
 * manager under fixed string keys, and each one is routed through handleFragmentResult to a view
 * model call. setupViews wires the cards, switches and button to the view model, and
 * setupObservers runs the view model's state observation while the view is started. The
 * status-card helpers share one message card and one action text, so each helper sets visibility,
 * style and click listener together. The date picker limits the choice to the range from now to
 * one year ahead.
 */
package rca

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R
import java.util.Calendar
import java.util.TimeZone

class RcaSummaryFragment : BaseRcaFragment(R.layout.fragment_rca_summary) {
    private val binding by ViewBindingDelegate(FragmentRcaSummaryBinding::bind)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread;
     * every shown access runs on the main thread from view callbacks.
     */
    private val viewModel: RcaSummaryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel<RcaSummaryViewModel>({ this }, { viewModelParameters(viewModelDependencies()) })
    }

    /**
     * Result listeners are registered here, after the view exists, because they are bound to
     * viewLifecycleOwner and are dropped when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerFragmentResultListeners()
        goToCarListOnClick()
    }

    private fun registerFragmentResultListeners() {
        // Listeners go on the activity's supportFragmentManager, not this fragment's, so other
        // screens must publish their results there under the same keys. If activity is null, no
        // listener is registered and those results are missed. A later registration for the same
        // key replaces the earlier one.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_PERSON_RESPONSE",
            viewLifecycleOwner,
            ::onPersonResult,
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DRIVER_RESPONSE",
            viewLifecycleOwner,
            ::onDriverResult,
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATED_PERSON_RESPONSE",
            viewLifecycleOwner,
            ::onUpdatedPersonResult,
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DATE_RESPONSE",
            viewLifecycleOwner,
            ::onDateResult,
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "PAGO_CAR_MODEL",
            viewLifecycleOwner,
            ::onCarModelResult,
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "OFFERS_TERMS_CONDITIONS_ACCEPTED",
            viewLifecycleOwner,
            ::onOffersTermsResult,
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "RCA_WRONG_START_DATE",
            viewLifecycleOwner,
            ::onWrongStartDateResult
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_EMAIL_ADDRESS_CONFIRMED",
            viewLifecycleOwner,
            ::onEmailConfirmedResult
        )
    }

    /**
     * Each per-key callback only forwards to handleFragmentResult, which picks the action by
     * requestKey again.
     */
    private fun onPersonResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onDriverResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onUpdatedPersonResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onDateResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onCarModelResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onOffersTermsResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onWrongStartDateResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    private fun onEmailConfirmedResult(requestKey: String, bundle: Bundle) =
        handleFragmentResult(requestKey, bundle)

    /**
     * Keys not listed below fall through the when and are ignored.
     */
    private fun handleFragmentResult(requestKey:String, bundle: Bundle) {
        when(requestKey){
            "KEY_PERSON_RESPONSE" -> {
                // The owner is passed even when the bundle has no parcelable under this key, so
                // setOwnerDetails receives null in that case. Deleted IDs are also forwarded
                // whether or not the array exists.
                viewModel.setOwnerDetails(bundle.getParcelable<PagoPerson>("KEY_RETURNED_PERSON"))
                viewModel.handleDeletedPersons(bundle.getStringArray("KEY_DELETED_PERSONS_IDS"))
            }
            "KEY_DRIVER_RESPONSE" -> {
                // The driver list is set only when present; converting it with toList gives the
                // view model a read-only list instead of the ArrayList from the bundle.
                bundle.getParcelableArrayList<PagoPerson>("KEY_RETURNED_DRIVER")?.let {
                    viewModel.setDriverDetails(
                        it.toList()
                    )
                }
                // Deletions are applied even when no driver list came back, so removing drivers
                // without choosing one still reaches the view model.
                viewModel.handleDeletedPersons(bundle.getStringArray("KEY_DELETED_PERSONS_IDS"))
            }
            "KEY_UPDATED_PERSON_RESPONSE" -> {
                // Unlike the owner response, a missing updated person skips the call entirely.
                bundle.getParcelable<PagoPerson>("KEY_UPDATED_PERSON")?.let {
                    viewModel.updateOwnerDetails(
                        it
                    )
                }
            }
            "KEY_DATE_RESPONSE" -> viewModel.setPeriodDetails(bundle.getParcelable<RcaSummaryPeriodModel>("KEY_RETURNED_DATE"))
            "PAGO_CAR_MODEL" -> viewModel.getCar(bundle.getParcelable<PagoCar>("PAGO_CAR_MODEL")?.uuid)
            "OFFERS_TERMS_CONDITIONS_ACCEPTED" -> {
                // Navigation is started first, and then the key is removed from the received
                // bundle.
                viewModel.navigateToRcaOffersPageFragment()
                bundle.remove("OFFERS_TERMS_CONDITIONS_ACCEPTED")
            }
            "RCA_WRONG_START_DATE" -> {
                // A wrong start date reported by another screen clears the stored start date in
                // the view model.
                viewModel.invalidateStartDate()
            }
            "KEY_EMAIL_ADDRESS_CONFIRMED" -> {
                // Confirming the email runs the same check as the main button, so the flow
                // continues toward offers.
                viewModel.checkNecessaryDataBeforeOffers()
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            setupToolbar(toolbar)

            pagoCard.setClickListener {
                viewModel.navigateToVehicleDetails()
            }

            phoneCard.setClickListener {
                viewModel.navigateToOwnersListScreen()
            }

            driverCard.setClickListener {
                viewModel.navigateToDriversListScreen()
            }

            periodCard.setClickListener {
                viewModel.navigateToPeriodDetailsScreen()
            }

            // The view model is told about the new switch state before the period card shows or
            // hides its accepted-terms mark.
            termsCheckbox.setOnSwitchCheckedChangeListener { isChecked ->
                viewModel.handleSwitchCheckedChange(isChecked)
                if (isChecked) {
                    periodCard.showTermsAccepted()
                } else {
                    periodCard.hideTermsAccepted()
                }
            }

            // Taps on the switch while it is disabled report an error through the view model
            // instead of toggling.
            termsCheckbox.setDisabledViewListener {
                viewModel.showDisabledDriversSwitchError()
            }

            directClaimCheckbox.setTextStyle(CheckBoxStyles.styles().checkbox.textStyle)
            // Icon loading is suspending, so it runs in the fragment's lifecycleScope; the
            // checkbox icons appear only when it completes.
            lifecycleScope.launch {
                loadCheckBoxIcons(
                    directClaimCheckbox,
                    iconUrl("icon_checkbox_selected"),
                    iconUrl("icon_checkbox_deselected")
                )
            }
            directClaimCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateDirectClaimCheckbox(isChecked)
            }

            applyDefaultCardStyle(directClaimInfo)
            // The info icon is loaded at 24 and set on the card from the callback once it is
            // ready.
            loadIcon(requireContext(), iconUrl("ic_info"), 24) { icon ->
                directClaimInfo.setIcon(icon)
            }
            directClaimInfo.showDirectClaimInfo {
                viewModel.showDirectClaimModal()
            }

            // try/finally makes sure onClickExit runs even when the view model call throws, so
            // every enter is paired with an exit.
            ButtonComponent.setOnClickListener {
                // click is reported to the tracking callback around the action
                ClickCallback.onClickEnter(it)
                try {
                    viewModel.checkNecessaryDataBeforeOffers()
                } finally {
                    ClickCallback.onClickExit()
                }
            }
        }
    }

    /**
     * repeatOnLifecycle(STARTED) starts observeState when the view reaches STARTED, cancels it on
     * stop and restarts it on the next start. Because it is launched in the view's scope, it ends
     * for good when the view is destroyed.
     */
    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeState()
            }
        }
    }

    /**
     * Showing the expiration card also attaches the button that opens the date picker.
     * hideExpirationStatus clears that listener again.
     */
    private fun showExpirationStatus() {
        binding.apply {
            expirationStatusContainerCard.visibility = View.VISIBLE
            applyDefaultCardStyle(expirationStatusContainerCard)
            expirationStatusPdfButton.setOnClickListener {
                ClickCallback.onClickEnter(it)
                try {
                    showDatePicker()
                } finally {
                    ClickCallback.onClickExit()
                }
            }
        }
    }

    /**
     * The listener is cleared together with hiding, so a gone card keeps no reference to the click
     * handler.
     */
    private fun hideExpirationStatus() {
        binding.apply {
            expirationStatusContainerCard.visibility = View.GONE
            expirationStatusPdfButton.setOnClickListener(null)
        }
    }

    /**
     * The date is inserted into the string resource with format, so the resource must hold one
     * placeholder for it.
     */
    private fun showActiveUntil(date: String) {
        binding.apply {
            statusMessageTextContainerCard.visibility = View.VISIBLE
            applyDefaultCardStyle(statusMessageTextContainerCard)
            statusMessageText.text = (getString(R.string.pago_rca_policy_active_until)).format(date)
            statusMessageText.setTextStyle("greyRegular14")
        }
    }

    /**
     * The expired state uses the error card style and hides the action text, so no earlier action
     * such as change date or PDF stays visible.
     */
    private fun showExpiredOn(date: String) {
        binding.apply {
            statusMessageTextContainerCard.visibility = View.VISIBLE
            applyErrorCardStyle(statusMessageTextContainerCard)
            statusMessageInteractableText.visibility = View.GONE
            statusMessageText.text = (getString(R.string.pago_rca_policy_expired_on)).format(date)
            statusMessageText.setTextStyle("redRegular14")
        }
    }

    /**
     * Same message as showActiveUntil, plus a visible action text that opens the date picker.
     */
    private fun showActiveUntilWithChangeDate(date: String) {
        binding.apply {
            statusMessageTextContainerCard.visibility = View.VISIBLE
            applyDefaultCardStyle(statusMessageTextContainerCard)

            statusMessageText.text = (getString(R.string.pago_rca_policy_active_until)).format(date)
            statusMessageText.setTextStyle("greyRegular14")

            statusMessageInteractableText.apply {
                visibility = View.VISIBLE
                setText(R.string.pago_rca_policy_change_date)
                setOnClickListener{
                    ClickCallback.onClickEnter(it)
                    try {
                        showDatePicker()
                    } finally {
                        ClickCallback.onClickExit()
                    }
                }
            }
        }
    }

    /**
     * daysUntil is passed as text, so the resource's second placeholder must accept a string. For
     * example, date "01.06" with 12 days fills both slots in order.
     */
    private fun showActiveFrom(date: String, daysUntil: Int) {
        binding.apply {
            statusMessageTextContainerCard.visibility = View.VISIBLE
            applyDefaultCardStyle(statusMessageTextContainerCard)
            statusMessageText.text = (getString(R.string.pago_rca_policy_active_from))
                .format(date, daysUntil.toString())
            statusMessageText.setTextStyle("greyRegular14")
        }
    }

    /**
     * Hides the whole status message card and drops the action text's click listener.
     */
    private fun hideDirectClaim() {
        binding.apply {
            statusMessageTextContainerCard.visibility = View.GONE
            statusMessageInteractableText.setOnClickListener(null)
        }
    }

    /**
     * Only the action text is changed here; the message card's visibility and style are left to
     * the other status helpers.
     */
    private fun showResendEmail() {
        binding.apply {
            statusMessageInteractableText.apply {
                visibility = View.VISIBLE
                setText(R.string.pago_rca_policy_resend_email)
                setOnClickListener {
                    ClickCallback.onClickEnter(it)
                    try {
                        viewModel.checkResendEmail()
                    } finally {
                        ClickCallback.onClickExit()
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier action on the same text view with opening the policy PDF.
     */
    private fun showPdfAction() {
        binding.apply {
            statusMessageInteractableText.apply {
                visibility = View.VISIBLE
                setText(R.string.pago_rca_policy_PDF)
                setOnClickListener {
                    ClickCallback.onClickEnter(it)
                    try {
                        viewModel.openPolicyPDF()
                    } finally {
                        ClickCallback.onClickExit()
                    }
                }
            }
        }
    }

    private fun hideAction() {
        binding.apply {
            statusMessageInteractableText.apply {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    /**
     * Builds the detector dialog for the single given initializer, with the remaining arguments
     * fixed, and shows it on the activity's fragment manager.
     */
    private fun showDocumentDetector(documentDetectorInitializer: DocumentDetectorInitializer) {
        val fragment = DocumentDetectorDialog.newInstance(
            DocumentDetectorDialog.DEFAULT_MODE,
            arrayListOf(documentDetectorInitializer),
            null,
            null,
            null,
            true,
            false
        )
        DialogUtils.showDialog(fragment, activity?.supportFragmentManager)
    }

    /**
     * utcCalendar holds the current instant with UTC fields; calendar2 is local time moved one
     * year ahead and gives the upper limit.
     */
    private fun showDatePicker() {
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("utc"))
        val calendar2 = Calendar.getInstance()
        calendar2.add(Calendar.YEAR, 1)
        val maxDate = calendar2.timeInMillis

        // The picker reports a zero-based month, so picking 5 March gives monthOfYear 2. That raw
        // triple is what reaches saveExpirationDate.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            utcCalendar.set(Calendar.YEAR, year)
            utcCalendar.set(Calendar.MONTH, monthOfYear)
            utcCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            utcCalendar.set(Calendar.HOUR_OF_DAY, 3)
            utcCalendar.set(Calendar.MINUTE, 0)

            viewModel.saveExpirationDate(year, monthOfYear, dayOfMonth)
        }

        // The initial selection comes from the UTC fields, so near midnight it can differ by one
        // day from the local date.
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            DialogUtils.getDialogTheme(),
            dateSetListener,
            utcCalendar.get(Calendar.YEAR),
            utcCalendar.get(Calendar.MONTH),
            utcCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // minDate is read before any date is picked, so it is the current instant and no past day
        // can be chosen.
        datePickerDialog.datePicker.minDate = utcCalendar.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDate
        datePickerDialog.show()
    }

    private fun goToCarListOnClick() {
        // The back action is replaced so that back opens the car list through the view model.
        BaseRcaFragment.setBackPressedAction(this) {
            viewModel.goToCarList()
        }
    }

    companion object
}
