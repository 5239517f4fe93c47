package o

import shared.BaseUseCase

/**
 * Loads the data for the params' label, or the default data when there is no label,
 * and maps the result to `true`.
 */
class LoadLabelUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val util: DataSource
) : BaseUseCase<LabelParams, Boolean>() {

    override fun buildFlow(): Outcome<Boolean> {
        val iconCacheKey = module().label()
        val key = iconCacheKey?.let { SourceKey(it) }
        return (if (key == null) util.loadDefault() else util.loadByKey(key)).map { true }
    }
}
