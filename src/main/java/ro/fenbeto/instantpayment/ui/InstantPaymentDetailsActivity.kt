/*
 * Shows the details of a single instant payment and lets the user resend it, delete it or email a
 * proof of it. On creation the payment id is read from the launch intent and handed to the
 * injected presenter, which calls back into showInstantPayment, showLoading, hideLoading and the
 * send-proof callbacks to fill the data-binding layout. The companion object holds string decoders
 * used to produce the intent and bundle keys at run time. They resolve helper methods by
 * reflection and cache them in the shared ReflectiveLookup.methodCache.
 */
package ro.fenbeto.instantpayment.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import common.ActivityInstantPaymentDetailsBinding
import common.BasePresenter
import common.BaseTransactionDetailsActivity
import common.BlockCipherState
import common.CardUtils
import common.ConfirmationDialogBuilder
import common.InjectedDependency
import common.InstantPaymentDetailsActivityResources
import common.InstantPaymentDetailsContract.InstantPaymentDetailsPresenter
import common.InstantPaymentDetailsContract.InstantPaymentDetailsView
import common.IntentUtils
import common.NavigationRequest
import common.PairCipherState
import common.ParcelableMapper
import common.ReflectiveLookup
import common.ScreenDestination
import app.ScreenNavigator
import common.SendProofDelegate
import common.StatusFormatter
import java.lang.reflect.Method
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.pay.R

class InstantPaymentDetailsActivity : BaseTransactionDetailsActivity(), InstantPaymentDetailsView {

    @field:InjectedDependency
    protected lateinit var mPresenter: InstantPaymentDetailsPresenter
    /**
     * Read on first access from the launch intent, under a key rebuilt by decodePairs and
     * interned; the lazy delegate defers this until onCreate or a click handler first needs it,
     * and every later use reuses the cached value.
     */
    private val instantPaymentId: String by lazy {
        IntentUtils.getStringExtra(intent, decodePairs(108.toByte(), 30, charArrayOf()).intern())
    }

