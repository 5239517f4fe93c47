/*
 * Drives the screen where the user types a five-character code to finish SCA enrolment. The base
 * activity hands view-model states to render, and renderState reacts to whichever of
 * lockScreenSecured, registration, pinSetupEnabled and previousSetup are set, always in that
 * order. A secured lock screen, onAuthSuccess, onAuthFallback or an accepted dialog result leads
 * to verifyOtp, which submits the typed code through scaVerifyOtp and clears the field. Once the
 * pin-setup flag arrives, continueFlow either navigates onward with a Bundle built from a launch
 * extra, or marks the flow SUCCESSFUL, shows a success screen and finishes. The instance field
 * flowEnabled is the switch that verifyOtp and continueFlow both read. The nested decoder objects
 * and companion helpers build the intent extra key, the system service names and the Bundle key
 * and values at run time, and cache their reflected helper methods in ReflectionCache.methods.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.sca.viewmodel.ScaInBTViewModel

/**
 * Besides the base-class hooks it overrides, it keeps two per-instance values, flowEnabled and
 * registration, which renderState writes and verifyOtp and continueFlow read. Everything else
 * lives in the companion and the nested decoder objects, so every instance of the activity shares
 * it.
 */
class ScaInBtActivity : BindingActivity() {

    /**
     * Written twice in renderState, first from lockScreenSecured and then from pinSetupEnabled, so
     * its meaning at any moment depends on which state field arrived last. verifyOtp reads it to
     * choose between submitting the code and showing the authentication dialog. continueFlow reads
     * it to choose between navigating onward and completing the flow.
     */
    private var flowEnabled = false

    /**
     * Holds the last registration result received by renderState. It stays null until a
     * registration arrives, and while it is null a pinSetupEnabled value only updates flowEnabled,
     * with no saving and no navigation.
     */
    private var registration: ScaRegistration? = null

    /**
     * Reads one String extra from the launching Intent on first access and caches it, including a
     * null result when the extra is absent. The key is not held as a literal:
     * ExtraKeyDecoder.decode writes it into out[0] each time this lazy runs, which happens once
     * per activity instance.
     */
    private val lazyExtra: Lazy<String?> = lazy {
        ExtraKeyDecoder.flowTock = (ExtraKeyDecoder.flowTick + 61) % 128
        val step = ExtraKeyDecoder.flowTock + 57
        ExtraKeyDecoder.flowTick = step % 128
        val out = arrayOfNulls<Any>(1)
        // The parity of the shared counter selects one of two argument sets for decode; the lookup
        // key is whatever string decode leaves in out[0].
        if (step % 2 != 0) {
            ExtraKeyDecoder.decode(-455106151, 114, 1988357935, 119, 46, out)
        } else {
            ExtraKeyDecoder.decode(-455106151, -49, 1988357935, -103, -113, out)
        }
        // An absent extra yields null here, and continueFlow replaces that null with a default
        // string.
        val value = intent.getStringExtra((out[0] as String).intern())
        ExtraKeyDecoder.flowTock = (ExtraKeyDecoder.flowTick + 83) % 128
        ExtraKeyDecoder.flowTock = (ExtraKeyDecoder.flowTick + 121) % 128
        value
    }

    /**
     * Layout resource returned by layoutId.
     */
    private val layoutRes: Int = ro.fenbeto.pay.R.layout.activity_in_bt_sca

    /**
     * Reads the toolbar from the binding on first access, so the binding must already exist when
     * toolbar() is first called; later calls reuse the same Toolbar.
     */
    private val lazyToolbar: Lazy<Toolbar> = lazy {
        bindingOf(this).toolbar
    }

