/*
 * Shows a subscription's payment details and lets the user delete it. loadData reads the
 * subscription model from the launching intent, binds it and asks the view model for the card
 * behind it. render fills the card section and closes the screen once a delete result appears,
 * while onError and the loading hooks react locally to the card request. The delete icon opens a
 * confirmation whose confirm action sends the bound subscription's uuid for deletion. The
 * companion's helpers rebuild the intent extra key at runtime, caching the reflected methods they
 * need in ReflectionCache.
 */
package app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.p2p.model.PagoSubscriptionDetailsModel
import ro.fenbeto.pay.R

class SubscriptionPaymentDetailsActivity :
    BaseStateActivity<ActivitySubscriptionPaymentDetailsBinding, SubscriptionPaymentDetailsViewModel, SubscriptionPaymentDetailsState>() {

    override fun layoutId(): Int {
        return R.layout.activity_subscription_payment_details
    }

    override fun toolbar(): Toolbar {
        return binding().toolbar
    }

    /**
     * Without a model in the intent nothing is bound and no card is requested, so the card section
     * stays empty.
     */
    override fun loadData(data: ActivitySubscriptionPaymentDetailsBinding) {
        super.loadData(data)

        val intent = getIntent()
        // The extra key is decoded at runtime.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_delivery_address_number_label).substring(0, 3)
            .codePointAt(1) + 10
        // decodeString hands back its result through this one-slot array instead of a return
        // value.
        val key = arrayOfNulls<Any>(1)
        decodeString(null, null, offset, byteArrayOf(), key)
        val model = IntentExtras.parcelable(intent, (key[0] as String).intern()) as PagoSubscriptionDetailsModel?

        if (model != null) {
            // showDeleteDialog later reads binding().subscription() to get the uuid it deletes.
            data.bindSubscription(model)

            // Only the card tied to this subscription is requested, by its cardInstanceUuid.
            viewModel().getCardDetails(model.cardInstanceUuid)
        }
    }

    override fun setupViews(data: ActivitySubscriptionPaymentDetailsBinding) {
        super.setupViews(data)

        onNavigationClick { finish() }

        // Wires the delete icon to showDeleteDialog; the view and its handler are passed together
        // in one array.
        ClickListeners.setOnClick(
            arrayOf<Any>(data.deleteIcon, { showDeleteDialog() }),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Both checks run on every state, so a state holding a card and a delete result binds the card
     * and still finishes.
     */
    override fun render(state: SubscriptionPaymentDetailsState, event: StateEvent, data: ActivitySubscriptionPaymentDetailsBinding) {
        val card = state.card()
        if (card != null) {
            binding().bindCard(card)
            binding().setCardMessage(getString(R.string.pago_subscription_payment_details_subtitle))
        }
        // Any non-null delete result closes the screen; its content is not inspected.
        if (state.deleteResult() != null) {
            finish()
        }
    }

    override fun onError(status: ErrorState) {
        // Only a missing card is shown inline, in the card message; every other error goes to the
        // base handling.
        if (status.error() is CardNotFoundError) {
            binding().setCardMessage(getString(R.string.transaction_details_card_does_not_exist))
        }
        else {
            super.onError(status)
        }
    }

    override fun showLoading(status: LoadingState) {
        // super is not called, so other actions, such as the delete request, show no loading
        // indicator here.
        if (status.action() is CardDetailsAction) {
            binding().setCardLoading(true)
        }
    }

    override fun hideLoading(status: LoadingState) {
        if (status.action() is CardDetailsAction) {
            binding().setCardLoading(false)
        }
    }

    // Asks for confirmation and deletes the shown subscription.
    private fun showDeleteDialog() {
        // Confirm deletes only when a subscription is bound but dismisses the dialog either way;
        // cancel just dismisses through DismissHandler.
        ConfirmDialogBuilder(this)
            .onConfirm { dialog ->
                val model = binding().subscription()
                if (model != null) {
                    viewModel().deleteSubscription(model.uuid)
                }
                dialog.dismiss()
            }
            .onCancel(DismissHandler)
            .show()
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * decodeName subtracts these bytes one by one, and decodeString passes their count as
         * decodeName's seed.
         */
        private val nameData = byteArrayOf()
        /**
         * When non-null, each char is mapped through a reflected static method into the lookup
         * table decodeString indexes.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Turned into the key subtracted from each looked-up char by a second reflected method.
         */
        private val charKey = -1975575345
        private val useCharIndices = true
        /**
         * useByteIndices is checked first, so while it is true decodeString reads byteIndices.
         */
        private val useByteIndices = true

        // Decodes an obfuscated string into out[0].
        private fun decodeString(intIndices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray?, out: Array<Any?>) {
            // DecodeState carries index and length so the reflected advance method can move the
            // loop on.
            val state = DecodeState()
            try {
                val source = alphabet
                val table: CharArray?
                if (source != null) {
                    table = CharArray(source.size)
                    for (i in source.indices) {
                        // Each reflected method is looked up once and stored in
                        // ReflectionCache.methods under a fixed key, so later calls skip
                        // getMethod.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        table[i] = (method as Method).invoke(null, source[i].code) as Char
                    }
                } else {
                    table = source
                }

                var keyMethod = ReflectionCache.methods[1899903855]
                if (keyMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    keyMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, charKey) as Int

                if (useByteIndices) {
                    state.length = byteIndices!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Indices are read from the end backwards and shifted by offset before the
                        // table lookup; with byteIndices [2, 5] and offset 1, the first output
                        // char comes from table[6], minus key.
                        result[state.index] = (table!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                        // The loop counter has no increment here; only the reflected call on state
                        // moves state.index forward.
                        var advance = ReflectionCache.methods[-1584789702]
                        if (advance == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameData.size.toByte().toShort(), name)
                            advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    // Returning here keeps the later index paths from overwriting the result.
                    out[0] = String(result)
                    return
                }

                if (!useCharIndices) {
                    state.length = intIndices!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table!![intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index++
                    }
                    out[0] = String(result)
                    return
                }

                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                    var advance = ReflectionCache.methods[-1584789702]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameData.size.toByte().toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1584789702] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        // Decodes a reflective member name from nameData into out[0].
        private fun decodeName(count: Int, start: Int, seed: Short, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes: the first is 101 minus seed, and each later one
            // subtracts the nameData byte at the next index; with count 0 only that first byte is
            // built and nameData is not read.
            var index = 3 - start * 2
            val size = count * 2 + 1
            var position = -1
            val data: ByteArray? = nameData
            var value = 101 - seed
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = last + -index
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF keeps bytes above 127 from turning into negative char
                    // codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -data!![index]
            }
        }
    }
}
