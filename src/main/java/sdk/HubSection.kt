package sdk

/** A section of the hub as the server sends it; [HubConfig] lists them. */
class HubSection
