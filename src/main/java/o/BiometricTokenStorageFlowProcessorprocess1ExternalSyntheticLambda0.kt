/*
 * Supplies an action that, when run, marks the process result as ready and yields true.
 */
package o

class BiometricTokenStorageFlowProcessorprocess1ExternalSyntheticLambda0 @ProvidedConstructor constructor(private final val flags: ProcessFlags) : ActionSource<Boolean>() {

    override fun createAction(): DeferredAction<Boolean> = DeferredAction.of { flags.setResultReady(true); true }

}
