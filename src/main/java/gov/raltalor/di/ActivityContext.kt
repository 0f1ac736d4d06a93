/*
 * Dagger qualifier that tells activity-tied Context bindings apart from other Context bindings.
 */
package gov.raltalor.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ActivityContext
