/*
 * Tests the doctor's profile editor under Robolectric, with the sample data reloaded before each
 * test and the documents read back by the id medico1. The cases check that the profile loads with
 * utilizadores taking priority over medicos. They check that a save writes the same fields to both
 * collections, stores the name in the session preferences and returns RESULT_OK. They also check
 * that an empty name or specialty is refused, that the screen closes when nobody is signed in, and
 * that a picked photo is uploaded into the folder named by the storage.dir property.
 */
package com.example.medcuida.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.firebase.FirebaseStandIn;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class EditarPerfilActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void loadSampleData() throws Exception {
        FirebaseStandIn.load(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), StandardCharsets.UTF_8));
    }

    private static EditarPerfilActivity open() {
        EditarPerfilActivity activity = Robolectric.buildActivity(EditarPerfilActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static DocumentSnapshot document(String collection) {
        // Reads the document with id medico1, the signed-in doctor of the sample data, and takes
        // getResult at once.
        return FirebaseFirestore.getInstance().collection(collection).document("medico1").get().getResult();
    }

    private static void save(Activity activity) {
        activity.findViewById(R.id.btn_guardar_alteracoes).performClick();
        // Idles the main looper so the save and its posted callbacks finish before anything is
        // checked.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loadsTheProfileWithUtilizadoresOverMedicos() {
        EditarPerfilActivity activity = open();

        // medicos holds Ana Silva, as the refusal test reads, so the Dra. Ana Silva shown here
        // comes from utilizadores.
        assertEquals("Dra. Ana Silva", field(activity, R.id.edit_name).getText().toString());
        assertEquals("Medicina Geral e Familiar", field(activity, R.id.edit_specialty).getText().toString());
        assertEquals("ana.silva@example.com", field(activity, R.id.edit_email).getText().toString());
        assertEquals("09:00", field(activity, R.id.edit_horario_inicio).getText().toString());
        assertEquals("17:00", field(activity, R.id.edit_horario_fim).getText().toString());
        // The stored sex selects the matching radio button.
        assertEquals(R.id.rb_feminino, ((RadioGroup) activity.findViewById(R.id.rg_gender)).getCheckedRadioButtonId());
    }

    @Test
    public void savesTheSameChangesToBothDocuments() {
        EditarPerfilActivity activity = open();
        field(activity, R.id.edit_name).setText("Dra. Ana Sousa");
        activity.findViewById(R.id.rb_outro).performClick();
        // Clicking the start-time field opens a TimePickerDialog rather than taking typed text.
        field(activity, R.id.edit_horario_inicio).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The picked time is written as HH:mm with leading zeros, so 8 and 30 give 08:30.
        assertEquals("08:30", field(activity, R.id.edit_horario_inicio).getText().toString());

        save(activity);

        // Both collections must receive identical fields. The name goes under both nome_completo
        // and nome, and horario joins start and end as 08:30 - 17:00.
        for (String collection : new String[] {"utilizadores", "medicos"}) {
            DocumentSnapshot doc = document(collection);
            assertEquals("Dra. Ana Sousa", doc.get("nome_completo"));
            assertEquals("Dra. Ana Sousa", doc.get("nome"));
            assertEquals("Medicina Geral e Familiar", doc.get("especialidade"));
            assertEquals("Outro", doc.get("sexo"));
            assertEquals("08:30 - 17:00", doc.get("horario"));
            // Fields that were not edited, tipo and email, are still present after the save.
            assertEquals("medico", doc.get("tipo"));
            assertEquals("ana.silva@example.com", doc.get("email"));
        }
        // The new name is also stored in the SessaoMedico preferences under nome_medico.
        assertEquals("Dra. Ana Sousa", activity.getSharedPreferences("SessaoMedico", Context.MODE_PRIVATE).getString("nome_medico", null));
        ShadowActivity shadow = shadowOf(activity);
        // A successful save returns RESULT_OK to the caller and closes the screen.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameOrSpecialtyIsRefused() {
        EditarPerfilActivity activity = open();

        field(activity, R.id.edit_name).setText("");
        save(activity);
        assertEquals("O nome é obrigatório", field(activity, R.id.edit_name).getError().toString());

        field(activity, R.id.edit_name).setText("Dra. Ana Sousa");
        // A specialty of only a space counts as empty and is refused.
        field(activity, R.id.edit_specialty).setText(" ");
        save(activity);
        assertEquals("A especialidade é obrigatória", field(activity, R.id.edit_specialty).getError().toString());

        // Neither refused save changed the document: medicos keeps the name it was loaded with.
        assertEquals("Ana Silva", document("medicos").get("nome"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closesWhenNobodyIsSignedIn() {
        // Loading {} leaves auth null, so getCurrentUser returns null.
        FirebaseStandIn.load("{}");
        assertTrue(open().isFinishing());
    }

    @Test
    public void uploadsThePickedPhotoOnSave() throws Exception {
        // Points uploads at the temporary folder; the photo is then expected at
        // profile_pics/medico1.jpg inside it.
        System.setProperty("storage.dir", folder.getRoot().getPath());
        // The system picker answers with a content: Uri.
        Uri photo = Uri.parse("content://com.example.galeria/imagens/1");
        // Any bytes would do; the test only checks that they arrive unchanged.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_user.png"));
        // Makes the content resolver return these bytes when the photo Uri is opened.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png));
        EditarPerfilActivity activity = open();

        activity.findViewById(R.id.fab_edit_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Delivers the picker's answer as if the user had chosen the photo.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        save(activity);

        File stored = new File(folder.getRoot(), "profile_pics/medico1.jpg");
        assertArrayEquals(png, Files.readAllBytes(stored.toPath()));
        // Both documents store foto_url as the stored file's file: Uri.
        assertEquals(Uri.fromFile(stored).toString(), document("utilizadores").get("foto_url"));
        assertEquals(Uri.fromFile(stored).toString(), document("medicos").get("foto_url"));
    }
}
