/*
 * A base activity that gives subclasses member injection. The constructor registers a
 * context-available listener that calls injectIfNecessary, which injects once through the
 * generated component of a lazily created ActivityComponentManager. The default ViewModel factory
 * is wrapped by Hilt's activity factory, and the lifecycle overrides only delegate to super.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectingBindingActivity<VD, VM extends BaseViewModel<VD>, VDB extends BaseBinding>
extends BaseBindingActivity<VD,VM,VDB>implements
GeneratedComponentManager{
/**
 * This field is volatile so that the double-checked locking in componentManager publishes a fully
 * built manager to other threads.
 */
private volatile ActivityComponentManager componentManager;
private final Object lock=new Object();
/**
 * Set before injecting, so later calls to injectIfNecessary do nothing.
 */
private boolean injected=false; 
InjectingBindingActivity(){
registerOnContextAvailable();
} 
private void registerOnContextAvailable(){
addOnContextAvailableListener(new OnContextAvailableListener(){
@Override
public void onContextAvailable(Context context){
injectIfNecessary();
} 
});
} 
@Override
public final Object generatedComponent(){
return componentManager().generatedComponent();
} 
/**
 * Subclasses can override this to supply another manager, and it is called at most once per
 * instance.
 */
protected ActivityComponentManager createComponentManager(){
return new ActivityComponentManager(this);
} 
public final ActivityComponentManager componentManager(){
if(componentManager==null){
synchronized(lock){
if(componentManager==null){
componentManager=createComponentManager();
} 
} 
} 
return componentManager;
} 
protected void injectIfNecessary(){
if(!injected){
injected=true;
((BindingActivityInjector)generatedComponent())
.inject(
(InjectedBindingActivity)Casts.unsafeCast(this));
} 
} 
@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
return DefaultViewModelFactories.getActivityFactory(this,
super.getDefaultViewModelProviderFactory());
} 
@Override 
public void attachBaseContext(Context newBaseContext){
super.attachBaseContext(newBaseContext);
} 
@Override
public void onPause(){
super.onPause();
} 
@Override
public void onResume(){
super.onResume();
} 
@Override
public void onStart(){
super.onStart();
} 
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
} 
}
