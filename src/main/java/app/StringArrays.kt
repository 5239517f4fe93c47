/*
 * Loads a string array resource from the context, or an empty array when the id is null.
 */
package app

import androidx.annotation.ArrayRes

fun UiContext.stringArrayOrEmpty(
    @ArrayRes arrayRes: Int?,
): Array<String> = arrayRes?.let { context().resources.getStringArray(arrayRes) } ?: emptyArray()
