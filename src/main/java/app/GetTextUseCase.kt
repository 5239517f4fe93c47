/*
 * Maps the repository's text response into a TextResult.
 */
package app

class GetTextUseCase @Injectable constructor(
    private val textRepository: TextRepository,
) : UseCase<TextResult>() {

    override fun buildStream(): Pipeline<TextResult> {
        return textRepository.getText()
            .map { response: TextResponse ->
                val value = response.value
                // A null value becomes an empty string.
                TextResult(value ?: "")
            }
    }
}
