/*
 * An immutable description of one selection: a start-handle flag, an update block and a reset
 * block. It fills the wider setFirstHorizontalStyle interface by returning the reset block from
 * four accessors and a fixed count of one from two others. Comparison with another layout decides
 * whether anything changed.
 */
package o;

final class setLastVerticalStyle implements setFirstHorizontalStyle
{
    private final boolean isStartHandle;
    private final int startCount;
    private final int endCount;
    private final setUpdateBlock updateBlock;
    private final setResetBlock resetBlock;

    static {
        // Creates a Marker and discards it, so loading this class also loads the nested Marker
        // class.
        new Marker((byte)0);
    }
    
    @Override
    public setDesignInfoListui_tooling_release RemoteActionCompatParcelizer() {
        return this.resetBlock.RemoteActionCompatParcelizer();
    }
    
    @Override
    public boolean RemoteActionCompatParcelizer(final setFirstHorizontalStyle other) {
        // Returns false only when this has a non-null update block, other is a
        // setLastVerticalStyle with the same start-handle flag, and resetBlock.write says the two
        // reset blocks match. For example, a start-handle layout compared with an end-handle
        // layout returns true whatever their blocks hold.
        if (this.viewModels() != null && other != null && other instanceof setLastVerticalStyle) {
            final boolean invoke = this.invoke();
            final setLastVerticalStyle otherStyle = (setLastVerticalStyle)other;
            if (invoke == otherStyle.invoke() && !this.resetBlock.write(otherStyle.resetBlock)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SingleSelectionLayout(isStartHandle=");
        sb.append(this.invoke());
        sb.append(", ");
        sb.append("crossed=");
        // The value printed as crossed comes from the reset block through
        // RemoteActionCompatParcelizer().
        sb.append(this.RemoteActionCompatParcelizer());
        sb.append(", info=\n\t");
        sb.append(this.resetBlock);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public boolean invoke() {
        return this.isStartHandle;
    }
    
    @Override
    public int ActivityViewModelLazyKtviewModels1() {
        return this.startCount;
    }
    
    @Override
    public setResetBlock viewModelsdefault() {
        return this.resetBlock;
    }
    
    @Override
    public setUpdateBlock viewModels() {
        return this.updateBlock;
    }
    
    @Override
    public setResetBlock write() {
        return this.resetBlock;
    }
    
    @Override
    public int ActivityViewModelLazyKt() {
        return this.endCount;
    }
    
    @Override
    public setResetBlock read() {
        return this.resetBlock;
    }
    
    @Override
    public setResetBlock IconCompatParcelizer() {
        return this.resetBlock;
    }
    
    public setLastVerticalStyle(final boolean isStartHandle, final setUpdateBlock updateBlock, final setResetBlock resetBlock) {
        this.isStartHandle = isStartHandle;
        // Both counts are fixed at one, so ActivityViewModelLazyKtviewModels1 and
        // ActivityViewModelLazyKt return 1 for every instance.
        this.startCount = 1;
        this.endCount = 1;
        this.updateBlock = updateBlock;
        this.resetBlock = resetBlock;
    }
    
    public static final class Marker
    {
        private Marker() {
        }

        public Marker(final byte b) {
            this();
        }
    }
}
