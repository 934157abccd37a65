/*
 * Uses reflection to check every binding class in the databinding source folder. Each class name
 * gives a layout name, that layout is inflated with a live activity's inflater and passed to the
 * class's static bind, and the binding's root must be that same view.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding in databinding/ binds the layout of its name: it finds every view, and its root is that layout. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File[] sources = new File("src/main/java/com/brasario/mysportz/databinding").listFiles();
        // The folder must hold exactly 31 files, so adding or removing a binding without updating
        // this count fails the test.
        assertEquals(31, sources.length);
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            Class<?> binding = Class.forName("com.brasario.mysportz.databinding." + name);
            // For example, ActivityMessageShowBinding becomes ActivityMessageShow and then
            // activity_message_show, with an underscore put before each capital that follows a
            // lowercase letter or digit.
            String layout = name.replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            View root = inflater.inflate(activity.getResources().getIdentifier(layout, "layout", activity.getPackageName()), null);
            ViewBinding bound = (ViewBinding) binding.getMethod("bind", View.class).invoke(null, root);
            assertSame(name, root, bound.getRoot());
        }
    }
}
