/*
 * Provides dependencies for one Fragment, and none of them is scoped, so each request builds a new
 * object. The two view-model providers are the exception in effect. They go through the fragment's
 * ViewModelStore, so repeated injections into the same fragment, including after a configuration
 * change, return the instance already stored.
 */
package gov.raltalor.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import gov.raltalor.data.repository.BlogRepository
import gov.raltalor.interfaces.socialmedia.blog.BlogViewModel
import gov.raltalor.interfaces.socialmedia.facebook.FacebookViewModel
import gov.raltalor.utils.ViewModelProviderFactory
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.RxSchedulerProvider
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

@Module
class FragmentModule(private val fragment: Fragment) {

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideFragment(): Fragment = fragment

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = RxSchedulerProvider()

    /**
     * fragment.context is null until the fragment is attached, so request this only after
     * attachment.
     */
    @Provides
    fun provideLinearLayoutManager(): LinearLayoutManager = LinearLayoutManager(fragment.context)

    @Provides
    fun provideFacebookViewModel(): FacebookViewModel {
        // The lambda passed to ViewModelProviderFactory runs only when the fragment's store holds
        // no FacebookViewModel yet. Otherwise get returns the stored one.
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(FacebookViewModel::class) {
            FacebookViewModel()
        }).get(FacebookViewModel::class.java)
    }

    @Provides
    fun provideBlogViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        blogRepository: BlogRepository
    ): BlogViewModel {
        // Like the Facebook provider, this builds a BlogViewModel only on the first request for
        // this fragment's store and reuses that instance afterward.
        return ViewModelProviders.of(fragment, ViewModelProviderFactory(BlogViewModel::class) {
            BlogViewModel()
        }).get(BlogViewModel::class.java)
    }


}
