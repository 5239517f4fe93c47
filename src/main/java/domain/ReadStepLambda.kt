/*
 * Maps each incoming step Resource into the target TaskLiveData. A success step's data, or a fresh
 * EmptyValue for an empty step, goes through transform and is rewrapped with the step's extras.
 * Any other state is forwarded without its data.
 */
package domain

import kotlin.jvm.internal.Lambda

internal class ReadStepLambda<R>(
    private val video: TaskLiveData<R>,
    private val transform: (Any) -> Any?
) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {

    override fun invoke(p1: Resource<*>) {
        read(p1)
    }

    fun read(step: Resource<*>) {
        when {
            // Success steps must carry non-null data, because getData()!! throws otherwise.
            ResourceStates.isSuccess(step) -> {
                video.setValue(
                    ResourceStates.create(
                        transform(step.getData()!!),
                        step.getExtras(), null, null, null, 14
                    )
                )
            }

            ResourceStates.isEmpty(step) ->
                video.setValue(
                    ResourceStates.create(
                        transform(EmptyValue()),
                        step.getExtras(), null, null, null, 14
                    )
                )

            else -> {
                video.setValue(ResourceStates.withoutData(step))
            }
        }
    }
}
