package common

/** The presenter of a screen: [domain.BasePresenter] under this name. */
typealias BasePresenter = domain.BasePresenter
