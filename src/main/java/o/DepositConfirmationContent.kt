/*
 * Renders the confirmation part of a savings screen as a Compose row with 20 dp padding. It picks
 * one of two option layouts by comparing the screen state's selection string with a decoded
 * constant. In the second layout, once the options are emitted, a state flag can trigger a
 * permission request and a Proceed navigation event. invoke is the four-argument lambda entry that
 * casts its arguments and hands them to write. The companion holds counters that both methods
 * update, plus string-decoding helpers that look up methods by reflection and cache them in
 * ReflectionCache.methods.
 */
package o

import app.Layouts
import common.ConfirmationState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Captures the screen, which owns the state and the event handler, and the args passed to the
 * confirm click handlers; composing this lambda reads state from screen on every pass.
 */
internal class DepositConfirmationContent(
    private val screen: SavingsConfirmationScreen,
    private val args: ConfirmationArgs
) : Lambda<Any?>(4), QuadFunction {

    /**
     * Each branch makes the same casts and the same call to write, so the composer must be a
     * Composer and changedArg a Number; a non-Boolean flagArg fails the cast with
     * ClassCastException. The branch is chosen by the parity of renderCounter + 113, and the
     * result is Unit.
     */
    override fun invoke(scopeArg: Any?, flagArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Worked example: with renderCounter 0, step is 113, renderSeed becomes 113, and 113 is
        // odd, so branch 33 runs.
        val step = renderCounter + 113
        renderSeed = step % 128
        val branch = if (step % 2 == 0) 80 else 33
        val unit: Unit
        when (branch) {
            33 -> {
                val scope = scopeArg as SnapshotContextElementKt
                flagArg as Boolean
                write(scope, composerArg as Composer, (changedArg as Number).toInt())
                unit = Unit
            }
            else -> {
                val scope = scopeArg as SnapshotContextElementKt
                flagArg as Boolean
                write(scope, composerArg as Composer, (changedArg as Number).toInt())
                unit = Unit
                val never = 44 / 0
            }
        }
        // Feeds renderSeed back into renderCounter modulo 128; continuing the example, 113 + 77 =
        // 190 and 190 % 128 = 62.
        val next = renderSeed + 77
        renderCounter = next % 128
        return unit
    }

    /**
     * Emits the row and its options inside one replaceable group that opens in the chosen branch
     * and closes at the end. Trace events bracket the whole body when tracing is active.
     */
    fun write(
        scope: SnapshotContextElementKt,
        composer: Composer,
        changed: Int
    ) {
        // The mask keeps bits 0x200, 0x80 and 0x1; skipping is considered only when 0x80 is the
        // sole one set. For example, changed 0x80 gives 0x80 == 128 and checks skipping, while
        // 0x81 gives 0x81 and always recomposes.
        if ((changed and 0x281) == 128) {
            val step = renderCounter + 35
            renderSeed = step % 128
            if (step % 2 == 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                // When the composer reports it may skip, skipToGroupEnd reuses the previous output
                // and the method returns before opening any group or trace.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The trace section starts only if tracing is active, using the fixed key 1946077077 and a
        // decoded, interned name.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(1946077077, changed, -1, (traceName[0] as String).intern())
        }
        // Reaches the ConfirmationState through the dispatcher with the screen as its single
        // argument and reads the current selection as a nullable String.
        val current = screen
        val selection = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(current),
            -1157186570, 1157186579, System.identityHashCode(current)) as StateHolder as ConfirmationState)
            .selection().write() as String?
        val expected = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-92, -93), expected)
        // A selection equal to the decoded constant gets the documents-and-clauses checkbox
        // layout; any other value, null included, gets the deposit option layout.
        if (selection == (expected[0] as String).intern()) {
            // Each branch opens its outer group with a different key, so Compose treats a change
            // of selection as a replacement of the content rather than an update of it.
            composer.startReplaceableGroup(1887608498)
            val modifier = Paddings.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f))
            val owner: SavingsConfirmationScreen = screen
            val currentArgs: ConfirmationArgs = args
            composer.startReplaceableGroup(693286680)
            // Builds the row's measure policy from two arrangement or alignment values obtained
            // through their companions.
            val measurePolicy = RowLayouts.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                0)
            // The next steps emit a layout node: they capture the key hash, the composition locals
            // and the node factory before the node starts, then check that the applier is an
            // Applier.
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.OPS.nodeFactory()
            val content = Layouts.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Writes the measure policy and locals into the node through the updater; the key hash
            // is written only when inserting or when it differs from the remembered value.
            val updater: Composer = NodeUpdater.write(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.OPS.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPS.localsSetter())
            val setKeyHash = UiNode.OPS.keyHashSetter()
            // Both arms here behave like the single condition in the other branch: inserting
            // always stores the hash, and otherwise it is stored only when changed.
            if (!updater.inserting) {
                val step = renderCounter + 83
                renderSeed = step % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Runs the modifier's materializer against the node before the row content is
            // composed.
            content.invoke(
                SkippableUpdate.read(SkippableUpdate.write(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopeImpl.INSTANCE as RowContentScope
            // Passes the two checkbox texts and the title text to the options composable, with a
            // click handler that captures the screen and args.
            ConfirmationOptions.write(
                TextResources.text(R.string.savings_account_summary_document_and_conditions_checkbox),
                TextResources.text(R.string.savings_account_summary_clauses_checkbox),
                TextResources.text(R.string.savings_account_confirmation_screen_title),
                DocumentsConfirmClick(owner, currentArgs),
                composer,
                0, 0
            )
            // Closes in reverse order of opening: the content group, the node, then the groups
            // keyed -1323940314 and 693286680. The outer branch group stays open until after the
            // if/else.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Mirrors the first branch node for node; only the outer group key and the options
            // composable differ.
            composer.startReplaceableGroup(1887610591)
            val modifier = Paddings.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f))
            val owner: SavingsConfirmationScreen = screen
            val currentArgs: ConfirmationArgs = args
            composer.startReplaceableGroup(693286680)
            val measurePolicy = RowLayouts.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.OPS.nodeFactory()
            val content = Layouts.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater: Composer = NodeUpdater.write(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.OPS.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPS.localsSetter())
            val setKeyHash = UiNode.OPS.keyHashSetter()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(
                SkippableUpdate.read(SkippableUpdate.write(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopeImpl.INSTANCE as RowContentScope
            // This variant takes the plain and action option texts plus a second click handler
            // that captures only the screen.
            ConfirmationOptions.read(
                TextResources.text(R.string.savings_deposits_confirmation_option_text),
                TextResources.text(R.string.savings_deposits_confirmation_option_text_with_action),
                TextResources.text(R.string.savings_account_confirmation_screen_title),
                OptionConfirmClick(owner, currentArgs),
                OptionSecondaryClick(owner),
                composer,
                0, 0
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Reads the state again after the row is emitted and checks a Boolean flag reached
            // through the ConfirmationState dispatcher.
            val stateOwner = screen
            val viewState = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stateOwner),
                -1157186570, 1157186579, System.identityHashCode(stateOwner)) as StateHolder as ConfirmationState
            if ((ConfirmationState.read(arrayOf<Any?>(viewState), -900690539, 900690540,
                    System.identityHashCode(viewState)) as FlagState).write() as Boolean
            ) {
                // Inside the flag branch the render counters are updated in the opposite
                // direction, renderCounter from renderSeed.
                val step = renderSeed + 113
                renderCounter = step % 128
                val requestOwner = screen
                // A permission request is made only when the state's permissionRequest text has
                // length above zero; the same text is then read as a String and passed to request.
                if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(requestOwner),
                        -1157186570, 1157186579, System.identityHashCode(requestOwner)) as StateHolder as ConfirmationState)
                        .permissionRequest().write() as CharSequence).length > 0
                ) {
                    // Obtains the Permission from a composition local, so the composable must run
                    // under a provider for that local.
                    val permission = composer.consume(PermissionLocals.localPermission() as ProvidedLocal) as Permission
                    val permissionOwner = screen
                    permission.request(
                        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(permissionOwner),
                            -1157186570, 1157186579, System.identityHashCode(permissionOwner)) as StateHolder as ConfirmationState)
                            .permissionRequest().write() as String)
                }
                // Proceed is sent whenever the flag is true, whether or not a permission was
                // requested. Because it runs during composition, every pass through this branch
                // with the flag set sends it again.
                screen.eventHandler().invoke(ConfirmationEvent.Navigation.Proceed())
            }
        }
        // Closes the outer group that either branch opened, keyed 1887608498 or 1887610591.
        composer.endReplaceableGroup()
        // The trace ends only if tracing is active now; the start and end pair up only when
        // isTraceInProgress returns the same value at both points.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Source bytes that decodeName sums into method names.
         */
        private val nameBytes = byteArrayOf()

        private val nameOffset = 118

        /**
         * Both counter pairs are kept within 0 to 127 by the modulo steps in the methods that
         * update them.
         */
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1

        private var renderCounter: Int = 0
        private var renderSeed: Int = 1

        /**
         * Table of characters that decodeString maps through the reflective char mapper before
         * indexing.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Argument given to the reflective key reader; its result is subtracted from, or in one
         * path added to, each mapped char.
         */
        private var charOffsetKey = -1975575254

        /**
         * Together with decodeBytes, this picks the input array: decodeBytes true uses bytes,
         * otherwise decodeChars true uses chars, else ints.
         */
        private var decodeChars = true

        private var decodeBytes = true

        // Decodes a string from the int, char or byte source, mapping each entry through the
        // reflectively loaded char mapper and shifting it by the reflectively loaded key.
        @JvmStatic
        private fun decodeString(
            ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>
        ) {
            // The DecodeState carries the loop index and length so that advance can move the index
            // through the reflective step method.
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table == null) {
                mapped = table
            } else {
                // Maps each table entry through a static method that takes an int; the method is
                // resolved once and cached under key 678113782 for later calls.
                mapped = CharArray(table.size)
                for (position in table.indices) {
                    try {
                        var charMapper = ReflectionCache.methods[678113782]
                        if (charMapper == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val lead: Byte = 0
                            val shift: Byte = lead
                            val name = arrayOfNulls<Any>(1)
                            decodeName(lead, shift.toShort(), (shift - 1).toByte().toShort(), name)
                            charMapper = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = charMapper
                        }
                        mapped[position] = (charMapper as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective failure, so callers see the
                        // underlying exception rather than the InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                }
            }
            val key: Int
            try {
                var keyReader = ReflectionCache.methods[1899903855]
                if (keyReader == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val lead: Byte = 1
                    val shift = (lead - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(lead, shift.toShort(), (shift - 1).toByte().toShort(), name)
                    keyReader = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = keyReader
                }
                // The key is computed once per call and applied to every output char.
                key = (keyReader as Method).invoke(null, charOffsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeBytes) {
                if (!decodeChars) {
                    // Reads the ints in reverse and shifts each by offset to index into mapped.
                    // With length 3, output index 0 reads ints[2] and index 2 reads ints[0].
                    state.length = ints!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeSeed + 117
                        decodeCounter = step % 128
                        result[state.index] = mapped!![ints[state.length - 1 - state.index] - offset] - key
                        state.index++
                        val next = decodeCounter + 99
                        decodeSeed = next % 128
                    }
                    out[0] = String(result)
                    return
                } else {
                    // The char path reverses the same way but steps the index through advance
                    // instead of incrementing it directly.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        if (state.index >= state.length) {
                            out[0] = String(result)
                            return
                        }
                        val step = decodeSeed + 59
                        decodeCounter = step % 128
                        result[state.index] = mapped!![chars[state.length - 1 - state.index].code - offset] - key
                        advance(state)
                    }
                }
            }
            // The bytes array must be non-null here because the byte path runs whenever
            // decodeBytes is true.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            // Each iteration updates decodeCounter and decodeSeed modulo 128, and the parity of
            // the step picks how the byte is read.
            while (state.index < state.length) {
                val step = decodeSeed + 67
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    result[state.index] = mapped!![bytes[state.length / 0 * state.index] - offset] + key
                    advance(state)
                } else {
                    // This arm reads the bytes in reverse, adds offset before indexing, and
                    // subtracts the key.
                    result[state.index] = mapped!![bytes[state.length - 1 - state.index] + offset] - key
                    advance(state)
                }
                val next = decodeCounter + 11
                decodeSeed = next % 128
            }
            out[0] = String(result)
        }

        // Moves the decode state on by calling the reflectively loaded step method.
        @JvmStatic
        private fun advance(state: DecodeState) {
            try {
                var stepper = ReflectionCache.methods[-1584789702]
                if (stepper == null) {
                    // Resolves a static two-Object method by a name derived from the size of
                    // nameBytes, then caches it under key -1584789702.
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val lead = nameBytes.size.toByte()
                    val shift = (lead - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(lead, shift.toShort(), (shift - 1).toByte().toShort(), name)
                    stepper = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = stepper
                }
                (stepper as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // As in decodeString, the cause of the reflective failure is rethrown.
                throw e.cause ?: e
            }
        }

        // Builds a method name by summing entries of nameBytes.
        @JvmStatic
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // The name length is s * 3 + 1, so s = 2 yields seven bytes. The first byte is 101 -
            // b, and each later byte adds the source entry at an index that starts at s1 + 5.
            var position = s1 + 4
            var value = 101 - b
            val length = s * 3 + 1
            val source = nameBytes
            val decoded = ByteArray(length)
            var count: Int
            if (source == null) {
                count = 0
                value = position + length
            } else {
                count = 0
            }
            while (true) {
                // The position moves forward before each byte. The source is read only after the
                // length check, so a length-n name reads n - 1 source entries.
                position++
                decoded[count] = value.toByte()
                count++
                if (count == length) {
                    // Each byte becomes the char with the same low eight bits and a zero high byte.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                    // Returns as soon as count reaches length, which leaves decoded fully written.
                    return
                }
                value += source[position]
            }
        }
    }
}
