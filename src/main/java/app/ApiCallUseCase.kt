/*
 * Sends an ApiCallRequest's argument through the injected ApiClient and reports only success.
 */
package app

class ApiCallUseCase
    @InjectConstructor
    constructor(
        util: ApiClient,
    ) : UseCase<
            ApiCallRequest,
            Boolean,
            >() {
        private val util: ApiClient

        init {
            this.util = util
        }

        // Whatever invoke yields is replaced by true, so callers learn only that the call
        // completed.
        override fun build(): AsyncResult<Boolean> =
            util.invoke(
                params().argument(),
            ).map {
                true
            }
    }
