/*
 * Holds a scale, version and mode, with a shared default instance registered with
 * VisaTransactionCallback when the class loads. dispatch answers integer codes from the base
 * class: 4 builds a fresh instance, 6 returns the default, 5 a parser, 3 schema data, 1 a constant
 * byte, and any other code null.
 */
package o;

public final class ImageSettings extends VisaTransactionCallback
{

    private ImageSettings()
    {
        scale = 1.0F;
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj1)
    {
        switch(i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            return read(DEFAULT_INSTANCE, "", new Object[] {
                "", "", ""
            });

        case 4:
            return new ImageSettings();

        case 5:
            return new DefaultParser(null);

        case 6:
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    private float scale;
    private int version;
    private int mode;
    static final ImageSettings DEFAULT_INSTANCE;

    static 
    {
        DEFAULT_INSTANCE = new ImageSettings();
        VisaTransactionCallback.registerDefault(ImageSettings.class, DEFAULT_INSTANCE);
    }
}
