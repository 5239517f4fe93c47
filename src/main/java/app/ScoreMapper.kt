/*
 * Builds a Score from a ScoreDto by passing its score, label and validity to the Score constructor
 * in that order.
 */
@file:JvmName("ScoreMapper")

package app

fun toScore(dto: ScoreDto): Score {
    return Score(
        dto.score(),
        dto.label(),
        dto.isValid()
    )
}
