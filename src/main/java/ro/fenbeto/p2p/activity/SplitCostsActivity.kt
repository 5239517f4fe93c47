/*
 * Drives a screen where the user enters an amount and a details text for a split-costs transfer,
 * then hands both to a transfer flow. The injected presenter is started in onCreate and reports
 * back through onCardLoaded, which creates the transaction model from the card, pre-fills the
 * fields from the launching intent and attaches validation rules. Text watchers on both fields
 * recompute form validity on every edit, and onContinue checks it again before starting the
 * transfer. The companion object rebuilds the intent extra keys at run time, calling helper
 * methods found by reflection and cached by an integer key.
 */
package ro.fenbeto.p2p.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.pay.R
import shared.BalanceRule
import domain.BasePresenter
import shared.BasePresenterActivity
import shared.CardMapper
import shared.CipherState
import shared.DecoderRegistry
import shared.DetailsInputFilter
import shared.FeatureConfig
import shared.InjectPresenter
import shared.MaxLengthRule
import shared.NullSafety
import shared.RequiredFieldRule
import shared.ScreenLauncher
import shared.SimpleTextWatcher
import shared.SplitAmountRule
import shared.SplitCostsBinding
import shared.SplitCostsContract
import shared.TransferNavigator
import shared.TransferType

class SplitCostsActivity : BasePresenterActivity(), SplitCostsContract.View {

    @InjectPresenter
    lateinit var mPresenter: SplitCostsContract.Presenter

    /**
     * Assigned only in onCardLoaded, so startSplitTransfer would throw
     * UninitializedPropertyAccessException if onContinue ran before the presenter delivered a
     * card.
     */
    private lateinit var transactionModel: OutboundTransactionModel

    /**
     * Hands the base class the same injected instance that presenter() returns.
     */
    override fun providePresenter(): BasePresenter = presenter()

    override fun provideLayoutId(): Int = R.layout.activity_split_costs

    protected fun presenter(): SplitCostsContract.Presenter = mPresenter

