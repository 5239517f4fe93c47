package app

/** A part of a key, named by [NamedKeyPart]. */
class KeyPart
