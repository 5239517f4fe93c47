package common

/** The model consumer that its callers take in; they call none of its members. */
interface ModelConsumer
