/*
 * Merges binding mappers in its constructor: the app module's own mapper is added first, then the
 * splash module's mapper from com.jil.bridge.
 */
package androidx.databinding;

/**
 * The app's root binding mapper, as the data-binding compiler generates it: the app module's
 * mapper and, through it, every library module's mapper, and the splash module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.DataBinderMapperImpl());
        addMapper(new com.jil.bridge.DataBinderMapperImpl());
    }
}
