/*
 * Composes a screen body that, when showContent is true, builds a layout node holding an embedded
 * view fed with encodedBytes and the host screen, and then emits an error dialog whose visibility
 * is read from the host. invoke is the Function3 entry point and only delegates to content, so the
 * composer groups and trace events are all driven from content. Trace names are built at runtime
 * by decodeString, which maps characters through a reflected method cached in
 * ReflectionRegistry.methods. The companion counters are shared by every instance and are stepped
 * modulo 128 on many paths.
 */
package o

import shared.AppStrings

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Содержимое экрана: при showContent — встроенное представление с encodedBytes, затем диалог ошибки.
 */
internal class ErrorDialogContent(

    private val showContent: Boolean,

    private val host: LoansSchedulePdfScreen,

    private val encodedBytes: ByteArray
) : Lambda<Unit>(3), Function3<PaymentState, Composer, Int, Unit> {
    /**
     * Wraps content between two counter updates: readCounter 0 gives invokeCounter 63, then 63 +
     * 85 = 148 leaves readCounter at 20, and the modulo keeps each value in 0..127.
     */
    override fun invoke(scope: PaymentState, composer: Composer, flags: Int) {
        val before = readCounter + 63
        invokeCounter = before % 128
        content(scope, composer, flags)
        val after = invokeCounter + 85
        readCounter = after % 128
    }

    /**
     * Every startReplaceableGroup below is closed in reverse order before returning, so an early
     * return added between them would leave the composer unbalanced.
     */
    fun content(scope: PaymentState, composer: Composer, changedFlags: Int) {
        // Skips only when the masked bits equal exactly 16 and the composer allows skipping: flags
        // 16 mask to 16 and skip, while flags 17 mask to 17 and recompose.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            val step = invokeCounter + 93
            readCounter = step % 128
            if (step % 2 != 0) {
                composer.skipToGroupEnd()
                // Throws ArithmeticException
                val trap = 9 / 0
                return
            }
            // skipToGroupEnd leaves the previously emitted content of this group as it was for
            // this pass.
            composer.skipToGroupEnd()
            return
        }
        // A trace section is opened only while tracing runs, and the matching traceEventEnd at the
        // bottom checks the same condition.
        if (isTraceInProgress()) {
            val step = readCounter + 107
            invokeCounter = step % 128
            if (step % 2 == 0) {
                val chars = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                // The section name comes from decodeString; both branches pass the same trace id
                // and differ only in the decoding parameters.
                decodeString(true, 75, chars, 61, 23596, traceName)
                traceEventStart(-199810141, changedFlags, -1, (traceName[0] as String).intern())
            } else {
                val chars = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(true, 99, chars, 116, 157, traceName)
                traceEventStart(-199810141, changedFlags, -1, (traceName[0] as String).intern())
            }
        }
        // The outer group is opened whether or not showContent is true, so the remembered dismiss
        // callback below stays in the same slot in both cases.
        composer.startReplaceableGroup(773035718)
        if (showContent) {
            val modifier = ModifierFactory.decorate(ComposerUpdater.DEFAULT as ComposerUpdater)
            val screen = host
            val bytes = encodedBytes
            composer.startReplaceableGroup(733328855)
            val layoutPolicy = LayoutPolicies.create(ContentAlignment.presets.standard(), false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            // keyHash, the locals map and the node factory are read before the node starts and are
            // applied to it after it is created or reused.
            val keyHash = CompositionKeys.currentHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Actions.factory()
            val skippableContent = ContentMaterializer.forModifier(modifier)
            // A composer whose applier is not an Applier is reported through CompositionKeys
            // before any node is started.
            if (composer.applier !is Applier<*>) {
                val step = invokeCounter + 9
                readCounter = step % 128
                CompositionKeys.reportInvalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is built with nodeFactory; on recomposition the
            // existing node is reused, so the setters below must work for both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
                val step = invokeCounter + 7
                readCounter = step % 128
            }
            val nodeComposer = ComposeNodeHelper.wrap(composer)
            ComposeNodeHelper.set(nodeComposer, layoutPolicy, UiNode.Actions.policySetter())
            ComposeNodeHelper.set(nodeComposer, localMap, UiNode.Actions.localsSetter())
            val keyHashSetter = UiNode.Actions.keyHashSetter()
            // keyHash is always applied on insertion, but on recomposition only when it differs:
            // remembered 5 and new 5 skip the setter, while remembered 5 and new 7 store 7 and
            // apply it.
            if (!nodeComposer.inserting) {
                val step = readCounter + 45
                invokeCounter = step % 128
                if (nodeComposer.rememberedValue() != keyHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, keyHashSetter)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, keyHashSetter)
            }
            // The materialized modifier content runs after the node properties are set and before
            // the child group opens.
            skippableContent.invoke(UpdaterScope.box(UpdaterScope.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val contentModifier = (ScopeInstance.INSTANCE as ContainerScope).matchParent(ComposerUpdater.DEFAULT as ComposerUpdater)
            // The child view gets the bytes and the host through ErrorDialogContentLambda and
            // fills its parent through matchParent.
            EmbeddedView.display(ErrorDialogContentLambda(bytes, screen), contentModifier, null, composer, 0, 4)
            // Closes the child group, the node, then the -1323940314 and 733328855 groups, in
            // reverse of their opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        // Visibility is the first component of the host's dialog state, reached through
        // MethodDispatcher; a result that is not a DialogStateSource throws ClassCastException.
        val errorVisible = ((MethodDispatcher.dispatch(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as StateSource) as DialogStateSource).dialogState().first as Boolean
        composer.startReplaceableGroup(773037327)
        val changed = composer.changed(host)
        val dismissTarget = host
        var remembered = composer.rememberedValue()
        // The dismiss callback is rebuilt only when host changes or on first composition, when the
        // slot holds Composer.Empty; otherwise the same instance is reused.
        if (changed || remembered == Composer.Empty) {
            remembered = ErrorDialogContentLambda2(dismissTarget)
            composer.updateRememberedValue(remembered)
        }
        val onDismiss = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The dialog is emitted whether or not showContent is true, with errorVisible controlling
        // it, and its three texts are read from string resources on each composition.
        KeyModule.show(errorVisible, onDismiss, AppStrings.get(ro.fenbeto.pay.R.string.oops), AppStrings.get(ro.fenbeto.pay.R.string.unknown_error), AppStrings.get(ro.fenbeto.pay.R.string.understand), null, 0L, null, null, composer, 0, 480)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * State here is shared by all instances: decodeString steps stateA and stateB, while invoke
     * and content step readCounter and invokeCounter, each kept in 0..127.
     */
    companion object {
        private val emptyBytes = byteArrayOf()
        private val keyLength = 212
        private var stateA = 0
        private var stateB = 1
        private var readCounter = 0
        private var invokeCounter = 1
        private var seedKey = 661538662

        /**
         * Builds a string of length chars into result[0]. Each char is read from chars, shifted by
         * offset, then mapped through a reflected two-int method together with seedKey. The method
         * is resolved once and cached, and any failure stops the loop and is rethrown at the end.
         */
        private fun decodeString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            val state = DecoderState()
            var decoded = CharArray(length)
            var failure: Throwable? = null
            state.index = 0
            // Shift and decode each char
            while (state.index < length) {
                val step = stateA + 31
                stateB = step % 128
                state.current = chars[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val shifted = decoded[position]
                val key = seedKey
                // Errors from reflection are caught so the loop can break, leaving decoded unused.
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    var method = ReflectionRegistry.methods.get(2055536084)
                    // Resolution happens only on the first call, with the method name taken from
                    // decodeBytes.
                    if (method == null) {
                        val owner = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val zeroCopy = zero
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zeroCopy.toInt(), zeroCopy.toShort(), nameArgs)
                        method = owner.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                decoded[position] = mapped
                try {
                    stepIndex(state)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            if (failure == null) {
                // Apply rotation if needed
                if (rotation > 0) {
                    val step = stateA + 117
                    stateB = step % 128
                    // Rotates left by rotation, which must be at most length for the copies to
                    // fit: length 5 with rotation 2 turns abcde into cdeab.
                    state.rotation = rotation
                    val temp = CharArray(length)
                    System.arraycopy(decoded, 0, temp, 0, length)
                    System.arraycopy(temp, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(temp, state.rotation, decoded, 0, length - state.rotation)
                    val next = stateB + 99
                    stateA = next % 128
                }
                // Apply reverse if needed
                if (reverse) {
                    val step = stateB + 45
                    stateA = step % 128
                    val temp: CharArray
                    if (step % 2 != 0) {
                        temp = CharArray(length)
                        state.index = 1
                    } else {
                        temp = CharArray(length)
                        state.index = 0
                    }
                    while (state.index < length) {
                        val check = stateA + 59
                        stateB = check % 128
                        if (check % 2 == 0) {
                            temp[state.index] = decoded[(length shl state.index) * 0]
                        } else {
                            // Mirror copy: with length 3, index 0 reads decoded[2] and index 2
                            // reads decoded[0].
                            temp[state.index] = decoded[length - state.index - 1]
                        }
                        try {
                            stepIndex(state)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    // The reversed buffer replaces decoded only if every step succeeded.
                    if (failure == null) {
                        decoded = temp
                    }
                }
            }
            val error = failure
            if (error == null) {
                result[0] = String(decoded)
                return
            }
            // Reflection errors are rethrown as their cause when there is one
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Moves the decoder to the next position through the reflected step method
        private fun stepIndex(state: DecoderState) {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            // The step method is looked up once and cached under its key, and both arguments are
            // the same state object.
            var method = ReflectionRegistry.methods.get(-508744446)
            if (method == null) {
                method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionRegistry.methods.put(-508744446, method)
            }
            (method as Method).invoke(null, *args)
        }

        /**
         * Fills size bytes, starting from a value derived from seed and adding each following src
         * byte to the running value. It then stores the bytes as a string in result[0] using the
         * String constructor that sets each char's high byte to zero.
         */
        private fun decodeBytes(seed: Int, baseOffset: Int, keyIndex: Short, result: Array<Any?>) {
            val src = emptyBytes
            var value = seed * 4 + 122
            // With keyIndex 0 the size is 1, so the loop writes one byte and returns before src is
            // indexed.
            val size = 1 - keyIndex * 4
            var position = 3 - baseOffset * 3
            val data = ByteArray(size)
            var written: Int
            if (src == null) {
                written = 0
                value = position + size
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                data[written] = value.toByte()
                if (next == size) {
                    result[0] = java.lang.String(data, 0).toString()
                    return
                }
                val delta = src[position]
                written = next
                value += delta
            }
        }
    }
}
