package android.databinding;

/**
 * The mapper that DataBindingUtil creates: the mappers of the app's two modules merged. The bsl
 * module's mapper is added at once; the xylibrary module's mapper is named by its package and
 * loaded the first time a layout or tag is not found in the mappers already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teldavia.bsl.DataBinderMapperImpl());
    addMapper("com.talletra.xylibrary");
  }
}
