package app

import o.CapturePresenterstartLivenessProcessing2

class UpdateUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val util: ApiRepository) : UseCase<UpdateParams, Boolean>() {
    override fun buildOperation(): Operation<Boolean> = util.update(params().id(), UpdateBody(params().value())).map { _ ->
        true
    }
}