    companion object {
        // Encoded tables used by the string decoders below
        private val pairAlphabet: CharArray = charArrayOf()
        /**
         * Never used directly; it is passed through decodeChar to obtain the grid width that
         * decodePairs uses to turn a row and column into an alphabet index.
         */
        private const val ENCODED_GRID_SIZE = '\u54b0'
        private val methodNameData: ByteArray = byteArrayOf()
        private val keyMethodNameData: ByteArray = byteArrayOf()
        private const val KEY_METHOD_NAME_SEED = 0
        private val blockKeys: IntArray = intArrayOf()

        // Looks up a static method once, caches it under the given key and invokes it,
        // rethrowing the cause of any reflective failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // A method is resolved only on a cache miss, so each integer key must stand for
            // exactly one method; a wrong reuse of a key would silently invoke the cached method
            // instead. Any failure, including one raised inside the invoked method and wrapped by
            // reflection, is rethrown as its cause when there is one, otherwise as itself.
            try {
                var method: Any? = ReflectiveLookup.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectiveLookup.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Maps one character through a reflectively resolved static method that takes the
         * character code as an int and returns a char.
         */
        private fun decodeChar(value: Char): Char =
            invokeCached(592732776, {
                (ReflectiveLookup.resolveClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeMethodName(0, 0x35, 0), Int::class.javaPrimitiveType)
            }, value.code) as Char

        // Decodes a string stored as pairs of characters in a square grid
        private fun decodePairs(offset: Byte, length: Int, encoded: CharArray): String {
            // The shared state carries the current pair index plus the row and column of each
            // character between the reflective helper calls and the branches below.
            val state = PairCipherState()
            val source = pairAlphabet
            // The alphabet is rebuilt on every call by passing each stored character through
            // decodeChar; the grid lookups below index into this copy.
            val alphabet = CharArray(source.size)
            for (i in source.indices) {
                alphabet[i] = decodeChar(source[i])
            }
            val gridSize = decodeChar(ENCODED_GRID_SIZE).code
            var count = length
            val decoded = CharArray(count)
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting the offset and the pair loop stops one short.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters cannot be placed on two grid cells, so both
                    // are decoded by the plain offset subtraction instead.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val resolvedColumn = invokeCached(-40273166, {
                            (ReflectiveLookup.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeMethodName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, gridSize, state, state, gridSize, state, state, gridSize, state, state,
                            gridSize, state) as Int
                        // The pair case is chosen by comparing the column returned by the helper
                        // with the second column: a match takes the column path, differing rows
                        // take the rectangle path, and the remaining same-row case shifts left.
                        if (resolvedColumn == state.secondColumn) {
                            val pairedIndex = invokeCached(2034981593, {
                                (ReflectiveLookup.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeMethodName(0, 2, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, gridSize, gridSize, state, state, gridSize, gridSize, state, gridSize,
                                state) as Int
                            // Grid cells are stored row by row, so a row and column map to the
                            // index row * gridSize + column; with a grid of 5, row 2 and column 3
                            // give index 13.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            decoded[state.index] = alphabet[pairedIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // Each character keeps its own row but takes the other character's
                            // column, the opposite corners of the rectangle the two cells span.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Each column moves one step left and wraps around; adding gridSize -
                            // 1 before the modulo keeps the value non-negative, so with a grid of
                            // 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every character, including ones decoded by plain subtraction, is finally XORed with
            // the same constant; XOR with a fixed value undoes itself, so this step needs no
            // separate key.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        /**
         * Builds a Latin-1 string byte by byte: the first byte comes from charSeed and each later
         * byte adds the next delta read from methodNameData, starting at offsetSeed * 3 + 4. The
         * length is 1 - lengthSeed * 3, so a seed of 0 gives one byte and returns before reading
         * the table, and only a seed of 0 or less gives a usable length.
         */
        private fun decodeMethodName(lengthSeed: Int, charSeed: Int, offsetSeed: Int): String {
            var current = charSeed + 65
            var offset = offsetSeed * 3 + 4
            val length = 1 - lengthSeed * 3
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the computed length; the running int is truncated to its low 8 bits
                    // as each byte is stored.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += methodNameData[offset]
                offset++
            }
        }

        /**
         * Same running-sum scheme as decodeMethodName with different seeds: the length is
         * lengthSeed * 2 + 1, the deltas start at offsetSeed * 4 + 4 in keyMethodNameData and the
         * first byte comes from charSeed * 3 + 103.
         */
        private fun decodeKeyMethodName(charSeed: Int, offsetSeed: Int, lengthSeed: Int): String {
            val length = lengthSeed * 2 + 1
            var offset = offsetSeed * 4 + 4
            var current = charSeed * 3 + 103
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = keyMethodNameData[offset]
                offset++
                current += step
            }
        }

        /**
         * Each raw entry of blockKeys is passed through a reflectively resolved int-to-int method
         * before decodeBlocks uses it as a round key.
         */
        private fun decodeBlockKey(value: Int): Int =
            invokeCached(-1907295932, {
                (ReflectiveLookup.resolveClass('\u7705', 867, 40) as Class<*>).getMethod(
                    decodeKeyMethodName(KEY_METHOD_NAME_SEED, KEY_METHOD_NAME_SEED, KEY_METHOD_NAME_SEED),
                    Int::class.javaPrimitiveType
                )
            }, value) as Int

        // Decodes a string stored as 64-bit blocks run through a 16-round cipher
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            // Input is read two ints at a time as one 64-bit block, so the encoded array needs an
            // even size, and the output holds four characters per block, twice the int count.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // The round keys are rebuilt on every call; the rounds and the final whitening read
            // indices 0 to 17, so blockKeys needs at least 18 entries.
            val keys = IntArray(blockKeys.size) { decodeBlockKey(blockKeys[it]) }
            state.index = 0
            while (state.index < encoded.size) {
                // Each int is split into its high and low 16-bit halves as characters; recombining
                // them below gives back the original int, because a char code is unsigned, so
                // 0x00010002 splits into 0x0001 and 0x0002 and rebuilds to 0x00010002.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(keys)
                // Each round mixes the left half with its round key, feeds the mixed value to a
                // reflective helper that yields the new right half and moves the old right half to
                // the left, keeping the two-half shape of the block.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectiveLookup.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swapping after the loop cancels the swap done by the last round before the two
                // halves are whitened with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(keys)
                // The block's four characters go to the output at twice the int index, so block n
                // occupies characters 4n to 4n + 3.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectiveLookup.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // The length argument drops any trailing characters of the last block that are not
            // part of the string.
            return String(decoded, 0, length)
        }
    }

    /**
     * Hands the injected presenter to the base class, which only knows the BasePresenter type.
     */
    override val presenter: BasePresenter
        get() = mPresenter as BasePresenter

    override val toolbar: Toolbar
        get() = (binding as ActivityInstantPaymentDetailsBinding).toolbar

    override val layoutResId: Int
        get() = R.layout.activity_instant_payment_details

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading instantPaymentId here triggers its lazy lookup in the launch intent before the
        // presenter starts loading.
        mPresenter.loadInstantPayment(instantPaymentId)
    }

    override fun configureToolbar(actionBar: ActionBar) {
        super.configureToolbar(actionBar)
        // Called before enabling the home-as-up arrow, after the base class has configured the
        // action bar.
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun showInstantPayment(instantPayment: InstantPaymentModel, hceCard: MatrixHCECard?) {
        // Card-derived fields are written into the model before it is bound, so the layout sees
        // them in the same binding pass; without a card both the IBAN and the currency stay null.
        val str = if (hceCard != null) CardUtils.getIban(hceCard) else null
        instantPayment.ibanOfCurrentCard = str
        val currencyISO: String?
        if (hceCard != null) {
            val cardCurrency = CardUtils.getCurrency(hceCard)
            currencyISO = if (cardCurrency != null) cardCurrency.getIsoCode() else null
        } else {
            currencyISO = null
        }
        instantPayment.currencyOfCurrentCard = currencyISO
        (binding as ActivityInstantPaymentDetailsBinding).setModel(instantPayment)
        (binding as ActivityInstantPaymentDetailsBinding).setStatus(
            StatusFormatter.dispatch(
                arrayOf<Any?>(instantPayment.status),
                1084198357,
                -1084198357,
                System.currentTimeMillis().toInt()
            ) as String
        )
        (binding as ActivityInstantPaymentDetailsBinding).setCard(hceCard)
        (binding as ActivityInstantPaymentDetailsBinding).setTitle(
            getString(if (hceCard == null) R.string.transaction_details_card_does_not_exist else R.string.instant_payment_title)
        )
        val button: Button = (binding as ActivityInstantPaymentDetailsBinding).actionButton
        // The action button is enabled only when a card exists and is not blocked; a null card
        // yields a null flag, which the elvis operator turns into false.
        val notBlocked: Boolean? = if (hceCard != null) !CardUtils.isBlocked(
            hceCard
        ) else null
        button.isEnabled = notBlocked ?: false
    }

    /**
     * Both loading methods only set the binding's loading flag, so the layout decides what is
     * shown while loading.
     */
    override fun showLoading() {
        (binding as ActivityInstantPaymentDetailsBinding).setLoading(true)
    }

    override fun hideLoading() {
        (binding as ActivityInstantPaymentDetailsBinding).setLoading(false)
    }

    fun onResendClicked(view: View) {
        // Packs the payment currently bound to the layout into a bundle and navigates with it, so
        // a resend reuses what is on screen rather than reloading.
        val bundle = Bundle()
        val parcelable: Parcelable = ParcelableMapper.toParcelable(
            (binding as ActivityInstantPaymentDetailsBinding).getModel()
        )
        // The key length is computed at run time from the package name of the application,
        // obtained through reflection: the name's length plus 21, so a 20-character package name
        // gives a 41-character key.
        val modelKeyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 21
        bundle.putParcelable(decodeBlocks(intArrayOf(), modelKeyLength).intern(), parcelable)
        // The flag key length is the code point at index 3 of the first seven characters of a
        // string resource, minus 76.
        val flagKeyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_it_address_change_mailing).substring(0, 7).codePointAt(3) - 76
        bundle.putBoolean(decodeBlocks(intArrayOf(), flagKeyLength).intern(), true)
        val navigatorBuilder = ScreenNavigator.BUILDER
        // A navigator is built from the builder and this context, a request to the destination
        // from ScreenDestination.Provider is created from it, the bundle is attached to the
        // request and the result is dispatched; each step feeds the next one.
        val request = ScreenNavigator.dispatch(
            arrayOf<Any?>(
                ScreenNavigator.Builder.dispatch(
                    arrayOf<Any?>(navigatorBuilder, this as Context),
                    457363630,
                    -457363630,
                    System.identityHashCode(navigatorBuilder)
                ) as ScreenNavigator,
                ScreenDestination.Provider.get(),
                false,
                false,
                false,
                14
            ),
            413401022,
            -413401016,
            14
        ) as NavigationRequest
        NavigationRequest.dispatch(
            arrayOf<Any?>(
                NavigationRequest.dispatch(
                    arrayOf<Any?>(request, bundle),
                    -1390584318,
                    1390584321,
                    System.identityHashCode(request)
                ) as NavigationRequest
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    fun onDeleteClicked(view: View) {
        // Deletion runs only from the confirm action and the dialog is dismissed after the
        // presenter call; cancelling only closes the dialog.
        ConfirmationDialogBuilder(this as Context).onConfirm { dialog ->
            mPresenter.deleteInstantPayment(instantPaymentId)
            dialog.dismiss()
        }.onCancel { dialog ->
            dialog.dismiss()
        }.invoke()
    }

    fun sendProofByEmail(view: View) {
        // The delegate receives the presenter and the payment id; the two callbacks below show the
        // success or failure message.
        SendProofDelegate(
            this as Context,
            instantPaymentId,
            mPresenter
        ).invoke()
    }

    override fun onSendProofSuccess() {
        showText(InstantPaymentDetailsActivityResources.fromResource(R.string.instant_payment_send_confirmation_message_success))
    }

    override fun onSendProofFailed() {
        showText(InstantPaymentDetailsActivityResources.fromResource(R.string.instant_payment_send_confirmation_message_failed))
    }

    /**
     * These lifecycle overrides only delegate to the base class and add no behaviour of their own.
     */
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
}
