/*
 * Pairs one paragraph's text intrinsics with the start and end indices bounding it.
 */
package app

data class ParagraphIntrinsicInfo(
    val intrinsics: TextIntrinsics,
    val startIndex: Int,
    val endIndex: Int
)
