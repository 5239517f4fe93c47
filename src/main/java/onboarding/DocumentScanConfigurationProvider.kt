/*
 * Builds a ScanConfiguration by chaining flows: status observation leads to document data, an
 * access key is picked from it and its details fetched, then card status is read, and finally a
 * configuration is built. Each stage runs through transformSuccess and hands off to the next with
 * emitAll, so a configuration appears only after the earlier flows emit. The cards list is shared
 * between card loading and the NFC check.
 */
package onboarding

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class DocumentScanConfigurationProvider @Injectable constructor(
    private val documentRepository: DocumentRepository,
    private val statusObserver: StatusObserver,
    private val featureSettings: FeatureSettings
) : ConfigurationProvider<ScanConfiguration, ConfigurationRequest>() {
    private var cards: List<MatrixHCECard> = ArrayList()

    override fun createDefaultConfiguration(): ScanConfiguration {
        return ScanConfiguration.createDefault()
    }

    /**
     * Returns its input unchanged; it is applied as the last step of cardConfigurationFlow.
     */
    override fun adjustConfiguration(configuration: ScanConfiguration): ScanConfiguration {
        return configuration
    }

    override fun loadConfiguration(request: ConfigurationRequest): Flow<Resource<ScanConfiguration>> {
        return statusConfigurationFlow()
    }

    private fun statusConfigurationFlow(): Flow<Resource<ScanConfiguration>> =
        statusObserver.observe().transformSuccess {
            emitAll(documentConfigurationFlow())
        }

    private fun documentConfigurationFlow(): Flow<Resource<ScanConfiguration>> =
        documentRepository.documentData()
            .filter { it.data != null }
            .transformSuccess { data ->
                findAccessKey(data)?.let { accessKey ->
                    emitAll(accessKeyFlow(accessKey).map { it.asSuccess() })
                }
            }
            .transformSuccess {
                emitAll(cardConfigurationFlow())
            }

    private fun cardConfigurationFlow(): Flow<Resource<ScanConfiguration>> =
        documentRepository.cardStatus()
            .filter { it.data != null }
            .transformSuccess {
                loadCardsIfNeeded(true)
                emitAll(configurationFlow())
            }
            .transformSuccess { configuration ->
                emit(adjustConfiguration(configuration).asSuccess())
            }

    private fun configurationFlow(): Flow<Resource<ScanConfiguration>> {
        return flowOfResource(buildConfiguration().asSuccess())
    }

    private fun buildConfiguration(): ScanConfiguration {
        // Holds a single default filter.
        val documentFilters = mutableListOf<DocumentFilter>(DefaultDocumentFilter())
        loadCardsIfNeeded(false)
        val nfcEnabled = isNfcReadingEnabled()
        // Only the NFC flag varies; the other two booleans are fixed.
        return ScanConfiguration(documentFilters, false, nfcEnabled, true)
    }

    /**
     * Takes the access key of the first supported product document. If there is none, it takes the first
     * MRZ line of the first supported MRZ document, and after that the first access key of the first
     * supported access key document.
     */
    private fun findAccessKey(data: DocumentData): String? {
        var accessKey = data.productDocuments()
            .firstOrNull { SupportedDocumentTypes.codes().contains(it.productInfo()?.productCode) }
            ?.accessKey()
        if (accessKey == null) {
            accessKey = data.mrzDocuments()
                .firstOrNull { SupportedDocumentTypes.codes().contains(it.type().code()) }
                ?.mrzLines()
                ?.firstOrNull()
        }
        if (accessKey == null) {
            // accessKeyDocuments() can be null, unlike the other two lists, hence the safe call
            // before searching.
            accessKey = data.accessKeyDocuments()
                ?.firstOrNull { SupportedDocumentTypes.codes().contains(it.details().type().code()) }
                ?.details()
                ?.accessKeys()
                ?.firstOrNull()
        }
        return accessKey
    }

    private fun accessKeyFlow(accessKey: String): Flow<String> {
        // mapNotNull drops emissions that have no data or no access key.
        return documentRepository.accessKeyDetails(accessKey).mapNotNull { it.data?.accessKey() }
    }

    private fun loadCardsIfNeeded(skip: Boolean): Boolean {
        // Loads only when not skipped and the store reports the list as not loaded; the result is
        // false either way.
        if (!skip && !HceCardStore.isLoaded(cards)) {
            HceCardStore.load(cards)
        }
        return false
    }

    private fun isNfcReadingEnabled(): Boolean {
        // All three checks must pass; otherwise the country check decides.
        if (featureSettings.isNfcEnabled() &&
            HceCardStore.hasActiveCard(cards) &&
            featureSettings.isCardEmulationEnabled()
        ) {
            return true
        }
        return isItalyCountry()
    }

    private fun isItalyCountry(): Boolean {
        // Without a user id the country code is never read.
        if (UserSession.userId().length <= 0) {
            return false
        }
        val countryCode = featureSettings.countryCode()
        // Unknown country codes fall back to RO
        val country = try {
            // The match is exact and case-sensitive, so "it" or an unknown code such as "XX"
            // throws and becomes RO, giving false.
            Country.values().first { it.name == countryCode }
        } catch (e: NoSuchElementException) {
            Country.RO
        }
        return country == Country.IT
    }
}
