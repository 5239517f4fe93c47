package ro.fenbeto.businessmodel.creditinsurance.request

import org.parceler.Parcel

/** One answer of the credit insurance needs analysis: the question and the answer picked for it. */
@Parcel
data class QuestionsResponse(
    val questionId: Int,
    val answerId: Int
)
