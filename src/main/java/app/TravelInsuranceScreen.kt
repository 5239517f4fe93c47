/*
 * Draws the travel insurance screen through direct Compose composer calls. Content reads the
 * loading flag, the details and the close-dialog flag from currentState() and passes them to
 * TravelInsuranceContent. That method lays out a scaffold with header, details and body slots,
 * then a close confirmation dialog, a back-press handler and a full-size box with a loading
 * overlay. Closing sends Navigation.Close to the effect handler, while dismiss and back send
 * contract events through eventHandler(). Each composable registers a restart scope, so Compose
 * can recompose it alone with bit 0 of changed set to force the run.
 */
package app

import o.ContentState
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Ties the screen to TravelInsuranceState and the contract's Event, Effect and Navigation types,
 * which the composables use through currentState(), eventHandler() and the effect handler.
 */
class TravelInsuranceScreen :
    BaseScreen<TravelInsuranceState, TravelInsuranceContract.Event, TravelInsuranceContract.Effect, TravelInsuranceContract.Effect.Navigation>() {

    /**
     * The changed mask carries three bits for the receiver in 0xe: 2 means unchanged, 4 means
     * changed, and 0 means the caller doesn't know, so the composer is asked.
     */
    override fun Content(composer: Composer, changed: Int) {
        val entry = stepCount + 55
        stepState = entry % 128
        // This key must pair with endRestartGroup at the end, which is where the recomposition
        // scope is attached.
        val restartComposer = composer.startRestartGroup(1129120504)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val flag: Int
            if (restartComposer.changed(this)) {
                val next = stepState + 97
                stepCount = next % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        var skipped = false
        // Skipping needs the receiver to be reported unchanged (bit 1) with the force bit 0 clear.
        // For example, changed = 0 with an unchanged receiver gives dirty = 2 and may skip. A
        // restart passes changed = 1, which gives dirty = 3, so the body always runs.
        if ((dirty and 0xb) == 2) {
            val next = stepState + 25
            stepCount = next % 128
            val skipping = restartComposer.skipping
            // Odd steps always fail here
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (skipping) {
                restartComposer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // The section name is built only while a trace is recording, so normal composition
            // doesn't pay for the decode call.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, 93, chars, 116, 174, out)
                traceEventStart(1129120504, dirty, -1, (out[0] as String).intern())
            }
            // Each state read sits in a movable group keyed by the field object, so the group
            // follows that object's identity across recompositions.
            restartComposer.startMovableGroup(1764467477, currentState().loading())
            val loading = currentState().loading().value() as Boolean
            restartComposer.endMovableGroup()
            restartComposer.startMovableGroup(1764467566, currentState().details())
            val details = currentState().details().value() as TravelInsuranceDetails
            restartComposer.endMovableGroup()
            val state = currentState()
            TravelInsuranceContent(
                details,
                loading,
                (TravelInsuranceState.closeDialogFieldOf(arrayOf<Any?>(state), 1590127565, -1590127565, System.identityHashCode(state)) as StateField).value() as Boolean,
                restartComposer,
                TravelInsuranceDetails.`$stable` or (dirty shl 9 and 0x1c00)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val next = stepState + 125
                stepCount = next % 128
            }
        }
        // endRestartGroup returns null when nothing in the group read observable state. Otherwise
        // the lambda re-runs Content with bit 0 set so it can't skip.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun TravelInsuranceContent(
        details: TravelInsuranceDetails,
        loading: Boolean,
        showCloseDialog: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val entry = stepCount + 113
        stepState = entry % 128
        val restartComposer: Composer
        var dirty: Int
        // Both branches open the same restart group and ask the composer about details. They
        // differ only in which bits of changed decide whether to ask.
        if (entry % 2 == 0) {
            restartComposer = composer.startRestartGroup(-1900759681)
            dirty = if ((changed and 0x54) == 0) {
                (if (restartComposer.changed(details)) 4 else 2) or changed
            } else {
                changed
            }
        } else {
            restartComposer = composer.startRestartGroup(-1900759681)
            dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.changed(details)) 4 else 2) or changed
            } else {
                changed
            }
        }
        if ((changed and 0x70) == 0) {
            val flag: Int
            if (restartComposer.changed(loading)) {
                val next = stepState + 33
                stepCount = next % 128
                flag = if (next % 2 != 0) 113 else 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        if ((changed and 0x380) == 0) {
            val flag: Int
            if (restartComposer.changed(showCloseDialog)) {
                flag = 256
                val next = stepState + 11
                stepCount = next % 128
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x1c00) == 0) {
            val flag: Int
            if (restartComposer.changed(this)) {
                val next = stepCount + 115
                stepState = next % 128
                flag = if (next % 2 == 0) 1925 else 2048
            } else {
                flag = 1024
            }
            dirty = flag or dirty
        }
        // 0x16db selects the force bit plus bits 1 and 0 of every slot. 1170 is 2 + 16 + 128 +
        // 1024, every parameter reported unchanged. With that mask and a skipping composer, the
        // whole body is left as last composed.
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, 33, chars, 139, 175, out)
                traceEventStart(-1900759681, dirty, -1, (out[0] as String).intern())
            }
            // ContentState is created with DEFAULT only when the slot still holds Composer.Empty,
            // on first composition. Afterwards the same instance is reused, so body state survives
            // recomposition.
            restartComposer.startReplaceableGroup(-118068585)
            var rememberedState = restartComposer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                rememberedState = ContentStates.create(ContentState.DEFAULT)
                restartComposer.updateRememberedValue(rememberedState)
            }
            val contentState = rememberedState as ContentState
            restartComposer.endReplaceableGroup()
            // The loading slot bits (0x70) are shifted by 15 into 0x380000, the scaffold's slot
            // for the loading argument. For example, loading changed (32) becomes 0x100000. The
            // other parameters are passed as null, false or 0L.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(restartComposer, 451194207, TravelInsuranceHeader(this)) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.create(restartComposer, -613960138, TravelInsuranceDetailsSection(details)) as Function3<*, *, *, *>,
                ComposableLambdas.create(restartComposer, -108238130, TravelInsuranceBody(contentState, this)) as ComposableSlot,
                null,
                loading,
                false,
                null,
                null,
                0L,
                null,
                null,
                restartComposer,
                dirty shl 15 and 0x380000 or 0x6c30,
                0,
                8101
            )
            restartComposer.startReplaceableGroup(-118065648)
            // An owner value of 2048 means the receiver changed. The three remembered lambdas
            // below capture this, so they are rebuilt then. Otherwise the remembered instance is
            // reused and the callbacks keep a stable identity.
            val ownerFlags = dirty and 0x1c00
            val closeInvalid = ownerFlags == 2048
            var closeRemembered = restartComposer.rememberedValue()
            if (!closeInvalid) {
                val next = stepCount + 91
                stepState = next % 128
            }
            if (closeInvalid || closeRemembered === Composer.Empty) {
                // Confirming looks up the effect handler for this screen and sends
                // Navigation.Close, rather than sending an event.
                val closeAction: () -> Unit = {
                    val screen = this
                    (BaseScreen.effectHandlerOf(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, Any?>)
                        .invoke(TravelInsuranceContract.Effect.Navigation.Close)
                }
                restartComposer.updateRememberedValue(closeAction)
                closeRemembered = closeAction
            }
            val onConfirm = closeRemembered as Function0<Unit>
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(-118065561)
            val dismissInvalid = ownerFlags == 2048
            var dismissRemembered = restartComposer.rememberedValue()
            if (dismissInvalid || dismissRemembered === Composer.Empty) {
                // Dismissing sends DismissCloseDialog through eventHandler(), leaving the state to
                // turn the dialog flag off.
                val dismissAction: () -> Unit = {
                    eventHandler().invoke(TravelInsuranceContract.Event.DismissCloseDialog)
                }
                restartComposer.updateRememberedValue(dismissAction)
                dismissRemembered = dismissAction
            }
            val onDismiss = dismissRemembered as Function0<Unit>
            restartComposer.endReplaceableGroup()
            // The dialog is visible while showCloseDialog is true. dirty shr 6 moves that flag's
            // bits from 0x380 into the dialog's first slot, so 256 (changed) becomes 4.
            ConfirmationDialog.show(
                showCloseDialog,
                onConfirm,
                onDismiss,
                StringResources.load(R.string.travel_insurance_close_dialog_title, restartComposer, 0),
                StringResources.load(R.string.travel_insurance_close_dialog_description, restartComposer, 0),
                StringResources.load(R.string.travel_insurance_continue_button, restartComposer, 0),
                StringResources.load(R.string.travel_insurance_cancel_button, restartComposer, 0),
                restartComposer,
                dirty shr 6 and 0xe
            )
            restartComposer.startReplaceableGroup(-118065116)
            val backInvalid = ownerFlags == 2048
            var backRemembered = restartComposer.rememberedValue()
            // As with the other callbacks, the back action is rebuilt when the owner changed or on
            // first composition.
            if (backInvalid || backRemembered === Composer.Empty) {
                val backAction: () -> Unit = {
                    eventHandler().invoke(TravelInsuranceContract.Event.BackPressed)
                }
                backRemembered = backAction
                restartComposer.updateRememberedValue(backRemembered)
            }
            val onBack = backRemembered as Function0<Unit>
            restartComposer.endReplaceableGroup()
            // The handler is enabled, so a system back press sends BackPressed instead of leaving
            // directly.
            BackPressHandler.register(true, onBack, restartComposer, 6, 0)
            val modifier = Modifiers.fillSize(UiModifier.DEFAULT as UiModifier)
            val alignment = ContentAlignment.DEFAULTS.standard()
            // From here to the matching ends, a full-size box is composed by hand: a measure
            // policy, a layout node, its modifier materializer and one child.
            restartComposer.startReplaceableGroup(733328855)
            val layoutPolicy = BoxLayouts.measurePolicy(alignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Factory.nodeConstructor()
            val materializer = LayoutMaterializer.of(modifier)
            // Node emission needs the composer to have an Applier. Otherwise the key helper
            // reports an invalid applier before any node is created.
            if (restartComposer.applier !is Applier<*>) {
                val next = stepState + 113
                stepCount = next % 128
                CompositionKeys.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a new node is built from the factory. On later passes the
            // existing node is reused and only updated.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(updater, layoutPolicy, UiNode.Factory.setLayoutPolicy())
            NodeUpdater.set(updater, localMap, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val layoutScope = LayoutScopeInstance.INSTANCE as LayoutScope
            // The loading bits (0x70) are shifted down into the overlay's first slot, so 32
            // becomes 4, and 0x30 is ORed in for the alignment argument.
            LoadingOverlay.show(loading, OverlayAlignment.DEFAULTS.standard(), restartComposer, dirty shr 3 and 0xe or 0x30, 0)
            // The ends run in reverse order of their starts: the child group, the node, then the
            // groups opened for the keys and for the box. An unbalanced pair would corrupt the
            // slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart goes through the static renderContent with bit 0 set, re-entering with the
        // same captured arguments.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            renderContent(this, details, loading, showCloseDialog, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 82

        // Step counters that decide which of two equivalent branches runs
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        /**
         * These counters live in the companion, so every screen instance shares them. Each update
         * keeps them in 0 to 127 through % 128.
         */
        private var stepCount: Int = 0
        private var stepState: Int = 1
        /**
         * Passed as the second int argument to the per-character method called in decode.
         */
        private var charKey: Int = 661538666

        /**
         * The static entry used by the restart scope of TravelInsuranceContent, forwarding its
         * arguments to that screen's method.
         */
        @JvmStatic
        fun renderContent(
            screen: TravelInsuranceScreen,
            details: TravelInsuranceDetails,
            loading: Boolean,
            showCloseDialog: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val step = stepState + 15
            stepCount = step % 128
            screen.TravelInsuranceContent(details, loading, showCloseDialog, composer, changed)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = stepState + 41
            stepCount = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds an encoded string, transforming each char through a reflectively resolved method
        private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // State carries index, current char and rotation, and is handed as both arguments to
            // the reflective call in each loop.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body assigns state.index, so the loop moves forward only
            // through the call below that receives state.
            while (state.index < length) {
                val step = decodeCounter + 99
                decodeParity = step % 128
                state.current = source[state.index]
                // Each source char is shifted by offset before it is transformed with charKey.
                chars[state.index] = state.current + offset
                val position = state.index
                val shifted = chars[position]
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // The Method is resolved once by name with two int parameters, then cached
                    // under an int key, so later chars skip reflection lookup. It is invoked as
                    // static with a null receiver.
                    var method = ReflectionCache.METHODS.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val start = zero
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toShort(), start, start, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.METHODS.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.METHODS.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.METHODS.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates chars left by rotation. For example, length 5 "abcde" with rotation 2
            // copies a,b to the end and c,d,e to the front, giving "cdeab". Rotation must not
            // exceed length or arraycopy throws.
            if (rotation > 0) {
                val step = decodeParity + 91
                decodeCounter = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                val next = decodeCounter + 95
                decodeParity = next % 128
            }
            // Reversing runs after the rotation, so the two steps apply in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 9
                    decodeParity = step % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.METHODS.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.METHODS.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversed
            }
            // The result is returned through out[0], because the method has no return value.
            out[0] = String(chars)
        }

        // Builds a method name from the byte table
        private fun methodName(seed: Short, length: Byte, start: Byte, out: Array<Any?>) {
            // Output length is length * 2 + 1 bytes. After each byte is written, the running value
            // is reduced by the table byte at the advancing index.
            var index = 3 - start * 2
            var position = -1
            var value = seed * 4 + 122
            val source = nameBytes
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            // Without a table, the starting value is rederived from the index instead of the seed
            // term.
            if (source == null) {
                value = index + -value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with its unsigned value, from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![index]
            }
        }
    }
}
