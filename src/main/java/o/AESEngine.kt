/*
 * Shows a web page inside a screen with a top bar, an error dialog and a full-size box holding
 * another composable, and passes link and page events back as actions. The web view client is
 * remembered per URL. It turns links that carry a given query parameter into an action through
 * access001, reports each started page URL the same way, and logs HTTP and network errors. The
 * companion exposes float-state accessors, whose value is passed twice to the web view's modifier.
 * It also holds a reflective method cache and a character decoder that produces the query
 * parameter name and the log text. write runs the base handling first and then maps three event
 * types to navigation actions. The error composable sends generic rejections to a callback and a
 * navigation action, and gives every other error the base handling.
 */
package o

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import ro.fenbeto.repository.error.api.LoanOriginationGenericRejectionException
import java.lang.reflect.Method

/**
 * Overrides the base class's suspend event handler and both composables; access001, access100 and
 * the super calls come from the base class.
 */
class AESEngine: BiometricTokenEncryptionResponse() {

    companion object {
        // Key mixed into every decoded character value
        private const val DECODE_KEY = -8047037348439068020L

        /**
         * Reads the current float from the state object; the screen passes this value as both of
         * the first two float arguments of the web view's modifier.
         */
        @JvmName("RemoteActionCompatParcelizer")
        @JvmStatic
        fun RemoteActionCompatParcelizer(rotKey: CreatePublicKeyCredentialDomException): Float = read(rotKey)

        /**
         * Writes a new float into the state through the private IconCompatParcelizer, which calls
         * write on it.
         */
        @JvmName("read")
        @JvmStatic
        fun read(rotKey: CreatePublicKeyCredentialDomException, newKey: Float) {
            IconCompatParcelizer(rotKey, newKey)
        }

        @JvmStatic
        private fun read(rotKey: CreatePublicKeyCredentialDomException): Float =
            (rotKey as CreateCredentialCancellationException).RemoteActionCompatParcelizer()

        @JvmStatic
        private fun IconCompatParcelizer(rotKey: CreatePublicKeyCredentialDomException, newKey: Float) {
            rotKey.write(newKey)
        }

        // Looks up a helper method once and keeps it in the shared method cache
        private fun cachedMethod(id: Int, key: Char, offset: Int, length: Int, vararg types: Class<*>?): Method {
            // Lookups are keyed by id in the shared map on getDg9, so each id is resolved by
            // reflection only once; later calls return the stored Method.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(id)
            if (method == null) {
                // On a miss, getDg9.ActivityViewModelLazyKt resolves the class from key, offset
                // and length, and the method is looked up by the given parameter types before
                // being stored under id.
                method = (getDg9.ActivityViewModelLazyKt(key, offset, length) as Class<*>).getMethod("", *types)
                getDg9.addOnMultiWindowModeChangedListener.put(id, method)
            }
            return method as Method
        }

        // Moves the decoder state to the next character
        private fun advance(state: getDg3) {
            try {
                // The cached static method gets the state object as both arguments. Neither loop
                // in decode changes state.write itself, so they end only because this call moves
                // it on.
                cachedMethod(-1754542114, '\u951e', 3067, 54, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (t: Throwable) {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException; rethrowing its cause surfaces the original exception,
                // and the throwable itself is rethrown when there is no cause.
                throw t.cause ?: t
            }
        }

        // Decodes an encoded string constant
        private fun decode(encoded: CharArray, seed: Int): String {
            val state = getDg3()
            // The seed is stored in the state before the first character, so the reflective call
            // sees it from the first character on.
            state.read = seed
            // values has one slot per input character, so both passes use the same indices.
            val values = LongArray(encoded.size)
            state.write = 0
            while (state.write < encoded.size) {
                // Index and character are read before the reflective call, which receives the
                // state, so the result is stored at the position it was computed for.
                val index = state.write
                val c = encoded[state.write]
                val value: Long
                try {
                    value = cachedMethod(1402162071, '\ue275', 3643, 40,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        .invoke(null, c.code, state, state) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The long from the cached method is XORed with the combined constant; only the
                // low 16 bits survive the later Char conversion, so a masked value of 0x10041
                // would become the character 'A'.
                values[index] = value xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val chars = CharArray(values.size)
            // The second pass restarts at 0 and again relies on advance to step through the
            // characters.
            state.write = 0
            while (state.write < encoded.size) {
                chars[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }
    }

    // Runs the base handling, then forwards the matching navigation action
    override suspend fun write(event: mixColumnInv.ActivityViewModelLazyKt) {
        // The base handling always runs first. Each branch then invokes a new ComponentActivity
        // with one navigation action, and an event of any other type gets only the base handling.
        super.write(event)
        if (event is mixColumnInv.ActivityViewModelLazyKt.ActivityViewModelLazyKtEvent) {
            ComponentActivity().invoke(mixColumnInv.ActivityViewModelLazyKt.write.ActivityViewModelLazyKtAction.RemoteActionCompatParcelizer)
        } else if (event is mixColumnInv.ActivityViewModelLazyKt.read) {
            ComponentActivity().invoke(mixColumnInv.ActivityViewModelLazyKt.write.writeAction.ActivityViewModelLazyKt)
        } else if (event is mixColumnInv.ActivityViewModelLazyKt.IconCompatParcelizer) {
            ComponentActivity().invoke(mixColumnInv.ActivityViewModelLazyKt.write.read.read)
        }
    }

    // A generic rejection runs the second action and navigates; any other error gets the base handling
    override fun IconCompatParcelizer(
        IconCompatParcelizer: com.telreno.network.error.ErrorException,
        read: () -> Unit,
        ActivityViewModelLazyKt: () -> Unit,
        write: Composer,
        RemoteActionCompatParcelizer: Int,
    ) {
        // Starts a restartable group under a fixed key so this call can be recomposed on its own
        // through the scope registered at the end.
        val composer = write.startRestartGroup(-1494145008)
        // Each parameter has a 3-bit slot in the flags: bits 1 to 3 for the error, 4 to 6 for
        // read, 7 to 9 for ActivityViewModelLazyKt and 10 to 12 for this. An empty slot is filled
        // with "changed" (4 shifted) or "same" (2 shifted).
        var dirty = RemoteActionCompatParcelizer
        if ((RemoteActionCompatParcelizer and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(IconCompatParcelizer)) 4 else 2)
        }
        if ((RemoteActionCompatParcelizer and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(read)) 32 else 16)
        }
        if ((RemoteActionCompatParcelizer and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(ActivityViewModelLazyKt)) 256 else 128)
        }
        if ((RemoteActionCompatParcelizer and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(this)) 2048 else 1024)
        }
        // The mask keeps bit 0 and the "same" and "uncertain" bits of every slot. If all four are
        // the same, dirty is 2+16+128+1024 = 1170 and the body is skipped; if only the error
        // changed, dirty is 1172, which masks to 1168, so the body runs.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // For a generic rejection the ActivityViewModelLazyKt callback runs before the
            // navigation action. The base composable is not called for this type, so read is never
            // invoked for it.
            if (IconCompatParcelizer is LoanOriginationGenericRejectionException) {
                ActivityViewModelLazyKt()
                ComponentActivity().invoke(mixColumnInv.ActivityViewModelLazyKt.write.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer)
            } else {
                // The four slots are passed on unchanged so the base composable can do its own
                // skipping; ErrorException.read is ORed in as an extra flag.
                super.IconCompatParcelizer(IconCompatParcelizer, read, ActivityViewModelLazyKt, composer,
                    com.telreno.network.error.ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or
                        (dirty and 0x380) or (dirty and 0x1c00))
            }
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the scope calls this method again with the same arguments, and bit 0 is set in the
        // original flags before CredentialProviderPlayServicesImplFlags.read processes them.
        composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            this@AESEngine.IconCompatParcelizer(IconCompatParcelizer, read, ActivityViewModelLazyKt, nextComposer,
                CredentialProviderPlayServicesImplFlags.read(RemoteActionCompatParcelizer or 1))
        }
    }

    // Screen content: top bar, web page and signing error dialog
    override fun IconCompatParcelizer(composer: Composer, i: Int) {
        val composer1 = composer.startRestartGroup(-256556268)
        var dirty = i
        // Only one slot, bits 1 to 3 for this, is tracked.
        if ((i and 0xe) == 0) {
            dirty = dirty or (if (composer1.changed(this)) 4 else 2)
        }
        // Skipping needs bit 0 clear, bit 1 set and bit 3 clear. With i = 0 and this unchanged,
        // dirty is 2 and the body is skipped; if this changed, dirty is 4, 4 and 0xb gives 0, and
        // the body runs.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            composer1.startReplaceableGroup(1060129141)
            // The float state is created once with 1.0f and then reused on every recomposition;
            // the value it is compared against by identity marks a slot with nothing stored yet.
            var rememberedState = composer1.rememberedValue()
            if (rememberedState === Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedState = onClearCredentiallambda2.read(1.0f)
                composer1.updateRememberedValue(rememberedState)
            }
            val floatState = rememberedState as CreatePublicKeyCredentialDomException
            composer1.endReplaceableGroup()

            // The URL is read from the access100 state on each composition; it feeds the web view
            // state and is the key of the remembered client.
            val url = (access100() as invSubBytes).ActivityViewModelLazyKt().write() as String
            val viewState = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.read(url,
                alignHorizontalButtonsHeight.read(), composer1, 48, 0)
            val viewController = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.write(composer1)

            composer1.startReplaceableGroup(1060129384)
            val urlChanged = composer1.changed(url)
            var rememberedClient = composer1.rememberedValue()
            // A new client is built whenever the URL changes, and the same instance is reused
            // otherwise.
            if (urlChanged || rememberedClient === Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedClient = object : _ro_fenbeto_account_statements_viewmodel_AccountStatementsSelectTimeIntervalViewModel_HiltModules_BindsModule() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val uri: Uri = request.url
                        val engine = this@AESEngine
                        // Uri.getQueryParameter throws UnsupportedOperationException for
                        // non-hierarchical URIs such as mailto:x, so those are returned early with
                        // false and the web view loads them itself.
                        if (!uri.isHierarchical) {
                            return false
                        }
                        var handled = false
                        // handled becomes true only after the action call returns, so an exception
                        // from the lookup or from the callback is swallowed and the method returns
                        // false.
                        try {
                            // A link carrying this parameter is not loaded; its value goes through
                            // access001 as an action. A link without it returns false.
                            val queryParameter = uri.getQueryParameter(decode(charArrayOf(), 32693).intern())
                            if (queryParameter != null) {
                                engine.access001()
                                    .invoke(mixColumnInv.read.RemoteActionCompatParcelizer(queryParameter))
                                handled = true
                            } else {
                                handled = false
                            }
                        } catch (e: Exception) {
                            // the URL is then left to the web view
                        }
                        return handled
                    }

                    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?) {
                        // HTTP errors are only logged. StringBuilder appends a null response as
                        // "null", so a missing response still produces a log line.
                        super.onReceivedHttpError(view, request, errorResponse)
                        val logger = init_gf256_mul_table.ActivityViewModelLazyKt
                        val tag = decode(charArrayOf(), 59723).intern()
                        val prefix = decode(charArrayOf(), 55949).intern()
                        logger.write(tag, StringBuilder(prefix).append(errorResponse).toString())
                    }

                    override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                        // Each page start is logged and then reported through access001; a null
                        // URL is reported as an empty string.
                        super.onPageStarted(view, pageUrl, favicon)
                        val logger = init_gf256_mul_table.ActivityViewModelLazyKt
                        val tag = decode(charArrayOf(), 59723).intern()
                        val prefix = decode(charArrayOf(), 8369).intern()
                        logger.write(tag, StringBuilder(prefix).append(pageUrl).toString())
                        val onAction = this@AESEngine.access001()
                        onAction.invoke(mixColumnInv.read.IconCompatParcelizer(pageUrl ?: ""))
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        // Network errors are logged with their own prefix, and no action is sent.
                        super.onReceivedError(view, request, error)
                        val logger = init_gf256_mul_table.ActivityViewModelLazyKt
                        val tag = decode(charArrayOf(), 59723).intern()
                        val prefix = decode(charArrayOf(), 4391).intern()
                        logger.write(tag, StringBuilder(prefix).append(error).toString())
                    }

                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                        // SSL errors go straight to the base client, with no logging and no
                        // action.
                        super.onReceivedSslError(view, handler, error)
                    }
                }
                composer1.updateRememberedValue(rememberedClient)
            }
            val webClient = rememberedClient as _ro_fenbeto_account_statements_viewmodel_AccountStatementsSelectTimeIntervalViewModel_HiltModules_BindsModule
            composer1.endReplaceableGroup()

            composer1.startReplaceableGroup(1060131862)
            // Uses the slot filled from composer.changed(this): the value 4 means "changed", so
            // the back callback is rebuilt for the new instance.
            val thisChanged = (dirty and 0xe) == 4
            var rememberedOnBack = composer1.rememberedValue()
            if (thisChanged || rememberedOnBack === Composer.Companion.ActivityViewModelLazyKt()) {
                // Gets a function from the base class's ActivityViewModelLazyKtviewModels1 using
                // this instance, fixed numbers and its identity hash, then invokes it with a
                // navigation action.
                val onBack: () -> Unit = {
                    val engine = this@AESEngine
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(engine),
                        1598841046, -1598841035, System.identityHashCode(engine)) as Function1<Any?, Unit>)
                        .invoke(mixColumnInv.ActivityViewModelLazyKt.write.IconCompatParcelizer.RemoteActionCompatParcelizer)
                }
                rememberedOnBack = onBack
                composer1.updateRememberedValue(rememberedOnBack)
            }
            val onBack = rememberedOnBack as Function0<Unit>
            composer1.endReplaceableGroup()
            ensureViewModelStore.IconCompatParcelizer(false, onBack, composer1, 0, 1)

            // The top bar lambda skips like the outer body: with changed = 2 it is skipped while
            // the composer is skipping.
            val topBar: (Composer, Int) -> Unit = { barComposer, changed ->
                if ((changed and 0xb) == 2 && barComposer.skipping) {
                    barComposer.skipToGroupEnd()
                } else {
                    barComposer.startReplaceableGroup(-941524198)
                    val engineChanged = barComposer.changed(this@AESEngine)
                    val engine = this@AESEngine
                    var rememberedNavigate = barComposer.rememberedValue()
                    // The navigate callback is rebuilt only when this changes.
                    if (engineChanged || rememberedNavigate === Composer.Companion.ActivityViewModelLazyKt()) {
                        val navigate = `AESEngine$read$ActivityViewModelLazyKt`(engine) as Function0<Unit>
                        barComposer.updateRememberedValue(navigate)
                        rememberedNavigate = navigate
                    }
                    val onNavigate = rememberedNavigate as Function0<Unit>
                    barComposer.endReplaceableGroup()
                    // Passes the title string, the back arrow icon, a color derived through the
                    // nested calls and the remembered navigate callback; the trailing numbers are
                    // default flags for this call.
                    WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(ro.fenbeto.pay.R.string.loan_origination_neo_sign_anaf_title,
                        null, 0.0f, onNavigate, null, ro.fenbeto.pay.R.drawable.ic_arrow_back, 0L,
                        getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                            barComposer, doStopCurrentWork.IconCompatParcelizer).BackEventCompat()), 0L, 0L, 0,
                        0, barComposer, 0, 0, 3926)
                }
            }

            // The unused first parameter's bits are not checked. Skipping needs bit 4 set with
            // bits 0 and 6 clear: changed = 16 skips, while 17 masks to 17 and recomposes.
            val content: (binarySearch, Composer, Int) -> Unit = content@{ _, contentComposer, changed ->
                if ((changed and 0x51) == 16 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                    return@content
                }
                val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                val baseModifier = accessmergedWriteObserver.IconCompatParcelizer(UiModifier.Companion)
                val unit = Unit
                contentComposer.startReplaceableGroup(-941523748)
                var rememberedEffect = contentComposer.rememberedValue()
                // The effect is remembered without keys, so it stays bound to the first
                // floatState, which is itself remembered once.
                if (rememberedEffect === Composer.Companion.ActivityViewModelLazyKt()) {
                    rememberedEffect = `AESEngine$ActivityViewModelLazyKt$write`(floatState, null) as Function2<Any?, Any?, Any?>
                    contentComposer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                contentComposer.endReplaceableGroup()
                // Unit is constant, so this key is the same on every composition.
                val columnModifier = showNow.RemoteActionCompatParcelizer(baseModifier, unit, effect)

                // Column node
                contentComposer.startReplaceableGroup(-483455358)
                val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    columnAlignment, contentComposer, 48)
                contentComposer.startReplaceableGroup(-1323940314)
                val nodeKey = pageScroll.ActivityViewModelLazyKt(contentComposer)
                val localMap = contentComposer.currentCompositionLocalMap
                val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
                val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                // Before a node is emitted, the applier type is checked;
                // pageScroll.RemoteActionCompatParcelizer is called when the check fails.
                if (contentComposer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                contentComposer.startReusableNode()
                // The first composition creates the node with the factory; later ones reuse the
                // existing node.
                if (contentComposer.inserting) {
                    contentComposer.createNode(nodeFactory)
                } else {
                    contentComposer.useNode()
                }
                val updater = NodeUpdater.write(contentComposer)
                NodeUpdater.IconCompatParcelizer(updater, columnPolicy,
                    performOptionsItemSelected.Companion.read())
                NodeUpdater.IconCompatParcelizer(updater, localMap,
                    performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
                val setKey = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
                // The key setter runs only on insertion or when the stored key differs, so an
                // unchanged key is not applied again.
                if (updater.inserting || updater.rememberedValue() != nodeKey) {
                    updater.updateRememberedValue(nodeKey)
                    updater.apply(nodeKey, setKey)
                }
                materializer.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(contentComposer)),
                    contentComposer, 0)
                contentComposer.startReplaceableGroup(2058660585)
                // The float state's value is passed as both of the first two floats, so they are
                // always equal, starting at 1.0f.
                val scaledModifier = getVersionLong.ActivityViewModelLazyKt(accessmergedWriteObserver.IconCompatParcelizer(UiModifier.Companion),
                    AESEngine.RemoteActionCompatParcelizer(floatState),
                    AESEngine.RemoteActionCompatParcelizer(floatState), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                    null, false, 0L, 0L, 0, 131068)
                val onCreated = `AESEngine$ActivityViewModelLazyKt$read`.IconCompatParcelizer as Function1<WebView, Unit>
                val onDispose = `AESEngine$ActivityViewModelLazyKt$ActivityViewModelLazyKt`.RemoteActionCompatParcelizer as Function1<ListExtensionsKt, Unit>
                // The web view composable gets the view state, the modifier, the controller, the
                // create and dispose callbacks and the client remembered for the current URL.
                _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(arrayOf<Any?>(viewState,
                    scaledModifier, false, viewController, onCreated, null, onDispose, webClient, null, contentComposer, 1597824,
                    288), 1763523141, -1763523141, 1597824)
                contentComposer.endReplaceableGroup()
                contentComposer.endNode()
                contentComposer.endReplaceableGroup()
                contentComposer.endReplaceableGroup()

                val engine = this@AESEngine
                // Whether the signing error dialog shows is read from the base class's state on
                // every composition.
                val errorVisible = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(engine),
                    -1157186570, 1157186579, System.identityHashCode(engine)) as getCheckSum) as invSubBytes).write().write() as Boolean
                contentComposer.startReplaceableGroup(-941522080)
                val engineChanged = contentComposer.changed(this@AESEngine)
                val engine1 = this@AESEngine
                var rememberedDismiss = contentComposer.rememberedValue()
                // The dismiss callback is rebuilt only when this changes.
                if (engineChanged || rememberedDismiss === Composer.Companion.ActivityViewModelLazyKt()) {
                    rememberedDismiss = `AESEngine$ActivityViewModelLazyKt$RemoteActionCompatParcelizer`(engine1) as Function0<Unit>
                    contentComposer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Function0<Unit>
                contentComposer.endReplaceableGroup()
                // The dialog takes its title, message and button texts from string resources.
                _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(errorVisible,
                    onDismiss,
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.loan_origination_recipient_signing_error_title),
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.loan_origination_recipient_signing_error_message),
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.loan_origination_recipient_signing_error_button),
                    null, 0L, null, null, contentComposer, 0, 480)
            }

            // getLocalPathStrategy.write receives the top bar and content lambdas, each wrapped
            // under a fixed key by CredentialProviderBeginSignInControllerhandleResponse1.
            getLocalPathStrategy.write(null, null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1,
                    -1424548455, topBar) as Function2<Composer, Int, Unit>, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                0L, 0L,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1,
                    2139799122, content) as Function3<binarySearch, Composer, Int, Unit>, composer1, 384, 12582912, 131067)

            // Box node
            val boxModifier = accessmergedWriteObserver.IconCompatParcelizer(UiModifier.Companion)
            val controller = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer1.startReplaceableGroup(733328855)
            // The box is emitted after that call, with the same create-or-reuse steps as the
            // column.
            val boxPolicy = check.write(controller, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val nodeKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val composer2 = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(composer2, boxPolicy,
                performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(composer2, localMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
            val setKey = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (composer2.inserting || composer2.rememberedValue() != nodeKey) {
                composer2.updateRememberedValue(nodeKey)
                composer2.apply(nodeKey, setKey)
            }
            materializer.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The box's only child is given the value from access100's read().
            _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.read((access100() as invSubBytes)
                .read(), getTransformValue.read.RemoteActionCompatParcelizer(), composer1, 48, 0)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        // Restarts this composable with the same composer input, with bit 0 set in the flags
        // before they are processed.
        composer1.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            this@AESEngine.IconCompatParcelizer(nextComposer, CredentialProviderPlayServicesImplFlags.read(i or 1))
        }
    }
}
