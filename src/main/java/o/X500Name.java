package o;

public interface X500Name
{
    void write(final RDN p0);
}
