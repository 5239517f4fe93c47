/*
 * Renders a Compose screen on top of BaseScreen. Content passes the screen's state values and its
 * two handlers to ScreenBody.content. ErrorContent shows NoInternetContent with a remembered
 * reconnect callback when the error is a NoInternetConnectionError, and hands every other error,
 * null included, to the base implementation. Both composables open a restart group, build a dirty
 * mask from the caller's changed bits so that unchanged calls can be skipped, and register an
 * updateScope that re-runs them. The companion counters change on every call and pick some
 * branches; decryptString and decodeName produce the trace names and the name of a reflective
 * helper.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method

class ConnectionAwareScreen : BaseScreen<ScreenState, Any, ScreenContract.Event, ScreenContract.Event.Action>() {
    // Builds a string from encodedData; used to resolve a reflective method name.
    private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
        // The caller passes zeros, so size is 1, position starts at 4 and value at 72.
        val data = encodedData
        val size = 1 - third * 4
        var position = 4 - second * 3
        var value = first * 4 + 72
        val bytes = ByteArray(size)
        var index: Int
        // Both branches start index at 0. Only the null branch shifts value by size and position
        // by one.
        if (data == null) {
            value += size
            position++
            index = 0
        } else {
            index = 0
        }
        // Each pass stores value as one byte and then adds the next data byte to it. With size 1
        // the first pass returns before data is read. A size of 0 or less fails at ByteArray or
        // bytes[0].
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // The hibyte constructor makes each char the zero-extended byte, so every char
                // lies in 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += data[position]
            position++
            index = next
        }
    }

    override fun ErrorContent(rescueCode: ErrorException?, tertiaryAction: () -> Unit, onSecondaryButtonClick: () -> Unit, composer: Composer, changed: Int) {
        val entry = stepCount + 13
        stepState = entry % 128
        // The key must match on every composition. The group is closed by endRestartGroup at the
        // end of the method.
        val composer1 = composer.startRestartGroup(-758503814)
        // The parity of entry picks the mask. With stepCount at 0, entry is 13, which is odd, so
        // the mask is 0xe.
        val errorMask = if (entry % 2 == 0) 0x43 else 0xe
        var dirty: Int
        if ((changed and errorMask) == 0) {
            val errorFlag: Int
            // The slot of the first parameter gets 4 when rescueCode differs from the last
            // composition and 2 when it is the same.
            if (composer1.changed(rescueCode)) {
                errorFlag = 4
            } else {
                errorFlag = 2
                val step = stepState + 63
                stepCount = step % 128
            }
            dirty = errorFlag or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val step = stepState + 9
            stepCount = step % 128
            // The same scheme, one slot higher: 32 or 16 for tertiaryAction, 256 or 128 for
            // onSecondaryButtonClick, and 2048 or 1024 for this screen.
            dirty = dirty or (if (composer1.changedInstance(tertiaryAction)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            val step = stepState + 77
            stepCount = step % 128
            dirty = dirty or (if (composer1.changedInstance(onSecondaryButtonClick)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            val step = stepCount + 57
            stepState = step % 128
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        var skipped = false
        // 1170 is 2|16|128|1024, meaning all four slots report "same" and the force bit is clear.
        // Only then may the group be skipped, and only if the composer is skipping.
        if ((dirty and 0x16db) == 1170) {
            val step = stepCount + 15
            stepState = step % 128
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 96, info)
                // The trace name is interned before it is passed to traceEventStart.
                traceEventStart(-758503814, dirty, -1, (info[0] as String).intern())
            }
            // `null !is NoInternetConnectionError` is true, so a null error also takes the base
            // path.
            if (rescueCode !is NoInternetConnectionError) {
                composer1.startReplaceableGroup(-97300579)
                // The four parameter slots are passed on unchanged, ORed with
                // ErrorException.stability.
                super.ErrorContent(rescueCode, tertiaryAction, onSecondaryButtonClick, composer1,
                    ErrorException.stability or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00))
                composer1.endReplaceableGroup()
            } else {
                val step = stepState + 83
                stepCount = step % 128
                // The outer replaceable group wraps the no-internet branch. The inner group holds
                // only the remembered lambda.
                composer1.startReplaceableGroup(-97300971)
                composer1.startReplaceableGroup(-97300879)
                val thisFlags: Int
                val invalid: Boolean
                // The parity of step picks which bits of dirty count as invalid. In the even case
                // the lambda is rebuilt only when this screen reported 2048 (changed).
                if (step % 2 != 0) {
                    thisFlags = dirty and 0x7338
                    invalid = thisFlags == 23286
                } else {
                    thisFlags = dirty and 0x1c00
                    invalid = thisFlags == 2048
                }
                var remembered = composer1.rememberedValue()
                // A new lambda is stored on first composition, when the slot is Empty, or when it
                // is invalid. Otherwise the cached instance is reused, so NoInternetContent keeps
                // receiving the same callback.
                if (invalid || remembered === Composer.Empty) {
                    // When run, the lambda gets a handler from BaseScreen.dispatch for this screen
                    // and sends it the Reconnect action.
                    val reconnect: () -> Unit = {
                        val screen = this@ConnectionAwareScreen
                        @Suppress("UNCHECKED_CAST")
                        (BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                            .invoke(ScreenContract.Event.Action.Reconnect)
                    }
                    composer1.updateRememberedValue(reconnect)
                    remembered = reconnect
                }
                @Suppress("UNCHECKED_CAST")
                val toTertiaryAction = remembered as () -> Unit
                composer1.endReplaceableGroup()
                // The remembered reconnect callback goes first and the caller's tertiaryAction
                // second. The flags keep the tertiaryAction slot and add 0x180 and thisFlags.
                NoInternetContent(toTertiaryAction, tertiaryAction, ErrorViewConfig(false, false, null, 5), composer1,
                    (dirty and 0x70) or 0x180 or thisFlags)
                composer1.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // scope re-invokes ErrorContent with bit 0 set in changed.
        composer1.endRestartGroup()?.updateScope { nextComposer, _ ->
            ErrorContent(rescueCode, tertiaryAction, onSecondaryButtonClick, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-253831434)
        val dirty: Int
        // Only the slot for this screen is checked, because Content has no other parameters.
        if ((changed and 0xe) == 0) {
            val thisFlag: Int
            if (composer1.changed(this)) {
                val step = stepCount + 69
                stepState = step % 128
                // The parity of step picks the flag. With stepCount at 0, step is 69, which is
                // odd, so the flag is 4 (changed).
                thisFlag = if (step % 2 == 0) 3 else 4
            } else {
                thisFlag = 2
            }
            dirty = thisFlag or changed
        } else {
            dirty = changed
        }
        var skipped = false
        // This holds when this screen reported "same" (2) and the force bit is clear.
        if ((dirty and 0xb) == 2) {
            val step = stepState + 119
            stepCount = step % 128
            val skipping = composer1.skipping
            if (step % 2 != 0) {
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 60 / 0
            }
            if (skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val step = stepState + 63
                stepCount = step % 128
                val info = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 94, info)
                traceEventStart(-253831434, dirty, -1, (info[0] as String).intern())
            }
            // Each state value is cast to a nullable type, so null passes through and a value of
            // another type throws ClassCastException. The final 8 is the changed mask passed to
            // the callee.
            ScreenBody.content(
                contentModel(),
                state().isLoading().value() as Boolean?,
                state().title().value() as String?,
                state().message().value() as String?,
                primaryHandler(),
                secondaryHandler(),
                composer1,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer1.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    // Decrypts the given chars two at a time over sixteen rounds and stores the first `length` chars in out[0].
    private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
        // CipherState carries the pair index, which the reflective helper below moves forward.
        val state = CipherState()
        val decrypted = CharArray(encrypted.size)
        state.index = 0
        val block = CharArray(2)
        // Chars are read in pairs, so an odd-length input throws at encrypted[state.index + 1].
        while (state.index < encrypted.size) {
            // The rotation counters are stepped here but play no part in the output.
            val outerStep = rotationCounter + 3
            rotationIndex = outerStep % 128
            block[0] = encrypted[state.index]
            block[1] = encrypted[state.index + 1]
            // sum starts at 58224 and drops by 40503 each round, so it is 17721 after the first
            // round.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                // The left char is added to sum and XORed with its value shifted left by 4, plus a
                // key char. The key char is the low 16 bits of the key constant XORed with the
                // 64-bit mask.
                val leftMix = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (keyShiftLeftFirst.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val leftShift = block[0].code ushr 5
                val firstKey = keyShiftRightFirst
                val mixedRight: Char
                try {
                    // The helper is resolved once, cached under 1430812162, and shared by both
                    // halves of each round.
                    var mixer = ReflectionCache.methodCache[1430812162]
                    if (mixer == null) {
                        mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1430812162] = mixer
                    }
                    // The static helper takes four ints, and its Char result replaces the right
                    // half.
                    mixedRight = (mixer as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
                } catch (e: Throwable) {
                    // The cause of the reflective call's wrapper exception is rethrown, so callers
                    // see the helper's own exception.
                    throw e.cause ?: e
                }
                block[1] = mixedRight
                val left = block[0]
                val rightMix = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (keyShiftLeftSecond.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val rightShift = block[1].code ushr 5
                val secondKey = keyShiftRightSecond
                val mixedLeft: Char
                try {
                    var mixer = ReflectionCache.methodCache[1430812162]
                    if (mixer == null) {
                        mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1430812162] = mixer
                    }
                    // mixedLeft is built from the updated right half, so the two half-steps must
                    // stay in this order.
                    mixedLeft = (mixer as Method).invoke(null, left.code, rightMix, rightShift, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = mixedLeft
                sum -= 40503
                round++
                val innerStep = rotationIndex + 121
                rotationCounter = innerStep % 128
            }
            decrypted[state.index] = block[0]
            decrypted[state.index + 1] = block[1]
            // The helper moves state.index on to the next pair.
            try {
                // The helper's name comes from decodeName, and the method is cached under
                // -1313859182. The loop ends only if the helper advances state.index.
                var advance = ReflectionCache.methodCache[-1313859182]
                if (advance == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), zero, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1313859182] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A length greater than the input size throws StringIndexOutOfBoundsException.
        val result = String(decrypted, 0, length)
        val finalStep = rotationCounter + 75
        rotationIndex = finalStep % 128
        out[0] = result
    }

    /**
     * These fields are shared by every instance, so the counters advance across all screens and
     * all calls.
     */
    companion object {
        private val encodedData = byteArrayOf()
        private const val seed = 166
        private var rotationCounter = 0
        private var rotationIndex = 1

        // Counters stepped on each call and used to pick between branches.
        private var stepCount = 0
        private var stepState = 1

        /**
         * The Second constants key the left-half update and the First constants key the right-half
         * update.
         */
        private const val keyShiftLeftSecond = '\ua7a7'
        private const val keyShiftRightSecond = '\uf66a'
        private const val keyShiftLeftFirst = '\ub11f'
        private const val keyShiftRightFirst = '\ueaf2'
    }
}
