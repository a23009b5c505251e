package com.example.medcuida.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.FirebaseStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start. Robolectric stands for Android here and runs only under its JUnit runner, so
 * surefire runs this class by name (see README): it loads -Ddata (default stubs/sample-data.json)
 * into the Firebase stand-ins, starts the manifest's activity -Dactivity, with -DPACIENTE_ID when
 * given, runs the main looper, and prints the screen's visible texts and the latest toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        FirebaseStandIn.load(new String(Files.readAllBytes(Paths.get(System.getProperty("data", "stubs/sample-data.json"))), StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, app.getPackageName() + "." + System.getProperty("activity", "DetalhePacienteActivity"));
        // Throws NameNotFoundException for an activity that the manifest does not declare.
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (System.getProperty("PACIENTE_ID") != null) intent.putExtra("PACIENTE_ID", System.getProperty("PACIENTE_ID"));

        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + info.name + (activity.isFinishing() ? " (closed)" : ""));
        print(activity.getWindow().getDecorView());
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") : "";
            String label = view instanceof EditText && tv.getHint() != null ? tv.getHint() + ": " : "";
            if (tv.length() > 0 || !label.isEmpty()) System.out.println(mark + label + tv.getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
