package o

private var pos = 0

private var seed = 1

// Runs the owner's pending task once while the flag is set, then clears the flag.
internal suspend fun policySuspendLambda(owner: PendingTask, flag: StateHolder<Boolean>) {
    if (PolicyScreen.isPending(flag)) {
        val i = seed + 39
        pos = i % 128
        owner.execute()
        // Cleared only after execute returns, so if it throws, the flag stays set.
        PolicyScreen.setPending(flag, false)
        val i2 = seed + 77
        pos = i2 % 128
    }
}
