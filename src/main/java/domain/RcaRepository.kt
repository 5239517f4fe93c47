package domain

/** [o.RcaRepository] under the name that the RCA view models import. */
typealias RcaRepository = o.RcaRepository
