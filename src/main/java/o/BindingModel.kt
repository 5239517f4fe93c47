package o

/** The model that [BindingState] holds (ToolbarActivityBinding holds it too); its callers read no member of it. */
class BindingModel
