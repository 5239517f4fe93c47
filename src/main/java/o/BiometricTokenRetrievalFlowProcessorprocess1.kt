/*
 * Builds a flow whose action takes the token from the use case's params and passes it to a
 * write(String) method looked up by reflection on target. It then hands the token to the shared
 * TokenCache instance and to CarSummaryViewModel3.onTokenReceived.
 */
package o

import java.lang.reflect.Method

public class BiometricTokenRetrievalFlowProcessorprocess1 @CapturePresenterstartLivenessProcessing2 constructor(private val target: Any) : FlowUseCase<TokenParams, Unit>() {

    override fun buildFlow(): FlowResult<Unit> {
        return FlowResult.Factory.fromAction(FlowResult.Companion) {
            val token = params().token()
            val receiver = target
            try {
                var method = ReflectionCache.methods.get(-176451064)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("write", String::class.java)
                    ReflectionCache.methods.put(-176451064, method)
                }
                (method as Method).invoke(receiver, token)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reached only if write returns normally, since any failure inside the reflective call
            // is rethrown unwrapped by the catch.
            TokenCache.holder.getInstance().update(token)
            CarSummaryViewModel3.onTokenReceived(token)
        }
    }

    companion object {
        init {
            // Reads a static field of the reflectively loaded class when this class is initialized.
            (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getField("read").getInt(null)
        }
    }
}
