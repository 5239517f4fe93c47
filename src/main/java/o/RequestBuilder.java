package o;

public final class RequestBuilder
{
  private Integer id;
  private ViewTransformerManager manager;
  private setPluralName callback;
  
  public final RequestBuilder setId(Integer id)
  {
    this.id = (id & 0x7FFFFFFF);
    return this;
  }
  
  public final setPluralFormatArgs build()
  {
    return new setPluralFormatArgs(this, null);
  }
  
  public final RequestBuilder setCallback(setPluralName paramsetPluralName)
  {
    this.callback = paramsetPluralName;
    return this;
  }
  
  public final RequestBuilder setManager(ViewTransformerManager viewTransformerManager)
  {
    this.manager = viewTransformerManager;
    return this;
  }
  
  static Integer getId(RequestBuilder building)
  {
    return building.id;
  }
  
  static ViewTransformerManager getManager(RequestBuilder building)
  {
    return building.manager;
  }
  
  static setPluralName getCallback(RequestBuilder params)
  {
    return params.callback;
  }
}
