package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding compiler would generate it. It
 * hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added, so only the app's layouts resolve.
    addMapper(new com.pelnemex.apowerscreen.DataBinderMapperImpl());
  }
}
