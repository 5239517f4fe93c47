package domain

/** One colour that the user can pick and the main view model applies. */
class ColorOption
