/*
 * Runs one case for each generated view binding class under target/classes, calling its static
 * inflate on a created AppCompatActivity. It then checks that every public instance field of the
 * binding is non-null. Bindings with no three-argument inflate are for merge-root layouts, whose
 * two-argument inflate attaches into the given parent.
 */
package com.quavoza.www.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every binding class in the build inflates its layout with the app's theme and binds all its views. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        List<Object[]> out = new ArrayList<>();
        for (String pkg : new String[]{"com/quavoza/www/databinding"}) { // the app's bindings
            String[] names = new File("target/classes/" + pkg).list();
            // list() returns null when the directory is missing; that package then adds no cases.
            if (names == null) {
                continue;
            }
            // Sorted so cases run and are named in a fixed order.
            Arrays.sort(names);
            for (String n : names) {
                if (n.endsWith("Binding.class")) {
                    out.add(new Object[]{pkg.replace('/', '.') + "." + n.substring(0, n.length() - 6)});
                }
            }
        }
        return out;
    }

    private final String className;

    public BindingInflateTest(String className) {
        this.className = className;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        // an activity of the app's theme: several views bind themselves to its lifecycle
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        Class<?> cls = Class.forName(className);
        ViewBinding binding;
        try {
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
            // A merge binding has no root of its own, so its root is the parent it was merged
            // into.
            assertSame(parent, binding.getRoot());
        }
        assertNotNull(binding.getRoot());
        // getFields lists public fields only, so each public view reference the binding declares
        // must have been found during inflation.
        for (Field f : cls.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                assertNotNull(f.getName(), f.get(binding));
            }
        }
    }
}
