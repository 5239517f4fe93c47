package o

class ViewModelStoreLambda(private val owner: StepDataRepository) {

    suspend operator fun invoke(
        firstStep: StepResult<StepData>,
        secondStep: StepResult<StepData>
    ): StepResult<StepDataPair> {

        return if (StepDataRepository.isComplete(owner, firstStep)) {

            if (StepDataRepository.isComplete(owner, secondStep)) {
                val firstData = firstStep.data()!!
                val secondData = secondStep.data()!!

                StepResults.of(
                    StepDataPair(firstData, secondData),
                    StepStatus.COMPUTED,
                    null,
                    null,
                    null,
                    14
                )
            } else {
                StepDataRepository.toPairResult(owner, secondStep)
            }

        } else {
            StepDataRepository.toPairResult(owner, firstStep)
        }
    }
}
