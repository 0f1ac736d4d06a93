/*
 * Dagger scope: a binding marked with it is kept once per component instance carrying it.
 */
package gov.raltalor.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ActivityScope
