// Part of the data-binding runtime stand-in: a module's mapper as a table, in place of the class the real build generates
// for each module. Each layout has its root tag "layout/<name>_0" and its binding's constructor; then come the BR names
// by id and the module mappers it depends on.
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TableDataBinderMapper extends DataBinderMapper {

    /** A binding's constructor. */
    public interface BindingFactory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    private final SparseArray<String> names = new SparseArray<>();
    private final SparseArray<BindingFactory> factories = new SparseArray<>();
    private final HashMap<String, Integer> layoutsByTag = new HashMap<>();
    private final List<DataBinderMapper> dependencies = new ArrayList<>();
    private final String[] brNames;

    protected TableDataBinderMapper(String... brNames) {
        this.brNames = brNames;
    }

    protected void layout(int layoutId, String name, BindingFactory factory) {
        names.put(layoutId, name);
        factories.put(layoutId, factory);
        layoutsByTag.put("layout/" + name + "_0", layoutId);
    }

    protected void dependsOn(DataBinderMapper mapper) {
        dependencies.add(mapper);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BindingFactory factory = factories.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + names.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + names.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length > 0 && factories.get(layoutId) != null && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : layoutsByTag.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id >= 0 && id < brNames.length ? brNames[id] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return dependencies;
    }
}
