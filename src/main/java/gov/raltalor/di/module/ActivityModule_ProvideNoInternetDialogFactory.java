/*
 * Supplies a NoInternetDialog.Builder from ActivityModule on each get(), checked for null and not
 * cached.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

public final class ActivityModule_ProvideNoInternetDialogFactory implements Factory<NoInternetDialog.Builder> {
  private final ActivityModule module;

  public ActivityModule_ProvideNoInternetDialogFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NoInternetDialog.Builder get() {
    return provideNoInternetDialog(module);
  }

  public static ActivityModule_ProvideNoInternetDialogFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNoInternetDialogFactory(module);
  }

  public static NoInternetDialog.Builder provideNoInternetDialog(ActivityModule instance) {
    // A null builder from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNoInternetDialog());
  }
}
