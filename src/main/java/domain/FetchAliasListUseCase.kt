package domain

import core.RequestLaunchUseCase
import ro.fenbeto.commons.ui.model.DefaultCardModel

/**
 * Fetch alias list: loads the user's aliases and answers the source of their alias pay cards. Its data source is not
 * in the tree (GET v1/aliaspay/list answers `api.AliasPayList`, a model with no fields), so the injector binds the
 * implementation of [request].
 */
abstract class FetchAliasListUseCase : RequestLaunchUseCase<() -> List<DefaultCardModel>?>()
