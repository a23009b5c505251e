package com.example.medcuida.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.FirebaseStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DetalhePacienteActivityTest {

    @Before
    public void loadSampleData() throws Exception {
        FirebaseStandIn.load(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), StandardCharsets.UTF_8));
    }

    private static DetalhePacienteActivity open(String pacienteId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalhePacienteActivity.class);
        if (pacienteId != null) intent.putExtra("PACIENTE_ID", pacienteId);
        DetalhePacienteActivity activity = Robolectric.buildActivity(DetalhePacienteActivity.class, intent).setup().get();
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
        assertEquals("• Ibuprofeno (08:00)\n• Metformina", text(activity, R.id.tv_medicacao_paciente));

        activity.findViewById(R.id.btn_sair_detalhe).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingFieldsShowNDAndNoMedicationsShowsThePlaceholder() {
        DetalhePacienteActivity activity = open("paciente2");

        assertEquals("Nome: Maria Costa", text(activity, R.id.tv_nome_paciente));
        assertEquals("Idade: 54", text(activity, R.id.tv_idade_paciente));
        assertEquals("Nº Utente: N/D", text(activity, R.id.tv_numero_utente));
        assertEquals("Email: N/D", text(activity, R.id.tv_email_paciente));
        assertEquals("Nenhuma medicação ativa registada.", text(activity, R.id.tv_medicacao_paciente));
    }

    @Test
    public void withoutAPatientIdTheScreenCloses() {
        assertTrue(open(null).isFinishing());
        assertEquals("Aviso: ID do paciente não encontrado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownPatientIsReported() {
        DetalhePacienteActivity activity = open("desconhecido");

        assertEquals("Paciente não encontrado", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_nome_paciente));
    }
}
