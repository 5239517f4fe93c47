/*
 * Shows the offer documents as rendered PDF pages and sends the offer confirmation. onCreate reads
 * a document string from the shared mCommonViewModel.mData under a runtime-built key, opens it as
 * a ParcelFileDescriptor, renders its pages with PdfRenderer into state, then clears the shared
 * map. handleEvent updates state through CreditInsuranceOfferDocsState.copyWith for confirm and
 * dialog events, and confirmation runs the use case through UseCase.execute. The companion builds
 * the map key at runtime: decodeString maps indexes through a translated alphabet, subtracts a
 * shift, and resolves its helper methods by reflection, caching them in ReflectionCache.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import java.lang.reflect.Method
import domain.CreditInsuranceOfferDocsContract
import domain.CreditInsuranceOfferDocsState
import domain.DecodeCursor
import domain.DocumentFiles
import domain.FileDescriptors
import domain.InjectConstructor
import domain.PdfPages
import domain.ReflectionCache
import domain.SendOfferConfirmationUseCase
import domain.UiValue
import domain.UseCase
import ro.fenbeto.commons.components.ComposeViewModel
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

/**
 * Screen state is rebuilt only through copyWith, and effects are emitted from within
 * UseCase.execute.
 */
class CreditInsuranceOfferDocsViewModel @InjectConstructor constructor(
    private val sendOfferConfirmationUseCase: SendOfferConfirmationUseCase,
) : ComposeViewModel<CreditInsuranceOfferDocsState, CreditInsuranceOfferDocsContract.Event, CreditInsuranceOfferDocsContract.Effect>() {

    /**
     * The fields below are set by initDecoder from init, so decodeString sees them filled the
     * first time the companion is used.
     */
    private companion object {

        /**
         * Read by decodeName from the index it derives from its second argument, and by the
         * name-key arithmetic in decodeString and advanceCursor.
         */
        private val encodedNames = byteArrayOf()
        private var alphabet: CharArray? = null
        private var alphabetKey = 0
        /**
         * byteMode is checked before charMode in decodeString, so when both are true only the
         * bytes argument is read.
         */
        private var charMode = false
        private var byteMode = false

        init {
            initDecoder()
        }

        /**
         * Both modes are set true here, so decodeString takes its bytes path and the ints and
         * chars arguments go unused.
         */
        private fun initDecoder() {
            alphabet = charArrayOf()
            alphabetKey = -1975575467
            charMode = true
            byteMode = true
        }

        // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (error: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so throwing its cause surfaces the target's own
                // exception.
                throw error.cause ?: error
            }

        // Decodes a string from the given index source, read backwards and mapped through the alphabet.
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = alphabet
            // The table has one char per alphabet entry, each passed through a static int-to-char
            // method; with a null alphabet the table is null.
            val table = if (source != null) {
                CharArray(source.size) { index ->
                    unwrapCause {
                        // The method is looked up once and cached under a fixed key, so later
                        // calls skip the class load and getMethod.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameKey = (encodedNames[1] - 1).toByte()
                            method = owner.getMethod(
                                decodeName(nameKey, nameKey.toShort(), nameKey.toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    }
                }
            } else {
                null
            }
            // The shift is derived from alphabetKey by another cached static method and subtracted
            // from every output char.
            val shift = unwrapCause {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameKey = (encodedNames[1] - 1).toByte()
                    method = owner.getMethod(
                        decodeName(nameKey, nameKey.toShort(), encodedNames[1].toShort()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, alphabetKey) as Int
            }
            // Input is read back to front: with three bytes, output position 0 reads bytes[2] and
            // position 2 reads bytes[0]; each byte plus offset indexes the table.
            if (byteMode) {
                cursor.count = bytes!!.size
                val result = CharArray(cursor.count)
                cursor.position = 0
                while (cursor.position < cursor.count) {
                    result[cursor.position] = table!![bytes[cursor.count - 1 - cursor.position] + offset] - shift
                    // The loop ends only if advanceCursor changes cursor.position, since nothing
                    // else in this loop does.
                    advanceCursor(cursor)
                }
                return String(result)
            }
            if (charMode) {
                cursor.count = chars!!.size
                val result = CharArray(cursor.count)
                cursor.position = 0
                while (cursor.position < cursor.count) {
                    // This path subtracts offset from the char code, where the bytes path adds it.
                    result[cursor.position] = table!![chars[cursor.count - 1 - cursor.position].code - offset] - shift
                    advanceCursor(cursor)
                }
                return String(result)
            }
            // Used only when both modes are false; here the position is advanced directly.
            cursor.count = ints!!.size
            val result = CharArray(cursor.count)
            cursor.position = 0
            while (cursor.position < cursor.count) {
                result[cursor.position] = table!![ints[cursor.count - 1 - cursor.position] - offset] - shift
                cursor.position++
            }
            return String(result)
        }

        /**
         * Invokes a cached static two-argument method, passing the same cursor as both arguments.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            unwrapCause {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val nameKey = (encodedNames[1] - 1).toByte()
                    method = owner.getMethod(
                        decodeName(nameKey, nameKey.toShort(), encodedNames.size.toByte().toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        // Builds a reflective member name from the encoded byte table.
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            var index = second * 2 + 4
            val source: ByteArray? = encodedNames
            // The first output byte is 101 - third, and each later byte is the previous one minus
            // the next source byte.
            var value = 101 - third
            val length = 1 - first * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = last + -value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF turns each byte into a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -source!![index]
                index++
            }
        }
    }

    /**
     * State starts from a byte value of 0 passed to the state constructor.
     */
    override fun setInitialState(): CreditInsuranceOfferDocsState = CreditInsuranceOfferDocsState(0.toByte())

    override fun onCreate() {
        super.onCreate()
        // Offer documents handed over through the shared view model data
        val offerDocs = mCommonViewModel.mData[decodeString(null, 127, null, byteArrayOf()).intern()] as String?
        if (offerDocs != null) {
            // Inside setState the receiver this is the current state, which copyWith takes as its
            // first array element.
            setState {
                // The document content is opened as a file descriptor so PdfRenderer can read it
                // page by page.
                val descriptor = FileDescriptors.open(
                    arrayOf(DocumentFiles.fromContent(offerDocs)),
                    1384174456, -1384174456, System.currentTimeMillis().toInt()
                ) as ParcelFileDescriptor
                val pages = PdfPages.render(PdfRenderer(descriptor))
                val documents = UiValue(pages, null, false, null, false, 30)
                // In every copyWith call in this class, the last array element equals the trailing
                // argument (4, 6 or 3).
                CreditInsuranceOfferDocsState.copyWith(
                    arrayOf(this, UiValue(false, null, false, null, false, 30), documents, null, 4),
                    952156415, -952156415, 4
                ) as CreditInsuranceOfferDocsState
            }
            // clear drops every entry in the shared map, not only the documents key.
            mCommonViewModel.mData.clear()
        }
    }

    override fun handleEvent(
        event: CreditInsuranceOfferDocsContract.Event
    ) {
        // The base handler runs before this class reacts to the event.
        super.handleEvent(event)
        when (event) {
            is CreditInsuranceOfferDocsContract.Event.ConfirmOffer -> {
                // Puts UiValue(true, ...) in the second array slot before the use case starts.
                setState {
                    CreditInsuranceOfferDocsState.copyWith(
                        arrayOf(this, UiValue(true, null, false, null, false, 30), null, null, 6),
                        952156415, -952156415, 6
                    ) as CreditInsuranceOfferDocsState
                }
                // The third lambda always yields Navigation.Next, and the state lambda puts
                // UiValue(false, ...) back in the slot ConfirmOffer set to true.
                UseCase.execute(
                    sendOfferConfirmationUseCase,
                    this,
                    { result: UiValue<Unit> ->
                        !result.invoke() && !(UiValue.evaluate(
                            arrayOf(result), 324526967, -324526966, System.identityHashCode(result)
                        ) as Boolean)
                    },
                    { result: UiValue<Unit> -> !result.invoke() },
                    { _: UiValue<Unit> -> CreditInsuranceOfferDocsContract.Effect.Navigation.Next },
                    false,
                    null,
                    null,
                    { state: CreditInsuranceOfferDocsState, _: UiValue<Unit> ->
                        CreditInsuranceOfferDocsState.copyWith(
                            arrayOf(state, UiValue(false, null, false, null, false, 30), null, null, 6),
                            952156415, -952156415, 6
                        ) as CreditInsuranceOfferDocsState
                    },
                    240
                )
            }

            is CreditInsuranceOfferDocsContract.Event.ShowDialog -> setState {
                // ShowDialog and DismissDialog change only the fourth array slot, to true and
                // false respectively.
                CreditInsuranceOfferDocsState.copyWith(
                    arrayOf(this, null, null, UiValue(true, null, false, null, false, 30), 3),
                    952156415, -952156415, 3
                ) as CreditInsuranceOfferDocsState
            }

            is CreditInsuranceOfferDocsContract.Event.DismissDialog -> setState {
                CreditInsuranceOfferDocsState.copyWith(
                    arrayOf(this, null, null, UiValue(false, null, false, null, false, 30), 3),
                    952156415, -952156415, 3
                ) as CreditInsuranceOfferDocsState
            }

            else -> Unit
        }
    }
}
