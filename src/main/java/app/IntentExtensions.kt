/*
 * Reads an Intent string extra, substituting an empty string when absent.
 */
@file:JvmName("IntentExtensions")

package app

import android.content.Intent

public fun getStringExtraOrEmpty(
    intent: Intent,
    extraKey: String,
): String = intent.getStringExtra(extraKey).orEmpty()
