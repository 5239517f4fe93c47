package o;

public interface DSTU4145NamedCurves {
    void process(DSTU4145ECBinary binary);
}
