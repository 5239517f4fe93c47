package o

/** An event that triggers a callback; its contents are not read by [TextCallbackAdapter]. */
class TriggerEvent
