@file:JvmName("StepStateMapper")

package core

// Falls back to ELIGIBILITY_STEP when no step name is given
fun toStepState(classificationResult: StepResponse): StepState =
    StepState(
        classificationResult.epoch(),
        classificationResult.stepName()
            ?.takeIf { it.isNotEmpty() }
            ?.let { FlowStep.valueOf(it) }
            ?: FlowStep.ELIGIBILITY_STEP
    )
