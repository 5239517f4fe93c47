package core

import androidx.compose.ui.text.input.TextFieldValue
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * State of the contact-picking step of a P2P transfer ([PickEvents]): the chosen contacts, the typed
 * number and whether it is filled in, the dialog, and whether the choice was confirmed.
 */
data class PickContactViewState(
    val selectedContactPersonList: Resource<List<TransactionContactModel>> = Resource(emptyList()),
    val inputValue: Resource<TextFieldValue> = Resource(TextFieldValue()),
    val inputFilled: Resource<Boolean> = Resource(false),
    val dialogVisible: Resource<Boolean> = Resource(false),
    val isConfirmed: Boolean = false,
)
