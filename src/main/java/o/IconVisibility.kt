package o

/** The visibility of an icon that the scan lambdas hand to the binding's queryIcon; they read none of its members. */
class IconVisibility
