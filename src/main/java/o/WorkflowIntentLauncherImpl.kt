package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class WorkflowIntentLauncherImpl @Injected constructor(private val digest: HarakaDigest256) :
    StepValueProvider<Boolean>() {
    protected override fun convert(value: Boolean): Boolean {
        return value
    }

    protected override fun write(): Boolean {
        return false
    }

    // Emits a single step telling whether the app PIN mode is active.
    override fun observe(): Flow<StepResult<Boolean>> {
        val isAppPin = this.digest.getSupportActionBar() == VisaCaptureBuilder.APP_PIN
        return StepFlows.read(StepResult(isAppPin))
    }
}
