/*
 * Turns flow events and errors into UI actions. handleEvent switches on each FlowContract.Event
 * and either opens dialogs or screens, launches jobs on the session view model's scope, or
 * publishes a result through onState; onWrite carries SecurityCheckPassed events back into the
 * flow. reportError and showPicker pack their arguments into an array and go through the
 * companion's dispatch, which picks handleError or handleSecurityCheck from the key pair, and the
 * SecurityCheckRequested branch does the same. The only mutable state is the confirmation dialog
 * and its isShowing flag, which the dialog's own callbacks clear. The companion's private helpers
 * rebuild strings at run time by calling methods that are found by reflection and cached under
 * integer keys.
 */
package main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telreno.network.error.ErrorException
import com.telreno.network.error.MaintenanceError
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.ui.activity.ReinstallAppActivity
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.BlackListedMobileAppVersionErrorException
import ro.fenbeto.repository.error.api.BlacklistedDeviceErrorException
import ro.fenbeto.repository.error.api.InactiveWalletErrorException
import ro.fenbeto.repository.error.api.MultipleWalletErrorException
import ro.fenbeto.repository.error.base.ApiErrorException
import ro.fenbeto.repository.error.matrixhce.ReplenishMasterCardKeysException

/**
 * context is used for dialogs and navigation when no current activity is available, onWrite feeds
 * events back into the flow, and onState publishes outcome states to the owner.
 */
class FlowEventHandler(private val context: Context, val onWrite: (FlowContract.Event) -> Unit, val onState: (FlowContract.State) -> Unit) {
    /**
     * Holds the confirmation dialog while it is on screen, so a later ConfirmationDialog event
     * with isVisible false can dismiss it.
     */
    private var dialog: AppDialog? = null
    /**
     * Guards against stacking a second confirmation dialog. It is set before the dialog is built
     * and cleared by every close or button callback.
     */
    private var isShowing = false

    fun reportError(error: ErrorException?) {
        // key plus keyPart is -1446054095 + 1446054095 = 0, so dispatch routes to handleError,
        // which casts args[0] to this class and args[1] to the error.
        dispatch(arrayOf<Any?>(this, error), -1446054095, 1446054095, System.identityHashCode(this))
    }

    private fun showPicker(step: FlowStep, check: SecurityCheck) {
        // The keys sum to 1788052669 - 1788052668 = 1, so dispatch runs handleSecurityCheck, which
        // reads step and check from args[1] and args[2].
        dispatch(arrayOf<Any?>(this, step, check), 1788052669, -1788052668, System.identityHashCode(this))
    }

    private fun showMessage(message: String) = MessageDialog(context, message, true).invoke()

