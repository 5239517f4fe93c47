/*
 * Renders the insurance landing screen and turns view-model state and user actions into
 * navigation. Content reads the loading, button-enabled, banner and notice values from the view
 * model and wraps each user action in a remembered lambda. Each lambda either sends an Event
 * through eventSink or calls a navigation callback, and all of them go to InsuranceLayout. Effects
 * return through handleEffect, which runs the base handling first and then starts the RCA flow,
 * opens a step, shows travel policies or navigates. The companion's decode and decodeMethodName
 * rebuild strings at run time and cache their reflective Method lookups in
 * CipherSupport.methodCache.
 */
package core

import o.ScreenScaffold
import app.BackPressHandler
import androidx.activity.compose.BackHandler
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telreno.network.error.ErrorException
import core.InsuranceContract.Effect
import core.InsuranceContract.Effect.Navigation
import core.InsuranceContract.Event
import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CreditInsuranceEligibilityException
import ro.fenbeto.repository.error.api.CreditInsurancePoliciesAlreadyExistException
import ro.fenbeto.repository.error.api.travelinsurance.TravelEligibilityException
import ro.fenbeto.repository.error.base.ApiErrorException
import java.lang.reflect.Method
import app.BaseComposeScreen as BaseScreen

/**
 * The type arguments bind the screen to InsuranceViewModel and to InsuranceContract's Event and
 * Effect types.
 */
class InsuranceScreen : BaseScreen<InsuranceViewModel, Event, Effect, Any?>() {

    @Composable
    override fun Content() {
        // Keyed on the screen instance, so BackHandler gets the same lambda across recompositions.
        // The lambda gets a navigation callback from BaseScreen.call, using this screen and its
        // identity hash, and invokes it with Navigation.Back.
        val onClose = remember(this) {
            {
                val screen = this@InsuranceScreen
                (BaseScreen.call(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Navigation) -> Unit)
                    .invoke(Navigation.Back)
            }
        }
        // Enabled is fixed at true, so system back is always intercepted while this screen is
        // composed and takes the same Navigation.Back path as the top bar.
        BackHandler(true, onClose)
        // Each of these calls reads the view model's current value for that state during
        // composition.
        val isLoading = viewModel().loading().current()
        val primaryEnabled = viewModel().primaryEnabled().current()
        val secondaryEnabled = viewModel().secondaryEnabled().current()
        val model = viewModel()
        // The banner state comes from InsuranceViewModel.call with the view model and its identity
        // hash, cast to a StateValue of a Boolean, a String and a click callback.
        val banner = (InsuranceViewModel.call(arrayOf<Any?>(model), -1031033855, 1031033855, System.identityHashCode(model)) as StateValue<Triplet<Boolean, String, () -> Unit>>)
            .current()
        val notice = viewModel().notice().current()
        // Built the same way as onClose; this instance is the one passed on to the top bar.
        val onBack = remember(this) {
            {
                val screen = this@InsuranceScreen
                (BaseScreen.call(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Navigation) -> Unit)
                    .invoke(Navigation.Back)
            }
        }
        // Button taps become events for the view model instead of navigating here, so the view
        // model decides the outcome.
        val onPrimaryClick = remember(this) { { eventSink().invoke(Event.PrimaryActionClicked) } }
        val onSecondaryClick = remember(this) { { eventSink().invoke(Event.SecondaryActionClicked) } }
        // The info action skips the view model and resolves the navigation callback directly, like
        // the back actions.
        val onInfoClick = remember(this) {
            {
                val screen = this@InsuranceScreen
                (BaseScreen.call(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Navigation) -> Unit)
                    .invoke(Navigation.Info)
            }
        }
        val onPoliciesClick = remember(this) { { eventSink().invoke(Event.PoliciesClicked) } }
        val onBannerClick = remember(this) { { eventSink().invoke(Event.BannerClicked) } }
        val onNoticeClick = remember(this) { { eventSink().invoke(Event.NoticeClicked) } }
        // Arguments are positional, so their order must match InsuranceLayout's parameter list
        // exactly.
        InsuranceLayout(
            isLoading,
            primaryEnabled,
            secondaryEnabled,
            banner,
            notice,
            onBack,
            onPrimaryClick,
            onSecondaryClick,
            onInfoClick,
            onPoliciesClick,
            onBannerClick,
            onNoticeClick,
        )
    }

