/*
 * A loader of TokenInfo keyed by string. read fetches from the source, and transform returns each
 * item unchanged. write supplies a default with empty strings and the default TokenStatus.
 */
package o

import core.TokenInfo

import kotlinx.coroutines.flow.Flow

class BiometricTokenExternalRepositoryInfoLoader @InjectConstructor constructor(private val source: TokenInfoSource) : MRZData<String, TokenInfo>() {
	override fun write(): TokenInfo {
		return TokenStatus.Companion.defaultValue().let { TokenInfo("", "", it, "") }
	}
	override fun read(s: String): Flow<Resource<TokenInfo>> {
		return source.fetch(s)
	}
	override fun transform(bullet: TokenInfo): TokenInfo {
		return bullet
	}
}
