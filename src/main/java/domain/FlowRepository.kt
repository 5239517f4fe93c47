/*
 * Every method wraps exactly one call in a Flow of Resource. Local reads on dataSource go through
 * FlowUtils.resource, and remote calls on networkBinding go through FlowUtils.networkResource.
 * Neither of these is declared in this class, and no state is held between calls.
 */
package domain

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.aliaspay.response.GetAliasDto

// Exposes data-source flows and network calls as Flow<Resource<...>>.
class FlowRepository : BaseRepository(), FlowSource {

	override fun fetchCount(id: String): Flow<Resource<Int>> =
		FlowUtils.resource { dataSource.counts().byId(id) }

	override fun fetchPensionItems(id: String): Flow<Resource<List<PensionItem>>> =
		FlowUtils.resource { dataSource.pensionItems().byId(id) }

	override fun fetchDashboard(id: String): Flow<Resource<List<DashboardItem>>> =
		FlowUtils.resource { dataSource.dashboard().byId(id) }

	override fun fetchHostResult(id: String): Flow<Resource<HostResult>> =
		FlowUtils.networkResource { networkBinding.hostResult(id) }

	override fun fetchClaimKeys(id: String): Flow<Resource<List<ClaimKey>>> =
		FlowUtils.resource { dataSource.claims().fetchKeys(id) }

	/**
	 * Typed as Void because the submit call yields no usable body, so callers only observe the
	 * Resource status.
	 */
	override fun fetchDocument(request: DocumentRequest): Flow<Resource<Void>> =
		FlowUtils.networkResource { networkBinding.submit(request) }

	override fun fetchAction(action: ActionRequest): Flow<Resource<Unit>> =
		FlowUtils.networkResource { networkBinding.sendAction(action) }

	/**
	 * A null id is passed through unchanged to contextConfig, as fetchConfig does for
	 * configuration.
	 */
	override fun fetchContext(id: String?): Flow<Resource<ConfigResult>> =
		FlowUtils.networkResource { networkBinding.contextConfig(id) }

	override fun fetchConfig(id: String?): Flow<Resource<ConfigResult>> =
		FlowUtils.networkResource { networkBinding.configuration(id) }

	/**
	 * This is the only method that is not a FlowSource override. Each id becomes one
	 * ParameterEntry, so ["a","b"] is sent as a single request with two entries.
	 */
	fun fetchCountries(ids: List<String>): Flow<Resource<Void>> =
		FlowUtils.networkResource { networkBinding.sendEntries(ParameterEntries(ids.map { ParameterEntry(it) })) }

	override fun fetchCountryChooser(): Flow<Resource<List<Country>>> =
		FlowUtils.resource { dataSource.countryStore().countries() }

	override fun fetchAnchors(): Flow<Resource<List<AnchorView>>> =
		FlowUtils.resource { dataSource.anchorStore().anchors() }

	/**
	 * The bare id is wrapped in an AliasRequest before the call.
	 */
	override fun fetchAlias(id: String): Flow<Resource<GetAliasDto>> =
		FlowUtils.networkResource { networkBinding.getAlias(AliasRequest(id)) }

	override fun fetchScreen(request: ScreenRequest): Flow<Resource<DocumentSelection>> =
		FlowUtils.networkResource { networkBinding.fetchScreen(request) }

}
