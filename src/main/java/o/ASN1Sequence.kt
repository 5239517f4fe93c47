/*
 * Turns screen events into navigation calls or messages, and draws a Compose screen that shows one
 * of two layouts based on a flag in the model. write casts each incoming event and hands it to
 * handleEvent, which builds a destination from event fields or current model state and passes it
 * to the navigation() callback. Content reads factory, enabled and visible state from the
 * ScreenModel and remembers them across recompositions, keyed on their current values. It then
 * calls one of two ScreenContent renderers. The companion holds a char-mixing routine whose steps
 * are methods found by reflection and cached in ReflectionCache; in this file it is called only to
 * build a trace name.
 */
package o

import app.Navigation

import common.ErrorHandler
import app.ObservableValue


import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.GenericHybridParameters.ActivityViewModelLazyKt
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R

/**
 * The injected errorHandler is not used in event handling; it is only forwarded to whichever
 * ScreenContent renderer Content picks.
 */
class ASN1Sequence(private val errorHandler: ErrorHandler) : BiometricTokenEncryptionResponse() {

    /**
     * The cast throws ClassCastException for any UiEvent that is not an ActivityViewModelLazyKt,
     * and the value handleEvent returns is discarded.
     */
    override suspend fun write(event: UiEvent) {
        handleEvent(event as ActivityViewModelLazyKt)
    }

    fun handleEvent(event: ActivityViewModelLazyKt): Any {
        // Every branch ends with the method returning Unit, so callers get no signal about which
        // case matched; subtypes not listed fall to else and do nothing.
        when (event) {
            is ActivityViewModelLazyKt.AccountRenamed ->
                BiometricTokenEncryptionResponse.read(this, TextMessage.fromRes(R.string.change_name_account_succes))

            is ActivityViewModelLazyKt.RemoteActionCompatParcelizer -> {
                // This destination is built from the event's own fields, except for the status,
                // which comes from the dispatch call below.
                val navigate = navigation()
                val number = event.write()
                val text = event.read()
                val source = event.source()
                // dispatch gets the event wrapped in an array, two key numbers and the event's
                // identity hash; its result must be an NfcHostViewModelUIMessageExitOnfidoFlow or
                // this cast throws.
                val status = ActivityViewModelLazyKt.RemoteActionCompatParcelizer.dispatch(
                    arrayOf<Any?>(event), 869129237, -869129237, System.identityHashCode(event)
                ) as NfcHostViewModelUIMessageExitOnfidoFlow
                val factory = event.factory()
                navigate.invoke(
                    ActivityViewModelLazyKt.Navigation.RemoteActionCompatParcelizer(number, text, source, status, factory)
                )
            }

            is ActivityViewModelLazyKt.IconCompatParcelizer -> {
                val navigate = navigation()
                // Unlike the branch above, the source is fixed here, and status and factory are
                // read from the model at the moment the event is handled.
                val source = NfcHostViewModelUIMessageNfcScanSkipped.DIRECT_INVEST_FLOW
                // Both casts assume the onboarding observable currently holds an OnboardingInfo; a
                // null or other value makes the handler throw.
                val status = ((model() as ScreenModel).onboarding().write() as OnboardingInfo).onboardingState()
                val factory = (model() as ScreenModel).factoryState().write() as NfcHostViewModel_Factory_Impl
                navigate.invoke(ActivityViewModelLazyKt.Navigation.DirectInvest(source, status, factory))
            }

            is ActivityViewModelLazyKt.NotOnboardedBuy -> {
                val navigate = navigation()
                val source = NfcHostViewModelUIMessageNfcScanSkipped.BUY_FLOW
                // The status is fixed at NOT_ONBOARDED rather than read from onboarding state, so
                // this path never looks at the model's onboarding value.
                val status = NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED
                val factory = (model() as ScreenModel).factoryState().write() as NfcHostViewModel_Factory_Impl
                navigate.invoke(ActivityViewModelLazyKt.Navigation.IconCompatParcelizer(source, status, factory))
            }

            is ActivityViewModelLazyKt.ShowInfo -> {
                val navigate = navigation()
                // The configuration is passed through unchanged to the InfoScreen destination.
                val configuration: InfoScreenWithActionsConfiguration = event.configuration()
                navigate.invoke(ActivityViewModelLazyKt.Navigation.InfoScreen(configuration))
            }

            is ActivityViewModelLazyKt.Navigation -> navigation().invoke(event)

            else -> Unit
        }
        return Unit
    }

