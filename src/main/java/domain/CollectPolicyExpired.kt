/*
 * Hands each showPolicyExpired value to the fragment's reset while collection runs.
 */
package domain

import app.pago.rca.ui.summary.RcaSummaryViewModel

public suspend fun collectPolicyExpired(viewModel: RcaSummaryViewModel, code: RcaSummaryFragment) {
    viewModel.showPolicyExpired.collectLatest {
        code.reset(it)
    }
}
