/*
 * Abstract fragment base that ties its view model to the same view data type.
 */
package o;

public abstract class handlePoaTaskProcessorOutcome<VD, VM extends common.BaseViewModel<VD>> extends com.telreno.mvvm.fragment.DataModelPreferencesFragment<VD, VM> {

}
