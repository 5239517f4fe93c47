package sdk

/** The type of resource that a [ComponentResource] stands for. */
class ResourceType
