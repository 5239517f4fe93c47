package sdk

/** The params of [GetTextUseCase]: the [query] whose text is fetched. */
data class TextParams(val query: String)
