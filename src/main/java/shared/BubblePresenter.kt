package shared

/** Shows the app's floating bubble above its screens. */
interface BubblePresenter
