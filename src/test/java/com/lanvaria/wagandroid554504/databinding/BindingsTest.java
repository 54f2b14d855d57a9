package com.lanvaria.wagandroid554504.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every ViewBinding class of the compiled main classes inflates its layout and binds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** inflate(LayoutInflater); a binding of a merge layout (or one its callers always give a parent) has only
     *  the inflate that takes the parent. */
    private static Object inflate(Class<?> c, LayoutInflater inflater) throws Exception {
        // The single-argument inflate is tried first; the parent-taking overloads are used only
        // when that method does not exist.
        try {
            return c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException e) {
            // This throwaway parent gives the parent-taking overloads a ViewGroup to lay out
            // against. With attachToParent false, the view is never added to it.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                return c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                // A merge layout has no root of its own, so its binding has only this two-argument
                // inflate, which attaches the views to the parent.
                return c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            }
        }
    }

    /**
     * Searches the raw class-file bytes for the interface's internal name, which avoids loading
     * every class. ISO_8859_1 maps each byte to one char, so any byte sequence decodes without
     * error. A class that merely refers to ViewBinding also matches and is filtered out later.
     */
    private static boolean namesViewBinding(Path classFile) {
        try {
            return new String(Files.readAllBytes(classFile), StandardCharsets.ISO_8859_1).contains("androidx/viewbinding/ViewBinding");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Four parent steps climb from R.class past wagandroid554504, lanvaria and com to the root
        // of the compiled classes. This works only when R.class is a file in a directory.
        File classes = new File(R.class.getClassLoader().getResource("com/lanvaria/wagandroid554504/R.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile();
        List<String> names;
        try (Stream<Path> files = Files.walk(classes.toPath())) {
            // Turns a path into a class name, e.g. root/com/x/databinding/FooBinding.class becomes
            // com.x.databinding.FooBinding. Sorting keeps the failure list in a stable order.
            names = files.filter(p -> p.toString().endsWith(".class") && namesViewBinding(p))
                    .map(p -> classes.toPath().relativize(p).toString().replaceAll("\\.class$", "").replace(File.separatorChar, '.'))
                    .sorted().collect(Collectors.toList());
        }
        // Wrapping the context in the app theme lets layouts that use theme attributes resolve
        // them while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A container that names its fragment (android:name) inflates only in a FragmentActivity: here it stays empty.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Returning null for every other tag leaves that view to the inflater's normal
                // creation.
                if (!FragmentContainerView.class.getName().equals(name)) return null;
                View container = new FragmentContainerView(context);
                // The container keeps its android:id so the binding can find it; it gets NO_ID
                // when the layout gives none.
                container.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
                return container;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The parent-less callback delegates, so both factory entry points treat the
                // container the same way.
                return onCreateView(null, name, context, attrs);
            }
        });
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String name : names) {
            try {
                // Passing false loads the class without running its static initializers, so a
                // false match is skipped before any of its code runs.
                Class<?> c = Class.forName(name, false, R.class.getClassLoader());
                // Skips classes that only mention ViewBinding, as well as interfaces.
                if (!ViewBinding.class.isAssignableFrom(c) || c.isInterface()) continue;
                bindings++;
                Object binding = inflate(c, inflater);
                assertEquals(c, binding.getClass());
            } catch (Throwable t) {
                // Reflection wraps whatever inflate throws in InvocationTargetException, so it is
                // unwrapped to report the real cause. Every failure is collected rather than
                // stopping at the first.
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        // This lower bound keeps a scan that finds too few classes from passing with nothing
        // tested.
        assertTrue("only " + bindings + " binding classes", bindings >= 340);
        assertTrue(failures.size() + " of " + bindings + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
