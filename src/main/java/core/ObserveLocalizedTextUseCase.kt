package core

class ObserveLocalizedTextUseCase @DependencyConstructor constructor(
    private val localeProvider: LocaleProvider
) : DataUseCase<LocalizedText, String>() {

    override fun execute(): ValueSource<String> {
        // The localized text is used only when the current language is RO.
        return ValueSource.fromProvider {
            if (localeProvider.currentLanguage() == Language.RO.code()) {
                payload().localizedText()
            } else {
                payload().fallbackText()
            }
        }
    }
}
