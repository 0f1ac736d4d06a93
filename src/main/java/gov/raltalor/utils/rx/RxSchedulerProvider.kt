/*
 * Supplies RxJava's shared computation and I/O schedulers and Android's main-thread scheduler
 * through SchedulerProvider, so callers receive them by injection.
 */
package gov.raltalor.utils.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Singleton
class RxSchedulerProvider : SchedulerProvider {

    override fun computation() = Schedulers.computation()
    override fun io() = Schedulers.io()
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
