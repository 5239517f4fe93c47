package o;

public interface ValueSupplier {
    
    Object read();
}
