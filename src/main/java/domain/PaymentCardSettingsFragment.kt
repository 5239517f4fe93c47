/*
 * Sends clicks on payment card preferences to the settings view model. The click handler reads the
 * clicked preference's key and first lets the base class handle it. It then matches the key
 * against the keys of the preference fields and calls checkNetworkConnection with false for some
 * keys and true for others. One switch may instead be turned back on, with a message about 3DS
 * enrollment. The two companion counters are shared by all instances and are updated on some
 * paths.
 */
package domain

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import ro.fenbeto.pay.R
import ro.fenbeto.settings.preference.BadgeViewPreference
import ro.fenbeto.settings.viewmodel.SettingsPaymentCardViewModel

// Payment card settings: a click on one of the preferences passes the preference's key
// to the card view model, together with a flag that depends on which preference it was.
class PaymentCardSettingsFragment : BaseSettingsFragment() {

    /**
     * Every field's key is read while matching, so all must be assigned before a click gets past
     * the null and base-class checks, or reading a lateinit field throws.
     */
    private lateinit var prefLazy1: Preference
    private lateinit var prefLazy2: Preference
    private lateinit var prefRead: Preference

    private lateinit var prefRemote: Preference
    private lateinit var prefComponent: Preference
    private lateinit var prefLazy4: SwitchPreference
    private lateinit var prefFactory2: SwitchPreference
    private lateinit var prefFactory1: Preference

    private lateinit var prefAccess: Preference
    private lateinit var prefViewModels: Preference
    private lateinit var switchExecutor: SwitchPreference
    private lateinit var switchPref: SwitchPreference
    private lateinit var cardPreference: BadgeViewPreference
    private lateinit var prefInvoke: Preference


    /**
     * Every path returns true except one: the base class took the click and the preference is not
     * a switch.
     */
    override fun RemoteActionCompatParcelizer(preference: Preference): Boolean {

        val key: String? = preference.addContentView()

        // A click with no key is reported as handled, and the view model is not called.
        if (key == null) {
            run {
                val i = creationExtrasCounter + 1
                // The remainder keeps the counter in 0..127; for example, creationExtrasCounter
                // 127 gives 0.
                fullyDrawnCounter = i % 128
                if (i % 2 == 0) {}
            }
            return true
        }

        // The base class goes first, so a click it takes on a switch still falls through to the
        // key matching below.
        if (super.RemoteActionCompatParcelizer(preference)) {
            val i = fullyDrawnCounter + 39
            creationExtrasCounter = i % 128
            if (i % 2 != 0) {}
            // Once the base class has taken the click, only switches are handled further here
            if (preference !is SwitchPreference) {
                return false
            }
        }

        // Branches are tested top to bottom and the first match wins, so prefLazy4's key is tried
        // before any other.
        return when {
            key == prefLazy4.addContentView()  -> {
                (getViewModel() as SettingsPaymentCardViewModel).checkNetworkConnection(key, false)
                true
            }

            else -> {
                when (key) {

                    // These keys get false as the second argument.
                    prefInvoke.addContentView(),
                    prefComponent.addContentView()
                      -> {
                        (getViewModel() as SettingsPaymentCardViewModel).checkNetworkConnection(key, false)
                        true
                    }
                    // These keys and the next group get true.
                    prefFactory1.addContentView()
                    ,prefLazy1.addContentView()
                      -> {

                        (getViewModel() as SettingsPaymentCardViewModel).checkNetworkConnection(key, true)
                        true
                    }

                    prefLazy2.addContentView(),
                    prefViewModels.addContentView(),
                    prefAccess.addContentView(),
                    prefFactory2.addContentView(),
                    switchExecutor.addContentView(),
                    prefRemote.addContentView(),
                    cardPreference.addContentView()
                        ->
                        {

                            (getViewModel() as SettingsPaymentCardViewModel).checkNetworkConnection(key, true)
                            true
                        }

                    switchPref.addContentView() -> {
                        val i = fullyDrawnCounter + 17
                        creationExtrasCounter = i % 128
                        if (i % 2 != 0) {}
                        // If IconCompatParcelizer() returns false, the view model is not called;
                        // the switch is written true and the message is shown.
                        if (switchPref.IconCompatParcelizer()){
                            (getViewModel() as SettingsPaymentCardViewModel).checkNetworkConnection(key, false )
                        } else {
                            switchPref.write(true)
                            showMessage(getString(R.string.settings_card_already_enrolled_in_3ds))
                        }
                        true
                    }

                    else -> {
                        // Keys that match no field are still reported as handled.
                        true
                    }

                }
            }
        }
    }

    companion object {
        var creationExtrasCounter = 0
        var fullyDrawnCounter = 0
    }
}
