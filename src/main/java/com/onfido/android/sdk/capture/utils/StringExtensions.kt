/*
 * True only for a non-null string with at least one character.
 */
package com.onfido.android.sdk.capture.utils

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
