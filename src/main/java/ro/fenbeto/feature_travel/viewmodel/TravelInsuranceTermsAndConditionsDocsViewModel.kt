/*
 * Loads a travel insurance document through a use case as soon as the view model is created, turns
 * its content into a PDF file descriptor, renders every page to bitmaps and copies the content,
 * title, bitmaps and a cleared loading flag into screen state. A second event puts a visible
 * dialog carrying the event's message and action into state. The companion's decrypt builds a
 * string character by character through a method resolved by reflection, whose name comes from
 * buildName, and it relies on advance to move its CipherState forward. The string decrypt produces
 * becomes the key under which the document title is stored in mCommonViewModel.mData.
 */
package ro.fenbeto.feature_travel.viewmodel

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import java.lang.reflect.Method

import shared.CipherState
import shared.DialogData
import shared.FileDescriptorFactory
import shared.GetTravelInsuranceDocumentsUseCase
import shared.Injected
import shared.PdfDecoder
import shared.ReflectionCache
import shared.Resource
import shared.TravelInsuranceTermsAndConditionsDocsContract.TravelInsuranceTermsAndConditionsDocsEvent
import shared.TravelInsuranceTermsAndConditionsDocsContract.TravelInsuranceTermsAndConditionsDocsInteraction
import shared.TravelInsuranceTermsAndConditionsDocsState
import shared.renderAllPagesToBitmaps

import ro.fenbeto.commons.components.ComposeViewModel