    /**
     * Narrows the generic binding to ActivityInBtScaBinding, and a binding of any other type makes
     * the cast throw ClassCastException. The base implementation is called from setUpBinding, not
     * here.
     */
    override fun onBindingCreated(binding: BaseBinding) {
        flowTick = (flowTock + 15) % 128
        setUpBinding(binding as ActivityInBtScaBinding)
        val step = flowTick + 35
        flowTock = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Narrows the state and the binding to this screen's types and hands them to renderState,
     * where every reaction to view-model output happens.
     */
    override fun render(state: Any, origin: StateOrigin, binding: BaseBinding) {
        val step = flowTick + 73
        flowTock = step % 128
        renderState(state as ScaInBtState, origin, binding as ActivityInBtScaBinding)
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * The only reader of lazyExtra; continueFlow uses it to fill the navigation Bundle.
     */
    private fun launchExtra(): String? {
        flowTick = (flowTock + 35) % 128
        val value = lazyExtra.value
        flowTick = (flowTock + 121) % 128
        return value
    }

    /**
     * Returns the cached toolbar from lazyToolbar.
     */
    override fun toolbar(): Toolbar {
        flowTock = (flowTick + 39) % 128
        val value = lazyToolbar.value
        flowTock = (flowTick + 25) % 128
        return value
    }

    /**
     * Checks the shared session each time the screen comes back to the foreground, after the base
     * onResume has run. An expired session starts SessionExpiredAction, with this activity as its
     * Context, through SessionActions.runSafely. A live session leaves the screen untouched.
     */
    public override fun onResume() {
        val step = flowTock + 89
        flowTick = step % 128
        super.onResume()
        val expired = CommonApp.shared.session().isExpired()
        if (step % 2 != 0) throw NullPointerException()
        if (expired) {
            val context: Context = this
            SessionActions.runSafely(SessionExpiredAction(context), null, null, 3)
        }
        val next = flowTick + 41
        flowTock = next % 128
        if (next % 2 == 0) throw NullPointerException()
    }

    /**
     * Turns on home-as-up on the supplied bar, then sets the back-arrow drawable on
     * supportActionBar. The icon step is skipped when the activity has no support action bar.
     */
    override fun setUpActionBar(bar: ActionBar) {
        super.setUpActionBar(bar)
        bar.ActivityViewModelLazyKt(false)
        bar.setDisplayHomeAsUpEnabled(true)
        val currentBar = supportActionBar
        if (currentBar != null) {
            val step = flowTock + 85
            flowTick = step % 128
            currentBar.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_arrow_back)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            flowTock = (flowTick + 33) % 128
        }
    }

    /**
     * Puts the form in its starting state: the error is hidden and the confirm button stays
     * disabled until updateConfirmState sees a complete code. It wires the confirm button to the
     * view model's checkIsPinSetupEnabled and the code field to updateConfirmState, so every edit
     * re-evaluates both the button and the error.
     */
    fun setUpBinding(binding: ActivityInBtScaBinding) {
        // The base setup runs before the flags below are set, so these initial values are applied
        // on top of whatever the base class sets up.
        super.onBindingCreated(binding)
        binding.setShowError(false)
        binding.setButtonDisabled(true)
        binding.refreshBindings()
        val button: Button = binding.confirmButton
        // The lambda resolves the view model on each click, not when the lambda is created.
        val onConfirm: () -> Unit = {
            (requireViewModel() as ScaInBTViewModel).checkIsPinSetupEnabled()
        }
        // Passes the button and the confirm lambda to ClickBinder.dispatch as one argument array;
        // the three trailing integers are passed through as given.
        ClickBinder.dispatch(
            arrayOf<Any?>(button, onConfirm), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
        val codeInput = binding.codeInput
        // Only afterTextChanged does any work. It goes through the companion dispatch, which
        // ignores its three integer arguments and ends in updateConfirmState for this activity.
        codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                dispatch(
                    arrayOf<Any?>(this@ScaInBtActivity), 1636922996, -1636922996,
                    System.currentTimeMillis().toInt()
                )
            }

            // Left empty because the button and error state are derived from the final text, which
            // afterTextChanged already sees.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        flowTick = (flowTock + 51) % 128
    }

    /**
     * Handles up to four independent optional fields of one state in a fixed order, and more than
     * one may fire in a single call. The order matters: pinSetupEnabled relies on the registration
     * stored earlier in the same call, and its value overwrites the flowEnabled that
     * lockScreenSecured set. A null field is skipped, so a state with all four fields null changes
     * nothing.
     */
    fun renderState(state: ScaInBtState, origin: StateOrigin, binding: ActivityInBtScaBinding) {
        val secured = state.lockScreenSecured()
        // A value of true stores true in flowEnabled and calls verifyOtp, which therefore takes
        // its submit branch. A value of false stores false and asks securityHelper to check the
        // lock screen instead.
        if (secured != null) {
            val step = flowTock + 101
            flowTick = step % 128
            flowEnabled = secured
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            if (flowEnabled) {
                verifyOtp()
            } else {
                securityHelper().checkSecureLockScreen()
            }
        }
        // The result is stored even when it failed, so a later pinSetupEnabled can still read its
        // customer number and client name.
        val result = state.registration()
        if (result != null) {
            this.registration = result
            // A failed registration shows the error text from the result, and that error stays
            // visible until the user types into the code field, where updateConfirmState hides it.
            // A successful registration asks the view model for the pin-setup flag from the
            // settings feature flags.
            if (!result.isSuccessful()) {
                (requireBinding() as ActivityInBtScaBinding).setShowError(true)
                (requireBinding() as ActivityInBtScaBinding).setErrorMessage(result.errorMessage())
            } else {
                flowTick = (flowTock + 93) % 128
                (requireViewModel() as ScaInBTViewModel).getPinSetupFlagFromSettingsFeatureFlags()
            }
        }
        // The flag replaces flowEnabled even when no registration is stored yet, but saving and
        // navigation only happen once a registration is stored. With a registration, the customer
        // number and the client name are each saved only when non-null.
        val pinSetupEnabled = state.pinSetupEnabled()
        if (pinSetupEnabled != null) {
            flowEnabled = pinSetupEnabled
            val current = this.registration
            if (current != null) {
                // Both values come from the stored registration, not from the state being
                // rendered.
                val customerNumber = current.customerNumber()
                if (customerNumber != null) {
                    flowTock = (flowTick + 97) % 128
                    (requireViewModel() as ScaInBTViewModel).saveRegisteredCustomerNumber(customerNumber)
                }
                val clientName = current.clientName()
                if (clientName != null) {
                    (requireViewModel() as ScaInBTViewModel).saveRegisteredClientName(clientName)
                }
                // A registration with a customer number first asks for a previous-setup check and
                // waits for the answer. One without a customer number goes straight on with
                // continueFlow.
                if (current.customerNumber() != null) {
                    checkPreviousSetup()
                } else {
                    continueFlow()
                }
            }
        }
        // Only the presence of previousSetup is checked, not its value, so any non-null answer
        // resumes the flow.
        if (state.previousSetup() != null) {
            val step = flowTick + 39
            flowTock = step % 128
            continueFlow()
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Reacts only to request code 156, the same value verifyOtp passes to showMessageDialog, and
     * only when the result is -1, which is Activity.RESULT_OK. Other results, such as a cancelled
     * dialog, leave the screen as it is. On success it repeats verifyOtp's submit branch: it shows
     * the keyboard 100 ms later and submits the typed code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 156) {
            flowTick = (flowTock + 7) % 128
            if (resultCode == -1) {
                // The keyboard request runs on the Timer's own background thread after a 100 ms
                // delay. schedule returns at once, so the submission and the field reset below are
                // issued without waiting for it.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        ResultKeyboardDecoder.flowTock = (ResultKeyboardDecoder.flowTick + 117) % 128
                        val context: Context = this@ScaInBtActivity
                        val out = arrayOfNulls<Any>(1)
                        // The service name passed to getSystemService is produced at run time into
                        // out[0]. The result is cast to InputMethodManager, and the flag value 1
                        // is InputMethodManager.SHOW_IMPLICIT.
                        ResultKeyboardDecoder.decode(12, '\u0000', 0, out)
                        val systemService = context.getSystemService((out[0] as String).intern())
                        (systemService as InputMethodManager)
                            .showSoftInput(bindingOf(this@ScaInBtActivity).codeInput, 1)
                        val next = ResultKeyboardDecoder.flowTock + 5
                        ResultKeyboardDecoder.flowTick = next % 128
                        if (next % 2 != 0) throw NullPointerException()
                    }
                }, 100L)
                // The text is read before setOtpCode clears the field, so the submitted value is
                // what the user typed; a null Editable is sent as the text null by toString.
                val text: Editable? = (requireBinding() as ActivityInBtScaBinding).codeInput.text
                (requireViewModel() as ScaInBTViewModel).scaVerifyOtp(text.toString())
                (requireBinding() as ActivityInBtScaBinding).setOtpCode("")
                flowTick = (flowTock + 91) % 128
            }
        }
        flowTick = (flowTock + 63) % 128
    }

    /**
     * The AuthResult is not inspected: a successful authentication simply proceeds to verifyOtp,
     * whose branch still depends on flowEnabled.
     */
    override fun onAuthSuccess(result: AuthResult) {
        val step = flowTick + 77
        flowTock = step % 128
        verifyOtp()
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val next = flowTick + 55
        flowTock = next % 128
        if (next % 2 == 0) throw NullPointerException()
    }

    /**
     * Handled exactly like onAuthSuccess: the result is ignored and verifyOtp runs.
     */
    override fun onAuthFallback(result: AuthResult) {
        flowTock = (flowTick + 65) % 128
        verifyOtp()
        val step = flowTock + 7
        flowTick = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    /**
     * Asks the view model for the previous-setup check; renderState calls continueFlow once a
     * state with previousSetup arrives.
     */
    private fun checkPreviousSetup() {
        flowTick = (flowTock + 39) % 128
        (requireViewModel() as ScaInBTViewModel).checkForPagoPreviousSetup()
        flowTock = (flowTick + 99) % 128
    }

    /**
     * Final step of the flow, chosen by flowEnabled. When it is true, the method navigates onward
     * with a Bundle carrying the launch extra: to the SetupScreen route when the extra differs
     * from a reference string, otherwise to the CustomerScreen route. When it is false, the method
     * completes the SCA flow in the view model, shows a success screen and closes this activity.
     */
    private fun continueFlow() {
        flowTock = (flowTick + 91) % 128
        if (flowEnabled) {
            val step = flowTick + 95
            flowTock = step % 128
            // launchExtra returns the cached extra, so every call on this instance sees the same
            // value.
            var extra = launchExtra()
            if (step % 2 == 0) throw NullPointerException()
            // A missing launch extra is replaced by the 25-character slice of encodedChars
            // starting at offset 0, so the Bundle receives a decoded string in place of null.
            if (extra == null) {
                val out = arrayOfNulls<Any>(1)
                decodeChars('\u0000', 0, 25, out)
                extra = (out[0] as String).intern()
            }
            // A new Bundle is built on every call, with one entry, and it is attached to whichever
            // route is chosen below.
            val bundle = Bundle()
            val keyOut = arrayOfNulls<Any>(1)
            // The Bundle key is the next slice, the 25 characters at offsets 25 to 49 of
            // encodedChars.
            decodeChars('\u0000', 25, 25, keyOut)
            bundle.putString((keyOut[0] as String).intern(), extra)
            val blocks = intArrayOf()
            val expectedOut = arrayOfNulls<Any>(1)
            // The reference string comes from decodeBlocks, cut to 25 characters. The comparison
            // below uses Kotlin structural equality, so the intern calls do not affect its
            // outcome.
            decodeBlocks(blocks, 25, expectedOut)
            if (extra != (expectedOut[0] as String).intern()) {
                // A navigation takes three kinds of call. Navigator.Factory.dispatch turns FACTORY
                // and this activity into a Navigator. Navigator.dispatch turns that Navigator, a
                // route, three flags and an int into a NavigationRequest.
                // NavigationRequest.dispatch is then called twice: first with the request and the
                // Bundle, then with the request that first call returns.
                val factory = Navigator.FACTORY
                val request = Navigator.dispatch(
                    arrayOf<Any?>(
                        Navigator.Factory.dispatch(
                            arrayOf<Any?>(factory, this), 457363630, -457363630,
                            System.identityHashCode(factory)
                        ) as Navigator,
                        SetupScreen.DEFAULT.route(), false, false, false, 14
                    ), 413401022, -413401016, 14
                ) as NavigationRequest
                NavigationRequest.dispatch(
                    arrayOf<Any?>(
                        NavigationRequest.dispatch(
                            arrayOf<Any?>(request, bundle), -1390584318, 1390584321,
                            System.identityHashCode(request)
                        ) as NavigationRequest
                    ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            } else {
                val next = flowTock + 9
                flowTick = next % 128
                // The counter's parity chooses between two CustomerScreen requests that differ
                // only in their flags and int: false, true, true with 39, or false, false, false
                // with 14, which matches the SetupScreen request.
                if (next % 2 != 0) {
                    val factory = Navigator.FACTORY
                    val request = Navigator.dispatch(
                        arrayOf<Any?>(
                            Navigator.Factory.dispatch(
                                arrayOf<Any?>(factory, this), 457363630, -457363630,
                                System.identityHashCode(factory)
                            ) as Navigator,
                            CustomerScreen.DEFAULT.route(), false, true, true, 39
                        ), 413401022, -413401016, 39
                    ) as NavigationRequest
                    NavigationRequest.dispatch(
                        arrayOf<Any?>(
                            NavigationRequest.dispatch(
                                arrayOf<Any?>(request, bundle), -1390584318, 1390584321,
                                System.identityHashCode(request)
                            ) as NavigationRequest
                        ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                } else {
                    val factory = Navigator.FACTORY
                    val request = Navigator.dispatch(
                        arrayOf<Any?>(
                            Navigator.Factory.dispatch(
                                arrayOf<Any?>(factory, this), 457363630, -457363630,
                                System.identityHashCode(factory)
                            ) as Navigator,
                            CustomerScreen.DEFAULT.route(), false, false, false, 14
                        ), 413401022, -413401016, 14
                    ) as NavigationRequest
                    NavigationRequest.dispatch(
                        arrayOf<Any?>(
                            NavigationRequest.dispatch(
                                arrayOf<Any?>(request, bundle), -1390584318, 1390584321,
                                System.identityHashCode(request)
                            ) as NavigationRequest
                        ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
            }
        } else {
            (requireViewModel() as ScaInBTViewModel).setScaState(ScaState.SUCCESSFUL)
            (requireViewModel() as ScaInBTViewModel).resetUserLanguageAfterReinstall()
            (requireViewModel() as ScaInBTViewModel).setScaWalletRegister()
            // Before this point the view model has been told, in order, to set the SCA state to
            // SUCCESSFUL, reset the user language and register the wallet. The Navigator is built
            // as in the other branch but used directly through toSuccess instead of
            // Navigator.dispatch.
            val factory = Navigator.FACTORY
            val navigator = Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630,
                System.identityHashCode(factory)
            ) as Navigator
            // The success screen's message is the confirmation string from resources.
            val message = getString(ro.fenbeto.pay.R.string.sca_onfido_info_confirmation)
            NavigationRequest.dispatch(
                arrayOf<Any?>(navigator.toSuccess(message)), -1674834824, 1674834826,
                System.currentTimeMillis().toInt()
            )
            // Closes this screen once the success navigation has been dispatched, so it is not
            // left behind the success screen.
            finish()
            val next = flowTock + 119
            flowTick = next % 128
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Either submits the typed code or asks the user to secure the device, depending on
     * flowEnabled. In the submit branch, codeInput gets the keyboard again 100 ms later from a
     * Timer thread, the current text goes to scaVerifyOtp and the field is cleared with
     * setOtpCode. In the other branch a message dialog is shown, passing 156, the value
     * onActivityResult checks as its request code.
     */
    private fun verifyOtp() {
        flowTock = (flowTick + 89) % 128
        if (flowEnabled) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    OtpKeyboardDecoder.flowTick = (OtpKeyboardDecoder.flowTock + 95) % 128
                    val context: Context = this@ScaInBtActivity
                    val out = arrayOfNulls<Any>(1)
                    // Same pattern as the task in onActivityResult, except that the service name
                    // comes from OtpKeyboardDecoder.decode.
                    OtpKeyboardDecoder.decode(64, 12, charArrayOf(), out)
                    val systemService = context.getSystemService((out[0] as String).intern())
                    (systemService as InputMethodManager)
                        .showSoftInput(bindingOf(this@ScaInBtActivity).codeInput, 1)
                    OtpKeyboardDecoder.flowTick = (OtpKeyboardDecoder.flowTock + 55) % 128
                }
            }, 100L)
            val text: Editable? = (requireBinding() as ActivityInBtScaBinding).codeInput.text
            (requireViewModel() as ScaInBTViewModel).scaVerifyOtp(text.toString())
            (requireBinding() as ActivityInBtScaBinding).setOtpCode("")
        } else {
            // Both texts are passed as ResourceText string references to
            // MvvmActivity.showMessageDialog, along with this activity.
            val message = ResourceText.string(ro.fenbeto.pay.R.string.authentication_required)
            val subtitle = ResourceText.string(ro.fenbeto.pay.R.string.device_unlock_required_desc)
            MvvmActivity.showMessageDialog(this, message, subtitle, false, 156, null, null, null, 116)
            flowTick = (flowTock + 105) % 128
        }
    }

    /**
     * Enables the confirm button only while the code field holds exactly five characters: four or
     * six both disable it, and a null Editable counts as incomplete. Any non-empty text also hides
     * the error, so an error from a failed registration disappears as soon as the user types.
     * Clearing the field leaves the error as it was.
     */
    private fun updateConfirmState() {
        val binding = requireBinding() as ActivityInBtScaBinding
        val text: Editable? = (requireBinding() as ActivityInBtScaBinding).codeInput.text
        val complete = text != null && text.length == 5
        binding.setButtonDisabled(!complete)
        val currentText: Editable? = (requireBinding() as ActivityInBtScaBinding).codeInput.text
        if (currentText != null) {
            flowTick = (flowTock + 101) % 128
            if (currentText.length > 0) {
                flowTock = (flowTick + 83) % 128
                (requireBinding() as ActivityInBtScaBinding).setShowError(false)
            }
        }
    }

    /**
     * Only a request of type LoadingRequest turns the loading indicator on; any other request
     * leaves it as it is.
     */
    override fun onRequestStarted(event: RequestEvent) {
        val step = flowTick + 43
        flowTock = step % 128
        val loading = event.request() is LoadingRequest
        if (step % 2 == 0) throw NullPointerException()
        if (loading) {
            (requireBinding() as ActivityInBtScaBinding).setLoading(true)
        }
        flowTock = (flowTick + 89) % 128
    }

    /**
     * Mirrors onRequestStarted: the indicator is turned off only when a LoadingRequest finishes,
     * and the early return skips that step for every other request.
     */
    override fun onRequestFinished(event: RequestEvent) {
        val step = flowTock + 123
        flowTick = step % 128
        val loading = event.request() is LoadingRequest
        if (step % 2 != 0) throw NullPointerException()
        if (!loading) return
        (requireBinding() as ActivityInBtScaBinding).setLoading(false)
        flowTock = (flowTick + 37) % 128
    }

    /**
     * Passes the context straight to the base class; the only other work is updating the shared
     * counters.
     */
    public override fun attachBaseContext(context: Context?) {
        flowTock = (flowTick + 67) % 128
        super.attachBaseContext(context)
        val step = flowTock + 63
        flowTick = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Forwards to the base onPause and otherwise only updates the shared counters.
     */
    public override fun onPause() {
        val step = flowTick + 97
        flowTock = step % 128
        super.onPause()
        if (step % 2 == 0) throw NullPointerException()
        val next = flowTock + 37
        flowTick = next % 128
        if (next % 2 != 0) throw NullPointerException()
    }

    /**
     * Forwards to the base onStart with no screen-specific work.
     */
    public override fun onStart() {
        val step = flowTick + 1
        flowTock = step % 128
        super.onStart()
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * Forwards the saved-state Bundle to the base onCreate; binding setup happens later, in
     * onBindingCreated.
     */
    public override fun onCreate(bundle: Bundle?) {
        val step = flowTick + 119
        flowTock = step % 128
        super.onCreate(bundle)
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val next = flowTock + 75
        flowTick = next % 128
        if (next % 2 != 0) throw NullPointerException()
    }

    /**
     * Returns the layout resource held in layoutRes.
     */
    override fun layoutId(): Int {
        val step = flowTick + 123
        flowTock = step % 128
        val id = layoutRes
        if (step % 2 == 0) throw NullPointerException()
        return id
    }

    /**
     * Fixed answer: this screen reports itself as not dismissible on every call.
     */
    override fun isDismissible(): Boolean {
        flowTock = (flowTick + 61) % 128
        flowTock = (flowTick + 69) % 128
        return false
    }

    /**
     * Holds the tables and keys that decode uses to build the intent extra key for lazyExtra.
     * offsetKey and lengthKey are never used directly: each is XORed with MASK first. The
     * characters are read backwards from a computed offset, and each one is derived from the
     * character before it.
     */
    private object ExtraKeyDecoder {
        /**
         * Each stored key and table entry is XORed with this value before use; for bytes, only its
         * low 8 bits survive the narrowing.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 242
        /**
         * encodedShorts is read when encodedBytes is null; decode picks between the two tables.
         */
        private var encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private var decodeTick = 0
        private var decodeTock = 1
        var flowTick = 0
        var flowTock = 1
        private val offsetKey = 2082619279
        private val lengthKey = -178376914
        private val seedKey = -293703274
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0].
        fun decode(seed: Int, xorKey: Byte, start: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // decode first asks a reflected helper for the character count from lengthSeed and
            // lengthKey, and a result of -1 switches to reading the count from encodedBytes or
            // encodedShorts. With a positive count, the first character comes from a second helper
            // that fills state.current. The method then walks the table downward from
            // state.offset, building each later character from the previous one. A count of zero
            // or less gives an empty result.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            try {
                // Each helper Method is resolved once and cached in ReflectionCache.methods under
                // a fixed int key. On a cache miss, the class comes from ReflectionCache.loadClass
                // and the method name from decodeName, and later calls reuse the cached Method.
                // Every reflective call in this file follows the same pattern.
                var lengthMethod = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    lengthMethod = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                var count = (lengthMethod as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
                // fromBytes is 1 only when the helper returns -1, and it also adds one to the
                // starting offset computed below.
                val fromBytes = if (count == -1) 1 else 0
                if (fromBytes != 0) {
                    // Each byte of encodedBytes is run through another reflected helper into a
                    // copy. That copy only decides which branch below runs; the count itself is
                    // read from encodedBytes again.
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        for (index in 0 until length) {
                            decodeTock = (decodeTick + 21) % 128
                            val encoded = bytes[index]
                            var byteMethod = ReflectionCache.methods.get(26780931)
                            if (byteMethod == null) {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(1, 0, 0, name)
                                byteMethod = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, byteMethod)
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, encoded.toInt()) as Byte
                        }
                        bytes = decoded
                    }
                    // The stored count is unmasked by XOR with MASK and offset by lengthKey XOR
                    // MASK, then narrowed to Short or Byte, so it wraps within that type's range.
                    count = if (bytes == null) {
                        (((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + start].toLong() xor MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort()).toInt()
                    } else {
                        val source = encodedBytes
                        val offsetKeyValue = offsetKey
                        var indexMethod = ReflectionCache.methods.get(-2013912985)
                        if (indexMethod == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            indexMethod = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, indexMethod)
                        }
                        // In the byte case, the index into encodedBytes comes from the same
                        // reflected helper used for the count, applied to start and offsetKey.
                        val index = (indexMethod as Method).invoke(null, start, offsetKeyValue) as Int
                        (((source!![index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt())
                            .toByte()).toInt()
                    }
                }
                if (count > 0) {
                    // Reading starts at the slot of the last character and moves down. For
                    // example, with start 10, count 4 and fromBytes 0, it starts 12 past the
                    // unmasked offsetKey base and stops at 10.
                    state.offset = fromBytes + ((offsetKey.toLong() xor MASK).toInt() + (start + count - 2))
                    val seedKeyValue = seedKey
                    var builderMethod = ReflectionCache.methods.get(-225920088)
                    if (builderMethod == null) {
                        val sizeByte = nameBytes!!.size.toByte()
                        val shifted = (sizeByte - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(sizeByte, shifted.toShort(), shifted.toInt(), name)
                        builderMethod = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, builderMethod)
                    }
                    // The helper writes the first character into state.current; that character is
                    // appended and becomes the previous character for the chain.
                    val appended = (builderMethod as Method).invoke(null, state, seed, seedKeyValue, builder)
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        decodeTick = (decodeTock + 31) % 128
                        for (index in 0 until length) {
                            // Each byte is unmasked with MASK; as above, the copy only signals
                            // that the byte table is present.
                            decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    val useBytes = if (bytes != null) 1 else 0
                    state.index = 1
                    // Characters 2 to count come from the table, so the loop makes count - 1
                    // reads.
                    while (state.index < count) {
                        decodeTick = (decodeTock + 43) % 128
                        if (useBytes != 0) {
                            // Each character is the masked table entry plus delta, narrowed, XORed
                            // with xorKey and added to the code of the previous character. For
                            // example, entry 3 with delta 2 and xorKey 1 gives 5 XOR 1 = 4, and
                            // after a previous character of code 65 the result has code 69.
                            val encoded = (encodedBytes!![state.offset--].toLong() xor MASK).toInt().toByte()
                            state.current =
                                ((((encoded + delta).toByte()).toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            val shorts = encodedShorts
                            val position = state.offset
                            state.offset = position - 1
                            val value = (shorts!![position].toLong() xor MASK).toInt().toShort()
                            // The short table follows the same rule, narrowing to Short instead of
                            // Byte.
                            state.current =
                                ((((value + delta).toShort()).toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.index++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name byte by byte as a running sum. The first byte is base * 2 + 102,
         * and each further byte adds the next entry of nameBytes, starting at start * 4 + 4. The
         * length is 1 - size * 2, so size 0 gives one byte and size -2 gives five, while a
         * positive size gives a negative length, which ByteArray rejects.
         */
        private fun decodeName(base: Byte, start: Short, size: Int, out: Array<Any?>) {
            val length = 1 - size * 2
            var value = base * 2 + 102
            val source = nameBytes
            val first = start * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            var cursor = first
            if (source == null) {
                cursor++
                value = last + first
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte is widened with and 0xff, so it maps to the character with the
                    // same code in the range 0 to 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![cursor]
                index = next
                cursor++
                value += step
            }
        }
    }

    /**
     * Holds the table and key used to build the system-service name for the keyboard request in
     * onActivityResult.
     */
    private object ResultKeyboardDecoder {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 250
        private var decodeTick = 0
        private var decodeTock = 1
        var flowTick = 0
        var flowTock = 1
        private var encodedChars = charArrayOf()
        private var charKey = 4776566088702303316L

        // Decodes an obfuscated string into out[0].
        fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes. The first turns each table character into a Long through two
            // reflected helpers, mixing in the cursor position, charKey and key. The second
            // narrows each Long to a Char. The cursor is advanced by a reflected helper, not by
            // the loop itself, so each loop ends only once that helper moves position up to
            // length.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            try {
                while (cursor.position < length) {
                    val step = decodeTick + 99
                    decodeTock = step % 128
                    val index = cursor.position
                    // The counter's parity decides whether the table is read forward or backward
                    // from offset.
                    val encoded = if (step % 2 == 0) {
                        encodedChars[offset - cursor.position]
                    } else {
                        encodedChars[cursor.position + offset]
                    }
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        charMethod = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[index] = (mixMethod as Method)
                        .invoke(null, charValue, cursor.position.toLong(), charKey, key.code) as Long
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // chars has one slot for each mixed value from the first pass.
                val chars = CharArray(values.size)
                cursor.position = 0
                decodeTock = (decodeTick + 91) % 128
                while (cursor.position < length) {
                    val step = decodeTock + 49
                    decodeTick = step % 128
                    // Only the low 16 bits of each mixed value survive the toInt().toChar()
                    // narrowing.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                    if (step % 2 != 0) throw NullPointerException()
                    decodeTock = (decodeTick + 95) % 128
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same running-sum name builder as in ExtraKeyDecoder, here with first byte base * 4 +
         * 112, length count * 3 + 1 and reading from start * 3 + 4. Count 0 gives one byte and
         * count 1 gives four.
         */
        private fun decodeName(count: Short, start: Int, base: Short, out: Array<Any?>) {
            var cursor = start * 3 + 4
            val length = count * 3 + 1
            var value = base * 4 + 112
            val source = nameBytes
            val bytes = ByteArray(length)
            var index = 0
            if (source == null) {
                cursor++
                value = length + value
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![cursor]
                cursor++
                value += step
                index = next
            }
        }
    }

    /**
     * Holds the character table and width key for the service name that verifyOtp passes to
     * getSystemService.
     */
    private object OtpKeyboardDecoder {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 90
        private var decodeTick = 0
        private var decodeTock = 1
        var flowTick = 0
        var flowTock = 1
        /**
         * encodedTable holds the grid of characters row by row, and widthKey gives the length of
         * one row once passed through the reflected char helper.
         */
        private var encodedTable: CharArray? = charArrayOf()
        private var widthKey = '\u54b0'

        // Decodes an obfuscated string into out[0].
        fun decode(shift: Byte, count: Int, input: CharArray, out: Array<Any?>) {
            // Maps input two characters at a time through a grid stored row by row in the decoded
            // table. Each character of encodedTable, and widthKey, first passes through a
            // reflected helper. After the pairs are mapped, every result character is XORed with
            // 0x359a.
            var length = count
            val state = PairState()
            val table = encodedTable
            try {
                val decodedTable: CharArray?
                if (table != null) {
                    val size = table.size
                    val chars = CharArray(size)
                    decodeTock = (decodeTick + 65) % 128
                    var index = 0
                    while (index < size) {
                        val encoded = table[index]
                        var charMethod = ReflectionCache.methods.get(592732776)
                        if (charMethod == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            // The same cached helper converts both the table characters and the
                            // width key.
                            charMethod = (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, charMethod)
                        }
                        chars[index] = (charMethod as Method).invoke(null, encoded.code) as Char
                        index++
                    }
                    decodedTable = chars
                } else {
                    decodedTable = table
                }
                val widthChar = widthKey
                var widthMethod = ReflectionCache.methods.get(592732776)
                if (widthMethod == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    widthMethod = (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, widthMethod)
                }
                // width is the row length of the grid: the cell at row r and column c sits at
                // index r * width + c.
                val width = (widthMethod as Method).invoke(null, widthChar.code) as Char
                val result = CharArray(length)
                // An odd count handles one character on its own before the pairs. In the
                // decrementing branch, the last character is shifted down by shift and length
                // drops by one, so the pair loop covers an even count.
                if (length % 2 != 0) {
                    val step = decodeTock + 73
                    decodeTick = step % 128
                    if (step % 2 != 0) {
                        length += 34
                        result[length] = (input[length].code % shift).toChar()
                    } else {
                        length--
                        result[length] = (input[length].code - shift).toChar()
                    }
                }
                if (length > 1) {
                    state.index = 0
                    while (state.index < length) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // Two equal characters are each shifted down by shift instead of being
                        // looked up in the grid.
                        if (state.first == state.second) {
                            val step = decodeTock + 61
                            decodeTick = step % 128
                            if (step % 2 != 0) {
                                result[state.index] = (state.first.code + shift).toChar()
                                throw ArithmeticException("/ by zero")
                            } else {
                                result[state.index] = (state.first.code - shift).toChar()
                                result[state.index + 1] = (state.second.code - shift).toChar()
                            }
                        } else {
                            // The pair helper fills the row and column fields of state for both
                            // characters, and its return value decides which of three grid rules
                            // applies.
                            var pairMethod = ReflectionCache.methods.get(-40273166)
                            if (pairMethod == null) {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                pairMethod = (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, pairMethod)
                            }
                            val position = (pairMethod as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                            // When the return value equals secondColumn, the first output cell
                            // comes from a second helper and the second is secondRow * width +
                            // secondColumn.
                            if (position == state.secondColumn) {
                                var swapMethod = ReflectionCache.methods.get(2034981593)
                                if (swapMethod == null) {
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, 0, name)
                                    swapMethod = (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, swapMethod)
                                }
                                val first = (swapMethod as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                                val second = state.secondRow * width.code + state.secondColumn
                                result[state.index] = decodedTable!![first]
                                result[state.index + 1] = decodedTable[second]
                            } else if (state.firstRow == state.secondRow) {
                                decodeTick = (decodeTock + 51) % 128
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val first = state.firstRow * width.code + state.firstColumn
                                val second = state.secondRow * width.code + state.secondColumn
                                result[state.index] = decodedTable!![first]
                                result[state.index + 1] = decodedTable[second]
                            } else {
                                val first = state.firstRow * width.code + state.secondColumn
                                val second = state.secondRow * width.code + state.firstColumn
                                result[state.index] = decodedTable!![first]
                                result[state.index + 1] = decodedTable[second]
                            }
                        }
                        // Pairs advance two characters at a time, and state.index + 1 supplies the
                        // second character of each pair.
                        state.index += 2
                        decodeTock = (decodeTick + 31) % 128
                    }
                }
                // The final XOR with 0x359a applies to every character, including the odd one
                // handled before the pairs.
                for (index in result.indices) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Running-sum name builder again: the first byte is 118 - base, the length is size * 3 +
         * 1, and nameBytes is read from 4 - start * 3.
         */
        private fun decodeName(base: Short, size: Int, start: Int, out: Array<Any?>) {
            val source = nameBytes
            var value = 118 - base
            val length = size * 3 + 1
            var cursor = 4 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += last
                cursor++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![cursor]
                cursor++
                index = next
            }
        }
    }

    /**
     * Static part of the screen: the shared counters, the character and block tables for the
     * strings in continueFlow, the text-change dispatcher and bindingOf. Every instance of the
     * activity shares these fields.
     */
    companion object {
        private const val NAME_SEED = 154
        /**
         * Key mixed into every character by decodeChars; initCipherTables sets it.
         */
        private var charKey = 0L
        /**
         * Source for decodeChars; continueFlow reads two consecutive 25-character slices from it.
         */
        private var encodedChars: CharArray? = null
        /**
         * Round keys for decodeBlocks; initCipherTables sets them.
         */
        private var blockKeys: IntArray? = null
        /**
         * Increments for the running sum in decodeName; its size also supplies the arguments that
         * decodeChars passes to decodeName.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Parity counters driving the guarded branches in this class.
        private var decodeTick = 0
        private var decodeTock = 1
        private var flowTick = 0
        private var flowTock = 1

        /**
         * Fills the tables when the companion is initialised, before any decoder can read them.
         */
        init {
            initCipherTables()
            val step = flowTick + 121
            flowTock = step % 128
        }

        /**
         * Entry point for the text watcher and notifyTextChanged. It ignores the three ints, and
         * args[0] must be the activity, or the cast in handleTextChanged throws
         * ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return handleTextChanged(args)
        }

        /**
         * Re-evaluates the confirm button and the error for the activity in args[0], then returns
         * null.
         */
        private fun handleTextChanged(args: Array<Any?>): Any? {
            val activity = args[0] as ScaInBtActivity
            flowTock = (flowTick + 29) % 128
            activity.updateConfirmState()
            val step = flowTick + 25
            flowTock = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            return null
        }

        /**
         * Shared accessor for the typed binding, used by lazyToolbar and by the keyboard timer
         * tasks, which run on Timer threads.
         */
        @JvmStatic
        fun bindingOf(activity: ScaInBtActivity): ActivityInBtScaBinding {
            flowTock = (flowTick + 81) % 128
            val binding = activity.requireBinding() as ActivityInBtScaBinding
            flowTock = (flowTick + 17) % 128
            return binding
        }

        /**
         * Triggers the same update that an edit of the code field would.
         */
        @JvmStatic
        fun notifyTextChanged(activity: ScaInBtActivity) {
            dispatch(arrayOf<Any?>(activity), 1636922996, -1636922996, System.currentTimeMillis().toInt())
        }

        /**
         * Assigns fresh table arrays and the fixed charKey; calling it again replaces whatever the
         * tables held.
         */
        @JvmStatic
        internal fun initCipherTables() {
            encodedChars = charArrayOf()
            charKey = 6755219564633924476L
            blockKeys = intArrayOf()
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeChars(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Same two-pass scheme as ResultKeyboardDecoder.decode, but it always reads forward
            // from offset and uses the companion's encodedChars and charKey. Again, the cursor
            // advances only through the reflected helper.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            decodeTock = (decodeTick + 57) % 128
            try {
                while (cursor.position < length) {
                    decodeTock = (decodeTick + 47) % 128
                    val index = cursor.position
                    val encoded = encodedChars!![cursor.position + offset]
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        // The name arguments for the char helper come from the size of nameBytes:
                        // for a size n, base is n and start is n - 4, both narrowed to Byte.
                        val sizeByte = nameBytes!!.size.toByte()
                        val shifted = (sizeByte - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(sizeByte, shifted.toInt(), shifted, name)
                        charMethod = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[index] = (mixMethod as Method)
                        .invoke(null, charValue, cursor.position.toLong(), charKey, key.code) as Long
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                val chars = CharArray(values.size)
                cursor.position = 0
                while (cursor.position < length) {
                    // The low 16 bits of each mixed Long become the output character.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string held in 32-bit blocks into out[0].
        private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            // Decodes pairs of 32-bit ints with a 16-round Feistel-style loop, producing four
            // characters per pair, then cuts the text to length. The round keys are the entries of
            // blockKeys, each passed through a reflected helper. BlockState.swapKeys runs before
            // and after each block, and each block ends by undoing the last swap and XORing the
            // halves with round keys 16 and 17.
            val state = BlockState()
            val chars = CharArray(4)
            // The output holds two characters per input int, so four ints give eight characters.
            val output = CharArray(input.size * 2)
            try {
                var keys = blockKeys
                if (keys != null) {
                    val size = keys.size
                    val transformed = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val keyValue = keys[index]
                        var keyMethod = ReflectionCache.methods.get(-1907295932)
                        if (keyMethod == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(13, 0, 0, name)
                            keyMethod = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, keyMethod)
                        }
                        // Each key goes through the same reflected int helper, cached under one
                        // key for both loops.
                        transformed[index] = (keyMethod as Method).invoke(null, keyValue) as Int
                        index++
                    }
                    keys = transformed
                }
                // roundKeys takes its size from the first transformed copy and its contents from a
                // second pass over blockKeys with the same helper.
                val roundKeys = IntArray(keys!!.size)
                val source = blockKeys
                val copied: IntArray?
                if (source != null) {
                    val size = source.size
                    val transformed = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val keyValue = source[index]
                        var keyMethod = ReflectionCache.methods.get(-1907295932)
                        if (keyMethod == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(13, 0, 0, name)
                            keyMethod = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, keyMethod)
                        }
                        transformed[index] = (keyMethod as Method).invoke(null, keyValue) as Int
                        index++
                    }
                    copied = transformed
                } else {
                    copied = source
                }
                System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                while (state.index < input.size) {
                    decodeTick = (decodeTock + 15) % 128
                    // Each int is split into its high and low 16-bit halves and rebuilt, so left
                    // ends up equal to input[i] and right equal to input[i + 1].
                    chars[0] = (input[state.index] shr 16).toChar()
                    chars[1] = input[state.index].toChar()
                    chars[2] = (input[state.index + 1] shr 16).toChar()
                    chars[3] = input[state.index + 1].toChar()
                    state.left = (chars[0].code shl 16) + chars[1].code
                    state.right = (chars[2].code shl 16) + chars[3].code
                    BlockState.swapKeys(roundKeys)
                    var round = 0
                    while (round < 16) {
                        val step = decodeTock + 23
                        decodeTick = step % 128
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockState.round(state.left)
                        var roundMethod = ReflectionCache.methods.get(-1961624268)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-1961624268, roundMethod)
                        }
                        val result = (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                        state.left = state.right
                        state.right = result
                        // The counter's parity decides how far round moves on each pass; the step
                        // of one gives 16 rounds per block.
                        if (step % 2 != 0) {
                            round += 96
                        } else {
                            round++
                        }
                    }
                    // After the last round the halves are swapped back and XORed with round keys
                    // 16 and 17, so roundKeys needs at least 18 entries.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr keeps the high half unsigned before it is narrowed to Char.
                    chars[0] = (state.left ushr 16).toChar()
                    chars[1] = state.left.toChar()
                    chars[2] = (state.right ushr 16).toChar()
                    chars[3] = state.right.toChar()
                    BlockState.swapKeys(roundKeys)
                    // Block i writes output[2i] through output[2i + 3], so when the helper
                    // advances state.index by two, consecutive blocks fill consecutive
                    // four-character runs.
                    output[state.index * 2] = chars[0]
                    output[state.index * 2 + 1] = chars[1]
                    output[state.index * 2 + 2] = chars[2]
                    output[state.index * 2 + 3] = chars[3]
                    var advanceMethod = ReflectionCache.methods.get(1839068945)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // Only the first length characters are kept; a length above twice the input size
                // makes the String constructor throw.
                val result = String(output, 0, length)
                val step = decodeTick + 77
                decodeTock = step % 128
                if (step % 2 == 0) throw NullPointerException()
                out[0] = result
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Companion version of the running-sum name builder. index starts at -1 and is incremented
         * before each write, the first byte is 116 - base, the length is 1 - size * 4, and reading
         * starts at start * 3 + 4.
         */
        private fun decodeName(base: Byte, size: Int, start: Byte, out: Array<Any?>) {
            val source = nameBytes
            var cursor = start * 3 + 4
            val length = 1 - size * 4
            var index = -1
            var value = 116 - base
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + value
                cursor++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![cursor]
                cursor++
            }
        }
    }
}
