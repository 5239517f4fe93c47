package o;

final class StringUtils
{

    static boolean isNullOrEmpty(String s)
    {
        boolean flag;
        if(s == null || s.isEmpty())
            flag = true;
        else
            flag = false;
        return flag;
    }
}
