/*
 * Submits a form: maps the payload, reads from FormRepository with the key, and returns true on
 * success.
 */
package app

class SubmitFormUseCase @Injectable constructor(
    private val reader: FormRepository
) : UseCase<SubmitFormParams, Boolean>() {

    override fun execute(): Operation<Boolean> {
        val stub = params().key()
        val id = PayloadMapper.map(
            params().payload()
        )
        return reader.read(stub, id).map { true }
    }
}
