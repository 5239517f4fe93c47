/*
 * Maps each emitted content value to display text, choosing the Ro-suffixed fields when the
 * configured language code equals Language.RO.code.
 */
package app

class GetDisplayTextUseCase @Injectable constructor(
    private val contentRepository: ContentRepository,
    private val languageSettings: LanguageSettings
) : SimpleUseCase<DisplayText>() {

    override fun buildStream(): DataStream<DisplayText> {
        return contentRepository.getContent().map { content ->
            if (languageSettings.languageCode == Language.RO.code) {
                DisplayText(
                    content.titleRo,
                    content.descriptionRo
                )
            } else {
                // Any other code, including null, falls back to the default title and description.
                DisplayText(
                    content.title,
                    content.description
                )
            }
        }
    }
}
