/*
 * Loads a credit insurance document, renders its PDF pages to bitmaps and switches a dialog flag
 * on and off. On creation the view model sends itself LoadDocuments, which hands the use case to
 * BaseUseCase.execute along with a result check, a side-effect callback and a state reducer. The
 * side effect stores the document name in mCommonViewModel.mData under a key built by the
 * companion's decode routine. The reducer opens a descriptor for the download URL, renders the
 * pages and copies the name, URL and pages into the state. The companion builds strings from
 * character tables and caches each reflectively found Method in ReflectionCache under a fixed
 * integer id.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.CreditInsuranceDocsContract
import shared.CreditInsuranceDocsState
import shared.CreditInsuranceDocument
import shared.DecodeCursor
import shared.DocumentFiles
import shared.FileDescriptors
import shared.GetCreditInsuranceDocumentsUseCase
import shared.InjectConstructor
import shared.PdfBitmaps
import shared.ReflectionCache
import shared.StateValue

class CreditInsuranceTermsAndConditionsDocsViewModel @InjectConstructor constructor(
    private val getCreditInsuranceDocumentsUseCase: GetCreditInsuranceDocumentsUseCase
) : ComposeViewModel<CreditInsuranceDocsState, CreditInsuranceDocsContract.Event, CreditInsuranceDocsContract.Effect>() {

    override fun setInitialState(): CreditInsuranceDocsState = CreditInsuranceDocsState(0.toByte())

    override fun onCreate() {
        super.onCreate()
        // Loading goes through handleEvent rather than being called directly, so a LoadDocuments
        // sent later takes the same path.
        handleEvent(CreditInsuranceDocsContract.Event.LoadDocuments)
    }

    override fun handleEvent(event: CreditInsuranceDocsContract.Event) {
        // The base class handles the event before this class does its own dispatch.
        super.handleEvent(event)

        when (event) {
            is CreditInsuranceDocsContract.Event.LoadDocuments -> {
                // The first lambda returns true only when result.invoke() is false and the
                // StateValue.dispatch call also returns false.
                BaseUseCase.execute(
                    getCreditInsuranceDocumentsUseCase,
                    this,
                    null,
                    { result: StateValue<CreditInsuranceDocument> ->
                        !result.invoke() && !(StateValue.dispatch(
                            arrayOf<Any?>(result),
                            324526967,
                            -324526966,
                            System.identityHashCode(result)
                        ) as Boolean)
                    },
                    null,
                    false,
                    { result: StateValue<CreditInsuranceDocument> ->
                        @Suppress("UNCHECKED_CAST")
                        val data = mCommonViewModel.mData as MutableMap<String, String>
                        // decode returns its string by writing it into slot 0 of this one-element
                        // array.
                        val key = arrayOfNulls<Any>(1)
                        // In the 17-entry mask, each 1 sends that character through the first
                        // two-argument transform and each 0 through the second.
                        decode(
                            false,
                            byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1),
                            intArrayOf(),
                            key
                        )
                        // Interning makes equal keys share one instance. Storing a second document
                        // name under the same key replaces the first.
                        data.put((key[0] as String).intern(), result.data.documentName)
                    },
                    null,
                    { state: CreditInsuranceDocsState, result: StateValue<CreditInsuranceDocument> ->
                        val loading = StateValue<Boolean>(false, null, false, null, false, 30)
                        // Each value for the new state is wrapped in a StateValue built with the
                        // same trailing arguments as the loading flag.
                        val content = StateValue(result.data.creditInsuranceDownloadUrl, null, false, null, false, 30)
                        val name = StateValue(result.data.documentName, null, false, null, false, 30)
                        // The dispatch result is cast to ParcelFileDescriptor, so any other return
                        // type throws ClassCastException here.
                        val descriptor = FileDescriptors.dispatch(
                            arrayOf<Any?>(DocumentFiles.create(result.data.creditInsuranceDownloadUrl)),
                            1384174456,
                            -1384174456,
                            System.currentTimeMillis().toInt()
                        ) as ParcelFileDescriptor
                        // PdfRenderer reads from the descriptor opened just above, and the bitmaps
                        // for its pages go into the page slot of the copied state.
                        val pages = PdfBitmaps.renderAllPagesToBitmaps(PdfRenderer(descriptor))
                        // This copy replaces the loading, URL, pages and name slots and passes
                        // null for the dialog slot.
                        CreditInsuranceDocsState.copyOf(
                            state,
                            loading,
                            content,
                            StateValue(pages, null, false, null, false, 30),
                            name,
                            null,
                            16
                        )
                    },
                    186
                )
            }

            is CreditInsuranceDocsContract.Event.ShowDialog -> {
                // Showing the dialog passes null for the four slots that come before it, so only
                // the dialog flag changes, here to true.
                setState { state: CreditInsuranceDocsState ->
                    CreditInsuranceDocsState.copyOf(
                        state, null, null, null, null,
                        StateValue<Boolean>(true, null, false, null, false, 30), 15
                    )
                }
            }

            is CreditInsuranceDocsContract.Event.DismissDialog -> {
                // This is the same copy as ShowDialog, but it stores false, so showing and
                // dismissing can alternate any number of times.
                setState { state: CreditInsuranceDocsState ->
                    CreditInsuranceDocsState.copyOf(
                        state, null, null, null, null,
                        StateValue<Boolean>(false, null, false, null, false, 30), 15
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * When this is null, decode skips the per-character mapping pass and copies from null,
         * which throws.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the encoded table; the character transforms are resolved by reflection.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params must hold at least four values, in the order offset, length, shift, rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        // The Method is cached under id 26989468, so the class load and name
                        // lookup happen only for the first character of the first call.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, NAME_BYTES.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // This unwraps InvocationTargetException, so callers see the transform's
                        // own exception.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }

            val chars = CharArray(length)
            // This copies the window starting at offset. If offset plus length runs past the
            // source, IndexOutOfBoundsException is thrown.
            System.arraycopy(source, offset, chars, 0, length)
            var result: CharArray
            if (mask != null) {
                result = CharArray(length)
                // Each output character depends on the current input and on the previous output,
                // and the chain starts from code zero.
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val masked = mask[cursor.index] == 1.toByte()
                    val position = cursor.index
                    val current = chars[cursor.index]
                    result[position] = try {
                        if (masked) {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 1, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The chain carries the transformed value, not the raw input, into the next
                    // position.
                    previous = result[cursor.index]
                    // advances the cursor
                    try {
                        // The loop stops only because this reflective call moves cursor.index
                        // forward. Nothing else in the loop increments it.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }

            // This rotates left by rotation places, so length 5 and rotation 2 turn "abcde" into
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so the two steps applied in the opposite order would
            // give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Every code point drops by shift, so with shift 3 the character 'd' becomes
                    // 'a'.
                    result[cursor.index] = (result[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            // The finished string reaches the caller only through out.
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(count: Byte, start: Byte, base: Short, out: Array<Any?>) {
            // The table is read in forward order starting at index start*4+4, and each byte it
            // yields is added to a running value.
            val source = NAME_BYTES
            // Each count step adds three characters, so count 0 gives a one-character name and
            // never reads the table.
            val size = count * 3 + 1
            // The first character's value is base plus 107. For example, base 1 gives 108.
            var value = base + 107
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = start * 4 + 4
            while (true) {
                // toByte keeps only the low eight bits, so running totals above 255 wrap around.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF turns each stored byte back into 0 to 255, so every
                    // character is a Latin-1 code.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // After the first character, each step adds the next table byte, which may be
                // negative, to the running value.
                val next = source[position]
                index++
                position++
                value += next
            }
        }
    }
}
