package core;

/** Marks a view model that the view-model factory of the app may create. It adds no methods. */
public interface ViewModelMarker {
}
