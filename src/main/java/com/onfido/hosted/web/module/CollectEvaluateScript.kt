/*
 * Evaluates the fragment's bootstrap script each time the view model's script-state flow yields
 * SHOULD_EVALUATE; any other state does nothing.
 */
package com.onfido.hosted.web.module

import com.onfido.hosted.web.module.model.HostedWebModuleScriptState
import com.onfido.hosted.web.module.utils.collectNonNull

internal suspend fun HostedWebModuleFragment.collectEvaluateScript() {
    viewModel.shouldEvaluateScript.collectNonNull { scriptState ->
        if (scriptState == HostedWebModuleScriptState.SHOULD_EVALUATE) {
            evaluateBootstrapScript()
        }
    }
}
