package app;

public interface LookupTable {
    LookupResult find(LookupSource source, long key);
}