    override fun provideToolbar(): Toolbar =
        (getBinding() as SplitCostsBinding).toolbar

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The presenter is started before the watchers are attached, so any callback it makes
        // during start runs with no watchers on the fields yet.
        presenter().start()
        setupTextWatchers()
    }

    override fun configureActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Both extra keys are rebuilt by decodeString rather than written as literals, and each lookup
     * runs only when the intent has extras. Otherwise amount and merchant stay null.
     */
    override fun onCardLoaded(minAmount: BigDecimal, balance: BigDecimal, card: MatrixHCECard) {
        transactionModel = OutboundTransactionModel(card)
        val extras = intent?.extras
        val amount: Serializable? = if (extras != null) {
            val key = arrayOfNulls<Any>(1)
            decodeString(20, charArrayOf(), 50.toByte(), key)
            extras.getSerializable((key[0] as String).intern())
        } else {
            null
        }
        var merchant: String? = null
        if (extras != null) {
            val key = arrayOfNulls<Any>(1)
            decodeString(21, charArrayOf(), 57.toByte(), key)
            merchant = extras.getString((key[0] as String).intern())
        }

        // The lambda casts the serialized amount to BigDecimal and uses toPlainString, so a value
        // such as 1E+2 shows as "100" and not in exponent form.
        NullSafety.letBoth(amount, merchant) { a: Serializable, m: String ->
            (getBinding() as SplitCostsBinding).amountInput.setAmount((a as BigDecimal).toPlainString())
            (getBinding() as SplitCostsBinding).detailsInput.setText(m)
        }
        (getBinding() as SplitCostsBinding).amountInput.setCurrency(CardMapper.map(card).currency())
        (getBinding() as SplitCostsBinding).amountInput.requestFocus()
        // The balance ceiling is ten times the card balance: a balance of 25 gives 250.
        val moneyOnMerchant = balance.multiply(BigDecimal(10))
        // The split ceiling is twice the minimum: a minimum of 5 gives 10.
        val maxSplit = minAmount.multiply(BigDecimal(2))
        (getBinding() as SplitCostsBinding).amountInput.setValidationRule(BalanceRule(moneyOnMerchant))
        (getBinding() as SplitCostsBinding).amountInput.setValidationRule(SplitAmountRule(maxSplit))
        (getBinding() as SplitCostsBinding).detailsInput.addValidationRule(MaxLengthRule(100))
        (getBinding() as SplitCostsBinding).detailsInput.addValidationRule(RequiredFieldRule(0.toByte()))
        (getBinding() as SplitCostsBinding).detailsInput.setFilters(DetailsInputFilter())
    }

    /**
     * Both watchers do the same work, so an edit to either field refreshes the binding's
     * form-valid flag.
     */
    private fun setupTextWatchers() {
        (getBinding() as SplitCostsBinding).detailsInput.addTextWatcher(object : SimpleTextWatcher() {

            override fun onTextUpdated(actual: String) {
                (getBinding() as SplitCostsBinding).setFormValid(isFormValid())
            }
        })

        (getBinding() as SplitCostsBinding).amountInput.getInputField().addTextWatcher(object : SimpleTextWatcher() {

            override fun onTextUpdated(actual: String) {
                (getBinding() as SplitCostsBinding).setFormValid(isFormValid())
            }
        })
    }

    /**
     * Needs the amount validator to pass with a non-empty value, and the details validator to pass
     * with a non-null, non-empty value. Any one failure yields false.
     */
    private fun isFormValid(): Boolean {
        val hasAmount = (getBinding() as SplitCostsBinding).amountInput.getValidator().isValid() &&
            !(getBinding() as SplitCostsBinding).amountInput.getValue().isNullOrEmpty()

        var hasMessage = false
        // An invalid or null details value returns false at once, without combining it with
        // hasAmount.
        if (!(getBinding() as SplitCostsBinding).detailsInput.getValidator().isValid()) {
            return false
        } else {
            val message = (getBinding() as SplitCostsBinding).detailsInput.getValue()
            if (message == null) {
                return false
            } else {
                hasMessage = !message.isEmpty()
            }
        }

        return hasAmount && hasMessage
    }

    /**
     * Validity is checked again here, so a click that arrives before the watchers have updated the
     * flag still cannot start a transfer with bad input.
     */
    fun onContinue(view: View) {
        if (!isFormValid()) return

        // When the feature configuration forbids transfers, the screen shows its unavailable state
        // and no model fields are changed.
        if (FeatureConfig.current().isTransferAllowed()) {
            startSplitTransfer(
                (getBinding() as SplitCostsBinding).amountInput.getValue(),
                (getBinding() as SplitCostsBinding).detailsInput.getValue()
            )
        } else {
            showFeatureUnavailable(false, true)
        }
    }

    /**
     * Writes the amount and the details text into the card's transaction model, then launches the
     * screen that the navigator builds for the SPLIT_COSTS type.
     */
    private fun startSplitTransfer(amount: String, tag: String) {
        transactionModel.setAmount(amount)
        transactionModel.getTransferDetail().set(tag)

        val navigator = TransferNavigator.getInstance(this)
        ScreenLauncher.launch(
            navigator.createTransfer(TransferType.SPLIT_COSTS, transactionModel)
        )
    }

    companion object {
        /**
         * Source of the per-step byte offsets that decodeMethodName subtracts.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        /**
         * Each character passes through transformChar to build the lookup table that decodeString
         * indexes as rows of width entries.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Transformed once per decode to give the table row width.
         */
        private val alphabetWidth: Char = '\u54b0'

        // Decodes an encoded string into out[0] using a two-character substitution table.
        private fun decodeString(length: Int, encoded: CharArray, key: Byte, out: Array<Any?>) {
            // For an odd length, the last character is taken out of the pair loop and only has the
            // key subtracted.
            var size = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (i in source.indices) {
                    table[i] = transformChar(source[i])
                }
            } else {
                table = source
            }
            // The table is read as a grid: cell (row, column) sits at row * width + column.
            val width = transformChar(alphabetWidth).code
            val result = CharArray(size)
            if (size % 2 != 0) {
                size--
                result[size] = encoded[size] - key.toInt()
            }
            if (size > 1) {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType!!
                state.position = 0
                while (state.position < size) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // An identical pair is not looked up in the table; each of its characters only
                    // has the key subtracted.
                    if (state.first == state.second) {
                        result[state.position] = state.first - key.toInt()
                        result[state.position + 1] = state.second - key.toInt()
                    } else {
                        // The reflective helper receives the shared state and the width and
                        // returns a column. The branches below read the rows and columns held in
                        // state.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                        ) as Int
                        // In this case the first index also comes from a helper, while the second
                        // is computed from the second row and column.
                        if (column == state.secondColumn) {
                            val first = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) as Int
                            val second = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one place left
                            // and wraps around: with width 5, column 0 becomes (0 + 5 - 1) % 5 =
                            // 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else {
                            // With different rows and columns, the characters swap columns and
                            // keep their own rows.
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        }
                    }
                    state.position += 2
                }
            }
            // Every character, including the odd trailing one, is XORed with the same constant
            // before the string is built.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Passes the character code through a reflective helper and casts the boxed result back to
         * Char.
         */
        private fun transformChar(value: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(value.code)
            ) as Char

        // Looks up a static helper method by reflection, caching it, and invokes it.
        private fun invokeCached(
            cacheKey: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            nameKey: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // On a cache miss, the class is loaded, the method name decoded and the method
                // resolved once. Later calls with the same cacheKey reuse the cached Method.
                var method = DecoderRegistry.methodCache.get(cacheKey)
                if (method == null) {
                    val type = DecoderRegistry.loadClass(classSeed, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, nameKey, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    DecoderRegistry.methodCache.put(cacheKey, method)
                }
                // A null receiver means the target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an InvocationTargetException from
                // invoke surfaces as the helper's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * The output length is size * 3 + 1. Every call here passes size 0, so one byte is written
         * and the loop returns before methodNameData is read.
         */
        private fun decodeMethodName(start: Int, size: Int, offset: Int, out: Array<Any?>) {
            val data = methodNameData
            var index = start + 4
            var value = 118 - offset
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value = index + -value
            }
            // Each pass stores the current value as a byte, stops once the last slot is filled,
            // and otherwise subtracts the next data byte from the value.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Bytes map one-to-one to characters under ISO-8859-1.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data!![index]
                position++
                value += -step
            }
        }
    }
}
