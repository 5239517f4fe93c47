/*
 * Shows an email confirmation screen and turns its clicks and text edits into agreement events for
 * the owning EmailAgreementScreen. EmailAgreementContent works out whether the continue button is
 * enabled from two boolean fields of the screen's AgreementState, remembers one ConfirmClickAction
 * per screen, and hands both to AgreementFooter. The action classes read state or a handler from
 * the screen and send AgreementAction values: Email.Changed, Email.Confirmed or
 * Navigation.Exit.Close. A companion helper turns int arrays into strings with a 16-round Feistel
 * block routine, and it looks up its helper methods by reflection.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Sends the email the user typed as a Confirmed event, reading the text at call time so the latest
 * input is used.
 */
internal class SubmitEmailAction(private val screen: EmailAgreementScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        submitEmail()
    }

    fun submitEmail() {
        val handler = screen.eventHandler
        val owner = screen
        // The state is fetched through MethodDispatcher using two fixed int keys and the screen's
        // identity hash, then the email field's value is cast to EmailInput for its text.
        val email = ((MethodDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as AgreementState)
            .emailInput().value() as EmailInput).text()
        handler.invoke(AgreementAction.Email.Confirmed(email))
    }
}

/**
 * Wraps SubmitEmailAction in screen.runAction instead of submitting directly, so the screen
 * decides how the submission is run.
 */
internal class ConfirmClickAction(private val screen: EmailAgreementScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onConfirmClick()
    }

    fun onConfirmClick() {
        screen.runAction(SubmitEmailAction(screen))
    }
}

/**
 * Four-argument content lambda. The slots are the content scope, a Boolean, the Composer and the
 * changed-flags Int.
 */
