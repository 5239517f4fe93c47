package shared

/** A screen that anyone may open: the app does not lock it behind authentication. */
interface PublicScreen
