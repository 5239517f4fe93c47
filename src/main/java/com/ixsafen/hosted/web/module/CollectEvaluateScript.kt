package com.ixsafen.hosted.web.module

import com.ixsafen.hosted.web.module.model.HostedWebModuleScriptState
import com.ixsafen.hosted.web.module.utils.collectNonNull

/**
 * Runs the bootstrap script only for SHOULD_EVALUATE; nulls and any other state are ignored.
 */
internal suspend fun HostedWebModuleFragment.collectEvaluateScript() {
    viewModel.shouldEvaluateScript.collectNonNull { scriptState ->
        if (scriptState == HostedWebModuleScriptState.SHOULD_EVALUATE) {
            evaluateBootstrapScript()
        }
    }
}