    @Composable
    private fun InsuranceLayout(
        isLoading: Boolean,
        primaryEnabled: Boolean,
        secondaryEnabled: Boolean,
        banner: Triplet<Boolean, String, out () -> Unit>,
        notice: Pair<Boolean, String>,
        onBack: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onInfoClick: () -> Unit,
        onPoliciesClick: () -> Unit,
        onBannerClick: () -> Unit,
        onNoticeClick: () -> Unit,
    ) {
        // Remembered without a key, so it is created once with INITIAL and then shared by the top
        // bar and the content.
        val layoutState = remember { LayoutStates.create(LayoutState.INITIAL) }
        // The scaffold receives isLoading separately from the content, so the loading state is
        // applied around both slots.
        ScreenScaffold(
            topBar = { InsuranceTopBar(layoutState, onBack) },
            content = {
                InsuranceContent(
                    banner,
                    onBannerClick,
                    notice,
                    onNoticeClick,
                    primaryEnabled,
                    secondaryEnabled,
                    layoutState,
                    onPrimaryClick,
                    onSecondaryClick,
                    onInfoClick,
                    onPoliciesClick,
                )
            },
            isLoading = isLoading,
        )
    }

    /**
     * Calling super first lets the base class handle every effect before the screen-specific
     * routing below; effects not listed fall to else and get no further handling here.
     */
    override suspend fun handleEffect(effect: Effect) {
        super.handleEffect(effect)
        when (effect) {
            is Effect.StartPagoRca -> {
                // Both start empty, so if no link key matches, the RCA terms are built with empty
                // strings.
                var termsAndConditions = ""
                var accessibilityLink = ""
                // Links are scanned in order, and a later link with the same key overwrites an
                // earlier match.
                for (link in effect.links()) {
                    val key = link.key()
                    // Keys are matched by hash code first, then by their decoded value.
                    when (key.hashCode()) {
                        // A matching hash alone never assigns a value; the key must also equal the
                        // decoded string, so a hash collision cannot pick the wrong link.
                        83209 -> {
                            val out = arrayOfNulls<Any>(1)
                            decode(byteArrayOf(), intArrayOf(), false, out)
                            if (key == (out[0] as String).intern()) {
                                termsAndConditions = link.value()
                            }
                        }
                        403484520 -> {
                            val out = arrayOfNulls<Any>(1)
                            decode(byteArrayOf(), intArrayOf(), true, out)
                            if (key == (out[0] as String).intern()) {
                                accessibilityLink = link.value()
                            }
                        }
                        2047680325 -> {
                            val out = arrayOfNulls<Any>(1)
                            decode(byteArrayOf(1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1), intArrayOf(), true, out)
                            if (key == (out[0] as String).intern()) {
                                link.value()
                            }
                        }
                    }
                }
                // The terms are stored in CommonApp before startFlow is called.
                CommonApp.pagoRcaTerms().update(app.pago.rca.sdkApi.models.PagoRcaTerms(termsAndConditions, accessibilityLink))
                // The cast throws ClassCastException if the screen's context is not an Activity.
                app.pago.rca.PagoRcaManager.startFlow(context() as Activity)
            }
            is Effect.ResumeStep -> {
                // The step picks the destination; see openStep for the mapping and its fallback.
                openStep(effect.step())
            }
            is Effect.ShowTravelPolicies -> {
                showTravelPolicies(effect.policies())
            }
            is Effect.OpenDetails -> {
                navigator().invoke(Navigation.Details)
            }
            is Effect.OpenOverview -> {
                navigator().invoke(Navigation.Overview)
            }
            is Effect.Close -> {
                navigator().invoke(Navigation.Back)
            }
            else -> Unit
        }
    }

    /**
     * Navigates only when there is something to list; for example, an empty policy list with no
     * unfinished policy sends StartTravelInsurance instead. A null list with an unfinished policy
     * still navigates, carrying the whole model.
     */
    private fun showTravelPolicies(model: TravelInsurancePoliciesModel) {
        if (model.policyResponseList.isNullOrEmpty() && model.unfinishedPolicy == null) {
            eventSink().invoke(Event.StartTravelInsurance)
            return
        }
        navigator().invoke(Navigation.TravelPolicies(model))
    }

