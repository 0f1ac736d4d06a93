/*
 * Fills the two dependency fields of a SocialMediaMainActivity from two providers that the
 * constructor or create stores. injectMembers asks each provider once and passes the result to a
 * static setter, which writes straight into the activity's field, so those fields must be visible
 * to this package.
 */
package gov.raltalor.interfaces.socialmedia;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

public final class SocialMediaMainActivity_MembersInjector
    implements MembersInjector<SocialMediaMainActivity> {
  private final Provider<SocialMediaViewModel> socialMediaViewModelProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public SocialMediaMainActivity_MembersInjector(
      Provider<SocialMediaViewModel> socialMediaViewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.socialMediaViewModelProvider = socialMediaViewModelProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<SocialMediaMainActivity> create(
      Provider<SocialMediaViewModel> socialMediaViewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    return new SocialMediaMainActivity_MembersInjector(
        socialMediaViewModelProvider, noInternetDialogBuilderProvider);
  }

  @Override
  public void injectMembers(SocialMediaMainActivity instance) {
    // The view model is set before the dialog builder. If the first provider throws, neither field
    // is set; if the second throws, only the view model is.
    injectSocialMediaViewModel(instance, socialMediaViewModelProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  public static void injectSocialMediaViewModel(
      SocialMediaMainActivity instance, SocialMediaViewModel socialMediaViewModel) {
    instance.socialMediaViewModel = socialMediaViewModel;
  }

  public static void injectNoInternetDialogBuilder(
      SocialMediaMainActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
