/*
 * Shows one alias payment transaction. On bind it sets up the button, asks the view model for the
 * transaction's details using an id read from the launching intent, and shows loading. Each
 * rendered CardResult can carry three things. A model fills the details and starts a card fetch. A
 * card is shown and kept. A cancel closes the screen. The button merges the kept card's data into
 * the current model and opens the instant payment route with it. The helper objects below build
 * extra keys through reflectively loaded methods, which are cached in MethodRegistry by numeric
 * id.
 */
package o

import shared.MethodRegistry

import shared.Navigator

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.p2p.viewmodel.AliasPayTransactionDetailsViewModel
import ro.fenbeto.pay.R

class AliasPayTransactionDetailsActivity :
    BaseActivity<AliasPayTransactionDetailsViewModel, CardResult, DetailsView>() {

    /**
     * Assigned only when a rendered state carries a card, and read by the button handler. Because
     * it is lateinit, a tap before any card has been rendered throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: MatrixHCECard
    /**
     * Computed once on first access. The same id is used for the details request and for deletion.
     */
    private val transactionId: String by lazy {
        intent.getStringExtraOrEmpty(
            IntentKeyDecoder.decode(charArrayOf(), 0, charArrayOf(), '\ue102', charArrayOf()).intern()
        )
    }

    override val layoutId: Int
        get() = R.layout.activity_alias_transaction_details

    override val menuProvider get() = view.toolbar

    override fun bind(binding: DetailsView) {
        super.bind(binding)

        // The extras are rebuilt on every tap, so each tap uses the latest model and card.
        view.button.onClick {
            val bundle = Bundle()
            // When the view returns no model, a null is parcelled instead of a merged copy.
            val model = view.invoke()
            val registrationData: InstantPaymentModel? = if (model != null) {
                val cardData = card.toCardString()
                val cardState = card.cardState().state
                val productCode = card.product().productCode
                // copy keeps every other model field and replaces only the four card-derived ones.
                model.copy(
                    productCode = productCode,
                    cardIdentifier = card.configuration,
                    cardState = cardState,
                    cardData = cardData
                )
            } else {
                null
            }

            val parcelable = registrationData.asParcel()
            // The bundle gets two extras: the model parcel and a boolean set to true. Both keys
            // are decoded again on every tap.
            bundle.putParcelable(BundleKeyDecoder.decode(32, '\u80a0', 0).intern(), parcelable)
            bundle.putBoolean(BundleKeyDecoder.decode(23, '\u0000', 32).intern(), true)

            Navigator.from(this@AliasPayTransactionDetailsActivity)
                .navigateTo(Routes.instantPaymentRoute())
                .withExtras(bundle)
                .navigate()
        }
        // Requested after the click handler is attached. The results come back through the state
        // bind below.
        viewModel.getTransactionDetails(transactionId)
        view.setLoading(true)
    }

    override fun bind(state: CardResult, options: RenderOptions, binding: DetailsView) {
        // A model both fills the details and starts the card fetch by its card instance uuid. A
        // null uuid becomes the empty string through orEmpty.
        state.model?.let {
            view.displayCardDetails(it)
            viewModel.getCardDetails(it.cardInstanceUuid.orEmpty())
        }

        // When the card arrives, the list is replaced by that single card, loading ends, and the
        // card is stored for the button.
        state.card?.let { card ->
            view.cardList.setCards(listOf(card))
            view.refreshCards()
            view.setLoading(false)
            this@AliasPayTransactionDetailsActivity.card = card
        }

        // Any non-null canceled value closes the screen. It is checked last, so a model or card in
        // the same state is still applied first.
        if (state.canceled != null) {
            finish()
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.apply {
            read(true)
            ActivityViewModelLazyKt(true)
        }
    }

    /**
     * Only the GetMatrixHceCardUseCase type is handled. It stops loading and shows the
     * card-missing message and the error. Other types are ignored.
     */
    override fun onStateChanged(state: ViewState) {
        when (state.type) {
            is GetMatrixHceCardUseCase -> {
                view.setLoading(false)
                view.displayMessage(getString(R.string.transaction_details_card_does_not_exist))
                view.displayError()
            }
        }
    }

    /**
     * Deletion needs confirmation. The positive action deletes by the same transactionId and then
     * dismisses. The negative action only dismisses.
     */
    fun onDeleteClicked(view: View) {
        Builder(this)
            .setPositiveAction { dialog ->
                viewModel.deleteAliasPayment(transactionId)
                dialog.dismiss()
            }
            .setNegativeAction(DismissDialogAction)
            .invoke()
    }
}

/** Returns the method cached under [id], looking it up and caching it first when missing. */
private fun cachedMethod(id: Int, lookup: () -> Method): Method {
    // The lookup runs only on a cache miss. The id alone keys the cache, so two lookups sharing an
    // id get whichever method was cached first.
    var method = MethodRegistry.methodCache.get(id)
    if (method == null) {
        method = lookup()
        MethodRegistry.methodCache.put(id, method)
    }
    return method as Method
}

/** Runs [block], rethrowing the cause of a failure when it has one. */
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Reflective invoke wraps the callee's exception. Rethrowing the cause surfaces the
        // original exception. A throwable without a cause is rethrown as is.
        throw e.cause ?: e
    }

