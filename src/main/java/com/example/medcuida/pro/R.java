package com.example.medcuida.pro;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int background_color = 2131099677;
        public static int black = 2131099683;
        public static int error_color = 2131099755;
        public static int primary_color = 2131100415;
        public static int primary_dark_color = 2131100416;
        public static int primary_light_color = 2131100419;
        public static int purple_200 = 2131100426;
        public static int purple_500 = 2131100427;
        public static int purple_700 = 2131100428;
        public static int secondary_color = 2131100431;
        public static int secondary_dark_color = 2131100432;
        public static int surface_color = 2131100437;
        public static int teal_200 = 2131100444;
        public static int teal_700 = 2131100445;
        public static int text_primary = 2131100446;
        public static int text_secondary = 2131100447;
        public static int white = 2131100450;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_gradient_header = 2131230841;
        public static int btn_outline_error = 2131230846;
        public static int btn_outline_primary = 2131230847;
        public static int circle_bg = 2131230852;
        public static int circle_bg_large = 2131230853;
        public static int ic_arrow_back = 2131230882;
        public static int ic_calendar = 2131230884;
        public static int ic_camera = 2131230891;
        public static int ic_close = 2131230894;
        public static int ic_launcher = 2131230896;
        public static int ic_launcher_final = 2131230897;
        public static int ic_launcher_round = 2131230898;
        public static int ic_logo = 2131230899;
        public static int ic_logo_scaled = 2131230900;
        public static int ic_nav_agenda = 2131230908;
        public static int ic_nav_contactos = 2131230909;
        public static int ic_nav_inicio = 2131230910;
        public static int ic_nav_pacientes = 2131230911;
        public static int ic_placeholder = 2131230915;
        public static int ic_plus = 2131230916;
        public static int ic_search = 2131230917;
        public static int ic_user = 2131230919;
        public static int logo_app = 2131230920;
    }

    public static final class id {
        private id() {}

        public static int action_appointments_to_schedule = 2131296307;
        public static int action_home_to_schedule_appointment = 2131296318;
        public static int back_to_login = 2131296349;
        public static int bottom_navigation = 2131296357;
        public static int btn_add_time = 2131296367;
        public static int btn_adicionar_medicamento = 2131296368;
        public static int btn_agendar_consulta = 2131296369;
        public static int btn_cancelar = 2131296370;
        public static int btn_confirmar = 2131296371;
        public static int btn_confirmar_agendamento = 2131296372;
        public static int btn_editar_dados = 2131296373;
        public static int btn_go_today_icon_hist = 2131296374;
        public static int btn_guardar_alteracoes = 2131296375;
        public static int btn_logout = 2131296376;
        public static int btn_next_day_hist = 2131296377;
        public static int btn_prev_day_hist = 2131296378;
        public static int btn_sair_detalhe = 2131296379;
        public static int btn_save_med = 2131296380;
        public static int btn_select_date_agenda = 2131296381;
        public static int btn_select_date_hist = 2131296382;
        public static int btn_voltar = 2131296383;
        public static int button_cancel_password = 2131296385;
        public static int button_save_password = 2131296386;
        public static int calendarView = 2131296388;
        public static int card_time_slot = 2131296391;
        public static int checkbox_remember_me = 2131296402;
        public static int chip_group_times = 2131296404;
        public static int container = 2131296416;
        public static int edit_consulta_motivo = 2131296464;
        public static int edit_email = 2131296465;
        public static int edit_horario_fim = 2131296467;
        public static int edit_horario_inicio = 2131296468;
        public static int edit_med_name = 2131296469;
        public static int edit_med_notes = 2131296470;
        public static int edit_name = 2131296471;
        public static int edit_search_paciente_agenda = 2131296473;
        public static int edit_search_pacientes = 2131296474;
        public static int edit_specialty = 2131296475;
        public static int email_edit_text = 2131296478;
        public static int fab_add_consulta = 2131296487;
        public static int fab_edit_photo = 2131296488;
        public static int forgot_password_link = 2131296507;
        public static int gender_auto_complete = 2131296511;
        public static int image_paciente = 2131296535;
        public static int img_perfil_edit = 2131296536;
        public static int img_perfil_main = 2131296537;
        public static int lay_top = 2131296549;
        public static int layout_search_paciente = 2131296551;
        public static int login_button = 2131296562;
        public static int login_link = 2131296563;
        public static int mobile_navigation = 2131296594;
        public static int name_edit_text = 2131296626;
        public static int nav_aceites = 2131296627;
        public static int nav_agenda = 2131296628;
        public static int nav_pacientes = 2131296631;
        public static int nav_perfil = 2131296632;
        public static int navigation_appointments = 2131296633;
        public static int navigation_home = 2131296641;
        public static int navigation_medication = 2131296642;
        public static int navigation_profile = 2131296643;
        public static int navigation_schedule_appointment = 2131296644;
        public static int navigation_sns24 = 2131296645;
        public static int new_password = 2131296649;
        public static int password_edit_text = 2131296684;
        public static int rb_feminino = 2131296885;
        public static int rb_inhalatory = 2131296698;
        public static int rb_masculino = 2131296886;
        public static int rb_oral = 2131296699;
        public static int rb_outro = 2131296887;
        public static int rb_topical = 2131296700;
        public static int recycler_aceites = 2131296702;
        public static int recycler_agenda = 2131296703;
        public static int recycler_consultas = 2131296704;
        public static int recycler_search_results = 2131296705;
        public static int recycler_time_slots = 2131296706;
        public static int register_button = 2131296707;
        public static int register_link = 2131296708;
        public static int reset_button = 2131296710;
        public static int rg_administration = 2131296712;
        public static int rg_gender = 2131296888;
        public static int search_layout_pacientes = 2131296736;
        public static int specialty_edit_text = 2131296763;
        public static int text_aceites_empty = 2131296806;
        public static int text_agenda_info_hist = 2131296807;
        public static int text_agenda_vazia = 2131296808;
        public static int text_consulta_data_hora = 2131296809;
        public static int text_consulta_status = 2131296810;
        public static int text_empty_state = 2131296811;
        public static int text_paciente_email = 2131296815;
        public static int text_paciente_nome = 2131296816;
        public static int text_pill_name = 2131296817;
        public static int text_selected_date_full_hist = 2131296818;
        public static int tv_cedula = 2131296841;
        public static int tv_email_medico = 2131296842;
        public static int tv_email_paciente = 2131296843;
        public static int tv_especialidade = 2131296844;
        public static int tv_especialidade_fixed = 2131296845;
        public static int tv_greeting_main = 2131296846;
        public static int tv_horario_perfil = 2131296847;
        public static int tv_idade_paciente = 2131296848;
        public static int tv_medicacao_paciente = 2131296849;
        public static int tv_medico_fixed = 2131296850;
        public static int tv_nome_medico = 2131296851;
        public static int tv_nome_paciente = 2131296852;
        public static int tv_numero_utente = 2131296853;
        public static int tv_paciente_selecionado_fixed = 2131296854;
        public static int tv_sexo_paciente = 2131296855;
        public static int tv_time_slot = 2131296856;
        public static int view_aceites = 2131296863;
        public static int view_agenda = 2131296864;
        public static int view_pacientes = 2131296866;
        public static int view_perfil = 2131296867;
    }

    public static final class layout {
        private layout() {}

        public static int activity_detalhe_paciente = 2131492892;
        public static int activity_editar_perfil = 2131492893;
        public static int activity_forgot_password = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_register = 2131492897;
        public static int dialog_add_medication = 2131492916;
        public static int dialog_change_password = 2131492917;
        public static int dialog_schedule_appointment = 2131492918;
        public static int item_comprimido_search = 2131492922;
        public static int item_consulta_medico = 2131492923;
        public static int item_paciente = 2131492924;
        public static int item_time_slot = 2131492925;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
    }

    public static final class string {
        private string() {}

        public static int age_hint = 2131951643;
        public static int already_account = 2131951644;
        public static int app_name = 2131951648;

        // Chaves do Google Services / Firebase
        public static int default_web_client_id = 2131951688;
        public static int email_hint = 2131951690;
        public static int firebase_database_url = 2131951706;
        public static int forgot_password = 2131951707;
        public static int gcm_defaultSenderId = 2131951708;
        public static int google_api_key = 2131951712;
        public static int google_app_id = 2131951713;
        public static int google_crash_reporting_api_key = 2131951714;
        public static int google_storage_bucket = 2131951715;
        public static int login_button = 2131951719;
        public static int login_title = 2131951720;
        public static int name_hint = 2131951821;
        public static int no_account = 2131951824;
        public static int password_hint = 2131951825;
        public static int project_id = 2131951831;
        public static int register_button = 2131951832;
        public static int register_title = 2131951833;
        public static int title_appointments = 2131951841;
        public static int title_home = 2131951842;
        public static int title_medication = 2131951843;
        public static int title_profile = 2131951844;
        public static int title_sns24 = 2131951845;
    }

    public static final class style {
        private style() {}

        public static int CircleImageView = 2132017442;
        public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 2132017537;
        public static int Theme_Cuida = 2132017699;
        public static int Widget_CalendarView_Custom = 2132017968;
        public static int Widget_Cuida_Button = 2132017971;
        public static int Widget_Cuida_CardView = 2132017972;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 2131623936;
        public static int menu_bottom = 2131623937;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation = 2131755008;
    }
}
