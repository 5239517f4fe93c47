/*
 * Acts as a hub between screens and their host: screens call its methods, and each call becomes an
 * event that the host collects to navigate, toggle loading, show bottom sheets, intros and
 * dialogs, or update the top bar. Channels exposed through receiveAsFlow are rendezvous queues, so
 * send suspends until a collector takes the event and each event reaches one collector.
 * SharedFlows have no replay, so anything emitted while nobody collects is lost. StateFlows keep
 * only the latest value. Errors go through handlePagoError to a dynamic-action intro, a fullscreen
 * intro or an error bottom sheet. Compose dialogs run open, then dismiss, then finish-dismiss, and
 * pass results through a keyed map.
 */
package app.pago.buffer

import android.os.Bundle
import android.util.Log
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.koin.PagoDialogViewModelStoreOwner
import app.pago.core.sdkApi.PagoDynamicErrorAction
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.ui.adapter.models.cells.data.HeaderCellModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import common.BottomSheetModel
import common.ComposeDialogBase
import common.ComposeDialogState
import common.ComposeTopBarItem
import common.IntroModel
import common.IntroScreen.IntroStyle
import common.NavDestination
import common.NavInfo
import common.NavigationEvent
import common.PagoThemeHolder
import domain.StringWrapper
import common.TopBarAction
import common.ToolbarColor
import ro.fenbeto.pay.R

