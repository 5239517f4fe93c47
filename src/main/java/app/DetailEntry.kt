package app

/** An element of EncodingDetails.key. Nothing in the app reads one of its fields, so it declares none. */
class DetailEntry
