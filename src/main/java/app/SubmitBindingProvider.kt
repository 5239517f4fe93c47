/*
 * Reads its SubmitParams, builds a SubmitRequest from them and submits it through the injected
 * SubmitRepository under the params' id. The repository's result stream is then mapped to true.
 * Params must be set before buildResult runs, because requireParams supplies them.
 */
package app

class SubmitBindingProvider @InjectConstructor constructor(private val header: SubmitRepository) :
    ParamUseCase<SubmitParams, Boolean>() {

    override fun buildResult(): ResultStream<Boolean> {
        val alert = requireParams()

        // map discards whatever the repository emits, so each emission becomes true.
        return header.submit(
            alert.id(),
            SubmitRequest(
                alert.title(),
                alert.subtitle(),
                // Value resolved through the params class's static dispatcher
                SubmitParams.dispatch(
                    arrayOf<Any>(alert),
                    -92462075,
                    92462076,
                    System.identityHashCode(alert)
                ) as String,
                alert.description(),
                alert.isRequired(),
                alert.position(),
                alert.category(),
                alert.comment(),
                SubmitParams.dispatch(
                    arrayOf<Any>(alert),
                    1886950765,
                    -1886950765,
                    System.identityHashCode(alert)
                ) as String,
                alert.isConfirmed()
            )
        ).map { true }
    }

}
