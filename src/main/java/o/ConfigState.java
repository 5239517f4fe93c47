/*
 * Mutable holder for a personal-data model, a config option, two Boolean-and-String pairs named
 * read and write results, and two Boolean flags, each with a plain getter and setter. Every field
 * is nullable, and no setter checks or copies what it is given.
 */
package o;

import app.ConfigOption;

import ro.fenbeto.commons.ui.model.PersonalDataModel;

public class ConfigState {
    private PersonalDataModel model;
    private ConfigOption enabled;
    /**
     * Boolean paired with a String; neither part is inspected by this class.
     */
    private kotlin.Pair<Boolean, String> readResult;
    private kotlin.Pair<Boolean, String> writeResult;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean invokeFlag;
    private Boolean writeFlag;
    
    public ConfigState() {
        // Goes through the byte overload, which passes all nulls on, so a fresh instance starts
        // with every field null.
        this((byte) 0);
    }
    
    public ConfigState(PersonalDataModel personalDataModel, ConfigOption option, kotlin.Pair<Boolean, String> pair, kotlin.Pair<Boolean, String> pair2, Boolean invokeFlag, Boolean writeFlag) {
    }
    
    public final void setInvokeFlag(Boolean invokeFlag) {
        this.invokeFlag = invokeFlag;
    }
    
    /**
     * The byte value is ignored; it only selects this overload.
     */
    public ConfigState(byte b) {
        this(null, null, null, null, null, null);
    }
    
    public final void setReadResult(kotlin.Pair<Boolean, String> readResult) {
        this.readResult = readResult;
    }
    
    public final Boolean getInvokeFlag() {
        return this.invokeFlag;
    }
    
    public final kotlin.Pair<Boolean, String> getReadResult() {
        return this.readResult;
    }
    
    public final void setModel(PersonalDataModel personalDataModel) {
        this.model = personalDataModel;
    }
    
    public final void setEnabled(ConfigOption enabled) {
        this.enabled = enabled;
    }
    
    public final PersonalDataModel getModel() {
        return this.model;
    }
    
    public final void setWriteResult(kotlin.Pair<Boolean, String> writeResult) {
        this.writeResult = writeResult;
    }
    
    public final kotlin.Pair<Boolean, String> getWriteResult() {
        return this.writeResult;
    }
    
    public final void setWriteFlag(Boolean writeFlag) {
        this.writeFlag = writeFlag;
    }
    
    public final ConfigOption getEnabled() {
        return this.enabled;
    }
    
    public final Boolean getWriteFlag() {
        return this.writeFlag;
    }
}
