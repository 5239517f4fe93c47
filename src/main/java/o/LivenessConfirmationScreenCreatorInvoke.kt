/*
 * Renders the liveness confirmation screen as a composable lambda that takes a Composer and change
 * flags. invoke unpacks those two arguments and hands them to read. read skips when Compose
 * reports that nothing changed. Otherwise it derives an appearance from rawValue, compares the
 * current selection with the two optional views, remembers two click actions keyed on state and
 * config, and passes all of it to LivenessConfirmationScreenCreator.ScreenContent. The companion's
 * helpers build the trace label and resolve methods by reflection, caching each Method in
 * ReflectionCache.methods under a fixed integer key so each lookup happens only once.
 */
package o

import domain.ConfirmationState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the inputs captured for one screen; state is read for display and is also written by the
 * two remembered actions.
 */
internal class LivenessConfirmationScreenCreatorInvoke(
    private val rawValue: Long,
    private val firstView: LivenessChallengesLoadingView?,
    private val secondView: LivenessChallengesLoadingView?,
    private val state: CreatePublicKeyCredentialException<ConfirmationState>,
    private val config: SelfieTaskConfig
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        activeIndex = (viewModelsIndex + 107) % 128
        // p1 must be a Composer and p2 a Number, otherwise the casts throw ClassCastException
        // before anything is composed.
        read(p1 as Composer, (p2 as Number).toInt())
        viewModelsIndex = (activeIndex + 19) % 128
    }

    fun read(composer: Composer, changedFlags: Int) {
        // In the usual Compose pattern, flags masked with 0xb that equal 2 mean no input changed,
        // so when the composer can also skip, the whole group is skipped; returning before
        // traceEventStart keeps the trace start and end calls paired.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            activeIndex = (viewModelsIndex + 117) % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace section is opened only while tracing runs and is closed under the same check
        // at the end of read.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 88, traceName)
            traceEventStart(-493296845, changedFlags, -1, (traceName[0] as String).intern())
        }
        val appearance = ContentAppearances.read(ContentAppearance.DEFAULT as ContentAppearance, rawValue)
        val current = LivenessConfirmationScreenCreator.currentState(state)
        // A view counts as changed when it is null, or when the current selection's write() or
        // variant() differs from its viewModels() or challengeVariant(); for example, a matching
        // write() with a different variant still yields true.
        val firstChanged = if (firstView != null) {
            LivenessConfirmationScreenCreator.currentState(state).selection().write() != firstView.viewModels() ||
                LivenessConfirmationScreenCreator.currentState(state).selection().variant() != firstView.challengeVariant()
        } else {
            true
        }
        // Same test for secondView, written with the null case first; ScreenContent later receives
        // secondChanged before firstChanged.
        val secondChanged = if (secondView == null) {
            true
        } else if (LivenessConfirmationScreenCreator.currentState(state).selection().write() == secondView.viewModels()) {
            activeIndex = (viewModelsIndex + 33) % 128
            LivenessConfirmationScreenCreator.currentState(state).selection().variant() != secondView.challengeVariant()
        } else {
            true
        }
        // Each remembered action lives in its own replaceable group with a fixed key, and every
        // start must be matched by endReplaceableGroup before the next group opens so the slot
        // table stays aligned.
        composer.startReplaceableGroup(-560413900)
        val nameSpaceValidationResult = composer.changed(state)
        val groupCapacityInfo = composer.changed(config)
        var firstAction = composer.rememberedValue()
        // Both changed() calls run every time because `or` does not short-circuit; each call
        // records its argument in the slot table, so skipping one would shift the slots read after
        // it.
        var refreshFirst = nameSpaceValidationResult or groupCapacityInfo
        if (!refreshFirst) {
            activeIndex = (viewModelsIndex + 1) % 128
            // When neither input changed, the action is rebuilt only if the slot still holds
            // Composer.Empty, which is the case on first composition.
            refreshFirst = firstAction === Composer.Empty
        }
        if (refreshFirst) {
            // The lambda looks up currentState when it runs, not during composition, so it stores
            // config.write of the primary() value current at click time back into state.
            val action: () -> Unit = {
                LivenessConfirmationScreenCreator.write(state, config.write(LivenessConfirmationScreenCreator.currentState(state).primary()))
            }
            firstAction = action
            composer.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        val readAndInvoke = firstAction as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-560413754)
        val nameSpaceValidationResult2 = composer.changed(state)
        val groupCapacityInfo2 = composer.changed(config)
        var secondAction = composer.rememberedValue()
        var refreshSecond = nameSpaceValidationResult2 or groupCapacityInfo2
        if (!refreshSecond) {
            val probe = viewModelsIndex + 55
            activeIndex = probe % 128
            if (probe % 2 == 0) {
                throw NullPointerException()
            }
            refreshSecond = secondAction === Composer.Empty
        }
        if (refreshSecond) {
            // Also reads the state at click time, and stores config.adjust applied to its write()
            // value.
            val action: () -> Unit = {
                LivenessConfirmationScreenCreator.write(state, config.adjust(LivenessConfirmationScreenCreator.currentState(state).write()))
            }
            secondAction = action
            composer.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        val readAndInvoke2 = secondAction as () -> Unit
        composer.endReplaceableGroup()
        // Passes the two change tests and then the two actions in the order they were created.
        LivenessConfirmationScreenCreator.ScreenContent(current, appearance, secondChanged, firstChanged, readAndInvoke, readAndInvoke2, composer, 8, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private const val ENCODED_LENGTH = 80

        // Obfuscation counters; the branches they steer always end the same way.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var viewModelsIndex: Int = 0
        private var activeIndex: Int = 1

        private var secondMaskKey: Char = '\uc634'
        private var secondRoundKey: Char = '\u1d3d'
        private var firstMaskKey: Char = '\uf677'
        private var firstRoundKey: Char = '\u630b'

        /**
         * Fills out[0] with text built from encoded two chars at a time. Each pair goes through
         * mixing rounds up to 16, alternately updating block[1] from block[0] and block[0] from
         * block[1], with sum lowered by 40503 after each round; the result is cut to length chars.
         */
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val block = CharArray(2)
            while (cursor.write < encoded.size) {
                val step = counterA + 45
                counterB = step % 128
                var sum: Int
                var round: Int
                if (step % 2 != 0) {
                    block[0] = encoded[cursor.write]
                    block[1] = encoded[cursor.write + 1]
                    sum = 58224
                    round = 0
                } else {
                    block[1] = encoded[cursor.write]
                    block[1] = encoded[cursor.write + 0]
                    sum = 58224
                    round = 1
                }
                counterB = (counterA + 107) % 128
                while (round < 16) {
                    counterA = (counterB + 17) % 128
                    val right = block[1]
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstMaskKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    // Each half update combines the other half's shifted value and one of the key
                    // chars through the reflective helper invoke.
                    block[1] = invoke(right.code, mixedRight, block[0].code ushr 5, firstRoundKey.code)
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMaskKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    block[0] = invoke(left.code, mixedLeft, block[1].code ushr 5, secondRoundKey.code)
                    sum -= 40503
                    round++
                    counterA = (counterB + 89) % 128
                }
                decoded[cursor.write] = block[0]
                decoded[cursor.write + 1] = block[1]
                // Moves the cursor on to the next pair of characters.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The advancing method is resolved only on first use; its class and name come
                    // from the helpers, and the Method found is stored under its key for later
                    // pairs.
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero, minusOne.toInt(), (minusOne + 1).toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Delegates one mixing step to a static method taking four ints, found by reflection and
         * cached under its key; its result must be a Char or the cast throws.
         */
        private fun invoke(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                var method: Any? = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes into out[0] a string of halfLength * 2 + 1 chars, one per byte. The first byte is
         * 72 - start * 3, and each later byte adds the next delta from ENCODED_BYTES, read from
         * index offset + 5 onward. For example, halfLength 0 gives one byte, and the loop returns
         * before it reads ENCODED_BYTES.
         */
        private fun decodeBytes(start: Byte, offset: Int, halfLength: Byte, out: Array<Any?>) {
            var index = offset + 4
            val source = ENCODED_BYTES
            val size = halfLength * 2 + 1
            var value = 72 - start * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            // When there is no source, index is folded into the starting value.
            if (source == null) {
                value += index
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // Each byte is read as unsigned through and 0xff, so the values map to chars 0
                    // through 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![index]
                pos = next
                value += delta
            }
        }
    }
}
