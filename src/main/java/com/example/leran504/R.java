package com.example.leran504;

public final class R {
    public static final class anim {
        public static final int animation=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int am=0x7f020000;
        public static final int back=0x7f020001;
        public static final int backfragment=0x7f020002;
        public static final int backgroundword=0x7f020003;
        public static final int backgrounlesson=0x7f020004;
        public static final int backgrounwordtranslate=0x7f020005;
        public static final int bafckg=0x7f020006;
        public static final int book=0x7f020007;
        public static final int border=0x7f020008;
        public static final int button=0x7f020009;
        public static final int cir1=0x7f02000a;
        public static final int cir2=0x7f02000b;
        public static final int click=0x7f02000c;
        public static final int click_selector=0x7f02000d;
        public static final int custombacklist=0x7f02000e;
        public static final int custombacklist2=0x7f02000f;
        public static final int ekbatanlogo=0x7f020010;
        public static final int fadein=0x7f020011;
        public static final int fadeout=0x7f020012;
        public static final int favorite_sel=0x7f020013;
        public static final int favx=0x7f020014;
        public static final int felesh=0x7f020015;
        public static final int fristpage=0x7f020016;
        public static final int go=0x7f020017;
        public static final int gradient_bg1=0x7f020018;
        public static final int hdb=0x7f020019;
        public static final int help_bg=0x7f02001a;
        public static final int ic_action_accept64=0x7f02001b;
        public static final int ic_action_back=0x7f02001c;
        public static final int ic_action_collapse=0x7f02001d;
        public static final int ic_action_forvard=0x7f02001e;
        public static final int ic_action_forward2=0x7f02001f;
        public static final int ic_action_group=0x7f020020;
        public static final int ic_action_importan=0x7f020021;
        public static final int ic_action_important=0x7f020022;
        public static final int ic_action_not_important64=0x7f020023;
        public static final int ic_action_radkon=0x7f020024;
        public static final int ic_action_und=0x7f020025;
        public static final int ic_action_undo=0x7f020026;
        public static final int ic_action_view_as_list=0x7f020027;
        public static final int ic_action_volume_muted=0x7f020028;
        public static final int ic_action_volume_on64=0x7f020029;
        public static final int ic_launcher=0x7f02002a;
        public static final int icon=0x7f02002b;
        public static final int icon_delete=0x7f02002c;
        public static final int list2ffffbig=0x7f02002d;
        public static final int logo=0x7f02002e;
        public static final int mat=0x7f02002f;
        public static final int p=0x7f020030;
        public static final int read=0x7f020031;
        public static final int read2=0x7f020032;
        public static final int search2=0x7f020033;
        public static final int splash=0x7f020034;
        public static final int taball=0x7f020035;
        public static final int tabfav=0x7f020036;
        public static final int tran_back=0x7f020037;
        public static final int zoom_in=0x7f020038;
    }
    public static final class id {
        public static final int FrameLayout1=0x7f09001e;
        public static final int LinearLayout1=0x7f090002;
        public static final int LinearLayout2=0x7f09001a;
        public static final int RelativeLayout1=0x7f090007;
        public static final int RelativeLayout2=0x7f09001f;
        public static final int chkb_swap=0x7f090022;
        public static final int content=0x7f090018;
        public static final int et_lessnum=0x7f090013;
        public static final int favorite_check=0x7f09000a;
        public static final int gotolessen=0x7f090012;
        public static final int handle=0x7f090019;
        public static final int imageButton2=0x7f090014;
        public static final int imageView1=0x7f090000;
        public static final int imageViewh2=0x7f09000f;
        public static final int img_taball=0x7f090003;
        public static final int img_tabfav=0x7f090004;
        public static final int imgabout=0x7f090008;
        public static final int imgbtn_back=0x7f090027;
        public static final int imgbtn_gotofrist=0x7f090026;
        public static final int imgbtn_next=0x7f090028;
        public static final int imgbtn_nextless=0x7f090011;
        public static final int imgbtn_notfav=0x7f090020;
        public static final int imgbtn_read=0x7f090010;
        public static final int imgbtn_speek=0x7f090021;
        public static final int linearLayout1=0x7f09000c;
        public static final int lv_fav=0x7f090006;
        public static final int lv_fehrest=0x7f090005;
        public static final int lv_word=0x7f09002a;
        public static final int menu_about=0x7f090015;
        public static final int menu_exit=0x7f090016;
        public static final int scrollView1=0x7f09001c;
        public static final int slidingDrawer1=0x7f090017;
        public static final int textView1=0x7f09000e;
        public static final int tv2=0x7f090001;
        public static final int tv_en=0x7f090025;
        public static final int tv_en2=0x7f09001b;
        public static final int tv_fa=0x7f09001d;
        public static final int tv_fa2=0x7f090024;
        public static final int tv_fav=0x7f09000b;
        public static final int tv_number=0x7f090023;
        public static final int txtview=0x7f09000d;
        public static final int txtword=0x7f090009;
        public static final int viewSwitcher1=0x7f090029;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int cl=0x7f030002;
        public static final int customlist=0x7f030003;
        public static final int favlist=0x7f030004;
        public static final int fristpage=0x7f030005;
        public static final int gotoless=0x7f030006;
        public static final int menu=0x7f030007;
        public static final int persian=0x7f030008;
        public static final int persianfav=0x7f030009;
        public static final int splash=0x7f03000a;
        public static final int translate=0x7f03000b;
        public static final int translatefav=0x7f03000c;
        public static final int word=0x7f03000d;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int large_text=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070004;
        public static final int AppCompat=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int Theme_Transparent=0x7f070003;
        public static final int behzad=0x7f070002;
    }
}
