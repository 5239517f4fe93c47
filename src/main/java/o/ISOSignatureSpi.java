/*
 * A factory whose create and static provide return the module's createFullyDrawnExecutor result as
 * an X509SignatureUtil, passed through Preconditions.checkNotNull. get delegates to create.
 */
package o;

import shared.Preconditions;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class ISOSignatureSpi implements
Factory<X509SignatureUtil>{
private RepoSourceModule repoModule;

public X509SignatureUtil create(){
return provide(repoModule);


} public static X509SignatureUtil provide(RepoSourceModule instance){
return Preconditions
.checkNotNull(instance.createFullyDrawnExecutor());

}

@Override
public Object get(){
return create();
}
}
