/*
 * Registers BindingMapper on construction, so that DataBindingUtil lookups pass through the app's
 * layout mappings.
 */
package androidx.databinding;

/**
 * The app's mapper, the one DataBindingUtil asks: the app's layouts through BindingMapper and,
 * by its dependencies, the promo module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.generator.bindings.BindingMapper());
  }
}
