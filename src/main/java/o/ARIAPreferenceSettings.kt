package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.error.NoGooglePayActiveWalletException
import ro.fenbeto.settings.preference.BadgeViewPreference

class ARIAPreferenceSettings : ARIAPoly1305() {
    private lateinit var addContentView: androidx.preference.SwitchPreference
    private lateinit var createFullyDrawnExecutor: androidx.preference.SwitchPreference
    private lateinit var activityViewModels1: androidx.preference.Preference
    private lateinit var componentActivity: androidx.preference.Preference
    private lateinit var activityViewModels2_5: androidx.preference.Preference
    private lateinit var viewModels: androidx.preference.Preference
    private lateinit var access100: androidx.preference.Preference
    private lateinit var access001: androidx.preference.Preference
    private lateinit var activityViewModels4: androidx.preference.SwitchPreference
    private lateinit var activityViewModelsFactoryPromise1: androidx.preference.Preference
    private lateinit var activityViewModelsFactoryPromise2: androidx.preference.SwitchPreference
    private var addMenuProvider: com.insidesecure.hce.MatrixHCECard? = null
    private lateinit var invoke: androidx.preference.Preference
    private lateinit var viewModelsDefault: BadgeViewPreference
    private var backEventCompat: Boolean = false
    private lateinit var activityViewModelLazy: kotlin.Lazy<Any>

    override fun RemoteActionCompatParcelizer(state: getStateonfido_capture_sdk_core_release) {
        // Each counter step stays in 0..127. For example, 120 + 25 = 145, which becomes 17.
        val i = getDefaultViewModelCreationExtras + 25
        getFullyDrawnReporter = i % 128
        when (state.write()) {
            is DESedeECB -> getActivityResultRegistry()
            is DisplaySydeVioFlowProcessorExternalSyntheticLambda2 -> if (state.ActivityViewModelLazyKt() is NoGooglePayActiveWalletException) access100() else super.RemoteActionCompatParcelizer(state)
            else -> {
                super.RemoteActionCompatParcelizer(state)
                val i1 = getFullyDrawnReporter + 7
                getDefaultViewModelCreationExtras = i1 % 128
            }
        }
    }

