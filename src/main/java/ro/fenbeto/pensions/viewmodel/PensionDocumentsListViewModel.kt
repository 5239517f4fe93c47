package ro.fenbeto.pensions.viewmodel

import app.PensionDocumentsListContract
import app.PensionDocumentsListIntent
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.PensionDocumentsListUseCase

/**
 * The list of pension documents: when the screen is created it runs the use case that loads the list for this view
 * model; the base class handles the network status and logs the intents.
 */
class PensionDocumentsListViewModel @Inject constructor(
    private val getPensionDocumentsListUseCase: PensionDocumentsListUseCase,
) : ComposeViewModel<PensionDocumentsListContract.State, PensionDocumentsListIntent, PensionDocumentsListContract.Event>() {

    override fun setInitialState(): PensionDocumentsListContract.State = PensionDocumentsListContract.State()

    override fun onCreate() {
        super.onCreate()
        getPensionDocumentsListUseCase.execute(this)
    }
}
