package com.zenbero.emad.arabfood;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131034159;
        public static final int colorPrimary = 2131034160;
        public static final int colorPrimaryDark = 2131034161;
        public static final int grey = 2131034208;
        public static final int ic_launcher_background = 2131034211;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_bar_height = 2131099729;
        public static final int fab_margin = 2131099793;
        public static final int text_margin = 2131100445;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int banner = 2131165306;
        public static final int banner2 = 2131165307;
        public static final int border = 2131165308;
        public static final int dots = 2131165322;
        public static final int ic_favorite = 2131165332;
        public static final int ic_launcher_background = 2131165334;
        public static final int ic_launcher_foreground = 2131165335;
        public static final int ic_loading = 2131165336;
        public static final int ic_share = 2131165345;
        public static final int ic_unfavorite = 2131165346;
        public static final int logo = 2131165348;
        public static final int txt_bg = 2131165424;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_add_favourite = 2131230771;
        public static final int action_more = 2131230788;
        public static final int action_share = 2131230789;
        public static final int adView = 2131230793;
        public static final int app_bar = 2131230804;
        public static final int app_bar_image = 2131230805;
        public static final int avloadingIndicatorView = 2131230813;
        public static final int containercard = 2131230852;
        public static final int fabfav = 2131230911;
        public static final int fabshare = 2131230912;
        public static final int fav_text_panel = 2131230914;
        public static final int imageView = 2131230952;
        public static final int img = 2131230953;
        public static final int menuDots = 2131231000;
        public static final int nameTxt = 2131231035;
        public static final int order_now = 2131231071;
        public static final int pizzaPrice = 2131231087;
        public static final int recycler_view = 2131231096;
        public static final int seekBar = 2131231125;
        public static final int titleDetails = 2131231199;
        public static final int toolbar = 2131231203;
        public static final int toolbar_layout = 2131231204;
        public static final int wview = 2131231240;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_scrolling = 2131427357;
        public static final int activity_scrolling_details = 2131427358;
        public static final int activity_scrollingfav = 2131427359;
        public static final int data_card = 2131427362;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131558400;
        public static final int menu_pizza = 2131558401;
        public static final int menu_scrolling = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_add_favourite = 2131755035;
        public static final int action_settings = 2131755036;
        public static final int app_name = 2131755038;
        public static final int banner_Ads = 2131755040;
        public static final int facebook_page = 2131755064;
        public static final int full_Ads = 2131755065;
        public static final int more_apps = 2131755107;
        public static final int order_now = 2131755170;
        public static final int title_activity_scrolling_details = 2131755183;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820558;
        public static final int AppTheme_AppBarOverlay = 2131820559;
        public static final int AppTheme_NoActionBar = 2131820560;
        public static final int AppTheme_PopupOverlay = 2131820561;
        public static final int ExpandedTitleTextAppearance = 2131820841;
        public static final int Theme_ArabFood = 2131821097;
        public static final int mainExpandedTitleTextAppearance = 2131821680;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
