/*
 * Registers the app's generated mapper once, in the constructor, so the merged mapper holds it
 * from construction on.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's mapper, which brings in the
 * base adapters library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new belmeria.exam.project.DataBinderMapperImpl());
    }

}
