package o;

/**
 * Mutable holder of nullable settings. Each Boolean has three states (null, true, false), so
 * unboxing an unset value throws NullPointerException.
 */
public final class SettingsState
{
    private kotlin.Pair<Boolean, Boolean> pair;
    private ToolbarItem toolbarItem;
    private Boolean writeFlag;
    private Boolean readFlag;
    private Boolean remoteFlag;
    private Boolean invokeFlag;
    private Boolean activityFlag;
    private Boolean viewModelsFlag;
    private Boolean innerFlag;
    private String text;
    
    /**
     * The byte argument is ignored; it only selects this overload.
     */
    public SettingsState(final byte b) {
        this(null, null, null, null, null, null, null, null, null, null);
    }
    
    /**
     * Every field starts as null whatever is passed in. Values arrive only through the setters.
     */
    public SettingsState(final kotlin.Pair<Boolean, Boolean> pair, final ToolbarItem toolbarItem, final Boolean writeFlag, final Boolean readFlag, final Boolean remoteFlag, final Boolean invokeFlag, final Boolean activityFlag, final Boolean viewModelsFlag, final Boolean innerFlag, final String text) {
        this.pair = null;
        this.toolbarItem = null;
        this.writeFlag = null;
        this.readFlag = null;
        this.remoteFlag = null;
        this.invokeFlag = null;
        this.activityFlag = null;
        this.viewModelsFlag = null;
        this.innerFlag = null;
        this.text = null;
    }
    
    /**
     * The Pair itself or either of its components may be null.
     */
    public final void setPair(final kotlin.Pair<Boolean, Boolean> pair) {
        this.pair = pair;
    }
    
    public final void setInnerFlag(final Boolean innerFlag) {
        this.innerFlag = innerFlag;
    }
    
    public final void setInvokeFlag(final Boolean invokeFlag) {
        this.invokeFlag = invokeFlag;
    }
    
    public final void setRemoteFlag(final Boolean remoteFlag) {
        this.remoteFlag = remoteFlag;
    }
    
    public final void setWriteFlag(final Boolean writeFlag) {
        this.writeFlag = writeFlag;
    }
    
    public final void setToolbarItem(final ToolbarItem toolbarItem) {
        this.toolbarItem = toolbarItem;
    }
    
    public final void setText(final String text) {
        this.text = text;
    }
    
    public final void setReadFlag(final Boolean readFlag) {
        this.readFlag = readFlag;
    }
    
    public final void setActivityFlag(final Boolean activityFlag) {
        this.activityFlag = activityFlag;
    }
    
    public final kotlin.Pair<Boolean, Boolean> getPair() {
        return this.pair;
    }
    
    public final Boolean getInnerFlag() {
        return this.innerFlag;
    }
    
    public final Boolean getInvokeFlag() {
        return this.invokeFlag;
    }
    
    public final Boolean getRemoteFlag() {
        return this.remoteFlag;
    }
    
    public final Boolean getWriteFlag() {
        return this.writeFlag;
    }
    
    public final Boolean getReadFlag() {
        return this.readFlag;
    }
    
    public final Boolean getActivityFlag() {
        return this.activityFlag;
    }
    
    public final ToolbarItem getToolbarItem() {
        return this.toolbarItem;
    }
    
    public final String getText() {
        return this.text;
    }
    
    /**
     * Same as the byte overload: every field starts null.
     */
    public SettingsState() {
        this((byte) 0);
    }
}
