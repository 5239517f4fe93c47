package domain

/** The CallRouter of package o under the name that these callers import. */
typealias CallRouter = o.CallRouter
