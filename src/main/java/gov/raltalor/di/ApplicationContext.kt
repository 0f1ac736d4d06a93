/*
 * Dagger qualifier that marks the application-wide Context binding, separate from other Context
 * bindings.
 */
package gov.raltalor.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationContext
