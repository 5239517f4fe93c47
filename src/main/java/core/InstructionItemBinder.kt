/*
 * Declares how an NFC instruction item binding gets filled in, plus a static variant that leaves
 * it untouched.
 */
package core

import o.OnfidoItemNfcInstructionBinding

interface InstructionItemBinder {

    fun bind(binding: OnfidoItemNfcInstructionBinding)

    class NoOp {

        companion object {

            // Does nothing with the binding.
            @JvmStatic
            fun bind(binding: OnfidoItemNfcInstructionBinding) {
            }
        }
    }
}
