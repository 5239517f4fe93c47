package core

/** The back action of a screen; the module builds a new one for each request. */
class BackAction
