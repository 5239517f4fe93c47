/*
 * A car-entry screen where the user types a registration number and VIN, marks a leasing checkbox,
 * or starts a camera scan. Every edit, click and toggle is passed to CarIntroViewModel, whose
 * flows then set the continue button's enabled state, the VIN field's visibility, field errors,
 * the text of both fields, the checkbox state and the dialogs. Camera results come back as a
 * fragment result on the activity's fragment manager. Leasing-dialog answers come back on the
 * child fragment manager. The injected permission handler gets this fragment in onAttach, before
 * any camera permission request is made.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.ui.car.carIntro.CarIntroViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ro.fenbeto.pay.R

class CarIntroFragment : BaseLayoutFragment(R.layout.fragment_car_intro), CarIntroView {

    val binding: FragmentCarIntroBinding by ViewBindingDelegate(FragmentCarIntroBinding::bind)

    private val activityViewModel: PermissionRequestHandler by inject()

    /**
     * The lambda runs only when the view model is first created, so the parameters come from
     * challengeArguments() at that moment.
     */
    private val carIntroViewModel: CarIntroViewModel by viewModel {
        ViewModelParameters.of(challengeArguments())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityViewModel.attachFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner drops both listeners when the view is destroyed and
        // adds them again each time a view is created.
        registerFragmentResultListeners()
    }

    override fun setupUi() {
        // Set toolbar title
        activity?.setTitle(R.string.pago_car_intro_title)

        hideKeyboardOnTouch(binding.container)

        binding.carImage.loadUrl("img_car_intro")

        // car camera
        binding.cameraButton.enableGalleryScan()

        // registration field
        binding.registrationNumberInput.setAfterTextChangedListener {
            carIntroViewModel.updateRegistrationNumber(it)
        }

        // vin field
        binding.vinInput.setAfterTextChangedListener {
            carIntroViewModel.updateVin(it)
        }

        val leasingCheckbox = binding.leasingCheckbox

        // Uses the fragment's lifecycleScope, not the view's. The two icon URLs are fetched one
        // after the other before the checkbox is given them.
        lifecycleScope.launch {
            val checkBoxSelected = getImageUrl("icon_checkbox_selected")
            val checkBoxNormal = getImageUrl("icon_checkbox_deselected")
            leasingCheckbox.awaitCheckBoxAction(checkBoxSelected, checkBoxNormal)
        }

        // A toggle only tells the view model; the checkbox's checked state is set by the isLeasing
        // collector in observeFlows.
        leasingCheckbox.setListener {
            carIntroViewModel.updateLeasingCheck()
        }

        // button clicks
        binding.cameraButton.setOnClickListener {
            onCameraClicked(it)
        }

        binding.continueButton.setOnClickListener {
            onContinueClicked(it)
        }

        // fields focus
        binding.registrationNumberInput.setOnFocusListener { hasFocus ->
            if (hasFocus) {
                // After 300 ms the scroll view scrolls to y 2000, which ScrollView clamps to its
                // maximum, so the lower part of the form comes into view.
                binding.scrollView.runDelayed(300L) {
                    binding.scrollView.scrollTo(0, 2000)
                }
            }
        }

        binding.vinInput.setOnFocusListener { hasFocus ->
            if (hasFocus) {
                binding.scrollView.runDelayed(300L) {
                    binding.scrollView.scrollTo(0, 2000)
                }
            }
        }
    }

    override fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view stops and restarted when it starts again.
            // Each flow gets its own child launch because collect suspends, and one collector
            // would otherwise block the ones after it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    carIntroViewModel.shouldEnableButton.collect {
                        binding.continueButton.isEnabled = it
                    }
                }

                launch {
                    carIntroViewModel.shouldShowVinView.collect {
                        binding.vinInput.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // The emitted value is ignored; each emission hides the keyboard.
                    carIntroViewModel.hideKeyboard.collect {
                        hideKeyboard(binding.registrationNumberInput)
                    }
                }

                launch {
                    // The pair holds a field selector first and an optional string resource id
                    // second.
                    carIntroViewModel.shouldShowError.collect {
                        updateFieldError(it.first, it.second)
                    }
                }

                launch {
                    // Builds a single-page dialog whose message inserts the car's registration
                    // number; confirming it starts the talon flow for that same car.
                    carIntroViewModel.openCarDetails.collect { car ->
                        val config = ActionDialogConfig(
                            null,
                            "img_car_identified",
                            getString(R.string.pago_car_identified_title),
                            String.format(getString(R.string.pago_car_identified_message), car.registrationNumber),
                            getString(R.string.pago_car_identified_btn)
                        )
                        ActionDialogs.create(
                            ActionDialogs.DEFAULT_STYLE,
                            arrayListOf(config),
                            { carIntroViewModel.openCarTalonFlow(car) }
                        ).show(activity?.supportFragmentManager)
                    }
                }

                launch {
                    carIntroViewModel.updateRegAndVin.collect {
                        // The pair is ordered registration number first, then VIN.
                        val (registrationNumber, vin) = it
                        // Either setText call may fire the after-text listeners set in setupUi,
                        // which send the new values back to the view model.
                        binding.vinInput.setText(vin)
                        binding.registrationNumberInput.setText(registrationNumber)
                    }
                }

                launch {
                    carIntroViewModel.openLeasingCarDialog.collect {
                        showLeasingDialog()
                    }
                }

                launch {
                    carIntroViewModel.isLeasing.collect {
                        binding.leasingCheckbox.isChecked = it
                    }
                }
            }
        }
    }

    override fun onCameraAction(
        action: NavigationAction,
        permissionFor: PermissionFor
    ) {
        hideKeyboard(binding.registrationNumberInput)
        carIntroViewModel.startScanFlow()
    }

    override fun onShowError(errorMessage: String) {
        // Runs on the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // it completes.
        viewLifecycleOwner.lifecycleScope.launch {
            carIntroViewModel.activityViewModel.showError(errorMessage)
        }
    }

    // region  ---------- User Actions ----------

    private fun onCameraClicked(view: View) {
        // The finally block makes sure onClickExit runs even when the permission request throws.
        ClickCallback.onClickEnter(view)
        try {
            activityViewModel.requestPermission(
                NavigationAction.CAMERA,
                PermissionFor.CAR
            )
        } finally {
            ClickCallback.onClickExit()
        }
    }

    private fun onContinueClicked(view: View) {
        // The continue click is wrapped the same way as the camera click, with onClickExit in a
        // finally block.
        ClickCallback.onClickEnter(view)
        try {
            carIntroViewModel.getCarDetailsFromVin()
        } finally {
            ClickCallback.onClickExit()
        }
    }

    private fun updateFieldError(type: Int, errorMsg: Int?) {
        // 1: registration number field, 2: VIN field
        when (type) {
            // Any other type value is ignored, and a null errorMsg is passed through as it is.
            1 -> binding.registrationNumberInput.setError(errorMsg)
            2 -> binding.vinInput.setError(errorMsg)
        }
    }

    // endregion

    private fun registerFragmentResultListeners() {
        // Listens on the activity's fragment manager, not the child manager. A bundle without a
        // car under KEY_CAR_RESPONSE is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_CAMERA_RESPONSE", viewLifecycleOwner) { requestKey, bundle ->
            if (requestKey == "KEY_CAMERA_RESPONSE") {
                bundle.getParcelable<PagoCar>("KEY_CAR_RESPONSE")?.let {
                    carIntroViewModel.gotCameraResponse(it)
                }
            }
        }

        // register checkbox response from child dialogs
        childFragmentManager.setFragmentResultListener("CHECKBOX_TRUTH", viewLifecycleOwner) {
                requestKey, bundle ->
            if (requestKey == "CHECKBOX_TRUTH") {
                // getBoolean gives false when the key is missing.
                val response = bundle.getBoolean("CHECKBOX_TRUTH")
                carIntroViewModel.handleLeasingCheckbox(response)
                // The key is removed from the bundle once its value has been handed to the view
                // model.
                bundle.remove("CHECKBOX_TRUTH")
            }
        }
    }

    private fun showLeasingDialog() {
        // The dialog is a child of this fragment, so its CHECKBOX_TRUTH result reaches the
        // childFragmentManager listener above.
        LeasingCarIntroDialogFragment.newInstance(false)
            .show(childFragmentManager, "LeasingCarIntroDialogFragment")
    }
}
