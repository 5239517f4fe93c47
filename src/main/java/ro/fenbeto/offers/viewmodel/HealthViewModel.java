package ro.fenbeto.offers.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import core.DataModel;
import core.ModelBinding;

/**
 * Base class for view models that are bound to a model of type {@code T}.
 */
public abstract class HealthViewModel<T extends DataModel>
extends DataModelViewModel<T>
implements ModelBinding<T>
{
}
