package o

/** The instance that a hosted web module keeps across configuration changes. */
class CustomInstance
