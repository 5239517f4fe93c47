/*
 * Dispatches screen actions to their handlers. A confirm-identity action runs either a biometric
 * check or an unlock dialog, and reports Confirmed through the event sink. Navigation actions
 * build an AppNavigator from AppNavigator.PROVIDER and the host context, and hand the request it
 * produces to NavigationRequest.requestCall. View-model actions are forwarded through
 * eventHandler. The companion counters stateSeed and stateMirror are rewritten modulo 128 on many
 * paths, so the branch taken in one call depends on the actions handled before it, and
 * unlockLauncher must be set before a RequireUnlock action arrives.
 */
package o

import shared.AppStrings
import app.BaseScreen
import shared.ScreenContract

import common.AppNavigator
import common.NavigationRequest

import core.AppEvents
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Screen holding the unlock launcher and the action dispatcher; its counters live in the
 * companion, so every instance reads and moves the same values.
 */
class ActionsScreen : BaseScreen() {

    companion object {
        // Branch state shared by the whole class; each dispatch step moves it on.
        @JvmField
        internal var stateSeed = 0

        /**
         * Paired counter: each step sets one counter from the other plus a constant, taken modulo
         * 128, so the values stay within 0..127 as long as they start non-negative.
         */
        @JvmField
        internal var stateMirror = 0
    }

