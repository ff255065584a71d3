/*
 * Links the library's fixed-name entry point to the app's generated mapper, so binding classes for
 * the app's layouts can be found.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this fixed name, written out as the data binding compiler
 * would: it chains the app's own mapper (which adds the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vn.talrolor.tranhtruyen.DataBinderMapperImpl());
    }
}
