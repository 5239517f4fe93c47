/*
 * A fragment built on SQLiteConnection with PKIFailureInfo and PKIConfirmContent restores a route
 * name and a product-card request from a saved view model, then opens a ProductCardDialog for the
 * card shown in the pager. Its companion creates instances with a Bundle whose argument key is
 * built at run time by decodeString. decodeString shifts each char, passes it through a method
 * loaded by reflection, and may then rotate and reverse the result. methodName builds that
 * method's name from byteTable. Reflected methods are looked up only when CipherLoader.methodCache
 * has no entry for their key, and are then stored there.
 */
package o

import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.commons.model.EligibleCardModel

class CardPresentmentFragment : SQLiteConnection<PKIFailureInfo, PKIConfirmContent>() {

    /**
     * Holds the route from the last restored view model and keeps its old value when the saved
     * route is null; showProductCard passes it to safeLet together with the activity.
     */
    private var routeName: String? = null

    private val isPaymentsToolbarVisible = true

    override fun isPaymentsToolbarVisible() = isPaymentsToolbarVisible

    override fun loadState(
        savedViewModel: PKIFailureInfo,
        cachedUpdatePaymentMethodResultData: StateOptions,
        state: IllegalFileNameException
    ) {
        // The base class restores its state before the fields below are read.
        super.loadState(savedViewModel, cachedUpdatePaymentMethodResultData, state)
        savedViewModel.routeName?.let {
            routeName = it
        }
        // A null request leaves the view untouched. False only clears the view data. True clears
        // it and then opens the product card dialog.
        savedViewModel.productCardRequested?.let {
            view().clearViewData()
            if (it) {
                showProductCard()
            }
        }
    }

    override fun bindView(viewState: IllegalFileNameException) {
        super.bindView(viewState)
        screenView().setButtonText(getString(ro.fenbeto.pay.R.string.card_presentment_add_virtual_card_bt_button))
    }

    /**
     * Removal asks the view to check the internet connection and removes nothing directly.
     */
    override fun remove() {
        view().checkInternetConnection()
    }

    override fun save(show: Boolean) {
        //no-op
    }

    private fun showProductCard() {
        // Reads the card at the pager's current position. The cast throws ClassCastException if
        // that card is not an EligibleCardModel. The dialog gets the card's image ids, product
        // code and currency, plus the route.
        safeLet(activity, routeName) { fragmentActivity, route ->
            val productModel =
                viewModel.getCard(screenView().cardPager.currentItem()) as EligibleCardModel
            ProductCardDialog.create(fragmentActivity)
                .setProductCard(
                    productModel.imageUuids,
                    productModel.productCode,
                    productModel.currency,
                    route
                )
                .show()
        }
    }

    companion object {

        private val byteTable = byteArrayOf()
        private val byteSeed = 33
        private var cipherCounter = 0
        private var cipherStep = 1
        private var factoryCounter = 0
        private var factoryStep = 1
        private var cipherKey = 661538665

        fun newInstance(isPaymentsToolbarVisible: Boolean): CardPresentmentFragment {
            val fragment = CardPresentmentFragment()
            val args = Bundle()
            val encoded = charArrayOf()
            val key = arrayOfNulls<Any>(1)
            decodeString(false, 13, encoded, 27, 184, key)
            // The key string comes from key[0], where decodeString stores it, and intern returns
            // the canonical instance of that string.
            args.putBoolean((key[0] as String).intern(), isPaymentsToolbarVisible)
            fragment.arguments = args
            // Counter-driven branch; the division path is not taken while factoryCounter stays 0.
            val step = factoryCounter + 43
            factoryStep = step % 128
            if (step % 2 == 0) {
                79 / 0
            }
            return fragment
        }

        // Decodes an obfuscated char sequence into result[0].
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            val state = CipherState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each char is first shifted by offset; for example, code 65 with offset 184 gives
                // 249.
                output[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = output[position]
                val key = cipherKey
                try {
                    // The transform method is read from the cache by a fixed key. On a miss it is
                    // loaded, its name is built by methodName, and it is stored for the following
                    // chars.
                    var method = CipherLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val type = CipherLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With first -1 and second 0, methodName gets start -1 and count 0, so its
                        // length is 1 and it returns before reading byteTable.
                        methodName(first.toShort(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherLoader.methodCache.put(2055536084, method)
                    }
                    // Replaces the shifted char with what the static method returns when called
                    // with that char's code and cipherKey.
                    output[position] = (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the invoked method's own exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                try {
                    // The second method receives state twice. Nothing else in this loop advances
                    // state.index, so the loop depends on this call to end.
                    var method = CipherLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (CipherLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation; for example, length 5 and shift 2 turn abcde into cdeab. A
            // shift larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = cipherCounter + 53
                cipherStep = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, output, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps apply in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val step = cipherStep + 33
                cipherCounter = step % 128
                while (state.index < length) {
                    val next = cipherStep + 17
                    cipherCounter = next % 128
                    // Position i takes the char at length - i - 1, and the state call below moves
                    // to the next index.
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        var method = CipherLoader.methodCache.get(-508744446)
                        if (method == null) {
                            method = (CipherLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CipherLoader.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = reversed
            }
            result[0] = String(output)
        }

        // Builds a reflective method name from byteTable into result[0].
        private fun methodName(start: Short, count: Short, base: Int, result: Array<Any?>) {
            // The output holds count * 3 + 1 bytes, so a count of 0 gives a single byte.
            val length = count * 3 + 1
            var value = 122 - base * 4
            var index = start + 4
            val table = byteTable
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + -index
            }
            // Each round stores the current value. Unless the buffer is then full, it subtracts
            // the next table byte to form the following value.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[index]
                position = next
                value += -b
            }
        }
    }

}
