package o;

public abstract class handlePoaTaskProcessorOutcome<VD, VM extends moveToSydeVioOrPermissions<VD>> extends com.telreno.mvvm.fragment.DataModelPreferencesFragment<VD, VM> {

}
