/*
 * A factory that yields the EC5Util from the module's access100 call, checked by
 * Preconditions.checkNotNull. get and create both route through provide.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiMD5WithRSAEncryption implements
Factory<EC5Util>{
private RepoSourceModule repoModule;

public EC5Util create(){
return provide(repoModule);


} public static EC5Util provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.access100());

}

@Override
public Object get(){
return create();
}
}
