package app

/** Told about every change of the remote rollout state. */
interface RolloutStateObserver {
    fun onRolloutStateChanged(update: RolloutStateUpdate)
}
