// Stand-in for the data-binding mapper of BRVAH (io.github.cymchad:BaseRecyclerViewAdapterHelper; its AAR carries none), a dependency the app's
// module mappers list: no binding layouts there, so it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
