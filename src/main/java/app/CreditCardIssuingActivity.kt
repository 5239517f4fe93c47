/*
 * Implements an information screen for credit card issuing. It shows lazily loaded title and info
 * strings, and once a view model is bound it asks the status view model to check the card status.
 * When a selection result carries data, it opens a status screen and then closes itself.
 * bindViewModel and handleResult only narrow their generic arguments to this screen's types and
 * forward them.
 */
package app

import android.content.Context
import android.os.Bundle
import ro.fenbeto.pay.R

class CreditCardIssuingActivity :
    BaseInfoActivity() {
    /**
     * by lazy defers getString until first use, after the activity has a context, and keeps the
     * value for later calls.
     */
    private val issuingTitle by lazy { getString(R.string.credit_card_issuing_title) }
    private val issuingInfo by lazy { getString(R.string.credit_card_issuing_info) }

    override fun bindViewModel(viewModel: BaseViewModel) {
        this.onViewModelBound(viewModel as CreditCardIssuingViewModel)
    }

    override fun handleResult(result: Any, selection: SelectionEvent, viewModel: BaseViewModel) {
        handleSelection(
            result as SelectionResult,
            selection,
            viewModel as CreditCardIssuingViewModel
        )
    }

    override fun supplierTitle() = issuingTitle
    override fun supplierInfo() = issuingInfo

    fun launchStatusScreen() {
        val factory = StatusScreen.FACTORY
        // The status screen's view model store is obtained from StatusScreen.Factory.create with
        // the factory and this activity, then handed to ScreenLauncher.launch.
        val context = (StatusScreen.Factory.create(
            arrayOf(factory, this as Context), 457363630, -457363630, System.identityHashCode(factory)
        ) as StatusScreen).viewModelStore
        ScreenLauncher.launch(
            arrayOf(
                context
            ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    override fun onViewModelBound(viewModel: CreditCardIssuingViewModel) {
        super.onViewModelBound(viewModel)
        // A bound model that is not a CreditCardStatusViewModel makes this cast throw
        // ClassCastException before any status check runs.
        val statusViewModel = (infoViewModel() as CreditCardStatusViewModel);
        statusViewModel.checkCreditCardStatus()
    }

    fun handleSelection(
        result: SelectionResult,
        selection: SelectionEvent,
        viewModel: CreditCardIssuingViewModel
    ) {
        // Only non-null result data triggers navigation; the selection and viewModel arguments are
        // not consulted.
        if (result.resultData() != null) {
            launchStatusScreen()
            finish()
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
