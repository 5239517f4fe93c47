/*
 * Runs a list of inflation interceptors in order: each proceed hands the request to the
 * interceptor at index, with a new chain one step further for it to proceed on.
 */
package capture

import io.github.inflationx.viewpump.InflateRequest as ChainRequest
import io.github.inflationx.viewpump.InflateResult as ChainResult
import io.github.inflationx.viewpump.Interceptor as ChainInterceptor

class InterceptorCallChain(
  private val interceptors: List<ChainInterceptor>,
  private val index: Int,
  private val screen: ChainRequest
) : ChainInterceptor.Chain {
  override fun proceed(screen: ChainRequest): ChainResult {
    if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")
    return interceptors[index].intercept(InterceptorCallChain(interceptors, index + 1, screen))
  }

  override fun request() = screen
}
