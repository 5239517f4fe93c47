package o

/** The size modifiers, under the name that the screens of this package use. */
typealias Sizes = o.Sizing
