package o

/** The button text that [SecureLabel] holds; its only caller reads no member of it. */
class ButtonText
