/*
 * Implements a Compose screen whose content is one action button, plus event handling that can
 * store result data and navigate. Events come in through write, are narrowed to DSTU7624Mac.write
 * and handled in read, which passes them to the base class first and, for the IconCompatParcelizer
 * case, sets result data and hands a Route on. IconCompatParcelizer(Composer, Int) renders the
 * screen: it reads a composition local for a back callback and builds a ComposableLambda whose
 * button calls a remembered VerificationButtonAction bound to this screen. Strings are produced at
 * runtime by the decode helpers, which use reflective methods cached in getDg9.
 */
package o

import domain.Route

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class procedure_C : BiometricTokenEncryptionResponse() {
    /**
     * Any event that is not a DSTU7624Mac.write fails here with ClassCastException before read
     * runs.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        read(e as DSTU7624Mac.write)
    }

    suspend fun read(write1: DSTU7624Mac.write) {
        // The base class sees every event first, so its handling always runs before the result
        // data and navigation below.
        super.write(write1 as checkForMLKitDownloadError)
        if (write1 is DSTU7624Mac.write.IconCompatParcelizer) {
            // Both keys are decoded and interned at runtime; the first value is the constant true
            // and the second is taken from the event.
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair(decode(charArrayOf(), 30851).intern(), true),
                Pair(decode(charArrayOf(), 13537).intern(), write1.ActivityViewModelLazyKt())
            )
            // Result data is set before navigation, so it is already stored when the Route is
            // handed on.
            setResultData(putFloat.ofPairs(pairs))
            val function = ComponentActivity()
            val s2 = write1.write()
            val s3 = decode(charArrayOf(), 41513).intern()
            // The Route pairs a decoded name with the event's write() value.
            function.invoke(DSTU7624Mac.write.RemoteActionCompatParcelizer.Route(s3, s2))
        }
    }

    @OptIn(InternalComposeApi::class)
    override fun IconCompatParcelizer(Composer: Composer, i: Int) {
        // The same group key is passed to traceEventStart below, so trace events match this
        // restart group.
        val composer1 = Composer.startRestartGroup(-1210058130)
        var dirty = i
        // The low bits of i carry this screen's change state; when the caller leaves them at zero
        // they are filled in here: 4 if composer.changed(this) sees a different instance, 2 if it
        // is the same one.
        if ((i and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or i
        }
        // Example: i = 0 with an unchanged instance gives dirty = 2, and 2 and 0xb is 2, so a
        // skipping composer jumps to the group end; a changed instance gives dirty = 4, which
        // masks to 0, so the body runs. A set lowest bit also makes the masked value odd, so it
        // blocks skipping.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1210058130, dirty, -1, decode(charArrayOf(), 2917).intern())
            }
            // The consumed value is treated as an Activity only when it is one; otherwise Activity
            // is null.
            val LifecycleOwner = composer1.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer() as setFillViewport)
            val Activity: Activity? = LifecycleOwner as? Activity
            // With a null Activity the callback does nothing, so in that case the task is never
            // moved to the back.
            val function0: () -> Unit = {
                Activity?.moveTaskToBack(true)
            }
            ensureViewModelStore.IconCompatParcelizer(
                false,
                function0,
                composer1,
                0,
                1
            )
            // Both configurations are fetched on each pass through this branch and go to
            // ScreenScaffold below.
            val read1 = CredentialProviderCreatePasswordController.read.defaults()
            val models = SnapshotApplyConflictException.read.read()

            // The content lambda has its own group key, so it can restart separately from the
            // enclosing screen.
            val ComposableLambda = ComposableLambdaFactory.IconCompatParcelizer(
                composer1,
                -1143722371,
                object : parseSydeVioWarning {
                    // Only this object's decode uses this key, so its strings are masked with a
                    // different value than the companion's STRING_KEY.
                    private val key = -4036849382478887936L

                    // Same decoding scheme as the enclosing class, with this lambda's own key.
                    private fun decode(chars: CharArray, seed: Int): String {
                        val state = getDg3()
                        state.read = seed
                        val values = LongArray(chars.size)
                        state.write = 0
                        while (state.write < chars.size) {
                            val index = state.write
                            val c = chars[state.write]
                            val value: Long
                            try {
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                                if (method == null) {
                                    method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                                }
                                value = (method as Method).invoke(null, c.code, state, state) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            values[index] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
                            try {
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                                if (method == null) {
                                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val result = CharArray(values.size)
                        state.write = 0
                        while (state.write < chars.size) {
                            result[state.write] = values[state.write].toInt().toChar()
                            try {
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                                if (method == null) {
                                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        return String(result)
                    }

                    // Arguments arrive untyped; the Boolean is cast only to check its type and is
                    // otherwise unused, and the last argument is the changed-flags word.
                    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
                        val kt = o1 as SnapshotContextElementKt
                        o2 as Boolean
                        IconCompatParcelizer(kt, o3 as Composer, (o4 as Number).toInt())
                        return Unit
                    }

                    fun IconCompatParcelizer(kt: SnapshotContextElementKt, composer: Composer, i: Int) {
                        // Example: i = 128 masks to 128, so a skipping composer skips the button;
                        // i = 129 masks to 129 because of the lowest bit, so the button is
                        // composed again.
                        if ((i and 0x281) == 128 && composer.skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                        if (isTraceInProgress()) {
                            traceEventStart(-1143722371, i, -1, decode(charArrayOf(), 15727).intern())
                        }
                        // The button's modifier starts from ModifierChain.Initial and adds the
                        // result of getTransactionExecutor.ActivityViewModelLazyKt(20.0f).
                        val modifier = create.RemoteActionCompatParcelizer(
                            ModifierChain.Initial,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                        )
                        val title = ResourceStrings.get(ro.fenbeto.pay.R.string.onboarding_success_verification_button_title)
                        val style = ActionButtonStyle.read.read
                        composer.startReplaceableGroup(669023514)
                        // A new action is made only when this screen instance changed or the slot
                        // is still empty; otherwise recompositions reuse the stored instance, so
                        // ActionButton gets the same callback object each time.
                        val changed = composer.changed(this@procedure_C)
                        val c = this@procedure_C
                        var o1 = composer.rememberedValue()
                        if (changed || o1 === androidx.compose.runtime.Composer.Empty) {
                            o1 = VerificationButtonAction(c)
                            composer.updateRememberedValue(o1)
                        }
                        // The cast holds because this group only stores a VerificationButtonAction
                        // in the slot, which is a Function0<Unit>.
                        @Suppress("UNCHECKED_CAST")
                        val function = o1 as () -> Unit
                        composer.endReplaceableGroup()
                        ActionButton.read(
                            title,
                            modifier,
                            style,
                            function,
                            composer,
                            48,
                            0
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            ) as parseSydeVioWarning
            // The content lambda, read1 and models go to the scaffold; the three integers at the
            // end are flag words passed through unchanged.
            ScreenScaffold.render(
                null,
                null,
                null,
                calculateGenerator_FIPS186_2.read.read(),
                ComposableLambda,
                null,
                false,
                false,
                models as SnapshotApplyConflictException.ViewModelsConfig,
                read1,
                0L,
                null,
                null,
                composer1,
                905997312,
                0,
                7399
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the group can cause a recomposition;
        // otherwise the scope calls this method again with the lowest bit of i set through
        // ChangedFlags.read.
        val scope = composer1.endRestartGroup()
        scope?.updateScope { composer2, _ ->
            IconCompatParcelizer(composer2, ChangedFlags.read(i or 1))
        }
    }

    companion object {
        private const val STRING_KEY = 7184904229987822471L

        // Decodes an encoded string through the reflective cipher helpers cached in getDg9.
        private fun decode(chars: CharArray, seed: Int): String {
            val state = getDg3()
            // The seed goes into the shared state before any character is read, so the reflective
            // helpers see it from the first call.
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            // The loop never increments state.write itself; it ends only because the second
            // reflective call advances the shared state.
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val value: Long
                try {
                    // Each resolved Method is stored under a fixed key, so later lookups can reuse
                    // it instead of resolving the class and method again.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                    }
                    // The first helper turns the character code and the shared state into a Long,
                    // which is stored at the index saved before the call.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                // Each value is masked with STRING_KEY xor a fixed constant, so the key decides
                // which text comes out.
                values[index] = value xor (STRING_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The second pass resets the shared index and keeps only the low 16 bits of each value
            // through toInt().toChar().
            state.write = 0
            while (state.write < chars.size) {
                result[state.write] = values[state.write].toInt().toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result always has as many characters as the input array.
            return String(result)
        }
    }
}
