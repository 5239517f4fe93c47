/*
 * Adapts a Challenges value to the generic map call by returning its toString text.
 */
package o;

public final class ChallengesStringConverter implements DataMapper {
    public String convert(Challenges challenges) {
        return challenges.toString();
    }

    @Override
    public Object map(Object obj, MapOptions options) {
        return convert((Challenges) obj);
    }
}
