package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's own mapper, which knows its layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new gov.raltalor.DataBinderMapperImpl());
  }
}
