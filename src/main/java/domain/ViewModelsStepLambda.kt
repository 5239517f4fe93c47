/*
 * Routes each step Resource to the target TaskLiveData. Success or empty steps are turned into
 * another TaskLiveData, which LiveDataLinks.connect attaches to the target, while other states set
 * the target to the step without its data.
 */
package domain

import kotlin.jvm.internal.Lambda

internal class ViewModelsStepLambda<R>(
    private val video: TaskLiveData<R>,
    private val transform: (Any) -> TaskLiveData<*>
) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {

    override fun invoke(p1: Resource<*>) {
        handle(p1)
    }

    fun handle(step: Resource<*>) {
        when {
            ResourceStates.isSuccess(step) ->
                LiveDataLinks.connect(video, transform(step.getData()!!))

            ResourceStates.isEmpty(step) ->
                LiveDataLinks.connect(
                    video, transform(EmptyValue()),
                )

            else -> {
                video.setValue(ResourceStates.withoutData(step))
            }
        }
    }
}
