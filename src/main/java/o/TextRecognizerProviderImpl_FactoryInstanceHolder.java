package o;

public final class TextRecognizerProviderImpl_FactoryInstanceHolder
{

    // Null-safe equality: same reference, or non-null first argument equal to the second.
    public static boolean equal(Object obj, Object obj1)
    {
        boolean flag1;
        boolean flag = true;
        if(obj != obj1)
        {
            if(obj != null)
                flag1 = obj.equals(obj1);
            else
                flag1 = false;
            if(!flag1)
                flag = false;
        }
        return flag;
    }

    public TextRecognizerProviderImpl_FactoryInstanceHolder()
    {
    }
}
