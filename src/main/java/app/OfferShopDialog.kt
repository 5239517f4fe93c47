/*
 * Builds a dialog that shows a given list of shop offers, with its title taken from a text fetched
 * by reflection. Construction runs in a fixed order: the binding is inflated, the title is
 * resolved, the list is filled, and then the view and a close button are attached. The supplied
 * listener is handed to the adapter.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.commons.model.OfferShopModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class OfferShopDialog(
    context: Context,
    private val offers: List<OfferShopModel>,
    private val engine: OfferShopListener
) : BaseDialog(context) {

    private lateinit var adapter: OfferShopAdapter

    /**
     * Inflated without a parent when the object is created, before init runs, because init needs
     * binding.root and binding.list.
     */
    private var binding = getWorkInfoByIdLiveData.adA_(
        LayoutInflater.from(context),
        R.layout.dialog_offer_shop_location,
        null
    ) as DialogOfferShopLocationBinding

    init {
        // Filter text for the title, fetched by reflection
        val holder = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        val title: Any? = try {
            // Each Method is cached in ReflectionCache.methods under a fixed key, so getMethod
            // runs only while that key is missing.
            var instanceGetter = ReflectionCache.methods[1846808193]
            if (instanceGetter == null) {
                instanceGetter = (ReflectionCache.resolveClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ReflectionCache.methods[1846808193] = instanceGetter
            }
            val instance = (instanceGetter as Method).invoke(holder)
            var textGetter = ReflectionCache.methods[-1988034563]
            if (textGetter == null) {
                textGetter = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("handleOnBackProgressed")
                ReflectionCache.methods[-1988034563] = textGetter
            }
            (textGetter as Method).invoke(instance)
        } catch (e: Throwable) {
            // A reflective invoke wraps errors from the called method, so the cause is rethrown;
            // if there is none, the throwable itself is rethrown.
            throw e.cause ?: e
        }

        // A non-empty text such as "Cluj" is put into the filter title format; an empty text falls
        // back to the plain title.
        if ((title as CharSequence).isNotEmpty()) {
            setTitle(
                title = String.format(
                    context.getString(R.string.offers_shop_dialog_filter_title),
                    title
                )
            )
        } else {
            setTitle(titleRes = R.string.offers_shop_dialog_title)
        }


        setUpList()

        setView(binding.root, scrollable = false)

        setPositiveButton(R.string.offers_shop_dialog_close_button)
    }


    private fun setUpList() {
        adapter = OfferShopAdapter(engine)

        with(binding.list) {
            layoutManager = LinearLayoutManager(dialogContext())
            adapter = this@OfferShopDialog.adapter

            setEmptyView(binding.emptyView)

            // The drawable is applied only when the lookup returns non-null; otherwise the
            // decoration is added without it.
            addItemDecoration(getRecentlyCompletedWork(dialogContext(), 1).apply {
                getForegroundInfosuspendImpl.Rk_(dialogContext(), R.drawable.preference_list_divider_material)?.let {
                    aoH_(it)
                }
            })
        }

        // A mutable copy is passed, so changes made by the adapter never reach the constructor's
        // list.
        adapter.setItems(offers.toMutableList(), true)
    }
}
