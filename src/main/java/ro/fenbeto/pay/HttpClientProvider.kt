/*
 * Supplies an OkHttpClient when the object is called as a function, fetching it through reflection
 * each time. A static field of one resolved class is read as the receiver, and an accessor method
 * from a second resolved class, cached under an integer key, is invoked on it.
 */
package ro.fenbeto.pay

import java.lang.reflect.Method

import shared.ReflectionTable

import okhttp3.OkHttpClient

object HttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        // The client is obtained reflectively; the accessor method is cached after the first lookup.
        val holder = (ReflectionTable.resolveClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null)
        try {
            // A cache miss returns null, so the method lookup runs only when no accessor is stored
            // yet.
            var accessor = ReflectionTable.methodCache[-294707281]
            if (accessor == null) {
                accessor = (ReflectionTable.resolveClass('\u7f14', 3547, 21) as Class<*>)
                    .getMethod("ActivityViewModelLazyKtviewModels2")
                ReflectionTable.methodCache[-294707281] = accessor
            }
            return (accessor as Method).invoke(holder) as OkHttpClient
        } catch (e: Throwable) {
            // Reflective invoke wraps thrown errors, so the underlying cause is rethrown when
            // present; failures reading the holder field happen before this try.
            throw e.cause ?: e
        }
    }
}
