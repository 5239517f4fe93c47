package core

/** The variants of [Model] stand on this type. */
interface ModelBase