internal class EmailAgreementContent(private val screen: EmailAgreementScreen) : Lambda<Unit>(4), ScopedContent {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val counter = stepCounter + 95
        flowCounter = counter % 128
        val scope = p1 as ContentScope
        p2 as Boolean
        // The Boolean slot is cast but not forwarded, so only the scope, composer and flags reach
        // content.
        content(scope, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val next = stepCounter + 119
        flowCounter = next % 128
        if (next % 2 != 0) {
            val check = 79 / 0
        }
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Compose skipping check: when the masked flag bits equal exactly 128 and the composer is
        // skipping, the whole group is skipped and nothing below runs.
        if ((changed and 0x281) == 128) {
            val counter = flowCounter + 113
            stepCounter = counter % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is opt-in, and traceEventStart here is balanced by traceEventEnd at the end of
        // the method.
        if (isTraceInProgress()) {
            val counter = stepCounter + 117
            flowCounter = counter % 128
            val traceName = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 124, traceName)
            traceEventStart(-398908087, changed, -1, (traceName[0] as String).intern())
        }
        val title = Strings.get(R.string.loan_origination_email_validation_agreement)
        val owner = screen
        val state = MethodDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as AgreementState
        val enabled: Boolean
        // The button is enabled only when both this dispatched field and agreementAccepted hold
        // true. For example, true and false gives a disabled button, and a false first field never
        // reads the second one.
        if ((AgreementState.dispatch(arrayOf<Any?>(state), -790564868, 790564868, System.identityHashCode(state)) as FieldState<*>).value() as Boolean) {
            val counter = stepCounter + 5
            flowCounter = counter % 128
            val currentOwner = screen
            // The state is fetched again instead of reusing the one above, so the second field is
            // read from a fresh dispatch.
            val currentState = MethodDispatcher.dispatch(arrayOf<Any?>(currentOwner), -1157186570, 1157186579, System.identityHashCode(currentOwner)) as AgreementState
            if (currentState.agreementAccepted().value() as Boolean) {
                val step = flowCounter + 107
                stepCounter = step % 128
                enabled = true
            } else {
                val step = flowCounter + 3
                stepCounter = step % 128
                enabled = false
            }
        } else {
            val step = flowCounter + 3
            stepCounter = step % 128
            enabled = false
        }
        val buttonEnabled = FieldState(enabled)
        val buttonText = Strings.get(R.string.travel_insurance_continue_button)
        // Remember pattern: a new ConfirmClickAction is created only when the screen instance
        // changed or nothing is remembered yet. Otherwise the same callback is reused across
        // recompositions.
        composer.startReplaceableGroup(-350624776)
        val ownerChanged = composer.changed(screen)
        val clickOwner = screen
        var remembered = composer.rememberedValue()
        var create = ownerChanged
        if (!ownerChanged) {
            val counter = stepCounter + 93
            flowCounter = counter % 128
            if (counter % 2 != 0) {
                val empty = Composer.Empty
                val check = 33 / 0
                create = remembered === empty
            } else {
                create = remembered === Composer.Empty
            }
        }
        if (create) {
            val callback: Function0<Unit> = ConfirmClickAction(clickOwner)
            composer.updateRememberedValue(callback)
            val counter = flowCounter + 91
            stepCounter = counter % 128
            remembered = callback
        }
        val onConfirm = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The enabled flag travels wrapped in FieldState, and FieldState.stability shifted left by
        // 3 fills the flag bits passed for it.
        AgreementFooter.render(title, buttonEnabled, buttonText, onConfirm, composer, FieldState.stability shl 3, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 162

        // Branch counters carried over from the obfuscated build.
        private var keyCounter = 0
        private var textCounter = 1
        private var flowCounter = 0
        private var stepCounter = 1

        private var keyWords: IntArray? = intArrayOf()

        // Decodes an encoded string of the given length into out[0].
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var schedule = keyWords
            if (schedule != null) {
                val size = schedule.size
                val transformed = IntArray(size)
                val counter = keyCounter + 61
                textCounter = counter % 128
                for (index in 0 until size) {
                    transformed[index] = transformKeyWord(schedule[index])
                }
                schedule = transformed
            }
            // The first transformed copy only sets the size of roundKeys. Their contents come from
            // the second transformed copy, which is copied in below.
            val roundKeys = IntArray(schedule!!.size)
            var source = keyWords
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                var index = 0
                while (index < size) {
                    val counter = keyCounter + 21
                    textCounter = counter % 128
                    if (counter % 2 == 0) {
                        transformed[index] = transformKeyWord(source[index])
                        index %= 0
                        continue
                    }
                    transformed[index] = transformKeyWord(source[index])
                    index++
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (true) {
                // Each int gives two chars, so for example four ints yield eight chars. The length
                // argument picks how many of them make up the result.
                if (state.index >= encoded.size) {
                    val text = String(chars, 0, length)
                    val counter = textCounter + 79
                    keyCounter = counter % 128
                    out[0] = text
                    return
                }
                // Each int is split into a high and a low 16-bit char and then joined again with
                // shl 16 plus the low half. Because the low half never exceeds 0xFFFF, left ends
                // up equal to the original int, for example 0x00410042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after every block, so each block is
                // processed with a different key order.
                CipherState.permuteKey(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val feistel = CipherState.roundFunction(state.left)
                    val mixed = try {
                        // Each reflective Method is looked up once under a fixed int key and then
                        // reused from methodCache. The catch rethrows the cause so the error from
                        // inside the invoked method surfaces.
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, feistel, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                // Undoes the swap from the last round, then XORs in round keys 16 and 17, as in a
                // standard Feistel finish.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val blockWords = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(roundKeys)
                // Each block writes four chars starting at index*2. Nothing else in this loop
                // changes state.index, so the loop's progress depends on the reflective call
                // below, which receives state.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = keyCounter + 93
                textCounter = counter % 128
            }
        }

        /**
         * Maps one key word through a static int-taking method found by reflection. The method's
         * name comes from decodeName, and the method is cached after its first lookup.
         */
        private fun transformKeyWord(word: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), zero.toShort(), nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string: the first byte comes from the seed, and each later byte subtracts
         * the next NAME_BYTES entry from a running value. The length is 1 - size*2, and reading
         * starts at position 4 - offset*2. With size 0 only one byte is produced, and the loop
         * returns before reading NAME_BYTES.
         */
        private fun decodeName(seed: Byte, offset: Int, size: Short, out: Array<Any?>) {
            var value = seed * 2 + 103
            val length = 1 - size * 2
            val source = NAME_BYTES
            var position = 4 - offset * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -position
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char, as with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index = next
                value += -step
                position++
            }
        }
    }
}

/**
 * Forwards every text change unfiltered as an Email.Changed event, so the handler sees each
 * keystroke's full value.
 */
internal class EmailChangedAction(private val screen: EmailAgreementScreen) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        onEmailChanged(p1)
    }

    fun onEmailChanged(value: String) {
        screen.eventHandler.invoke(AgreementAction.Email.Changed(value))
    }
}

internal class EmailAgreementCloseAction(private val screen: EmailAgreementScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClose()
    }

    fun onClose() {
        val owner = screen
        // The close handler comes from MethodDispatcher with its own key pair, separate from
        // eventHandler, and is cast to a one-argument function before receiving Exit.Close.
        val handler = MethodDispatcher.dispatch(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>
        handler.invoke(AgreementAction.Navigation.Exit.Close)
    }
}
