package o

object GmsVersionCheck : (CaptureResult) -> Unit {

    override fun invoke(result: CaptureResult) {
        onResult(result)
    }

    fun onResult(result: CaptureResult) {
    }
}
