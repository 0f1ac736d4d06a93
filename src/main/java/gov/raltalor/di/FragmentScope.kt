/*
 * Dagger scope: a binding marked with it is held once per component instance annotated with it.
 */
package gov.raltalor.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class FragmentScope
