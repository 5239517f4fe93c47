/*
 * A function object that passes a name and an instruction visibility to the binding's
 * setInstruction, returning adapted FlowStep LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class LambdaNew2Lambda(
    private val activity: NfcScanActivity,
    private val name: String,
    private val instruction: InstructionVisibility
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Nothing is stored from earlier calls, so every invoke repeats the binding call and the
     * adaptation.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().setInstruction(name, instruction))
    }
