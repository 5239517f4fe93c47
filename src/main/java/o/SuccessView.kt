package o

/** The success view that the loaders hand to the binding's showSuccess; they read none of its members. */
class SuccessView