    /**
     * A restartable composable body. changedFlags carries per-parameter change bits from the
     * caller, and the composer's group calls must stay balanced on every path.
     */
    override fun Content(composer: Composer, changedFlags: Int) {
        val restartComposer = composer.startRestartGroup(2002152997)
        var dirty = changedFlags
        // Bits 0xe describe whether this receiver changed. When the caller left them at 0, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is ORed in. For example, flags 0
        // with an unchanged receiver gives dirty 2.
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changedFlags
        }
        // The body is skipped only when bit 1 is set and bits 0 and 3 are clear. Dirty 2 gives 2
        // and may skip, dirty 4 gives 0 and runs, and a restart with bit 0 set never skips.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // Fills traceName[0] through the companion routine; this happens only while a
                // trace is recording.
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
                traceEventStart(2002152997, dirty, -1, (traceName[0] as String).intern())
            }

            // The remembered factory is recomputed only when changed() reports a different value
            // from the last composition, or when nothing is stored yet (Composer.Empty).
            val factory = (model() as ScreenModel).factoryState().write() as NfcHostViewModel_Factory_Impl
            restartComposer.startReplaceableGroup(699867679)
            val factoryChanged = restartComposer.changed(factory)
            var rememberedFactory = restartComposer.rememberedValue()
            if (factoryChanged || rememberedFactory === Composer.Empty) {
                rememberedFactory = (model() as ScreenModel).factoryState().write() as NfcHostViewModel_Factory_Impl
                restartComposer.updateRememberedValue(rememberedFactory)
            }
            val factoryValue = rememberedFactory as NfcHostViewModel_Factory_Impl
            restartComposer.endReplaceableGroup()

            // Same remember pattern as the factory, in its own replaceable group so its slot never
            // collides with the factory's.
            val enabled = (model() as ScreenModel).enabledState().write() as Boolean
            restartComposer.startReplaceableGroup(699867778)
            val enabledChanged = restartComposer.changed(enabled)
            var rememberedEnabled = restartComposer.rememberedValue()
            if (enabledChanged || rememberedEnabled === Composer.Empty) {
                rememberedEnabled = (model() as ScreenModel).enabledState().write() as Boolean
                restartComposer.updateRememberedValue(rememberedEnabled)
            }
            val enabledValue = rememberedEnabled as Boolean
            restartComposer.endReplaceableGroup()

            val visible = (model() as ScreenModel).visibleState().write() as Boolean
            restartComposer.startReplaceableGroup(699867892)
            val visibleChanged = restartComposer.changed(visible)
            var rememberedVisible = restartComposer.rememberedValue()
            if (visibleChanged || rememberedVisible === Composer.Empty) {
                // Unlike the two groups above, this stores the ObservableValue holder itself
                // rather than its Boolean, keyed on the Boolean, so a flip stores the holder
                // again.
                rememberedVisible = (model() as ScreenModel).visibleState()
                restartComposer.updateRememberedValue(rememberedVisible)
            }
            val visibleState = rememberedVisible as ObservableValue<*>
            restartComposer.endReplaceableGroup()

            val model = model() as ScreenModel
            // The dispatch result must be an ObservableValue whose current value is a Boolean. It
            // chooses between two branches, each with its own group key, so Compose keeps their
            // slots apart when the flag flips.
            val showFirst = (ScreenModel.dispatch(
                arrayOf<Any?>(model), 29330069, -29330069, System.identityHashCode(model)
            ) as ObservableValue<*>).write() as Boolean
            if (showFirst) {
                restartComposer.startReplaceableGroup(699868016)
                val data = (model() as ScreenModel).write().write() as ScreenData
                val introModel = model() as ScreenModel
                val intro = (ScreenModel.dispatch(
                    arrayOf<Any?>(introModel), 67202983, -67202982, System.identityHashCode(introModel)
                ) as ObservableValue<*>).write() as IntroData
                val errorTitle = (model() as ScreenModel).errorTitle()
                val loading = (model() as ScreenModel).loadingState().write() as Boolean
                val scope = createFullyDrawnExecutor()
                val handler = errorHandler
                val context: Context = screenContext()
                val actions = actionHandler()
                val navigate = navigation()
                // Packs per-argument bits by shifting: ScreenData's bit at 3, a fixed 0x8000, the
                // combined ObservableValue/ErrorTitle bits at 21 and ObservableValue's at 27. If
                // only ObservableValue.read were 1, flags would be 0x8000 or (1 shl 21) or (1 shl
                // 27).
                val flags = (ScreenData.`$stable` shl 3) or 0x8000 or
                    ((ObservableValue.read or ErrorTitle.`$stable`) shl 21) or
                    (ObservableValue.read shl 27)
                // Arguments go as one array in the order intro, data, loading, and so on; changing
                // that order breaks whatever positional unpacking ScreenContent.read does.
                ScreenContent.read(
                    arrayOf<Any?>(
                        intro, data, loading, scope, context, actions, navigate, errorTitle,
                        enabledValue, visibleState, handler, restartComposer, flags, 0
                    ),
                    350389060, -350389058, flags
                )
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(699868721)
                // This branch reads exit and onboarding values fresh from the model, but reuses
                // the remembered factory, enabled and visible values from the groups above.
                val exit = (model() as ScreenModel).invoke().write() as NfcHostViewModelUIMessageExit
                val onboardingInfo = (model() as ScreenModel).onboarding().write() as OnboardingInfo
                val onboardingInvoked = (model() as ScreenModel).onboarding().invoke()
                val onboardingState = (model() as ScreenModel).onboarding()
                // The last two arguments are packed change flags, built by the same shifting
                // scheme as above, and a fixed 8.
                ScreenContent.Screen(
                    factoryValue, enabledValue, visibleState, exit, onboardingInfo, onboardingInvoked,
                    ObservableValue.dispatch(
                        arrayOf<Any?>(onboardingState), 324526967, -324526966, System.identityHashCode(onboardingState)
                    ) as Boolean,
                    (model() as ScreenModel).errorTitle(),
                    (model() as ScreenModel).extraState().invoke(),
                    createFullyDrawnExecutor(), screenContext(),
                    viewModels().write().write() as DisplaySettings, errorHandler, actionHandler(),
                    navigation(), restartComposer,
                    (ObservableValue.read shl 6) or (NfcHostViewModelUIMessageExit.`$stable` shl 9) or
                        (OnboardingInfo.`$stable` shl 12) or ((ObservableValue.read or ErrorTitle.`$stable`) shl 21),
                    8
                )
                restartComposer.endReplaceableGroup()
            }
            // Ends the trace only under the same condition that started it, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope
        // re-runs Content with bit 0 of changedFlags set, passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1))
        }
    }

    /**
     * Always returns false.
     */
    override fun addMenuProvider(): Boolean = false

    companion object {
        private val nameData = byteArrayOf()
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside decode,
         * and the results are folded into every output char.
         */
        private val keyLong = 9091969481185780490L
        private val keyInt = -1130914804
        private val keyChar = '\u630a'

        // Decodes an encoded string; the cipher steps are looked up by reflection and cached.
        private fun decode(
            key: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            state: CharArray,
            result: Array<Any?>
        ) {
            // Works on copies of state and key, so the caller's arrays are left as they are. The
            // seed is XORed into the first state char and offset is added to the third key char.
            // Each input position then goes through four reflective steps that update the key and
            // state copies before the output char is formed.
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                val keyIndex = try {
                    // Each step's Method is cached under a fixed int key. The first call resolves
                    // it with loadClass and getMethod, and later calls reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause when there is one, so reflective failures surface
                    // as the underlying exception rather than InvocationTargetException.
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 means only the first four state chars ever feed this product.
                val mixed = stateCopy[cipher.index % 4].code * 32718
                val keyValue = keyCopy[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = stateCopy[stateIndex].code * 32718
                val nextKeyValue = keyCopy[keyIndex]
                val nextChar = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextMixed, nextKeyValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyCopy and stateCopy means each iteration depends on every
                // earlier one, so positions cannot be processed independently or out of order.
                keyCopy[stateIndex] = nextChar
                stateCopy[stateIndex] = cipher.value
                // The output char is the input char XORed with the updated state char and the
                // three masked companion keys, truncated back to a char.
                output[cipher.index] = (input[cipher.index].code.toLong()
                    xor stateCopy[stateIndex].code.toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            result[0] = String(output)
        }

        /**
         * Builds a string of 1 - third * 2 bytes. It starts from second * 7 + 114 and adds
         * successive nameData bytes, beginning at position 4 - first * 2. With third 0 the length
         * is 1, so the loop writes one byte and returns before any nameData read.
         */
        private fun decodeName(first: Byte, second: Short, third: Int, result: Array<Any?>) {
            val data = nameData
            var value = second * 7 + 114
            val length = 1 - third * 2
            val start = 4 - first * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            var position = start
            if (data == null) {
                position++
                value += start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so negative bytes map to chars 128 to 255
                    // instead of sign-extending.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data[position]
                index++
                position++
                value += step
            }
        }
    }
}
