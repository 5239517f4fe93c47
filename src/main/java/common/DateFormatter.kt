package common

/** The date formats of the vignette car details, by their pattern: [DateFormats] under this name. */
typealias DateFormatter = DateFormats
