package domain

/** The AgreementsContract of package common under the name that these callers import. */
typealias AgreementsContract = common.AgreementsContract
