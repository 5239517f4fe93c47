package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ConsentTextContent(val layout: ConsentLayout, val fragment: UserConsentFragment) :
    Function3<Scope, Composer, Int, Unit> {
    companion object {
        private var decodeTurn = 0
        private var decodeOffset = 1
        private var pendingSlot = 0
        private var currentSlot = 1
        private const val writeKey = -7350370564729221015

        // Decodes an encoded string through reflectively loaded helper methods.
        private fun decodeString(encoded: CharArray, key: Int, args: Array<Any?>) {
            val state = DecodeState()
            state.start = key
            val rawChars = LongArray(encoded.size)
            state.index = 0
            decodeOffset = (decodeTurn + 79) % 128
            while (state.index < encoded.size) {
                val position = state.index
                val encodedChar = encoded[state.index]
                val value: Long
                try {
                    var transform = DecodeMethods.methodCache[1402162071]
                    if (transform == null) {
                        transform = (DecodeMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeMethods.methodCache[1402162071] = transform
                    }
                    value = (transform as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                rawChars[position] = value xor (writeKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val chars = CharArray(rawChars.size)
            state.index = 0
            while (state.index < encoded.size) {
                val next = decodeOffset + 121
                decodeTurn = next % 128
                chars[state.index] = rawChars[state.index].toInt().toChar()
                advance(state)
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            args[0] = String(chars)
        }

        // Moves the decode state on to the next character.
        private fun advance(state: DecodeState) {
            try {
                var step = DecodeMethods.methodCache[-1754542114]
                if (step == null) {
                    step = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecodeMethods.methodCache[-1754542114] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun invoke(p1: Scope, p2: Composer, p3: Int) {
        currentSlot = (pendingSlot + 31) % 128
        content(p1, p2, p3)
        val next = pendingSlot + 97
        currentSlot = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(scope: Scope, composer: Composer, i: Int) {
        if ((i and 0x51) == 16) {
            pendingSlot = (currentSlot + 111) % 128
            if (composer.skipping) {
                val next = currentSlot + 33
                pendingSlot = next % 128
                composer.skipToGroupEnd()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            currentSlot = (pendingSlot + 9) % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 25981, traceName)
            traceEventStart(959301981, i, -1, (traceName[0] as String).intern())
            currentSlot = (pendingSlot + 47) % 128
        }
        val consentText = fragment.consentText() ?: ""
        val firstSpacing = Dimens.dp(10.0f)
        val secondSpacing = Dimens.dp(10.0f)
        val label = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 4049, label)
        ConsentLayout.textSection(
            layout,
            consentText,
            (label[0] as String).intern(),
            firstSpacing,
            secondSpacing,
            0.0f,
            0.0f,
            composer,
            3456,
            48
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