    /**
     * Opens the reinstall-app screen with the intermediate-age title and message.
     * showAdultAgeScreen and showChangePhoneScreen repeat these steps and differ only in the two
     * string resources they load.
     */
    private fun showIntermediateAgeScreen() {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
        val title = ResourceStrings.get(AppResources.Strings.kidsIntermediateAgeTitle)
        val message = ResourceStrings.get(AppResources.Strings.kidsIntermediateAgeMessage)
        ScreenIntent.dispatch(arrayOf<Any?>(navigator.reinstallApp(ReinstallAppActivity.ReinstallAppConfiguration(false, R.drawable.ic_illustartie_docs, title, message, false)).addFlags(335544320)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun showAdultAgeScreen() {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
        val title = ResourceStrings.get(AppResources.Strings.kidsAdultAgeTitle)
        val message = ResourceStrings.get(AppResources.Strings.kidsAdultAgeMessage)
        ScreenIntent.dispatch(arrayOf<Any?>(navigator.reinstallApp(ReinstallAppActivity.ReinstallAppConfiguration(false, R.drawable.ic_illustartie_docs, title, message, false)).addFlags(335544320)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun showChangePhoneScreen() {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
        val title = ResourceStrings.get(AppResources.Strings.kidsChangePhoneTitle)
        val message = ResourceStrings.get(AppResources.Strings.kidsChangePhoneMessage)
        ScreenIntent.dispatch(arrayOf<Any?>(navigator.reinstallApp(ReinstallAppActivity.ReinstallAppConfiguration(false, R.drawable.ic_illustartie_docs, title, message, false)).addFlags(335544320)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * Sends the user to set up a lock. It goes to the setup screen when biometrics are available
     * and to the security settings screen otherwise.
     */
    private fun promptLockScreen() {
        val app = CommonApp.Companion.getInstance()
        // Nothing is shown when this CommonApp dispatch call returns true.
        if (CommonApp.dispatch(arrayOf<Any?>(app), 1928515488, -1928515485, System.identityHashCode(app)) as Boolean) return
        if (CommonApp.Companion.getInstance().canUseBiometrics()) {
            val factory = Navigator.FACTORY
            // Unlike the other navigators here, this one is built on the application instance
            // rather than on the handler's context.
            val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, CommonApp.Companion.getInstance() as Context), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
            ScreenIntent.dispatch(arrayOf<Any?>(Navigator.dispatch(arrayOf<Any?>(navigator, SetupOptions.Companion.defaults(), true, true, false, 8), 413401022, -413401016, 8) as ScreenIntent), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            return
        }
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
        ScreenIntent.dispatch(arrayOf<Any?>(navigator.securitySettings()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    fun handleEvent(event: FlowContract.Event) {
        // Events that no branch names are not dropped. The final else launches an
        // UnhandledEventJob on the session view model's scope.
        when (event) {
            is FlowContract.Event.SecurityCheckRequested -> dispatch(arrayOf<Any?>(this, event.step, event.check), 1788052669, -1788052668, System.identityHashCode(this))
            is FlowContract.Event.ShowMessage -> showMessage(event.message)
            is FlowContract.Event.Idle, is FlowContract.Event.Ignored -> {}
            is FlowContract.Event.LockScreenRequired -> {
                // A deferred request is handed to a LockScreenJob on the session view model's
                // scope, so it runs as a coroutine rather than navigating at once.
                if (event.isDeferred) {
                    CoroutineLauncher.launch((CommonApp.Companion.getInstance().sessionViewModel() as ViewModel).viewModelScope, null, null, LockScreenJob(event, null), 3)
                } else {
                    promptLockScreen()
                }
            }
            is FlowContract.Event.ConfirmationDialog -> {
                // A hide event dismisses any open dialog and resets both fields, so the next
                // visible event can build a fresh one.
                if (!event.isVisible) {
                    dialog?.dismiss()
                    isShowing = false
                    dialog = null
                    return
                }
                // A second visible event while a dialog is up is ignored, so only one confirmation
                // dialog exists at a time.
                if (isShowing) return
                isShowing = true
                // The close callback resets the fields as well, so dismissing the dialog by other
                // means still lets a later event show it again.
                val newDialog = DialogExtensions.onClose(AppDialog(context)) { _: AppDialog ->
                    isShowing = false
                    dialog = null
                }
                AppDialog.dispatch(arrayOf<Any?>(newDialog, newDialog.context.getString(AppResources.Strings.dialogText)), -136307863, 136307866, System.currentTimeMillis().toInt())
                AppDialog.setDescription(newDialog, null, newDialog.context.getString(AppResources.Strings.dialogSubtitle), 0.0f, 13)
                AppDialog.setPrimaryButton(newDialog, newDialog.context.getString(AppResources.Strings.dialogPrimaryAction)) { _: AppDialog ->
                    val factory = Navigator.FACTORY
                    // The navigator is built on the current activity at the moment the button is
                    // pressed, not on the handler's context.
                    val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, CommonApp.Companion.getInstance().currentActivity() as Context?), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
                    (Navigator.dispatch(arrayOf<Any?>(navigator), 1718028849, -1718028795, System.identityHashCode(navigator)) as ScreenIntent).addFlags(1073741824).start(9)
                    isShowing = false
                    dialog = null
                }
                AppDialog.setSecondaryButton(newDialog, newDialog.context.getString(AppResources.Strings.dialogSecondaryAction)) { _: AppDialog ->
                    onState.invoke(FlowContract.State.Declined)
                    isShowing = false
                    dialog = null
                }
                AppDialog.setTertiaryButton(newDialog, newDialog.context.getString(AppResources.Strings.dialogTertiaryAction), { _: AppDialog ->
                    isShowing = false
                    dialog = null
                }, 1)
                newDialog.show()
                // The dialog is stored only after show() returns.
                dialog = newDialog
            }
            is FlowContract.Event.Finish -> onState.invoke(FlowContract.State.Finished)
            is FlowContract.Event.ResetSession -> CommonApp.Companion.getInstance().reset()
            is FlowContract.Event.AccountRestricted -> {
                val info = event.info
                // Three kids-account states open their matching reinstall screen. Any other state,
                // including null, goes to an AccountRestrictionJob on the session view model's
                // scope.
                val state = RestrictionInfo.dispatch(arrayOf<Any?>(info), 1223798167, -1223798167, System.identityHashCode(info)) as KidsAccountState?
                when (state) {
                    KidsAccountState.CHANGE_PHONE_BT_KIDS -> showChangePhoneScreen()
                    KidsAccountState.CHILD_REACHED_ADULT_AGE_BT_KIDS -> showAdultAgeScreen()
                    KidsAccountState.CHILD_REACHED_INTERMEDIATE_AGE_AND_HAS_14_18_CONNECTION -> showIntermediateAgeScreen()
                    else -> CoroutineLauncher.launch((CommonApp.Companion.getInstance().sessionViewModel() as ViewModel).viewModelScope, null, null, AccountRestrictionJob(event, null), 3)
                }
            }
            is FlowContract.Event.Navigate -> {
                val factory = Navigator.FACTORY
                val navigator = Navigator.Factory.create(arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
                ScreenIntent.dispatch(arrayOf<Any?>(navigator.defaultScreen()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
            is FlowContract.Event.OpenPage -> onState.invoke(FlowContract.State.PageOpened(event.target, event.arguments))
            is FlowContract.Event.PagoCheck -> onState.invoke(FlowContract.State.PagoCheckRequested(event.id, event.callback))
            is FlowContract.Event.OpenLink -> onState.invoke(FlowContract.State.LinkOpened(event.target, event.arguments))
            else -> CoroutineLauncher.launch((CommonApp.Companion.getInstance().sessionViewModel() as ViewModel).viewModelScope, null, null, UnhandledEventJob(event, null), 3)
        }
    }

    companion object {
        private const val NAME_SEED = 102
        private val methodNameData = byteArrayOf()
        private val charTable = charArrayOf()
        private const val charKey = -1556546425620772178L

        // Routes a packed call to its handler; the key pair selects the target.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyPart: Int, hash: Int): Any? {
            // The expression reduces to key + keyPart for any hash: checking each bit combination
            // gives the same sum. For example, 1788052669 + -1788052668 = 1 selects
            // handleSecurityCheck, and any other sum, such as 0 from reportError, falls to
            // handleError.
            return when (key * -55 + keyPart * -55 + ((key or hash).inv() or keyPart) * 56 + (key or keyPart).inv() * -56 + ((hash.inv() or keyPart).inv() or key) * 56) {
                1 -> handleSecurityCheck(args)
                else -> handleError(args)
            }
        }

        /**
         * Maps an error to a state or a dialog and always returns null. Subclasses that are not
         * listed, ReplenishMasterCardKeysException and a null error all do nothing.
         */
        private fun handleError(args: Array<Any?>): Any? {
            val handler = args[0] as FlowEventHandler
            val error = args[1] as ErrorException?
            val activity = CommonApp.Companion.getInstance().currentActivity()
            // Dialogs prefer the current activity and fall back to the handler's context when no
            // activity is available.
            val context: Context = activity ?: handler.context
            val sdialogHelper = ErrorDialogs(context)
            when (error) {
                is InactiveWalletErrorException -> handler.onState.invoke(FlowContract.State.WalletInactive)
                is BlacklistedDeviceErrorException -> {
                    val apiError: ApiErrorException = error
                    // A missing details or action becomes an empty string, so the comparisons
                    // below run without a null check.
                    val action: Any = apiError.details?.action ?: ""
                    val expectedAction = arrayOfNulls<Any>(1)
                    unscramble(true, byteArrayOf(1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0), intArrayOf(), expectedAction)
                    if (action == (expectedAction[0] as String).intern()) {
                        val sameAction: Any = apiError.details?.action ?: ""
                        val blockedAction = arrayOfNulls<Any>(1)
                        unmask(charArrayOf(), 13537, blockedAction)
                        // DeviceBlocked is published only when the action matches both decoded
                        // strings. Otherwise the code-based checks below are tried in order.
                        if (sameAction == (blockedAction[0] as String).intern()) {
                            handler.onState.invoke(FlowContract.State.DeviceBlocked)
                            return null
                        }
                    }
                    // Each code check returns after it is handled. When no decoded code matches,
                    // control reaches the generic error at the end of this branch.
                    val code = apiError.details?.action?.code ?: ""
                    val versionCode = arrayOfNulls<Any>(1)
                    unscramble(true, byteArrayOf(0, 0, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1), intArrayOf(), versionCode)
                    if (code == (versionCode[0] as String).intern()) {
                        sdialogHelper.showMessage(String.format(ResourceStrings.get(AppResources.Strings.versionMessageFormat), AppInfo.Companion.getInstance().label))
                        return null
                    }
                    val secondCode = apiError.details?.action?.code ?: ""
                    val matchedCode = arrayOfNulls<Any>(1)
                    unmask(charArrayOf(), 36493, matchedCode)
                    // When the code matches, the action is performed with a
                    // PrimaryErrorActionHandler. If perform returns null, or details or action is
                    // null, the generic error is shown instead.
                    if (secondCode == (matchedCode[0] as String).intern()) {
                        apiError.details?.action?.let { action: ApiErrorDetails.Action ->
                            if (ErrorActions.perform(action.kind, ApiErrorDetails.Action.dispatch(arrayOf<Any?>(action), 1103301887, -1103301886, System.identityHashCode(action)) as String, action.label, action.destination, PrimaryErrorActionHandler(sdialogHelper)) == null) {
                                ErrorHandling.Host.showGenericError(sdialogHelper)
                            }
                        } ?: ErrorHandling.Host.showGenericError(sdialogHelper)
                        return null
                    }
                    val thirdCode = apiError.details?.action?.code ?: ""
                    val fallbackCode = arrayOfNulls<Any>(1)
                    unscramble(true, null, intArrayOf(), fallbackCode)
                    // This works like the previous check but uses a SecondaryErrorActionHandler.
                    if (thirdCode == (fallbackCode[0] as String).intern()) {
                        apiError.details?.action?.let { action: ApiErrorDetails.Action ->
                            if (ErrorActions.perform(action.kind, ApiErrorDetails.Action.dispatch(arrayOf<Any?>(action), 1103301887, -1103301886, System.identityHashCode(action)) as String, action.label, action.destination, SecondaryErrorActionHandler(sdialogHelper)) == null) {
                                ErrorHandling.Host.showGenericError(sdialogHelper)
                            }
                        } ?: ErrorHandling.Host.showGenericError(sdialogHelper)
                        return null
                    }
                    ErrorHandling.Host.showGenericError(sdialogHelper)
                }
                is BlackListedMobileAppVersionErrorException -> handler.onState.invoke(FlowContract.State.AppVersionBlocked)
                is MultipleWalletErrorException -> sdialogHelper.showMultipleWallets()
                is ReplenishMasterCardKeysException -> {}
                is MaintenanceError -> sdialogHelper.showMaintenance(error.info)
                else -> {}
            }
            return null
        }

        /**
         * Security checks that need the user go to a dialog or to the lock-screen prompt. Every
         * other check type is reported as passed straight away through onWrite.
         */
        private fun handleSecurityCheck(args: Array<Any?>): Any? {
            val handler = args[0] as FlowEventHandler
            val step = args[1] as FlowStep
            val check = args[2] as SecurityCheck
            when (check.type) {
                // PolicyAcceptedAction receives the handler and the check, so acceptance can
                // continue the flow later.
                SecurityCheckType.SHOW_SECURITY_POLICY_DIALOG -> SecurityPolicyDialog(handler.context, PolicyAcceptedAction(handler, check)).invoke()
                SecurityCheckType.SHOW_PROMPT_LOCK_SCREEN_DIALOG -> handler.promptLockScreen()
                else -> handler.onWrite.invoke(FlowContract.Event.SecurityCheckPassed(step, check))
            }
            return null
        }

        // Looks a method up once through the shared cache, invokes it statically and rethrows the wrapped cause.
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only on a cache miss, and the Method it returns is stored
                // under the key for later calls.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the exception raised inside the invoked method
                // instead of the reflection wrapper around it.
                throw e.cause ?: e
            }
        }

        // Decodes the string described by the mask and the table slice into out[0].
        private fun unscramble(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Rebuilds a string in five steps: it maps charTable through a cached method, takes
            // the slice params[0] of length params[1], optionally transforms each char using the
            // mask, rotates the result left by params[3], optionally reverses it, and finally
            // subtracts params[2] from every char.
            val cursor = CipherCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = CharArray(charTable.size)
            // Each table entry is the cached method's result for the matching charTable code, so
            // the slice below indexes the mapped table.
            for (i in charTable.indices) {
                table[i] = callCached(26989468, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, methodNameData.size.toByte(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, charTable[i].code) as Char
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                // Inside this loop cursor.index changes only through the cached call at the end,
                // so that call must advance it for the loop to finish.
                while (cursor.index < length) {
                    val position = cursor.index
                    // A mask byte of 1 picks one cached two-argument method and any other value
                    // picks the second. Both methods receive the current char and the previously
                    // decoded char.
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[position] = callCached(1317125068, {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    } else {
                        decoded[position] = callCached(253592377, {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 1, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    }
                    previous = decoded[cursor.index]
                    callCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = decoded
            }
            // This is a left rotation by rotation places. For example, with length 5 and rotation
            // 2, "abcde" becomes "cdeab": copy[2..4] moves to the front and copy[0..1] moves to
            // the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal writes into a new array, so chars keeps its rotated order.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = chars
            }
            // The shift is applied after any reversal, which only matters for positions because
            // every char moves by the same amount.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Decodes the keyed character sequence into out[0].
        private fun unmask(chars: CharArray, key: Int, out: Array<Any?>) {
            // The per-char method receives the CipherState object, whose key field it can read.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // As in unscramble, state.index is advanced only by the cached call, so the same call
            // is what moves both loops forward.
            while (state.index < chars.size) {
                val position = state.index
                val decoded = callCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, chars[state.index].code, state, state) as Long
                // Each decoded Long is XORed with the fixed mask made from charKey and a constant.
                // In the second loop, only the low 16 bits of each value survive the conversion to
                // Char.
                values[position] = decoded xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                callCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                callCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed and the byte deltas into out[0].
        private fun methodName(count: Byte, offset: Int, seed: Byte, out: Array<Any?>) {
            val data = methodNameData
            // The name has count * 2 + 1 bytes. For example, count 0 and seed 1 give size 1, so a
            // single byte 108 is written and the table is never read. The calls in unscramble all
            // pass count 0.
            val size = count * 2 + 1
            var value = seed + 107
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same code.
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                // After the first byte, each following byte is the previous value minus the next
                // table delta. Reading starts at position 4 - offset * 4.
                val delta = data[position]
                position++
                value -= delta
                index = next
            }
        }
    }
}
