package app

/** The metadata that HceCardEntry.metadata() gives. Nothing in the app reads one of its fields, so it declares none. */
class CardMetadata
