package sdk

class LoadStepsUseCase @InjectConstructor constructor(private val creator: StepsRepository) : TaskUseCase<LoadStepsParams, Boolean>() {

    // Any loaded steps response is reported as true.
    override fun build(): Task<Boolean> = creator.loadSteps(StepsRequest(params().value())).map {
        true
    }
}