    /**
     * Both ELIGIBILITY_STEP and TERMS_AND_CONDITIONS_STEP open Eligibility, and any step not
     * listed also falls back to Eligibility.
     */
    private fun openStep(step: InsuranceStep) {
        when (step) {
            InsuranceStep.ELIGIBILITY_STEP,
            InsuranceStep.TERMS_AND_CONDITIONS_STEP -> { navigator().invoke(Navigation.Eligibility) }
            InsuranceStep.ANALYSIS_STEP -> { navigator().invoke(Navigation.Analysis) }
            InsuranceStep.POLICY_PERIOD_STEP -> { navigator().invoke(Navigation.PolicyPeriod) }
            InsuranceStep.OFFER_STEP -> { navigator().invoke(Navigation.Offer) }
            InsuranceStep.VALIDATE_EMAIL_STEP -> { navigator().invoke(Navigation.EmailValidation) }
            InsuranceStep.INSURANCE_DOCUMENTS_STEP -> { navigator().invoke(Navigation.Documents) }
            InsuranceStep.PAYMENT_STEP -> { navigator().invoke(Navigation.Payment) }
            else -> { navigator().invoke(Navigation.Eligibility) }
        }
    }

    /**
     * Travel eligibility errors send ShowError with the API message, or a localized fallback, and
     * keep onRetry. The two credit errors send ShowMessage with the exception message or the
     * app-string fallback, without onDismiss. Any other error, including null, goes to the base
     * implementation.
     */
    @Composable
    override fun ErrorContent(error: ErrorException?, onDismiss: () -> Unit, onRetry: () -> Unit) {
        when (error) {
            is TravelEligibilityException -> {
                eventSink().invoke(
                    Event.ShowError(
                        (error as ApiErrorException).apiError()?.message() ?: localizedString(R.string.an_error_occurred),
                        onRetry,
                    )
                )
            }
            is CreditInsuranceEligibilityException, is CreditInsurancePoliciesAlreadyExistException -> {
                eventSink().invoke(Event.ShowMessage(error.message ?: appString(R.string.an_error_occurred)))
            }
            else -> {
                super.ErrorContent(error, onDismiss, onRetry)
            }
        }
    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val maskedAlphabet: CharArray? = charArrayOf()

        // Rebuilds a string from the masked alphabet; the result is placed in out[0].
        private fun decode(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params holds start, length, shift and rotation in that order, so it must have at
            // least four entries.
            val cursor = MaskCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = maskedAlphabet
            // The first pass maps each character of maskedAlphabet through a reflectively called
            // one-argument static method into a new array; maskedAlphabet itself is not written.
            if (source != null) {
                val decoded = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val value = source[index]
                    val decodedValue = try {
                        // The Method is looked up once and cached under a fixed key, so later
                        // calls skip the class load and name rebuild.
                        var method = CipherSupport.methodCache.get(26989468)
                        if (method == null) {
                            val type = CipherSupport.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 14, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherSupport.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions; rethrowing the cause surfaces the
                        // original exception to callers.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedValue
                    index++
                }
                source = decoded
            }
            var result = CharArray(length)
            // Takes length characters from position start; start plus length must not exceed the
            // source size, or arraycopy throws.
            System.arraycopy(source, start, result, 0, length)
            if (mask != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    if (mask[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = result[cursor.position]
                        mixed[index] = try {
                            var method = CipherSupport.methodCache.get(1317125068)
                            if (method == null) {
                                val type = CipherSupport.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 10, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CipherSupport.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.position
                        val current = result[cursor.position]
                        mixed[index] = try {
                            var method = CipherSupport.methodCache.get(253592377)
                            if (method == null) {
                                val type = CipherSupport.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 11, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CipherSupport.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining uses the output character, not the input, as the next step's
                    // previous value.
                    previous = mixed[cursor.position]
                    // The loop never increments cursor.position itself; progress depends on this
                    // reflective call, which receives the cursor, advancing it.
                    try {
                        var method = CipherSupport.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CipherSupport.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation; for example, length 5, rotation 2 turns "abcde" into
            // "cdeab", with "ab" copied to indexes 3 to 4 and "cde" to 0 to 2. Rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reverses the buffer, so with length 3, index 0 takes result[2] and index 2 takes
            // result[0].
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts shift from each character code; for example, 'd' (100) with shift 3
            // becomes 'a' (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            // Only out[0] carries the result; decode writes no other slot.
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes; the result is placed in out[0].
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeMethodName(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes; for example, count 1 gives three bytes, starting with
            // seed + 97 and then subtracting nameBytes[4] and nameBytes[5] in turn when start is
            // 0.
            val size = count * 2 + 1
            val source = nameBytes
            var value = seed + 97
            var position = start * 2 + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no nameBytes, the first value becomes position minus value and position moves
            // one ahead.
            if (source == null) {
                index = 0
                value = position + -value
                position++
            } else {
                index = 0
            }
            // The current value is written before the end check, so for count 0 exactly one byte
            // is produced and nameBytes is never read.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte constructor turns each byte into a char with a zero
                    // high byte, which is why the suppressions are on this method.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }
    }
}
