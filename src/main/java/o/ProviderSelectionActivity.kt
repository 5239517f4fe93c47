/*
 * Shows a list of bill-payment providers that the user can search, refresh, select and check
 * against a scanned barcode, then moves on to payment, payment details or a subscription screen.
 * setupViews wires the adapter, search view, swipe refresh and buttons, and asks
 * ProviderSelectionViewModel for providers. The view model answers with ProviderSelectionViewState
 * objects that renderState applies field by field. selectedProvider is written by list selection
 * and by the scan request in renderState, and onActivityResult reads it when the camera result
 * returns. currentSubscription, also taken from the state, drives the limit checks in
 * updateUiWithProviders. hasSubscription, read from the launching intent, switches between a
 * single-select subscription flow and a multi-select flow.
 */
package o

import app.ProviderAdapter

import common.DividerDecoration
import shared.DrawableLoader
import common.ProviderListItem

import common.IntentBuilder
import shared.Navigator
import shared.ParcelWrapper

import shared.AppLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.feature_pago.model.CurrentSubscriptionDataModel
import ro.fenbeto.feature_pago.model.ProviderModel
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Activity for selecting bill payment providers. Providers can be searched by name, refreshed
 * with a pull gesture and matched against a scanned barcode.
 */
class ProviderSelectionActivity :
  BaseScanActivity<ActivitySelectProviderBinding, ProviderSelectionViewModel, ProviderSelectionViewState>(),
  SelectableAdapter.Listener<ProviderListItem> {

  /**
   * One adapter instance backs the list, reports selections back through onItemSelected, and
   * supplies the checked providers for the continue button.
   */
  private val adapter: ProviderAdapter =
    ProviderAdapter()

  /**
   * Holds the provider most recently picked, or the one whose barcode is being scanned.
   * onActivityResult returns without doing anything when this is null, so it must be set before
   * the scanner result arrives.
   */
  private var selectedProvider: ProviderModel? = null

  override val layoutId: Int = ro.fenbeto.pay.R.layout.activity_select_provider

  override val toolbar: Toolbar get() = getBinding().toolbar

  /**
   * Replaced only when a state carries a non-null subscription, so a later state without one keeps
   * the last value. While it is null, updateUiWithProviders does nothing in the subscription flow.
   */
  private var currentSubscription: CurrentSubscriptionDataModel? = null

  /**
   * Reads the intent extra once, on first access, and defaults to false when the extra is absent.
   */
  private val hasSubscriptionLazy = lazy {
    intent.getBooleanExtra(decodeString(charArrayOf(), 0).intern(), false)
  }

  private val hasSubscription: Boolean
    get() = hasSubscriptionLazy.value

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
  }

  /**
   * Each non-null field of the state triggers its own step, in the order below, and several can
   * fire in one pass. Here viewEvent is the data source and launchCamera is the screen binding.
   */
  override fun renderState(viewState: ProviderSelectionViewState, viewEvent: DataSource, launchCamera: ActivitySelectProviderBinding) {
    val loading = viewState.getLoading()
    if (loading != null)
      launchCamera.setContentVisible(!loading)

    val providerModels: List<ProviderListItem>? = viewState.getProviders()
    if (providerModels != null) {
      getViewModel().checkHasAddedProviders()
      // With cached data, the loading flag stays on while the cache is empty, so an empty cache
      // does not end loading. Data from any other source always clears it.
      if (viewEvent == DataSource.CACHED) {
        if (providerModels.isNotEmpty())
          getBinding().setLoading(false)
      } else {
        getBinding().setLoading(false)
      }
      getBinding().swipeRefresh.isRefreshing = false
      adapter.submitItems(providerModels.toMutableList(), true)
      // Comparing with false means a null search flag also skips the scroll, just like an active
      // search does.
      if (getBinding().getSearchActive() == false) {
        scrollToSelectedProvider()
      }
      getBinding().setEmpty(providerModels.isEmpty())
    }
    val scannedBill: ScannedBillPaymentModel? = viewState.getScannedBill()
    scannedBill?.let {
      val title = getString(ro.fenbeto.pay.R.string.pago_location_label_default_value)
      getViewModel().refreshProviders(title)
      // Only strictly positive totals reach the summary. A total of 0.00 or below opens the
      // negative-bill dialog instead.
      if (scannedBill.getTotalAmount() > BigDecimal.ZERO) {
        getViewModel().updatePagoSetupStatusUseCase()
        setSelectionEnabled(true)
        val launchSummaryActivity = navigator().paymentSummary()
          .putParcelable(decodeString(charArrayOf(), 0).intern(), ParcelWrapper.wrap(scannedBill))
          .putParcelable(decodeString(charArrayOf(), 0).intern(), ParcelWrapper.wrap(selectedProvider))
          .putBoolean(decodeString(charArrayOf(), 0).intern(), true)
        launch(launchSummaryActivity)
      } else {
        showNegativeBillDialog()
      }
    }

    val providers: List<SelectedProvider>? = viewState.getSelectedProviders()
    if (providers != null) {
      handleSelectedProviders(providers)
    }
    // Only the presence of a completed value matters; its content is not inspected.
    if (viewState.getCompleted() != null) {
      finishAndOpenHome()
    }

    // The provider is remembered first, so that onActivityResult can match the scanned code
    // against its pattern when CAMERA_REQUEST_CODE comes back.
    viewState.getProviderToScan()?.run {
      selectedProvider = this
      Navigator.scanner(navigator(), null, getPattern(), 1).startForResult(CAMERA_REQUEST_CODE)
    }
    val subscription = viewState.getSubscription()
    if (subscription != null) {
      currentSubscription = subscription
    }

    // If shouldClose is true in the subscription flow, the whole task is closed. Any other
    // non-null value, including false, still finishes only this activity.
    val shouldClose = viewState.getShouldClose()
    if (shouldClose != null) {
      if (shouldClose && hasSubscription) {
        finishAffinity()
        return
      }
      finish()
    }
  }

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.ActivityViewModelLazyKt(false)
    actionBar.setDisplayHomeAsUpEnabled(true)
  }

  override fun setupViews(viewBinding: ActivitySelectProviderBinding) {
    super.setupViews(viewBinding)
    getBinding().setShowHeader(true)

    val manager = LinearLayoutManager()
    val itemDecoration = DividerDecoration(this, LinearLayoutManager.VERTICAL).apply {
      val drawable =
        DrawableLoader.load(this@ProviderSelectionActivity, ro.fenbeto.pay.R.drawable.small_recycler_item_divider)!!
      setDividerDrawable(drawable)
    }
    // The title is replaced only in the subscription flow. Otherwise the layout's own title stays.
    if (hasSubscription) {
      viewBinding.titleText.text = getString(ro.fenbeto.pay.R.string.pago_scan_provider_selection_title)
    }

    adapter.setHasStableIds(true)
    adapter.setListener(this)
    // Several providers can be checked only when there is no subscription. The subscription flow
    // works on a single provider.
    adapter.setMultiSelect(!hasSubscription)
    // The view model replies through the selectedProviders field of the state, which renderState
    // passes to handleSelectedProviders.
    val onContinueClick: () -> Unit = {
      val selectedProviders = adapter.getCheckedProviders()
      getViewModel().checkForProvidersInConnectingState(selectedProviders, hasSubscription)
    }
    ViewUtils.dispatch(
      arrayOf<Any>(getBinding().continueButton, onContinueClick),
      -1391037541, 1391037541, System.currentTimeMillis().toInt()
    )

    getBinding().providersList.run {
      setLayoutManager(manager)
      RemoteActionCompatParcelizer(itemDecoration)
      setAdapter(this@ProviderSelectionActivity.adapter)
      setMotionEventSplittingEnabled(false)
    }
    // Loading is switched on before the first request. renderState, onRequestFinished or
    // onRequestError switch it off again.
    getBinding().setLoading(true)
    getViewModel().getProviders(hasSubscription, getString(ro.fenbeto.pay.R.string.pago_favorite_providers_title), getString(ro.fenbeto.pay.R.string.pago_providers_title))

    viewBinding.swipeRefresh.setColorSchemeResources(ro.fenbeto.pay.R.color.romanian_yellow)
    // The search is cleared before reloading, so the refreshed list is not filtered by a stale
    // query.
    getBinding().swipeRefresh.setOnRefreshListener {
      clearSearch()
      getViewModel().getProviders(hasSubscription, getString(ro.fenbeto.pay.R.string.pago_favorite_providers_title), getString(ro.fenbeto.pay.R.string.pago_providers_title))
    }

    val onSecondaryClick: () -> Unit = {
      launch(navigator().secondaryScreen())
    }
    ViewUtils.dispatch(
      arrayOf<Any>(getBinding().secondaryButton, onSecondaryClick),
      -1391037541, 1391037541, System.currentTimeMillis().toInt()
    )

    setupSearchView()
  }

  /**
   * Runs each time the screen becomes visible, so currentSubscription is refreshed before the
   * limit checks in updateUiWithProviders.
   */
  override fun onStart() {
    super.onStart()
    getViewModel().fetchActiveSubscription()
  }

  override fun onItemSelected(item: ProviderListItem) {
    openPaymentDetailsForNonServiceFlow()
  }

  /**
   * The adapter's selection is a pair of a count and a provider, and the count drives the button's
   * state and text. For example, 3 checked providers outside the QR flow give the provider_count
   * plural formatted with 3, while 0 disables the button and shows continue_label. In the QR flow
   * the provider's name is used, or an empty string when there is none.
   */
  fun openPaymentDetailsForNonServiceFlow() {
    val isOpenedFromScannedQr = intent.getBooleanExtra(decodeString(charArrayOf(), 0).intern(), false)
    val selection = adapter.getSelection()
    getBinding().setSelectedCount(adapter.getSelection().first.toInt())
    selectedProvider = selection.second
    val button = getBinding().continueButton
    button.isEnabled = selection.first.toInt() > 0
    val text = if (button.isEnabled) {
      if (isOpenedFromScannedQr) {
        val providerName = selectedProvider?.getName() ?: ""
        val stringResId = ro.fenbeto.pay.R.string.pago_continue_with_scan_provider
        val titleToBePassed = providerName
        getString(stringResId, titleToBePassed)
      } else {
        val quantityString =
          button.resources.getQuantityString(ro.fenbeto.pay.R.plurals.provider_count, selection.first.toInt())
        String.format(quantityString, selection.first)
      }
    } else {
      getString(ro.fenbeto.pay.R.string.continue_label)
    }
    TextViewHelper.setText(button, text)
    // Any open search is closed after a pick, which also resets the search flags through the focus
    // listener.
    if (getBinding().getSearchActive() == true) {
      clearSearch()
    }
  }

  /**
   * Only distribution-point and provider-list requests show the loading state.
   */
  override fun onRequestStarted(prevScreen: RequestEvent) {
    val previousScreen = prevScreen.getRequest()
    if (previousScreen is DistributionPoint || previousScreen is ProvidersRequest) {
      getBinding().setLoading(true)
    }
  }

  /**
   * Only distribution-point requests clear loading and the refresh spinner here. Provider-list
   * results are cleared in renderState instead.
   */
  override fun onRequestFinished(prevScreen: RequestEvent) {
    when (prevScreen.getRequest()) {
      is DistributionPointName, is DistributionPoint -> {
        getBinding().setLoading(false)
        getBinding().swipeRefresh.isRefreshing = false
      }
    }
  }

  /**
   * For these two request types, selection is re-enabled, undoing the setSelectionEnabled(false)
   * that precedes submitScannedCode. A failed provider-list request clears loading. Every branch
   * still calls super.
   */
  override fun onRequestError(errorEvent: ErrorEvent) {
    when (val error = errorEvent.getRequest()) {
      is NameConstraints, is ScannedCodeRequest -> {
        setSelectionEnabled(true)
        super.onRequestError(errorEvent)
      }
      else -> {
        if (error is ProvidersRequest)
          getBinding().setLoading(false)

        super.onRequestError(errorEvent)
      }
    }
  }

  /**
   * When the first flag turns false, the list and buttons become usable again.
   */
  override fun onLoadingStateChanged(billData: Boolean, billInfo: Boolean, status: Boolean) {
    super.onLoadingStateChanged(billData, billInfo, status)
    if (!billData)
      setSelectionEnabled(true)
  }

  override fun onPause() {
    super.onPause()
  }

  /**
   * On a successful scan, a flagged bundle shows a security dialog and stops there. Otherwise the
   * barcode string is read, and any missing bundle, barcode or selected provider ends the method
   * silently. Codes extracted from the barcode are matched against the provider's pattern. If
   * nothing is extracted, or nothing matches, the wrong-provider dialog is shown.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == CAMERA_REQUEST_CODE) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          if (data != null) {
            val extras = data.getBundleExtra(decodeString(charArrayOf(), 0).intern())
            if (extras != null && extras.getBoolean(decodeString(charArrayOf(), 0).intern())) {
              MessageDialog(
                this@ProviderSelectionActivity,
                getString(ro.fenbeto.pay.R.string.scan_bill_payment_error_title_pdf_security_exception),
                getString(ro.fenbeto.pay.R.string.scan_bill_payment_error_message_pdf_security_exception),
                getString(CommonR.string.securityErrorButton)
              ).setCancelable(true).setAutoDismiss(true)
                .show()
              return
            }
          }
          data ?: return
          val result = data.getBundleExtra(decodeString(charArrayOf(), 0).intern()) ?: return
          val barcode = result.getString(decodeString(charArrayOf(), 0).intern()) ?: return
          val provider = selectedProvider ?: return
          val pagoIds = BarcodeParser.extractCodes(barcode)
          if (pagoIds.isNotEmpty()) {
            val matchedPagoId = BarcodeParser.matchCode(pagoIds, provider.getPattern())
            if (matchedPagoId.isNotEmpty()) {
              // Providers that need a custom amount, client code or reference go to the details
              // screen prefilled from the scan. All others submit the matched code directly while
              // selection is disabled.
              if (provider.getCustomAmount() || provider.getCustomClientCode() || provider.getCustomRef()) {
                val paymentDetails = navigator()
                  .paymentDetails(
                    PaymentDataMapper.fromScan(
                      provider,
                      matchedPagoId
                    )
                  )
                  .putBoolean(decodeString(charArrayOf(), 0).intern(), true)
                launch(paymentDetails)
              } else {
                setSelectionEnabled(false)
                ProviderSelectionViewModel.submitScannedCode(
                  getViewModel(),
                  matchedPagoId,
                  provider.getPagoId(),
                  provider.getProviderUri(),
                  provider.getName()
                )
                getViewModel().clearViewData()
              }
              return
            }
          }
          showWrongProviderError(provider, pagoIds)
        }

        // After a cancelled scan, the cancel screen opens only when the result bundle carries a
        // true flag. A missing bundle or flag does nothing.
        Activity.RESULT_CANCELED -> {
          val fromScan = data?.getBundleExtra(decodeString(charArrayOf(), 0).intern())
            ?.getBoolean(decodeTable(9, '\ua96b', 26).intern(), false)
          if (fromScan == true) {
            launch(navigator().scanCancelledScreen())
          }
        }
      }
    }
  }

  /**
   * Logs the extracted codes and the provider's pattern together, then shows a dismissable dialog.
   * The list is inserted through its toString, for example "[a, b]".
   */
  private fun showWrongProviderError(
    provider: ProviderModel,
    pagoIds: List<String>
  ) {
    val pattern = provider.getPattern()
    val errorBScannedCodes = decodeString(charArrayOf(), 0).intern() + pagoIds + decodeString(charArrayOf(), 0).intern() + pattern
    AppLogger.log(
      errorBScannedCodes
    )
    val title = getString(ro.fenbeto.pay.R.string.oops)
    val ctaDescription = getString(ro.fenbeto.pay.R.string.pago_scanned_barcode_belongs_to_another_provider)
    val buttonLabel = getString(CommonR.string.wrongProviderButton)
    MessageDialog(
      this, title,
      ctaDescription, buttonLabel
    )
      .setCancelable(true).setAutoDismiss(true)
      .show()
  }

  /**
   * Outside the subscription flow, any connecting provider triggers a dialog first. For example,
   * with 3 selected and 1 connecting, pressing the dialog button continues with the other 2. If
   * all 3 are connecting, the button only closes the dialog.
   */
  private fun handleSelectedProviders(selected: List<SelectedProvider>) {
    val connectingCount = selected.count { it.isConnecting() }
    if (connectingCount > 0 && !hasSubscription) {
      DialogHelper.showDialog(
        getDialogHelper(),
        ro.fenbeto.pay.R.string.pago_select_provider_connecting_dialog_title,
        ro.fenbeto.pay.R.string.pago_select_provider_connecting_dialog_mesage,
        ro.fenbeto.pay.R.string.pago_select_provider_connecting_dialog_btn
      ) { _ ->
        if (connectingCount < selected.size) {
          updateUiWithProviders(selected.filterNot { it.isConnecting() }.map { it.getProvider() })
        }
      }
      return
    }
    // Providers that are still connecting are only kept in the single-selection flow.
    updateUiWithProviders(selected.filter { !it.isConnecting() || hasSubscription }.map { it.getProvider() })
  }

  /**
   * Expects a non-empty list, because the subscription flow reads providers.first(). For a premium
   * provider, a free subscription is always refused with type 1, and a premium one is refused when
   * paid bills plus the selection exceed the maximum. For example, 4 paid + 1 against a maximum of
   * 5 gives 5, which is allowed, while 5 + 1 is refused with type 2. Premium providers on any
   * other subscription type fall through to getProviderDetails.
   */
  private fun updateUiWithProviders(providers: List<ProviderModel>) {
    if (hasSubscription) {
      val provider = providers.first()
      if (provider.isPremiumProvider()) {
        currentSubscription?.run {
          if (isFreeSubscriptionType()) {
            showLimitDialog(1)
            return
          }
          if (isPremiumSubscriptionType()) {
            if (getCurrentNoOfPaidBills() + providers.size > getMaxNumberOfBillPayments()) {
              showLimitDialog(2)
              return
            }
          }
          getViewModel().getProviderDetails(providers.first().getProviderUri())
        }
      } else {
        // Unlimited subscriptions skip the count entirely. Premium and free subscriptions use the
        // same paid-plus-selected check, answering with limit types 2 and 1.
        currentSubscription?.run {
          if (isUnlimitedSubscriptionType()) {
            getViewModel().getProviderDetails(providers.first().getProviderUri())
            return
          }
          if (isPremiumSubscriptionType()) {
            if (getCurrentNoOfPaidBills() + providers.size > getMaxNumberOfBillPayments()) {
              showLimitDialog(2)
              return
            }
          }
          if (isFreeSubscriptionType() && getCurrentNoOfPaidBills() + providers.size > getMaxNumberOfBillPayments()) {
            showLimitDialog(1)
            return
          }
          getViewModel().getProviderDetails(providers.first().getProviderUri())
        }
      }
    } else {
      // The multi-select flow hands every provider's URI to the view model without any
      // subscription check.
      getViewModel().setSelectedProviders(providers.map { it.getProviderUri() })
    }
  }

  /**
   * The task is finished first, then home is launched with a boolean extra set.
   */
  private fun finishAndOpenHome() {
    finishAffinity()
    val home = navigator().home()
    launch(home.putBoolean(decodeString(charArrayOf(), 0).intern(), true))
  }

  /**
   * The number is passed unchanged to the upgrade screen: 1 comes from free-subscription refusals
   * and 2 from premium ones.
   */
  private fun showLimitDialog(subscriptionType: Int) {
    val subscriptionLimitFragment =
      SubscriptionLimitDialog {
        val upgrade = navigator().subscriptionUpgrade()
        launch(upgrade.putInt(decodeSeeded(charArrayOf(), 17669).intern(), subscriptionType))
      }
    subscriptionLimitFragment.show(
      supportFragmentManager, decodeTable(0, '\u24ff', 9).intern()
    )
  }

  private fun setupSearchView() {
    getBinding().searchView.findViewById<EditText>(ro.fenbeto.pay.R.id.search_src_text)
      .setTextColor(resources.getColor(ro.fenbeto.pay.R.color.btBlackToGreyLight3))
    // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
    if (Build.VERSION.SDK_INT >= 29) {
      getBinding().searchView.findViewById<EditText>(ro.fenbeto.pay.R.id.search_src_text)
        .setTextCursorDrawable(ro.fenbeto.pay.R.drawable.cursor_black)
    }
    // Focus drives the binding flags: while the query has focus, search is active and focused and
    // the header is hidden.
    getBinding().searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
      getBinding().searchView.isSelected = hasFocus
      val hintColor = if (hasFocus) ro.fenbeto.pay.R.color.greyLight4 else ro.fenbeto.pay.R.color.greyDark2
      getBinding().searchView.findViewById<EditText>(ro.fenbeto.pay.R.id.search_src_text)
        .setHintTextColor(resources.getColor(hintColor))
      getBinding().setSearchActive(hasFocus)
      getBinding().setSearchFocused(hasFocus)
      getBinding().setShowHeader(!hasFocus)
    }
    getBinding().searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      // Submitting and typing both filter providers locally, so the list follows each keystroke.
      override fun onQueryTextSubmit(query: String): Boolean {
        getViewModel().getLocalProviders(
          query,
          hasSubscription,
          getString(ro.fenbeto.pay.R.string.pago_favorite_providers_title),
          getString(ro.fenbeto.pay.R.string.pago_providers_title)
        )
        return true
      }

      override fun onQueryTextChange(newText: String): Boolean {
        getViewModel().getLocalProviders(
          newText,
          hasSubscription,
          getString(ro.fenbeto.pay.R.string.pago_favorite_providers_title),
          getString(ro.fenbeto.pay.R.string.pago_providers_title)
        )
        return true
      }

    })
  }

  /**
   * super is not called here, so leaving the screen depends on how the view model answers
   * checkPagoSetup, for example with shouldClose in renderState.
   */
  override fun onBackPressed() {
    if (getBinding().isSearching()) {
      clearSearch()
    } else {
      getViewModel().checkPagoSetup()
    }
  }

  /**
   * Clearing the focus triggers the focus listener, which resets the search flags and shows the
   * header again.
   */
  private fun clearSearch() {
    getBinding().searchView.run {
      ViewUtils.hideKeyboard(this)
      setQuery("", false)
      clearFocus()
    }
  }

  /**
   * Scrolls to the selected provider's position in the adapter, or to position 0 when the adapter
   * has no position for it.
   */
  private fun scrollToSelectedProvider() {
    selectedProvider?.let {
      getBinding().providersList.invoke(adapter.positionOf(it)?.toInt() ?: 0)
    }
  }

  /**
   * The processing flag is always the inverse of the enabled state given to the adapter's items.
   */
  private fun setSelectionEnabled(
    isEnabled: Boolean
  ) {
    getBinding().setProcessing(!isEnabled)
    adapter.setItemsEnabled(isEnabled)
  }

  /**
   * The dialog is not dismissed automatically, and its button re-enables selection after a
   * non-positive bill total.
   */
  private fun showNegativeBillDialog() {
    MessageDialog(
      this@ProviderSelectionActivity, getString(ro.fenbeto.pay.R.string.pago_cannot_pay_negative_bills_title),
      getString(
        ro.fenbeto.pay.R.string.pago_cannot_pay_negative_bills),
      getString(
        ro.fenbeto.pay.R.string.pago_cannot_pay_negative_bills_button
      )
    ).setCancelable(true).setAutoDismiss(false).setOnButtonClick {
      setSelectionEnabled(true)
    }.show()
  }

  /**
   * A Navigator is obtained through dispatch on each call and cast to Navigator.
   */
  private fun navigator(): Navigator =
    Navigator.Companion.dispatch(
      arrayOf<Any>(Navigator.Companion, this),
      457363630, -457363630, System.identityHashCode(Navigator.Companion)
    ) as Navigator

  private fun launch(target: Any) {
    IntentBuilder.dispatch(arrayOf(target), -1674834824, 1674834826, System.currentTimeMillis().toInt())
  }

  companion object {

    /**
     * The same request code is used when starting the scanner and when reading its result in
     * onActivityResult.
     */
    private const val CAMERA_REQUEST_CODE = 61

    private const val CHAR_KEY = -2003342126659604786L
    private const val TABLE_KEY = 4770477559057565282L
    private const val SEED_KEY = -8979114541225984953L
    private val CODE_TABLE = charArrayOf()
    private val BYTE_TABLE: ByteArray? = byteArrayOf()

    /**
     * Reflective calls wrap thrown exceptions, usually as InvocationTargetException, so the cause
     * is rethrown to surface the original failure. A throwable without a cause is rethrown as is.
     */
    private inline fun <T> unwrapping(block: () -> T): T =
      try {
        block()
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

    // Looks up a reflected method once and keeps it in the shared cache.
    private fun cachedMethod(id: Int, lookup: () -> Method): Method {
      var method = ReflectionCache.methods[id]
      if (method == null) {
        method = lookup()
        ReflectionCache.methods[id] = method
      }
      return method as Method
    }

    /**
     * Treats the first four chars as a key, then rewrites each later char. Each one is XORed with
     * the key char at position % 4 and passed, with its offset from 4, to a reflected static
     * method. A second reflected call is given the state and must advance state.position, or the
     * loop never ends.
     */
    private fun decodeString(encoded: CharArray, offset: Int): String {
      val state = DecoderState()
      val chars = DecoderState.prepare(CHAR_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
      state.position = 4
      while (state.position < chars.size) {
        state.offset = state.position - 4
        val index = state.position
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val step = state.offset.toLong()
        chars[index] = unwrapping {
          cachedMethod(-1783642377) {
            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
          }.invoke(null, mixed, step, CHAR_KEY) as Char
        }
        unwrapping {
          cachedMethod(-551961777) {
            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          }.invoke(null, state, state)
        }
      }
      // The four key chars are dropped from the result.
      return String(chars, 4, chars.size - 4)
    }

    private fun advanceTable(state: TableDecoderState) {
      unwrapping {
        cachedMethod(-583565890) {
          (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
            .getMethod(decodeBytes(1, 0, 0), Any::class.java, Any::class.java)
        }.invoke(null, state, state)
      }
    }

    /**
     * Reads length chars from CODE_TABLE starting at offset. Each is turned into a long through
     * two reflected methods, using its index, TABLE_KEY and key, and stored first. A second pass
     * then narrows each long to a char. advanceTable is what moves state.index forward in both
     * loops.
     */
    private fun decodeTable(offset: Int, key: Char, length: Int): String {
      val state = TableDecoderState()
      val values = LongArray(length)
      state.index = 0
      while (state.index < length) {
        val index = state.index
        val ch = CODE_TABLE[state.index + offset]
        val code = unwrapping {
          cachedMethod(-1906896943) {
            (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
              .getMethod(decodeBytes(0, 0, 0), java.lang.Integer.TYPE)
          }.invoke(null, ch.code) as Long
        }
        val position = state.index.toLong()
        values[index] = unwrapping {
          cachedMethod(-1618389283) {
            (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
              .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Integer.TYPE)
          }.invoke(null, code, position, TABLE_KEY, key.code) as Long
        }
        advanceTable(state)
      }
      val chars = CharArray(values.size)
      state.index = 0
      while (state.index < length) {
        chars[state.index] = values[state.index].toInt().toChar()
        advanceTable(state)
      }
      return String(chars)
    }

    /**
     * Builds a string of count * 4 + 1 chars. The first value is start * 4 + 112, and each later
     * value subtracts the next BYTE_TABLE byte, read from index * 4 + 4 onward. Each byte is read
     * back as an unsigned char.
     */
    private fun decodeBytes(start: Short, index: Int, count: Byte): String {
      var value = start * 4 + 112
      val position = index * 4 + 4
      val length = count * 4 + 1
      val table = BYTE_TABLE
      val bytes = ByteArray(length)
      var written = 0
      var cursor = position
      if (table == null) {
        cursor++
        value = position + -length
      }
      while (true) {
        bytes[written++] = value.toByte()
        if (written == length) {
          return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val step = table!![cursor]
        cursor++
        value += -step
      }
    }

    /**
     * The reflected method receives the state twice and is expected to advance state.index for
     * decodeSeeded's loops.
     */
    private fun advanceSeeded(state: SeedDecoderState) {
      unwrapping {
        cachedMethod(-1754542114) {
          (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
        }.invoke(null, state, state)
      }
    }

    /**
     * Stores the seed in the state, passes each char's code and the state to a reflected method,
     * and XORs each result with a key derived from SEED_KEY. The low 16 bits of each value become
     * one char of the result.
     */
    private fun decodeSeeded(encoded: CharArray, seed: Int): String {
      val state = SeedDecoderState()
      state.seed = seed
      val values = LongArray(encoded.size)
      state.index = 0
      while (state.index < encoded.size) {
        val index = state.index
        val ch = encoded[state.index]
        val raw = unwrapping {
          cachedMethod(1402162071) {
            (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", java.lang.Integer.TYPE, Any::class.java, Any::class.java)
          }.invoke(null, ch.code, state, state) as Long
        }
        values[index] = raw xor (SEED_KEY xor 0xee1ef0123c7519ceuL.toLong())
        advanceSeeded(state)
      }
      val chars = CharArray(values.size)
      state.index = 0
      while (state.index < encoded.size) {
        chars[state.index] = values[state.index].toInt().toChar()
        advanceSeeded(state)
      }
      return String(chars)
    }

  }

}
