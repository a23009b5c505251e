/*
 * Lets the signed-in doctor edit their profile. Name, specialty, email, schedule, gender and photo
 * are loaded from Firestore into the form. Changes are written back to both the "medicos" and
 * "utilizadores" documents keyed by the user's uid. Saving checks the required fields, then
 * uploads a newly picked image to Storage if there is one. After that it commits one batch that
 * merges the same map into both documents. The methods share state: currentUserId is set in
 * onCreate, selectedImageUri by the picker, and currentPhotoUrl by the load. The save button is
 * disabled while a save runs and re-enabled on any failure.
 */
package com.example.medcuida.pro;

import android.app.TimePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EditarPerfilActivity extends AppCompatActivity {
    private FirebaseAuth mAuth;
    private FirebaseFirestore db;
    private FirebaseStorage storage;
    private String currentUserId;
    private String currentPhotoUrl;
    private ShapeableImageView imgPerfil;
    private FloatingActionButton fabEditPhoto;
    private TextInputEditText nameEditText, specialtyEditText, horarioInicioEditText, horarioFimEditText, emailEditText;
    private RadioGroup rgGender;
    private MaterialButton btnGuardar;
    private ImageButton btnVoltar;
    private Uri selectedImageUri;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts. The uri is null when the user cancels, and then any earlier selection
     * is kept. The picked image is only previewed here; it is uploaded on save.
     */
    private final ActivityResultLauncher<String> pickMedia = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> {
                if (uri != null) {
                    selectedImageUri = uri;
                    imgPerfil.setImageURI(uri);
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_editar_perfil);
            mAuth = FirebaseAuth.getInstance();
            db = FirebaseFirestore.getInstance();
            storage = FirebaseStorage.getInstance();

            // Every Firestore and Storage path below uses currentUserId, so without a signed-in
            // user the screen closes before anything is read.
            if (mAuth.getCurrentUser() == null) { finish(); return; }
            currentUserId = mAuth.getCurrentUser().getUid();

            imgPerfil = findViewById(R.id.img_perfil_edit);
            fabEditPhoto = findViewById(R.id.fab_edit_photo);
            nameEditText = findViewById(R.id.edit_name);
            specialtyEditText = findViewById(R.id.edit_specialty);
            rgGender = findViewById(R.id.rg_gender);
            horarioInicioEditText = findViewById(R.id.edit_horario_inicio);
            horarioFimEditText = findViewById(R.id.edit_horario_fim);
            emailEditText = findViewById(R.id.edit_email);
            btnGuardar = findViewById(R.id.btn_guardar_alteracoes);
            btnVoltar = findViewById(R.id.btn_voltar);

            // Only these two views are required here. The others are null-checked where they are
            // used in this method and in preencherCampos.
            if (btnGuardar == null || nameEditText == null) {
                Toast.makeText(this, "Erro: Interface não carregada.", Toast.LENGTH_LONG).show();
                finish(); return;
            }

            if (fabEditPhoto != null) fabEditPhoto.setOnClickListener(v -> pickImage());
            if (imgPerfil != null) imgPerfil.setOnClickListener(v -> pickImage());

            if (horarioInicioEditText != null) horarioInicioEditText.setOnClickListener(v -> showTimePicker(horarioInicioEditText));
            if (horarioFimEditText != null) horarioFimEditText.setOnClickListener(v -> showTimePicker(horarioFimEditText));

            if (btnVoltar != null) btnVoltar.setOnClickListener(v -> finish());

            btnGuardar.setOnClickListener(v -> {
                // Any exception thrown while reading the form or starting the save shows as a
                // toast instead of crashing the activity.
                try { guardarAlteracoes(); } catch (Exception e) { Toast.makeText(this, "Erro ao guardar: " + e.getMessage(), Toast.LENGTH_SHORT).show(); }
            });

            carregarDados();
        } catch (Exception e) {
            Toast.makeText(this, "Erro ao abrir edição: " + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void pickImage() {
        pickMedia.launch("image/*");
    }

    private void carregarDados() {
        // Reads "medicos" first and "utilizadores" only afterwards, inside the success callback.
        // Values from "utilizadores" therefore overwrite the ones from "medicos". preencherCampos
        // skips empty values, so a field missing in "utilizadores" keeps the value from "medicos".
        db.collection("medicos").document(currentUserId).get().addOnSuccessListener(docMed -> {
            try {
                if (docMed.exists()) {
                    preencherCampos(docMed);
                    loadProfileImage(getStringFromDoc(docMed, "foto_url"));
                }
                // The photo is replaced only by a non-empty URL here, so a photo found in
                // "medicos" survives when "utilizadores" has none.
                db.collection("utilizadores").document(currentUserId).get().addOnSuccessListener(doc -> {
                    try {
                        if (doc.exists()) {
                            preencherCampos(doc);
                            String foto = getStringFromDoc(doc, "foto_url");
                            if(foto != null && !foto.isEmpty()) loadProfileImage(foto);
                        }
                    } catch (Exception e) { Log.e("EditarPerfil", "Erro interno utilzadores: " + e.getMessage()); }
                });
            } catch (Exception e) { Log.e("EditarPerfil", "Erro interno medicos: " + e.getMessage()); }
        }).addOnFailureListener(e -> {
            // If the "medicos" read fails, "utilizadores" becomes the only source. A toast appears
            // only when this second read also fails.
            db.collection("utilizadores").document(currentUserId).get().addOnSuccessListener(doc -> {
                try {
                    if (doc.exists()) { preencherCampos(doc); loadProfileImage(getStringFromDoc(doc, "foto_url")); }
                } catch (Exception ex) { Log.e("EditarPerfil", "Erro fallback: " + ex.getMessage()); }
            }).addOnFailureListener(e2 -> Toast.makeText(EditarPerfilActivity.this, "Erro ao carregar dados.", Toast.LENGTH_SHORT).show());
        });
    }

    /**
     * currentPhotoUrl is assigned before the check, so a null or empty URL clears it, and saveData
     * later receives that value when no new image was picked. The finishing and destroyed checks
     * stop Glide from starting a load for an activity that is going away, which Glide rejects.
     */
    private void loadProfileImage(String url) {
        currentPhotoUrl = url;
        if (currentPhotoUrl != null && !currentPhotoUrl.isEmpty() && imgPerfil != null && !isFinishing() && !isDestroyed()) {
            Glide.with(this).load(currentPhotoUrl).placeholder(R.drawable.ic_user).circleCrop().into(imgPerfil);
        }
    }

    private void preencherCampos(DocumentSnapshot doc) {
        if (doc == null || !doc.exists()) return;
        try {
            // Prefers "nome_completo" and falls back to "nome", because saveData writes both keys.
            String nome = getStringFromDoc(doc, "nome_completo");
            if (TextUtils.isEmpty(nome)) nome = getStringFromDoc(doc, "nome");
            if (!TextUtils.isEmpty(nome) && nameEditText != null) nameEditText.setText(nome);

            String specialty = getStringFromDoc(doc, "especialidade");
            if (!TextUtils.isEmpty(specialty) && specialtyEditText != null) specialtyEditText.setText(specialty);
            
            String email = getStringFromDoc(doc, "email");
            if (!TextUtils.isEmpty(email) && emailEditText != null) emailEditText.setText(email);

            // Example: "08:00 - 17:00" splits into "08:00" and "17:00" for the two fields. A value
            // with no " - " goes whole into the start field. A value with two separators gives
            // three parts and sets neither field.
            String horario = getStringFromDoc(doc, "horario");
            if (horario != null && horario.contains(" - ")) {
                String[] parts = horario.split(" - ");
                if (parts.length == 2) {
                    if (horarioInicioEditText != null) horarioInicioEditText.setText(parts[0]);
                    if (horarioFimEditText != null) horarioFimEditText.setText(parts[1]);
                }
            } else if (!TextUtils.isEmpty(horario) && horarioInicioEditText != null) {
                horarioInicioEditText.setText(horario);
            }

            // Any non-empty value other than the two names, compared case-insensitively, selects
            // rb_outro.
            String gender = getStringFromDoc(doc, "sexo");
            if (!TextUtils.isEmpty(gender) && rgGender != null) {
                if (gender.equalsIgnoreCase("Masculino")) rgGender.check(R.id.rb_masculino);
                else if (gender.equalsIgnoreCase("Feminino")) rgGender.check(R.id.rb_feminino);
                else rgGender.check(R.id.rb_outro);
            }
        } catch (Exception e) { Log.e("EditarPerfil", "Erro ao preencher campos: " + e.getMessage()); }
    }

    private void guardarAlteracoes() {
        String name = nameEditText.getText() != null ? nameEditText.getText().toString().trim() : "";
        String specialty = specialtyEditText.getText() != null ? specialtyEditText.getText().toString().trim() : "";
        // Stays empty when no button is checked, because getCheckedRadioButtonId then matches none
        // of the three ids.
        String gender = "";
        if (rgGender != null) {
            int selectedId = rgGender.getCheckedRadioButtonId();
            if (selectedId == R.id.rb_masculino) gender = "Masculino";
            else if (selectedId == R.id.rb_feminino) gender = "Feminino";
            else if (selectedId == R.id.rb_outro) gender = "Outro";
        }
        
        String hInicio = horarioInicioEditText.getText() != null ? horarioInicioEditText.getText().toString().trim() : "";
        String hFim = horarioFimEditText.getText() != null ? horarioFimEditText.getText().toString().trim() : "";
        // Builds the same format that preencherCampos splits. Example: "08:00" and "17:00" give
        // "08:00 - 17:00". Only a start gives "08:00". Only an end gives "", so the end is
        // dropped.
        String horario = hInicio.isEmpty() || hFim.isEmpty() ? hInicio : hInicio + " - " + hFim;

        // Validation returns before the button is disabled. Only the first missing field gets an
        // error per tap.
        if (TextUtils.isEmpty(name)) { nameEditText.setError("O nome é obrigatório"); return; }
        if (TextUtils.isEmpty(specialty)) { specialtyEditText.setError("A especialidade é obrigatória"); return; }

        // Disabling blocks a second submit while uploads or writes are pending. Every failure
        // callback re-enables the button; success closes the screen instead.
        btnGuardar.setEnabled(false);
        Toast.makeText(this, "A processar os dados...", Toast.LENGTH_SHORT).show();
        if (selectedImageUri != null) uploadImageAndSaveData(name, specialty, gender, horario);
        else saveData(name, specialty, gender, horario, currentPhotoUrl);
    }

    private void uploadImageAndSaveData(String name, String specialty, String gender, String horario) {
        // The path depends only on the uid, so each upload replaces the user's previous picture
        // file.
        String fileName = "profile_pics/" + currentUserId + ".jpg";
        StorageReference ref = storage.getReference().child(fileName);
        UploadTask uploadTask = ref.putFile(selectedImageUri);

        // Two chained steps: the upload, then the download URL request. Only the URL is stored in
        // Firestore, and a failure in either step re-enables the button.
        uploadTask.addOnSuccessListener(taskSnapshot -> 
            ref.getDownloadUrl().addOnSuccessListener(uri -> saveData(name, specialty, gender, horario, uri.toString()))
            .addOnFailureListener(e -> { Toast.makeText(this, "Erro ao processar imagem.", Toast.LENGTH_SHORT).show(); btnGuardar.setEnabled(true); })
        ).addOnFailureListener(e -> { Toast.makeText(this, "Erro ao carregar imagem.", Toast.LENGTH_SHORT).show(); btnGuardar.setEnabled(true); });
    }

    /**
     * The same map goes to both documents with merge. Fields not in the map are left as they are,
     * and "tipo" is always set to "medico". A batch commit applies both writes or neither.
     */
    private void saveData(String name, String specialty, String gender, String horario, String photoUrl) {
        WriteBatch batch = db.batch();
        Map<String, Object> updates = new HashMap<>();
        updates.put("id", currentUserId);
        updates.put("nome_completo", name);
        updates.put("nome", name);
        updates.put("especialidade", specialty);
        updates.put("sexo", gender);
        updates.put("horario", horario);
        updates.put("tipo", "medico");
        
        // A null photoUrl leaves any stored "foto_url" untouched under merge, rather than writing
        // null.
        if (photoUrl != null) {
            updates.put("foto_url", photoUrl);
        }

        DocumentReference userRef = db.collection("utilizadores").document(currentUserId);
        DocumentReference medicoRef = db.collection("medicos").document(currentUserId);

        batch.set(userRef, updates, SetOptions.merge());
        batch.set(medicoRef, updates, SetOptions.merge());

        batch.commit().addOnSuccessListener(aVoid -> {
            // Caches the new name locally under "nome_medico" and returns RESULT_OK, so the
            // calling screen can tell the profile changed.
            getSharedPreferences("SessaoMedico", MODE_PRIVATE).edit().putString("nome_medico", name).apply();
            Toast.makeText(this, "Dados atualizados com sucesso!", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }).addOnFailureListener(e -> {
            Log.e("EditarPerfil", "Erro ao guardar dados: " + e.getMessage());
            Toast.makeText(this, "Erro ao guardar: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            btnGuardar.setEnabled(true);
        });
    }

    /**
     * Opens at the current time in 24-hour mode. The result is zero-padded, for example 9 h 5 min
     * becomes "09:05", and it replaces the field's text.
     */
    private void showTimePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this,
                (view, hourOfDay, minute) -> {
                    String time = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
                    editText.setText(time);
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show();
    }

    /**
     * Returns null for a missing or null field. Non-string values are converted, so a stored
     * number 42 becomes "42".
     */
    private String getStringFromDoc(DocumentSnapshot doc, String field) {
        Object val = doc.get(field);
        return val != null ? String.valueOf(val) : null;
    }
}
