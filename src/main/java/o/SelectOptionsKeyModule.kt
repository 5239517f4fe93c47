/*
 * Resolves the bound key through the repository and yields its text, or an empty string when the
 * text is null.
 */
package o

import javax.inject.Inject

class SelectOptionsKeyModule @Inject constructor(
    private val repository: Repository
) : BaseBinding<ExtraInformationSecondKeyModule, String>() {
    override fun create(): Outcome<String> = repository.resolve(keyProvider.key())
        .map { it.text() ?: "" }
}
