package o;

interface ValueSupplier {
    Object get();
}
