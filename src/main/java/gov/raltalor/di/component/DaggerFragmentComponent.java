/*
 * Fills fragment fields from an ApplicationComponent that it wraps. The builder must receive that
 * component, and the inject overloads for the two map fragments copy its BitMapUtil into them. The
 * blog and Facebook fragments accept an inject call but receive nothing.
 */
package gov.raltalor.di.component;

import dagger.internal.Preconditions;

import gov.raltalor.di.module.FragmentModule;
import gov.raltalor.interfaces.socialmedia.blog.BlogFragment;
import gov.raltalor.interfaces.socialmedia.facebook.FacebookFragment;
import gov.raltalor.interfaces.travelmap.fragments.BaseMapFragment;
import gov.raltalor.interfaces.travelmap.fragments.BaseMapFragment_MembersInjector;
import gov.raltalor.interfaces.travelmap.fragments.MapManagerFragment;

public final class DaggerFragmentComponent implements FragmentComponent {
  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Every injected value comes from this component, so map fragments get whatever BitMapUtil it
   * caches rather than one built here.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerFragmentComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MapManagerFragment mapManagerFragmentParam) {
    injectMapManagerFragment(mapManagerFragmentParam);
  }

  @Override
  public void inject(BaseMapFragment base) {
    injectBaseMapFragment(base);
  }

  /**
   * The body is empty, so no field of the blog fragment is set.
   */
  @Override
  public void inject(BlogFragment blogFragment) {
    
  }

  /**
   * The body is empty, so no field of the Facebook fragment is set.
   */
  @Override
  public void inject(FacebookFragment facebookFragment) {
    
  }

  private MapManagerFragment injectMapManagerFragment(MapManagerFragment instance) {
    // checkNotNullFromComponent throws a NullPointerException if getBitmapUtils() returns null, so
    // a fragment never receives a null BitMapUtil from here.
    BaseMapFragment_MembersInjector.injectBitMapUtils(instance, Preconditions.checkNotNullFromComponent(
        applicationComponent.getBitmapUtils()));
    return instance;
  }

  private BaseMapFragment injectBaseMapFragment(BaseMapFragment instance) {
    BaseMapFragment_MembersInjector.injectBitMapUtils(instance, Preconditions.checkNotNullFromComponent(
        applicationComponent.getBitmapUtils()));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked for null and then dropped, so passing it has no effect on the built
     * component.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if applicationComponent() was never called, since it is the
      // only required input.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(applicationComponent);
    }
  }
}
