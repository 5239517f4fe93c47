/*
 * Checks a credit card's processing status through the repository and maps it to an operation.
 * NOT_REQUESTED and ERROR fail with CheckCreditCardStatusErrorException. PROCESSING rebuilds the
 * check with no delay or attempt limit. PROCESSED passes the status reference to a holder obtained
 * by reflection, then emits CardStatusResult(true, reference). Each rebuild reads params() again.
 */
package domain

import java.lang.reflect.Method
import ro.fenbeto.repository.error.api.CheckCreditCardStatusErrorException

class LoanOriginationAgreementsBindsModule @InjectConstructor constructor(
    private val repository: CreditCardRepository
) : OperationUseCase<LoanOriginationApplicationStatusKeyModule, CardStatusResult>() {

    override fun buildOperation(): Operation<CardStatusResult> {
        return repository.checkCardStatus(params().applicationId(), params().clientId(), params().productCode())
            .switchMap { status ->
                when (status.processingStatus()) {
                    CardProcessingStatus.NOT_REQUESTED, CardProcessingStatus.ERROR -> {
                        failedOperation(Failure.fromException(CheckCreditCardStatusErrorException()))
                    }
                    CardProcessingStatus.PROCESSED -> {
                        // Hands the reference to a shared holder instance, resolved and called reflectively
                        val holderAccessor = (ReflectionHelper.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                        val holder = try {
                            // Reflected methods are cached in ReflectionHelper.methodCache under
                            // fixed integer keys, so getMethod runs only on a cache miss.
                            var getInstance: Any? = ReflectionHelper.methodCache[1846808193]
                            if (getInstance == null) {
                                getInstance = (ReflectionHelper.loadClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                                ReflectionHelper.methodCache[1846808193] = getInstance
                            }
                            (getInstance as Method).invoke(holderAccessor)
                        } catch (e: Throwable) {
                            // invoke wraps target exceptions in InvocationTargetException, so the
                            // cause is rethrown, or the caught throwable if it has none.
                            throw e.cause ?: e
                        }
                        // A null reference reaches the setter as an empty string, while the result
                        // below keeps the raw, possibly null, value.
                        val reference = status.reference() ?: ""
                        try {
                            var setter: Any? = ReflectionHelper.methodCache[951921490]
                            if (setter == null) {
                                setter = (ReflectionHelper.loadClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("getLastCustomNonConfigurationInstance", String::class.java)
                                ReflectionHelper.methodCache[951921490] = setter
                            }
                            (setter as Method).invoke(holder, reference)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        Operation.fromCallable { CardStatusResult(true, status.reference()) }
                    }
                    // Still processing: query the status again
                    CardProcessingStatus.PROCESSING -> buildOperation()
                }
            }
    }
}
