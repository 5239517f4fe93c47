package domain

/** The RcaOffersRepository of package o under the name that the saved offers calendar imports. */
typealias RcaOffersRepository = o.RcaOffersRepository
