package o

/**
 * This provider takes [RequestInfo] and redirects them to [ResultBundle].
 */
internal class DocumentSelectionMapper @CapturePresenterstartLivenessProcessing2 constructor(
        private val owner: SourceHolder,
        private val resultActivity: Any
) : ResultProvider<ResultBundle>() {

    /**
     * Each item from the owner's source becomes one bundle. Only INACTIVE_PHONE_NUMBER gets an
     * error format; other statuses carry the extra object instead.
     */
    override fun createSource(): Source<ResultBundle> = owner.source().map {
        if (it.status() == ResultStatus.INACTIVE_PHONE_NUMBER) {
            DocSide.Default.read().prepare()
            ResultBundle(
                    status = it.status(),
                    errorFormat = try {
                        // A result that is not a String throws ClassCastException, which has no
                        // cause and is rethrown as is.
                        resultActivity.javaClass.getMethod("addMenuProvider").invoke(resultActivity) as String?
                    } catch (e: Throwable) {
                        // Rethrow the exception raised by the invoked method itself, if there is one
                        throw e.cause ?: e
                    },
                    base64Data = it.details()
            )
        } else {
            // This branch leaves errorFormat unset.
            ResultBundle(
                    status = it.status(),
                    base64Data = it.details(),
                    uploadResultObject = it.extra()
            )
        }
    }
}
