/*
 * Groups the given view models into a list-backed group.
 */
package o;

public final class NavViewModelListFactory {
    public static final ViewModelGroup of(NavControllerViewModel... viewModels) {
        // asList wraps the varargs array instead of copying it.
        return (ViewModelGroup) new ViewModelList(kotlin.collections.ArraysKt.asList(viewModels));
    }
}
