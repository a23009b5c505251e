/*
 * Shows one patient's details to the signed-in doctor and lets the doctor add a medication or book
 * an appointment for that patient through bottom-sheet dialogs. onCreate reads the patient id from
 * the launching Intent and starts two independent asynchronous loads: a Realtime Database read
 * that fills the pill catalogue, and a Firestore profile read that, once it finds the patient,
 * loads the medication summary. The catalogue in fullPillsList feeds name suggestions in the
 * add-medication dialog. The name in nomePaciente is shown and saved by the appointment dialog.
 * Both fields stay empty or null until their callbacks run, so a dialog opened early sees no
 * suggestions or a missing name. Saving a medication reloads the summary.
 */
package com.example.medcuida.pro;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.medcuida.pro.models.Comprimido;
import com.example.medcuida.pro.ui.adapters.ComprimidoRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DetalhePacienteActivity extends AppCompatActivity {

    private static final String TAG = "DetalhePaciente";
    /**
     * Bound once in onCreate. carregarDadosPaciente fills the profile fields and
     * buscarMedicamentos fills tvMedicacao.
     */
    private TextView tvNome, tvIdade, tvNumeroUtente, tvSexo, tvEmail, tvMedicacao;
    private FirebaseFirestore db;
    private FirebaseAuth mAuth;
    /**
     * Comes from the "PACIENTE_ID" extra. Every query and write keys on it, and onCreate finishes
     * when it is null or empty, so the other methods can assume a non-empty id.
     */
    private String pacienteId;
    /**
     * Holds the last medication text shown: either the bullet list or the fallback message.
     */
    private String infoMedicacao;
    /**
     * Stays null until the profile document loads. The appointment dialog shows it and stores it
     * as pacienteNome.
     */
    private String nomePaciente;

    private DatabaseReference rtdbRef;
    /**
     * Distinct pill names, deduplicated ignoring case. Several Realtime Database callbacks append
     * to it in whatever order they arrive.
     */
    private List<Comprimido> fullPillsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_paciente);

        // 1. Mapear TextViews
        tvNome = findViewById(R.id.tv_nome_paciente);
        tvIdade = findViewById(R.id.tv_idade_paciente);
        tvNumeroUtente = findViewById(R.id.tv_numero_utente);
        tvSexo = findViewById(R.id.tv_sexo_paciente);
        tvEmail = findViewById(R.id.tv_email_paciente);
        tvMedicacao = findViewById(R.id.tv_medicacao_paciente);

        MaterialButton btnAdicionarMed = findViewById(R.id.btn_adicionar_medicamento);
        MaterialButton btnAgendarCons = findViewById(R.id.btn_agendar_consulta);

        // Closes the screen without setting a result.
        findViewById(R.id.btn_sair_detalhe).setOnClickListener(v -> {
            finish();
        });

        // findViewById returns null when the layout has no view with that id, so each button is
        // wired only if present.
        if (btnAdicionarMed != null) {
            btnAdicionarMed.setOnClickListener(v -> showAddMedicationDialog());
        }

        if (btnAgendarCons != null) {
            btnAgendarCons.setOnClickListener(v -> showScheduleAppointmentDialog());
        }

        // 2. Inicializar Firebases
        db = FirebaseFirestore.getInstance();
        mAuth = FirebaseAuth.getInstance();

        // 3. Obter ID do paciente
        Intent intent = getIntent();
        pacienteId = intent.getStringExtra("PACIENTE_ID");

        // The catalogue fetch and the profile fetch are both asynchronous and neither waits for
        // the other.
        if (pacienteId != null && !pacienteId.isEmpty()) {
            fetchAllMedsOnce();
            carregarDadosPaciente();
        } else {
            Toast.makeText(this, "Aviso: ID do paciente não encontrado.", Toast.LENGTH_SHORT).show();
            // The toast is still shown after finish because it is not tied to the activity window.
            finish();
        }
    }

    private void carregarDadosPaciente() {
        // Makes a single read with no listener for later changes, so the profile shown does not
        // refresh while the screen is open.
        db.collection("utilizadores").document(pacienteId).get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();

                if (document != null && document.exists()) {
                    // Prefers "nome_completo" and falls back to "nome". When both are missing the
                    // view shows "N/D".
                    String nome = getStringFromDoc(document, "nome_completo");
                    if (nome == null) nome = getStringFromDoc(document, "nome");

                    String idade = getStringFromDoc(document, "idade");
                    String numUtente = getStringFromDoc(document, "numero_utente");
                    String sexo = getStringFromDoc(document, "sexo");
                    String email = getStringFromDoc(document, "email");

                    // Stored before the views are filled so the appointment dialog can use it once
                    // this callback has run.
                    nomePaciente = nome;

                    tvNome.setText("Nome: " + (nome != null ? nome : "N/D"));
                    tvIdade.setText("Idade: " + (idade != null ? idade : "N/D"));
                    tvNumeroUtente.setText("Nº Utente: " + (numUtente != null ? numUtente : "N/D"));
                    tvSexo.setText("Sexo: " + (sexo != null ? sexo : "N/D"));
                    tvEmail.setText("Email: " + (email != null ? email : "N/D"));

                    // The medication summary is only requested once the profile exists. For an
                    // unknown patient tvMedicacao keeps its layout text.
                    buscarMedicamentos();
                } else {
                    Toast.makeText(DetalhePacienteActivity.this, "Paciente não encontrado", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(DetalhePacienteActivity.this, "Erro ao carregar dados", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Queries "medicamentos" for documents whose userId equals pacienteId. Only a success listener
     * is attached, so on a failed query the view keeps its previous text.
     */
    private void buscarMedicamentos() {
        db.collection("medicamentos")
                .whereEqualTo("userId", pacienteId)
                .get()
                .addOnSuccessListener(querySnapshot -> {
                    if (querySnapshot != null && !querySnapshot.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        // For example, {nome: "Paracetamol", hora: "08:00"} adds "• Paracetamol
                        // (08:00)", and {name: "Ibuprofeno"} with no time adds "• Ibuprofeno".
                        // Documents with neither name field are left out.
                        for (QueryDocumentSnapshot medDoc : querySnapshot) {
                             String medName = getStringFromDoc(medDoc, "nome");
                             if (medName == null) medName = getStringFromDoc(medDoc, "name");
                             
                             String time = getStringFromDoc(medDoc, "hora");
                             if (time == null) time = getStringFromDoc(medDoc, "time");

                            if (medName != null) {
                                sb.append("• ").append(medName);
                                if (time != null) sb.append(" (").append(time).append(")");
                                sb.append("\n");
                            }
                        }
                        // trim drops the final newline. If every document lacked a name, the text
                        // is empty rather than the fallback message.
                        infoMedicacao = sb.toString().trim();
                        tvMedicacao.setText(infoMedicacao);
                    } else {
                        infoMedicacao = "Nenhuma medicação ativa registada.";
                        tvMedicacao.setText(infoMedicacao);
                    }
                });
    }

    private void fetchAllMedsOnce() {
        // Skips the whole fetch once any pill has been loaded. onCreate calls it once per activity
        // instance.
        if (!fullPillsList.isEmpty()) return;
        Log.d(TAG, "Iniciando busca de comprimidos no RTDB...");

        String dbUrl = "https://example-project-default-rtdb.firebaseio.com/";
        DatabaseReference rootRef = FirebaseDatabase.getInstance(dbUrl).getReference();

        // Procura a lista de comprimidos em vários nós possíveis e também na raiz
        String[] nodes = {"medication", "medicamentos", "Medicamentos", "comprimidos"};
        // Each candidate node is read separately, and nodes that do not exist give a snapshot with
        // exists() false and are ignored. Results from several nodes merge through the duplicate
        // check in parseSnapshot.
        for (String node : nodes) {
            rootRef.child(node).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) parseSnapshot(snapshot, "Nó: " + node);
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) { Log.e(TAG, "Erro RTDB no nó " + node + ": " + error.getMessage()); }
            });
        }

        // Also reads the first 50 top-level children of the root. Each of them is treated as a
        // pill, with its key used as the name when it has no name field. That is why parseSnapshot
        // drops the node names themselves.
        rootRef.limitToFirst(50).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) parseSnapshot(snapshot, "Raiz");
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    /**
     * Turns each child of the snapshot into a Comprimido and appends only names not already in
     * fullPillsList. source appears only in the log line.
     */
    private void parseSnapshot(DataSnapshot snapshot, String source) {
        int count = 0;
        for (DataSnapshot child : snapshot.getChildren()) {
            // Looks for a name in this order: a "nome" child, a "name" child, the child's own
            // value when it is a plain string, and finally its key. For example, key "0" with
            // value "Aspirina" gives "Aspirina", and key "Brufen" holding {dosagem: "400mg"} gives
            // "Brufen".
            String name = child.child("nome").getValue(String.class);
            if (name == null) name = child.child("name").getValue(String.class);
            if (name == null && !(child.getValue() instanceof Map)) {
                name = child.getValue() instanceof String ? (String) child.getValue() : null;
            }
            if (name == null) name = child.getKey();

            String dosage = child.child("dosagem").getValue(String.class);
            if (dosage == null) dosage = child.child("dosage").getValue(String.class);
            // Defaults to an empty string so every Comprimido gets a non-null dosage.
            if (dosage == null) dosage = "";

            // The names of the nodes that fetchAllMedsOnce reads are skipped, in their exact spellings.
            if (name != null && !name.isEmpty() && !name.equals("medication") && !name.equals("medicamentos") && !name.equals("Medicamentos") && !name.equals("comprimidos")) {
                // Runs a linear scan for each child. The first source to report a name keeps its
                // dosage, and later entries with the same name in any case are dropped even when
                // their dosage differs.
                boolean exists = false;
                for (Comprimido p : fullPillsList) {
                    if (name.equalsIgnoreCase(p.nome)) { exists = true; break; }
                }
                if (!exists) {
                    fullPillsList.add(new Comprimido(name, dosage));
                    count++;
                }
            }
        }
        // count covers only newly added pills, so a source made up entirely of duplicates logs
        // nothing.
        if (count > 0) Log.d(TAG, "Carregados " + count + " de " + source);
    }

    /**
     * Builds a fresh dialog each time, with its own search results and chosen times, so nothing
     * carries over between openings.
     */
    private void showAddMedicationDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_medication, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);

        TextInputEditText editName = dialogView.findViewById(R.id.edit_med_name);
        TextInputEditText editNotes = dialogView.findViewById(R.id.edit_med_notes);
        ChipGroup chipGroupTimes = dialogView.findViewById(R.id.chip_group_times);
        RadioGroup rgAdministration = dialogView.findViewById(R.id.rg_administration);

        RecyclerView recyclerResults = dialogView.findViewById(R.id.recycler_search_results);
        // The same list object is given to the adapter and changed in place, so each change must
        // be followed by a notify call.
        List<Comprimido> searchResults = new ArrayList<>();
        ComprimidoRecyclerAdapter adapter = new ComprimidoRecyclerAdapter(searchResults, pill -> {
            // setText fires the TextWatcher at once, which refills the results and makes the list
            // visible. The hide and clear below must therefore come after it.
            editName.setText(pill.nome);
            editName.setSelection(pill.nome.length());
            recyclerResults.setVisibility(View.GONE);
            searchResults.clear();
        });
        recyclerResults.setLayoutManager(new LinearLayoutManager(this));
        recyclerResults.setAdapter(adapter);

        editName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches a case-insensitive substring, so "para" finds "Paracetamol". An empty
                // query leaves no results and hides the list.
                String query = s.toString().toLowerCase().trim();
                searchResults.clear();
                if (!query.isEmpty()) {
                    // Reads fullPillsList on each keystroke, so pills that arrive after the dialog
                    // opened appear on the next edit.
                    for (Comprimido p : fullPillsList) {
                        if (p.nome != null && p.nome.toLowerCase().contains(query)) searchResults.add(p);
                    }
                }
                adapter.notifyDataSetChanged();
                recyclerResults.setVisibility(searchResults.isEmpty() ? View.GONE : View.VISIBLE);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // Holds distinct "HH:mm" strings in the order they were picked. The chips in
        // chipGroupTimes mirror this list one to one.
        List<String> selectedTimes = new ArrayList<>();
        dialogView.findViewById(R.id.btn_add_time).setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            new TimePickerDialog(this, (view, hour, minute) -> {
                // Zero padding gives one spelling per time; hour 8, minute 5 becomes "08:05". That
                // lets the duplicate check compare plain strings.
                String time = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
                if (!selectedTimes.contains(time)) {
                    selectedTimes.add(time);
                    Chip chip = new Chip(this);
                    chip.setText(time);
                    chip.setCloseIconVisible(true);
                    // Removes both the chip and its string so the list and the chips stay in step.
                    chip.setOnCloseIconClickListener(v1 -> {
                        chipGroupTimes.removeView(chip);
                        selectedTimes.remove(time);
                    });
                    chipGroupTimes.addView(chip);
                }
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
        });

        dialogView.findViewById(R.id.btn_save_med).setOnClickListener(v -> {
            String name = editName.getText().toString().trim();
            if (name.isEmpty()) {
                editName.setError("Nome obrigatório");
                return;
            }

            // Defaults to "Via Oral" when no button is checked or the checked one is neither
            // topical nor inhalatory.
            int checkedId = rgAdministration.getCheckedRadioButtonId();
            String via = "Via Oral";
            if (checkedId == R.id.rb_topical) via = "Via Tópica";
            else if (checkedId == R.id.rb_inhalatory) via = "Via Inalatória";

            Map<String, Object> med = new HashMap<>();
            med.put("userId", pacienteId);
            med.put("nome", name);
            med.put("notas", editNotes.getText().toString().trim());
            med.put("via", via);
            // All picked times go under "horarios". "hora" gets the first one picked, which is
            // what buscarMedicamentos shows. Picking 20:00 then 08:00 stores hora "20:00".
            med.put("horarios", selectedTimes);
            if (!selectedTimes.isEmpty()) {
                med.put("hora", selectedTimes.get(0));
            }

            // On success it refreshes the summary and closes the dialog. On failure the dialog
            // stays open with no message.
            db.collection("medicamentos").add(med).addOnSuccessListener(doc -> {
                Toast.makeText(this, "Medicamento adicionado!", Toast.LENGTH_SHORT).show();
                buscarMedicamentos();
                dialog.dismiss();
            });
        });

        dialog.show();
    }

    /**
     * Books a consultation between the signed-in doctor and this patient. The doctor and patient
     * are fixed, and only the date, slot and reason can be chosen.
     */
    private void showScheduleAppointmentDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_schedule_appointment, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);

        MaterialButton btnDate = dialogView.findViewById(R.id.btn_select_date_agenda);
        TextInputEditText editReason = dialogView.findViewById(R.id.edit_consulta_motivo);
        RecyclerView recyclerTimes = dialogView.findViewById(R.id.recycler_time_slots);
        TextView tvMedicoFixed = dialogView.findViewById(R.id.tv_medico_fixed);
        TextView tvEspecialidadeFixed = dialogView.findViewById(R.id.tv_especialidade_fixed);
        TextView tvPacienteFixed = dialogView.findViewById(R.id.tv_paciente_selecionado_fixed);
        View layoutSearchPaciente = dialogView.findViewById(R.id.layout_search_paciente);

        // Configurar UI sem caixa de pesquisa
        String doctorName = getSharedPreferences("SessaoMedico", MODE_PRIVATE).getString("nome_medico", "Dr. " + mAuth.getCurrentUser().getEmail());
        tvMedicoFixed.setText("Médico: " + doctorName);
        // Reads the doctor's own user document for the specialty. The label updates whenever this
        // asynchronous read completes.
        db.collection("utilizadores").document(mAuth.getUid()).get().addOnSuccessListener(doc -> {
            if (doc.exists()) {
                String esp = doc.getString("especialidade");
                if (esp != null) tvEspecialidadeFixed.setText("Especialidade: " + esp);
            }
        });

        tvPacienteFixed.setVisibility(View.VISIBLE);
        // Shows "N/D" if the profile has not loaded yet. In that case the booking saves a null
        // pacienteNome.
        tvPacienteFixed.setText("Paciente: " + (nomePaciente != null ? nomePaciente : "N/D"));
        if (layoutSearchPaciente != null) layoutSearchPaciente.setVisibility(View.GONE);

        // Single-element arrays let the lambdas and the local adapter class change these values.
        final String[] selectedDate = {""};
        final String[] selectedTime = {""};
        final String selectedMedicoId = mAuth.getUid();

        List<String> dynamicTimes = new ArrayList<>();
        recyclerTimes.setLayoutManager(new GridLayoutManager(this, 4));
        class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.VH> {
            /**
             * Holds the index of the single highlighted slot, or -1 when none is chosen.
             */
            int selectedPos = -1;
            @NonNull @Override public VH onCreateViewHolder(@NonNull ViewGroup p, int t) {
                return new VH(getLayoutInflater().inflate(R.layout.item_time_slot, p, false));
            }
            @Override public void onBindViewHolder(@NonNull VH h, int p) {
                h.tv.setText(dynamicTimes.get(p));
                h.card.setStrokeColor(selectedPos == p ? Color.BLUE : Color.LTGRAY);
                // Uses p as captured at bind time. It redraws both the old and the new position so
                // only one card keeps the blue stroke.
                h.card.setOnClickListener(v -> {
                    int old = selectedPos;
                    selectedPos = p;
                    selectedTime[0] = dynamicTimes.get(p);
                    notifyItemChanged(old);
                    notifyItemChanged(selectedPos);
                });
            }
            @Override public int getItemCount() { return dynamicTimes.size(); }
            /**
             * Clears both the highlight and the chosen time, so after a date change a slot must be
             * picked again.
             */
            public void resetSelection() { selectedPos = -1; selectedTime[0] = ""; notifyDataSetChanged(); }
            class VH extends RecyclerView.ViewHolder {
                TextView tv; MaterialCardView card;
                VH(View v) { super(v); tv = v.findViewById(R.id.tv_time_slot); card = v.findViewById(R.id.card_time_slot); }
            }
        }
        TimeAdapter adapter = new TimeAdapter();
        recyclerTimes.setAdapter(adapter);

        // Rebuilds the slots from 08:00 to 18:40 in 20-minute steps, 33 in all. For today it drops
        // slots at or before the current minute: at 10:20 the first slot offered is 10:40.
        Runnable updateTimes = () -> {
            dynamicTimes.clear();
            Calendar now = Calendar.getInstance();
            // Compares formatted strings, so this pattern must match the ones used for
            // selectedDate or today's slots are not filtered.
            boolean isToday = selectedDate[0].equals(String.format(Locale.getDefault(), "%02d/%02d/%d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH)+1, now.get(Calendar.YEAR)));
            int currentHour = now.get(Calendar.HOUR_OF_DAY);
            int currentMinute = now.get(Calendar.MINUTE);

            for (int h = 8; h < 19; h++) {
                for (int m = 0; m < 60; m += 20) {
                    if (isToday && (h < currentHour || (h == currentHour && m <= currentMinute))) continue;
                    dynamicTimes.add(String.format(Locale.getDefault(), "%02d:%02d", h, m));
                }
            }
            adapter.resetSelection();
        };

        Calendar calNow = Calendar.getInstance();
        // Starts on today's date so the first list shown is already filtered by the current time.
        selectedDate[0] = String.format(Locale.getDefault(), "%02d/%02d/%d", calNow.get(Calendar.DAY_OF_MONTH), calNow.get(Calendar.MONTH)+1, calNow.get(Calendar.YEAR));
        btnDate.setText(selectedDate[0]);
        updateTimes.run();

        btnDate.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                // The picker's month is zero-based, hence the +1; day 5 with month index 0 gives
                // "05/01/" followed by the year.
                selectedDate[0] = String.format(Locale.getDefault(), "%02d/%02d/%d", day, month + 1, year);
                btnDate.setText(selectedDate[0]);
                updateTimes.run();
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        });

        dialogView.findViewById(R.id.btn_confirmar_agendamento).setOnClickListener(v -> {
            // selectedDate is filled before the dialog shows, so in practice this checks that a
            // slot was picked.
            if (selectedDate[0].isEmpty() || selectedTime[0].isEmpty()) {
                Toast.makeText(this, "Selecione data e hora", Toast.LENGTH_SHORT).show();
                return;
            }
            // The same date, time and patient id are written under both Portuguese and English
            // keys. The booking is saved with status "Aceite" and isPast false.
            Map<String, Object> consulta = new HashMap<>();
            consulta.put("pacienteId", pacienteId);
            consulta.put("pacienteNome", nomePaciente);
            consulta.put("medicoId", selectedMedicoId);
            consulta.put("data", selectedDate[0]);
            consulta.put("hora", selectedTime[0]);

            consulta.put("userId", pacienteId);
            consulta.put("date", selectedDate[0]);
            consulta.put("time", selectedTime[0]);
            consulta.put("isPast", false);
            consulta.put("status", "Aceite");

            consulta.put("reason", editReason.getText().toString().trim());
            consulta.put("type", "Consulta de Rotina");

            // On failure nothing is shown and the dialog stays open.
            db.collection("consultas")
                    .add(consulta)
                    .addOnSuccessListener(doc -> {
                        Toast.makeText(this, "Consulta agendada!", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    });
        });

        dialog.show();
    }

    /**
     * Returns null for a missing or null field and otherwise String.valueOf of the stored value. A
     * Long 42 gives "42" and a boolean gives "true", so numeric fields such as idade display as
     * text.
     */
    private String getStringFromDoc(DocumentSnapshot doc, String field) {
        Object val = doc.get(field);
        return val != null ? String.valueOf(val) : null;
    }
}
