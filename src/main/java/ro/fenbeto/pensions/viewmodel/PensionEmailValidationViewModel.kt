/*
 * Runs the pension email validation screen. On creation it copies the external fund id and name
 * from navData into state, and it loads the stored email. Each edit rechecks the email, and Submit
 * sends a transfer request built from the current state. handleEvent either updates state directly
 * with setState or runs a use case whose lambda maps the state and the result into the next state.
 * The companion object builds the navData keys at runtime through methods it looks up by
 * reflection and caches in ReflectionCache.
 */
package ro.fenbeto.pensions.viewmodel

import common.ConstructorInject
import common.DecodeCursor
import common.EmailValidator
import common.ExternalPensionTransferRequest
import common.GetPensionEmailUseCase
import common.PensionEmailValidationContract.Effect
import common.PensionEmailValidationContract.Event
import common.PensionEmailValidationState
import common.ReflectionCache
import common.RequestTransferExternalPensionParams
import common.RequestTransferExternalPensionUseCase
import common.UiField
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class PensionEmailValidationViewModel @ConstructorInject constructor(
    private val getPensionEmailUseCase: GetPensionEmailUseCase,
    private val requestTransferExternalPensionUseCase: RequestTransferExternalPensionUseCase,
) : ComposeViewModel<PensionEmailValidationState, Event, Effect>() {

    override fun setInitialState() = PensionEmailValidationState()

    override fun onCreate() {
        super.onCreate()
        // Loading the email goes through the same event path as user input, so the validity flag
        // is worked out exactly as it is for edits.
        handleEvent(Event.LoadEmail)

        // The int is used without a null check, so a fund id is always written to state. Removing
        // the key afterwards stops a later onCreate on the same navData from applying it again.
        navData.getInt(decode(true, 2, charArrayOf(), 14, 253).intern()).let { externalFundId ->
            setState { copy(externalFundId = externalFundId) }
            navData.remove(decode(true, 2, charArrayOf(), 14, 253).intern())
        }

        // The name is read only if present and stored only if non-empty, but the key is removed in
        // both cases. An empty name therefore leaves the state default unchanged.
        navData.getString(decode(true, 10, charArrayOf(), 16, 254).intern())?.let { externalFundName ->
            if (externalFundName.isNotEmpty())
                setState { copy(externalFundName = externalFundName) }
            navData.remove(decode(true, 10, charArrayOf(), 16, 254).intern())
        }
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        // The use case branches pass this view model and a lambda that turns a state and a result
        // into the next state. The setState branches copy the current state.
        when (event) {
            is Event.LoadEmail -> getPensionEmailUseCase(this) { state, result ->
                state.copy(
                    email = UiField(result.value),
                    isEmailValid = UiField(EmailValidator.isValid(result.value))
                )
            }
            is Event.EmailChanged ->
                setState {
                    // Both fields are rebuilt from the same text, so the validity flag cannot
                    // describe an older email than the one stored.
                    copy(
                        isEmailValid = UiField(EmailValidator.isValid(event.email)),
                        email = UiField(event.email)
                    )
                }
            is Event.ConsentChanged -> setState { copy(consent = event.consent) }
            is Event.Submit -> requestTransferExternalPensionUseCase(
                this,
                RequestTransferExternalPensionParams(
                    ExternalPensionTransferRequest(
                        viewState.value.email.value,
                        viewState.value.externalFundId,
                        viewState.value.externalFundName
                    )
                )
            ) { state, _ ->
                state.copy(transferRequested = UiField(true))
            }
            else -> Unit
        }
    }

    /**
     * decodeKey starts at 0 and is set by init when the companion is first accessed, which happens
     * before decode can use it.
     */
    private companion object {
        private val decodeBytes: ByteArray? = byteArrayOf()
        private var decodeKey = 0

        init {
            initDecodeKey()
        }

        fun initDecodeKey() {
            decodeKey = 661538737
        }

        // Decodes the navigation argument keys: shifts and transforms each char, then rotates and optionally reverses.
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            val cursor = DecodeCursor()
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Each char is moved by offset and then replaced by the transform method's result
                // for that code and decodeKey.
                cursor.current = encoded[cursor.index]
                decoded[cursor.index] = cursor.current + offset
                val position = cursor.index
                val shifted = decoded[position]
                decoded[position] = try {
                    // The Method is looked up once and kept under a fixed cache key, so later
                    // chars skip class loading and lookup.
                    var transform = ReflectionCache.methodCache[2055536084]
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        transform = owner.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[2055536084] = transform
                    }
                    (transform as Method).invoke(null, shifted.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target, so rethrowing the cause brings
                    // back the original exception.
                    throw e.cause ?: e
                }
                advance(cursor)
            }

            // This is a left rotation, and rotation must not exceed length. For example, length 4
            // with rotation 1 turns "abcd" into "bcda".
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }

            // Reversing runs after the rotation, so "bcda" becomes "adcb".
            val result = if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    advance(cursor)
                }
                reversed
            } else {
                decoded
            }
            return String(result)
        }

        // Moves the cursor to the next position through the reflectively resolved step method.
        private fun advance(cursor: DecodeCursor) {
            // Both decode loops rely on this call to move cursor.index. The step method receives
            // the cursor as both arguments.
            try {
                var step = ReflectionCache.methodCache[-508744446]
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-508744446] = step
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the transform method from the byte table.
        private fun decodeName(first: Short, second: Byte, third: Byte): String {
            // The output length is 1 - 3 * first, so first 0 gives one byte. The loop then returns
            // after writing it and never reads the table.
            val length = 1 - first * 3
            val bytes = decodeBytes
            var value = 122 - third * 2
            var index = 3 - second * 4
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + -last
            }
            while (true) {
                out[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each further table byte is subtracted from the running value before the next
                // byte is written.
                val step = bytes!![index]
                position = next
                value += -step
            }
        }
    }
}
