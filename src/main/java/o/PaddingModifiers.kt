package o

/** The padding modifiers under another name of the compiled screens: the same object as Paddings. */
typealias PaddingModifiers = Paddings
