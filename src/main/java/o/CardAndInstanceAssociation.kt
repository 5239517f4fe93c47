package o

/** The card and instance association that [NfcCanEntryFragment_Factory_Impl] holds; its only caller reads no member of it. */
class CardAndInstanceAssociation
