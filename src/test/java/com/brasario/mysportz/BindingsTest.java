package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding in databinding/ inflates the layout of its name and finds every view it binds. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File[] sources = new File("src/main/java/com/brasario/mysportz/databinding").listFiles();
        assertEquals(31, sources.length);
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            Class<?> binding = Class.forName("com.brasario.mysportz.databinding." + name);
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertTrue(name, bound.getRoot() != null);
        }
    }
}
