package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it merges the app module's mapper,
 * which chains on to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.evvera.core.DataBinderMapperImpl());
  }
}
