package o

import common.EnrollmentStatus

import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.insidesecure.hce.MatrixHCECard
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.pay.R

class ARIAEnrollmentPreferences : ARIAPoly1305() {
    private var toast: Toast? = null
    private var titlePreference: Preference? = null
    private lateinit var toggleSwitch: SwitchPreference
    private var primaryPreference: Preference? = null
    private lateinit var secondaryPreference: Preference
    private var card: MatrixHCECard? = null
    private lateinit var switchPreference: SwitchPreference
    private val lazyHolder = lazy { ContactlessReadersHints() }

    private fun updateFirstPreference() {
        // callIndexA stays in 0..127. For example, callIndexB 10 gives i = 69, which is odd, so
        // the call throws before the switch is written.
        val i = callIndexB + 59
        callIndexA = i % 128
        if (i % 2 != 0) {
            // throws NullPointerException for odd counter values
            (null as Any?)!!.hashCode()
        }
        switchPreference.write(true)
        context?.let {
            val result = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(2109906076, 1892484294, -1047233869, -981065389, 349754333, 812200094,
                2057266821, -848552635, -185328806, -1104244835, -1591096244, -1030152888, -992333443,
                -769162763), 28, result)
            // Text is shown only while the fragment has a context, but the switch above is written
            // either way.
            showText((result[0] as String).intern())
        }
    }

    private fun showIfContextAvailable() {
        switchPreference.write(false)
        context?.let {
            val str = callIndexA + 119
            callIndexB = str % 128
            val result = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(2109906076, 1892484294, -1047233869, -981065389, 349754333, 812200094,
                2057266821, -848552635, -185328806, -1104244835, -672276157, -1287107736,
                -429189531, 1487028140, -1805588682, 1617658638), if (str % 2 == 0) 99 else 29, result)
            showText((result[0] as String).intern())
        }
    }

    private fun setSwitchChecked(checked: Boolean) {
        switchPreference.write(checked)
        callIndexB = (callIndexA + 99) % 128
    }

    private fun enablePreferences(enabled: Boolean) {
        secondaryPreference.RemoteActionCompatParcelizer(false)
        toggleSwitch.RemoteActionCompatParcelizer(true)
        toggleSwitch.write(enabled)
    }

    private fun togglePreferences(enabled: Boolean) {
        secondaryPreference.RemoteActionCompatParcelizer(false)
        toggleSwitch.RemoteActionCompatParcelizer(true)
        toggleSwitch.write(enabled)
        val i = callIndexA + 73
        callIndexB = i % 128
        if (i % 2 == 0) {
            // throws NullPointerException for even counter values
            (null as Any?)!!.hashCode()
        }
    }

    private fun refreshToggle() {
        secondaryPreference.RemoteActionCompatParcelizer(false)
        toggleSwitch.RemoteActionCompatParcelizer(true)
        // Sets the switch to the opposite of what IconCompatParcelizer() reports.
        toggleSwitch.write(toggleSwitch.IconCompatParcelizer().not())
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so updating preferences and toasts here
     * needs no extra dispatch.
     */
    @LivenessCaptureScreenLivenessCaptureResultBackCreator(ActivityViewModelLazyKt = true, write = ThreadMode.MAIN)
    fun on3DSecureEnrollmentEvent(warning: EnrollmentEvent) {
        // Both branches forward the event. Only statuses other than ENROLL_STARTED update the
        // stored card and the enabled state first.
        when (warning.status()) {
            EnrollmentStatus.ENROLL_STARTED -> LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt()
                .RemoteActionCompatParcelizer(warning)
            else -> {
                callIndexA = (callIndexB + 35) % 128
                card = warning.read()
                // When the event carries no card, the state is set to false.
                setEnabledState(card?.let { SHA1SHA1Mac.setEnabled(it) } ?: false)
                warning.status().let { ControlSettingsOuterClass.ControlSettings.write(it.value(), it.read()) { _, _ -> } }
                callIndexB = (callIndexA + 41) % 128
                LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt()
                    .RemoteActionCompatParcelizer(warning)
            }
        }
    }

    @LivenessCaptureScreenLivenessCaptureResultBackCreator(ActivityViewModelLazyKt = true, write = ThreadMode.MAIN)
    fun onCardDeleteSuccessEvent(success: MD4KeyGenerator) {
        val tracker = EventTracker.INSTANCE
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-377181060, 520317236, 1342298620, 513428506, 100225615, -1741625289), 12, firstResult)
        val s = (firstResult[0] as String).intern()
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(525447189, -1858593890, -509017911, 1296245727, -303200047, -1898966747, -1239529925,
            1608053919, -1885757656, 1239854223, -666544855, 65284422, -1740866019, 815951561, 16328456, 1283480904,
            1655355447, -716087793, -1805588682, 1617658638), 37, secondResult)
        EventTracker.write(arrayOf<Any?>(tracker, s, (secondResult[0] as String).intern()), 1005920925,
            -1005920924, System.identityHashCode(tracker))
        LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt().RemoteActionCompatParcelizer(success)
        // The removal callback runs and the message is shown before the card cache is refreshed
        // and the activity is finished.
        onCardRemoved()
        val string = getString(R.string.transaction_details_card_does_not_exist)
        showText(string)
        val provider = CardCache.provider
        WorkflowComponentCompanion.write(arrayOf<Any?>(CardCache.update(CardCache.Provider.dispatch(arrayOf<Any?>(provider,
            context), 457363630, -457363630, System.identityHashCode(provider)) as CardCache, false)), -1674834824,
            1674834826, System.currentTimeMillis().toInt())
        // When the fragment is detached, nothing is finished, but the cache refresh above has
        // still run.
        activity?.let {
            callIndexB = (callIndexA + 103) % 128
            it.finish() }
        callIndexB = (callIndexA + 47) % 128
    }

    companion object {
        private var stateValue = 0
        private var stateBytes: ByteArray? = null
        private var stateIndex = 0

        // call counters updated throughout the class
        @JvmField
        internal var callIndexA = 0
        @JvmField
        internal var callIndexB = 0

        @JvmStatic
        private fun showDeleteErrorAsync(args: Array<Any?>): Any? {
            // args[0] must be an ARIAEnrollmentPreferences, or the cast throws ClassCastException.
            val instance = args[0] as ARIAEnrollmentPreferences
            callIndexA = (callIndexB + 107) % 128
            // When there is no activity, nothing is posted and no dialog appears.
            val activity = instance.activity ?: return null
            // runOnUiThread runs the block at once when already on the UI thread and otherwise
            // queues it. So the counter update below may happen before the dialog is built.
            activity.runOnUiThread {
                callIndexB = (callIndexA + 89) % 128
                showDeleteError(instance)
                callIndexB = (callIndexA + 1) % 128
            }
            callIndexA = (callIndexB + 119) % 128
            return null
        }

        @JvmStatic
        private fun showDeleteError(instance: ARIAEnrollmentPreferences) {
            // Requires the fragment to still have a context when this runs, otherwise the !!
            // throws NullPointerException.
            MessageDialog(instance.context!!).let { MessageDialog.write(it, null, instance.context!!.getString(R.string.settings_card_delete_error), 0f, 13) }
                .let { MessageDialog.write(it, instance.getString(R.string.ok), { }, 1) }
                .show()
            callIndexA = (callIndexB + 119) % 128
        }
    }
}
