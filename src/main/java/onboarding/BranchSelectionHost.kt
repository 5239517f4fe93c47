package onboarding

/**
 * What the actions of the branch selection screen read: the sink that takes its events and the
 * events of its primary, secondary and tertiary buttons.
 */
internal class BranchSelectionHost(
    private val sink: (BranchScreenEvent) -> Unit,
    private val primary: BranchScreenEvent,
    private val secondary: BranchScreenEvent,
    private val tertiary: BranchScreenEvent,
) {
    fun eventSink(): (BranchScreenEvent) -> Unit = sink

    companion object {
        @JvmStatic
        fun primaryEvent(host: BranchSelectionHost): BranchScreenEvent = host.primary

        @JvmStatic
        fun secondaryEvent(host: BranchSelectionHost): BranchScreenEvent = host.secondary

        @JvmStatic
        fun tertiaryEvent(host: BranchSelectionHost): BranchScreenEvent = host.tertiary

        /** The member read is named only by these keys, whose table is not in the tree: the call route throws. */
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
            CallDispatcher.dispatch(args, key, offset, salt)
    }
}
