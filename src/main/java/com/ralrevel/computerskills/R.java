package com.ralrevel.computerskills;

public final class R {
    private R(){}

    public static final class mipmap{
        private mipmap(){}
        public static int ic_launcher=2131623936;
        public static int ic_launcherr=2131623937;
    }

    public static final class drawable{
        private drawable(){}
        public static int display1=2131165326;
        public static int display2=2131165327;
        public static int ippt=2131165365;
        public static int ishortcuts=2131165367;
        public static int ic_linkedin=2131165346;

        public static final int ic_x=2131165357;
        public static final int ic_email = 2131165339;
        public static final int ic_github = 2131165343;
        public static final int ic_facebook=2131165342;
        public static final int ic_instagram=2131165344;
        public static final int ic_telegram=2131165356;
        public static final int mail1 = 2131165405;

        public static final int logo=2131165369;
        public static final int call=2131165319;
        public static final int gst=2131165328;
        public static final int close=2131165320;
        public static final int whatsapp=2131165510;
        public static final int iexcel=2131165363;
        public static final int iinternet=2131165364;
        public static final int iword=2131165368;
        public static final int iprinting=2131165366;
        public static final int theme=2131165507;
        public static final int icon_actvate_pro=2131165359;

        public static final int icon_about=2131165358;
        public static final int icon_reload=2131165360;
        public static final int icon_settings=2131165361;
        public static final int icon_tutorial=2131165362;
        public static final int alert_menu_excel=2131165303;
        public static final int alert_menu_internet=2131165304;
        public static final int alert_menu_ppt=2131165305;
        public static final int alert_menu_printing=2131165306;
        public static final int alert_menu_shortcuts=2131165307;
        public static final int alert_menu_word=2131165308;
        public static final int nevie=2131165491;
        public static final int microsoft=2131165451;
    }


    public static final class layout{
        private layout(){}
        public static final int activity_main=2131427358;
        public static final int activity_notes_reader=2131427359;
        public static final int activity_about_app=2131427356;
        public static final int menu_grid_view=2131427405;
        public static final int status_alert=2131427464;
        public static final int activity_about_developer=2131427357;
        public static final int settings=2131427463;
    }


    public static final class menu{
        private menu(){}
        public static final int main=2131558400;
    }


    public static final class string{
        private string(){}
        public static final int app_name=2131755041;
        public static final int contact_section_title=2131755065;
        public static final int about_features_body = 2131755037;
        public static final int about_title=2131755039;
        public static final int about_features_title=2131755038;
        public static final int about_credits_body=2131755035;
        public static final int about_credits_title=2131755036;
    }

    public static final class id{
        private id(){}
        public static final int theme=2131231258;
        public static final int nevie=2131231087;
        public static  final int email=2131230917;
        public static  final int instagram=2131230981;
        public static  final int github=2131230951;
        public static  final int linkedin=2131231004;
        public static  final int telegram=2131231241;

        public static final int collapsingToolbar=2131230861;
        public static final int toolbar=2131231264;

        public static final int facebook=2131230928;
        public static final int whatsapp=2131231304;

        public static final int gridView=2131230955;
        public static final int reload=2131231146;
        public static final int settings=2131231183;

        public static final int linTop=2131231000;
        public static final int tvTutorials=2131231284;
        public static final int webView=2131231302;
        public static final int loadingLayout=2131231007;
        public static final int fontSizeText=2131230943;

        public static final int chipDefault=2131230847;
        public static final int chipSansSerif=2131230851;
        public static final int chipSerif=2131230852;
        public static final int chipCourier=2131230846;
        public static final int chipFantasy=2131230848;
        public static final int chipMonospace=2131230850;

        public static final int linBottom=2131230998;
        public static final int footer=2131230944;
        public static final int fontSizeSlider=2131230942;
        public static final int chipGroupFontType=2131230849;
        public static final int rememberCurrentPageCbox=2131231147;
        public static final int developer=2131230890;
        public static final int about=2131230734;
        public static final int x=2131231311;

        public static final int tvTitle=2131231283;
        public static final int ivLogo=2131230988;
        public static final int tvDetails=2131231281;
        public static final int activateProVersion=2131230791;
        public static final int tvMoto=2131231282;
        public static final int ivClose = 2131230987;
        public static final int ivCall = 2131230986;
        public static final int ivWap = 2131230990;
        public static final int ivMail = 2131230989;
        public static final int linScrollParent = 2131230999;
        public static final int toolbarParent =2131231265;
        public static final int appBarLayout =2131230807;


    }

    public static final class style {
        private style(){}
        public static int Base_Theme_ComputerSkills=2131820632;
        public static int Theme_ComputerSkills=2131821256;
    }

    public static final class color{
        private color(){}
        public static final int blue=2131034145;
        public static final int deepCyan=2131034160;
        public static final int gray=2131034207;
        public static final int khaki=2131034210;
        public static final int purple=2131035062;
        public static final int silver=2131035069;
        public static final int white=2131035078;
    }

    public static final class xml{
        private xml(){}
        public static int backup_rules=2131951616;
        public static int data_extraction_rules=2131951617;
    }

    public static final class anim{
        private anim(){}

        public static int from_left_to_right=2130837534;
        public static int from_right_to_left=2130837535;
        public static int fade_in=2130837532;
        public static int slide_up_linear=2130837554;
        public static int slide_down=2130837552;
        public static int slide_up=2130837553;
        public static int zoom_in=2130837555;
        public static int rotate_once=2130837551;


    }
}
