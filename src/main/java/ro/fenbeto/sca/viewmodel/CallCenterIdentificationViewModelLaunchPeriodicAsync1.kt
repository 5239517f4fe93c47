package ro.fenbeto.sca.viewmodel

import kotlinx.coroutines.CoroutineScope
import common.DelayUtils
import common.ScopeStatus

/** Waits [repeatMillis] and then runs [action], for as long as [scope] is active. */
internal suspend fun runPeriodically(scope: CoroutineScope, repeatMillis: Long, action: () -> Unit) {
  while (ScopeStatus.isActive(scope)) {
        DelayUtils.delay(repeatMillis)
        action()
    }
}
