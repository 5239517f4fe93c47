/*
 * Builds one pager page per (PagoItemType, item) pair: provider cards, a summary with a pay
 * button, or an add-provider tile. Each page's view is added to the container as it is created and
 * removed again in removePage. Click callbacks and the hideAccount flag are held in fields that
 * the owner sets through the setters. Callbacks are read when a click happens, so they can be set
 * at any time. hideAccount is read while a page is built, so it affects only pages created after
 * it is set.
 */
package o

import domain.CallDispatcher
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.feature_pago.model.PagoProviderModel

class PagoProvidersAdapter : BasePagerAdapter<Pair<PagoItemType, PagoPagerItem?>>() {
    /**
     * Null until a setter is called; every invoke uses ?., so a click with no callback set does
     * nothing.
     */
    private var onDeleteClick: ((PagoProviderModel) -> Unit)? = null
    private var onAccountClick: ((PagoProviderModel) -> Unit)? = null
    private var onPayClick: (() -> Unit)? = null
    private var onCardClick: ((PagoProviderModel) -> Unit)? = null
    private var onAddProviderClick: (() -> Unit)? = null

    private var hideAccount: Boolean = false

    override fun createPage(container: ViewGroup, position: Int): Any {
        // The when below is an expression over the enum, so each branch must end in the view that
        // gets added to the container.
        val itemType = itemList()[position].first

        val view = when (itemType) {
            PagoItemType.TYPE_PROVIDER -> {
                val item = itemList()[position].second
                // Precondition: provider entries must carry a PagoProviderModel; a null or other
                // second value makes this cast throw.
                val providerModel = item as PagoProviderModel
                val view = PagoProviderView(
                    container.context,
                    providerModel,
                    accountLabel(
                        providerModel
                    )
                )
                if (hideAccount) {
                    view.setBottomButtonAppearance(ro.fenbeto.pay.R.style.F12B, true)
                }
                // apply returns the view itself, so the branch still yields the view after the
                // listeners are attached.
                view.apply {
                    setOnAccountClickListener {
                        onAccountClick?.invoke(providerModel)
                    }
                    setOnCardClickedListener {
                        onCardClick?.invoke(providerModel)
                    }
                    setOnDeleteClickListener {
                        // Passes on the model that the view reports, not the providerModel
                        // captured above.
                        onDeleteClick?.invoke(it)
                    }
                }
            }

            PagoItemType.TYPE_SUMMARY -> {
                val item = itemList()[position].second
                val summaryModel = item as PagoSummaryModel
                val view = PagoSummaryView(container.context, summaryModel)
                view.apply {
                    setPayBtnClickListener {
                        onPayClick?.invoke()
                    }
                }
            }

            PagoItemType.TYPE_ADD_PROVIDER -> {
                val view = PagoAddProviderView(container.context)
                val onClick: () -> Unit = {
                    onAddProviderClick?.invoke()
                }
                // Hands the view and the click lambda to CallDispatcher.dispatch, along with fixed
                // integers and the current time truncated to Int.
                CallDispatcher.dispatch(
                    arrayOf<Any>(view, onClick),
                    -1391037541,
                    1391037541,
                    System.currentTimeMillis().toInt(),
                )
                view
            }
        }
        container.addView(view)
        return super.createPage(view, position)
    }

    override fun removePage(
        container: ViewGroup,
        position: Int,
        view: Any,
    ) {
        // Assumes the object returned by createPage for this position is a View; anything else
        // makes this cast throw.
        val currentView = view as View
        container.removeView(currentView)
    }

    private fun accountLabel(model: PagoProviderModel): String {
        // Branch order matters: a scan-only provider that is also DISCONNECTED gets the scan
        // label, or "" when hideAccount is true, and never the connect prompt.
        return when {
            model.providerEntityModel.onlyScanned || model.accountType == PagoAccountType.SCAN -> {
                if (hideAccount) {
                    ""
                } else {
                    ResourceStrings.getString(ro.fenbeto.pay.R.string.pago_connection_only_scan)
                }
            }

            model.providerState == PagoProviderState.DISCONNECTED ||
                model.providerState == PagoProviderState.NOT_CONNECTED ||
                model.providerState == PagoProviderState.UNAVAILABLE ->
                {
                    ResourceStrings.getString(
                        ro.fenbeto.pay.R.string
                            .pago_connect_account,
                    )
                }

            else -> model.username
        }
    }

    fun setOnPayClick(function: () -> Unit) {
        this.onPayClick = function
    }

    fun setOnCardClick(function: (PagoProviderModel) -> Unit) {
        this.onCardClick = function
    }

    fun setOnAccountClick(function: (PagoProviderModel) -> Unit) {
        this.onAccountClick = function
    }

    fun setOnDeleteClick(function: (PagoProviderModel) -> Unit) {
        this.onDeleteClick = function
    }

    fun setOnAddProviderClick(function: () -> Unit) {
        this.onAddProviderClick = function
    }

    fun setHideAccount(hide: Boolean) {
        this.hideAccount = hide
    }
}
