package app

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import com.obmelia.hce.MatrixHCECard
import o.LivenessCaptureFragment_MembersInjector
import o.LivenessCaptureScreenLivenessCaptureResultBackCreator
import o.putFloat
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.settings.preference.BadgeViewPreference

class CardSettingsFragment : BasePreferenceFragment() {
    private val lazyHelper: Lazy<Any?>
    private var titlePreference: Preference? = null
    private var statusPreference: Preference? = null
    private var actionPreference: Preference? = null
    private var summaryPreference: Preference? = null
    private var badgePreference: BadgeViewPreference? = null
    private var detailsPreference: Preference? = null
    private var selectedCard: MatrixHCECard? = null
    private var toast: Toast? = null

    /**
     * ThreadMode.MAIN delivers this handler on the main thread, so hiding the loading state here
     * touches views on the right thread.
     */
    @LivenessCaptureScreenLivenessCaptureResultBackCreator(ActivityViewModelLazyKt = true, write = ThreadMode.MAIN)
    fun onCardDeleteFailedEvent(event: CardDeleteFailedEvent) {
        val logger = AppLogger.instance
        val reason = event.reason()
        // The helper returns its string through slot 0 of this one-element array, which is then
        // cast and interned.
        val prefixHolder = arrayOfNulls<Any>(1)
        stringFromTable(16.toByte(), -1196406060, -1041685898, 0.toShort(), -67, prefixHolder)
        // Kotlin string concatenation turns a null reason into the text "null", so the log line is
        // still written.
        val logMessage = (prefixHolder[0] as String).intern() + reason
        val tagHolder = arrayOfNulls<Any>(1)
        stringFromInts(intArrayOf(-377181060, 520317236, 1342298620, 513428506, 100225615, -1741625289), 12, tagHolder)
        AppLogger.dispatch(
            arrayOf<Any?>(logger, (tagHolder[0] as String).intern(), logMessage),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt().RemoteActionCompatParcelizer(event)
        hideLoading()
        // reason() is read again so the dialog gets its own fallback and the log keeps the raw
        // value.
        var message = event.reason()
        // A null reason becomes the generic error text, because showErrorDialog asserts the
        // message is non-null.
        if (message == null) {
            flowState = (flowSeed + 109) % 128
            message = getString(R.string.error_generic)
            flowState = (flowSeed + 91) % 128
        }
        showOnUiThread(message)
    }

    private fun dispatchToWeb(s: String) {
        flowState = (flowSeed + 23) % 128
        val companion = ScreenRouter.Companion
        val router = ScreenRouter.Companion.dispatch(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as ScreenRouter
        ScreenRequest.dispatch(
            arrayOf<Any?>(router.route(s)), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val step = flowState + 73
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun dispatchWithDialog(s: String) {
        val step = flowSeed + 47
        flowState = step % 128
        val companion = ScreenRouter.Companion
        val router = ScreenRouter.Companion.dispatch(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as ScreenRouter
        ScreenRequest.dispatch(
            arrayOf<Any?>(
                ScreenRouter.dispatch(
                    arrayOf<Any?>(router, s), 948408038, -948408023, System.identityHashCode(router)
                ) as ScreenRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun sendToDialog(s: String) {
        flowState = (flowSeed + 113) % 128
        val companion = ScreenRouter.Companion
        val router = ScreenRouter.Companion.dispatch(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as ScreenRouter
        val request = ScreenRouter.dispatch(
            arrayOf<Any?>(router), -1846817240, 1846817285, System.identityHashCode(router)
        ) as ScreenRequest
        val keyHolder = arrayOfNulls<Any>(1)
        stringFromInts(
            intArrayOf(
                -571934933, -121199976, 1333602447, -2088315487, 1487247567, 1922724449, 332018787, -281705206,
                -1494620730, -114952464, 1864917975, 146634864
            ), 24, keyHolder
        )
        ScreenRequest.dispatch(
            arrayOf<Any?>(
                ScreenRequest.dispatch(
                    arrayOf<Any?>(request, (keyHolder[0] as String).intern(), s),
                    334151375, -334151374, System.identityHashCode(request)
                ) as ScreenRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        val step = flowState + 23
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showOnUiThread(s: String?) {
        // activity!! throws if the fragment is detached when a delete failure arrives.
        this.activity!!.runOnUiThread {
            val step = flowState + 13
            flowSeed = step % 128
            showErrorDialog(this, s)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        flowState = (flowSeed + 47) % 128
    }

    private fun refreshCardState() {
        val step = flowSeed + 45
        flowState = step % 128
        if (step % 2 != 0) {
            AppFeatures.Companion.get().enabled()
            throw NullPointerException()
        }
        if (AppFeatures.Companion.get().enabled()) {
            // The card is read once into a local, so a later reassignment of selectedCard cannot
            // affect this check.
            selectedCard?.let { selectedCard ->
                if (CardChecks.isPending(selectedCard)) {
                    flowSeed = (flowState + 9) % 128
                    renderPendingCard()
                    return
                }
                applyCardState(CardChecks.cardState(selectedCard))
            }
        }
        val endStep = flowSeed + 81
        flowState = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Active, not excluded, and the only card on the device.
    private fun isCardUsable(card: MatrixHCECard): Boolean {
        val step = flowSeed + 79
        flowState = step % 128
        if (step % 2 != 0) {
            card.isActive()
            throw NullPointerException()
        }
        // This is false whenever the repository holds zero cards or more than one, even if this
        // card is active and not excluded.
        val usable = card.isActive() &&
                !CardChecks.isExcluded(card) &&
                CardRepository.Companion.get().cards().size == 1
        flowState = (flowSeed + 85) % 128
        return usable
    }

    private fun hasOtherMatchingCard(card: MatrixHCECard): Boolean {
        val step = flowSeed + 19
        flowState = step % 128
        val cards: Iterable<MatrixHCECard> = CardRepository.Companion.get().cards()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // With no cards at all, this check counts as passed.
        if (cards is Collection<*> && cards.isEmpty()) {
            return true
        }
        for (other in cards) {
            val loopStep = flowState + 87
            flowSeed = loopStep % 128
            if (loopStep % 2 == 0) {
                CardChecks.isEnrolled(other)
                throw ArithmeticException("/ by zero")
            }
            // Only enrolled cards are compared, and cards that are not enrolled never change the
            // result.
            if (!CardChecks.isEnrolled(other)) {
                continue
            }
            val otherKey = CardChecks.dispatch(
                arrayOf<Any?>(other), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?
            val cardKey = CardChecks.dispatch(
                arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?
            if (otherKey != cardKey) {
                val returnStep = flowSeed + 57
                flowState = returnStep % 128
                return returnStep % 2 != 0
            }
        }
        // This is reached when every enrolled card's key equals this card's key, including when
        // none are enrolled.
        return true
    }

    companion object {
        /**
         * Both counters start at 0 and only grow by positive constants before "% 128", so they
         * always stay within 0..127.
         */
        private var trimMemoryKeys: ShortArray? = null

        // Counters stepped on every branch throughout the class.
        @JvmField
        internal var flowState = 0

        @JvmField
        internal var flowSeed = 0

        @JvmStatic
        private fun showErrorDialog(fragment: CardSettingsFragment, message: String?) {
            // context!! requires the fragment to still be attached.
            val context = fragment.context!!
            val builder = InfoDialogBuilder.dispatch(
                arrayOf<Any?>(InfoDialogBuilder(context), fragment.getString(ro.fenbeto.pay.R.string.oops)),
                -136307863, 136307866, System.currentTimeMillis().toInt()
            ) as InfoDialogBuilder
            // message!! throws on null, so callers must pass a non-null message.
            InfoDialogBuilder.withPositiveButton(
                InfoDialogBuilder.withMessage(builder, null, message!!, 0.0f, 13),
                fragment.getString(ro.fenbeto.pay.R.string.ok),
                { },
                1
            ).show()
            val step = flowSeed + 107
            flowState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        internal fun advanceFlowCounters() {
            val step = flowState + 115
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // args: [0] the fragment, [1] the card
        @JvmStatic
        private fun completeCardValidation(args: Array<Any?>): Any? {
            // This expects exactly [fragment, card] in that order, and any other type throws
            // ClassCastException.
            val fragment = args[0] as CardSettingsFragment
            val card = args[1] as MatrixHCECard
            val launcher = CardFlowLauncher.instance
            val keyHolder = arrayOfNulls<Any>(1)
            stringFromTable(44.toByte(), -1196406038, -1041685970, 0.toShort(), -67, keyHolder)
            val key = (keyHolder[0] as String).intern()
            // The card reference is the only extra passed to CardFlowActivity, under the single
            // key decoded above.
            val reference = CardChecks.reference(card)
            val pairs = arrayOf(Pair(key, reference))
            val bundle: Bundle = putFloat.Va_(*pairs)
            val request = ScreenRequest.Companion.create(
                CommonApp.Companion.instance() as Context,
                CardFlowActivity::class.java
            )
            // The bundle is attached before the request is dispatched, so the launched screen
            // receives the card reference.
            val requestWithExtras = ScreenRequest.dispatch(
                arrayOf<Any?>(request, bundle), -1390584318, 1390584321, System.identityHashCode(request)
            ) as ScreenRequest
            ScreenRequest.dispatch(
                arrayOf<Any?>(requestWithExtras), 958426071, -958426071, System.identityHashCode(requestWithExtras)
            )
            // The success message is shown right after the launch is dispatched, without waiting
            // for CardFlowActivity to report back.
            fragment.showMessage(AppStrings.get(ro.fenbeto.pay.R.string.biometrics_card_validation_3DS_success))
            val step = flowState + 107
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