class TravelInsuranceTermsAndConditionsDocsViewModel @Injected constructor(
    private val getTravelInsuranceDocumentsUseCase: GetTravelInsuranceDocumentsUseCase,
) : ComposeViewModel<TravelInsuranceTermsAndConditionsDocsState, TravelInsuranceTermsAndConditionsDocsEvent, TravelInsuranceTermsAndConditionsDocsInteraction>() {

    override fun setInitialState(): TravelInsuranceTermsAndConditionsDocsState = TravelInsuranceTermsAndConditionsDocsState()

    override fun onCreate() {
        super.onCreate()
        // The fetch starts from onCreate, after super.onCreate, so content is requested without
        // the screen sending an event.
        handleEvent(TravelInsuranceTermsAndConditionsDocsEvent.GetContent)
    }

    override fun handleEvent(event: TravelInsuranceTermsAndConditionsDocsEvent) {
        // The base handling runs before the branch on the event type.
        super.handleEvent(event)
        when (event) {
            is TravelInsuranceTermsAndConditionsDocsEvent.GetContent -> {
                // onEvent does not change state itself: it returns a copy of the state it
                // receives, with the PDF decoded by PdfDecoder, wrapped in a ParcelFileDescriptor
                // and rendered page by page.
                getTravelInsuranceDocumentsUseCase.onRequestData(
                    this,
                    onSuccess = { res ->
                        !res.isLoading && !(Resource.evaluate(
                            arrayOf<Any>(res),
                            324526967,
                            -324526966,
                            System.identityHashCode(res),
                        ) as Boolean)
                    },
                    onSuccessData = { res ->
                        // Step counters; the parity check below never fires.
                        var step = storeCounter + 61
                        storeStep = step % 128
                        step = storeStep + 5
                        storeCounter = step % 128
                        val keyHolder = arrayOfNulls<Any>(1)
                        decrypt(false, 9, charArrayOf(), 17, 286, keyHolder)
                        mCommonViewModel.mData[(keyHolder[0] as String).intern()] = res.data.title
                        step = storeStep + 45
                        storeCounter = step % 128
                        if (step % 2 != 0) {
                            (null as Array<Any>?)!!.size
                        }
                        step = storeCounter + 55
                        storeStep = step % 128
                    },
                    onEvent = { state, res ->
                        val loading = Resource(false)
                        val pdfContent = Resource(res.data.content)
                        val title = Resource(res.data.title)
                        val descriptor = FileDescriptorFactory.create(
                            arrayOf<Any?>(PdfDecoder.decode(res.data.content)),
                            1384174456,
                            -1384174456,
                            System.currentTimeMillis().toInt(),
                        ) as ParcelFileDescriptor
                        val pages = PdfRenderer(descriptor).renderAllPagesToBitmaps()
                        state.copy(
                            loading = loading,
                            pdfContent = pdfContent,
                            docsBitmaps = Resource(pages),
                            title = title,
                        )
                    },
                )
            }

            is TravelInsuranceTermsAndConditionsDocsEvent.ChangeShowExitDialogState -> {
                // The dialog flag is always set to true here, so this event only ever shows the
                // dialog with the new message and action.
                setState {
                    copy(
                        dialog = Resource(
                            DialogData(
                                true,
                                event.message,
                                event.action,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Everything in the companion is static, so all instances share the counters and the
     * reflective method cache.
     */
    companion object {
        private const val RESERVED: Int = 82
        /**
         * Passed as the second int argument to the transform method for every decoded character.
         */
        private const val CHAR_KEY: Int = 661538707
        /**
         * Keys into ReflectionCache.methods, so each reflective lookup runs only once per cache.
         */
        private const val TRANSFORM_METHOD_ID: Int = 2055536084
        private const val ADVANCE_METHOD_ID: Int = -508744446
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private var cipherCounter: Int = 0
        private var cipherStep: Int = 1
        /**
         * Updated in onSuccessData, and every update takes the sum modulo 128, which keeps each
         * counter in 0..127.
         */
        private var storeCounter: Int = 0
        private var storeStep: Int = 1

        // Decodes an encoded character sequence and stores the result in out[0].
        private fun decrypt(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The CipherState is shared between this loop and advance, which moves index forward.
            val state = CipherState()
            val decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop body increments state.index, so the loop ends only because
            // advance moves it.
            while (state.index < length) {
                cipherStep = (cipherCounter + 81) % 128
                state.current = chars[state.index]
                // The offset is added to the character code and the result wraps to 16 bits, so
                // with offset 286 a code of 10 becomes 296.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = decoded[position]
                try {
                    var transform = ReflectionCache.methods[TRANSFORM_METHOD_ID]
                    if (transform == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With all arguments 0, buildName writes a single byte of value 122 and
                        // returns without reading NAME_BYTES.
                        buildName(0, 0, 0, nameHolder)
                        transform = type.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[TRANSFORM_METHOD_ID] = transform
                    }
                    // The method is invoked statically, with a null receiver, on the shifted code
                    // and CHAR_KEY, and its Char result replaces the shifted character.
                    decoded[position] = (transform as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // exception thrown by the invoked method itself.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // example, "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val output: CharArray
            // Without reversal the rotated buffer itself becomes the result.
            if (!reverse) {
                output = decoded
            } else {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    cipherStep = (cipherCounter + 93) % 128
                    // This mirrors the index, so with length 3, output[0] takes decoded[2].
                    output[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            }
            // The result is returned through out[0], which the caller casts to String.
            out[0] = String(output)
        }

        // Moves the cipher state to the next position through a reflective call.
        private fun advance(state: CipherState) {
            try {
                var step = ReflectionCache.methods[ADVANCE_METHOD_ID]
                if (step == null) {
                    // On first use the method is resolved with two Object parameters, then cached
                    // under ADVANCE_METHOD_ID.
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[ADVANCE_METHOD_ID] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES and stores it in out[0].
        private fun buildName(count: Int, start: Int, base: Byte, out: Array<Any?>) {
            // With count 0 and start 0, size is 1 and position is 4, and the first byte written is
            // base * 3 + 122.
            var value = base * 3 + 122
            var position = 4 - start * 3
            val size = count * 3 + 1
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            // With no source, both the starting value and the position move forward by last.
            if (source == null) {
                value += last
                position++
            }
            var i = 0
            // Each pass writes the running value as one byte, then adds the next NAME_BYTES entry;
            // the loop returns right after writing the byte at index last.
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // maps to the char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![position]
                position++
                i++
            }
        }
    }
}
