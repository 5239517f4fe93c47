package o;

final class HashHelper {
    // Spreads the bits of the object's hash code.
    static int hashOf(Object obj) {
        return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
