/*
 * Shows the transactions of one statistics category for a selected payment card. onCreate reads a
 * card key and a category model from the launching intent, then fills the data-bound header with
 * the masked card number and last four digits. It then loads the category's transactions into a
 * vertical list with dividers, whose adapter is built with the injected presenter. showTransaction
 * is the view callback that builds a details dialog for the stored card key and passes it to
 * Dispatcher. The intent extra keys are rebuilt at runtime by the companion's decode, and most
 * methods also advance the shared evenStep and oddStep counters modulo 128.
 */
package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method

import common.ActivityPaymentStatisticsDetailsBinding
import common.BaseBindingActivity
import common.BasePresenter
import common.CardNumberFormatter
import common.CardStore
import common.CharPairState
import common.Dispatcher
import common.DividerDecoration
import common.Drawables
import common.Injected
import common.IntentExtras
import common.ParcelableExtras
import common.PaymentStatisticsDetailsContract
import common.Reflector
import common.TransactionDetailsDialog
import common.TransactionsAdapter

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.enrollment.model.StatisticsCategoryModel

/**
 * Implements the contract's View, so the presenter can call back into showTransaction. All its UI
 * goes through the generated binding returned by binding().
 */
class PaymentStatisticsDetailsActivity : BaseBindingActivity(), PaymentStatisticsDetailsContract.View {

    /**
     * Created in setupRecycler and read by setName, so onCreate must call setupRecycler first;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHolder: TransactionsAdapter
    /**
     * Set once in onCreate from an intent extra and read again in showTransaction, so it must be
     * assigned before any transaction can be shown.
     */
    private lateinit var selectedKey: String

    /**
     * Gives the base class the injected presenter, cast to BasePresenter; the cast throws
     * ClassCastException if the injected object does not extend it. With oddStep 1, step is 36 and
     * evenStep becomes 36.
     */
    override fun provideScreen(): BasePresenter {
        val step = oddStep + 35
        evenStep = step % 128
        val screen = presenter() as BasePresenter
        val next = evenStep + 21
        oddStep = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return screen
    }

    /**
     * Filled by injection and must be set before presenter() is first read, which happens in
     * setupRecycler during onCreate.
     */
    @Injected
    lateinit var mPresenter: PaymentStatisticsDetailsContract.Presenter
    /**
     * Returns mPresenter unchanged, apart from stepping the counters; reading it before injection
     * throws because the property is lateinit.
     */
    protected fun presenter(): PaymentStatisticsDetailsContract.Presenter {
        val presenter = mPresenter
        val step = oddStep + 77
        evenStep = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return presenter
    }

    /**
     * Returns the toolbar view held by the data binding, after casting binding() to the generated
     * binding type.
     */
    override fun toolbarView(): Toolbar {
        val step = evenStep + 99
        oddStep = step % 128
        val toolbar = (binding() as ActivityPaymentStatisticsDetailsBinding).toolbar
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = evenStep + 7
        oddStep = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return toolbar
    }

    /**
     * Despite its name, returns the screen's layout resource id, not a count.
     */
    override fun count(): Int {
        val step = evenStep + 87
        oddStep = step % 128
        val next = evenStep + 11
        oddStep = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return ro.fenbeto.pay.R.layout.activity_payment_statistics_details
    }

    /**
     * The order matters: the card key is read first, then the header is filled, then the adapter
     * is created, and only then can setName fill it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val keyExtra = arrayOfNulls<Any>(1)
        // decode writes the extra's key into keyExtra[0]. The string is interned before it is used
        // as the lookup key.
        decode(24, charArrayOf(), 116.toByte(), keyExtra)
        selectedKey = IntentExtras.getStringExtra(intent, (keyExtra[0] as String).intern())
        registerCard(selectedKey)
        setupRecycler()
        val categoryExtra = arrayOfNulls<Any>(1)
        decode(31, charArrayOf(), 15.toByte(), categoryExtra)
        val category = ParcelableExtras.getParcelableExtra(intent, (categoryExtra[0] as String).intern()) as StatisticsCategoryModel?
        if (category != null) {
            // A missing or null category extra skips setName, so the name label stays unset and
            // the list stays empty.
            val step = oddStep + 59
            evenStep = step % 128
            setName(category)
        }
    }

    /**
     * Looks up the card in the CardStore singleton by key. If no card matches, it returns early
     * and neither header binding is set.
     */
    private fun registerCard(key: String) {
        val step = evenStep + 91
        oddStep = step % 128
        val card = CardStore.Companion.getInstance().findCard(key) ?: return
        // The formatter's result is turned into a String before it is bound, so the binding
        // receives plain text.
        val maskedCardNumber = CardNumberFormatter.mask(card).toString()

        (binding() as ActivityPaymentStatisticsDetailsBinding).setMaskedCardNumber(maskedCardNumber)
        (binding() as ActivityPaymentStatisticsDetailsBinding).setFourDigitPan(card.getFourDigitPan())
        val next = evenStep + 93
        oddStep = next % 128
    }

