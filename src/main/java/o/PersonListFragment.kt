/*
 * Shows a list of persons in a fragment and wires it to a PersonListViewModel that is built from
 * the fragment arguments. User actions such as pull-to-refresh, the add buttons and the select
 * button are forwarded to the view model, and each action is wrapped in InteractionCallbacks start
 * and end hooks. The view model's flows drive the adapter contents, visibility, texts and enabled
 * state, and also trigger outbound responses. Results from other screens are received through the
 * Fragment Result API, and accepted terms come back from a dialog shown on the child fragment
 * manager. Listeners and collectors are tied to the view lifecycle, so they follow each recreation
 * of the view.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PersonDataModel
import app.pago.rca.domain.models.person.PersonType
import app.pago.rca.sdkApi.models.BasePagoPerson
import app.pago.rca.ui.person.list.PersonListViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ro.fenbeto.pay.R

class PersonListFragment : BaseFragment(R.layout.fragment_person_list) {

    private val binding by ViewBindingDelegate(FragmentPersonListBinding::bind)

    // ViewModel parameters are built from the fragment arguments
    private val viewModel: PersonListViewModel by viewModel {
        // The factory lambda runs only when the view model is first created, so the arguments are
        // read once for that creation. Later changes to the arguments are not seen by an existing
        // view model.
        val read = ViewModelParameters.of(
            viewModelParam(), createPersonDataModel()
        )
        read
    }

    /**
     * The adapter is created once per fragment instance and outlives each view. This is why
     * onDestroyView clears it from the RecyclerView, and why onInit attaches it again to each new
     * view.
     */
    private val adapter = PersonListAdapter()

    /**
     * The click handler holds the same adapter instance that the list displays.
     */
    private val itemClickHandler = PersonItemClickHandler(adapter)

    // ── Model extracted from arguments ────────────────────────────────────────

    private fun createPersonDataModel(): PersonDataModel {
        // This requires a "personType" argument. If the arguments or that key are null, the cast
        // throws.
        val personType =
            arguments?.get("personType") as PersonType
        // A missing array, or missing arguments, gives an empty mutable list rather than null.
        val selectedPersonList =
            (arguments?.getStringArray("selectedPersonList")?.toMutableList() ?: mutableListOf())
        // getBoolean already returns false for a missing key; the elvis operator covers arguments
        // being null.
        val isMultiSelectFlow =
            arguments?.getBoolean("isMultiSelectFlow") ?: false
        val initialSelectedOwnerId =
            arguments?.getString("initialSelectedOwnerId")
        // A missing key yields "" through the default value, but null arguments still yield null
        // through the safe call.
        val carRegistrationNumber =
            arguments?.getString("carRegistrationNumber", "")
        return PersonDataModel(
            personType,
            selectedPersonList,
            isMultiSelectFlow,
            initialSelectedOwnerId,
            carRegistrationNumber
        )
    }

    // ── Fragment lifecycle ────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again for each new view.
        registerResultListeners()
    }

    override fun onDestroyView() {
        // Detach the adapter before the view is destroyed
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onInit() {
        // This runs after the view exists, because every access below goes through binding.
        val matchScreenBinding = binding
        setupHeader(matchScreenBinding.topBar)

        // Styles
        ViewStyles.loadUrl(matchScreenBinding.emptyImage, "img_person_list_empty")
        ViewStyles.setTextStyle(matchScreenBinding.title, ThemeConfig.instance.currentStyles().titleStyle)
        ViewStyles.applyListEmptyStyle(matchScreenBinding.emptyText)
        ViewStyles.applyListHeaderStyle(matchScreenBinding.headerLabel)

        // RecyclerView
        matchScreenBinding.recyclerView.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        val personListAdapter = adapter
        personListAdapter.setListener(itemClickHandler)
        matchScreenBinding.recyclerView.adapter = personListAdapter

        // Pull-to-refresh, wrapped in the interaction tracking hooks
        matchScreenBinding.swipeRefresh.setOnRefreshListener {
            // The end hook runs on both success and failure, so each start is paired with one end.
            // If reloadPersons throws, onRefreshEnd still runs and then the error is rethrown.
            InteractionCallbacks.onRefreshStart()
            try {
                reloadPersons()
                InteractionCallbacks.onRefreshEnd()
            } catch (th: Throwable) {
                InteractionCallbacks.onRefreshEnd()
                throw th
            }
        }

        // Buttons, each wrapped in the interaction tracking hooks
        matchScreenBinding.addPersonButton.setOnClickListener {
            // The same pattern is used for each button: onClickStart gets the clicked view, and
            // onClickEnd runs whether the handler returns or throws.
            val view = it
            InteractionCallbacks.onClickStart(view)
            try {
                handleAddPerson()
                InteractionCallbacks.onClickEnd()
            } catch (th: Throwable) {
                InteractionCallbacks.onClickEnd()
                throw th
            }
        }
        matchScreenBinding.addPersonListButton.setOnClickListener {
            val view = it
            InteractionCallbacks.onClickStart(view)
            try {
                handleAddPersonFromList()
                InteractionCallbacks.onClickEnd()
            } catch (th: Throwable) {
                InteractionCallbacks.onClickEnd()
                throw th
            }
        }
        matchScreenBinding.selectButton.setOnClickListener {
            val view = it
            InteractionCallbacks.onClickStart(view)
            try {
                handleSelect()
                InteractionCallbacks.onClickEnd()
            } catch (th: Throwable) {
                InteractionCallbacks.onClickEnd()
                throw th
            }
        }
    }

    // ── Pull-to-refresh ───────────────────────────────────────────────────────

    private fun reloadPersons() {
        // This only asks the view model to reload. The refresh spinner is stopped later by the
        // isLoading collector, not here.
        viewModel.forceDownloadCarList()
    }

    // ── Button handlers ───────────────────────────────────────────────────────

    private fun handleAddPerson() {
        viewModel.navigateToAddPerson()
    }

    private fun handleAddPersonFromList() {
        // This calls the same view model action as handleAddPerson.
        viewModel.navigateToAddPerson()
    }

    private fun handleSelect() {
        viewModel.selectBtnPressed()
    }

    // ── Observers ────────────────────────────────────────────────────────────

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED. They are cancelled when it
            // drops below STARTED and restarted from scratch when it returns, so views are never
            // touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow is collected in its own child coroutine, because collect suspends and
                // would otherwise block the flows after it.
                launch {
                    viewModel.personUiList.collect { adapter.dataHolder().submitItems(it, true) }
                }
                launch {
                    viewModel.screenState.collect { updateScreen(it) }
                }
                launch {
                    // Each emission is destructured into the driver list and the deleted ids, and
                    // both are forwarded outward.
                    viewModel.driverResult.collect { (drivers, deletedIds) ->
                        sendDriverResponse(drivers, deletedIds)
                    }
                }
                launch {
                    viewModel.isLoading.collect { binding.swipeRefresh.isRefreshing = it }
                }
                launch {
                    viewModel.selectListBtnText.collect {
                        // The flow emits a key or value that Localization.text resolves to the
                        // shown text.
                        binding.selectButton.text = Localization.text(it)
                    }
                }
                launch {
                    // One text feeds both add buttons, so the empty-state button and the list
                    // button always show the same label.
                    viewModel.addPersonBtnText.collect {
                        binding.addPersonButton.text = Localization.text(it)
                        binding.addPersonListButton.text = Localization.text(it)
                    }
                }
                launch {
                    viewModel.isBtnEnabled.collect { binding.selectButton.isEnabled = it }
                }
                launch {
                    viewModel.ownerResult.collect { (person, deletedIds) ->
                        sendPersonResponse(person, deletedIds)
                    }
                }
                launch {
                    viewModel.updatedPerson.collect { sendUpdatedPersonResponse(it) }
                }
                launch {
                    // The flow emits a View visibility constant (such as View.VISIBLE or
                    // View.GONE), which is applied as is.
                    viewModel.showHeaderLabel.collect { binding.headerLabel.visibility = it }
                }
                launch {
                    viewModel.navigateToPersonTerms.collect { showPersonTerms(it) }
                }
            }
        }
    }

    private fun updateScreen(screenType: PersonListViewModel.ScreenType) {
        val matchScreenBinding = binding
        // EMPTY shows the empty layout with its add button. Both select modes show the list and
        // hide that button. The action layout is visible in both cases. Any other value leaves the
        // current visibility unchanged.
        when (screenType) {
            PersonListViewModel.ScreenType.EMPTY -> {
                matchScreenBinding.emptyLayout.visibility = View.VISIBLE
                matchScreenBinding.listLayout.visibility = View.GONE
                matchScreenBinding.addPersonButton.visibility = View.VISIBLE
                matchScreenBinding.actionLayout.visibility = View.VISIBLE
            }
            PersonListViewModel.ScreenType.MULTI_SELECT, PersonListViewModel.ScreenType.SINGLE_SELECT -> {
                matchScreenBinding.emptyLayout.visibility = View.GONE
                matchScreenBinding.listLayout.visibility = View.VISIBLE
                matchScreenBinding.addPersonButton.visibility = View.GONE
                matchScreenBinding.actionLayout.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    // ── Fragment Result API ───────────────────────────────────────────────────

    /**
     * Registers fragment result listeners for an added person, a deleted person
     * and accepted person terms.
     */
    private fun registerResultListeners() {
        // Added and deleted results are listened for on the activity's fragment manager, so they
        // can come from fragments outside this one's children. If there is no activity, no
        // listener is registered.
        activity?.supportFragmentManager?.setFragmentResultListener(
            ADDED_PERSON_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle -> handleFragmentResult(requestKey, bundle) }
        activity?.supportFragmentManager?.setFragmentResultListener(
            DELETED_PERSON_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle -> handleFragmentResult(requestKey, bundle) }
        // The terms result uses the child manager, the same one showPersonTerms shows its dialog
        // on.
        childFragmentManager.setFragmentResultListener(
            ACCEPTED_PERSON_TERMS,
            viewLifecycleOwner
        ) { requestKey, bundle -> handleFragmentResult(requestKey, bundle) }
    }

    private fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            ADDED_PERSON_KEY -> {
                // A bundle without the parcelable, or with null, is ignored and the view model is
                // not called.
                val person = bundle.getParcelable<PagoPerson>(ADDED_PERSON_RESULT)
                person?.let { viewModel.addOrUpdatePerson(it) }
            }
            DELETED_PERSON_KEY -> {
                val personId = bundle.getString(DELETED_PERSON_RESULT)
                // A deleted id is removed from both the view model and the adapter's data holder,
                // so the list updates without waiting for a new personUiList emission.
                personId?.let {
                    viewModel.removeItem(it)
                    adapter.dataHolder().removeItem(it)
                }
            }
            ACCEPTED_PERSON_TERMS -> viewModel.onPersonTermsAccepted()
        }
    }

    // ── Fragment Result API — outbound

    private fun sendPersonResponse(person: BasePagoPerson, deletedIds: List<String>) {
        // If there is no activity, nothing is sent. The bundle carries the person, plus the
        // deleted ids converted to a String array.
        val fragmentManager = activity?.supportFragmentManager
            ?: return
        FragmentManager.RemoteActionCompatParcelizer(
            arrayOf<Any>(
                fragmentManager,
                KEY_PERSON_RESPONSE,
                bundleOf(
                    "KEY_RETURNED_PERSON" to person,
                    "KEY_DELETED_PERSONS_IDS" to deletedIds.toTypedArray()
                )
            ),
            -895331300,
            895331304,
            System.identityHashCode(fragmentManager)
        )
    }

    private fun sendDriverResponse(person: List<BasePagoPerson>, deletedIds: List<String>) {
        // Same flow as sendPersonResponse under KEY_DRIVER_RESPONSE. Here the whole driver list is
        // put into the bundle as is, and the deleted ids are converted to an array.
        val fragmentManager = activity?.supportFragmentManager
            ?: return
        FragmentManager.RemoteActionCompatParcelizer(
            arrayOf<Any>(
                fragmentManager,
                KEY_DRIVER_RESPONSE,
                bundleOf(
                    "KEY_RETURNED_DRIVER" to person,
                    "KEY_DELETED_PERSONS_IDS" to deletedIds.toTypedArray()
                )
            ),
            -895331300,
            895331304,
            System.identityHashCode(fragmentManager)
        )
    }

    private fun sendUpdatedPersonResponse(personResult: BasePagoPerson) {
        // Sends only the updated person under KEY_UPDATED_PERSON_RESPONSE, with no deleted ids.
        // Nothing is sent without an activity.
        val fragmentManager = activity?.supportFragmentManager
            ?: return
        FragmentManager.RemoteActionCompatParcelizer(
            arrayOf<Any>(
                fragmentManager,
                KEY_UPDATED_PERSON_RESPONSE,
                bundleOf(
                    "KEY_UPDATED_PERSON" to personResult
                )
            ),
            -895331300,
            895331304,
            System.identityHashCode(fragmentManager)
        )
    }

    // ── Dialog ────────────────────────────────────────────────────────────────

    private fun showPersonTerms(id: String) {
        // The id from navigateToPersonTerms is passed to the dialog. It is shown on
        // childFragmentManager with a fixed tag.
        PersonTermsDialogFragment.newInstance(
            false,
            id
        ).show(
            childFragmentManager,
            "PersonTermsDialogFragment"
        )
    }

    /**
     * The inbound request keys and bundle keys are matched by exact string in
     * registerResultListeners and handleFragmentResult, and the response keys name the outbound
     * results.
     */
    companion object {
        private const val ADDED_PERSON_KEY = "ADDED_PERSON_KEY"
        private const val ADDED_PERSON_RESULT = "ADDED_PERSON_RESULT"
        private const val DELETED_PERSON_KEY = "DELETED_PERSON_KEY"
        private const val DELETED_PERSON_RESULT = "DELETED_PERSON_RESULT"
        private const val ACCEPTED_PERSON_TERMS = "ACCEPTED_PERSON_TERMS"
        private const val KEY_PERSON_RESPONSE = "KEY_PERSON_RESPONSE"
        private const val KEY_DRIVER_RESPONSE = "KEY_DRIVER_RESPONSE"
        private const val KEY_UPDATED_PERSON_RESPONSE = "KEY_UPDATED_PERSON_RESPONSE"
    }
}
