package o;

public enum Target {
    APPLICATION(),
    SYSTEM()
}
