package ro.fenbeto.businessmodel.hub.model

/** A section of the hub, as ro/fenbeto/viewmodel/HandleEvent2.kt names it; nothing built reads its fields yet. */
class BtHubSectionModel
