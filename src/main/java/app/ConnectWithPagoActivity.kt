/*
 * Screen for importing an account by logging in with a six-digit code and a password. setupViews
 * wires the inputs and the login button: a click sets loading and calls the view model's
 * loginWithPago with both texts. render reacts to a non-null login result by clearing loading and
 * opening a success screen with request code 102. onActivityResult for 102 runs that screen's
 * result action and then finishes the whole task stack. bindData fills the numbered import-step
 * rows from a string array.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

public class ConnectWithPagoActivity : BaseBindingActivity<ActivityConnectWithPagoBinding, PagoLoginState>() {

    override val layoutId: Int = R.layout.activity_connect_with_pago

    /**
     * Only a present login result triggers navigation. Other state changes leave the screen as it
     * is.
     */
    override fun render(state: PagoLoginState, change: StateChange, views: ActivityConnectWithPagoBinding) {
        if (state.loginResult() != null) {
            (binding() as ActivityConnectWithPagoBinding).setLoading(false)
            val factory = SuccessScreenBuilder.FACTORY
            val successScreen = SuccessScreenBuilder.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as SuccessScreenBuilder
            val message = getString(R.string.pago_import_login_success)
            SuccessScreenBuilder.withMessage(successScreen, message, null, null, null, false, false, false, 478)
                .startForResult(102)
        }
    }

    override fun onError(error: ErrorState) {
        // Loading is cleared only for ApiError. Other errors go straight to the base handler and
        // keep the current loading flag.
        if (error.error() is ApiError) {
            (binding() as ActivityConnectWithPagoBinding).setLoading(false)
        }
        super.onError(error)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.ActivityViewModelLazyKt(false)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun toolbar(): Toolbar = (binding() as ActivityConnectWithPagoBinding).toolbar

    override fun setupViews(views: ActivityConnectWithPagoBinding) {
        super.setupViews(views)
        // The code counts as complete only at exactly six characters, which matches the length
        // filter set below.
        views.codeInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextUpdated(text: String) {
                (binding() as ActivityConnectWithPagoBinding).setCodeComplete(text.length == 6)
            }
        })
        views.codeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        views.passwordInput.setFormatter(DefaultInputFormatter())
        val loginButton = views.loginButton
        // Reads both inputs at click time through binding(), so the latest text is sent.
        val onLoginClick: () -> Unit = {
            (binding() as ActivityConnectWithPagoBinding).setLoading(true)
            (viewModel() as ConnectWithPagoViewModel).loginWithPago(
                (binding() as ActivityConnectWithPagoBinding).codeInput.inputText(),
                (binding() as ActivityConnectWithPagoBinding).passwordInput.inputText()
            )
        }
        // Registers the click action through an indirect dispatcher.
        ClickDispatcher.dispatch(
            arrayOf<Any?>(loginButton, onLoginClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    override fun bindData(views: ActivityConnectWithPagoBinding) {
        super.bindData(views)
        showImportSteps()
    }

    private fun showImportSteps() {
        val steps = resources.getStringArray(R.array.pago_provider_import_steps)
        val layouts = mutableListOf(
            (binding() as ActivityConnectWithPagoBinding).stepOne,
            (binding() as ActivityConnectWithPagoBinding).stepTwo,
            (binding() as ActivityConnectWithPagoBinding).stepThree,
            (binding() as ActivityConnectWithPagoBinding).stepFour,
        )
        // Shows min(steps, 4) rows. With five strings only four appear, and with three strings
        // stepFour is left unset.
        val showSteps = if (steps.size > layouts.size) {
            layouts.size
        } else {
            steps.size
        }
        // Step numbers are 1-based, so layouts[0] shows "1".
        for (i in 0..<showSteps) {
            StepItems.setNumber(layouts[i], (i + 1).toString())
            StepItems.setText(layouts[i], steps[i])
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 is the request code used when the success screen is started from render.
        if (requestCode == 102) {
            // Back from the success screen: finish the whole flow.
            val factory = SuccessScreenBuilder.FACTORY
            ResultDispatcher.dispatch(
                arrayOf<Any?>(
                    (SuccessScreenBuilder.Factory.dispatch(
                        arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                    ) as SuccessScreenBuilder).resultAction()
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
            // Closes this activity and all activities below it in the task, so back navigation
            // does not return into the import flow.
            finishAffinity()
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    private companion object
}
