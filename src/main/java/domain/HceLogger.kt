package domain

/** The log of the card (HCE) flows, under the name that the HCE receivers import. */
typealias HceLogger = common.EventLogger
