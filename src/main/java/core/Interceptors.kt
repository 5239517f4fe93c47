/*
 * Runs the given block against a fresh InterceptorBuilder, then returns the OkHttp Interceptor it
 * builds.
 */
@file:JvmName("Interceptors")

package core

import okhttp3.Interceptor

fun interceptor(function: InterceptorBuilder.() -> Unit): Interceptor {
    return InterceptorBuilder().apply(function).build()
}
