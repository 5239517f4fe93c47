/*
 * Loads the commission for the key held in the params. It passes along a string read from an
 * amount view model, which it reaches through a static field found by reflection, and reduces a
 * successful result to true.
 */
package o

import shared.BaseUseCase
import core.UseCaseResult

import common.CommissionParams

import java.lang.reflect.Method

class CommissionTitleUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val repository: CommissionRepository) :
    BaseUseCase<CommissionParams, Boolean>() {
    override fun execute(): UseCaseResult<Boolean> {
        val str = params().commissionKey()
        // The field is static, hence get(null), and the same class supplies the cached read method
        // that is invoked on the view model below.
        val viewModel = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null)
                as AmountViewModelFactory).getAmountViewModel()
        val read = try {
            var method = ReflectionCache.methodCache[1260456391] as Method?
            if (method == null) {
                method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                ReflectionCache.methodCache[1260456391] = method
            }
            method.invoke(viewModel) as String
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        return repository.loadCommission(str, ClientInfo(read)).map { true }
    }
}
