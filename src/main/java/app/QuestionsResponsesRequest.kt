package app

class QuestionsResponsesRequest(
    private val questionsResponses: List<QuestionResponse>
)
