/*
 * Drives DetalhePacienteActivity under Robolectric against data reloaded from
 * stubs/sample-data.json before each test. Results are read from the screen, from toasts and from
 * the Firestore collections that the activity writes to. open builds the activity with an optional
 * PACIENTE_ID extra and idles the main looper, so posted callbacks run before any assertion. The
 * sheet helpers click buttons, pickers and list rows in the same way. The cases cover how the
 * patient is shown, missing and unknown patients, adding a medication, catalogue suggestions while
 * typing, and booking an appointment.
 */
package com.example.medcuida.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetalhePacienteActivityTest {

    @Before
    public void loadSampleData() throws Exception {
        // load replaces all auth, Firestore and database data, so documents that one test writes
        // never reach the next test.
        FirebaseStandIn.load(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), StandardCharsets.UTF_8));
    }

    private static DetalhePacienteActivity open(String pacienteId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalhePacienteActivity.class);
        // A null id leaves the extra out entirely, which is the case
        // withoutAPatientIdTheScreenCloses relies on.
        if (pacienteId != null) intent.putExtra("PACIENTE_ID", pacienteId);
        // setup drives the activity from creation to a resumed, visible state before it is
        // returned.
        DetalhePacienteActivity activity = Robolectric.buildActivity(DetalhePacienteActivity.class, intent).setup().get();
        // Callbacks posted to the main looper, such as database answers, run only when the looper
        // idles. Without this step the patient's fields would still be empty.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePatientAndTheActiveMedications() {
        DetalhePacienteActivity activity = open("paciente1");

        assertEquals("Nome: João Pereira", text(activity, R.id.tv_nome_paciente));
        assertEquals("Idade: 67", text(activity, R.id.tv_idade_paciente));
        assertEquals("Nº Utente: 123456789", text(activity, R.id.tv_numero_utente));
        assertEquals("Sexo: Masculino", text(activity, R.id.tv_sexo_paciente));
        assertEquals("Email: joao.pereira@example.com", text(activity, R.id.tv_email_paciente));
        // Each medication takes one bullet line. Ibuprofeno shows its time in brackets, and
        // Metformina, with no time shown, has its name alone.
        assertEquals("• Ibuprofeno (08:00)\n• Metformina", text(activity, R.id.tv_medicacao_paciente));

        activity.findViewById(R.id.btn_sair_detalhe).performClick();
        // The exit button must finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingFieldsShowNDAndNoMedicationsShowsThePlaceholder() {
        DetalhePacienteActivity activity = open("paciente2");

        assertEquals("Nome: Maria Costa", text(activity, R.id.tv_nome_paciente));
        assertEquals("Idade: 54", text(activity, R.id.tv_idade_paciente));
        // A field that the patient's data lacks shows N/D instead of an empty value.
        assertEquals("Nº Utente: N/D", text(activity, R.id.tv_numero_utente));
        assertEquals("Email: N/D", text(activity, R.id.tv_email_paciente));
        assertEquals("Nenhuma medicação ativa registada.", text(activity, R.id.tv_medicacao_paciente));
    }

    @Test
    public void withoutAPatientIdTheScreenCloses() {
        // Without the extra, the activity shows a warning toast and is already finishing once
        // setup returns.
        assertTrue(open(null).isFinishing());
        assertEquals("Aviso: ID do paciente não encontrado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownPatientIsReported() {
        DetalhePacienteActivity activity = open("desconhecido");

        assertEquals("Paciente não encontrado", ShadowToast.getTextOfLatestToast());
        // An unknown id is reported by a toast, and the patient's fields are left empty.
        assertEquals("", text(activity, R.id.tv_nome_paciente));
    }

    /** Opens a bottom sheet by its button on the screen. */
    private static Dialog openSheet(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, which here is the sheet that the
        // click opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void pickTime(Dialog sheet, int hour, int minute) {
        sheet.findViewById(R.id.btn_add_time).performClick();
        // The add-time button opens a TimePickerDialog. Calling updateTime and then pressing the
        // positive button acts like a user who picks that time.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void tapItem(Dialog sheet, int recyclerId, int position) {
        // Idling first lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, and the click would then throw.
        shadowOf(getMainLooper()).idle();
        RecyclerView recycler = sheet.findViewById(recyclerId);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static List<QueryDocumentSnapshot> documents(String collection, String userId) {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        // Finds the documents whose userId field is the patient's id. getResult is read straight
        // after get, so this relies on the query having completed by then.
        FirebaseFirestore.getInstance().collection(collection).whereEqualTo("userId", userId).get().getResult().forEach(found::add);
        return found;
    }

    @Test
    public void savesAMedicationWithItsTimesAndRoute() {
        DetalhePacienteActivity activity = open("paciente2");
        Dialog sheet = openSheet(activity, R.id.btn_adicionar_medicamento);

        ((EditText) sheet.findViewById(R.id.edit_med_name)).setText("Losartan");
        ((EditText) sheet.findViewById(R.id.edit_med_notes)).setText("Depois do jantar");
        pickTime(sheet, 20, 0);
        pickTime(sheet, 8, 5);
        pickTime(sheet, 20, 0);
        pickTime(sheet, 12, 30);
        ChipGroup chips = sheet.findViewById(R.id.chip_group_times);
        // Four picks that repeat 20:00 give three chips (20:00, 08:05 and 12:30), so a time that
        // is already chosen adds no chip.
        assertEquals(3, chips.getChildCount());
        ((Chip) chips.getChildAt(2)).performCloseIconClick();
        // Closing the third chip just above removed 12:30, which leaves 20:00 and 08:05.
        // rb_inhalatory selects the route that is saved as Via Inalatória.
        sheet.findViewById(R.id.rb_inhalatory).performClick();
        sheet.findViewById(R.id.btn_save_med).performClick();
        shadowOf(getMainLooper()).idle();

        List<QueryDocumentSnapshot> saved = documents("medicamentos", "paciente2");
        assertEquals(1, saved.size());
        assertEquals("Losartan", saved.get(0).get("nome"));
        assertEquals("Depois do jantar", saved.get(0).get("notas"));
        assertEquals("Via Inalatória", saved.get(0).get("via"));
        // Times keep the order in which they were picked, not clock order, so 20:00 comes before
        // 08:05.
        assertEquals(Arrays.asList("20:00", "08:05"), saved.get(0).get("horarios"));
        // hora holds the first time in the list, which is also the time the patient screen shows
        // in brackets.
        assertEquals("20:00", saved.get(0).get("hora"));
        assertEquals("Medicamento adicionado!", ShadowToast.getTextOfLatestToast());
        // The screen's list is refreshed after the save. paciente2 had no medications, so the new
        // one is the only line.
        assertEquals("• Losartan (20:00)", text(activity, R.id.tv_medicacao_paciente));
        // The sheet closes after a successful save. anEmptyNameIsRefused checks that it stays open
        // when the save is refused.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void typingSuggestsCataloguePillsAndATapFillsTheName() {
        Dialog sheet = openSheet(open("paciente1"), R.id.btn_adicionar_medicamento);
        EditText name = sheet.findViewById(R.id.edit_med_name);
        RecyclerView results = sheet.findViewById(R.id.recycler_search_results);

        // The catalogue's container nodes are no pills.
        name.setText("medic");
        // With no match the adapter holds zero rows, and the list is hidden (GONE) rather than
        // shown empty.
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.GONE, results.getVisibility());
        // "Paracetamol" and "paracetamol" are one pill.
        name.setText("PARA");
        // PARA matches regardless of case, and the two spellings give a single row.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.getVisibility());
        tapItem(sheet, R.id.recycler_search_results, 0);

        // Tapping a suggestion writes its name into the field and hides the list.
        assertEquals("Paracetamol", name.getText().toString());
        assertEquals(View.GONE, results.getVisibility());
        name.setText("ome");
        // Searching still works after a pick: new text brings fresh suggestions.
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyNameIsRefused() {
        Dialog sheet = openSheet(open("paciente2"), R.id.btn_adicionar_medicamento);

        sheet.findViewById(R.id.btn_save_med).performClick();
        shadowOf(getMainLooper()).idle();

        // An empty name puts an error on the field and writes no document. The sheet stays open so
        // that the name can be typed.
        assertEquals("Nome obrigatório", ((EditText) sheet.findViewById(R.id.edit_med_name)).getError().toString());
        assertTrue(documents("medicamentos", "paciente2").isEmpty());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void booksAnAppointmentOnAChosenDate() {
        DetalhePacienteActivity activity = open("paciente1");
        Dialog sheet = openSheet(activity, R.id.btn_agendar_consulta);

        // The doctor line puts Dr. before the signed-in user's email, not before a name. The
        // specialty and the patient's name come from the loaded data.
        assertEquals("Médico: Dr. ana.silva@example.com", ((TextView) sheet.findViewById(R.id.tv_medico_fixed)).getText().toString());
        assertEquals("Especialidade: Medicina Geral e Familiar", ((TextView) sheet.findViewById(R.id.tv_especialidade_fixed)).getText().toString());
        assertEquals("Paciente: João Pereira", ((TextView) sheet.findViewById(R.id.tv_paciente_selecionado_fixed)).getText().toString());
        sheet.findViewById(R.id.btn_confirmar_agendamento).performClick();
        // Confirming before a date and a slot are chosen only shows a toast and books nothing, as
        // the single document found later shows.
        assertEquals("Selecione data e hora", ShadowToast.getTextOfLatestToast());

        // A date in the next year keeps the booking in the future whenever the test runs, so
        // isPast is false.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        sheet.findViewById(R.id.btn_select_date_agenda).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, Calendar.MARCH, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The chosen date replaces the button's text, in dd/MM/yyyy form.
        assertEquals("09/03/" + year, ((TextView) sheet.findViewById(R.id.btn_select_date_agenda)).getText().toString());
        RecyclerView slots = sheet.findViewById(R.id.recycler_time_slots);
        assertEquals(33, slots.getAdapter().getItemCount());
        // Position 4 is the fifth of the 33 slots offered for the date, and it is booked below as
        // 09:20.
        tapItem(sheet, R.id.recycler_time_slots, 4);
        ((EditText) sheet.findViewById(R.id.edit_consulta_motivo)).setText("Controlo da tensão");
        sheet.findViewById(R.id.btn_confirmar_agendamento).performClick();
        shadowOf(getMainLooper()).idle();

        List<QueryDocumentSnapshot> booked = documents("consultas", "paciente1");
        assertEquals(1, booked.size());
        QueryDocumentSnapshot consulta = booked.get(0);
        assertEquals("paciente1", consulta.get("pacienteId"));
        assertEquals("João Pereira", consulta.get("pacienteNome"));
        assertEquals("medico1", consulta.get("medicoId"));
        assertEquals("09/03/" + year, consulta.get("data"));
        // The date and the time are each stored under two keys, data and date, hora and time, with
        // the same value.
        assertEquals("09/03/" + year, consulta.get("date"));
        assertEquals("09:20", consulta.get("hora"));
        assertEquals("09:20", consulta.get("time"));
        assertEquals(false, consulta.get("isPast"));
        // A booking made here is saved as Aceite, of type Consulta de Rotina, with the typed text
        // as its reason.
        assertEquals("Aceite", consulta.get("status"));
        assertEquals("Controlo da tensão", consulta.get("reason"));
        assertEquals("Consulta de Rotina", consulta.get("type"));
        assertEquals("Consulta agendada!", ShadowToast.getTextOfLatestToast());
    }
}
