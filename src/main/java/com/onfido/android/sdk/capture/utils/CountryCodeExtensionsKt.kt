/*
 * Labels a country as "locale | native" when both names are usable and different, else by one
 * name.
 */
package com.onfido.android.sdk.capture.utils

internal fun CountryCode.getDisplayName(): String {
    return if (localeName != nativeName && !nativeName.isNullOrEmpty()) {
        "$localeName | $nativeName"
    } else {
        localeName ?: name
    }
}
