package com.onfido.hosted.web.module

import com.onfido.hosted.web.module.utils.collectNonNull

/** Submits every non-null result emitted by [viewModel]. */
internal suspend fun HostedWebModuleFragment.collectSubmitResults() {
    // Each non-null emission leads to its own submitResult call; null values are dropped.
    viewModel.result.collectNonNull {
        submitResult(result = it)
    }
}
