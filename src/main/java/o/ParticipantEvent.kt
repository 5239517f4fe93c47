package o

/**
 * The events that [ParticipantDiffWriteAction] sends through its call route; its only caller sends
 * `Navigation.Section.Action.instance`, so only that one stands here.
 */
class ParticipantEvent {
    class Navigation {
        class Section {
            class Action private constructor() {
                companion object {
                    @JvmField
                    val instance = Action()
                }
            }
        }
    }
}
