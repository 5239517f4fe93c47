package domain

/** The ConsentRequest of package common under the name that these callers import. */
typealias ConsentRequest = common.ConsentRequest
