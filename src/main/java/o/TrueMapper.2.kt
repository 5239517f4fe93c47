package o

internal object TrueMapper : Function1<VideoSubmitResult, Boolean> {

    override fun invoke(model: VideoSubmitResult): Boolean {
        return true
    }
}
