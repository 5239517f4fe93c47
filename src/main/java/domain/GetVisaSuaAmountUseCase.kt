package domain

/**
 * Loads the amount to pay by Visa, with or without the minimum ([GetVisaSuaAmountParams]). Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetVisaSuaAmountUseCase : AsyncStateUseCase<GetVisaSuaAmountParams, String>
