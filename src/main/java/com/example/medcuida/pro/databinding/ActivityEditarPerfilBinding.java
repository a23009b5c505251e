/*
 * Binds the profile-editing layout R.layout.activity_editar_perfil to final, typed references: a
 * ScrollView root and thirteen child views. Both inflate overloads end in bind. bind resolves
 * every child by id in a fixed order and only then calls the private constructor, so an instance
 * exists only when every view was found. If any id is absent, bind throws a NullPointerException
 * naming that id instead of returning a partial object.
 */
package com.example.medcuida.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medcuida.pro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEditarPerfilBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which
   * satisfies the ViewBinding contract with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnGuardarAlteracoes;

  @NonNull
  public final ImageButton btnVoltar;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editHorarioFim;

  @NonNull
  public final TextInputEditText editHorarioInicio;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editSpecialty;

  @NonNull
  public final FloatingActionButton fabEditPhoto;

  @NonNull
  public final ShapeableImageView imgPerfilEdit;

  @NonNull
  public final RadioButton rbFeminino;

  @NonNull
  public final RadioButton rbMasculino;

  @NonNull
  public final RadioButton rbOutro;

  /**
   * The group and its three radio buttons are separate fields, each found by its own id. The group
   * is looked up last in bind, after the buttons.
   */
  @NonNull
  public final RadioGroup rgGender;

  /**
   * Private, so bind is the only way to get an instance, and bind's null checks guarantee that
   * every argument here is non-null. The constructor does no checking of its own; it stores each
   * reference once.
   */
  private ActivityEditarPerfilBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnGuardarAlteracoes, @NonNull ImageButton btnVoltar,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editHorarioFim,
      @NonNull TextInputEditText editHorarioInicio, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editSpecialty, @NonNull FloatingActionButton fabEditPhoto,
      @NonNull ShapeableImageView imgPerfilEdit, @NonNull RadioButton rbFeminino,
      @NonNull RadioButton rbMasculino, @NonNull RadioButton rbOutro, @NonNull RadioGroup rgGender) {
    this.rootView = rootView;
    this.btnGuardarAlteracoes = btnGuardarAlteracoes;
    this.btnVoltar = btnVoltar;
    this.editEmail = editEmail;
    this.editHorarioFim = editHorarioFim;
    this.editHorarioInicio = editHorarioInicio;
    this.editName = editName;
    this.editSpecialty = editSpecialty;
    this.fabEditPhoto = fabEditPhoto;
    this.imgPerfilEdit = imgPerfilEdit;
    this.rbFeminino = rbFeminino;
    this.rbMasculino = rbMasculino;
    this.rbOutro = rbOutro;
    this.rgGender = rgGender;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditarPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned View the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching happens explicitly below. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_editar_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarPerfilBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the binding.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error path,
    // and id still holds the id that failed. Example: if btn_guardar_alteracoes and btn_voltar
    // resolve but edit_email does not, id is left as R.id.edit_email and the later lookups never
    // run.
    missingId: {
      id = R.id.btn_guardar_alteracoes;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id therefore fails with a ClassCastException rather than reaching the null
      // check.
      MaterialButton btnGuardarAlteracoes = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarAlteracoes == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      ImageButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_horario_fim;
      TextInputEditText editHorarioFim = ViewBindings.findChildViewById(rootView, id);
      if (editHorarioFim == null) {
        break missingId;
      }

      id = R.id.edit_horario_inicio;
      TextInputEditText editHorarioInicio = ViewBindings.findChildViewById(rootView, id);
      if (editHorarioInicio == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_specialty;
      TextInputEditText editSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (editSpecialty == null) {
        break missingId;
      }

      id = R.id.fab_edit_photo;
      FloatingActionButton fabEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabEditPhoto == null) {
        break missingId;
      }

      id = R.id.img_perfil_edit;
      ShapeableImageView imgPerfilEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfilEdit == null) {
        break missingId;
      }

      id = R.id.rb_feminino;
      RadioButton rbFeminino = ViewBindings.findChildViewById(rootView, id);
      if (rbFeminino == null) {
        break missingId;
      }

      id = R.id.rb_masculino;
      RadioButton rbMasculino = ViewBindings.findChildViewById(rootView, id);
      if (rbMasculino == null) {
        break missingId;
      }

      id = R.id.rb_outro;
      RadioButton rbOutro = ViewBindings.findChildViewById(rootView, id);
      if (rbOutro == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws a
      // ClassCastException here.
      return new ActivityEditarPerfilBinding((ScrollView) rootView, btnGuardarAlteracoes, btnVoltar,
          editEmail, editHorarioFim, editHorarioInicio, editName, editSpecialty, fabEditPhoto,
          imgPerfilEdit, rbFeminino, rbMasculino, rbOutro, rgGender);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for a readable message, and it throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
