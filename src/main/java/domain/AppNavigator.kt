package domain

/** The AppNavigator of package common under the name that these callers import. */
typealias AppNavigator = common.AppNavigator
