/*
 * Holds two strings read through first() and second(), on top of OneTimeWorkRequestBuilder.
 * Loading the class runs a static block that creates one Defaults object and keeps no reference to
 * it.
 */
package o;

public final class ResponseHolder
  extends OneTimeWorkRequestBuilder
{
    private String first;
    private String second;

    static
    {
        new Defaults((byte) 0);
    }

    public ResponseHolder()
    {
    }

    public final String first()
    {
        return first;
    }

    public final String second()
    {
        return second;
    }

    public static final class Defaults
    {
        private Defaults()
        {
        }

        /**
         * Public constructor taking a byte that delegates to the private no-argument one.
         */
        public Defaults(byte b)
        {
            this();
        }
    }
}
