/*
 * Shows one provider and its bills, and lets the user open a bill's options or delete the
 * provider. bindViews runs first, from onBindingCreated: it sets up the list, the divider, the
 * delete and bill click handlers, and asks the view model for the provider when the launch intent
 * carries the expected extra. Each later update reaches bindProvider. A provider model is stored
 * and triggers a request for its paid and pending bills, bills fill the adapter, an error marks
 * the provider failed, and a logout result closes the screen. The stored providerModel is shared
 * by the back, delete and status paths, and each of them skips its provider-dependent work while
 * it is null.
 */
package o

import app.BaseListAdapter
import core.ScannedProviderAdapter

import shared.DrawableLoader

import common.ProviderStatus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.telreno.mvvm.activity.DataModelActivity
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.feature_pago.model.PagoProviderModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class ScannedProviderDetailsActivity : BaseDataActivity() {

    /**
     * Created on first use and shared by the RecyclerView and the empty-state check in
     * onStateChanged.
     */
    private val adapter: ScannedProviderAdapter by lazy { ScannedProviderAdapter() }
    /**
     * Stays null until bindProvider receives a model.
     */
    private var providerModel: PagoProviderModel? = null

    override val toolbar: Toolbar get() = binding().toolbar
    override val layoutResId: Int get() = R.layout.activity_scanned_provider_details

    // region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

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

    override fun onBackPressed() {
        val data = Intent()
        // Returns the provider URI under a key from decodeString, or an empty string when no model
        // has arrived yet.
        data.putExtra(decodeString(charArrayOf(), 58601).intern(), providerModel?.providerUri ?: "")
        closeWithResult(Activity.RESULT_OK, data)
        // Called after closing so the slide-out animation applies to this exit.
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    // endregion LIFECYCLE

    // region UPDATE UI

    override fun onBindingCreated(binding: ScreenBinding) {
        bindViews(binding as ScannedProviderBinding)
    }

    override fun onDataChanged(data: Any, source: UpdateSource, binding: ScreenBinding) {
        bindProvider(data as ScannedProviderData, source, binding as ScannedProviderBinding)
    }

    override fun onStateChanged(state: ViewState) {
        // Only error and success statuses end loading, and every other status goes to the base
        // handling. For example, a success with zero adapter items shows the empty state.
        val status = state.status()
        if (status !is ErrorStatus && status !is SuccessStatus) {
            super.onStateChanged(state)
            return
        }
        binding().setLoading(false)
        binding().setEmpty(adapter.itemCount == 0)
    }

    /* PUBLIC */

    fun bindViews(viewBinding: ScannedProviderBinding) {
        // Because onBindingCreated is redirected here, this call keeps the base setup.
        super.onBindingCreated(viewBinding)
        val recyclerView = viewBinding.recyclerView
        val context: Context = this
        recyclerView.layoutManager = LinearLayoutManager(context)
        binding().recyclerView.adapter = adapter

        val launchIntent = intent
        // The decodeString key is computed at run time from one character of a string resource,
        // read through the current Application, plus a constant.
        val extraKey = decodeString(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.account_statements_empty_pdt_error_title)
                .substring(1, 3).codePointAt(1) + 58486
        ).intern()
        // Without this extra no provider is requested, and the list stays as bound.
        if (launchIntent.hasExtra(extraKey)) {
            binding().setLoading(true)
            val viewModel = viewModel()
            val providerKey = decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.pago_car_talon_B)
                    .substring(0, 1).codePointAt(0) + 58535
            ).intern()
            // A missing value is passed on as an empty string.
            viewModel.getProvider(intent.getStringExtra(providerKey) ?: "")
        }

        val decoration = ProviderDividerDecoration(this)
        val divider = DrawableLoader.getDrawable(context, R.drawable.recycler_item_divider_12dp)
        // If the drawable can't be loaded, the decoration is still added, just without
        // setDividerDrawable.
        if (divider != null) {
            decoration.setDividerDrawable(divider)
        }
        viewBinding.recyclerView.addItemDecoration(decoration)

        val deleteIcon = viewBinding.deleteIcon
        // providerModel is read at click time, so a tap before the model arrives does nothing. A
        // SCAN account picks the scanned-provider wording.
        val onDeleteClick: () -> Unit = {
            providerModel?.let { showDeleteDialog(it.accountType == AccountType.SCAN) }
        }
        ClickBinder.bind(
            arrayOf<Any>(deleteIcon, onDeleteClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )

        // A bill tap opens the options dialog for that bill.
        adapter.setOnBillClickListener { bill: BillModel -> showBillDialog(bill) }
    }

    fun bindProvider(data: ScannedProviderData, source: UpdateSource, viewBinding: ScannedProviderBinding) {
        // Each part of data is checked on its own, so one update may set the model, fill bills and
        // close the screen together.
        val model = data.providerModel()
        if (model != null) {
            providerModel = model
            binding().imageView.image().load(model.providerEntityModel.imageUrl)
            // The requested bills come back as a later update through this same method.
            viewModel().requestProviderBills(
                model, listOf(
                    PassportKey.PAID,
                    PassportKey.PENDING
                )
            )
        }
        data.bills()?.let {
            binding().setLoading(false)
            // The empty state follows the size of the list just received, not the adapter's total.
            BaseListAdapter.paginate(adapter, it)
            binding().setEmpty(it.isEmpty())
        }
        if (data.providerError() != null) {
            // The status update needs loginUuid, so it is skipped while no model is stored.
            providerModel?.let { viewModel().updateProviderStatus(it.loginUuid, ProviderStatus.FAILED) }
        }
        if (data.logoutResult() != null) {
            // A logout result, which follows the delete confirmation, closes with RESULT_OK and no
            // provider URI extra, unlike the back press.
            DataModelActivity.finishWithResult(this, Activity.RESULT_OK)
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
        }
    }

    private fun showDeleteDialog(scanned: Boolean) {
        // dialogController() must return a CleanFilesDialog, or the cast throws.
        val dialogs = dialogController() as CleanFilesDialog
        val messageId =
            if (scanned) R.string.pago_delete_scanned_provider_dialog_content else R.string.pago_delete_provider_dialog_content
        // 7082 marks the arguments left at their default values
        CleanFilesDialog.showDialog(
            dialogs, R.string.pago_delete_provider_dialog_title, null, messageId, null,
            R.string.delete, null, R.string.cancel, null, null, null,
            { _: ConfirmDialog ->
                providerModel?.let { viewModel().logout(it.loginUuid) }
            }, null, null, 7082
        )
    }

    /**
     * Only SHOW_BILL_PAYMENT_DETAILS acts, and every other option is ignored.
     */
    private fun showBillDialog(bill: BillModel) {
        val context: Context = this
        val onOption: (ActionsRecyclerAdapter.Option) -> Unit = {
            when (it) {
                ActionsRecyclerAdapter.Option.SHOW_BILL_PAYMENT_DETAILS -> {
                    val factory = BillDetailsScreen.FACTORY
                    // The details screen is created first, then launched for the bill's ref and
                    // provider.
                    val screen = BillDetailsScreen.Factory.create(
                        arrayOf<Any>(factory, this@ScannedProviderDetailsActivity),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as BillDetailsScreen
                    ScreenLauncher.launch(
                        arrayOf<Any>(
                            BillDetailsScreen.forBill(
                                arrayOf<Any>(screen, bill.ref, bill.provider),
                                1475102204, -1475102201, System.identityHashCode(screen)
                            ) as ScreenLauncher
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
                else -> {
                }
            }
        }
        ActionsRecyclerAdapter(context, bill, onOption).show()
    }

    // endregion UPDATE UI

    // region VIEW

    private fun binding() = requireBinding() as ScannedProviderBinding

    private fun viewModel() = requireViewModel() as ScannedProviderViewModel

    // endregion VIEW

    companion object {

        /**
         * Combined by xor with a second constant to give the mask applied to each decoded value.
         */
        private const val STRING_MASK = 611675399374363587L

        /**
         * Decodes in two passes over state.index. The first maps each char through a cached
         * reflective call to a Long and xors it with the mask. The second keeps the low 16 bits of
         * each value as a char, so the output length equals the input length.
         */
        private fun decodeString(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is captured before the call, since state is passed into it, so the
                // result is stored at the slot it was computed for.
                val position = state.index
                val mixed = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                values[position] = mixed xor (STRING_MASK xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        /**
         * Both loops in decodeString end only if this call moves state.index forward.
         */
        private fun advance(state: DecodeState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Looks the method up once, caches it and rethrows the cause of a failed call
        private fun invokeCached(
            id: Int,
            classKey: Char,
            first: Int,
            second: Int,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Methods are cached by id, so different ids never share a lookup, even for the
                // same class key.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, first, second) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                // The method is invoked statically, with a null receiver.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Callers see the underlying exception instead of the reflection wrapper. A
                // failure with no cause, such as a failed lookup, is rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}
