/*
 * Fills a RaltalorHomeActivity's view model and no-internet dialog builder fields from providers
 * held in final fields. injectMembers calls get on each provider once per call and passes the
 * value to a static setter. The setters can also be called alone to set one field from a value
 * already in hand.
 */
package gov.raltalor.interfaces.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

public final class RaltalorHomeActivity_MembersInjector
    implements MembersInjector<RaltalorHomeActivity> {
  private final Provider<RaltalorHomeViewModel> viewModelProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public RaltalorHomeActivity_MembersInjector(
      Provider<RaltalorHomeViewModel> viewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<RaltalorHomeActivity> create(
      Provider<RaltalorHomeViewModel> viewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    return new RaltalorHomeActivity_MembersInjector(
        viewModelProvider, noInternetDialogBuilderProvider);
  }

  @Override
  public void injectMembers(RaltalorHomeActivity instance) {
    // Each injectMembers call asks both providers again, so injecting the same activity twice
    // replaces both fields with whatever the providers return at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  public static void injectViewModel(RaltalorHomeActivity instance,
      RaltalorHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNoInternetDialogBuilder(
      RaltalorHomeActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
