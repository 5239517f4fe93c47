package domain

/** The GetChatbotSessionUseCase of package common under the name that these callers import. */
typealias GetChatbotSessionUseCase = common.GetChatbotSessionUseCase
