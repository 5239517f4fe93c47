package model

/** Something that shows a pair of texts: a primary one and a secondary one. */
interface TextPairSource {
    fun primaryText(): String

    fun secondaryText(): String
}
