/*
 * Modifier chain node that stamps a cross alignment, derived from its line alignment source, onto
 * layout parent data. updateParentData hands the incoming data to wrap, which reads the source on
 * every call, so a setSource call takes effect at the next update.
 */
package o;

public final class StateWrapper extends ModifierChain.ChainNode implements ParentDataNode {
    private CredentialProviderCreatePasswordController.LineAlignment source;

    public StateWrapper(CredentialProviderCreatePasswordController.LineAlignment source) {
        this.source = source;
    }

    public final void setSource(CredentialProviderCreatePasswordController.LineAlignment source) {
        this.source = source;
    }

    // Reuses the incoming parent data when it has the right type and applies the alignment to it.
    public LayoutParentData wrap(Object obj) {
        LayoutParentData parentData;
        if (obj instanceof LayoutParentData) {
            parentData = (LayoutParentData) obj;
        } else {
            parentData = null;
        }
        LayoutParentData result = parentData;
        // Any other input, including null, is replaced by a fresh instance, so parent data of
        // another type is dropped.
        if (result == null) {
            result = new LayoutParentData((byte) 0);
        }
        result.setAlignment(CrossAlignment.Companion.of(this.source));
        return result;
    }

    @Override
    public Object updateParentData(LayoutContext context, Object obj) {
        return wrap(obj);
    }
}
