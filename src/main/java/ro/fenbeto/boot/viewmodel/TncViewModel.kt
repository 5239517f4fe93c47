/*
 * Backs the terms-and-conditions screen. Each callback runs one injected use case with this view
 * model passed to execute, and the completion lambda forwards the result to the TncView through
 * ViewModelReader.read. The email and save-flow callbacks first bind a request object with read
 * before executing. The Onfido, SCA-state and save-flow callbacks forward no value, so their
 * completion calls ViewModelReader.read with only the view model.
 */
package ro.fenbeto.boot.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AcceptTncScaUseCase
import domain.AcceptTncUseCase
import core.GetLastAuthenticationSetupFlowUseCase
import domain.InjectConstructor
import domain.LastAuthFlowRequest
import domain.LoadTncHtmlUseCase
import domain.LoadTncScaHtmlUseCase
import core.SaveLastAuthenticationSetupFlowUseCase
import core.read
import domain.SendTncToEmailUseCase
import domain.SetOnfidoTncAcceptedUseCase
import domain.SetTncScaStateAndScaProcessInProgressUseCase
import o.TncCallbacks
import domain.TncEmailRequest
import domain.TncView
import domain.ViewModelReader

class TncViewModel @InjectConstructor constructor(
    private val mLoadTncHtmlUseCase: LoadTncHtmlUseCase,
    private val mLoadTncScaHtmlUseCase: LoadTncScaHtmlUseCase,
    private val mSendTncToEmailUseCase: SendTncToEmailUseCase,
    private val mAcceptTnUseCase: AcceptTncUseCase,
    private val mAcceptTnUseCaseSca: AcceptTncScaUseCase,
    private val setOnfidoTncAcceptedUseCase: SetOnfidoTncAcceptedUseCase,
    private val setTncScaStateAndScaProcessInProgressUseCase: SetTncScaStateAndScaProcessInProgressUseCase,
    private val getLastAuthenticationSetupFlowUseCase: GetLastAuthenticationSetupFlowUseCase,
    private val saveLastAuthenticationSetupFlowUseCase: SaveLastAuthenticationSetupFlowUseCase
) : DataModelViewModel<TncView>(), TncCallbacks {

    override fun loadTncHtml() {
        mLoadTncHtmlUseCase.execute(this) { html ->
            ViewModelReader.read(this) { it.onTncHtmlLoaded(html) }
        }
    }

    /**
     * The SCA terms end in the same onTncHtmlLoaded callback as the standard terms, so the view
     * cannot tell from that callback alone which text arrived.
     */
    override fun loadTncScaHtml() {
        mLoadTncScaHtmlUseCase.execute(this) { html ->
            ViewModelReader.read(this) { it.onTncHtmlLoaded(html) }
        }
    }

    override fun sendTncToEmail(email: String) {
        // The address is wrapped in a TncEmailRequest, and the String result goes unchanged to
        // onTncSentToEmail.
        mSendTncToEmailUseCase.read(TncEmailRequest(email)).execute(this) { result: String ->
            ViewModelReader.read(this) { it.onTncSentToEmail(result) }
        }
    }

    override fun acceptTnc() {
        mAcceptTnUseCase.execute(this) { accepted: Boolean ->
            ViewModelReader.read(this) { it.setTncAccepted(accepted) }
        }
    }

    override fun acceptTncSca() {
        // The Pair<Boolean, Boolean> is not unpacked here. It is boxed with the view into an Any
        // array, so its two flags are interpreted only inside TncView.read.
        mAcceptTnUseCaseSca.execute(this) { result: Pair<Boolean, Boolean> ->
            ViewModelReader.read(this) { views ->
                // Hands the SCA acceptance result to the view data through its static entry point
                TncView.read(arrayOf<Any>(views, result), -1655819464, 1655819465, System.identityHashCode(views))
            }
        }
    }

    override fun setOnfidoTncAccepted() {
        setOnfidoTncAcceptedUseCase.execute(this) {
            ViewModelReader.read(this)
        }
    }

    override fun setScaStateAndScaProcessInProgress() {
        setTncScaStateAndScaProcessInProgressUseCase.execute(this) {
            ViewModelReader.read(this)
        }
    }

    /**
     * The flow string is passed straight to the view's read(flow). The view model keeps no copy of
     * it.
     */
    override fun getLastAuthFlow() {
        getLastAuthenticationSetupFlowUseCase.execute(this) { flow: String ->
            ViewModelReader.read(this) { it.read(flow) }
        }
    }

    /**
     * The class has no field for the flow, so the value exists only in the LastAuthFlowRequest
     * handed to the save use case.
     */
    override fun setLastAuthFlow(flow: String) {
        saveLastAuthenticationSetupFlowUseCase.read(LastAuthFlowRequest(flow)).execute(this) {
            ViewModelReader.read(this)
        }
    }
}
