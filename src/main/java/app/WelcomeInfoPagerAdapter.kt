/*
 * Builds one WelcomeInfoView per page from the item at that position and adds it to the container.
 * The same view is returned as the page key and later removed.
 */
package app

import android.view.View
import android.view.ViewGroup
import ro.fenbeto.commons.ui.model.WelcomeInfo

class WelcomeInfoPagerAdapter : BasePagerAdapter<WelcomeInfo>() {
    
    override fun createPage(container: ViewGroup, position: Int): Any {
        // The base implementation still runs before the page view is built.
        super.createPage(container, position)
        val context = container.context
        val welcomeInfoView = WelcomeInfoView(context)
        welcomeInfoView.setData(items()[position])
        container.addView(welcomeInfoView)
        return welcomeInfoView
    }
    
    override fun destroyPage(container: ViewGroup, position: Int, `object`: Any) {
        // The object here is the WelcomeInfoView returned by createPage, so the cast to View holds
        // for pages this adapter created.
        container.removeView(`object` as View?)
    }
}
