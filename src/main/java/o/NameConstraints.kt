/*
 * Turns the current params into a ScannedBillPaymentRequest and passes it to the injected
 * repository's read. It then maps each resulting DefaultTimeProvider_Factory into a
 * ScannedBillPaymentModel through ScannedBillPaymentMapper, and params() is read again for each
 * field.
 */
package o

import app.BaseUseCase
import app.InjectConstructor
import app.ScannedBillPaymentMapper
import app.ScannedBillPaymentParams
import app.ScannedBillPaymentRepository
import app.ScannedBillPaymentRequest
import app.UseCaseResult
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel

public class NameConstraints @InjectConstructor constructor(private val write: ScannedBillPaymentRepository) :
    BaseUseCase<ScannedBillPaymentParams, ScannedBillPaymentModel>() {

    override fun build(): UseCaseResult<ScannedBillPaymentModel> {
         val invoke = write.read(
             ScannedBillPaymentRequest(
                params().amount(),
                 params().let {
                     // The second request field comes from a static call given the params object
                     // and its identity hash. The cast fails if that call returns anything but a
                     // String.
                     ScannedBillPaymentParams.read(
                         arrayOf<Any?>(it), -53825416, 53825416, System.identityHashCode(it)
                     ) as String
                 },
                params().reference(),
                params().code(),
                params().read().toString(),
              params().identifier())
        )
        // The mapper also receives params().invoke(), the identifier, and the reference, with null
        // replaced by an empty string.
        return invoke.map { defaultTimeProvider_Factory: DefaultTimeProvider_Factory ->
            ScannedBillPaymentMapper.read(
                defaultTimeProvider_Factory,
                params().invoke(),
                params().identifier(),
                params().reference() ?: ""
            )
        }
    }
}
