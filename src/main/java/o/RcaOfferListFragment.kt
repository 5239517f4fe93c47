/*
 * Shows a list of offers for the user to choose from, loaded by a view model that is built from
 * the fragment arguments and from a shared view model kept in the parent fragment's store.
 * setUpViews wires a recycler with an offer adapter and a loading-item adapter. observeState
 * collects the view model's flows while the view is started, switching between the loading, error
 * and list views. An offer chosen by a row click or by a child fragment result goes to
 * checkForAdditionalInfoMessage. A consent prompt from the view model asks for the payment entity
 * once it is confirmed, and each openPaymentSDK emission starts the payment flow.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.payment.PagoPaymentManager
import app.pago.payment.PaymentStartFlowAction
import app.pago.rca.PagoRcaManager
import app.pago.rca.databinding.FragmentRcaOfferListBinding
import app.pago.rca.domain.models.rca.RcaOfferModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.RcaOffersListExtraInfoModel
import app.pago.rca.domain.models.rca.RcaPaymentSDKModel
import app.pago.rca.ui.rcaOffers.RcaOfferListViewModel
import app.pago.rca.ui.rcaOffers.RcaOffersSharedViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

internal class RcaOfferListFragment : BaseFragment(R.layout.fragment_rca_offer_list) {

    private val binding by viewBinding(FragmentRcaOfferListBinding::bind)

    private lateinit var concatAdapter: OffersConcatAdapter
    private lateinit var adapter: RcaOfferListAdapter

    /**
     * Koin hands these values to the view model by position, so their order matters; getBoolean
     * gives false for a missing key, and a missing request, list or email arrives as null.
     */
    private val viewModel: RcaOfferListViewModel by viewModel {
        parametersOf(
            arguments?.getParcelable(BUNDLE_KEY_REQUEST),
            arguments?.getParcelable(BUNDLE_KEY_LIST),
            RcaOffersListExtraInfoModel(
                isCustomPeriod = arguments?.getBoolean(BUNDLE_KEY_IS_CUSTOM_PERIOD) ?: false,
                userEmail = arguments?.getString(BUNDLE_KEY_EMAIL)
            ),
            navigator(),
            run {
                // The shared view model is kept in the parent fragment's store
                val owner: ViewModelStoreOwner = requireParentFragment()
                // The owner is a Fragment, never a ComponentActivity, so the cast yields null and
                // this fragment's own default creation extras are used.
                val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: defaultViewModelCreationExtras
                // Because the parent's view model store is used, fragments under the same parent
                // get the same shared instance; requireParentFragment throws if this fragment has
                // no parent.
                resolveViewModel(
                    RcaOffersSharedViewModel::class,
                    owner.viewModelStore,
                    extras = extras,
                    qualifier = null,
                    scope = getKoinScope()
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is tied to viewLifecycleOwner, so it must be registered after the view
        // exists, and it is dropped when the view is destroyed.
        listenForOfferResult()
    }

    override fun setUpViews() {
        with(binding) {
            // The screen starts in loading state, and the saved-offers label stays hidden until
            // its flow emits a non-null text.
            showView(binding.offersLoadingView)
            hideView(binding.savedOffersLabel)
            loadingAnimation.apply {
                setAnimationFromUrl(getUrl("lottie_rca_offers_loading"))
                // -1 makes the animation loop without end, until the showLoading collector cancels
                // it.
                repeatCount = -1
            }

            adapter = RcaOfferListAdapter()
            // A row tap takes the same path as an offer returned through the fragment result
            // listener.
            val offerAdapters = listOf(
                RcaOfferAdapter(
                    onViewMore = { item, isQuickBuy -> openMoreDetailsModal(item, isQuickBuy) },
                    onClick = { viewModel.checkForAdditionalInfoMessage(it) },
                    onSelectedDatesClicked = { }
                ),
                LoadingItemAdapter()
            )

            concatAdapter = OffersConcatAdapter(offerAdapters, adapter)

            adapter.attach(concatAdapter)
            offersRecycler.adapter = adapter
            offersRecycler.layoutManager = LinearLayoutManager(offersRecycler.context)

            backButton.setOnClickListener { onBackClick() }
            emptyImage.loadUrl("img_no_offers")
            // The callback passed here leads to the car list.
            PagoRcaManager.initPaymentSDK(this@RcaOfferListFragment) {
                viewModel.goToCarList()
            }
        }
    }

    override fun observeState() {
        lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and are launched again on
            // restart, so each flow is collected anew after every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null values are ignored, so once shown the label stays visible with its last
                    // text.
                    viewModel.savedOffersLabel.collect {
                        it?.let {
                            binding.savedOffersLabel.text = it
                            binding.savedOffersLabel.isVisible = true
                        }

                    }
                }
                launch { viewModel.cellList.collect { adapter.offerCells().update(it, true) } }
                // An active one disables the offers: true goes to setAreOffersEnabled(false), so
                // areOffersEnabled emits false and the concat adapter is disabled.
                launch { viewModel.hasActiveRca.collect { viewModel.setAreOffersEnabled(!it) } }
                launch { viewModel.areOffersEnabled.collect { concatAdapter.setEnabled(it) } }
                launch {
                    viewModel.showLoading.collect {
                        binding.loadingLayout.isVisible = it
                        // The recycler's visibility is also set by the error collector, and
                        // whichever of the two emits last decides it.
                        binding.offersRecycler.isVisible = !it

                        if (it) {
                            binding.loadingAnimation.playAnimation()
                        } else {
                            binding.loadingAnimation.cancelAnimation()
                        }
                    }
                }
                launch {
                    viewModel.errorMessage.collect {
                        // A null message hides the error view and shows the list again.
                        binding.errorView.isVisible = it != null
                        binding.offersRecycler.isVisible = it == null

                        binding.errorText.text = it
                    }
                }
                launch {
                    viewModel.openPaymentSDK.collect {
                        startPayment(it)
                    }
                }
                launch {
                    viewModel.openAdditionalInfoMessageIntro.collect {
                        // The first item of the pair is the consent action to confirm, and the
                        // second is the offer to pay for.
                        showConsentDialog(it.first, it.second)
                    }
                }
            }
        }
    }


    private fun onBackClick() {
        viewModel.navigateUpAndInvalidateCache()
    }

    private fun listenForOfferResult() {
        // Results set on the child fragment manager under this key, for example by dialogs shown
        // through it, reach this fragment.
        childFragmentManager.setFragmentResultListener(
            RCA_OFFER_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle ->
            handleFragmentResult(requestKey, bundle)
        }
    }

    private fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == RCA_OFFER_KEY) {
            val result = bundle.getParcelable<RcaOfferModel>(RCA_OFFER_KEY)
            result?.let {
                viewModel.checkForAdditionalInfoMessage(it)
            }
            // The offer is removed from the result bundle once it has been passed on.
            bundle.remove(RCA_OFFER_KEY)
        }
    }

    private fun showConsentDialog(
        action: ConsentAction,
        offer: RcaOfferModel
    ) {
        // The dialog is shown on the activity's fragment manager, and only a confirmed action asks
        // the view model for the payment entity of this offer.
        ConfirmationDialog.newInstance(
            actions = arrayListOf(action),
            onActionSucceeded = { viewModel.getPaymentEntity(offer) }
        ).show(activity?.supportFragmentManager)
    }

    private fun openMoreDetailsModal(offer: RcaOfferModel, isQuickBuy: Boolean) {
        // Shown on childFragmentManager, so this sheet can deliver results to the listener set in
        // listenForOfferResult.
        RcaOfferMoreDetailsBottomSheet.newInstance(offer, isQuickBuy)
            .show(childFragmentManager, "RcaOfferMoreInfoBottomSheet")
    }

    private fun startPayment(paymentModel: RcaPaymentSDKModel) {
        // The model's email fills both the user and merchant email fields.
        PagoPaymentManager.startFlow(
            requireActivity(),
            PaymentStartFlowAction.PagoPayAction(
                paymentList = paymentModel.paymentList,
                toPayEntity = paymentModel.toPayEntity,
                userEmail = paymentModel.email,
                infoCardMessage = paymentModel.infoCardMessage,
                merchantEmail = paymentModel.email
            )
        )
    }

    companion object {

        fun newInstance(
            requestModel: RcaOfferRequestModel?,
            email: String?,
            isCustomPeriod: Boolean
        ): RcaOfferListFragment {
            // Only the request, email and custom-period keys are written, so the view model gets
            // null for the saved-offers list.
            return RcaOfferListFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_KEY_REQUEST, requestModel)
                bundle.putString(BUNDLE_KEY_EMAIL, email)
                bundle.putBoolean(BUNDLE_KEY_IS_CUSTOM_PERIOD, isCustomPeriod)
                arguments = bundle
            }
        }

        private const val BUNDLE_KEY_REQUEST = "rcaOfferRequest"
        private const val BUNDLE_KEY_LIST = "savedOffersListModel"
        private const val BUNDLE_KEY_IS_CUSTOM_PERIOD = "isCustomPeriod"
        private const val BUNDLE_KEY_EMAIL = "userEmail"
        /**
         * Serves both as the fragment result request key and as the bundle key that holds the
         * chosen offer.
         */
        private const val RCA_OFFER_KEY = "RCA_OFFER_KEY"
    }
}
