package capture

/** The type of a [TypeIdentifier]. */
class IdentifierType
