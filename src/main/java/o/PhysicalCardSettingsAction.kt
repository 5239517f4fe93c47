/*
 * When invoked, the action sends a card-settings navigation event through the screen's listener
 * and builds a workflow launcher from the screen's host context. It then reads the current card
 * from the view model's card state, maps it to a card model, and starts a workflow scoped to
 * physical card settings. The workflow's title comes from the companion's decode routine. Decode
 * runs a 16-round transform over two-char blocks, and its round step is a static method found by
 * reflection. Reflected methods are stored in RuntimeClasses.methodCache under fixed keys and
 * reused whenever the cache already holds them.
 */
package o

import domain.CardEvent
import common.RuntimeClasses

import app.CardScreen
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope

/**
 * Implements a no-argument function type so it can be passed wherever a () -> Unit callback is
 * expected.
 */
internal class PhysicalCardSettingsAction(val screen: CardScreen) : () -> Unit {

    private companion object {
        // Byte table for rebuilding reflective method names.
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 210

        /**
         * Counter fields are set to a base plus a constant, taken modulo 128, so they stay in
         * 0..127; for example 1 + 31 = 32 gives 32.
         */
        private var decodeCounter = 0
        private var decodeCounterBase = 1
        private var branchCounter = 0
        private var branchCounterNext = 1

        /**
         * The mix keys are XORed with a fixed long and truncated to a char before being added into
         * the mixed term. The round keys are passed straight to the reflective round step.
         */
        private var secondMixKey = '\uce32'
        private var secondRoundKey = '\u13d3'
        private var firstMixKey = '\u6b7d'
        private var firstRoundKey = '\u8b98'

        // Decrypts two chars per block over 16 rounds; the round function is resolved by reflection.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor is moved only by the reflectively invoked method that receives it after
            // each block.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // The encoded array is read in pairs, at index and index + 1, so each loop pass
            // handles one two-char block.
            while (cursor.index < encoded.size) {
                val branch = decodeCounterBase + 31
                decodeCounter = branch % 128
                if (branch % 2 != 0) {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                }
                var round = 0
                var sum = 58224
                // Each round updates block[1] from block[0], then block[0] from the new block[1],
                // then lowers sum by 40503. After 16 rounds sum has gone from 58224 to 58224 -
                // 648048 = -589824.
                while (round < 16) {
                    val low = block[1]
                    // The toInt().toChar() step keeps only the low 16 bits of the XORed key before
                    // its code is added to the shifted char.
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (firstMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val roundKey = firstRoundKey
                    try {
                        val args = arrayOf<Any?>(low.code, mixed, shifted, roundKey.code)
                        // Both half-rounds share this cache key, so one lookup serves every round
                        // of every block.
                        var method = RuntimeClasses.methodCache[1430812162]
                        if (method == null) {
                            method = (RuntimeClasses.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[1430812162] = method
                        }
                        // The round method's result, cast to Char, replaces block[1] and feeds the
                        // second half-round.
                        block[1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the round method's own exception.
                        throw e.cause ?: e
                    }
                    val high = block[0]
                    val mixedNext = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (secondMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedNext = block[1].code ushr 5
                    val roundKeyNext = secondRoundKey
                    try {
                        val args = arrayOf<Any?>(high.code, mixedNext, shiftedNext, roundKeyNext.code)
                        var method = RuntimeClasses.methodCache[1430812162]
                        if (method == null) {
                            method = (RuntimeClasses.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[1430812162] = method
                        }
                        block[0] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val next = decodeCounterBase + 109
                    decodeCounter = next % 128
                }
                // The transformed pair is written back at the same positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = RuntimeClasses.methodCache[-1313859182]
                    if (method == null) {
                        val owner = RuntimeClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameArgs = arrayOfNulls<Any>(1)
                        // The method name comes back through nameArgs, because methodName returns
                        // its result through an array slot.
                        methodName(zero.toInt(), zero.toShort(), zero, nameArgs)
                        method = owner.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the result, which is passed
            // back through out[0].
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string one byte at a time. The length is 1 - 4 × lengthKey, so lengthKey -1
         * gives 5. The start value is offset × 3 + 72, and each later byte subtracts the next
         * nameBytes entry, read from index seed × 2 + 4 onward.
         */
        private fun methodName(seed: Int, offset: Short, lengthKey: Byte, out: Array<Any?>) {
            var index = seed * 2 + 4
            val length = 1 - lengthKey * 4
            val table = nameBytes
            var value = offset * 3 + 72
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table[index]
                position++
                value += -next
                index++
            }
        }
    }

    /**
     * Invoking the object as a function has the same effect as calling openSettings directly.
     */
    override fun invoke() {
        openSettings()
    }

    fun openSettings() {
        val branch = branchCounter + 39
        branchCounterNext = branch % 128
        // The navigation event is sent before the launcher is built, so listeners see it even if a
        // later step throws.
        screen.eventListener().invoke(CardEvent.Navigation.CardSettings.INSTANCE)
        val factory = WorkflowLauncher.FACTORY
        val launcher = WorkflowLauncher.Factory.dispatch(arrayOf<Any?>(factory, screen.hostContext()), 457363630, -457363630, System.identityHashCode(factory)) as WorkflowLauncher
        val owner = screen
        // The card state's value is a Pair whose second element is the current MatrixHCECard, or
        // null when there is none.
        val card = (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as CardViewModelSource) as CardViewModel)
            .cardState().value() as Pair<*, *>).second as MatrixHCECard?
        val cardModel = if (card != null) CardMapper.toCardModel(card) else null
        // Requires a current card: without one, cardModel is null and !! throws
        // NullPointerException before any workflow starts.
        val request = WorkflowLauncher.launch(launcher, cardModel!!, OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS, null, null, null, 28)
        val titleArgs = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 35, titleArgs)
        // intern returns the canonical String instance for the decoded title, which is then set
        // before the request is started.
        request.withTitle((titleArgs[0] as String).intern(), true).start(40)
        val next = branchCounterNext + 43
        branchCounter = next % 128
    }
}
