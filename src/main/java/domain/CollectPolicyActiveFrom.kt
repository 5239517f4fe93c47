/*
 * Passes each showPolicyActiveFrom pair to the fragment's add as two separate arguments.
 */
package domain

import app.pago.rca.ui.summary.RcaSummaryViewModel

public suspend fun collectPolicyActiveFrom(viewModel: RcaSummaryViewModel, code: RcaSummaryFragment) {
    viewModel.showPolicyActiveFrom.collectLatest {
        code.add(it.first, it.second)
    }
}
