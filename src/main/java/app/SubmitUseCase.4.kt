package app

class SubmitUseCase @Injected
constructor(private val crl: SubmitRepository) :
    UseCase<SubmitParams, SubmitResult>() {

    override fun build(): AsyncResult<SubmitResult> {
        val param = value()
        val headerExtra = ViewUtil.ISSUE.code()
        val coverImage = param.coverImage()
        val groupId = param.groupId()
        var buildingNameKanji: String? = null
        (param.details() as? LabeledDetails)?.let {
            buildingNameKanji = it.label().text()
        }
        val location = (param.details() as? LocatedDetails)?.let { LocationMapper.toLocation(it) }
        val autoApplyExtra = param.autoApply()

        // The fourth request field is left at its default value
        return this.crl.submit(
            SubmitRequest(
                coverImage,
                headerExtra,
                buildingNameKanji,
                groupId = groupId,
                location = location,
                autoApplyExtra = autoApplyExtra
            )
        )
            .map { SubmitResultMapper.toResult(it) }
    }
}
