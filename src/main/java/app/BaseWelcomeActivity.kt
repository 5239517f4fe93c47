/*
 * An abstract welcome screen that subclasses fill with texts and a list of info cards. initUi
 * receives the layout binding, attaches a lazily built pager adapter and its tab indicator, pushes
 * the subclass's texts and flags into the binding, and hands the cards to the adapter.
 * updateFirstPageItems and getToolbar later read the same binding through viewBinding, so they
 * need it to be set.
 */
package app

import common.BaseViewModel
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.pay.R

/**
 * Subclasses supply the abstract values below; initUi reads them, so they must be ready when it
 * runs.
 */
abstract class BaseWelcomeActivity<VD, VM : BaseViewModel<VD>> : MvvmActivity<activity_welcome, VD, VM>() {
    abstract val primaryDescription: String
    abstract val pageTitle: String
    abstract val brandText: String
    abstract val showLogoBackground: Boolean
    abstract val welcomeInfoList: List<WelcomeInfo>

    /**
     * Created on first use; initUi and the pager then share this single instance for the
     * activity's life.
     */
    private val adapter by lazy {
        WelcomeInfoPagerAdapter()
    }

    override val layoutId: Int = R.layout.activity_welcome

    /**
     * Copies a string-array resource into a mutable list, for example to pass to
     * updateFirstPageItems; an unknown resource id makes getStringArray throw.
     */
    fun getStringList(stringValue: Int): MutableList<String> {
        val arrayList = resources.getStringArray(stringValue).toMutableList()
        return arrayList
    }

    override fun initUi(binding: activity_welcome) {
        super.initUi(binding)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        // The true flag lets the tabs refresh when the adapter's data changes, which matters
        // because the items are only set at the end of initUi.
        binding.tabLayout.setupWithViewPager(viewPager, true)
        viewPager.setOffsetPadding(R.dimen.card_welcome_info_card_large_margin, R.dimen.card_welcome_info_card_margin)
        binding.setLogoBackgroundColor(showLogoBackground)
        binding.setBrandText(brandText)
        binding.setTitle(pageTitle)
        binding.setPrimaryDescription(primaryDescription)
        // Items go in last, after the pager and tabs are wired, so the tabs follow the new page
        // count.
        adapter.setItems(welcomeInfoList)
    }

    // Passes the items to the first page of the pager, if that page is a card view
    protected fun updateFirstPageItems(items: MutableList<String>) {
        // The cast throws if viewBinding is not an activity_welcome binding.
        val viewPager = (viewBinding as activity_welcome).viewPager
        // If the first page does not exist yet or is not a WelcomeCardView, the safe cast gives
        // null and nothing is updated.
        val pageView = ViewGroupUtils.childAt(viewPager, 0) as? WelcomeCardView
        pageView?.setTextItems(0, items)

    }

    /**
     * Uses the same binding as initUi, so it works only once viewBinding is set.
     */
    override fun getToolbar(): Toolbar {
        return (viewBinding as activity_welcome).toolbar
    }

    override fun setupToolbar(actionBar: ActionBar) {
        // Shows the up arrow in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.ActivityViewModelLazyKt(false)
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

}
