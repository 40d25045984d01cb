package com.landarix.eprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.landarix.eprinter.databinding.SplashActivityBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /** The packages that hold the view-binding classes, one per module. */
    private static final String[] MODULES = {
        "basicres", "community", "document", "education", "eprinter", "help", "image", "imgpanel",
        "material", "micro", "note", "photograph", "printer", "scan", "selvolia", "setting",
        "template", "textstyle", "toolbox", "typeface", "video", "web",
    };

    @Test
    public void splashBindingInflatesItsLayout() {
        SplashActivityBinding binding = SplashActivityBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.a() instanceof FrameLayout);
    }

    /**
     * Inflates every binding class through its own inflate method: a layout that lacks a view the
     * binding looks up, or holds it under another type, makes bind throw.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<Class<?>> bindings = bindingClasses();
        assertTrue("no binding classes found", bindings.size() > 0);
        List<String> failures = new ArrayList<>();
        for (Class<?> binding : bindings) {
            try {
                Object result;
                Method inflate = staticMethod(binding, "inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class);
                if (inflate != null) {
                    result = inflate.invoke(null, inflater, new FrameLayout(context), false);
                } else {
                    // A <merge> layout inflates straight into the parent it is given.
                    inflate = staticMethod(binding, "inflate", LayoutInflater.class, ViewGroup.class);
                    assertNotNull(binding.getName() + " has no inflate method", inflate);
                    FrameLayout parent = new FrameLayout(context);
                    result = inflate.invoke(null, inflater, parent);
                    assertTrue(binding.getName() + " added no views", parent.getChildCount() > 0);
                }
                assertEquals(binding, result.getClass());
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            } catch (AssertionError | ReflectiveOperationException | RuntimeException e) {
                failures.add(binding.getSimpleName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Method staticMethod(Class<?> owner, String name, Class<?>... types) {
        try {
            Method method = owner.getMethod(name, types);
            return Modifier.isStatic(method.getModifiers()) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The top-level classes named *Binding in the modules' databinding packages. */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        for (String module : MODULES) {
            String pkg = "com.landarix." + module + ".databinding";
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            for (URL dir : Collections.list(dirs)) {
                if (!"file".equals(dir.getProtocol())) {
                    continue;
                }
                String[] names = new File(dir.toURI()).list();
                if (names == null) {
                    continue;
                }
                for (String file : names) {
                    if (file.endsWith("Binding.class") && !file.contains("$")) {
                        found.add(Class.forName(pkg + "." + file.substring(0, file.length() - 6),
                                false, loader));
                    }
                }
            }
        }
        return found;
    }
}
