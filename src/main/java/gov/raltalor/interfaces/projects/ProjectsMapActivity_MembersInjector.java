/*
 * Sets three fields of the projects map activity, each from its own provider. Each injectMembers
 * call takes one value from every provider and hands it to a static inject method, which writes
 * the matching activity field directly. The static methods can also be called on their own with a
 * value already at hand. The activity holds none of these values until injectMembers or those
 * methods have run.
 */
package gov.raltalor.interfaces.projects;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Injects the projects map screen's view model, bitmap utilities and no-internet dialog builder.
 */
public final class ProjectsMapActivity_MembersInjector implements MembersInjector<ProjectsMapActivity> {
  private final Provider<ProjectsViewModel> viewModelProvider;

  private final Provider<BitMapUtil> bitmapUtilsProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public ProjectsMapActivity_MembersInjector(Provider<ProjectsViewModel> viewModelProvider,
      Provider<BitMapUtil> bitmapUtilsProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<ProjectsMapActivity> create(
      Provider<ProjectsViewModel> viewModelProvider, Provider<BitMapUtil> bitmapUtilsProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    // Only wraps the constructor; the returned injector keeps the providers it was given.
    return new ProjectsMapActivity_MembersInjector(viewModelProvider, bitmapUtilsProvider, noInternetDialogBuilderProvider);
  }

  @Override
  public void injectMembers(ProjectsMapActivity instance) {
    // The order is view model, bitmap utilities, then dialog builder; a provider that throws
    // leaves the fields after it unset.
    injectViewModel(instance, viewModelProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  public static void injectViewModel(ProjectsMapActivity instance, ProjectsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBitmapUtils(ProjectsMapActivity instance, BitMapUtil bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  public static void injectNoInternetDialogBuilder(ProjectsMapActivity instance,
      NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
