/*
 * Takes one Provider per field through create, and injectMembers hands each value to a static
 * method that only assigns it. The graph can call those methods one at a time with values it
 * already has.
 */
package gov.raltalor.interfaces.news;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Injects the news screen's three fields: its view model, a list layout manager and the
 * no-internet dialog builder. None are set until injectMembers runs.
 */
public final class RaltalorNewsActivity_MembersInjector
    implements MembersInjector<RaltalorNewsActivity> {
  /**
   * The injector holds Providers only, so each injectMembers call fetches the three values from
   * them again.
   */
  private final Provider<NewsViewModel> newsViewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public RaltalorNewsActivity_MembersInjector(Provider<NewsViewModel> newsViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.newsViewModelProvider = newsViewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<RaltalorNewsActivity> create(
      Provider<NewsViewModel> newsViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    return new RaltalorNewsActivity_MembersInjector(
        newsViewModelProvider, linearLayoutManagerProvider, noInternetDialogBuilderProvider);
  }

  /**
   * Order is view model, layout manager, dialog builder. If a Provider throws, the fields after it
   * are left untouched. A second call on the same activity overwrites every field.
   */
  @Override
  public void injectMembers(RaltalorNewsActivity instance) {
    injectNewsViewModel(instance, newsViewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  /**
   * Assigns the field directly, so newsViewModel must be reachable from this package, not private.
   */
  public static void injectNewsViewModel(RaltalorNewsActivity instance,
      NewsViewModel newsViewModel) {
    instance.newsViewModel = newsViewModel;
  }

  /**
   * A LinearLayoutManager can be attached to only one RecyclerView at a time, so the Provider has
   * to give this activity an instance no other list is using.
   */
  public static void injectLinearLayoutManager(RaltalorNewsActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Direct write, with no null check; noInternetDialogBuilder cannot be private for this to
   * compile.
   */
  public static void injectNoInternetDialogBuilder(RaltalorNewsActivity instance,
      NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
