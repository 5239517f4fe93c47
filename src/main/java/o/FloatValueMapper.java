package o;

/** Maps a float to a value; FloatFunction applies it to the Float it is given. */
public interface FloatValueMapper {
    Object map(float value);
}
