/*
 * Supplies two lookups through the nested DynamiteModule.ActivityViewModelLazyKt.write interface.
 * read() passes context, name and flag straight to DynamiteModule.ActivityViewModelLazyKt, and may
 * throw LoadingException. write() packs context and name into an array for
 * DynamiteModule.IconCompatParcelizer and unboxes the result as an int.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader
  implements DynamiteModule.ActivityViewModelLazyKt.write
{
  public final int read(Context paramContext, String paramString, boolean paramBoolean)
    throws DynamiteModule.LoadingException
  {
    return DynamiteModule.ActivityViewModelLazyKt(paramContext, paramString, paramBoolean);
  }
  
  public final int write(Context paramContext, String paramString)
  {
    Object[] args = new Object[2];
    args[0] = paramContext;
    args[1] = paramString;
    return ((Integer)DynamiteModule.IconCompatParcelizer(args, -1504933831, 1504933831, (int)System.currentTimeMillis())).intValue();
  }
}
