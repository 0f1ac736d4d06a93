/*
 * Abstracts the three schedulers callers need, so another implementation can be injected.
 */
package gov.raltalor.utils.rx

import io.reactivex.Scheduler

import javax.inject.Singleton

@Singleton
interface SchedulerProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
