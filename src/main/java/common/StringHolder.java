package common;

public class StringHolder {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public StringHolder(byte b) {
        this(null);
    }

    // the argument is ignored; the value starts out null
    public StringHolder(String value) {
        this.value = null;
    }

    public StringHolder() {
        this((byte) 0);
    }

}
