/*
 * Binds the main screen layout R.layout.activity_main to final, typed references. These are a
 * RelativeLayout root plus thirty-two children: navigation, date-stepping buttons, a calendar,
 * three lists with their empty-state texts, a search field and several text views. Both inflate
 * overloads end in bind, which checks the ids in alphabetical order of their names and constructs
 * the object only when all were found. One missing view makes the whole binding fail with a
 * NullPointerException that names it. Fields are final and assigned once, so code holding a
 * binding can read them without further null checks.
 */
package com.example.medcuida.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medcuida.pro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the RelativeLayout type, so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnEditarDados;

  @NonNull
  public final ImageButton btnGoTodayIconHist;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final ImageButton btnNextDayHist;

  @NonNull
  public final ImageButton btnPrevDayHist;

  /**
   * Bound as a LinearLayout despite its button-like name. The field type follows the class in the
   * layout, and bind casts the lookup to exactly this type, so changing the layout's class for
   * this id needs a matching change here.
   */
  @NonNull
  public final LinearLayout btnSelectDateHist;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Held only as a reference; nothing in this class adds children to it or changes it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText editSearchPacientes;

  @NonNull
  public final FloatingActionButton fabAddConsulta;

  @NonNull
  public final ShapeableImageView imgPerfilMain;

  @NonNull
  public final LinearLayout layTop;

  /**
   * The three RecyclerViews are bound as plain references. This class sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerAceites;

  @NonNull
  public final RecyclerView recyclerAgenda;

  @NonNull
  public final RecyclerView recyclerConsultas;

  /**
   * The outer TextInputLayout and the inner editSearchPacientes are distinct views with their own
   * ids. Each is looked up separately, and both must exist.
   */
  @NonNull
  public final TextInputLayout searchLayoutPacientes;

  /**
   * The four empty-state and info TextViews are required like every other child. Even a view a
   * caller only shows occasionally must be present in the layout, or bind fails.
   */
  @NonNull
  public final TextView textAceitesEmpty;

  @NonNull
  public final TextView textAgendaInfoHist;

  @NonNull
  public final TextView textAgendaVazia;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final TextView textSelectedDateFullHist;

  @NonNull
  public final TextView tvCedula;

  @NonNull
  public final TextView tvEmailMedico;

  @NonNull
  public final TextView tvEspecialidade;

  @NonNull
  public final TextView tvGreetingMain;

  @NonNull
  public final TextView tvHorarioPerfil;

  @NonNull
  public final TextView tvNomeMedico;

  /**
   * The four view* containers are LinearLayouts held as references only; this class never changes
   * their visibility or contents.
   */
  @NonNull
  public final LinearLayout viewAceites;

  @NonNull
  public final LinearLayout viewAgenda;

  @NonNull
  public final LinearLayout viewPacientes;

  @NonNull
  public final LinearLayout viewPerfil;

  /**
   * Private, so bind is the sole path to an instance. Its parameter order must match the argument
   * order in bind, because many neighbours share a type (TextView, LinearLayout, ImageButton).
   * Swapping two of them would still compile but would put views into the wrong fields.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialButton btnEditarDados,
      @NonNull ImageButton btnGoTodayIconHist, @NonNull MaterialButton btnLogout,
      @NonNull ImageButton btnNextDayHist, @NonNull ImageButton btnPrevDayHist,
      @NonNull LinearLayout btnSelectDateHist, @NonNull CalendarView calendarView,
      @NonNull FrameLayout container, @NonNull TextInputEditText editSearchPacientes,
      @NonNull FloatingActionButton fabAddConsulta, @NonNull ShapeableImageView imgPerfilMain,
      @NonNull LinearLayout layTop, @NonNull RecyclerView recyclerAceites,
      @NonNull RecyclerView recyclerAgenda, @NonNull RecyclerView recyclerConsultas,
      @NonNull TextInputLayout searchLayoutPacientes, @NonNull TextView textAceitesEmpty,
      @NonNull TextView textAgendaInfoHist, @NonNull TextView textAgendaVazia,
      @NonNull TextView textEmptyState, @NonNull TextView textSelectedDateFullHist,
      @NonNull TextView tvCedula, @NonNull TextView tvEmailMedico, @NonNull TextView tvEspecialidade,
      @NonNull TextView tvGreetingMain, @NonNull TextView tvHorarioPerfil,
      @NonNull TextView tvNomeMedico, @NonNull LinearLayout viewAceites,
      @NonNull LinearLayout viewAgenda, @NonNull LinearLayout viewPacientes,
      @NonNull LinearLayout viewPerfil) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnEditarDados = btnEditarDados;
    this.btnGoTodayIconHist = btnGoTodayIconHist;
    this.btnLogout = btnLogout;
    this.btnNextDayHist = btnNextDayHist;
    this.btnPrevDayHist = btnPrevDayHist;
    this.btnSelectDateHist = btnSelectDateHist;
    this.calendarView = calendarView;
    this.container = container;
    this.editSearchPacientes = editSearchPacientes;
    this.fabAddConsulta = fabAddConsulta;
    this.imgPerfilMain = imgPerfilMain;
    this.layTop = layTop;
    this.recyclerAceites = recyclerAceites;
    this.recyclerAgenda = recyclerAgenda;
    this.recyclerConsultas = recyclerConsultas;
    this.searchLayoutPacientes = searchLayoutPacientes;
    this.textAceitesEmpty = textAceitesEmpty;
    this.textAgendaInfoHist = textAgendaInfoHist;
    this.textAgendaVazia = textAgendaVazia;
    this.textEmptyState = textEmptyState;
    this.textSelectedDateFullHist = textSelectedDateFullHist;
    this.tvCedula = tvCedula;
    this.tvEmailMedico = tvEmailMedico;
    this.tvEspecialidade = tvEspecialidade;
    this.tvGreetingMain = tvGreetingMain;
    this.tvHorarioPerfil = tvHorarioPerfil;
    this.tvNomeMedico = tvNomeMedico;
    this.viewAceites = viewAceites;
    this.viewAgenda = viewAgenda;
    this.viewPacientes = viewPacientes;
    this.viewPerfil = viewPerfil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_* attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always yields the layout's own root, even when parent is given.
    // Attachment is done by addView below only on request, and a null parent with attachToParent
    // true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the binding.
    int id;
    // The order of lookups also decides what the error reports. Example: if both tv_cedula and
    // view_perfil are absent, the break at tv_cedula fires first, id stays R.id.tv_cedula, and
    // view_perfil is never checked.
    missingId: {
      id = R.id.bottom_navigation;
      // The result is cast to the declared type on assignment. A view of another class under this
      // id throws a ClassCastException instead of reaching the null test.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_editar_dados;
      MaterialButton btnEditarDados = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarDados == null) {
        break missingId;
      }

      id = R.id.btn_go_today_icon_hist;
      ImageButton btnGoTodayIconHist = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTodayIconHist == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_next_day_hist;
      ImageButton btnNextDayHist = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDayHist == null) {
        break missingId;
      }

      id = R.id.btn_prev_day_hist;
      ImageButton btnPrevDayHist = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevDayHist == null) {
        break missingId;
      }

      id = R.id.btn_select_date_hist;
      LinearLayout btnSelectDateHist = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDateHist == null) {
        break missingId;
      }

      // The constant keeps the layout's own spelling, calendarView. Renaming the id in the layout
      // changes this R.id name, so this line must change with it or the build fails.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_search_pacientes;
      TextInputEditText editSearchPacientes = ViewBindings.findChildViewById(rootView, id);
      if (editSearchPacientes == null) {
        break missingId;
      }

      id = R.id.fab_add_consulta;
      FloatingActionButton fabAddConsulta = ViewBindings.findChildViewById(rootView, id);
      if (fabAddConsulta == null) {
        break missingId;
      }

      id = R.id.img_perfil_main;
      ShapeableImageView imgPerfilMain = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfilMain == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recycler_aceites;
      RecyclerView recyclerAceites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAceites == null) {
        break missingId;
      }

      id = R.id.recycler_agenda;
      RecyclerView recyclerAgenda = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgenda == null) {
        break missingId;
      }

      id = R.id.recycler_consultas;
      RecyclerView recyclerConsultas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsultas == null) {
        break missingId;
      }

      id = R.id.search_layout_pacientes;
      TextInputLayout searchLayoutPacientes = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutPacientes == null) {
        break missingId;
      }

      id = R.id.text_aceites_empty;
      TextView textAceitesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textAceitesEmpty == null) {
        break missingId;
      }

      id = R.id.text_agenda_info_hist;
      TextView textAgendaInfoHist = ViewBindings.findChildViewById(rootView, id);
      if (textAgendaInfoHist == null) {
        break missingId;
      }

      id = R.id.text_agenda_vazia;
      TextView textAgendaVazia = ViewBindings.findChildViewById(rootView, id);
      if (textAgendaVazia == null) {
        break missingId;
      }

      id = R.id.text_empty_state;
      TextView textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      id = R.id.text_selected_date_full_hist;
      TextView textSelectedDateFullHist = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDateFullHist == null) {
        break missingId;
      }

      id = R.id.tv_cedula;
      TextView tvCedula = ViewBindings.findChildViewById(rootView, id);
      if (tvCedula == null) {
        break missingId;
      }

      id = R.id.tv_email_medico;
      TextView tvEmailMedico = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMedico == null) {
        break missingId;
      }

      id = R.id.tv_especialidade;
      TextView tvEspecialidade = ViewBindings.findChildViewById(rootView, id);
      if (tvEspecialidade == null) {
        break missingId;
      }

      id = R.id.tv_greeting_main;
      TextView tvGreetingMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingMain == null) {
        break missingId;
      }

      id = R.id.tv_horario_perfil;
      TextView tvHorarioPerfil = ViewBindings.findChildViewById(rootView, id);
      if (tvHorarioPerfil == null) {
        break missingId;
      }

      id = R.id.tv_nome_medico;
      TextView tvNomeMedico = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeMedico == null) {
        break missingId;
      }

      id = R.id.view_aceites;
      LinearLayout viewAceites = ViewBindings.findChildViewById(rootView, id);
      if (viewAceites == null) {
        break missingId;
      }

      id = R.id.view_agenda;
      LinearLayout viewAgenda = ViewBindings.findChildViewById(rootView, id);
      if (viewAgenda == null) {
        break missingId;
      }

      id = R.id.view_pacientes;
      LinearLayout viewPacientes = ViewBindings.findChildViewById(rootView, id);
      if (viewPacientes == null) {
        break missingId;
      }

      id = R.id.view_perfil;
      LinearLayout viewPerfil = ViewBindings.findChildViewById(rootView, id);
      if (viewPerfil == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws a
      // ClassCastException here, after all thirty-two lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, btnEditarDados,
          btnGoTodayIconHist, btnLogout, btnNextDayHist, btnPrevDayHist, btnSelectDateHist,
          calendarView, container, editSearchPacientes, fabAddConsulta, imgPerfilMain, layTop,
          recyclerAceites, recyclerAgenda, recyclerConsultas, searchLayoutPacientes,
          textAceitesEmpty, textAgendaInfoHist, textAgendaVazia, textEmptyState,
          textSelectedDateFullHist, tvCedula, tvEmailMedico, tvEspecialidade, tvGreetingMain,
          tvHorarioPerfil, tvNomeMedico, viewAceites, viewAgenda, viewPacientes, viewPerfil);
    }
    // Reached only through a break, with id set to the first failed lookup. getResourceName gives
    // the package:type/name form for the message and throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
