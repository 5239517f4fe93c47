package com.onfido.workflow.internal.di

import javax.inject.Scope

/** The Dagger scope of one workflow run: what it marks lives as long as the workflow component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkflowScope
