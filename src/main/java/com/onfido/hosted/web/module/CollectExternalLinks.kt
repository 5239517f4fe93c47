package com.onfido.hosted.web.module

import com.onfido.hosted.web.module.utils.collectNonNull

/** Opens every non-null external navigation link emitted by [viewModel] in a new tab. */
internal suspend fun HostedWebModuleFragment.collectExternalLinks() {
    // Each non-null link emitted opens its own new tab; nulls are dropped.
    viewModel.externalLinkResult.collectNonNull {
        openNewTab(it)
    }
}
