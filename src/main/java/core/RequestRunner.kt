package core

/** Runs the app's service requests. The services they go to are not part of this tree: each run reports that. */
class RequestRunner private constructor() {

    fun execute(request: ServiceRequest, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        onError(UnsupportedOperationException("the service " + request.name + " is not part of this tree"))
    }

    companion object {
        private val runner = RequestRunner()

        @JvmStatic
        fun getInstance(): RequestRunner = runner
    }
}