class PagoActivityViewModel(
    val stringWrapper: StringWrapper,
) : ViewModel() {
    /**
     * Pending delayed "show loading" coroutine, so a later displayLoadingWithDelay call can cancel
     * it before it fires.
     */
    private var loadingJob: Job? = null
    /**
     * Back-press gate read by handleNavigationBackAction and shouldBlockBackAction, and changed
     * only by blockBackAction and unBlockBackAction.
     */
    private val shouldBlockBack = MutableStateFlow(false)

    private val _toolbarColor = MutableStateFlow<ToolbarColor>(ToolbarColor.Default)
    val toolbarColor = _toolbarColor.asStateFlow()

    private val _centralLogo = MutableSharedFlow<String>()
    val centralLogo = _centralLogo.asSharedFlow()

    /**
     * Fragment-style navigation requests; because this is a Channel, an event sent before the host
     * starts collecting waits rather than being dropped.
     */
    private val _navigationEvent = Channel<NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    private val _composeNavigationEvent = Channel<NavDestination<*>>()
    val composeNavigationEvent = _composeNavigationEvent.receiveAsFlow()

    private val _composePopBackStackTo = Channel<Pair<NavDestination<*>, Boolean>>()
    val composePopBackStackTo = _composePopBackStackTo.receiveAsFlow()

    private val _navigateUp = Channel<Boolean>()
    val navigateUp = _navigateUp.receiveAsFlow()

    private val _displayLoading = Channel<Boolean>()
    val displayLoading = _displayLoading.receiveAsFlow()

    private val _displayPagoBottomSheet = Channel<BottomSheetModel>()
    val displayPagoBottomSheet = _displayPagoBottomSheet.receiveAsFlow()

    /**
     * No replay: an intro emitted while the host is not collecting is never shown.
     */
    private val _displayPagoIntro = MutableSharedFlow<IntroModel>()
    val displayPagoIntro = _displayPagoIntro.asSharedFlow()

    private val _pageTitleRes = MutableSharedFlow<String?>()
    val pageTitleRes = _pageTitleRes.asSharedFlow()

    private val _dynamicErrorAction = MutableSharedFlow<PagoDynamicErrorAction>()
    val dynamicErrorAction = _dynamicErrorAction.asSharedFlow()

    private val _onNavigationBackPressed = MutableSharedFlow<Boolean>()
    val onNavigationBackPressed = _onNavigationBackPressed.asSharedFlow()

    /**
     * Holds the current dialog even after composeDialogVisible turns false; only
     * onFinishDismissComposeDialog clears it, so hiding and removing are separate steps.
     */
    private val _composeDialogOpened =
        MutableStateFlow<ComposeDialogState?>(null)
    val composeDialogOpened = _composeDialogOpened.asStateFlow()

    private val _composeDialogVisible = MutableStateFlow(false)
    val composeDialogVisible = _composeDialogVisible.asStateFlow()

    private val _composeTopBarItem = MutableStateFlow<ComposeTopBarItem?>(null)
    val composeTopBarItem = _composeTopBarItem.asStateFlow()

    private val _topBarAction = MutableSharedFlow<TopBarAction>()
    val topBarAction = _topBarAction.asSharedFlow()

    private val _hideKeyboard = Channel<Boolean>()
    val hideKeyboard = _hideKeyboard.receiveAsFlow()

    /**
     * Pairs a destination id with the inclusive flag for the host's back stack pop.
     */
    private val _popBackStackTo = Channel<Pair<Int, Boolean>>()
    val popBackStackTo = _popBackStackTo.receiveAsFlow()

    private val _showPDF = Channel<File>()
    val showPDF = _showPDF.receiveAsFlow()

    private val _showBackButton = Channel<Boolean>()
    val showBackButton = _showBackButton.receiveAsFlow()

    private val _showTopbarXBtn = MutableSharedFlow<Boolean>()
    val showTopbarXBtn = _showTopbarXBtn.asSharedFlow()

    suspend fun hideKeyboard() {
        _hideKeyboard.send(true)
    }

    private suspend fun onNavigationBackPressed() {
        _onNavigationBackPressed.emit(true)
    }

    suspend fun showLoading() {
        _displayLoading.send(true)
    }

    suspend fun shouldShowTopbarXBtn(show: Boolean) {
        _showTopbarXBtn.emit(show)
    }

    suspend fun displayLoading(show: Boolean) {
        _displayLoading.send(show)
    }

    suspend fun hideLoading() {
        _displayLoading.send(false)
    }

    suspend fun showBackButton() {
        _showBackButton.send(true)
    }

    suspend fun hideBackButton() {
        _showBackButton.send(false)
    }

    /**
     * Debounces the spinner. For example, a call with true and then one with false 300 ms later
     * cancels the job before its 500 ms delay ends, so the spinner is never shown, although false
     * is still sent. Each call first cancels any earlier pending job.
     */
    suspend fun displayLoadingWithDelay(isLoading: Boolean, delayMillis: Long = 500L) {
        loadingJob?.cancel()
        loadingJob = null

        if (isLoading) {
            // Launched in viewModelScope so the delay does not suspend the caller; the later
            // displayLoading call then waits on the rendezvous channel until the host receives it.
            loadingJob = viewModelScope.launch {
                delay(delayMillis)
                if (isActive) displayLoading(true)
            }
        } else {
            displayLoading(false)
        }
    }

    suspend fun navigateTo(
        navInfo: NavInfo,
        animated: Boolean = true,
    ) {
        _navigationEvent.send(
            NavigationEvent(navInfo, animated)
        )
    }

    /**
     * Non-suspending overload for Compose destinations; it launches its own coroutine so callers
     * outside a coroutine can navigate.
     */
    fun <T> navigateTo(destination: NavDestination<T>) {
        viewModelScope.launch {
            _composeNavigationEvent.send(destination)
        }
    }

    suspend fun popBackStackTo(fragmentId: Int, inclusive: Boolean) {
        _popBackStackTo.send(fragmentId to inclusive)
    }

    suspend fun composePopBackStackTo(destination: NavDestination<*>, inclusive: Boolean) {
        _composePopBackStackTo.send(destination to inclusive)
    }

    suspend fun navigateUp() {
        _navigateUp.send(true)
    }

    /**
     * Resolves the resource through stringWrapper before emitting; a null id emits a null title.
     */
    suspend fun setTitle(@StringRes resId: Int?) {
        _pageTitleRes.emit(resId?.let { stringWrapper.getString(it) })
    }

    suspend fun setTitle(pageTitle: String) {
        _pageTitleRes.emit(pageTitle)
    }

    suspend fun displayIntro(pagoIntroConfiguration: IntroModel) {
        _displayPagoIntro.emit(pagoIntroConfiguration)
    }

    /**
     * The argument must also be a ComposeDialogState, otherwise the cast throws
     * ClassCastException.
     */
    fun displayIntro(composeDialog: ComposeDialogBase) {
        openComposeDialog(composeDialog as ComposeDialogState)
    }

    suspend fun displayBottomSheet(bottomSheetModel: BottomSheetModel) {
        _displayPagoBottomSheet.send(bottomSheetModel)
    }

    suspend fun handlePagoError(pagoError: PagoResult.Error) {
        handlePagoError(pagoError.error)
    }

    suspend fun setToolbarBackgroundColor(toolbarBackgroundColor: ToolbarColor) {
        _toolbarColor.emit(toolbarBackgroundColor)
    }

    /**
     * The order of checks sets priority. A non-empty action list wins even when screenType is
     * "fullscreen". An empty or null list with "fullscreen" gives a fullscreen intro. Anything
     * else gives an error bottom sheet.
     */
    suspend fun handlePagoError(pagoError: PagoErrorResponse) {
        val actionList = pagoError.actions
        when {
            !actionList.isNullOrEmpty() -> {
                openDynamicErrorIntroScreen(pagoError)
            }

            pagoError.screenType == "fullscreen" -> {
                displayIntro(pagoError.getIntroModelFromPagoError())
            }

            else -> {
                // The error title goes into the logoName parameter, which showPagoBottomError uses
                // as the header title; a null logoUrl falls back to "ic_error_x" there.
                showPagoBottomError(pagoError.title, pagoError.message, pagoError.logoUrl)
            }
        }
    }

    suspend fun showError(errorText: String) {
        return showPagoBottomError(errorText = errorText)
    }

    /**
     * Null or empty title and text are replaced with the general error strings, and the sheet is
     * built with showDismiss false.
     */
    suspend fun showPagoBottomError(
        logoName: String? = null,
        errorText: String? = null,
        errorLogo: String? = "ic_error_x",
    ) {
        // Header cell id "1" and text cell id "2" are fixed, so every error sheet has the same
        // two-cell layout.
        _displayPagoBottomSheet.send(
            BottomSheetModel(
                arrayListOf(
                    HeaderCellModel(
                        "1",
                        title = logoName.getErrorTitle(),
                        logoUrl = errorLogo ?: "ic_error_x",
                    ),
                    PagoCustomTextModel(
                        "2",
                        text = errorText.getErrorMessage(),
                        textColor = PagoThemeHolder.current.theme.secondaryBackgroundColor,
                        centerText = true,
                        disabled = true,
                    ),
                ),
                showDismiss = false
            ),
        )
    }

    /**
     * Unlike the error sheet, null title or message become empty strings rather than fallback
     * texts, and showDismiss is true.
     */
    suspend fun showPagoBottomSuccess(
        title: String? = null,
        message: String? = null,
        errorLogo: String? = "ic_success_check",
    ) {
        _displayPagoBottomSheet.send(
            BottomSheetModel(
                arrayListOf(
                    HeaderCellModel(
                        "1",
                        title = title ?: "",
                        logoUrl = errorLogo ?: "ic_success_check",
                    ),
                    PagoCustomTextModel(
                        "2",
                        text = message ?: "",
                        textColor = PagoThemeHolder.current.theme.secondaryBackgroundColor,
                        centerText = true,
                        disabled = true,
                    ),
                ),
                showDismiss = true
            ),
        )
    }

    /**
     * Title and message are passed through as given, nulls included; only the logo has a fallback.
     */
    suspend fun showPagoBottomWarning(
        title: String?,
        message: String?,
        errorLogo: String? = "ic_warning",
    ) {
        _displayPagoBottomSheet.send(
            BottomSheetModel(
                arrayListOf(
                    HeaderCellModel(
                        "1",
                        title = title,
                        logoUrl = errorLogo ?: "ic_warning",
                    ),
                    PagoCustomTextModel(
                        "2",
                        text = message,
                        textColor = PagoThemeHolder.current.theme.secondaryBackgroundColor,
                        centerText = true,
                        disabled = true,
                    ),
                ),
                showDismiss = false
            ),
        )
    }

    /**
     * Fullscreen error intro with just a continue label and no primary or secondary action, and
     * back navigation left unblocked.
     */
    private fun PagoErrorResponse.getIntroModelFromPagoError(): IntroModel =
        IntroModel(
            introStyle = IntroStyle.DEFAULT,
            img = logoUrl ?: "ic_error_x",
            title = title.getErrorTitle(),
            subtitle = message.getErrorMessage(),
            primaryCtaLabel = stringWrapper.getString(R.string.pago_continue),
            primaryAction = null,
            secondaryCtaLabel = null,
            backNavigationBlocked = false,
            secondaryAction = null,
        )

    /**
     * A null or empty title is replaced with the general error title string; any other text is
     * kept as is.
     */
    private fun String?.getErrorTitle(): String = this.takeIf { isNullOrEmpty().not() } ?: stringWrapper.getString(R.string.pago_general_error_title)

    private fun String?.getErrorMessage(): String = this.takeIf { isNullOrEmpty().not() } ?: stringWrapper.getString(R.string.pago_networking_general_error_message)

    suspend fun loadCentralImage(imageUrl: String) {
        _centralLogo.emit(imageUrl)
    }

    suspend fun showPdf(file: File) {
        _showPDF.send(file)
    }

    /**
     * Emits onNavigationBackPressed only while back is blocked; when not blocked it does nothing
     * beyond logging.
     */
    fun handleNavigationBackAction() {
        Log.d("BackBehaviour", "handleNavigationBackAction -> shouldBlockBack value is ${shouldBlockBack.value}")
        if (shouldBlockBack.value) {
            viewModelScope.launch { onNavigationBackPressed() }
        }
    }

    fun shouldBlockBackAction(): Boolean {
        Log.d("BackBehaviour", "shouldBlockBackAction -> shouldBlockBack value is ${shouldBlockBack.value}")
        return shouldBlockBack.value
    }

    /**
     * The flag changes inside a launched coroutine on viewModelScope rather than being written
     * directly in this call.
     */
    fun blockBackAction() {
        viewModelScope.launch {
            shouldBlockBack.emit(true)
            Log.d("BackBehaviour", "shouldBlockBack emit true")
        }
    }

    fun unBlockBackAction() {
        viewModelScope.launch {
            shouldBlockBack.emit(false)
            Log.d("BackBehaviour", "shouldBlockBack emit false")
        }
    }

    /**
     * Labels come from the matching actions, so a missing "Primary" or "Tertiary" action leaves
     * that button label null.
     */
    private fun openDynamicErrorIntroScreen(pagoError: PagoErrorResponse) {
        viewModelScope.launch {
            val primaryAction = getPrimaryActionFromError(pagoError)
            val otherAction = getOtherActionFromError(pagoError)
            val model = IntroModel(
                introStyle = IntroStyle.DEFAULT,
                img = pagoError.logoUrl ?: "ic_error_x",
                title = pagoError.title.getErrorTitle(),
                subtitle = pagoError.message.getErrorMessage(),
                primaryCtaLabel = primaryAction?.text,
                secondaryCtaHasVisibleBorder = true,
                secondaryCtaLabel = otherAction?.text,
            )
            // The click lambdas capture the actions looked up above; clicking a button whose
            // action is missing does nothing.
            model.primaryAction = {
                primaryAction?.let { handleDynamicErrorIntroAction(it) }
            }
            model.secondaryAction = {
                otherAction?.let { handleDynamicErrorIntroAction(it) }
            }
            displayIntro(model)
        }
    }

    /**
     * Actions of type "DISMISS" are not forwarded; every other type is emitted to
     * dynamicErrorAction collectors.
     */
    private fun handleDynamicErrorIntroAction(action: PagoDynamicErrorAction) {
        if (action.type != "DISMISS") {
            viewModelScope.launch {
                _dynamicErrorAction.emit(action)
            }
        }
    }

    /**
     * Takes only the first action whose btnType is "Primary"; later duplicates and other button
     * types are ignored.
     */
    private fun getPrimaryActionFromError(pagoError: PagoErrorResponse): PagoDynamicErrorAction? =
        pagoError.actions?.firstOrNull { action ->
            action.btnType == "Primary"
        }

    private fun getOtherActionFromError(pagoError: PagoErrorResponse): PagoDynamicErrorAction? =
        pagoError.actions?.firstOrNull { action ->
            action.btnType == "Tertiary"
        }

    /**
     * Dialog results keyed by result id; setting a key again before it is consumed replaces the
     * earlier bundle.
     */
    private val composeDialogResultMap = MutableStateFlow(mapOf<String, Bundle>())

    /**
     * Clears the shared dialog view-model store before swapping in the new dialog, so view models
     * from the previous dialog are not reused.
     */
    fun openComposeDialog(composeDialog: ComposeDialogState) {
        PagoDialogViewModelStoreOwner.viewModelStore.clear()
        _composeDialogOpened.value = composeDialog
        _composeDialogVisible.value = true
    }

    fun setComposeTopBarItem(composeTopBarItem: ComposeTopBarItem?) {
        _composeTopBarItem.value = composeTopBarItem
    }

    suspend fun onToBarActionClicked(action: TopBarAction) {
        _topBarAction.emit(action)
    }

    /**
     * Never returns on its own, because collecting a StateFlow runs until the calling coroutine is
     * cancelled. It delivers a matching bundle once, then removes that key; the map update
     * triggers a new emission that no longer holds the key.
     */
    suspend fun onComposeDialogResult(
        resultId: String,
        onResult: (Bundle) -> Unit,
    ) {
        composeDialogResultMap.collect { results ->
            if (results.containsKey(resultId)) {
                onResult(results.getValue(resultId))
                composeDialogResultMap.value = results.filterNot { entry ->
                    entry.key == resultId
                }
            }
        }
    }

    fun setComposeDialogResult(resultKey: String, results: Map<String, Any?>) {
        // Spreads the map into bundleOf; a value of a type Bundle cannot hold makes bundleOf throw
        // IllegalArgumentException.
        val bundle = bundleOf(*results.map { entry -> entry.key to entry.value }.toTypedArray())
        composeDialogResultMap.value = composeDialogResultMap.value.plus(resultKey to bundle)
    }

    /**
     * Acts only when the tag equals the open dialog's tag. A null tag with no dialog open also
     * matches, since both sides are null, but then no result is posted.
     */
    fun dismissComposeDialog(screenTag: String?) {
        if (composeDialogOpened.value?.screenTag == screenTag) {
            _composeDialogVisible.value = false
            screenTag?.let {
                // Posts under the shared "DISMISS_RESULT" key, so a second dismissal before
                // consumption overwrites the first tag.
                setComposeDialogResult(
                    resultKey = "DISMISS_RESULT",
                    results = mapOf("SCREEN_TAG" to screenTag),
                )
            }
        }
    }

    /**
     * Last step of closing: clears the dialog state and its view models after the hidden dialog
     * has gone.
     */
    fun onFinishDismissComposeDialog() {
        _composeDialogOpened.value = null
        PagoDialogViewModelStoreOwner.viewModelStore.clear()
    }

    /**
     * Returns true when an open dialog took the back press, so the caller should not also navigate
     * back.
     */
    fun handleBackButtonForComposeDialog(): Boolean =
        if (_composeDialogOpened.value != null) {
            dismissComposeDialog(composeDialogOpened.value?.screenTag)
            true
        } else {
            false
        }
}
