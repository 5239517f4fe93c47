package model

/** The state of the banners of the dashboard, under the package that the navigation-argument handlers import. */
typealias AllBannersState = shared.AllBannersState
