package core

/** The parameters that an [AccessConfig] carries. */
class Parameters
