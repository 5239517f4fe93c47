/*
 * Carries a list of question responses, kept private with no accessor.
 */
package app

import ro.fenbeto.businessmodel.creditinsurance.request.QuestionsResponse as QuestionResponse

class QuestionsResponsesRequest(
    private val questionsResponses: List<QuestionResponse>
)
