/*
 * Reads the application context from the shared AppContextHolder instance on every call; neither
 * method caches it.
 */
package app

import android.content.Context

/**
 * Provides the application [Context].
 */
abstract class TypedContextProvider<T : Context> {
    fun provideContext(): Context {
        return AppContextHolder.instance.applicationContext()
    }

    fun provideTypedContext(): T {
        val context: Context? = AppContextHolder.instance.applicationContext()
        return context as T
    }
}
