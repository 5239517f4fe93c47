/*
 * Fills a static seven-entry int table at class load, after calling values() on the protobuf
 * MethodToInvoke enum. Each store sits in its own try that catches NoSuchFieldError, so one
 * failure leaves the other entries set.
 */
package o;

final class EnumMapping
{

    static final int MAPPING[];

    static 
    {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Every index from 0 to 6 gets a distinct value from 1 to 7.
        MAPPING = new int[7];
        try
        {
            MAPPING[3] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror6) { }
        try
        {
            MAPPING[4] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror5) { }
        try
        {
            MAPPING[2] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror4) { }
        try
        {
            MAPPING[5] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror3) { }
        try
        {
            MAPPING[6] = 5;
        }
        catch(NoSuchFieldError nosuchfielderror2) { }
        try
        {
            MAPPING[0] = 6;
        }
        catch(NoSuchFieldError nosuchfielderror1) { }
        try
        {
            MAPPING[1] = 7;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
