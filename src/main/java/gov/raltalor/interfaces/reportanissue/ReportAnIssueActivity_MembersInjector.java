/*
 * Each injector keeps two providers. On every injectMembers call it takes one value from each
 * provider and writes it into the activity through the static inject methods, view model first.
 * The static methods take a value already at hand, so they can set one field without a provider.
 */
package gov.raltalor.interfaces.reportanissue;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Sets the road-condition report screen's view model and no-internet dialog builder; the activity
 * holds neither until injectMembers is called.
 */
public final class ReportAnIssueActivity_MembersInjector
    implements MembersInjector<ReportAnIssueActivity> {
  private final Provider<ReportAnIssueViewModel> viewModelProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public ReportAnIssueActivity_MembersInjector(
      Provider<ReportAnIssueViewModel> viewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<ReportAnIssueActivity> create(
      Provider<ReportAnIssueViewModel> viewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    // The factory form of the constructor; it adds no checks.
    return new ReportAnIssueActivity_MembersInjector(
        viewModelProvider, noInternetDialogBuilderProvider);
  }

  @Override
  public void injectMembers(ReportAnIssueActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // If the view model provider throws, this line is never reached and the dialog builder stays
    // unset.
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  public static void injectViewModel(ReportAnIssueActivity instance,
      ReportAnIssueViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNoInternetDialogBuilder(
      ReportAnIssueActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
