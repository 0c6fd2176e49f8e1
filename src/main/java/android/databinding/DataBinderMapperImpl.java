package android.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it merges this module's mapper and, through its
 * collectDependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peldevik.phoneclean.DataBinderMapperImpl());
  }
}
