/*
 * Runs an e-mail verification screen: it shows the entered address in bold, counts down until a
 * new code may be requested, checks the typed code and, when the code is accepted, saves the
 * address. State for the UI is held in state flows (details text, timer text, button state), and
 * one-off events go out on shared flows (clear input, code error, success, summary notice).
 * Errors, loading, keyboard and navigation are passed to the activity view model. The init block
 * starts a countdown. Each successful resend starts it again, and a rejected code cancels it. Once
 * a code is accepted, back presses are ignored unless saving the address then fails.
 */
package app.pago.rca.ui.email.validationScreen

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import common.EmailRepository
import common.StringProvider
import common.TimerUseCase
import common.textAfterToken
import common.textBeforeToken
import o.UserProfileRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

/**
 * initialCountDownMillis is read only by init. The details text is appended to whatever the
 * supplied builder already holds, and the bold span is placed using lengths measured at the time
 * it is added.
 */
class EmailValidationViewModel(
    private val filledInEmail: String,
    private val activityViewModel: PagoActivityViewModel,
    private val emailValidationRepository: EmailRepository,
    private val userProfileRepository: UserProfileRepository,
    private val actionTimerUseCase: TimerUseCase,
    private val stringWrapper: StringProvider,
    private val validationSuccessAutoDismissDurationMillis: Long,
    initialCountDownMillis: Long,
    private val validationDetailsStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
) : ViewModel() {

    /**
     * Both stay null unless set from outside. onFinish and stopCountDownTimerOnError publish them
     * as the timer text, so while they are unset the timer text becomes null.
     */
    var resendValidationCodeOnTimerFinish: SpannableStringBuilder? = null
    var resendValidationCodeOnError: SpannableStringBuilder? = null

    /**
     * Set to true once the server accepts the code and reset only when saving the address fails.
     * handleBackPress does nothing while it is true.
     */
    private var isBackActionBlocked = false
    /**
     * Set from outside and read only after a successful save, to decide whether
     * notifyRcaSummaryEvent fires.
     */
    var isRcaSummaryInBackStack = false
    private val _validationDetails = MutableStateFlow<SpannableStringBuilder?>(null)
    val validationDetails: StateFlow<SpannableStringBuilder?> = _validationDetails.asStateFlow()

    private val _validationCode = MutableStateFlow<String?>(null)

    // The code can be submitted once it has six characters, whitespace not counted
    val isButtonEnabled = _validationCode.map {
        // For example, "123 456" counts as six characters and enables the button, while "12345" or
        // null does not.
        it?.filterNot { symbol -> symbol.isWhitespace() }?.length == 6
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )
    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing is collecting
     * is dropped.
     */
    private val _clearCodeInput = MutableSharedFlow<Unit>()
    val clearCodeInput: SharedFlow<Unit> = _clearCodeInput.asSharedFlow()

    private val _validationTimerText = MutableStateFlow<CharSequence?>(null)
    val validationTimerText: StateFlow<CharSequence?> = _validationTimerText.asStateFlow()

    private val _showValidationCodeErrorEvent = MutableSharedFlow<Int>()
    val showValidationCodeErrorEvent: SharedFlow<Int> = _showValidationCodeErrorEvent.asSharedFlow()

    private val _showSuccessMessageEvent = MutableSharedFlow<Unit>()
    val showSuccessMessageEvent: SharedFlow<Unit> = _showSuccessMessageEvent.asSharedFlow()

    private val _notifyRcaSummaryEvent = MutableSharedFlow<Unit>()
    val notifyRcaSummaryEvent: SharedFlow<Unit> = _notifyRcaSummaryEvent.asSharedFlow()

    init {
        initValidationDetailsText()
        startCountDownTimer(initialCountDownMillis)
    }

    private fun startCountDownTimer(millisInFuture: Long) {
        actionTimerUseCase.startTimer(millisInFuture, ::onTick, ::onFinish)
    }

    private fun onTick(millisUntilFinished: Long) {
        val pattern = actionTimerUseCase.formatTime(millisUntilFinished)
        // The whole-hour count picks the format: 3,900,000 ms is 1 hour, so the hours string is
        // used, while 3,540,000 ms is 0 hours, so the minutes string is used.
        _validationTimerText.value = if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) > 0) {
            stringWrapper.getString(
                R.string.pago_email_validation_countdown_timer_hours,
                pattern
            )
        } else {
            stringWrapper.getString(
                R.string.pago_email_validation_countdown_timer_minutes,
                pattern
            )
        }
    }

    private fun onFinish() {
        _validationTimerText.value = resendValidationCodeOnTimerFinish
    }

    // Builds the info text with the entered e-mail address in bold
    private fun initValidationDetailsText() {
        val validationDetailsText =
            stringWrapper.getString(R.string.pago_email_validation_info, filledInEmail)
        validationDetailsStringBuilder.append(
            textBeforeToken(
                validationDetailsText,
                filledInEmail
            )
        )
        // The email's start offset is recorded before the email is appended, so the bold span
        // covers exactly the email. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of
        // the email would become bold and text added after it would not.
        val emailStartIndex = validationDetailsStringBuilder.length
        validationDetailsStringBuilder.append(filledInEmail)
        validationDetailsStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            emailStartIndex,
            validationDetailsStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // append returns the builder itself, so the flow holds the same mutable builder rather
        // than a snapshot.
        _validationDetails.value = validationDetailsStringBuilder.append(
            textAfterToken(
                validationDetailsText,
                filledInEmail
            )
        )
    }

    fun resendEmailValidationCode() {
        viewModelScope.launch {
            // Old input is cleared before the request starts, so digits typed before the resend
            // are not kept.
            _clearCodeInput.emit(Unit)
            emailValidationRepository.sendValidationCode(filledInEmail).collectLatest { result ->
                when (result) {
                    is PagoResult.Error -> {
                        activityViewModel.handlePagoError(result)
                    }

                    is PagoResult.Loading -> {
                        activityViewModel.displayLoading(result.isLoading)
                    }

                    is PagoResult.Success -> {
                        // When no e-mail was sent, the server must supply both the error screen
                        // and the block time. requireNotNull throws if either one is missing.
                        val millisInFuture = if (!result.data.emailSent) {
                            showResendValidationCodeBlockedError(
                                requireNotNull(
                                    result.data.errorScreen
                                )
                            )
                            actionTimerUseCase.resendBlockedMillis(
                                requireNotNull(
                                    result.data.resendBlocked
                                )
                            )
                        } else {
                            // When the e-mail was sent, the server's block time is used if
                            // present. Otherwise the countdown is 5 minutes, which is 300,000 ms.
                            result.data.resendBlocked?.let {
                                actionTimerUseCase.resendBlockedMillis(it)
                            } ?: TimeUnit.MINUTES.toMillis(DEFAULT_RESEND_MINUTES)
                        }
                        startCountDownTimer(millisInFuture)
                    }
                }
            }
        }
    }

    private fun showResendValidationCodeBlockedError(errorData: PagoErrorResponse) {
        viewModelScope.launch {
            activityViewModel.handlePagoError(errorData)
        }
    }

    /**
     * Emitting the same string as the current value does not make isButtonEnabled recompute,
     * because the state flow ignores equal values.
     */
    fun updateValidationCode(code: String) {
        viewModelScope.launch {
            _validationCode.emit(code)
        }
    }

    fun validateInputCode() {
        // Does nothing unless the derived button state says six non-space characters are present.
        if (isButtonEnabled.value) {
            viewModelScope.launch {
                val enteredCode = requireNotNull(_validationCode.value)
                // Clearing the stored code makes isButtonEnabled turn false once the mapping runs.
                // This blocks a repeat submit, and after a rejected code the user has to type a
                // new one.
                _validationCode.value = null
                emailValidationRepository.validateCode(enteredCode).collectLatest { result ->
                    when (result) {
                        is PagoResult.Error -> {
                            activityViewModel.handlePagoError(result)
                            activityViewModel.displayLoading(false)
                        }

                        is PagoResult.Loading -> {
                            activityViewModel.displayLoading(result.isLoading)
                        }

                        is PagoResult.Success -> {
                            activityViewModel.hideKeyboard()
                            // A true value means the server accepted the code. Back presses are
                            // blocked before the save starts, so the user cannot leave partway
                            // through it.
                            if (result.data) {
                                isBackActionBlocked = true
                                saveEmailAddress()
                            } else {
                                // A wrong code stops the countdown and shows the error-specific
                                // resend text in its place.
                                stopCountDownTimerOnError()
                                showValidationCodeInputError()
                                activityViewModel.displayLoading(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveEmailAddress() {
        viewModelScope.launch {
            userProfileRepository.saveEmail(filledInEmail).collect { result ->
                when (result) {
                    is PagoResult.Error -> {
                        isBackActionBlocked = false
                        activityViewModel.handlePagoError(result)
                    }

                    is PagoResult.Loading -> {
                        // Only the end of loading is forwarded. The save never turns the indicator
                        // on by itself.
                        if (!result.isLoading) {
                            activityViewModel.displayLoading(result.isLoading)
                        }
                    }

                    is PagoResult.Success -> {
                        // On success, the success message event fires first, then the optional
                        // summary notice, and only after the configured delay does the screen pop
                        // back to emailInputFragment.
                        showSuccessMessage()
                        notifyRcaSummaryScreen()
                        autoDismissScreen()
                    }
                }
            }
        }
    }

    private suspend fun showSuccessMessage() {
        _showSuccessMessageEvent.emit(Unit)
    }

    private suspend fun notifyRcaSummaryScreen() {
        if (isRcaSummaryInBackStack) {
            _notifyRcaSummaryEvent.emit(Unit)
        }
    }

    private suspend fun autoDismissScreen() {
        delay(validationSuccessAutoDismissDurationMillis)
        // This runs only after the delay, so the success message stays visible for
        // validationSuccessAutoDismissDurationMillis first.
        activityViewModel.popBackStackTo(R.id.emailInputFragment, true)
    }

    private fun stopCountDownTimerOnError() {
        actionTimerUseCase.cancelTimer()
        _validationTimerText.value = resendValidationCodeOnError
    }

    private fun showValidationCodeInputError() {
        viewModelScope.launch {
            _showValidationCodeErrorEvent.emit(R.string.pago_email_validation_code_error)
        }
    }

    fun handleBackPress() {
        if (!isBackActionBlocked) {
            viewModelScope.launch {
                activityViewModel.navigateUp()
            }
        }
    }

    public override fun onCleared() {
        // Cancelling here stops further timer callbacks once the view model is cleared.
        actionTimerUseCase.cancelTimer()
        super.onCleared()
    }

    companion object {
        // Countdown used when the server sends no resend block time
        private const val DEFAULT_RESEND_MINUTES: Long = 5L
    }

}
