/*
 * Builds one page view per entry in pages, choosing StandardView, PremiumView or UnlimitedView
 * from the entry's PageType and binding the paired content to it. Each new view is handed to
 * MethodDispatcher.dispatch together with a lambda that passes that page's content to whichever
 * change listener the setters registered. Views are added to the container when created and
 * removed in destroyItem.
 */
package ui

import android.view.View
import android.view.ViewGroup

class SubscriptionPagerAdapter : PageAdapter<Pair<PageType, PageContent>>() {
    /**
     * Each listener stays null until its setter is called; the lambdas use ?.invoke, so a change
     * on a page with no listener is dropped.
     */
    private var onStandardChanged: ((StandardContent) -> Unit)? = null
    private var onPremiumChanged: ((PremiumContent) -> Unit)? = null
    private var onUnlimitedChanged: ((UnlimitedContent) -> Unit)? = null

    override fun instantiateItem(group: ViewGroup, position: Int): Any? {
        val pageType = pages[position].first
        val view: Any? = when (pageType) {
            PageType.TYPE_STANDARD -> {
                // Hands the page view and its callback to the dispatcher
                StandardView(group.context).also { MethodDispatcher.dispatch(arrayOf<Any>(it, {
                    // The lambda reads pages[position] each time it runs, not when the view is
                    // created.
                    onStandardChanged?.invoke(pages[position].second as StandardContent) }), -1391037541, 1391037541, System.currentTimeMillis().toInt()) }.let {
                    // The content is cast to the view's own type, so an entry whose content does
                    // not match its PageType throws ClassCastException here.
                    it.setSubscriptionModel(pages[position].second as StandardContent)
                    group.addView(it)
                    // destroyItem casts the item back to View, so whatever super.instantiateItem
                    // returns here must be the view itself.
                    super.instantiateItem(it, position)
                }
            }
            PageType.TYPE_PREMIUM -> {
                PremiumView(group.context).also { MethodDispatcher.dispatch(arrayOf<Any>(it, {
                    onPremiumChanged?.invoke(pages[position].second as PremiumContent) }), -1391037541, 1391037541, System.currentTimeMillis().toInt()) }.let {
                    it.setSubscriptionModel(pages[position].second as PremiumContent)
                    group.addView(it)
                    super.instantiateItem(it, position)
                }
            }
            PageType.TYPE_UNLIMITED -> {
                UnlimitedView(group.context).also { MethodDispatcher.dispatch(arrayOf<Any>(it, {
                    onUnlimitedChanged?.invoke(pages[position].second as UnlimitedContent) }), -1391037541, 1391037541, System.currentTimeMillis().toInt()) }.let {
                    it.setSubscriptionModel(pages[position].second as UnlimitedContent)
                    group.addView(it)
                    super.instantiateItem(it, position)
                }
            }
        }
        return view
    }

    override fun destroyItem(group: ViewGroup, i: Int, obj: Any) {
        group.removeView(obj as View)
    }

    fun setOnUnlimitedChanged(listener: (UnlimitedContent) -> Unit) {
        onUnlimitedChanged = listener
    }

    fun setOnStandardChanged(listener: (StandardContent) -> Unit) {
        onStandardChanged = listener
    }

    fun setOnPremiumChanged(listener: (PremiumContent) -> Unit) {
        onPremiumChanged = listener
    }
}
