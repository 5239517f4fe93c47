/*
 * Renders the chatbot screen with Jetpack Compose and reacts to one-off events from its view
 * model. Content registers an activity-result launcher for device unlock and keeps it in a field.
 * It remembers a float state and, once the view model supplies a non-empty URL, builds a URL-bound
 * web view client and places the scaffolded web content; it then emits a layout node showing more
 * view-model state. The suspend write handler uses the stored launcher, so Content must have run
 * before a DeviceUnlockRequired event arrives. The companion rebuilds trace section names at
 * runtime through reflective helpers whose Method objects are cached.
 */
package chatbot

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import o.CreateCredentialCancellationException
import o.CreatePublicKeyCredentialDomException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.ECGOST3410NamedCurves
import o._ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule
import o._ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule
import o.accessmergedWriteObserver
import o.accesstakeNewGlobalSnapshot
import o.addOnTrimMemoryListener
import o.alignHorizontalButtonsHeight
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.ensureViewModelStore
import o.getLocalPathStrategy
import o.getPopEnterAnim
import o.getViewModelStore
import o.onClearCredentiallambda2
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import ro.fenbeto.feature_chatbot.model.ChatbotInfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Chatbot screen on top of ChatbotBaseScreen: it overrides the error and main composables and adds
 * screen-specific event handling after the base class has handled each event.
 */
class ChatbotScreen : ChatbotBaseScreen() {

