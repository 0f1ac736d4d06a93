/*
 * Builds a BitMapUtil on demand. get reads a Context from the stored provider and passes it to
 * newInstance, which calls the BitMapUtil constructor, so every get returns a new object.
 */
package gov.raltalor.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitMapUtil_Factory implements Factory<BitMapUtil> {
  private final Provider<Context> contextProvider;

  public BitMapUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitMapUtil get() {
    return newInstance(contextProvider.get());
  }

  public static BitMapUtil_Factory create(Provider<Context> contextProvider) {
    return new BitMapUtil_Factory(contextProvider);
  }

  public static BitMapUtil newInstance(Context context) {
    return new BitMapUtil(context);
  }
}
