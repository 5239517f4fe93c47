/*
 * Loads the binding's first key from the repository and yields its value, or an empty string when
 * it is null.
 */
package o

import javax.inject.Inject

class SuccessFlowKeyModule @Inject constructor(
    private val repository: Repository
): BaseBinding<InfoStepBindsModule, String>() {
    override fun create(): Outcome<String> = repository.load(keyProvider.first())
        .map { it.value() ?: "" }
}
