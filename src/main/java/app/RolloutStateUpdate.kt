package app

/** One change of the remote rollout state: the rollouts that are active now. */
class RolloutStateUpdate(private val rollouts: Set<RemoteRollout>) {
    fun getRollouts(): Set<RemoteRollout> = rollouts
}