    /**
     * Reassigned on every Content composition; as a lateinit, reading it in write before the first
     * composition throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceUnlockLauncher: ActivityResultLauncher<Intent>

    /**
     * Restart-group composable: it records group 1384957257, picks one of two replaceable groups
     * by error type, and registers itself to be re-invoked with the same arguments when its scope
     * is invalidated.
     */
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        val composer2 = composer.startRestartGroup(1384957257)
        if (isTraceInProgress()) {
            val names = arrayOfNulls<Any>(1)
            // The trace name is decoded only while a trace is running, so ordinary composition
            // never pays for the reflective decoding.
            decodeStream('\u20e7', 0, 92, names)
            traceEventStart(1384957257, changed, -1, (names[0] as String).intern())
        }
        // Only NoInternetConnectionError gets the custom page, built with isDismissible = false;
        // every other error, including null, goes to the base implementation.
        if (error is NoInternetConnectionError) {
            // Each branch has its own group key, so switching between error types replaces the
            // group instead of reusing slots from the other branch.
            composer2.startReplaceableGroup(1268941449)
            // The first lambda navigates Back through the callback that
            // ChatbotBaseScreen.invokeHidden returns, and onRetry passes through unchanged. Mask
            // 112 keeps the change bits of the second parameter, onRetry, which is also the second
            // argument here, before fixed flags are OR-ed in.
            write({
                (ChatbotBaseScreen.invokeHidden(arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)) as (ChatbotContract.Event.Navigation) -> Unit)
                    .invoke(ChatbotContract.Event.Navigation.Back)
            }, onRetry, NoInternetConfig(isDismissible = false), composer2, changed and 112 or 4480)
            composer2.endReplaceableGroup()
        } else {
            composer2.startReplaceableGroup(1268941841)
            // Masks 14, 112 and 896 keep the change bits of error, onRetry and onClose in that
            // order, so the base call sees the same parameter states. 4104 adds fixed flags.
            super.ErrorContent(error, onRetry, onClose, composer2, 4104 or (changed and 14) or (changed and 112) or (changed and 896))
            composer2.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition;
        // otherwise the scope re-calls ErrorContent with changed or 1 passed through the helper.
        val endRestartGroup = composer2.endRestartGroup()
        endRestartGroup?.updateScope { composer3, _ ->
            this@ChatbotScreen.ErrorContent(error, onRetry, onClose, composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Main composable. The web part is emitted only when a URL exists, and the layout node below
     * it is always emitted.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer2 = composer.startRestartGroup(1328723789)
        if (isTraceInProgress()) {
            val names = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 49711, names)
            traceEventStart(1328723789, changed, -1, (names[0] as String).intern())
        }
        // The result lambda handles two codes. RESULT_OK sends AuthorizationResult(AUTHORIZED) to
        // actionHandler, and RESULT_CANCELED shows the agent-authorization-canceled info screen.
        // Any other code does nothing because the when has no else branch.
        deviceUnlockLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(getViewModelStore.viewModelsdefault(), { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> actionHandler().invoke(ChatbotContract.Action.AuthorizationResult(AuthorizationStatus.AUTHORIZED))
                Activity.RESULT_CANCELED -> (ChatbotBaseScreen.invokeHidden(arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)) as (ChatbotContract.Event.Navigation) -> Unit)
                    .invoke(
                        ChatbotContract.Event.Navigation.ShowInfoScreen(
                            ChatbotInfoScreenWithActionsConfiguration(
                                ChatbotInfoScreenType.CHATBOT_AGENT_AUTHORIZATION_CANCELED,
                                illustration = R.drawable.empty_page_illustration_error
                            )
                        )
                    )
            }
        }, composer2, 8) as ActivityResultLauncher<Intent>

        composer2.startReplaceableGroup(342824190)
        // Composer.Empty marks the first composition of this slot, so the state is created with
        // 1.0f only once and reused on later recompositions.
        var rememberedState = composer2.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = onClearCredentiallambda2.read(1.0f)
            composer2.updateRememberedValue(rememberedState)
        }
        // Passed into ChatbotScaffoldContent below; the companion's readFloatState and
        // writeFloatState read and set it.
        val floatState = rememberedState as CreatePublicKeyCredentialDomException
        composer2.endReplaceableGroup()

        // The group is started even when the URL is empty, so start and end calls stay balanced
        // whichever branch runs.
        val url = (viewModel() as ChatbotViewModel).read().write() as String
        composer2.startReplaceableGroup(342824288)
        if (url.length > 0) {
            val webViewState = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.IconCompatParcelizer(url, alignHorizontalButtonsHeight.read(), composer2)
            val webViewNavigator = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.write(composer2)
            composer2.startReplaceableGroup(342824513)
            // The client is rebuilt when the URL changes or on first use, so a new URL always gets
            // a fresh ChatbotWebViewClient bound to this screen.
            val urlChanged = composer2.changed(url)
            var rememberedClient = composer2.rememberedValue()
            if (urlChanged || rememberedClient === Composer.Empty) {
                rememberedClient = ChatbotWebViewClient(this)
                composer2.updateRememberedValue(rememberedClient)
            }
            val webViewClient = rememberedClient as ChatbotWebViewClient
            composer2.endReplaceableGroup()
            // The callback goes through invokeOutlined to write(), which finishes the activity or
            // navigates back. The three ints it passes are ignored.
            ensureViewModelStore.IconCompatParcelizer(false, {
                invokeOutlined(arrayOf<Any?>(this), 1075286502, -1075286502, System.currentTimeMillis().toInt())
            }, composer2, 0, 1)
            // Most arguments are defaults. The last lambda is a composable lambda keyed -669537050
            // that wraps ChatbotScaffoldContent with the float state, this screen, the web view
            // state, the navigator and the client built above.
            getLocalPathStrategy.write(
                accesstakeNewGlobalSnapshot.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer2, -669537050,
                    ChatbotScaffoldContent(floatState, this, webViewState, webViewNavigator, webViewClient)
                ),
                composer2, 0, 12582912, 131070
            )
        }
        composer2.endReplaceableGroup()

        val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
        // Groups 733328855 and -1323940314 opened here are closed by the two endReplaceableGroup
        // calls after endNode, so this order must be kept.
        composer2.startReplaceableGroup(733328855)
        val measurePolicy = check.write(alignment, false, composer2, 6)
        composer2.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer2)
        val localMap = composer2.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer2.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer2.startReusableNode()
        // While inserting, which is the first composition, a new node comes from the factory;
        // later compositions reuse the existing node.
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
        // The measure policy and the composition-local map are written into the node through the
        // updater before its children are composed.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The composite key hash is written only on insert or when it differs from the remembered
        // value, so unchanged recompositions skip the setter.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the materialized modifier to the node before its content is composed.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)
            ),
            composer2, 0
        )
        composer2.startReplaceableGroup(2058660585)
        // Composes the view model's write() state inside the node, with a fixed second argument
        // and flags 48.
        _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.read(
            (viewModel() as ChatbotViewModel).write(),
            ECGOST3410NamedCurves.read.RemoteActionCompatParcelizer(),
            composer2, 48, 0
        )
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Same restart pattern as ErrorContent: the scope re-calls Content with changed or 1.
        val invokeFromLambda = composer2.endRestartGroup()
        invokeFromLambda?.updateScope { composer3, _ ->
            this@ChatbotScreen.Content(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * super.write runs first for every event, and the cases below then add screen-specific
     * reactions. Events matching none of them get only the base handling.
     */
    override suspend fun write(parcelizer: ChatbotContract.Event) {
        super.write(parcelizer)
        when (parcelizer) {
            is ChatbotContract.Event.DeviceUnlockRequired -> {
                // The launcher comes from the last Content composition; the prompt starts the
                // unlock flow, and its result reaches the lambda registered in Content.
                val launcher = deviceUnlockLauncher
                val authenticationRequired = ResourceStrings.getString(R.string.authentication_required)
                val deviceUnlockRequired = ResourceStrings.getString(R.string.device_unlock_required_desc)
                // The title and description come from string resources, and the launcher is passed
                // by name.
                showDeviceUnlockPrompt(authenticationRequired, deviceUnlockRequired, launcher = launcher)
            }
            is ChatbotContract.Event.SessionClosed -> navigator().invoke(
                ChatbotContract.Event.Navigation.ShowInfoScreen(
                    ChatbotInfoScreenWithActionsConfiguration(ChatbotInfoScreenType.CHATBOT_SESSION_CLOSED, illustration = R.drawable.empty_page_illustration_error)
                )
            )
            is ChatbotContract.Event.SessionExpired -> navigator().invoke(
                ChatbotContract.Event.Navigation.ShowInfoScreen(
                    ChatbotInfoScreenWithActionsConfiguration(ChatbotInfoScreenType.CHATBOT_SESSION_EXPIRED, illustration = R.drawable.empty_page_illustration_error)
                )
            )
            is ChatbotContract.Event.AgentDisconnected -> navigator().invoke(
                ChatbotContract.Event.Navigation.ShowInfoScreen(
                    ChatbotInfoScreenWithActionsConfiguration(ChatbotInfoScreenType.CHATBOT_AGENT_DISCONNECTED, illustration = R.drawable.empty_page_illustration_error)
                )
            )
            is ChatbotContract.Event.JavaScriptDisabled -> navigator().invoke(
                ChatbotContract.Event.Navigation.ShowInfoScreen(
                    ChatbotInfoScreenWithActionsConfiguration(ChatbotInfoScreenType.NO_JS, illustration = R.drawable.empty_page_illustration_error)
                )
            )
            is ChatbotContract.Event.Close -> write()
            is ChatbotContract.Event.NavigateBack -> navigator().invoke(ChatbotContract.Event.Navigation.Back)
        }
    }

    // Closes the hosting activity when it is the task root, otherwise navigates back.
    private fun write() {
        // The cast throws ClassCastException if the screen context is not an Activity.
        val activity = screenContext() as Activity
        // In a non-root activity the screen only pops back. In the root activity it finishes and
        // also emits Finish, so both the activity and the navigator see the close.
        if (!activity.isTaskRoot) {
            navigator().invoke(ChatbotContract.Event.Navigation.Back)
            return
        }
        activity.finish()
        navigator().invoke(ChatbotContract.Event.Navigation.Finish)
    }

    companion object {
        /**
         * XOR-ed with a fixed constant in decodeChars to form the mask applied to every decoded
         * value.
         */
        private val charKey: Long = 5736515839634834858L
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the mix method for every position in decodeStream.
         */
        private val streamKey: Long = 1957378871138075494L
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Only args[0] is used and must be a ChatbotScreen; the three ints are ignored and the
         * result is always null.
         */
        @JvmStatic
        fun invokeOutlined(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            (args[0] as ChatbotScreen).write()
            return null
        }

        /**
         * The cast to CreateCredentialCancellationException throws if the remembered state is not
         * that subtype.
         */
        @JvmStatic
        fun readFloatState(state: CreatePublicKeyCredentialDomException): Float =
            (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()

        @JvmStatic
        fun writeFloatState(state: CreatePublicKeyCredentialDomException, value: Float) {
            state.write(value)
        }

        @JvmStatic
        fun read(screen: ChatbotScreen) {
            // The timestamp argument has no effect because invokeOutlined ignores it.
            invokeOutlined(arrayOf<Any?>(screen), 1075286502, -1075286502, System.currentTimeMillis().toInt())
        }

        // Looks up a cached reflective method and calls it statically, rethrowing the underlying cause.
        private fun callHidden(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Each int key maps to one lookup, so a lookup runs only on the first miss for its
                // key and later calls reuse the cached Method.
                var method = HiddenMethods.cache[key]
                if (method == null) {
                    method = lookup()
                    HiddenMethods.cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause makes callers see the exception thrown inside the invoked
                // method rather than the reflection wrapper; a throwable with no cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }

        /**
         * Each lookup loads its class through HiddenMethods.loadClass and picks a public method by
         * its parameter types.
         */
        private fun charValueMethod(): Method =
            (HiddenMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

        private fun charStepMethod(): Method =
            (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        private fun streamValueMethod(): Method {
            val type = HiddenMethods.loadClass('\u8dcc', 1202, 60) as Class<*>
            val names = arrayOfNulls<Any>(1)
            // With third = 0, length is 1 - 0 * 4 = 1, so decodeMethodName writes one byte and
            // returns before reading the table.
            decodeMethodName(0, 1, 0, names)
            return type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
        }

        private fun streamMixMethod(): Method =
            (HiddenMethods.loadClass('\ue40a', 123, 24) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        private fun streamStepMethod(): Method {
            val type = HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>
            val names = arrayOfNulls<Any>(1)
            // Same arithmetic as streamValueMethod: length 1, no table read.
            decodeMethodName(0, 0, 0, names)
            return type.getMethod(names[0] as String, Any::class.java, Any::class.java)
        }

        // Decodes the given chars with the key seed; the text is stored in result[0].
        private fun decodeChars(encoded: CharArray, seed: Int, result: Array<Any?>) {
            // The loops never increment their own index: state.write advances only through the
            // reflective step call, so each loop ends only because that call moves the index
            // forward.
            val state = DecoderState()
            state.read = seed
            val values = LongArray(encoded.size)
            state.write = 0
            while (state.write < encoded.size) {
                val index = state.write
                val code = encoded[state.write]
                val value = callHidden(1402162071, ::charValueMethod, code.code, state, state) as Long
                // The first pass turns each char into a long through the reflective value method,
                // then XORs it with the combined mask.
                values[index] = value xor (charKey xor 0xee1ef0123c7519ceuL.toLong())
                callHidden(-1754542114, ::charStepMethod, state, state)
            }
            val chars = CharArray(values.size)
            state.write = 0
            while (state.write < encoded.size) {
                // The second pass narrows each long to its low 16 bits as a char.
                chars[state.write] = values[state.write].toInt().toChar()
                callHidden(-1754542114, ::charStepMethod, state, state)
            }
            result[0] = String(chars)
        }

        // Decodes `length` chars of the shared table starting at `offset`; the text is stored in result[0].
        private fun decodeStream(key: Char, offset: Int, length: Int, result: Array<Any?>) {
            // Works like decodeChars but reads the shared table from offset, and state.index is
            // advanced only by the reflective step call.
            val state = StreamDecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val code = encodedChars[state.index + offset]
                val mixed = callHidden(-1906896943, ::streamValueMethod, code.code) as Long
                val position = state.index.toLong()
                // Each value mixes the looked-up long with its position, streamKey and the key
                // char's code.
                values[index] = callHidden(-1618389283, ::streamMixMethod, mixed, position, streamKey, key.code) as Long
                callHidden(-583565890, ::streamStepMethod, state, state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                callHidden(-583565890, ::streamStepMethod, state, state)
            }
            result[0] = String(chars)
        }

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte.
        private fun decodeMethodName(first: Int, second: Short, third: Byte, result: Array<Any?>) {
            // The table start is first * 3 + 4, the first byte is 116 - second * 4, and length is
            // 1 - third * 4. For example, third = -2 gives length 9.
            var position = first * 3 + 4
            var value = 116 - second * 4
            val source = methodNameBytes
            val length = 1 - third * 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                // Each step stores the running value as a byte, then subtracts the next table byte
                // to get the following one.
                bytes[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not become large chars.
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                written = next
                value += -delta
                position++
            }
        }
    }
}
