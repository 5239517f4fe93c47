/*
 * Fetches an ErrorTypeGeoblocked through the injected random source and returns it unchanged from
 * mapResult; write supplies ErrorTypeGeoblocked.createDefault().
 */
package o

import kotlinx.coroutines.flow.Flow

class EndEntityType @InjectConstructor constructor(private val random: JournalingSecureRandom) :
    MRZData<CertificateType, ErrorTypeGeoblocked, ErrorTypeGeoblocked>() {

    override fun write(): ErrorTypeGeoblocked = ErrorTypeGeoblocked.createDefault()

    /**
     * fetch receives the primary value, the three values combined by ParamsFormatter.read,
     * parameters.write(), and a Boolean from CertificateType.dispatch, which is called with the
     * parameters, two fixed ints and the parameters' identity hash.
     */
    override fun read(parameters: CertificateType): Flow<Resource<ErrorTypeGeoblocked>> =
        random.fetch(
            parameters.primaryValue(),
            ParamsFormatter.read(parameters.primaryValue(), parameters.secondaryValue(), parameters.tertiaryValue()),
            parameters.write(),
            CertificateType.dispatch(arrayOf<Any?>(parameters), -810982485, 810982485,
                System.identityHashCode(parameters)) as Boolean
        )

    override fun mapResult(result: ErrorTypeGeoblocked): ErrorTypeGeoblocked = result
}
