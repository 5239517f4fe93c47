/*
 * Turns each rollout in a state update into a RolloutRecord, sends the whole list to the writer in
 * one update call, and then logs the change.
 */
package app

class RolloutStateListener(private val stateWriter: RolloutStateWriter) : RolloutStateObserver {

    override fun onRolloutStateChanged(update: RolloutStateUpdate) {
        val rollouts: Set<RemoteRollout> = update.getRollouts()
        val records = rollouts.map {
            RolloutRecord.create(it.rolloutId(), it.key(), it.value(), it.version(), it.variant())
        }
        stateWriter.update(records)
        SdkLogger.getInstance().log("Updated Crashlytics Rollout State")
    }
}
