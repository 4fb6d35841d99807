package com.evroro.android.thetower2;

public final class R {
    public static final class anim {
        public static final int activity_close_enter=0x7f040000;
        public static final int activity_close_exit=0x7f040001;
        public static final int activity_open_enter=0x7f040002;
        public static final int activity_open_exit=0x7f040003;
        public static final int cycle_7=0x7f040004;
        public static final int shake=0x7f040005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int conti=0x7f020000;
        public static final int cr=0x7f020001;
        public static final int cr1=0x7f020002;
        public static final int cr10=0x7f020003;
        public static final int cr11=0x7f020004;
        public static final int cr12=0x7f020005;
        public static final int cr13=0x7f020006;
        public static final int cr14=0x7f020007;
        public static final int cr2=0x7f020008;
        public static final int cr3=0x7f020009;
        public static final int cr4=0x7f02000a;
        public static final int cr5=0x7f02000b;
        public static final int cr6=0x7f02000c;
        public static final int cr7=0x7f02000d;
        public static final int cr8=0x7f02000e;
        public static final int cr9=0x7f02000f;
        public static final int door=0x7f020010;
        public static final int door_exit=0x7f020011;
        public static final int door_open=0x7f020012;
        public static final int eight=0x7f020013;
        public static final int exit=0x7f020014;
        public static final int five=0x7f020015;
        public static final int four=0x7f020016;
        public static final int hajimari=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int icon5=0x7f020019;
        public static final int kami=0x7f02001a;
        public static final int kanji1=0x7f02001b;
        public static final int kanji2=0x7f02001c;
        public static final int kanji3=0x7f02001d;
        public static final int kanji4=0x7f02001e;
        public static final int nine=0x7f02001f;
        public static final int one=0x7f020020;
        public static final int prev=0x7f020021;
        public static final int record=0x7f020022;
        public static final int seven=0x7f020023;
        public static final int shinsaku=0x7f020024;
        public static final int six=0x7f020025;
        public static final int start=0x7f020026;
        public static final int t2_door=0x7f020027;
        public static final int t2_eight=0x7f020028;
        public static final int t2_five=0x7f020029;
        public static final int t2_four=0x7f02002a;
        public static final int t2_kanji1=0x7f02002b;
        public static final int t2_kanji2=0x7f02002c;
        public static final int t2_kanji3=0x7f02002d;
        public static final int t2_kanji4=0x7f02002e;
        public static final int t2_nine=0x7f02002f;
        public static final int t2_one=0x7f020030;
        public static final int t2_seven=0x7f020031;
        public static final int t2_six=0x7f020032;
        public static final int t2_ten=0x7f020033;
        public static final int t2_three=0x7f020034;
        public static final int t2_title=0x7f020035;
        public static final int t2_two=0x7f020036;
        public static final int ten=0x7f020037;
        public static final int three=0x7f020038;
        public static final int title=0x7f020039;
        public static final int title_icon=0x7f02003a;
        public static final int tubu=0x7f02003b;
        public static final int two=0x7f02003c;
        public static final int zokuhen=0x7f02003d;
    }
    public static final class id {
        public static final int EditText1=0x7f080001;
        public static final int EditText2=0x7f080002;
        public static final int Text1=0x7f080030;
        public static final int Text2=0x7f080031;
        public static final int button1=0x7f080003;
        public static final int button2=0x7f080022;
        public static final int button3=0x7f080023;
        public static final int conti=0x7f08002d;
        public static final int editText1=0x7f080006;
        public static final int editText10=0x7f08000f;
        public static final int editText11=0x7f080010;
        public static final int editText12=0x7f080011;
        public static final int editText13=0x7f080012;
        public static final int editText14=0x7f080013;
        public static final int editText15=0x7f080014;
        public static final int editText16=0x7f080015;
        public static final int editText17=0x7f080016;
        public static final int editText18=0x7f080017;
        public static final int editText19=0x7f080018;
        public static final int editText2=0x7f080007;
        public static final int editText20=0x7f080019;
        public static final int editText21=0x7f08001a;
        public static final int editText22=0x7f08001b;
        public static final int editText23=0x7f08001c;
        public static final int editText24=0x7f08001d;
        public static final int editText25=0x7f08001e;
        public static final int editText26=0x7f08001f;
        public static final int editText27=0x7f080020;
        public static final int editText28=0x7f080021;
        public static final int editText3=0x7f080008;
        public static final int editText4=0x7f080009;
        public static final int editText5=0x7f08000a;
        public static final int editText6=0x7f08000b;
        public static final int editText7=0x7f08000c;
        public static final int editText8=0x7f08000d;
        public static final int editText9=0x7f08000e;
        public static final int floatview_1=0x7f080000;
        public static final int image1=0x7f080032;
        public static final int imageView1=0x7f080005;
        public static final int imageView2=0x7f080024;
        public static final int imageView3=0x7f080025;
        public static final int imageView4=0x7f08002a;
        public static final int menu3=0x7f080035;
        public static final int nend=0x7f080004;
        public static final int prev=0x7f08002f;
        public static final int record=0x7f08002e;
        public static final int start=0x7f08002c;
        public static final int text1=0x7f080033;
        public static final int text2=0x7f080034;
        public static final int textView1=0x7f080026;
        public static final int textView2=0x7f080029;
        public static final int title=0x7f08002b;
        public static final int tx1=0x7f080027;
        public static final int zokuhen=0x7f080028;
    }
    public static final class layout {
        public static final int ango=0x7f030000;
        public static final int ango2=0x7f030001;
        public static final int ango3=0x7f030002;
        public static final int ango30=0x7f030003;
        public static final int ango4=0x7f030004;
        public static final int ango5=0x7f030005;
        public static final int ango6=0x7f030006;
        public static final int ango7=0x7f030007;
        public static final int arunashi=0x7f030008;
        public static final int crossword=0x7f030009;
        public static final int eight=0x7f03000a;
        public static final int epilogue=0x7f03000b;
        public static final int five=0x7f03000c;
        public static final int four=0x7f03000d;
        public static final int game_select_button_red=0x7f03000e;
        public static final int game_select_button_stateful=0x7f03000f;
        public static final int kaisetsu=0x7f030010;
        public static final int kanji=0x7f030011;
        public static final int last=0x7f030012;
        public static final int main=0x7f030013;
        public static final int nine=0x7f030014;
        public static final int one=0x7f030015;
        public static final int prologue=0x7f030016;
        public static final int recommend=0x7f030017;
        public static final int record=0x7f030018;
        public static final int seven=0x7f030019;
        public static final int six=0x7f03001a;
        public static final int start=0x7f03001b;
        public static final int ten=0x7f03001c;
        public static final int three=0x7f03001d;
        public static final int two=0x7f03001e;
    }
    public static final class menu {
        public static final int menu2=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class style {
        public static final int Animation=0x7f060000;
        public static final int Animation_Activity=0x7f060001;
        public static final int MyTheme=0x7f060002;
    }
}
