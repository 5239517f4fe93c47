package core

/**
 * Maps the loaded texts to the pair used for [Country.RO], or to the default pair otherwise.
 */
class LocalizedTextProvider @InjectedConstructor constructor(
    private val captureSource: TextRepository,
    private val digest: CountryProvider,
) : StreamProvider<TextPair>() {

    override fun stream(): DataStream<TextPair> = captureSource.texts().map {
        if (digest.countryCode() == Country.RO.code())
            TextPair(
                it.localFirst() ?: "",
                it.localSecond() ?: ""
            )
        else
            TextPair(
                it.defaultFirst() ?: "",
                it.defaultSecond() ?: ""
            )
    }
}
