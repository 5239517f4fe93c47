package com.crowdin.platform.data.model

/** The description of one language: its id, name, two- and three-letter codes, locale and Android code. */
data class LanguageInfo(
    val id: String,
    val name: String,
    val twoLettersCode: String,
    val threeLettersCode: String,
    val locale: String,
    val androidCode: String
)
