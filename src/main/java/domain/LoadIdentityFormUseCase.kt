/*
 * Builds an identity form's starting state by looking up a person by the CNP in the parameters.
 * When both lookup values are present, it returns two unvalidated fields plus the parameters'
 * residence and image hash. If either value is missing, the fields and residence are left empty
 * but the image hash is kept.
 */
package domain

class LoadIdentityFormUseCase @InjectConstructor constructor(
    private val repository: PersonRepository
) : ParamUseCase<IdentityArgs, IdentityFormState>() {

    /**
     * The CNP is read when the operation is built, while the mapping lambda reads params() again
     * each time a result arrives.
     */
    override fun buildOperation() = repository.findByCnp(params().details().cnp)
        .map { result ->
            // Falls back to empty fields when the lookup lacks either value
            Nullables.letBoth(result.firstValue(), result.secondValue()) { first: String, second: String ->
                IdentityFormState(
                    FieldValue(first),
                    FieldValidation(false),
                    FieldValue(second),
                    FieldValidation(false),
                    params().details().residence,
                    params().details().imageHash
                )
            } ?: IdentityFormState(
                FieldValue(""),
                FieldValidation(false),
                FieldValue(""),
                FieldValidation(false),
                "",
                params().details().imageHash
            )
        }
}
