/*
 * Renders a travel insurance screen with Jetpack Compose and answers its check events. Content
 * builds a scaffold whose top bar, body and main area are composable lambdas. It remembers a
 * ScreenState and an OpenedEffect for its place in the composition, and it reads the loading flag
 * from the view model on every pass. handleEvent turns a Check event into a Checked result that
 * carries the view model's confirmed state. Each nested class keeps its own static counter pair,
 * stepped modulo 128, and the decode helpers build trace names through methods found by reflection
 * once and then kept in ReflectionRegistry.methodCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R

class TravelInsuranceScreen : BiometricTokenEncryptionResponse() {

    /**
     * Entry point for incoming events: it casts the event to calculateMacKey.read, so any other
     * type throws ClassCastException, and returns what handleEvent returns, which is Unit.
     */
    override suspend fun write(event: checkForMLKitDownloadError): Any {
        val step = guardState + 59
        // The remainder keeps the counter in 0..127 while it starts non-negative; for example
        // guardState 100 gives step 159, stored as 31.
        guardEcho = step % 128
        val result = handleEvent(event as calculateMacKey.read)
        val next = guardEcho + 45
        guardState = next % 128
        if (next % 2 != 0) {
            // Throws a NullPointerException on this path.
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Acts only on Check events and returns Unit for every event. The view model must be a
     * TravelInsuranceViewModel, or the cast throws.
     */
    fun handleEvent(event: calculateMacKey.read): Any {
        val step = guardEcho + 95
        guardState = step % 128
        if (event is calculateMacKey.read.Check) {
            // The Checked result is built from confirmedState().write() cast to Boolean and is
            // passed to the callback that onResult() returns. The current value is read when the
            // event arrives, so a toggle is reported as the state the view model holds at that
            // moment.
            onResult().invoke(
                calculateMacKey.read.read.Checked(
                    (viewModel() as TravelInsuranceViewModel).confirmedState().write() as Boolean
                )
            )
            val next = guardState + 3
            guardEcho = next % 128
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer, n: Int) {
        var composer: Composer = composer

        // The group key must stay the same across recompositions so the runtime can match this
        // group; the same number is used as the trace key below.
        composer = composer.startRestartGroup(-504990644)
        var dirty: Int = n
        // Bits 0xe of n hold the change state of this screen as the caller knows it; 0 means
        // unknown, so the composer is asked to compare the instance directly.
        if ((n and 0xe) == 0) {
            val step = guardState + 65
            guardEcho = step % 128
            val flag: Int
            if (composer.changed(this)) {
                val next = guardState + 99
                guardEcho = next % 128
                flag = if (next % 2 == 0) 2 else 4
            } else {
                flag = 2
            }
            // Merges the computed flag into the caller's bits; for example n = 0 with an unchanged
            // screen gives dirty = 2.
            dirty = flag or n
        }
        // The body is skipped only when the screen is reported unchanged and the force bit 1 is
        // clear. For example, dirty 2 gives 2 and 0xb = 2, so it skips if the composer allows it.
        // dirty 4 gives 0 and 3 gives 3, so both recompose.
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = guardEcho + 115
            guardState = step % 128
        } else {
            // The trace section name is built only while a system trace is running, so normal
            // frames do no decoding work.
            if (isTraceInProgress()) {
                val step = guardEcho + 119
                guardState = step % 128
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decode(false, 98, encoded, 126, 241, decoded)
                traceEventStart(-504990644, dirty, -1, (decoded[0] as String).intern())
            }
            // The ScreenState is created once from ScreenState.Initial and then handed back by
            // rememberedValue on later passes, so state kept in it survives recomposition.
            composer.startReplaceableGroup(868697547)
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = ScreenStateFactory.of(ScreenState.Initial)
                composer.updateRememberedValue(remembered)
            }
            val module = remembered as ScreenState
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(868697636)
            val invalid: Int
            // A dirty value of 4 in bits 0xe means this screen instance changed, which forces a
            // new OpenedEffect bound to the new instance. For example, dirty 6 gives 6 and 0xe =
            // 6, so the remembered effect is reused.
            if ((dirty and 0xe) == 4) {
                val step = guardEcho + 69
                guardState = step % 128
                invalid = 1
            } else {
                invalid = 0
            }
            var effect = composer.rememberedValue()
            if (invalid != 0 || effect == Composer.Empty) {
                effect = OpenedEffect(this, null)
                composer.updateRememberedValue(effect)
            }
            val launchBlock = effect as Function2<CoroutineScope, Continuation<Unit>, Any?>
            composer.endReplaceableGroup()
            // Hands the remembered block on with a null first argument and flags 70. Because the
            // block is the same object across passes unless it was recreated above, the callee
            // sees a stable value.
            ClearCredentialInterruptedException.write(null, launchBlock, composer, 70)
            // Read on every composition pass, so a change in loadingState() reaches the scaffold
            // the next time Content runs.
            val loading: Boolean = (viewModel() as TravelInsuranceViewModel).loadingState().write() as Boolean
            // The three lambdas are wrapped under fixed keys so they are matched across
            // recompositions. TopBarContent and BodyContent start their traces with the same keys,
            // 501675052 and 72309571, and TravelInsuranceBody gets the remembered ScreenState. The
            // trailing 27696, 0, 8100 are the changed and default bitmasks for the arguments in
            // order, so they must be kept in step with any change to that argument list.
            ScreenScaffold.render(
                removeScope.read(
                    UiModifier.Default as UiModifier,
                    ThemeExtensions.palette(doStopCurrentWork.instance, composer, doStopCurrentWork.stability)
                        .screenBackground()
                ),
                ComposableLambdas.lambda(composer, 501675052, TopBarContent(this))
                        as Function3<SnapshotContextElementKt, Composer, Int, Unit>,
                null,
                ComposableLambdas.lambda(composer, 72309571, BodyContent(this))
                        as Function3<readError, Composer, Int, Unit>,
                ComposableLambdas.lambda(composer, 786041307, TravelInsuranceBody(module, this))
                        as parseSydeVioWarning,
                null, loading, false, null, null, 0L, null, null,
                composer, 27696, 0, 8100
            )
            // Closes the trace section opened above; both checks read isTraceInProgress, so start
            // and end stay paired while tracing does not toggle mid-pass.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the registered lambda reruns Content with the original n plus bit 1, passed
        // through ChangedFlags.read.
        val scopeUpdateScope = composer.endRestartGroup()
        scopeUpdateScope?.updateScope { nextComposer, _ ->
            this@TravelInsuranceScreen.Content(nextComposer, ChangedFlags.read(n or 1))
        }
    }

    // Effect launched once per screen instance; reports that the screen was opened.
    private class OpenedEffect(
        private val screen: TravelInsuranceScreen,
        continuation: Continuation<Any?>?
    ) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

        /**
         * Runs the whole effect without suspending: it sends calculateMacKey.Action.write.read
         * through the callback that onAction() returns and then completes with Unit.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val step = effectEcho + 77
            effectGuard = step % 128
            screen.onAction().invoke(calculateMacKey.Action.write.read)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val next = effectEcho + 21
            effectGuard = next % 128
            if (next % 2 != 0) {
                val divisor = 0
                51 / divisor
            }
            return Unit
        }

        /**
         * Builds a fresh instance through create for the given continuation and runs it at once,
         * so each launch has its own continuation and never reuses the remembered one.
         */
        fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val step = effectEcho + 71
            effectGuard = step % 128
            val result = (create(scope, continuation) as OpenedEffect).invokeSuspend(Unit)
            val next = effectGuard + 37
            effectEcho = next % 128
            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val step = effectGuard + 79
            effectEcho = step % 128
            val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
            val next = effectGuard + 77
            effectEcho = next % 128
            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val created = OpenedEffect(screen, completion as Continuation<Any?>) as Continuation<Unit>
            val step = effectEcho + 7
            effectGuard = step % 128
            return created
        }

        /**
         * Shared by all OpenedEffect instances, not kept per effect; they start at 0 and 1.
         */
        companion object {
            private var effectGuard: Int = 0
            private var effectEcho: Int = 1
        }
    }

    /**
     * Composable lambda that draws the top bar; ScreenScaffold.render calls invoke, which hands
     * off to read.
     */
    private class TopBarContent(private val screen: TravelInsuranceScreen) :
        (SnapshotContextElementKt, Composer, Int) -> Unit {

        override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            val step = topEcho + 51
            topGuard = step % 128
            read(scope, composer, changed)
            val next = topEcho + 121
            topGuard = next % 128
        }

        @Suppress("UNCHECKED_CAST")
        fun read(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            val step = topEcho + 99
            topGuard = step % 128
            val skippable = if (step % 2 != 0) {
                (changed and 0x45) == 40
            } else {
                (changed and 0x51) == 16
            }
            if (skippable && composer.skipping) {
                composer.skipToGroupEnd()
                val next = topGuard + 33
                topEcho = next % 128
                return
            }
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeTitle(encoded, 3299, decoded)
                traceEventStart(501675052, changed, -1, (decoded[0] as String).intern())
            }
            // The click handler is remembered so AppTopBar receives the same lambda each pass. It
            // is rebuilt only when the screen instance changes, so the click never reaches a stale
            // screen.
            composer.startReplaceableGroup(1288877160)
            val changedScreen = composer.changed(screen)
            val owner = screen
            var onClick = composer.rememberedValue()
            if (changedScreen || onClick == Composer.Empty) {
                val created = TravelInsuranceTopBarClick(owner)
                composer.updateRememberedValue(created)
                onClick = created
            }
            val navigationClick = onClick as () -> Unit
            composer.endReplaceableGroup()
            // Passes the title resource and the remembered click. Every other argument is a
            // placeholder whose use is set by the default mask 4086, so changing an argument also
            // means changing that mask.
            AppTopBar.render(
                R.string.travel_insurance_top_bar,
                null, 0.0f, navigationClick, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086
            )
            if (isTraceInProgress()) {
                val next = topGuard + 23
                topEcho = next % 128
                traceEventEnd()
                if (next % 2 == 0) {
                    val divisor = 0
                    49 / divisor
                }
                val last = topGuard + 107
                topEcho = last % 128
            }
        }

        companion object {
            private var topDecodeGuard: Int = 0
            private var topDecodeEcho: Int = 1
            private var topGuard: Int = 0
            private var topEcho: Int = 1
            /**
             * Mixed with a fixed constant by XOR and then applied to every value produced in
             * decodeTitle.
             */
            private var topSeed: Long = 4859554054926726644L

            // Rebuilds an obfuscated string into out[0] through reflectively resolved helpers.
            private fun decodeTitle(encoded: CharArray, key: Int, out: Array<Any?>) {
                // state.read carries the key into the reflective helpers, and state.write serves
                // as the loop index in both passes.
                val state = LongDecodeState()
                state.read = key
                val values = LongArray(encoded.size)
                state.write = 0
                val step = topDecodeGuard + 7
                topDecodeEcho = step % 128
                // state.write is changed in this loop only by the second reflective call, so the
                // loop moves forward only if that call advances it. An empty encoded array skips
                // both loops and yields an empty string.
                while (state.write < encoded.size) {
                    val position = state.write
                    val c = encoded[state.write]
                    val value = try {
                        // The Method is looked up once and stored under a fixed integer key; later
                        // calls reuse the cached object, so a wrong lookup would fail on every
                        // call until the cache is cleared.
                        var cached = ReflectionRegistry.methodCache.get(1402162071)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1402162071, cached)
                        }
                        (cached as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause makes the caller see the helper's own exception
                        // type.
                        throw e.cause ?: e
                    }
                    values[position] = value xor (topSeed xor 0xee1ef0123c7519ceuL.toLong())
                    try {
                        var cached = ReflectionRegistry.methodCache.get(-1754542114)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1754542114, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass keeps only the low 16 bits of each long, through
                // toInt().toChar(), so higher bits from the XOR step are dropped.
                val chars = CharArray(values.size)
                state.write = 0
                val next = topDecodeGuard + 43
                topDecodeEcho = next % 128
                while (state.write < encoded.size) {
                    chars[state.write] = values[state.write].toInt().toChar()
                    try {
                        var cached = ReflectionRegistry.methodCache.get(-1754542114)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1754542114, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result goes into out[0] instead of a return value; callers read decoded[0]
                // and cast it to String.
                out[0] = String(chars)
            }
        }
    }

    /**
     * Composable lambda for the scaffold body. It shows content only when the view model's text is
     * non-empty.
     */
    private class BodyContent(private val screen: TravelInsuranceScreen) :
        (readError, Composer, Int) -> Unit {

        override fun invoke(error: readError, composer: Composer, changed: Int) {
            val step = bodyEcho + 33
            bodyGuard = step % 128
            render(error, composer, changed)
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        fun render(error: readError, composer: Composer, changed: Int) {
            val step = bodyEcho + 109
            bodyGuard = step % 128
            // Same skip rule as the top bar: changed 16 gives 16 and 0x51 = 16, so when the
            // composer is skipping the body is left as it was.
            if ((changed and 0x51) == 16) {
                val probe = bodyEcho + 9
                bodyGuard = probe % 128
                val skipping = composer.skipping
                if (probe % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                if (skipping) {
                    val next = bodyGuard + 1
                    bodyEcho = next % 128
                    composer.skipToGroupEnd()
                    if (next % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    val last = bodyEcho + 73
                    bodyGuard = last % 128
                    return
                }
            }
            if (isTraceInProgress()) {
                val next = bodyGuard + 59
                bodyEcho = next % 128
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                if (next % 2 == 0) {
                    decodeBody(false, 101, encoded, 16489, 28307, decoded)
                } else {
                    decodeBody(true, 44, encoded, 138, 242, decoded)
                }
                traceEventStart(72309571, changed, -1, (decoded[0] as String).intern())
            }
            val owner = screen
            // The view model is fetched through a static dispatch call keyed by two fixed numbers
            // and the owner's identity hash. Its result must cast to getCheckSum and then to
            // TravelInsuranceViewModel, or a ClassCastException ends the composition.
            val model = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)
            ) as getCheckSum as TravelInsuranceViewModel
            // When the text is empty nothing is emitted, and the trace section stays open over an
            // empty body.
            if (((TravelInsuranceViewModel.dispatch(
                    arrayOf<Any?>(model), -2075647776, 2075647776, System.identityHashCode(model)
                ) as isOnlyOneDocAvailable).write() as CharSequence).length > 0
            ) {
                // The modifier stacks a size modifier, a tint with the theme's surface colour, the
                // palette's content background and 10 dp of padding, applied in that order.
                val modifier = create.withPadding(
                    removeScope.read(
                        BackgroundModifiers.tint(
                            SizeModifiers.write(UiModifier.Default as UiModifier),
                            doStopCurrentWork.instance.colors(composer, doStopCurrentWork.stability).surface()
                                    as toIpcFriendlyResultReceiver
                        ),
                        ThemeExtensions.palette(doStopCurrentWork.instance, composer, doStopCurrentWork.stability)
                            .contentBackground()
                    ),
                    getTransactionExecutor.dp(10.0f)
                )
                val contentOwner = screen
                // Emits one layout node by hand; the groups opened here must be closed in reverse
                // order, or the composer's group stack breaks.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.top(),
                    CredentialProviderCreatePasswordController.read.start(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val keyHash = pageScroll.compositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = performOptionsItemSelected.Nodes.nodeFactory()
                val content = getPopEnterAnim.materializer(modifier)
                // The node can only be created or reused under a compatible applier; with any
                // other applier invalidApplier is called first.
                if (composer.applier !is Applier<*>) {
                    pageScroll.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is made from the factory only while inserting; on later passes the
                // existing node is reused, so its properties are set again below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                    val next = bodyEcho + 79
                    bodyGuard = next % 128
                }
                // The measure policy and composition locals are set each pass, and NodeUpdater.set
                // is expected to apply them only when they differ.
                val updater = NodeUpdater.write(composer)
                NodeUpdater.set(updater, measurePolicy, performOptionsItemSelected.Nodes.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, performOptionsItemSelected.Nodes.setCompositionLocalMap())
                val setKeyHash = performOptionsItemSelected.Nodes.setCompositeKeyHash()
                var refresh = true
                // The key hash is applied on insert or when it differs from the remembered one;
                // for example, with a remembered 42 and keyHash 42 while not inserting, refresh
                // becomes false and nothing is written.
                if (!updater.inserting) {
                    val next = bodyGuard + 33
                    bodyEcho = next % 128
                    val same = updater.rememberedValue() == keyHash
                    if (next % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    refresh = !same
                }
                if (refresh) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // Runs the materialized modifier content before the column's children, matching
                // the node setup order above.
                content.invoke(SkipUpdate.read(SkipUpdate.write(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = restoreThreadContext.instance as SnapshotContextElementKt
                // Fetches the view model again through the same dispatch call, so the text shown
                // is read when the content runs, not when the emptiness check ran.
                val contentModel = BiometricTokenEncryptionResponse.dispatch(
                    arrayOf<Any?>(contentOwner), -1157186570, 1157186579, System.identityHashCode(contentOwner)
                ) as getCheckSum as TravelInsuranceViewModel
                DHAgreement.render(
                    startBarcodeProcessingTimeout.read(
                        (TravelInsuranceViewModel.dispatch(
                            arrayOf<Any?>(contentModel), -2075647776, 2075647776,
                            System.identityHashCode(contentModel)
                        ) as isOnlyOneDocAvailable).write() as String
                    ),
                    composer, 8
                )
                // The four calls close the 2058660585 group, the reusable node, the -1323940314
                // group and the -483455358 group, which is the reverse of how they were opened.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                val next = bodyGuard + 25
                bodyEcho = next % 128
                traceEventEnd()
            }
        }

        companion object {
            private val bodyNameBytes: ByteArray = byteArrayOf()
            private val bodyNameSeed: Int = 20
            private var bodyDecodeGuard: Int = 0
            private var bodyDecodeEcho: Int = 1
            private var bodyGuard: Int = 0
            private var bodyEcho: Int = 1
            /**
             * Passed as the second argument to the character-mapping helper for every character
             * decodeBody handles.
             */
            private var bodyCharKey: Int = 661538742

            // Rebuilds an obfuscated string into out[0], optionally rotated by shift and reversed.
            private fun decodeBody(
                reverse: Boolean,
                shift: Int,
                encoded: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>
            ) {
                // Each character is first moved by offset and then mapped by a reflective helper
                // with bodyCharKey. length must not exceed encoded.size, or the read throws
                // ArrayIndexOutOfBoundsException.
                val state = CharDecodeState()
                val chars = CharArray(length)
                state.index = 0
                // As in decodeTitle, state.index changes only through the second reflective call,
                // so the loop depends on that call to advance.
                while (state.index < length) {
                    state.current = encoded[state.index]
                    chars[state.index] = state.current + offset
                    val position = state.index
                    val c = chars[position]
                    val key = bodyCharKey
                    val mapped = try {
                        var cached = ReflectionRegistry.methodCache.get(2055536084)
                        if (cached == null) {
                            val target = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            bodyMethodName(seed.toInt(), seedCopy.toShort(), seedCopy, name)
                            // The helper's name is built by bodyMethodName only on the first
                            // lookup; after that the cached Method is used and the name is not
                            // built again.
                            cached = target.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(2055536084, cached)
                        }
                        (cached as Method).invoke(null, c.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = mapped
                    try {
                        var cached = ReflectionRegistry.methodCache.get(-508744446)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = bodyDecodeEcho + 43
                    bodyDecodeGuard = step % 128
                }
                // Rotates left by shift; for example length 5, shift 2 turns abcde into cdeab. A
                // shift larger than length makes arraycopy throw IndexOutOfBoundsException.
                if (shift > 0) {
                    state.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    val step = bodyDecodeEcho + 19
                    bodyDecodeGuard = step % 128
                }
                val result: CharArray
                // Reverses the rotated array; continuing the example, cdeab becomes baedc.
                if (reverse) {
                    result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val step = bodyDecodeGuard + 37
                        bodyDecodeEcho = step % 128
                        result[state.index] = chars[length - state.index - 1]
                        try {
                            var cached = ReflectionRegistry.methodCache.get(-508744446)
                            if (cached == null) {
                                cached = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(-508744446, cached)
                            }
                            (cached as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = bodyDecodeGuard + 109
                        bodyDecodeEcho = next % 128
                    }
                    val done = bodyDecodeEcho + 101
                    bodyDecodeGuard = done % 128
                } else {
                    result = chars
                }
                out[0] = String(result)
            }

            // Builds the name of a reflectively resolved helper method into out[0].
            private fun bodyMethodName(first: Int, second: Short, third: Byte, out: Array<Any?>) {
                // Each later byte is the previous value plus bytes[index], so the name's length is
                // 1 - second * 3 and only that many minus one entries of bytes are read. The
                // java.lang.String(bytes, hibyte) constructor puts each byte in the low 8 bits of
                // a char with a high byte of 0.
                val bytes = bodyNameBytes
                var value = 122 - first * 3
                val size = 1 - second * 3
                var index = 4 - third * 2
                val decoded = ByteArray(size)
                val last = size - 1
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = index + last
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    decoded[position] = value.toByte()
                    if (position == last) {
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    val delta = bytes[index]
                    position++
                    value += delta
                    index++
                }
            }
        }
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 50
        private var decodeGuard: Int = 0
        private var decodeEcho: Int = 1
        // Counters that steer the control flow through the parity of their values.
        private var guardState: Int = 0
        private var guardEcho: Int = 1
        /**
         * Used by decode as the key for the character-mapping helper; it is shared with no other
         * class.
         */
        private var charKey: Int = 661538729

        // Rebuilds an obfuscated string into out[0], optionally rotated by shift and reversed.
        private fun decode(
            reverse: Boolean,
            shift: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Same steps as decodeBody with this class's key: shift each character by offset, map
            // it through a cached reflective helper, then optionally rotate and reverse.
            val state = CharDecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val c = chars[position]
                val key = charKey
                val mapped = try {
                    var cached = ReflectionRegistry.methodCache.get(2055536084)
                    if (cached == null) {
                        val target = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        // Called only when the cache has no entry under 2055536084; because
                        // BodyContent uses the same cache key, whichever class looks up first
                        // supplies the Method both then use.
                        methodName(seed.toShort(), seedCopy.toShort(), seedCopy.toShort(), name)
                        cached = target.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(2055536084, cached)
                    }
                    (cached as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    var cached = ReflectionRegistry.methodCache.get(-508744446)
                    if (cached == null) {
                        cached = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift; length 4, shift 1 turns wxyz into xyzw. Zero or a negative
            // shift leaves the order unchanged.
            if (shift > 0) {
                val step = decodeGuard + 57
                decodeEcho = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // When reverse is false the rotated array itself becomes the string, with no copy.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeEcho + 123
                    decodeGuard = step % 128
                    if (step % 2 != 0) {
                        result[state.index] = chars[(state.index + length) * 1]
                    } else {
                        result[state.index] = chars[length - state.index - 1]
                    }
                    try {
                        var cached = ReflectionRegistry.methodCache.get(-508744446)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved helper method into out[0].
        private fun methodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // Each later byte is the previous value minus bytes[index], and the name's length is
            // second * 3 + 1 bytes. first sets where reading in nameBytes starts and third sets
            // the first value.
            val bytes = nameBytes
            var index = first * 2 + 4
            var value = third * 4 + 122
            val size = second * 3 + 1
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = last + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value += -bytes[index]
                index++
            }
        }
    }
}
