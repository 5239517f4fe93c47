/*
 * Registers an OkHttp-backed loader with Glide so that ImageModel values are fetched as
 * InputStreams through a Call.Factory obtained by reflection. A holder object is read from a
 * static field of a decoded class, and a method from a second decoded class is invoked on it to
 * produce the factory. That Method is stored in ReflectionCache.cache under a fixed integer key,
 * so later registrations skip the lookup.
 */
package ro.fenbeto.repository.application.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import domain.GlideComponentModule
import domain.ImageModel
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader as OkHttpLoader
import domain.ReflectionCache
import okhttp3.Call
import java.io.InputStream
import java.lang.reflect.Method

class OkHttpGlideModule : GlideComponentModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // The call factory is resolved reflectively; the looked-up method is cached by its key.
        val holder = (ReflectionCache.decode('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null)
        val callFactory = try {
            var cached = ReflectionCache.cache[-294707281]
            if (cached == null) {
                cached = (ReflectionCache.decode('\u7f14', 3547, 21) as Class<*>)
                    .getMethod("ActivityViewModelLazyKtviewModels2")
                ReflectionCache.cache[-294707281] = cached
            }
            (cached as Method).invoke(holder)
        } catch (e: Throwable) {
            // Reflective invoke wraps failures in InvocationTargetException, so rethrowing the
            // cause surfaces the real exception; when there is no cause, the caught throwable
            // itself is rethrown.
            throw e.cause ?: e
        }
        // replace discards any loaders already registered for ImageModel to InputStream, leaving
        // this OkHttp factory to serve them; the cast throws ClassCastException if the invoked
        // method returns anything other than a Call.Factory.
        registry.replace(
            ImageModel::class.java,
            InputStream::class.java,
            OkHttpLoader.Factory(callFactory as Call.Factory)
        )
    }
}
