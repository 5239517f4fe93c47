package ro.fenbeto.businessmodel.hub.model

/** The layout of the hub, as its Parceler class and the hub's view model name it; no file gives its fields. */
class BtHubLayoutModel
