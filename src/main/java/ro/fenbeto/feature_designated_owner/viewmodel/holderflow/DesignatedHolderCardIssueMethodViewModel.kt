/*
 * Runs the designated-holder screen where an issue method and a delivery method are chosen and
 * submitted. On resume it reads the issue method from the navigation arguments, stores it in state
 * and fires LoadData. LoadData loads the delivery cost and, once that succeeds, the HCE card for
 * the same issue method, and each result is merged into state by a reducer. SelectDeliveryMethod
 * and Submit then read and send what state holds. The companion turns encoded data into strings,
 * finding its helper methods by reflection and caching them.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import java.lang.reflect.Method

import o.CertificateHolderReference
import shared.CheckForNetworkUseCase
import shared.DataState
import shared.DesignatedHolderCardIssueMethodContract
import o.ECDSAPublicKey
import common.GetMatrixHceCardUseCase
import shared.HceCard
import shared.InjectConstructor
import o.MRZData
import o.NfcScanPresenterCompanion
import shared.NoParamsUseCase
import shared.ReflectionCache
import shared.SendTncAndDeliveryMethodParams
import shared.SendTncAndDeliveryMethodUseCase
import shared.StringDecodeState
import shared.TncAndDeliveryMethodRequest

import ro.fenbeto.commons.components.ComposeViewModel

class DesignatedHolderCardIssueMethodViewModel @InjectConstructor constructor(
    private val getCardDeliveryCostForDesignatedHoldersUseCase: CertificateHolderReference,
    private val sendTncAndDeliveryMethodUseCase: SendTncAndDeliveryMethodUseCase,
    private var getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<ECDSAPublicKey, DesignatedHolderCardIssueMethodContract.Event, DesignatedHolderCardIssueMethodContract.Effect>() {

    /**
     * The starting state is built from a single zero byte; fields read later, such as issueMethod,
     * are filled in by onResume before LoadData runs.
     */
    override fun setInitialState(): ECDSAPublicKey = ECDSAPublicKey(0.toByte())

    override fun onResume() {
        super.onResume()
        // navData is read on every resume, so coming back to the screen reloads the data from the
        // current arguments.
        val arguments = navData
        // The navigation argument key is stored encoded.
        val decoded = arrayOfNulls<Any>(1)
        // The decoded key comes back in decoded[0] rather than as a return value, so the cast on
        // the next line depends on decodeString always filling slot 0.
        decodeString(null, 127, null, byteArrayOf(), decoded)
        // A missing argument gives null here, and it becomes an empty string when stored in state.
        val issueMethod = arguments.getString((decoded[0] as String).intern())
        setState {
            ECDSAPublicKey.dispatch(
                arrayOf<Any?>(
                    this, null, DataState(issueMethod ?: "", null, false, null, false, 30),
                    null, null, null, null, null, 125,
                ),
                -1989692969, 1989692969, 125,
            ) as ECDSAPublicKey
        }
        // The issue method is read back from state, not from the local value, so LoadData gets
        // exactly what the reducer stored.
        handleEvent(DesignatedHolderCardIssueMethodContract.Event.LoadData(viewState.read().issueMethod.write()))
    }

    override fun handleEvent(event: DesignatedHolderCardIssueMethodContract.Event) {
        super.handleEvent(event)
        when (event) {
            is DesignatedHolderCardIssueMethodContract.Event.LoadData -> {
                // This state update runs before either use case starts, so the screen shows
                // loading until the HCE card reducer clears the flag.
                setState {
                    ECDSAPublicKey.dispatch(
                        arrayOf<Any?>(
                            this, DataState(true, null, false, null, false, 30),
                            null, null, null, null, null, null, 126,
                        ),
                        -1989692969, 1989692969, 126,
                    ) as ECDSAPublicKey
                }
                // Once the delivery cost is loaded, the HCE card is requested for the same issue method.
                NoParamsUseCase.launch(
                    getCardDeliveryCostForDesignatedHoldersUseCase,
                    this,
                    null,
                    { deliveryCost: DataState<NfcScanPresenterCompanion> -> DataState.isSuccess(deliveryCost) },
                    null,
                    false,
                    { _: DataState<NfcScanPresenterCompanion> ->
                        MRZData.launch(
                            getMatrixHceCardUseCase,
                            this,
                            event.issueMethod,
                            null,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            { state: ECDSAPublicKey, hceCard: DataState<HceCard> ->
                                val card = hceCard.write()
                                // A successful response with no card leaves state as it is, so the
                                // loading flag set above stays on in that case.
                                if (card != null) {
                                    // Card details and card status are wrapped in separate
                                    // DataState values, so each can be read on its own.
                                    val cardDetails = DataState(card.cardDetails, null, false, null, false, 30)
                                    val cardStatus = DataState(card.cardStatus, null, false, null, false, 30)
                                    (ECDSAPublicKey.dispatch(
                                        arrayOf<Any?>(
                                            state, DataState(false, null, false, null, false, 30),
                                            null, null, null, null, cardDetails, cardStatus, 30,
                                        ),
                                        -1989692969, 1989692969, 30,
                                    ) as ECDSAPublicKey?) ?: state
                                } else {
                                    // Returning the incoming state unchanged keeps delivery cost
                                    // and the chosen delivery method intact.
                                    state
                                }
                            },
                            508,
                        )
                    },
                    null,
                    { state: ECDSAPublicKey, deliveryCost: DataState<NfcScanPresenterCompanion> ->
                        ECDSAPublicKey.dispatch(
                            arrayOf<Any?>(
                                state, null, null, DataState(deliveryCost.write(), null, false, null, false, 30),
                                null, null, null, null, 123,
                            ),
                            -1989692969, 1989692969, 123,
                        ) as ECDSAPublicKey
                    },
                    186,
                )
            }
            is DesignatedHolderCardIssueMethodContract.Event.SelectDeliveryMethod ->
                setState {
                    // Besides storing the chosen delivery method, this sets a second boolean field
                    // to true, and later selections overwrite both.
                    ECDSAPublicKey.dispatch(
                        arrayOf<Any?>(
                            this, null, null, null,
                            DataState(event.deliveryMethod, null, false, null, false, 30),
                            DataState(true, null, false, null, false, 30),
                            null, null, 103,
                        ),
                        -1989692969, 1989692969, 103,
                    ) as ECDSAPublicKey
                }
            is DesignatedHolderCardIssueMethodContract.Event.CheckNetwork ->
                NoParamsUseCase.launch(
                    checkForNetworkUseCase,
                    this,
                    null,
                    null,
                    null,
                    false,
                    { isConnected: DataState<Boolean> ->
                        if (DataState.isSuccess(isConnected) && isConnected.write()) {
                            // The effect is sent only when the check succeeds and reports a
                            // connection. A failed check or a false result sends nothing, so the
                            // UI gets no signal in those cases.
                            setEffect { DesignatedHolderCardIssueMethodContract.Effect.NetworkAvailable }
                        }
                    },
                    null,
                    null,
                    446,
                )
            is DesignatedHolderCardIssueMethodContract.Event.Submit -> {
                // Submit reads its inputs from state at this moment, so an earlier
                // SelectDeliveryMethod is what supplies the delivery method.
                val issueMethod = viewState.read().issueMethod.write()
                val deliveryMethod = viewState.read().write().write()
                // With no delivery method selected, the request carries an empty name rather than
                // failing here.
                val deliveryMethodName = deliveryMethod?.name ?: ""
                val deliveryCostId = viewState.read().read().write().id
                // The request joins the issue method, the delivery method name and the id of the
                // loaded delivery cost.
                val request = TncAndDeliveryMethodRequest(issueMethod, deliveryMethodName, deliveryCostId)
                // When a result comes back, TncSent is mapped as the effect. The lambda before it
                // combines result.invoke() with a second check dispatched through DataState.
                MRZData.launch(
                    sendTncAndDeliveryMethodUseCase,
                    this,
                    SendTncAndDeliveryMethodParams(request),
                    { result: DataState<Unit> ->
                        !result.invoke() && !(DataState.dispatch(
                            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result),
                        ) as Boolean)
                    },
                    null,
                    { _: DataState<Unit> -> DesignatedHolderCardIssueMethodContract.Effect.TncSent },
                    false,
                    false,
                    null,
                    null,
                    null,
                    1000,
                )
            }
            else -> {}
        }
    }

    /**
     * The decoder settings live in mutable companion fields, so every caller of decodeString in
     * this class shares them.
     */
    companion object {
        private var decodeFromBytes = false
        private var decodeAlphabet: CharArray? = null
        private var decodeFromChars = false
        private var decodeKey = 0
        private val methodNameBytes = byteArrayOf()

        /**
         * This runs when the class loads, so the decoder fields are set before onResume can call
         * decodeString.
         */
        init {
            initDecoder()
        }

        @JvmStatic
        internal fun initDecoder() {
            decodeAlphabet = charArrayOf()
            decodeKey = -1975575367
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Rebuilds an encoded string into out[0], resolving the helper methods reflectively.
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // StringDecodeState holds the output length and the write cursor. In the byte and char
            // branches it is passed to a reflective helper, so the counter is not kept as a local.
            val state = StringDecodeState()
            val alphabet = decodeAlphabet
            var table: CharArray? = alphabet
            if (alphabet != null) {
                // Each alphabet character is passed through a reflective helper, giving a mapped
                // table of the same size. A null alphabet leaves the table null.
                val mapped = CharArray(alphabet.size)
                var index = 0
                while (index < alphabet.size) {
                    mapped[index] = try {
                        // Each helper Method is looked up in ReflectionCache by a fixed integer
                        // id, resolved only on the first miss and then stored, so later calls skip
                        // the name decoding and getMethod.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameBytes.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, alphabet[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            // The key subtracted from every output character comes from passing decodeKey through
            // another reflective helper.
            val key = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The branch order is bytes if decodeFromBytes is set, int codes if decodeFromChars is
            // clear, and chars otherwise. Each branch dereferences its own input with !!, so
            // passing null for the selected input throws.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    // Input is read back to front. With three bytes, write 0 reads bytes[2], write
                    // 1 reads bytes[1] and write 2 reads bytes[0]. Each value plus offset indexes
                    // the table, and the key is subtracted from the character found.
                    result[state.write] = table!![bytes[state.length - 1 - state.write] + offset] - key
                    try {
                        // There is no state.write++ in this loop, so the loop only moves on if the
                        // reflective call given state advances the cursor.
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (!decodeFromChars) {
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    // The codes branch subtracts offset instead of adding it and advances the
                    // cursor itself, with no reflective call.
                    result[state.write] = table!![codes[state.length - 1 - state.write] - offset] - key
                    state.write++
                }
                out[0] = String(result)
            } else {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    // The chars branch works like the bytes branch, but it uses each char code
                    // minus offset as the table index.
                    result[state.write] = table!![chars[state.length - 1 - state.write].code - offset] - key
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a reflective method name into out[0] from the encoded byte table.
        private fun decodeMethodName(seed: Short, lengthKey: Byte, start: Byte, out: Array<Any?>) {
            // With seed 0 and lengthKey 0, as in every call here, position is 4 and length is 1.
            val position = 4 - seed * 3
            val length = lengthKey * 3 + 1
            val source = methodNameBytes
            // The first output byte is start plus a fixed base, and each later byte adds the next
            // source entry to the running value.
            var value = start + 97
            var written = -1
            val result = ByteArray(length)
            val last = length - 1
            var cursor = position
            while (true) {
                written++
                result[written] = value.toByte()
                // When length is 1, the first byte written is also the last, so the method returns
                // before it reads the source table.
                if (written == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, cursor starts at position and moves forward one entry per
                // character, so the source must hold at least position plus length minus one
                // entries.
                val step = source[cursor]
                cursor++
                value += step
            }
        }
    }
}