/** Builds a string with one char per byte, the high byte being zero. */
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/** Decodes the key of the intent extra that holds the transaction id. */
private object IntentKeyDecoder {
    private val nameData = byteArrayOf()
    private const val NAME_SEED = 199
    private const val MASK = 0x7e2d2a1262c5630aL
    private const val KEY_LONG = 9091969481185780490L
    private const val KEY_INT = 1657103114
    private const val KEY_CHAR = '\uf4bc'

    // Works on copies of state and seed, so the caller's arrays stay unchanged. The output has one
    // char per data char, and empty data gives an empty string without any reflective call.
    fun decode(seed: CharArray, offset: Int, data: CharArray, key: Char, state: CharArray): String {
        val cursor = DecodeCursor()
        val keys = CharArray(state.size)
        val table = CharArray(seed.size)
        System.arraycopy(state, 0, keys, 0, keys.size)
        System.arraycopy(seed, 0, table, 0, table.size)
        keys[0] = (keys[0].code xor key.code).toChar()
        table[2] = (table[2].code + offset.toChar().code).toChar()
        val length = data.size
        val output = CharArray(length)
        cursor.index = 0
        // Each pass makes four reflective calls. The first two read two positions from the cursor.
        // The third updates the cursor from a mixed key and a table char. The fourth yields the
        // new table char. The cursor's value then becomes the key at the second position.
        while (cursor.index < length) {
            val first = unwrapping {
                cachedMethod(-818761910) {
                    (MethodRegistry.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Any::class.java)
                }.invoke(null, cursor) as Int
            }
            val second = unwrapping {
                cachedMethod(-1356573093) {
                    (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                }.invoke(null, cursor) as Int
            }
            // The index modulo 4 cycles through the first four key slots. For example, index 5
            // uses keys[1].
            val mixed = keys[cursor.index % 4].code * 32718
            val tableChar = table[first]
            unwrapping {
                cachedMethod(1813657188) {
                    (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, cursor, mixed, tableChar.code)
            }
            val mixedNext = keys[second].code * 32718
            val tableCharNext = table[first]
            val next = unwrapping {
                cachedMethod(-1139470247) {
                    val high = NAME_SEED and 1
                    val low = (high - 1).toByte().toInt()
                    (MethodRegistry.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(methodName(high, low, low), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, mixedNext, tableCharNext.code) as Char
            }
            table[second] = next
            keys[second] = cursor.value
            // Each output char is the data char xored with the current key. The result is then
            // xored with three constants, each first xored with MASK. The final toChar keeps only
            // the low 16 bits.
            output[cursor.index] = (
                (data[cursor.index].code xor keys[second].code).toLong()
                    xor (KEY_LONG xor MASK)
                    xor (KEY_INT.toLong() xor MASK).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()
                ).toInt().toChar()
            cursor.index++
        }
        return String(output)
    }

    // Builds a string of 1 - 2*size bytes, so size 0 gives a single byte derived from base.
    private fun methodName(base: Int, skip: Int, size: Int): String {
        val length = 1 - size * 2
        var value = base * 7 + 114
        var position = 3 - skip * 3
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                return latin1String(bytes)
            }
            // position is incremented before each read, so with skip 0 the first delta comes from
            // index 4.
            val delta = nameData[position]
            index++
            value += -delta
        }
    }
}

/** Decodes the keys of the extras passed on to the next screen. */
private object BundleKeyDecoder {
    private val nameData = byteArrayOf()
    private val source = charArrayOf()
    private const val SEED = 4941914396256064419L

    /**
     * Works in two passes. The first fills one long per position, and the second narrows each long
     * to a char. A length of 0 returns an empty string.
     */
    fun decode(length: Int, key: Char, offset: Int): String {
        val counter = DecodeCounter()
        val values = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val index = counter.index
            // Reads from offset plus index. The activity's calls read source[0..31] for length 32,
            // offset 0, and source[32..54] for length 23, offset 32.
            val sourceChar = source[counter.index + offset]
            val step = unwrapping {
                cachedMethod(-1906896943) {
                    (MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                }.invoke(null, sourceChar.code) as Long
            }
            val position = counter.index.toLong()
            val mixed = unwrapping {
                cachedMethod(-1618389283) {
                    (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, step, position, SEED, key.code) as Long
            }
            values[index] = mixed
            // The counter is advanced by a reflective call rather than index++. Both loops end
            // only if that call increases index.
            advance(counter)
        }
        val chars = CharArray(values.size)
        counter.index = 0
        while (counter.index < length) {
            // toInt().toChar() keeps the low 16 bits of each long.
            chars[counter.index] = values[counter.index].toInt().toChar()
            advance(counter)
        }
        return String(chars)
    }

    private fun advance(counter: DecodeCounter) {
        unwrapping {
            cachedMethod(-583565890) {
                (MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }.invoke(null, counter, counter)
        }
    }

    /**
     * With size 0 the result is one byte, 116 - 4*base. Any later byte adds the next nameData byte
     * starting at skip*3+4, and toByte wraps on overflow.
     */
    private fun methodName(skip: Int, size: Int, base: Int): String {
        var position = skip * 3 + 4
        var value = 116 - base * 4
        val length = 1 - size * 3
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                return latin1String(bytes)
            }
            val delta = nameData[position]
            index++
            value += delta
            position++
        }
    }
}
