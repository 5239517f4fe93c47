/*
 * Shows a provider's bill history for one location. setupViews prepares the list, shows the loader
 * and asks the view model for the provider, using an intent extra whose key is decoded at run
 * time. When a provider arrives, render picks the matching location, hides the loader and requests
 * paid and pending bills. It then shows any bill items the state carries. Tapping a bill opens an
 * action dialog that navigates to the bill's PDF or its payment details. The companion object
 * rebuilds extra keys and method names by calling static methods found by reflection and cached by
 * id.
 */
package o

import ro.fenbeto.feature_pago.viewmodel.ProviderBillsHistoryViewModel

import common.IntentUtils
import common.ProviderBillsHistoryState
import core.StringProvider

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.businessmodel.pago.model.InvoiceModel
import ro.fenbeto.commons.model.BillModel
import shared.BillStatus
import ro.fenbeto.feature_pago.model.ProviderLocationModel
import java.lang.reflect.Method

class BillsHistoryActivity :
    BaseActivity<ProviderBillsHistoryBinding, ProviderBillsHistoryState, ProviderBillsHistoryViewModel>() {

    /**
     * Computed once, on first access. The key is decoded into out[0], and the intent's string
     * extra under that key becomes the address that render compares locations against and passes
     * to getBills.
     */
    private val locationAddress by lazy {
        val out = arrayOfNulls<Any>(1)
        decryptExtraKey(charArrayOf(), 3449, out)
        IntentUtils.getStringExtra(intent, (out[0] as String).intern())
    }
    /**
     * One instance is reached through billsAdapter, so the click listener set in setupListeners is
     * attached to the same adapter the list displays.
     */
    private val adapter by lazy { BillsHistoryAdapter() }

    override fun getLayoutId() = ro.fenbeto.pay.R.layout.activity_provider_bills_history

    override fun getToolbar(): Toolbar = getBinding().toolbar

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The provider branch and the bill-items branch are independent, so a state that carries both
     * requests bills and also shows the items it already has.
     */
    override fun render(state: ProviderBillsHistoryState, linkViewModel: ScreenEvent, work: ProviderBillsHistoryBinding) {
        state.getProviderModel()?.also { provider ->
            work.setTitle(StringProvider.getString(ro.fenbeto.pay.R.string.pago_provider_bills_history_toolbar_title))
            work.setLoading(false)
            val workViewModel = getBinding()
            // The first location whose address, with null treated as empty, equals the intent
            // address and whose login id equals the provider's is chosen. If none matches, null is
            // passed to setLocation.
            var selectedLocation: ProviderLocationModel? = null
            for (location in provider.getLocations()) {
                if (location.getAddress().orEmpty() == locationAddress
                    && provider.getLoginUuid() == location.getLoginUuid()
                ) {
                    selectedLocation = location
                    break
                }
            }
            workViewModel.setLocation(selectedLocation)
            // The extra key for the last getBills argument is decoded with offset 127.
            val out = arrayOfNulls<Any>(1)
            decryptString(null, null, 127, byteArrayOf(), out)
            // Only PAID and PENDING bills are requested, for the address taken from the intent.
            getViewModel().getBills(
                provider,
                locationAddress,
                listOf(BillStatus.PAID, BillStatus.PENDING),
                IntentUtils.getStringExtra(intent, (out[0] as String).intern())
            )
        }

        state.getBillItems()?.also { this.showBills(it) }
    }

    /**
     * The list is set up before the provider is requested, because render issues the bills request
     * only after a provider appears in the state.
     */
    override fun setupViews(view: ProviderBillsHistoryBinding) {
        super.setupViews(view)
        this.setupRecyclerView(view)
        getBinding().setLoading(true)
        // The key offset is derived from a resource string at run time
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.pago_choose_person_body_text_checkbox_conditions)
            .substring(13, 14).length + 126
        val out = arrayOfNulls<Any>(1)
        decryptString(null, null, keyOffset, byteArrayOf(), out)
        getViewModel().getProvider(IntentUtils.getStringExtra(intent, (out[0] as String).intern()))
    }

    override fun setupListeners(view: ProviderBillsHistoryBinding) {
        super.setupListeners(view)
        // Each bill click opens the action dialog for that bill.
        billsAdapter().setOnBillClickListener { bill -> this.showBillActions(bill) }
    }

    private fun showBills(bills: List<BillHistoryItem>) {
        // bills is non-null here, so only emptiness is tested. An empty list shows the empty state
        // and returns without submitting anything to the adapter.
        if (bills.isNullOrEmpty()) {
            getBinding().showEmptyState()
            return
        }
        billsAdapter().setGrouped(true)
        billsAdapter().submitBills(bills, true)
    }

    private fun setupRecyclerView(view: ProviderBillsHistoryBinding) {
        // Items are laid out in a vertical linear list.
        view.recyclerView.layoutManager = LinearLayoutManager(this)
        view.recyclerView.adapter = billsAdapter()

        with(BillsItemDecoration(this)) {
            // The divider drawable is set only when the lookup returns non-null. Otherwise the
            // decoration is added without a drawable.
            DrawableUtils.getDrawable(this@BillsHistoryActivity, ro.fenbeto.pay.R.drawable.recycler_item_divider_12dp)
                ?.let { setDrawable(it) }
            view.recyclerView.addItemDecoration(this)
        }
    }

    private fun showBillActions(bill: BillModel) {
        // The callback receives the chosen action. For the PDF it builds an InvoiceModel from the
        // bill's id and login id, payment details use the bill's ref, and any other action does
        // nothing.
        BillActionsDialog(this, bill) {
            when (it) {
                BillActionsDialog.Action.SHOW_BILL_PDF -> PagoNavigator
                    .from(this).showBillPdf(InvoiceModel(bill.getId(), bill.getLoginUuid()), bill.getProvider()).navigate()

                BillActionsDialog.Action.SHOW_BILL_PAYMENT_DETAILS -> {
                    PagoNavigator.from(this).showPaymentDetails(bill.getRef(), bill.getProvider()).navigate()
                }

                else -> {}
            }
        }.show()
    }

    private fun billsAdapter(): BillsHistoryAdapter = adapter

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val charTableSeed = -1975575458
        private val useByteSource = true
        private val useCharSource = true
        private const val LONG_CIPHER_SEED = 8886308822674229074L

        // Looks up a cached static method and calls it, rethrowing the underlying cause
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = DecryptRuntime.methodCache[id]
                if (method == null) {
                    method = lookup()
                    DecryptRuntime.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted intent extra key
        private fun decryptExtraKey(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = LongDecryptState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = invokeCached(1402162071, {
                    (DecryptRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, c.code, state, state) as Long
                values[index] = value xor (LONG_CIPHER_SEED xor -0x11e10fedc38ae632L)
                advanceLongState(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advanceLongState(state)
            }
            out[0] = String(result)
        }

        private fun advanceLongState(state: LongDecryptState) {
            invokeCached(-1754542114, {
                (DecryptRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes an encrypted string from one of the given index sources
        private fun decryptString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // First, every charTable entry is mapped through a reflected Int-to-Char method, and
            // charTableSeed through an Int-to-Int method, to get a seed. Then one source is read
            // from its last element to its first. Each element, shifted by offset, indexes the
            // mapped table, and the seed is subtracted from the char found there. Bytes add the
            // offset, while chars and ints subtract it.
            val cursor = CharDecryptState()
            val table = charTable
            val decoded: CharArray?
            if (table != null) {
                decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(678113782, {
                        val type = DecryptRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
            } else {
                decoded = null
            }
            val seed = invokeCached(1899903855, {
                val type = DecryptRuntime.loadClass('\u0000', 1410, 37) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(0, 1, 0, nameOut)
                type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            }, charTableSeed) as Int
            // Sources are tried in a fixed order: bytes when useByteSource is set, then chars when
            // useCharSource is set, otherwise ints.
            if (useByteSource) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // For three bytes, result[0] comes from bytes[2] + offset and result[2] from
                    // bytes[0] + offset, so the output is the source in reverse order.
                    result[cursor.index] = (decoded!![bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                    advanceCharState(cursor)
                }
                out[0] = String(result)
            } else if (useCharSource) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (decoded!![chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                    advanceCharState(cursor)
                }
                out[0] = String(result)
            } else {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (decoded!![ints[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                    // Unlike the other two branches, this one advances the index directly instead
                    // of through advanceCharState.
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        /**
         * The cursor's index is advanced by a reflected method that receives the cursor twice. Its
         * name arguments come from the size of nameTable.
         */
        private fun advanceCharState(cursor: CharDecryptState) {
            invokeCached(-1584789702, {
                val type = DecryptRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                val size = nameTable!!.size.toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(0, size.toShort(), (size - 4).toByte().toInt(), nameOut)
                type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Builds a reflective method name from the name table
        private fun decodeMethodName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // The result has length 1 - 2 * first bytes and starts at value 101 - second. Each
            // later byte adds the next nameTable entry, read from index 4 - 2 * third onward. With
            // first = 0, one byte is stored and the method returns before the table is read.
            val table = nameTable
            var value = 101 - second
            val length = 1 - first * 2
            val start = 4 - third * 2
            val result = ByteArray(length)
            var position = 0
            var source = start
            // When the table is null, the starting value becomes start + length and the read
            // position moves up by one. The table itself is read only once the length is above 1.
            if (table == null) {
                source++
                value = start + length
            }
            while (true) {
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // Each byte is masked to 0..255, so bytes above 127 become chars 128 to 255
                    // instead of negative codes.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![source]
                source++
                value += step
            }
        }
    }
}
