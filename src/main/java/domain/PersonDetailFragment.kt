/*
 * Runs the screen for viewing and editing one person's details. On view setup it groups the input
 * fields into two scrollable lists, wires the buttons to the view model, and hands navigation to
 * the injected navigator while the view is at least STARTED. The view model is built from the
 * fragment arguments plus the shared activity view model. A camera scan result arrives through the
 * activity's fragment manager and is loaded into the view model, and acceptance of the terms
 * dialog arrives through the child fragment manager and triggers saving. The window is marked
 * secure from resume until the view is destroyed.
 */
package domain

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.databinding.FragmentPersonDetailBinding
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.sdkApi.models.BasePagoPerson
import app.pago.rca.ui.person.detail.PersonDetailViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class PersonDetailFragment :
    BaseFragment(R.layout.fragment_person_detail),
    PagoWarningCallbacks {

    internal val binding by FragmentViewBindingDelegate(FragmentPersonDetailBinding::bind)

    private val navigator: PagoNavigator by inject()

    /**
     * The parameters are passed by position, so their order must match what the view model
     * expects. The view model is created lazily on first access. A missing "personType" argument
     * then throws a NullPointerException from the !!, while missing booleans fall back to false
     * and a missing "personId" is passed as null.
     */
    internal val viewModel: PersonDetailViewModel by viewModel {
        parametersOf(
            activityViewModel,
            arguments?.getString("personId"),
            arguments?.get("personType")!!,
            arguments?.getBoolean("isDriver") ?: false,
            arguments?.getBoolean("isAutoOpen") ?: false,
        )
    }

    /**
     * Assigned in setupViews; reading either list before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primaryItems: List<DetailItem>
    private lateinit var secondaryItems: List<DetailItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here, before any view exists, lets the navigator act on this fragment once
        // observeState starts observing.
        navigator.attachFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view attaches the validation controller and
        // result listeners again.
        viewModel.validationController.attach(this)
        setupFragmentResultListeners()
    }

    override fun setupViews() {
        // Built as mutable lists but exposed only through the read-only List type.
        primaryItems = mutableListOf<DetailItem>(
            binding.nameField,
            binding.phoneField,
            binding.addressField,
            binding.birthdateField,
            binding.documentField,
            binding.driverSection,
        )

        secondaryItems = mutableListOf<DetailItem>(
            binding.licenseField,
            binding.licenseDetailsField,
        )

        primaryItems.setScrollItems(binding.scrollView)
        secondaryItems.setScrollItems(binding.scrollView)

        // The photo view starts visible and the avatar hidden, whatever person is loaded.
        showView(binding.photoView)
        hideView(binding.avatarView)

        binding.cameraButton.setOnClickListener {
            // The permission outcome comes back through onPermissionResult, which starts the scan
            // flow.
            navigator.startCameraFlow(NavigationAction.CAMERA, PermissionFor.PERSON)
        }
        binding.cameraButton.applyButtonStyle()

        binding.continueButton.setOnClickListener {
            viewModel.checkValidityAndShowPersonTerms()
            // The phone field is passed as the view whose window the keyboard is hidden from.
            hideKeyboard(binding.phoneField)
        }

        binding.deleteButton.setOnClickListener {
            viewModel.deletePersonClick()
        }

        binding.personTypeOtherButton.setOnClickListener {
            viewModel.selectPersonType(false)
        }

        binding.personTypeDriverButton.setOnClickListener {
            viewModel.selectPersonType(true)
        }

        setupDriverSwitch()

        // Back presses go to the view model instead of straight to the default back handling.
        setOnBackPressed { viewModel.onBackPressed() }
    }

    private fun setupDriverSwitch() {
        binding.driverSwitch.setOnSwitchCheckedChangeListener { isChecked ->
            // Give the newly shown license fields time to lay out before scrolling to them
            if (!isChecked) {
                binding.scrollView.doAfterDelay(200L) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }

            // The view model is told of every switch change, checked or not, after any scroll has
            // been scheduled.
            viewModel.setDriverLicenseState(isChecked)
        }
    }

    override fun observeState() {
        // Captures the current binding in a local so the coroutine below keeps using this view's
        // binding.
        val binding = binding

        viewLifecycleOwner.lifecycleScope.launch {
            // The navigator's observation is cancelled whenever the view drops below STARTED and
            // restarted when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigator.observe(owner = this@PersonDetailFragment, binding = binding)
            }
        }
    }

    override fun showError(message: String) {
        // Launched in the view's lifecycle scope, so the error is dropped if the view is destroyed
        // before it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activityViewModel.showError(message)
        }
    }

    override fun onPermissionResult(action: NavigationAction, permissionFor: PermissionFor) {
        // Both arguments are ignored; any permission result starts the scan flow.
        viewModel.startScanFlow()
    }

    private fun updateDriverSwitch(isDriverProfile: Boolean?) {
        with(binding.driverSection) {
            // Swap in a no-op listener so changing the switch state doesn't notify the view model
            if (isDriverProfile == true) {
                binding.driverSwitch.setOnSwitchCheckedChangeListener {}
                binding.driverSwitch.setSwitchChecked(false)
                setupDriverSwitch()
                visibility = View.VISIBLE
            } else {
                binding.driverSwitch.setOnSwitchCheckedChangeListener {}
                binding.driverSwitch.setSwitchChecked(true)
                setupDriverSwitch()
                visibility = View.GONE
            }
        }
    }

    private fun notifyPersonAdded(person: BasePagoPerson) {
        activity?.supportFragmentManager?.setFragmentResult(
            ADDED_PERSON_KEY,
            bundleOf(ADDED_PERSON_RESULT to person)
        )
    }

    private fun notifyPersonDeleted(personKeyBlockKey: String) {
        activity?.supportFragmentManager?.setFragmentResult(
            DELETED_PERSON_KEY,
            bundleOf(DELETED_PERSON_RESULT to personKeyBlockKey)
        )
    }

    private fun showDeleteConfirmation(name: String) {
        val dialog = PagoWarningDialogFragment.create(
            arrayListOf(
                WarningItem(
                    iconName = "img_delete_person",
                    name = getString(R.string.pago_delete_person_title).format(name),
                    description = getString(R.string.pago_delete_person_description).format(name),
                    okBtn = getString(R.string.pago_delete_person_ok),
                    okBtnClickListener = { viewModel.personDeletionConfirmed() },
                    okBtnType = PagoButton.OkButtonType.Warning,
                    noBtn = getString(R.string.pago_no_give_up_second_btn),
                    noBtnClickListener = null
                )
            )
        )

        dialog.showSafely(activity?.supportFragmentManager)
    }

    private fun setupFragmentResultListeners() {
        // Registered on the activity's fragment manager but tied to the view lifecycle, so the
        // listener is removed when this view is destroyed and set again on the next onViewCreated.
        activity?.supportFragmentManager?.setFragmentResultListener(
            KEY_CAMERA_RESPONSE, viewLifecycleOwner
        ) { requestKey, bundle ->
            when (requestKey) {
                KEY_CAMERA_RESPONSE -> {
                    val scannedPerson: PagoPerson? =
                        bundle.getParcelable(KEY_PERSON_RESPONSE)
                    // A result without a parcelable person under KEY_PERSON_RESPONSE is ignored.
                    scannedPerson?.let { viewModel.loadPersonFromScan(it) }
                }
            }
        }

        // Only results posted through this fragment's child fragment manager reach this listener.
        // The result bundle is not read; any result under this key saves the person.
        childFragmentManager.setFragmentResultListener(
            ACCEPTED_PERSON_TERMS, viewLifecycleOwner, FragmentResultListener { _, _ ->
                viewModel.saveObject()
            })
    }

    private fun showPersonTermsDialog() {
        val carNumber = arguments?.getString(ARG_CAR_NUMBER, "").orEmpty()
        val dialog = PersonTermsDialogFragment.newInstance(true, carNumber)

        dialog.show(childFragmentManager, "PersonTermsDialogFragment")
    }

    override fun onResume() {
        // FLAG_SECURE is set before super.onResume so the window is protected from screenshots and
        // non-secure displays as soon as the screen resumes.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onResume()
    }

    override fun onDestroyView() {
        // Cleared only when the view is destroyed, not on pause, so the window stays secure while
        // the screen is paused or stopped.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    companion object {
        private const val ADDED_PERSON_KEY = "ADDED_PERSON_KEY"
        private const val ADDED_PERSON_RESULT = "ADDED_PERSON_RESULT"
        private const val DELETED_PERSON_KEY = "DELETED_PERSON_KEY"
        private const val DELETED_PERSON_RESULT = "DELETED_PERSON_RESULT"
        /**
         * Request key for the camera result, and the bundle key under which that result holds the
         * scanned person.
         */
        private const val KEY_CAMERA_RESPONSE = "KEY_CAMERA_RESPONSE"
        private const val KEY_PERSON_RESPONSE = "KEY_PERSON_RESPONSE"
        private const val ACCEPTED_PERSON_TERMS = "ACCEPTED_PERSON_TERMS"
        /**
         * Argument key for the car registration number; a missing value becomes an empty string.
         */
        private const val ARG_CAR_NUMBER = "carRegistrationNumber"
    }
}
