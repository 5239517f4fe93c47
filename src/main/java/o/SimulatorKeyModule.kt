/*
 * Observes repository values and emits each one's content, or an empty string when the content is
 * null.
 */
package o

import javax.inject.Inject

class SimulatorKeyModule @Inject constructor(
    private val repository: Repository
): BaseProvider<String>() {
    override fun create(): Outcome<String> = repository.observeValues()
        .map { visible -> visible.content() ?: "" }
}
