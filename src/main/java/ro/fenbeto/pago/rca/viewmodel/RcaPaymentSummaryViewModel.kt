/*
 * Builds the state of a payment summary screen from a payment model read out of navigation data
 * when the view model is constructed, using a freshly created model when none is found. The
 * navigation key is rebuilt at construction by decodeString, which maps an alphabet through static
 * methods that invokeCached resolves by reflection and caches. Lifecycle hooks feed events into
 * handleEvent: onCreate loads the model, onResume starts a network check, and the show and hide
 * events toggle the no-network error flag. The companion initializer runs at class load, before
 * any instance init block, so the fields decodeString reads are already set.
 */
package ro.fenbeto.pago.rca.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import common.CheckForNetworkUseCase
import common.DecodeCursor
import common.InjectConstructor
import common.RcaPaymentSummaryContract
import common.RcaPaymentSummaryState
import common.ReflectionCache
import common.StateValue
import common.toModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.PagoRcaPaymentModel

class RcaPaymentSummaryViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<RcaPaymentSummaryState, RcaPaymentSummaryContract.Event, RcaPaymentSummaryContract.Effect>() {

    /**
     * Assigned once in init and compared with the state on each LoadPaymentModel event.
     */
    private val pagoRcaPaymentModel: PagoRcaPaymentModel

    companion object {
        /**
         * Companion fields shared by decodeString, advance and decodeName; initDecoder sets them
         * once when the class loads.
         */
        private val nameData = byteArrayOf()
        private var alphabet: CharArray? = null
        private var alphabetKey = 0
        private var useCharIndices = false
        private var useByteIndices = false

        init {
            initDecoder()
        }

        private fun initDecoder() {
            alphabet = charArrayOf()
            alphabetKey = -1975575369
            useCharIndices = true
            useByteIndices = true
        }

        // Decodes an encoded string into out[0], reading indices from bytes, chars or codes.
        private fun decodeString(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val source = alphabet
            val mapped: CharArray?
            if (source != null) {
                // Each alphabet character is passed as an int through a reflected method, and the
                // results form the lookup table indexed below.
                mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = invokeCached(
                        678113782, 456, 37, 0, 0,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        arrayOf<Any?>(source[i].code)
                    ) as Char
                }
            } else {
                mapped = source
            }
            // The key comes from a reflected call on alphabetKey and is subtracted from every
            // mapped character.
            val key = invokeCached(
                1899903855, 1410, 37, 1, 0,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(alphabetKey)
            ) as Int
            // Byte indices take precedence over char indices, which take precedence over codes;
            // initDecoder sets both flags to true, so this branch is the one taken.
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: for a three-element input, result[0] comes from
                    // input[2] and result[2] from input[0], each used as an index into mapped
                    // after adding offset.
                    result[cursor.index] =
                        (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // The byte and char loops rely on advance to move cursor.index, whereas the
                    // codes loop increments it directly.
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (mapped!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Moves the cursor to the next position.
        private fun advance(cursor: DecodeCursor) {
            // The seed comes from the size of nameData, and seed - 4 is passed as the name offset.
            val seed = nameData.size.toByte().toInt()
            invokeCached(
                -1584789702, 1597, 19, seed, (seed - 4).toByte().toInt(),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(cursor, cursor)
            )
        }

        // Looks up a static method by cache key, resolving and caching it on first use, and invokes it.
        private fun invokeCached(
            key: Int,
            classId: Int,
            classSize: Int,
            nameSeed: Int,
            nameOffset: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // On a cache miss, the owner class is loaded, the method name is decoded and
                // resolved with parameterTypes, and the result is stored under key. Later calls
                // with the same key skip the lookup.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classId, classSize) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown to let callers
                // see the real failure; when there is no cause, the caught throwable itself is
                // rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes a method name from nameData into out[0].
        private fun decodeName(seed: Short, offset: Short, size: Int, out: Array<Any?>) {
            val data: ByteArray? = nameData
            // Output length is 1 - size * 4, so a size of -2 gives 9 bytes, with last equal to 8.
            val length = 1 - size * 4
            var index = -1
            var dataIndex = 3 - offset * 2
            var value = 101 - seed
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = last + -value
            }
            // The first byte is the seed-derived value, and each later byte subtracts the next
            // data byte from the running value. The loop stops once index reaches last.
            while (true) {
                index++
                dataIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor makes each char's high byte 0 and takes its low byte
                    // from the array.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -data!![dataIndex]
            }
        }
    }

    override fun setInitialState(): RcaPaymentSummaryState = RcaPaymentSummaryState()

    override fun onCreate() {
        super.onCreate()
        // Loading on create puts the model resolved in init into the state.
        handleEvent(RcaPaymentSummaryContract.Event.LoadPaymentModel)
    }

    override fun onResume() {
        super.onResume()
        // Running the check on every resume re-evaluates connectivity whenever the screen returns.
        handleEvent(RcaPaymentSummaryContract.Event.CheckNetwork)
    }

    override fun handleEvent(event: RcaPaymentSummaryContract.Event) {
        super.handleEvent(event)
        when (event) {
            is RcaPaymentSummaryContract.Event.CheckNetwork -> checkForNetworkUseCase(
                scope = this,
                valueMapper = { it.value },
            )

            is RcaPaymentSummaryContract.Event.LoadPaymentModel -> {
                // Skipping equal models keeps repeated loads from resetting shouldNavigateToDone.
                if (pagoRcaPaymentModel != viewState.value.pagoRcaPaymentModel.value) {
                    // Each new model is published with the navigation flag cleared.
                    setState {
                        copy(
                            pagoRcaPaymentModel = StateValue(this@RcaPaymentSummaryViewModel.pagoRcaPaymentModel),
                            shouldNavigateToDone = StateValue(false),
                        )
                    }
                }
            }

            is RcaPaymentSummaryContract.Event.HideNoNetworkError ->
                setState {
                    copy(shouldShowNoNetworkError = StateValue(false))
                }

            is RcaPaymentSummaryContract.Event.ShowNoNetworkError -> setState {
                copy(shouldShowNoNetworkError = StateValue(true))
            }
        }
    }

    init {
        // A one-slot array receives decodeString's output.
        val keyHolder = arrayOfNulls<Any>(1)
        // Only the byte array and the offset of 127 matter here, since the byte branch is the one
        // taken.
        decodeString(null, 127, null, byteArrayOf(), keyHolder)
        val parcelableRcaPaymentModel =
            navData.getParcelable<Parcelable>((keyHolder[0] as String).intern())
        // Falls back to PagoRcaPaymentModel.create() when no parcelable is stored under the key.
        pagoRcaPaymentModel = parcelableRcaPaymentModel?.toModel<PagoRcaPaymentModel>()
            ?: PagoRcaPaymentModel.create()
    }
}
