package com.home.activity;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.home.activity.databinding.DialogPreventAddictionBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthCloseBindingImpl;

import java.util.HashMap;

/** The home module's mapper: each data-binding layout to its binding, by the root's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final HashMap<String, Integer> layoutNameToId = new HashMap<>();
    private static final SparseArray<String> brIdNames = new SparseArray<>();

    static {
        layoutNameToId.put("layout/dialog_prevent_addiction_0", R.layout.dialog_prevent_addiction);
        layoutNameToId.put("layout/dialog_real_name_auth_0", R.layout.dialog_real_name_auth);
        layoutNameToId.put("layout/dialog_real_name_auth_close_0", R.layout.dialog_real_name_auth_close);
        brIdNames.put(BR._all, "_all");
        brIdNames.put(BR.listener, "listener");
        brIdNames.put(BR.tipBean, "tipBean");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!layoutNameToId.containsValue(layoutId)) return null;
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.dialog_prevent_addiction && "layout/dialog_prevent_addiction_0".equals(tag)) {
            return new DialogPreventAddictionBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_real_name_auth && "layout/dialog_real_name_auth_0".equals(tag)) {
            return new DialogRealNameAuthBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_real_name_auth_close && "layout/dialog_real_name_auth_close_0".equals(tag)) {
            return new DialogRealNameAuthCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : layoutNameToId.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return brIdNames.get(id);
    }
}
