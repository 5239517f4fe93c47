package domain

/** A notice that the app shows over its main screen, such as a news or update overlay. */
class Overlay