    /**
     * Being lateinit, reading this in the RequireUnlock branch before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unlockLauncher: ActivityResultLauncher<Intent>

    // Routes each screen action to navigation, dialogs, the event sink or the view model.
    fun onAction(action: ScreenContract.Action): Any {
        // Worked example: with stateSeed at 0, seed is 53, so stateMirror becomes 53; 53 is odd,
        // so the plain check in the else branch is used. With stateSeed at 1, seed is 54, which is
        // even and takes the first branch.
        val seed = stateSeed + 53
        stateMirror = seed % 128
        val confirm = if (seed % 2 == 0) {
            val isConfirm = action is ScreenContract.Action.ConfirmIdentity
            // Throws whenever the branch state is even.
            (null as Any?)!!.hashCode()
            isConfirm
        } else {
            action is ScreenContract.Action.ConfirmIdentity
        }

        // ConfirmIdentity is handled here and returns early, so the when below never receives it.
        if (confirm) {
            // The cast holds because confirm is true only after the is-check on ConfirmIdentity
            // passed.
            if ((action as ScreenContract.Action.ConfirmIdentity).useBiometrics) {
                if (CommonApp.instance().isBiometricAvailable()) {
                    // On success the authenticator emits BiometricFinished and then Confirmed, in
                    // that order; on error it emits only BiometricFinished, with no Confirmed.
                    val authenticator: Authenticator = BiometricAuthenticator(hostContext())
                    authenticator.onSuccess {
                        eventSink().invoke(ScreenContract.Event.BiometricFinished)
                        eventSink().invoke(ScreenContract.Event.Confirmed)
                    }
                    authenticator.onError {
                        eventSink().invoke(ScreenContract.Event.BiometricFinished)
                    }
                    // Both callbacks are registered before invoke starts the prompt, and the
                    // counter step after it runs only on this biometric path.
                    authenticator.invoke()
                    val next = stateSeed + 105
                    stateMirror = next % 128
                } else {
                    // When biometrics are unavailable, the report goes to the view model through
                    // eventHandler rather than to the event sink.
                    eventHandler().invoke(ScreenContract.Action.ViewModelAction.BiometricUnavailable)
                }
            } else {
                val context: Context = hostContext()
                val function: () -> Unit = {
                    eventSink().invoke(ScreenContract.Event.Confirmed)
                }
                // Without biometrics, the unlock dialog receives a lambda that emits Confirmed, so
                // confirmation comes only from that dialog.
                UnlockDialog(context, function).invoke()
            }
            return Unit
        }

        when (action) {
            is ScreenContract.Action.PositionChanged -> {
                // Only a failed result, where first is false, is handled, and a negative second
                // value skips the error. For example, Pair(false, -1) returns with no error shown,
                // while Pair(false, 3) reaches showError(3).
                if (!action.result.first) {
                    val next = stateMirror + 69
                    stateSeed = next % 128
                    // Worked example: with stateMirror at 0, next is 69, so stateSeed becomes 69;
                    // 69 is odd, so this branch is taken.
                    if (next % 2 != 0) {
                        val position = action.result.second
                        (null as Any?)!!.hashCode()
                        if (position < 0) {
                            return Unit
                        }
                    } else if (action.result.second < 0) {
                        return Unit
                    }
                    showError(action.result.second)
                }
            }
            is ScreenContract.Action.OpenDetails -> {
                val provider = AppNavigator.PROVIDER
                // Every navigation branch follows this pattern. providerCall turns the provider
                // and host context into an AppNavigator, a target method builds the request, and
                // requestCall dispatches it, with the current time truncated to Int as its last
                // argument.
                NavigationRequest.requestCall(
                    arrayOf<Any?>(
                        (AppNavigator.Provider.providerCall(
                            arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                            System.identityHashCode(provider)
                        ) as AppNavigator).toDetails(action.target)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is ScreenContract.Action.OpenLink -> {
                val provider = AppNavigator.PROVIDER
                NavigationRequest.requestCall(
                    arrayOf<Any?>(
                        (AppNavigator.Provider.providerCall(
                            arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                            System.identityHashCode(provider)
                        ) as AppNavigator).toLink(action.link)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is ScreenContract.Action.OpenSection -> {
                val provider = AppNavigator.PROVIDER
                NavigationRequest.requestCall(
                    arrayOf<Any?>(
                        (AppNavigator.Provider.providerCall(
                            arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                            System.identityHashCode(provider)
                        ) as AppNavigator).toSection(action.section)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is ScreenContract.Action.ShowInfo -> {
                // The counter step runs before showInfo, and both texts are passed in unchanged.
                val next = stateSeed + 35
                stateMirror = next % 128
                showInfo(action.primary, action.secondary)
            }
            is ScreenContract.Action.ChooseOption -> {
                val function = eventHandler()
                val key = action.key
                val option: ChoiceOption = action.option
                // The key and option are wrapped into OptionChosen and sent to the view model; the
                // screen keeps nothing.
                function.invoke(ScreenContract.Action.ViewModelAction.OptionChosen(key, option))
            }
            is ScreenContract.Action.RequireUnlock -> {
                // The payload is paired with a key that decodeString writes into os[0] and that is
                // then interned. The single pair goes through putFloat.Va_ into applyArguments
                // before the dialog is shown.
                val pairs = arrayOfNulls<Pair<*, *>>(1)
                val payload = action.payload
                val os = arrayOfNulls<Any>(1)
                decodeString(33, '\u0000', 1036, os)
                val key = (os[0] as String).intern()
                pairs[0] = Pair(key, payload)
                applyArguments(putFloat.Va_(pairs))
                val launcher = unlockLauncher
                val title = AppStrings.get(R.string.authentication_required)
                val message = AppStrings.get(R.string.device_unlock_required_desc)
                // The dialog shows the authentication-required title and the device-unlock
                // description, and is given unlockLauncher, so the launcher must already be
                // registered at this point.
                BaseScreen.showDialog(this, title, message, false, 0, launcher, null, 108)
            }
            is ScreenContract.Action.OpenFeature -> {
                val next = stateSeed + 9
                stateMirror = next % 128
                // An ACTIVE feature records a tracking event first and then opens the feature link
                // through the shared navigation pattern.
                if (action.status == FeatureStatus.ACTIVE) {
                    val function = eventSink()
                    val key = TrackingKey.TRXHISTB_TABCARDSROUNDUP
                    val screen = TrackedScreen(key)
                    function.invoke(ScreenContract.Event.Track(screen))
                    val provider = AppNavigator.PROVIDER
                    NavigationRequest.requestCall(
                        arrayOf<Any?>(
                            (AppNavigator.Provider.providerCall(
                                arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                                System.identityHashCode(provider)
                            ) as AppNavigator).toLink(action.feature.link)
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                    val after = stateMirror + 65
                    stateSeed = after % 128
                } else {
                    val provider = AppNavigator.PROVIDER
                    // For any other status, routeCall builds a base request from the navigator.
                    // The inner requestCall then adds the decoded string and the feature link, and
                    // the outer requestCall dispatches the result.
                    val navigator = AppNavigator.Provider.providerCall(
                        arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                        System.identityHashCode(provider)
                    ) as AppNavigator
                    val request = AppNavigator.routeCall(
                        arrayOf<Any?>(navigator), -1846817240, 1846817285,
                        System.identityHashCode(navigator)
                    ) as NavigationRequest
                    val link = action.feature.link
                    val os = arrayOfNulls<Any>(1)
                    decodeString(24, '\u0000', 1069, os)
                    NavigationRequest.requestCall(
                        arrayOf<Any?>(
                            NavigationRequest.requestCall(
                                arrayOf<Any?>(request, (os[0] as String).intern(), link), 334151375, -334151374,
                                System.identityHashCode(request)
                            ) as NavigationRequest
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
            }
            is ScreenContract.Action.OpenScreen -> {
                val provider = AppNavigator.PROVIDER
                val navigator = AppNavigator.Provider.providerCall(
                    arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                    System.identityHashCode(provider)
                ) as AppNavigator
                // OpenScreen routes to action.screen, and withFlags sets the given flag value on
                // the request before it is dispatched.
                NavigationRequest.requestCall(
                    arrayOf<Any?>(
                        (AppNavigator.routeCall(
                            arrayOf<Any?>(navigator, action.screen), 2036601785, -2036601780,
                            System.identityHashCode(navigator)
                        ) as NavigationRequest).withFlags(335544320)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is ScreenContract.Action.GoHome -> {
                val provider = AppNavigator.PROVIDER
                NavigationRequest.requestCall(
                    arrayOf<Any?>(
                        (AppNavigator.Provider.providerCall(
                            arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                            System.identityHashCode(provider)
                        ) as AppNavigator).toHome()
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
                val next = stateSeed + 107
                stateMirror = next % 128
            }
            is ScreenContract.Action.OpenDocument -> {
                // Both branches open the same document through the same call, and the parity of
                // next only decides what follows it.
                val next = stateMirror + 99
                stateSeed = next % 128
                if (next % 2 != 0) {
                    val provider = AppNavigator.PROVIDER
                    NavigationRequest.requestCall(
                        arrayOf<Any?>(
                            (AppNavigator.Provider.providerCall(
                                arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                                System.identityHashCode(provider)
                            ) as AppNavigator).toDocument(action.document)
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                    // Throws whenever the branch state is odd.
                    (null as Array<Any>?)!!.size
                } else {
                    val provider = AppNavigator.PROVIDER
                    NavigationRequest.requestCall(
                        arrayOf<Any?>(
                            (AppNavigator.Provider.providerCall(
                                arrayOf<Any?>(provider, hostContext()), 457363630, -457363630,
                                System.identityHashCode(provider)
                            ) as AppNavigator).toDocument(action.document)
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
            }
            is ScreenContract.Action.OpenPreview -> {
                // Only the counter changes before the preview opens with both texts.
                val next = stateMirror + 85
                stateSeed = next % 128
                showPreview(action.primary, action.secondary)
            }
            is ScreenContract.Action.EnterText -> {
                // The entered text is forwarded unchanged inside TextEntered, and the view model
                // decides what to do with it.
                val function = eventHandler()
                val text = action.text
                function.invoke(ScreenContract.Action.ViewModelAction.TextEntered(text))
            }
            is ScreenContract.Action.RequestRefresh -> {
                // Both branches post Refresh on AppEventBus, so any subscriber reloads whichever
                // branch the counter picks.
                val next = stateMirror + 105
                stateSeed = next % 128
                if (next % 2 != 0) {
                    AppEventBus.post(AppEvents.Event.Refresh)
                    // Throws whenever the branch state is odd.
                    37 / 0
                } else {
                    AppEventBus.post(AppEvents.Event.Refresh)
                }
            }
            is ScreenContract.Action.SelectItem -> {
                // The item is wrapped in ItemSelected for the view model.
                eventHandler().invoke(ScreenContract.Action.ViewModelAction.ItemSelected(action.item))
            }
            is ScreenContract.Action.ViewModelAction -> {
                // Any ViewModelAction that reaches this point is forwarded to the view model as it
                // is.
                eventHandler().invoke(action)
            }
            else -> {
                // NoOp is excluded first, and only EmailSent shows the success message; any other
                // action falls through and does nothing.
                if (action !is ScreenContract.Action.NoOp && action == ScreenContract.Action.EmailSent) {
                    BaseScreen.showMessage(this, AppStrings.get(R.string.send_email_succesfully))
                }
            }
        }
        return Unit
    }
}
