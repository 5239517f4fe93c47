/*
 * Submits an IdentityRequest through the injected ApiClient and returns the client's
 * AsyncResult<IdentityResult> as it is, with no mapping.
 */
package app

import ro.fenbeto.repository.error.api.IdentityDataCIExpired
import ro.fenbeto.repository.error.api.IdentityDataExtractionFailedErrorException
import ro.fenbeto.repository.error.api.InvalidCnpErrorException
import ro.fenbeto.repository.error.base.ApiErrorException

class IdentitySubmitUseCase
    @InjectConstructor
    constructor(
        util: ApiClient,
    ) : ErrorAwareUseCase<
        IdentityRequest,
        >() {
        private val util: ApiClient

        init {
            this.util = util
        }

        // Reads payload, name, timeoutMillis, maxItems and retryDelayMillis from params() in that
        // order, which must match submit's parameter order, and adds a fresh set of the three
        // ApiErrorException instances on each call.
        override fun build(
            s: kotlin.String,
            set: kotlin.collections.Set<com.telreno.network.error.ErrorException>,
        ): AsyncResult<IdentityResult> =
            util.submit(
                params().payload(),
                params().name(),
                params().timeoutMillis(),
                params().maxItems(),
                params().retryDelayMillis(),
                SetUtils.setOf(
                    arrayOf<ApiErrorException>(
                        InvalidCnpErrorException(),
                        IdentityDataExtractionFailedErrorException(),
                        IdentityDataCIExpired(),
                    ),
                ),
            )
    }
