package domain

/** What the application shows above its screens, while it shows something. */
interface VisibilityState
