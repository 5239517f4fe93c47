package core

import o.IxsafenItemNfcInstructionBinding

interface InstructionItemBinder {

    fun bind(binding: IxsafenItemNfcInstructionBinding)

    class NoOp {

        companion object {

            // Does nothing with the binding.
            @JvmStatic
            fun bind(binding: IxsafenItemNfcInstructionBinding) {
            }
        }
    }
}
