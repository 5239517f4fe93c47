package o

/** The model of a panel screen: its callbacks hand their events to its handler. */
interface PanelModel {

    /** Takes the panel's events. */
    fun eventHandler(): (PanelEvent) -> Unit
}
