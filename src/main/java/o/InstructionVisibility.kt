package o

/** The visibility of the NFC scan instruction that the factories hand to the binding's setInstruction; they read none of its members. */
class InstructionVisibility
