/*
 * Toggles two groups of views on each company-type emission. For true it hides the company-type
 * container and the card views and shows the info views. For false or null it does the reverse, so
 * the two groups are never shown together after any emission.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CompanyTypeFlowCollector(private val fragment: BoundOfferFragment) : FlowCollector<Boolean?> {
    // Switches which group of views is shown; a null value counts as not a company.
    override suspend fun emit(value: Boolean?) {
        val isCompany = value == true
        if (isCompany) {
            var binding = BoundOfferFragment.bindingOf(fragment)
            val companyTypeContainer = binding.companyTypeContainer
            val view = companyTypeContainer
            // 0x8 is View.GONE, so hidden views give up their layout space, while 0x0 is
            // View.VISIBLE.
            view.visibility = 0x8
            val cardViews = BoundOfferFragment.cardViews(fragment)
            for (child in cardViews) {
                val v = child
                v.visibility = 0x8
            }
            val infoViews = BoundOfferFragment.infoViews(fragment)
            for (element in infoViews) {
                val asView = element
                asView.visibility = 0x0
            }
        } else {
            // This mirrors the branch above, so every emission leaves each group either fully
            // shown or fully hidden.
            var binding2 = BoundOfferFragment.bindingOf(fragment)
            val companyTypeContainer2 = binding2.companyTypeContainer
            val view2 = companyTypeContainer2
            view2.visibility = 0x0
            val infoViews2 = BoundOfferFragment.infoViews(fragment)
            for (child in infoViews2) {
                val v2 = child
                v2.visibility = 0x8
            }
            val cardViews2 = BoundOfferFragment.cardViews(fragment)
            for (element in cardViews2) {
                val asView2 = element
                asView2.visibility = 0x0
            }
        }
    }
}
