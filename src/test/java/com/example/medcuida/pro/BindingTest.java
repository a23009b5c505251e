/*
 * Checks the generated view bindings of two layouts under Robolectric. assertBindsAll requires
 * that the name of every public field of a binding is the camel case of its view's resource id,
 * and that the root finds that same view by id. It also requires that the number of such fields
 * equals the expected count. A further test removes tv_cedula from an inflated activity_main and
 * expects bind to throw a NullPointerException that names that id.
 */
package com.example.medcuida.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.medcuida.pro.databinding.ActivityEditarPerfilBinding;
import com.example.medcuida.pro.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Inflates with the app's Theme_Cuida applied, so the theme attributes that the layouts use
     * can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cuida));

    /** Each public field holds the root's view whose id, in camel case, is the field's name. */
    private static void assertBindsAll(ViewBinding binding, int fields) throws Exception {
        View root = binding.getRoot();
        int bound = 0;
        for (Field field : binding.getClass().getFields()) {
            // Every public field is cast to View, so a public field of any other type fails here
            // with a ClassCastException.
            View view = (View) field.get(binding);
            String idName = root.getResources().getResourceEntryName(view.getId());
            StringBuilder camel = new StringBuilder();
            // Example: tv_cedula splits into tv and cedula and becomes tvCedula, which must equal
            // the field's name.
            for (String part : idName.split("_")) camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            assertEquals(camel.toString(), field.getName());
            assertSame(view, root.findViewById(view.getId()));
            bound++;
        }
        // The loop alone would pass on any subset of views. The count fixes how many views the
        // layout binds, so adding or removing an id in the layout fails the test.
        assertEquals(fields, bound);
    }

    @Test
    public void mainBindingBindsEveryViewOfItsLayout() throws Exception {
        assertBindsAll(ActivityMainBinding.inflate(inflater), 32);
    }

    @Test
    public void mainBindingNamesAMissingView() {
        View root = inflater.inflate(R.layout.activity_main, null);
        View cedula = root.findViewById(R.id.tv_cedula);
        ((ViewGroup) cedula.getParent()).removeView(cedula);
        try {
            ActivityMainBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.example.medcuida.pro:id/tv_cedula", e.getMessage());
        }
    }

    @Test
    public void profileBindingBindsEveryViewOfItsLayout() throws Exception {
        assertBindsAll(ActivityEditarPerfilBinding.inflate(inflater), 13);
    }
}
