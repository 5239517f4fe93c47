package shared

/** One entry of the hub: the hub item of package core under this name. */
typealias HubItem = core.HubItem
