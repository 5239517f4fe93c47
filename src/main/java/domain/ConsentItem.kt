package domain

/** The ConsentItem of package common under the name that these callers import. */
typealias ConsentItem = common.ConsentItem
