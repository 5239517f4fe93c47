/*
 * A factory for getInternalCRL whose provide returns the module's getActivityResultRegistry result
 * through Preconditions.checkNotNull. create feeds it the stored module, and get calls create.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpiSHA512_256WithRSAEncryption implements
Factory<getInternalCRL>{
private RepoSourceModule repoModule;

public getInternalCRL create(){
return provide(repoModule);


} public static getInternalCRL provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.getActivityResultRegistry());

}

@Override
public Object get(){
return create();
}
}
