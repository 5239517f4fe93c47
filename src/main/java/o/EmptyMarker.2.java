package o;

public interface EmptyMarker { }
