/*
 * Wraps a given exception in an ErrorException whose message starts null.
 */
package com.telreno.network.error

class GoogleSignInAuthError(private val exception: java.lang.Exception) : ErrorException(0.toByte()) {}
