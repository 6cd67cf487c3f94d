// Stand-in for the data-binding mapper of JetpackMvvm (com.github.hegaojian:JetpackMvvm, not served), a dependency the app's
// module mappers list: no binding layouts there, so it maps nothing.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