    /**
     * The parity of step picks the branch. For example, with oddStep 1, step is 102, which is
     * even, so the else branch enables the home-as-up button; an odd step disables it.
     */
    override fun configureActionBar(actionBar: ActionBar) {
        val step = oddStep + 101
        evenStep = step % 128
        if (step % 2 != 0) {
            actionBar.ActivityViewModelLazyKt(true)
            actionBar.setDisplayHomeAsUpEnabled(false)
        } else {
            actionBar.ActivityViewModelLazyKt(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Builds the adapter around the presenter, attaches a vertical divider and a
     * LinearLayoutManager, and stores the adapter for setName.
     */
    private fun setupRecycler() {
        adapterHolder = TransactionsAdapter(presenter())
        val divider =
            DividerDecoration(activityContext(), LinearLayoutManager.VERTICAL).apply {
                // The !! means a divider drawable lookup that returns null throws
                // NullPointerException during onCreate.
                setDrawable(
                    Drawables.getDrawable(
                        activityContext(),
                        ro.fenbeto.pay.R.drawable.recycler_item_divider
                    )!!
                )
            }
        (binding() as ActivityPaymentStatisticsDetailsBinding).recyclerView.apply {
            adapter = adapterHolder
            // Receives the divider built above, cast to RecyclerView.read.
            RemoteActionCompatParcelizer(divider as RecyclerView.read)
            layoutManager = LinearLayoutManager(activityContext())
        }
        val step = oddStep + 99
        evenStep = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }
    /**
     * Called with the transaction to show. The dialog is built from the shared FACTORY and this
     * activity's context, then prepared with the stored card key.
     */
    override fun showTransaction(transaction: PaymentTransactionModel) {
        val step = oddStep + 89
        evenStep = step % 128
        val factory = TransactionDetailsDialog.FACTORY
        // Factory.dispatch receives the factory and context as an argument array and fixed int
        // selectors, and its result is cast to the dialog type.
        val dialog = TransactionDetailsDialog.Factory.dispatch(
            arrayOf<Any?>(factory, activityContext()),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as TransactionDetailsDialog
        val key = selectedKey
        if (step % 2 != 0) {
            69 / 0
        }
        // Hands the prepared dialog, not the raw one, to Dispatcher inside a one-element argument
        // array.
        Dispatcher.dispatch(
            arrayOf<Any?>(dialog.prepare(key, transaction)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Sets the category label and replaces the adapter's items with a mutable copy of the
     * category's transactions, so later changes to the list do not touch the model.
     */
    private fun setName(name: StatisticsCategoryModel) {
        val step = evenStep + 55
        oddStep = step % 128
        (binding() as ActivityPaymentStatisticsDetailsBinding).categoryName.text = name.name
        adapterHolder.apply {
            setItems(
                name.transactions.toMutableList(),
                true
            )
        }
        val next = evenStep + 33
        oddStep = next % 128
    }

    public override fun attachBaseContext(baseContext: Context?) {
        val step = oddStep + 121
        evenStep = step % 128
        super.attachBaseContext(baseContext)
        if (step % 2 != 0) {
            16 / 0
        }
        val next = evenStep + 47
        oddStep = next % 128
    }

    /**
     * Like onStart, onResume and attachBaseContext, this override calls through to super and steps
     * the shared counters.
     */
    public override fun onPause() {
        val step = oddStep + 101
        evenStep = step % 128
        super.onPause()
        if (step % 2 != 0) {
            71 / 0
        }
    }

    public override fun onResume() {
        val step = oddStep + 19
        evenStep = step % 128
        super.onResume()
        val next = oddStep + 57
        evenStep = next % 128
        if (next % 2 != 0) {
            93 / 0
        }
    }

    public override fun onStart() {
        val step = oddStep + 49
        evenStep = step % 128
        super.onStart()
        if (step % 2 != 0) {
            2 / 0
        }
        val next = evenStep + 97
        oddStep = next % 128
    }

    /**
     * Everything here is static to the class, so the counters and the cached reflective methods
     * are shared by every instance of the activity.
     */
    companion object {
        /**
         * Source bytes that decodeName adds to its running value. They are read only when a name
         * is longer than one byte.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 251

        // Counters that carry the obfuscated control-flow state.
        private var decodeStep = 0
        private var decodeStepSeed = 1
        private var evenStep = 0
        private var oddStep = 1

        private var keyTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same cached reflective method as keyTable, which gives the grid width
         * used in decode.
         */
        private var keyWidth = '\u54b1'

        // Decodes an obfuscated string of the given length and stores it in out[0].
        private fun decode(size: Int, data: CharArray, shift: Byte, out: Array<Any?>) {
            // count starts as the output length and is lowered by one for odd lengths, so the pair
            // loop only sees full pairs.
            var count = size
            val state = CharPairState()
            val table = keyTable
            // The alphabet is keyTable with each char mapped through a static method. That method
            // is looked up once, cached in Reflector.cache under a fixed id, and reused for the
            // width below. A null table leaves the alphabet null.
            val alphabet: CharArray? = if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                val step = decodeStepSeed + 31
                decodeStep = step % 128
                var index = 0
                while (index < length) {
                    val symbol = table[index]
                    val decoded = try {
                        var method = Reflector.cache.get(592732776)
                        if (method == null) {
                            val owner = Reflector.loadClass('\ud32b', 419, 37) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            Reflector.cache.put(592732776, method)
                        }
                        (method as Method).invoke(null, symbol.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing its
                        // cause makes the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    index++
                }
                decodedTable
            } else {
                table
            }
            val width = try {
                var method = Reflector.cache.get(592732776)
                if (method == null) {
                    val owner = Reflector.loadClass('\ud32b', 419, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    Reflector.cache.put(592732776, method)
                }
                (method as Method).invoke(null, keyWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // For an odd length, the last char is only shifted. For example, with size 5,
            // result[4] comes from data[4] - shift, and pairs are read at indexes 0 and 2.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                val step = decodeStepSeed + 39
                decodeStep = step % 128
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of two equal chars is not looked up in the grid; each char is just
                    // lowered by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper gets state and the width and returns a column, which is
                        // compared with state.col2. The row and column fields read below are the
                        // ones state holds after this call.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = Reflector.cache.get(-40273166)
                            if (method == null) {
                                val owner = Reflector.loadClass('\ue776', 1352, 16) as Class<*>
                                val first: Byte = -1
                                val names = arrayOfNulls<Any>(1)
                                decodeName(53.toShort(), first.toInt(), (first + 1).toByte().toInt(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                Reflector.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first char comes from the index a second
                        // helper returns, and the second char from row2 * width + col2.
                        if (column == state.col2) {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = Reflector.cache.get(2034981593)
                                if (method == null) {
                                    val owner = Reflector.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = (NAME_SEED and 0x37).toByte()
                                    val second: Byte = -1
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    Reflector.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.row2 * width.code + state.col2
                            result[state.index] = alphabet!![position]
                            result[state.index + 1] = alphabet[second]
                        } else if (state.row1 == state.row2) {
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val first = state.row1 * width.code + state.col1
                            val second = state.row2 * width.code + state.col2
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        } else {
                            // Otherwise the pair swaps columns. With width 5, row1 1, col1 0, row2
                            // 3 and col2 2, the indexes are 1*5+2 = 7 and 3*5+0 = 15.
                            val first = state.row1 * width.code + state.col2
                            val second = state.row2 * width.code + state.col1
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                }
            }
            var index = 0
            // Every char, including the odd tail and equal pairs, is XORed with the same mask as
            // the last step.
            while (index < result.size) {
                val step = decodeStepSeed + 121
                decodeStep = step % 128
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            // The result goes out through out[0], since the function returns nothing; callers cast
            // it to String.
            out[0] = String(result)
        }

        // Builds a reflective method name from nameData and stores it in out[0].
        private fun decodeName(base: Short, start: Int, half: Int, out: Array<Any?>) {
            // value starts at 118 minus base. Each later byte adds the next nameData entry, and
            // reading begins at index start + 5.
            var value = 118 - base
            var position = start + 4
            // The output length is 1 - 2 * half. Every call shown passes half 0, so the name is
            // one byte and the loop returns before nameData is read.
            val size = 1 - half * 2
            val data = nameData
            val bytes = ByteArray(size)
            var index = 0
            // If nameData is null, the starting value is raised by the output size.
            if (data == null) {
                value = size + value
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with its unsigned value, from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data!![position]
                index = next
            }
        }
    }

}
