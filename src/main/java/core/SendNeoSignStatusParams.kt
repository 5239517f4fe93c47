package core

/** The signing status that a loan origination screen reports for the ANAF document: [o.SigningStatusData] under the name its callers import. */
typealias SendNeoSignStatusParams = o.SigningStatusData
