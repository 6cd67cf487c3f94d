package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks: it merges the module mappers, each with the
 * dependencies it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.home.activity.DataBinderMapperImpl());
    addMapper(new com.gallalor.library.tool.DataBinderMapperImpl());
    addMapper(new com.daltalin.gm.DataBinderMapperImpl());
    addMapper(new com.common.withdraw.DataBinderMapperImpl());
  }
}
