/*
 * Passes each showPolicyActiveUntil value unchanged to the fragment's add while collection runs.
 */
package domain

import app.pago.rca.ui.summary.RcaSummaryViewModel

public suspend fun collectPolicyActiveUntil(viewModel: RcaSummaryViewModel, code: RcaSummaryFragment) {
    viewModel.showPolicyActiveUntil.collectLatest {
        code.add(it)
    }
}
