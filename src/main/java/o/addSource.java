/*
 * Extends r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.ActivityViewModelLazyKt and meets
 * lambdainit0androidxfragmentappFragmentActivity with a method that leaves its argument untouched.
 */
package o;

public final class addSource extends r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.ActivityViewModelLazyKt implements lambdainit0androidxfragmentappFragmentActivity {

    // Intentionally does nothing.
    @Override
    public void ActivityViewModelLazyKt(r8lambdaaMir0GWwzPQviKVGE0DPm0kayew target) {
    }

}
