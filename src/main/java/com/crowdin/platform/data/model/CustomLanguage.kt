package com.crowdin.platform.data.model

/** A language that the app declares itself (not one of the platform's), as [LanguageMapperKt.toLanguageInfo] reads it. */
data class CustomLanguage(
    val locale: String,
    val name: String,
    val twoLettersCode: String,
    val threeLettersCode: String,
    val androidCode: String
)
