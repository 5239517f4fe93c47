/*
 * Lets the user choose a period length from a spinner and a starting date, passing each pick to
 * PeriodDetailsViewModel and drawing its state flows back onto the views. setupViews wires the
 * input callbacks, and observeStates collects the view model's flows while the view is at least
 * STARTED. The chosen dates leave this screen as a fragment result on the activity's fragment
 * manager. A separate picker, opened by the "another period" button, sends back a model whose id
 * becomes the custom period title.
 */
package core

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.pago.rca.databinding.FragmentPeriodDetailsBinding
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.ui.periodDetails.PeriodDetailsViewModel
import app.pago.rca.ui.picker.CarDataType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class PeriodDetailsFragment : BaseFragment(R.layout.fragment_period_details) {
    private val binding by FragmentViewBindingDelegate(FragmentPeriodDetailsBinding::bind)

    /**
     * The view model gets the activity view model, the "initialValue" parcelable and the
     * "currentRcaEndDate" long. Both arguments are null when the fragment has no arguments bundle,
     * and getLong yields 0 when the bundle exists but lacks that key.
     */
    private val viewModel: PeriodDetailsViewModel by viewModel {
        parametersOf(
            pagoActivityViewModel,
            arguments?.getParcelable<Parcelable>("initialValue"),
            arguments?.getLong("currentRcaEndDate")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than in setupViews because it needs viewLifecycleOwner, which
        // exists only once the view is created. The listener is dropped when the view is
        // destroyed.
        registerExtraResponseListener()
    }

    override fun setupViews() {
        lifecycleScope.launch {
            pagoActivityViewModel.setTitle(R.string.pago_rca_details_period_view_title)
        }
        setupRootView(binding.root)
        val periodOptions = PeriodDetailsViewModel.PERIOD_TITLES.map { getString(it) }
        binding.periodSpinner.setOptions(periodOptions)
        binding.periodSpinner.setOnOptionPicked { viewModel.onPeriodLengthSelected(it) }
        binding.datePicker.setAfterDateChangeListener(viewModel::onStartingDatePicked)
        // Caps selectable dates at the current moment, as passed through normalizeDate.
        binding.datePicker.setMaxDate(normalizeDate(System.currentTimeMillis()))
        initListeners()
    }

    private fun initListeners() {
        binding.anotherPeriodButton.setOnClickListener { view ->
            ClickGuard.begin(view)
            // The finally block makes ClickGuard.end run even when navigation throws, so begin and
            // end stay paired.
            try {
                navigateToDatePicker()
            } finally {
                ClickGuard.end()
            }
        }
        binding.submitButton.setOnClickListener { view ->
            ClickGuard.begin(view)
            // Same pairing as above. The outcome of selectDates arrives later through the
            // dataSelected flow, not as a return value.
            try {
                viewModel.selectDates()
            } finally {
                ClickGuard.end()
            }
        }
    }

    private fun registerExtraResponseListener() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            EXTRA_RESPONSE,
            viewLifecycleOwner,
            this::onExtraResponse
        )
    }

    private fun onExtraResponse(requestKey: String, bundle: Bundle) {
        // Only EXTRA_RESPONSE is registered, so this check is a guard against any other key.
        if (requestKey != EXTRA_RESPONSE) return
        val returnedRcaPeriod =
            bundle.getParcelable<RcaStaticModel>(EXTRA_RESPONSE_RETURNED_VALUE)
        // A missing or null parcelable is ignored, which leaves the current custom title in place.
        returnedRcaPeriod?.let { viewModel.setCustomPeriodTitleId(it.id) }
    }

    private fun navigateToDatePicker() {
        val navigationDirections = DatePickerArgsFactory.create(
            CarDataType.DATE,
            viewModel.customPeriodTitleId.value ?: -1
        )
        findNavController().navigate(navigationDirections)
    }

    override fun observeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and are relaunched on
            // return, so each flow's latest value is applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedPeriodIndex.collect {
                        binding.periodSpinner.setSelectedOptionIndex(it)
                    }
                }
                launch {
                    viewModel.startingDate.collect { startingDate ->
                        startingDate?.let { binding.datePicker.setCurrentlyPickedDate(it) }
                    }
                }
                launch {
                    viewModel.minDate.collect {
                        binding.datePicker.setMinDate(it)
                    }
                }
                launch {
                    viewModel.customPeriodTitleId.collect {
                        binding.anotherPeriodButton.setText(
                            context?.getString(it ?: R.string.pago_period_details_another_period)
                        )
                        // Every new title hides the custom period label, clearing any error that
                        // applyValidation showed there.
                        binding.customPeriodLabel.visibility = View.GONE
                    }
                }
                launch {
                    viewModel.dataSelected.collect {
                        // The result is published on the activity's fragment manager under
                        // REQUEST_KEY, so a listener registered there receives the picked date.
                        activity?.supportFragmentManager?.setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(KEY_RETURNED_DATE to it)
                        )
                    }
                }
                launch {
                    viewModel.isSubmitEnabled().collect {
                        binding.submitButton.isEnabled = it
                    }
                }
                launch {
                    viewModel.fieldsErrors.collect {
                        // Each pair is routed to a single field. Pairs with an index other than 0
                        // or 1 are ignored by applyValidation.
                        it.forEach { pair ->
                            applyValidation(pair)
                        }
                    }
                }
            }
        }
    }

    // first: field index (0 = starting date, 1 = custom period), second: message resource
    private fun applyValidation(validation: Pair<Int, Int>) {
        when (validation.first) {
            0 -> binding.datePicker.showError(validation.second)
            1 -> {
                binding.customPeriodLabel.setText(validation.second)
                binding.customPeriodLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * EXTRA_RESPONSE pairs with the value key for the incoming custom period, and REQUEST_KEY
     * pairs with KEY_RETURNED_DATE for the outgoing result.
     */
    companion object {
        private const val EXTRA_RESPONSE = "extraResponse"
        private const val EXTRA_RESPONSE_RETURNED_VALUE = "returnedResponse"
        private const val REQUEST_KEY = "KEY_DATE_RESPONSE"
        private const val KEY_RETURNED_DATE = "KEY_RETURNED_DATE"
    }
}
