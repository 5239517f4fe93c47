/*
 * Extension functions that convert score and bounding-box DTOs into model objects.
 */
@file:JvmName("ScoreMappers")

package app

fun ScoreDto.toScore(): Score {
    return Score(items, value, label, details)
}

fun BoundingBoxDto.toBoundingBox(): BoundingBox {
    return BoundingBox(scores.map { it.toScore() })
}
