package core;

public final class NamedKeys {
    public static NamedKey fromName(String str) {
        return new NamedKey(str, null);
    }

    // Names the key after the object's simple class name
    public static NamedKey fromObject(Object obj) {
        return new NamedKey(obj.getClass().getSimpleName(), null);
    }
}
