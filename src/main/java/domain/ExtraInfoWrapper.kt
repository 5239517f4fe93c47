package domain

/** The ExtraInfoWrapper of package common under the name that these callers import. */
typealias ExtraInfoWrapper = common.ExtraInfoWrapper
