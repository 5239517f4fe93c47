package o

/** The outcome of a document signing session: [shared.NeoSignStatus] under the name these files use. */
typealias SigningStatus = shared.NeoSignStatus
