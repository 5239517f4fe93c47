/*
 * Holds a screen's UI state as four StateValue wrappers, each with a default starting value.
 */
package o

import common.UiState

import shared.StateValue

import ro.fenbeto.feature_chatbot.model.ChatbotInfoScreenWithActionsConfiguration

/**
 * Only sessionState passes isLoading = true; the config starts on EMPTY_SCREEN, the private pair
 * starts as false with null, and the flag starts true.
 */
public data class ECGOST3410ParamSetParameters(
    private val pairState: StateValue<Pair<Boolean, String?>> = StateValue(Pair(false, null)),
    val configState: StateValue<ChatbotInfoScreenWithActionsConfiguration> = StateValue(
        ChatbotInfoScreenWithActionsConfiguration(
            ChatbotScreenType.EMPTY_SCREEN
        )
    ),
    val sessionState: StateValue<SessionState?> = StateValue(SessionState.empty(), isLoading = true),
    val flagState: StateValue<Boolean> = StateValue(true)
) : UiState
