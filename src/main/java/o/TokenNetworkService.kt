/*
 * Exposes two token calls on networkBinding as flows, each wrapped by networkFlow into a Resource
 * result.
 */
package o

import kotlinx.coroutines.flow.Flow

class TokenNetworkService @Injectable constructor() : BaseNetworkService(), ServiceContract {
	override fun removeToken(token: String): Flow<Resource<AppTransactionToken>> {
		return networkFlow {
			networkBinding.remove(token)
		}
	}

	override fun callService(token: String): Flow<Resource<Void>> {
		return networkFlow {
			networkBinding.call(token)
		}
	}
}
