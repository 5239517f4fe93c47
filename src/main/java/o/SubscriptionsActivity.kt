/*
 * Provides an abstract details screen whose header and paged detail cards are filled from subclass
 * hooks. onBind casts the binding to BtPayKidsViewModel and calls bind. bind runs the base binding
 * first, then sets the details flag, the title, the header texts and a pager whose adapter
 * receives detailItems. The lifecycle overrides only forward to the superclass.
 */
package o

import ro.fenbeto.enrollment.viewmodel.tabs.BtPayKidsViewModel
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R

public abstract class SubscriptionsActivity<VD, VM : MvvmViewModel<VD>> : MvvmActivity<VD, VM>() {

    private val layoutId: Int = R.layout.activity_credit_card_details

    override fun getToolbar(): Toolbar? = toolbar

    private var toolbar: Toolbar? = null

    override fun getLayoutId(): Int = layoutId

    abstract fun showDetails(): Boolean

    abstract fun screenTitle(): String

    abstract fun headerIconRes(): Int

    abstract fun headerTitle(): String

    abstract fun headerSubtitle(): String

    abstract fun detailItems(): List<CardDetailsItem>

    override fun onBind(work: ActivityBinding) {
        bind(work as BtPayKidsViewModel)
    }

    fun bind(module: BtPayKidsViewModel) {
        super.onBind(module)
        module.setShowDetails(showDetails())
        module.setTitle(screenTitle())
        module.header.run {
            iconView.setImageResource(headerIconRes())
            titleView.text = headerTitle()
            subtitleView.text = headerSubtitle()
        }
        module.pager.run {
            // The limit is one less than the item count so that every other page is kept alive;
            // with 4 items the limit is 3, and with a single item it is 0. detailItems is called
            // again for the adapter, so it should return the same list on both calls.
            offscreenPageLimit = detailItems().size - 1
            // Links the tab strip to this pager so that the tabs follow its pages.
            module.tabs.setupWithViewPager(this)
            setOffsetPadding(
                R.dimen.credit_card_details_info_card_large_margin,
                R.dimen.credit_card_details_info_card_margin
            )
            adapter = SubscriptionsDetailsAdapter().apply { setItems(detailItems()) }
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
