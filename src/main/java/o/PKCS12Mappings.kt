/*
 * Sends the request parameters through impl.write and turns the outcome into a
 * SkeinSkeinMacKeyGenerator_256_160. Successful responses go through ResponseMapper, and failures
 * become a result tagged ErrorType.NETWORK.
 */
package o

import shared.BaseUseCase

import common.ErrorType
import app.RequestParams

class PKCS12Mappings @InjectConstructor constructor(private val impl: X509CRLImpl3) :
    BaseUseCase<RequestParams, SkeinSkeinMacKeyGenerator_256_160>() {

    override fun build(): Operation<SkeinSkeinMacKeyGenerator_256_160> =
        impl.write(params().write()).map(ResponseMapper)
            .switchError(NetworkErrorMapper)

    private object NetworkErrorMapper : Function1<Failure, Operation<SkeinSkeinMacKeyGenerator_256_160>> {
        // A failure becomes a result with empty strings, false and the throwable's message, which
        // may be null, instead of propagating.
        override fun invoke(p1: Failure) =
            OperationFactory.read(
                SkeinSkeinMacKeyGenerator_256_160("", "", false, p1.throwable().message),
                ErrorType.NETWORK
            )
    }

    private object ResponseMapper : Function1<ApiResponse, SkeinSkeinMacKeyGenerator_256_160> {
        override fun invoke(p1: ApiResponse) = SkeinSkeinMacKeyGenerator_512_128.from(
            p1
        )
    }
}