    override fun onResume() {
        val i = getDefaultViewModelCreationExtras + 73
        getFullyDrawnReporter = i % 128
        super.onResume()
        val card = addMenuProvider
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        // With no card, the per-card refresh is skipped and the settings keep their previous
        // state.
        if (card != null) {
            RemoteActionCompatParcelizer(arrayOf<Any?>(this, card), 1229461636, -1229461634, System.identityHashCode(this))
            IconCompatParcelizer(SHA1SHA1Mac.setEnabled(card))
            ActivityViewModelLazyKt(SHA1SHA1Mac.access001(card))
        }
        // This is called with this on every resume. onPause makes the matching call on the same
        // object, so the two must stay paired.
        LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt().IconCompatParcelizer(this)
        getOnBackPressedDispatcher()
        val i1 = getDefaultViewModelCreationExtras + 53
        getFullyDrawnReporter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onPause() {
        val i = getFullyDrawnReporter + 111
        getDefaultViewModelCreationExtras = i % 128
        super.onPause()
        LivenessCaptureFragment_MembersInjector.ActivityViewModelLazyKt().ActivityViewModelLazyKt(this)
        val i1 = getDefaultViewModelCreationExtras + 21
        getFullyDrawnReporter = i1 % 128
    }

    override fun ActivityViewModelLazyKtviewModels4() {
        // This does nothing unless the last refresh set backEventCompat.
        if (backEventCompat) {
            val i1 = getDefaultViewModelCreationExtras + 59
            getFullyDrawnReporter = i1 % 128
            val write1 = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
            val dialog = HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                arrayOf<Any?>(write1, context), 457363630, -457363630, System.identityHashCode(write1)
            ) as HostedWebModuleFragmentshowExitDialog2
            // The flag passed on depends on the branch counter's parity.
            WorkflowComponentCompanion.write(
                arrayOf<Any?>(HostedWebModuleFragmentshowExitDialog2.IconCompatParcelizer(dialog, i1 % 2 == 0).IconCompatParcelizer(335544320)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            // If the fragment is detached, it returns here without finishing anything; the dialog
            // call above has already run.
            val activity = activity ?: return
            val i2 = getFullyDrawnReporter + 45
            getDefaultViewModelCreationExtras = i2 % 128
            activity.finish()
        }
    }

    companion object {
        private var addOnMultiWindowModeChangedListener = 0
        private var getActivityResultRegistry = 0

        // Branch counters that are advanced throughout the control flow.
        @JvmField
        internal var getDefaultViewModelCreationExtras = 0

        @JvmField
        internal var getFullyDrawnReporter = 0

        // Updates the visibility and checked state of the settings from the card's flags.
        @JvmStatic
        private fun ActivityViewModelLazyKt(os: Array<Any?>): Any? {
            val wrap = os[0] as ARIAPreferenceSettings
            val card = os[1] as MatrixHCECard
            val i = getFullyDrawnReporter + 61
            getDefaultViewModelCreationExtras = i % 128
            // This stays true unless the first card check passes and both later checks fail. In
            // that case the value follows the parity of the counter.
            var backEvent = true
            if (SHA1SHA1Mac.removeOnPictureInPictureModeChangedListener(card)) {
                val i1 = getDefaultViewModelCreationExtras + 23
                getFullyDrawnReporter = i1 % 128
                val trimmed = SHA1SHA1Mac.removeOnTrimMemoryListener(card)
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                if (!trimmed && !SHA1SHA1Mac.ComponentActivityReportFullyDrawnExecutor(card)) {
                    val i2 = getFullyDrawnReporter + 1
                    getDefaultViewModelCreationExtras = i2 % 128
                    backEvent = i2 % 2 != 0
                }
            }
            // This must be stored before the updates below, since several of them read it back.
            // ActivityViewModelLazyKtviewModels4 also uses it to decide whether to show the dialog
            // and finish.
            wrap.backEventCompat = backEvent
            wrap.activityViewModels4.RemoteActionCompatParcelizer(!SHA1SHA1Mac.handleOnBackProgressed(card) && !wrap.backEventCompat)
            wrap.activityViewModels4.write(SHA1SHA1Mac.removeCancellable(card))

            val createFullyDrawnExecutor = wrap.createFullyDrawnExecutor
            val createFullyDrawnExecutorVisible: Boolean
            if (!SHA1SHA1Mac.handleOnBackProgressed(card) && !wrap.backEventCompat) {
                val i1 = getDefaultViewModelCreationExtras + 41
                getFullyDrawnReporter = i1 % 128
                createFullyDrawnExecutorVisible = true
            } else {
                createFullyDrawnExecutorVisible = false
            }
            createFullyDrawnExecutor.RemoteActionCompatParcelizer(createFullyDrawnExecutorVisible)

            wrap.access001.RemoteActionCompatParcelizer(!SHA1SHA1Mac.handleOnBackProgressed(card) && !wrap.backEventCompat)
            wrap.addContentView.RemoteActionCompatParcelizer(!SHA1SHA1Mac.handleOnBackProgressed(card))
            wrap.addContentView.write(SHA1SHA1Mac.setEnabled(card))
            // The first call always gets false, whatever the card says. The second call still
            // follows the card.
            wrap.activityViewModelsFactoryPromise2.RemoteActionCompatParcelizer(false)
            wrap.activityViewModelsFactoryPromise2.write(SHA1SHA1Mac.access001(card))
            wrap.invoke.RemoteActionCompatParcelizer(SHA1SHA1Mac.handleOnBackProgressed(card) || !wrap.backEventCompat)
            wrap.access100.RemoteActionCompatParcelizer(SHA1SHA1Mac.handleOnBackProgressed(card))
            wrap.activityViewModelsFactoryPromise1.RemoteActionCompatParcelizer(wrap.write(card))
            // This always receives true, independent of the card.
            wrap.componentActivity.RemoteActionCompatParcelizer(true)
            wrap.viewModels.RemoteActionCompatParcelizer(SHA1SHA1Mac.getDefaultViewModelCreationExtras(card))
            wrap.activityViewModels1.RemoteActionCompatParcelizer(!SHA1SHA1Mac.handleOnBackProgressed(card) && !wrap.backEventCompat)

            val activityViewModels2_5 = wrap.activityViewModels2_5
            val activityViewModels2_5Visible: Boolean
            // This is equivalent to !handleOnBackProgressed(card) && !backEventCompat.
            if (!SHA1SHA1Mac.handleOnBackProgressed(card)) {
                val i1 = getFullyDrawnReporter + 57
                getDefaultViewModelCreationExtras = i1 % 128
                activityViewModels2_5Visible = !wrap.backEventCompat
            } else {
                activityViewModels2_5Visible = false
            }
            activityViewModels2_5.RemoteActionCompatParcelizer(activityViewModels2_5Visible)

            val view = wrap.bu_()
            if (view != null) {
                val i1 = getDefaultViewModelCreationExtras + 61
                getFullyDrawnReporter = i1 % 128
                // An Int.MAX_VALUE delay means the scrollbars effectively never fade.
                view.setScrollBarDefaultDelayBeforeFade(Int.MAX_VALUE)
                if (i1 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            val viewModelsDefault = wrap.viewModelsDefault
            // The flag is read reflectively; looked-up methods are cached by key.
            val holder = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val enabled: Boolean
            try {
                // Looked-up methods are cached under fixed integer keys, so getMethod runs only on
                // a cache miss. Each key must always map to the same method.
                var getter = ReflectionCache.addOnMultiWindowModeChangedListener.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(1846808193, getter)
                }
                val target = (getter as Method).invoke(holder)
                var flagGetter = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1241794210)
                if (flagGetter == null) {
                    flagGetter = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>).getMethod("setHasNonEmbeddedTabs")
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1241794210, flagGetter)
                }
                enabled = (flagGetter as Method).invoke(target) as Boolean
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so rethrowing the cause surfaces the real exception. Errors without a cause,
                // such as a ClassCastException from the Boolean cast, are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Both the reflectively read flag and the card check must be true.
            viewModelsDefault.RemoteActionCompatParcelizer(enabled && wrap.viewModels(card))
            return null
        }
    }
}
