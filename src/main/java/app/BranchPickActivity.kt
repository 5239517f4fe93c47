/*
 * Provides a branch-picking screen on top of BasePickActivity, supplying its title, empty-state
 * and description texts from string resources. When its view model is attached, it clears both the
 * address-selected and branch-selected flags on the model returned by screenViewModel(). The
 * lifecycle overrides only delegate to the superclass.
 */
package app

import android.content.Context
import android.os.Bundle
import ro.fenbeto.pay.R

class BranchPickActivity :
    BasePickActivity() {
    override fun addressPickTitle() = getString(R.string.credit_card_address_pick_title)
    override fun emptyText() = getString(R.string.empty)
    override fun branchDescription() = getString(R.string.credit_card_pick_branch_description)
    override fun attachViewModel(viewModel: BranchPickViewModel) {
        super.attachViewModel(viewModel)
        // The model is fetched again after super.attachViewModel and cast, so the flags are reset
        // on whatever the base class now holds.
        val branchViewModel = screenViewModel() as BranchPickViewModel
        branchViewModel.setAddressSelected(false)
        branchViewModel.setBranchSelected(false)
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
