package o;

/** The mappings that BlowfishCMAC accepts; its callers only pass it on. */
public interface BlowfishMappings {
}
