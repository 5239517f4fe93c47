package domain

/** The DialogHandle of package common under the name that these callers import. */
typealias DialogHandle = common.DialogHandle
