package app

/** An element of MappingConfig.mappings. Nothing in the app reads one of its fields, so it declares none. */
class MappingEntry
