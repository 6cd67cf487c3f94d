/*
 * A LayoutInflater factory that takes over only views whose XML sets opened to true in a custom
 * namespace. For those views it creates the view itself and runs its text through
 * WordFilter.replaceWords. For every other view it returns null, so the inflater creates them
 * normally.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class SensitiveInflaterFactory implements LayoutInflater.Factory {

    private View createView(Context context, String name, AttributeSet attrs) {
        View view = null;
        try {
            // A dotted name is already fully qualified and needs no prefix. A bare "View" is tried
            // under android.view., and other bare names under android.widget., with
            // android.webkit. tried only after a null result.
            if (-1 != name.indexOf('.')) {
                view = LayoutInflater.from(context).createView(name, null, attrs);
            } else {
                Log.e("sensitive", "name:" + name);
                if ("View".equals(name)) view = LayoutInflater.from(context).createView(name, "android.view.", attrs);
                if (null == view) view = LayoutInflater.from(context).createView(name, "android.widget.", attrs);
                if (null == view) view = LayoutInflater.from(context).createView(name, "android.webkit.", attrs);
            }
            Log.i(SensitiveInflaterFactory.class.getSimpleName(), "about to create " + name);
        } catch (Exception e) {
            // Any creation failure is logged and turned into null, so the inflater falls back to
            // its own creation.
            Log.e(SensitiveInflaterFactory.class.getSimpleName(), "error while create 【" + name + "】 : " + e.getMessage());
            view = null;
        }
        return view;
    }


    @Override
    public View onCreateView(String name,  Context context,  AttributeSet attrs) {
        // Without the attribute, getAttributeBooleanValue returns the default false, so unflagged
        // views are skipped.
        if (!attrs.getAttributeBooleanValue("http://schemas.android.com/sensitive", "opened", false)) return null;
        View view = createView(context, name, attrs);
        Log.e("sensitive", "view:" + view);
        if (view == null) return null;
        // Flagged views must be TextView or a subclass; a flagged non-text view throws
        // ClassCastException here.
        TextView textview = (TextView) view;
        Log.e("sensitive", "text:" + textview.getText().toString());
        String t = WordFilter.replaceWords(textview.getText().toString());
        // The text is filtered only once, at inflation; later setText calls on the view are not
        // filtered.
        textview.setText(t);
        Log.e("sensitive", "setText-3333:" + t);
        return view;
    }
}
