package o

/** The capabilities that [SubjectPublicKeyInfo] holds; its only caller reads no member of it. */
class Capabilities
