/*
 * Gives MvvmActivity subclasses one-time member injection. A listener added in the constructor
 * runs injectIfNecessary when a context becomes available, which casts the generated component to
 * MvvmActivityInjector and injects this activity. The component comes from an
 * ActivityComponentManager built lazily under a lock. ViewModels use Hilt's activity factory
 * wrapped around the inherited one, and the lifecycle overrides just call super.
 */
package o;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectingMvvmActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends BaseBinding>
extends MvvmActivity<VD,VM,VDB>implements
GeneratedComponentManager{
/**
 * volatile lets componentManager skip the lock once the manager is set while still seeing it fully
 * built.
 */
private volatile ActivityComponentManager componentManager;
private final Object lock=new Object();
/**
 * Flipped before inject runs, so repeat calls have no effect.
 */
private boolean injected=false; 
InjectingMvvmActivity(){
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
 * An override hook, which the double-checked locking calls at most once per instance.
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
((MvvmActivityInjector)generatedComponent())
.inject(
(InjectedMvvmActivity)UnsafeCasts.unsafeCast(this));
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
