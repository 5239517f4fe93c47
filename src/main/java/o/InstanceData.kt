package o

/** The retained instance data that a data view model loads by key. */
class InstanceData
