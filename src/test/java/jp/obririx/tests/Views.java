/*
 * Walks an activity's view tree depth-first from the window's decor view, parent before children,
 * and collects every view that is an instance of the given type, subclasses included.
 */
package jp.obririx.tests;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Finds the views of a type in an activity's window, in the order they are drawn. */
final class Views {

    private Views() {}

    static <T extends View> List<T> all(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A matching ViewGroup is added and still searched, so matches nested inside it follow it
        // in the list.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
