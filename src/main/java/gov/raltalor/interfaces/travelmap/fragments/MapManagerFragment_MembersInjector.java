/*
 * Injects MapManagerFragment by resolving a BitMapUtil from the stored provider and handing it to
 * the BaseMapFragment injector, so the field assignment itself happens in the base class's
 * injection logic.
 */
package gov.raltalor.interfaces.travelmap.fragments;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

public final class MapManagerFragment_MembersInjector
    implements MembersInjector<MapManagerFragment> {
  private final Provider<BitMapUtil> bitMapUtilsProvider;

  public MapManagerFragment_MembersInjector(Provider<BitMapUtil> bitMapUtilsProvider) {
    this.bitMapUtilsProvider = bitMapUtilsProvider;
  }

  public static MembersInjector<MapManagerFragment> create(
      Provider<BitMapUtil> bitMapUtilsProvider) {
    return new MapManagerFragment_MembersInjector(bitMapUtilsProvider);
  }

  @Override
  public void injectMembers(MapManagerFragment instance) {
    // The provider is queried once per injected fragment.
    BaseMapFragment_MembersInjector.injectBitMapUtils(instance, bitMapUtilsProvider.get());
  }
}
