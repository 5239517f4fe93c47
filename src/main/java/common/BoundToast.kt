package common

/**
 * A toast whose config carries a bound id stays hidden until [ToastDispatcher.showBound] is
 * called with that id.
 */
interface BoundToast
