package domain

/** The request that loads the text fields named by [value]. */
data class TextFieldsRequest(val value: String)
