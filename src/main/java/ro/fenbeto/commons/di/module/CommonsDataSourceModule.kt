/*
 * Provider methods that build data-source objects. Most return a concrete type directly or through
 * a factory or holder. provideConstructed instead finds a four-argument constructor by reflection,
 * caches it in ReflectionCache, and calls it with the injected dependencies.
 */
package ro.fenbeto.commons.di.module

import android.content.Context

import java.lang.reflect.Constructor

import o.DSTU7564DigestDSTU7564
import o.DutchIDMRZ
import o.ErrorDataErrorCompanion
import core.FieldConverter
import o.HarakaDigest256
import o.InternalDocSide
import core.LineSource
import o.NfcService_MembersInjector
import o.OnfidoActivityExternalSyntheticLambda17
import core.PageLoader
import core.ProviderMethod
import core.ReflectionCache

class CommonsDataSourceModule {
    /**
     * Returns a DutchIDMRZ built from the context and digest, typed as LineSource.
     */
    @ProviderMethod
    fun provideLine(context: Context, digest: HarakaDigest256): LineSource =
        DutchIDMRZ(context, digest)

    /**
     * The arguments are passed to the constructor in the order of the getDeclaredConstructor
     * parameter list, so both lists must change together.
     */
    @ProviderMethod
    fun provideConstructed(
        dstu: DSTU7564DigestDSTU7564,
        digest: HarakaDigest256,
        line: LineSource,
        field: FieldConverter
    ): Any {
        try {
            val args = arrayOf<Any?>(dstu, digest, line, field)
            // The implementing class is resolved reflectively and its constructor cached.
            var constructor = ReflectionCache.members.get(1481813841)
            if (constructor == null) {
                constructor = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                    .getDeclaredConstructor(
                        DSTU7564DigestDSTU7564::class.java,
                        HarakaDigest256::class.java,
                        LineSource::class.java,
                        FieldConverter::class.java
                    )
                ReflectionCache.members.put(1481813841, constructor)
            }
            return (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            // Reflective calls wrap a failure inside the constructor in an exception whose cause
            // is the real error. Rethrowing the cause makes the caller see the constructor's own
            // exception, and falls back to the caught one when there is no cause.
            throw e.cause ?: e
        }
    }

    @ProviderMethod
    fun provideErrorData(context: Context, dependency: Any): OnfidoActivityExternalSyntheticLambda17 = ErrorDataErrorCompanion(context, dependency)

    @ProviderMethod
    fun provideInternalDocSide(): InternalDocSide = InternalDocSide.Factory.create()

    @ProviderMethod
    fun provideNfcInjector(): NfcService_MembersInjector {
        return NfcService_MembersInjector.create()
    }

    @ProviderMethod
    fun provideNativeLoadPage(): PageLoader = PageLoader.Holder.getInstance()
}
