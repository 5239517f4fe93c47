package core

/** An item of the top bar; the module builds a new one for each request. */
class TopBarItem
