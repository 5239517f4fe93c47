package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Build
import android.os.Parcelable
import java.util.Calendar
import java.util.NoSuchElementException
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AccountDetails
import shared.AppFlags
import shared.DashboardContract
import shared.DashboardTab
import shared.DateFormatter
import shared.GetBtPermissionsUseCase
import shared.NavigationTarget
import shared.RedirectTarget
import shared.UseCase
import shared.UseCaseResult

class DashboardViewModel constructor(
    private val getBtPermissionsUseCase: GetBtPermissionsUseCase,
) : ComposeViewModel() {

    /**
     * This is true only when the account's opening date matches today's date formatted from the
     * device's current time.
     */
    private fun isAccountOpenedRecently(account: AccountDetails): Boolean {
        val i = flowState + 49
        flowSeed = i % 128
        val add = DateFormatter
        val timeInMillis = Calendar.getInstance().timeInMillis
        val os = arrayOfNulls<Any>(1)
        decryptString(10, '\ud598', 435, os)
        val s = (os[0] as String).intern()
        val currentDate = DateFormatter.dispatch(
            arrayOf<Any?>(add, timeInMillis, s),
            -616484722,
            616484724,
            System.identityHashCode(add),
        ) as String
        // This is plain string equality, so it holds only when openedOn uses the same format as
        // the formatter output. It means the same calendar day on the device clock, not a time
        // span.
        val areEqual = account.openedOn == currentDate
        val i1 = flowSeed + 37
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return areEqual
    }

    private fun handleNavDataRedirects() {
        val os = arrayOfNulls<Any>(1)
        decryptString(24, '\u1768', 86, os)
        val navigateToKey = (os[0] as String).intern()
        val navData = getNavData()
        // From API 33 the typed overload is used. Older releases only have the untyped one, which
        // casts the result.
        val navigateTo: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            navData.getParcelable(navigateToKey, Parcelable::class.java)
        } else {
            navData.getParcelable<Parcelable>(navigateToKey)
        }

        // Overview and Products leave the key in navData, so a later call routes there again;
        // Payments, Accounts and Dialog remove it, so they are handled once.
        when (navigateTo) {
            is NavigationTarget.Overview -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Overview))
            }

            is NavigationTarget.Products -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Products))
            }

            is NavigationTarget.Payments -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Payments))
                getNavData().remove(navigateToKey)
            }

            is NavigationTarget.Accounts -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Accounts))
                getNavData().remove(navigateToKey)
            }

            is NavigationTarget.Dialog -> {
                val i1 = flowSeed + 83
                flowState = i1 % 128
                updateDialogData(navigateTo.titleRes, navigateTo.messageRes, DashboardContract.Event.DismissDialog)
                getNavData().remove(navigateToKey)
            }

            else -> { }
        }

        // Each flag below is checked on its own, so several flags set together dispatch several
        // NavigateTo events in this order.
        val os1 = arrayOfNulls<Any>(1)
        decryptString(25, '\ua22e', 110, os1)
        // The flag is removed before the event is dispatched, so it counts as consumed even if
        // handling the event reads navData again.
        if (getNavData().getBoolean((os1[0] as String).intern(), false)) {
            val os2 = arrayOfNulls<Any>(1)
            decryptString(25, '\ua22e', 110, os2)
            getNavData().remove((os2[0] as String).intern())

            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Enrollment))
        }

        val os2 = arrayOfNulls<Any>(1)
        decryptString(37, '\u7220', 135, os2)
        // A missing key and an empty value both skip the message. Here the key is removed only
        // after the event is sent.
        val string = getNavData().getString((os2[0] as String).intern(), "")
        if (!string.isNullOrEmpty()) {
            handleEvent(DashboardContract.Event.NavDataMessage(string))
            val os3 = arrayOfNulls<Any>(1)
            decryptString(37, '\u7220', 135, os3)
            getNavData().remove((os3[0] as String).intern())
        }

        val os3 = arrayOfNulls<Any>(1)
        decryptString(17, '\udd6f', 172, os3)
        val string1 = getNavData().getString((os3[0] as String).intern())
        if (!string1.isNullOrEmpty()) {
            val i1 = flowSeed + 59
            flowState = i1 % 128
            setEffect { }
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        val os4 = arrayOfNulls<Any>(1)
        decryptString(34, '\u5016', 189, os4)
        if (getNavData().getBoolean((os4[0] as String).intern(), false)) {
            val os5 = arrayOfNulls<Any>(1)
            decryptString(34, '\u5016', 189, os5)
            getNavData().remove((os5[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Accounts))
        }

        val os5 = arrayOfNulls<Any>(1)
        decryptString(25, '\u9e43', 223, os5)
        if (getNavData().getBoolean((os5[0] as String).intern(), false)) {
            val os6 = arrayOfNulls<Any>(1)
            decryptString(25, '\u9e43', 223, os6)
            getNavData().remove((os6[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Payments))
        }

        val os6 = arrayOfNulls<Any>(1)
        decryptString(27, '\uae35', 248, os6)
        if (getNavData().getBoolean((os6[0] as String).intern(), false)) {
            val os7 = arrayOfNulls<Any>(1)
            decryptString(27, '\uae35', 248, os7)
            getNavData().remove((os7[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Overview))
            val i1 = flowState + 57
            flowSeed = i1 % 128
        }

        val os7 = arrayOfNulls<Any>(1)
        decryptString(30, '\u39be', 275, os7)
        if (getNavData().getBoolean((os7[0] as String).intern(), false)) {
            val os8 = arrayOfNulls<Any>(1)
            decryptString(30, '\u39be', 275, os8)
            getNavData().remove((os8[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Products))
        }

        val os8 = arrayOfNulls<Any>(1)
        decryptString(22, '\uba81', 305, os8)
        if (getNavData().getBoolean((os8[0] as String).intern(), false)) {
            val os9 = arrayOfNulls<Any>(1)
            decryptString(22, '\uba81', 305, os9)
            getNavData().remove((os9[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Enrollment))
        }

        val os9 = arrayOfNulls<Any>(1)
        decryptString(29, '\u39a1', 327, os9)
        if (getNavData().getBoolean((os9[0] as String).intern(), false)) {
            val os10 = arrayOfNulls<Any>(1)
            decryptString(29, '\u39a1', 327, os10)
            getNavData().remove((os10[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Support))
        }

        val os10 = arrayOfNulls<Any>(1)
        decryptString(19, '\u028c', 356, os10)
        val redirectKey = (os10[0] as String).intern()
        val os11 = arrayOfNulls<Any>(1)
        decryptString(11, '\u0000', 375, os11)
        // The same decoded value is both the default and the comparison value, so a missing key
        // compares equal and no redirect is sent.
        val string2 = getNavData().getString(redirectKey, (os11[0] as String).intern())
        val os12 = arrayOfNulls<Any>(1)
        decryptString(11, '\u0000', 375, os12)
        if (string2 != (os12[0] as String).intern()) {
            val i1 = flowState + 123
            flowSeed = i1 % 128
            val os13 = arrayOfNulls<Any>(1)
            if (i1 % 2 != 0) {
                decryptString(62, '\u028c', 30330, os13)
            } else {
                decryptString(19, '\u028c', 356, os13)
            }
            getNavData().remove((os13[0] as String).intern())

            // A name without a matching constant keeps NO_REDIRECT
            var target = RedirectTarget.NO_REDIRECT
            // The search is an exact, case-sensitive match on the enum constant name, and the
            // first match wins.
            try {
                val targets = RedirectTarget.values()
                var index = 0
                while (true) {
                    if (index >= targets.size) {
                        val os14 = arrayOfNulls<Any>(1)
                        decryptString(49, '\u1bf4', 386, os14)
                        throw NoSuchElementException((os14[0] as String).intern())
                    }
                    val i2 = flowState + 57
                    flowSeed = i2 % 128
                    val candidate = targets[index]
                    if (candidate.name == string2) {
                        target = candidate
                        break
                    }
                    index++
                }
            } catch (e: NoSuchElementException) {
            }

            // This is sent whenever the key held a different value, even when the target stays
            // NO_REDIRECT.
            handleEvent(DashboardContract.Event.Redirect(target))
        }
    }

    private fun handleAppFlags() {
        // The settings feature-flag use case starts only from the permissions use case's result
        // callback, so the two run in sequence.
        UseCase.execute(
            getBtPermissionsUseCase,
            this,
            null,
            null,
            null,
            false,
            { available: UseCaseResult<AppFlags> ->
                UseCase.execute(
                    getSettingsFeatureFlagsUseCase,
                    this@DashboardViewModel,
                    null,
                    { _: Any? -> },
                    null,
                    false,
                    { _: Any? -> },
                    null,
                    { _: Any?, _: Any? -> },
                    186,
                )
            },
            null,
            { _: Any?, _: Any? -> },
            190,
        )
        val i = flowState + 77
        flowSeed = i % 128
        if (i % 2 != 0) {
            23 / 0
        }
    }

    private fun handleConfiguration() {
        val i = flowSeed + 5
        flowState = i % 128
        val os = arrayOfNulls<Any>(1)
        decryptString(28, '\ubfea', 0, os)
        val enabled = getNavData().getBoolean((os[0] as String).intern(), false)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(28, '\u0000', 28, os1)
        // Missing title or subtitle become empty strings so the state never holds null for them. A
        // missing enabled flag reads as false.
        val title = getNavData().getString((os1[0] as String).intern()) ?: ""
        val os2 = arrayOfNulls<Any>(1)
        decryptString(30, '\ua7c5', 56, os2)
        val subtitle = getNavData().getString((os2[0] as String).intern()) ?: ""
        // A single copy updates all three fields together, so observers never see a partly updated
        // configuration.
        setState {
            copy(isEnabled = enabled, title = title, subtitle = subtitle)
        }
        val i1 = flowSeed + 35
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            28 / 0
        }
    }

    /**
     * This returns false whenever action() yields true. It returns true only when action() yields
     * false and the dispatched check also reports false.
     */
    private fun <T> checkCurrentStepState(action: UseCaseResult<T>): Boolean {
        val i = flowSeed + 47
        flowState = i % 128
        if (i % 2 != 0) {
            if (action()) {
                return false
            }
        } else {
            val invoked = action()
            (null as Array<Any>?)!!.size
            if (invoked) {
                return false
            }
        }
        val done = UseCaseResult.dispatch(
            arrayOf<Any?>(action),
            324526967,
            -324526966,
            System.identityHashCode(action),
        ) as Boolean
        if (!done) {
            val i1 = flowSeed + 103
            flowState = i1 % 128
            return true
        }
        return false
    }

    /**
     * The title may be null but the message is required. dialogAction is the event kept for the
     * dialog's action; the Dialog redirect passes DismissDialog.
     */
    private fun updateDialogData(
        integer: Int?,
        integer1: Int,
        dialogData: DashboardContract.Event,
    ) {
        setState {
            copy(dialogTitle = integer, dialogMessage = integer1, dialogAction = dialogData)
        }
        val i2 = flowSeed + 41
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Living in the companion, these values are shared by every instance of the class.
     */
    companion object {
        // Counters shared by the class's branch selection
        private var flowSeed = 0
        private var flowState = 0
    }
}
