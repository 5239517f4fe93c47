package core

class SubmitUseCase @Injectable constructor(private val header: SubmitRepository) : UseCase<RequestParams, Boolean>() {
    override fun buildOperation(): Operation<Boolean> {
        val params = params()
        return this.header.read(SubmitRequest(
                RequestParams.access(arrayOf<Any>(params), 513267946, -513267945, System.identityHashCode(params)) as String, params.name, params.code, params.label, params.read, params.count, params.source, params.value, RequestParams.access(arrayOf<Any>(params), 1914276757, -1914276757, System.identityHashCode(params)) as String, params.accepted)).map { it: SubmitResponse -> true }
    }
}
