/*
 * Builds a default Style colored black and sets its target to the given int before returning it.
 */
package o;

public final class WorkflowViewModelobserveDocumentTasks2 {
    public static final Style createBlack(int i) {
        Style style = StyleBuilder.create().withDefaults().color(ro.fenbeto.pay.R.color.black).build();
        style.setTarget(i);
        return style;
    }
}
