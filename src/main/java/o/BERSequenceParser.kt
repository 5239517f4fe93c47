/*
 * Exposes a Boolean stream that emits true for each FlowSteps value from the injected creator.
 * setWrite can swap the creator, and later stream() calls use the new one.
 */
package o

class BERSequenceParser @Injected constructor(private var write: HostedWebModuleModuleInfoCreator) : StreamProvider<Boolean>() {

    override fun stream(): ValueStream<Boolean> {
        return write.observeSteps().map(StepsToTrue)
    }

    @Injected
    fun setWrite(write: HostedWebModuleModuleInfoCreator) {
        this.write = write
    }

    internal object StepsToTrue : Function1<FlowSteps, Boolean> {
        /**
         * Ignores the steps value, so every emission becomes true.
         */
        fun read(steps: FlowSteps): Boolean {
            return true
        }

        override fun invoke(p1: FlowSteps): Boolean {
            return read(p1)
        }
    }
}
