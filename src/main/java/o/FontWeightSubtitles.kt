/*
 * Builds a subtitle update flow by passing weight and document type into a SubtitleFlowBody.
 */
@file:JvmName("FontWeightSubtitles")

package o

import kotlinx.coroutines.flow.Flow

fun subtitleFlow(documentType: String, weight: Int): Flow<SubtitleUpdate> =
    FlowFactory.create(SubtitleFlowBody(weight, documentType, null))
