package shared

/** A screen that only forwards to another one, so it needs no authentication of its own. */
interface RedirectScreen
