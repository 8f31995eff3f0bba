package com.oblario.sutra;

/**
 * 全局常亮类　Activity和layout文件不在此全局常亮类中
 */
public final class R {
    public static final class style {
        //全局主题
        public static final int AppBaseTheme=0x7f090000;//父类主题
        public static final int AppTheme=0x7f090001; //子类主题
        public static final int MyDialog=0x7f090002;//对话框主题
    }
    public static final class string {
        //应用程序名称
        public static final int app_name = 0x7f080000;
        public static final int menu_settings = 0x7f080001;
        
        //应用程序相关信息 about more information about this application
        public static final int more_about_info= 0x7f080002;
        public static final int more_about_info_detail=0x7f080003;
        public static final int more_about_info_simplified=0x7f080005;
        public static final int more_about_info_detail_simplified=0x7f080004;
        
        //应用程序相关信息 软件信息 more information about this software
        public static final int more_soft_info=0x7f080006;
        public static final int more_soft_info_detail=0x7f080007;
        public static final int more_soft_info_simplified=0x7f080008;
        
        //文字大小设置 text size set
        public static final int more_text_size = 0x7f080009;
        public static final int more_text_size_small = 0x7f08000d;
        public static final int more_text_size_medium = 0x7f08000b;
        public static final int more_text_size_big = 0x7f08000a;
        public static final int more_text_size_simplified = 0x7f08000c;
        
    }
    public static final class raw{
    	//chinese
    	public static final int chinese_1=0x7f070000;
    	public static final int chinese_2=0x7f07000b;
    	public static final int chinese_3=0x7f070017;
    	public static final int chinese_4=0x7f07001b;
    	public static final int chinese_5=0x7f07001c;
    	public static final int chinese_6=0x7f07001d;
    	public static final int chinese_7=0x7f07001e;
    	public static final int chinese_8=0x7f07001f;
    	public static final int chinese_9=0x7f070020;
    	public static final int chinese_10=0x7f070001;
    	public static final int chinese_11=0x7f070002;
    	public static final int chinese_12=0x7f070003;
    	public static final int chinese_13=0x7f070004;
    	public static final int chinese_14=0x7f070005;
    	public static final int chinese_15=0x7f070006;
    	public static final int chinese_16=0x7f070007;
    	public static final int chinese_17=0x7f070008;
    	public static final int chinese_18=0x7f070009;
    	public static final int chinese_19=0x7f07000a;
    	public static final int chinese_20=0x7f07000c;
    	public static final int chinese_20_lan=0x7f07000d;
    	public static final int chinese_21=0x7f07000e;
    	public static final int chinese_22=0x7f07000f;
    	public static final int chinese_23=0x7f070010;
    	public static final int chinese_24=0x7f070011;
    	public static final int chinese_25=0x7f070012;
    	public static final int chinese_26=0x7f070013;
    	public static final int chinese_27=0x7f070014;
    	public static final int chinese_28=0x7f070015;
    	public static final int chinese_29=0x7f070016;
    	public static final int chinese_30=0x7f070018;
    	public static final int chinese_31=0x7f070019;
    	public static final int chinese_32=0x7f07001a;
    	
    	//简体
    	public static final int chinese_jian_1=0x7f070021;
    	public static final int chinese_jian_2=0x7f07002c;
    	public static final int chinese_jian_3=0x7f070038;
    	public static final int chinese_jian_4=0x7f07003c;
    	public static final int chinese_jian_5=0x7f07003d;
    	public static final int chinese_jian_6=0x7f07003e;
    	public static final int chinese_jian_7=0x7f07003f;
    	public static final int chinese_jian_8=0x7f070040;
    	public static final int chinese_jian_9=0x7f070041;
    	public static final int chinese_jian_10=0x7f070022;
    	public static final int chinese_jian_11=0x7f070023;
    	public static final int chinese_jian_12=0x7f070024;
    	public static final int chinese_jian_13=0x7f070025;
    	public static final int chinese_jian_14=0x7f070026;
    	public static final int chinese_jian_15=0x7f070027;
    	public static final int chinese_jian_16=0x7f070028;
    	public static final int chinese_jian_17=0x7f070029;
    	public static final int chinese_jian_18=0x7f07002a;
    	public static final int chinese_jian_19=0x7f07002b;
    	public static final int chinese_jian_20=0x7f07002d;
    	public static final int chinese_jian_20_lan=0x7f07002e;
    	public static final int chinese_jian_21=0x7f07002f;
    	public static final int chinese_jian_22=0x7f070030;
    	public static final int chinese_jian_23=0x7f070031;
    	public static final int chinese_jian_24=0x7f070032;
    	public static final int chinese_jian_25=0x7f070033;
    	public static final int chinese_jian_26=0x7f070034;
    	public static final int chinese_jian_27=0x7f070035;
    	public static final int chinese_jian_28=0x7f070036;
    	public static final int chinese_jian_29=0x7f070037;
    	public static final int chinese_jian_30=0x7f070039;
    	public static final int chinese_jian_31=0x7f07003a;
    	public static final int chinese_jian_32=0x7f07003b;
    	
    	//中英文
    	public static final int cn_en_1=0x7f070042;
    	public static final int cn_en_2=0x7f07004d;
    	public static final int cn_en_3=0x7f070058;
    	public static final int cn_en_4=0x7f07005c;
    	public static final int cn_en_5=0x7f07005d;
    	public static final int cn_en_6=0x7f07005e;
    	public static final int cn_en_7=0x7f07005f;
    	public static final int cn_en_8=0x7f070060;
    	public static final int cn_en_9=0x7f070061;
    	public static final int cn_en_10=0x7f070043;
    	public static final int cn_en_11=0x7f070044;
    	public static final int cn_en_12=0x7f070045;
    	public static final int cn_en_13=0x7f070046;
    	public static final int cn_en_14=0x7f070047;
    	public static final int cn_en_15=0x7f070048;
    	public static final int cn_en_16=0x7f070049;
    	public static final int cn_en_17=0x7f07004a;
    	public static final int cn_en_18=0x7f07004b;
    	public static final int cn_en_19=0x7f07004c;
    	public static final int cn_en_20=0x7f07004e;
    	public static final int cn_en_21=0x7f07004f;
    	public static final int cn_en_22=0x7f070050;
    	public static final int cn_en_23=0x7f070051;
    	public static final int cn_en_24=0x7f070052;
    	public static final int cn_en_25=0x7f070053;
    	public static final int cn_en_26=0x7f070054;
    	public static final int cn_en_27=0x7f070055;
    	public static final int cn_en_28=0x7f070056;
    	public static final int cn_en_29=0x7f070057;
    	public static final int cn_en_30=0x7f070059;
    	public static final int cn_en_31=0x7f07005a;
    	public static final int cn_en_32=0x7f07005b;
    	
    	//英文
    	public static final int english_1=0x7f070082;
    	public static final int english_2=0x7f07008d;
    	public static final int english_3=0x7f070098;
    	public static final int english_4=0x7f07009c;
    	public static final int english_5=0x7f07009d;
    	public static final int english_6=0x7f07009e;
    	public static final int english_7=0x7f07009f;
    	public static final int english_8=0x7f0700a0;
    	public static final int english_9=0x7f0700a1;
    	public static final int english_10=0x7f070083;
    	public static final int english_11=0x7f070084;
    	public static final int english_12=0x7f070085;
    	public static final int english_13=0x7f070086;
    	public static final int english_14=0x7f070087;
    	public static final int english_15=0x7f070088;
    	public static final int english_16=0x7f070089;
    	public static final int english_17=0x7f07008a;
    	public static final int english_18=0x7f07008b;
    	public static final int english_19=0x7f07008c;
    	public static final int english_20=0x7f07008e;
    	public static final int english_21=0x7f07008f;
    	public static final int english_22=0x7f070090;
    	public static final int english_23=0x7f070091;
    	public static final int english_24=0x7f070092;
    	public static final int english_25=0x7f070093;
    	public static final int english_26=0x7f070094;
    	public static final int english_27=0x7f070095;
    	public static final int english_28=0x7f070096;
    	public static final int english_29=0x7f070097;
    	public static final int english_30=0x7f070099;
    	public static final int english_31=0x7f07009a;
    	public static final int english_32=0x7f07009b;
    	
    	//中英文简体
    	public static final int cn_en_jian_1=0x7f070062;
    	public static final int cn_en_jian_2=0x7f07006d;
    	public static final int cn_en_jian_3=0x7f070078;
    	public static final int cn_en_jian_4=0x7f07007c;
    	public static final int cn_en_jian_5=0x7f07007d;
    	public static final int cn_en_jian_6=0x7f07007e;
    	public static final int cn_en_jian_7=0x7f07007f;
    	public static final int cn_en_jian_8=0x7f070080;
    	public static final int cn_en_jian_9=0x7f070081;
    	public static final int cn_en_jian_10=0x7f070063;
    	public static final int cn_en_jian_11=0x7f070064;
    	public static final int cn_en_jian_12=0x7f070065;
    	public static final int cn_en_jian_13=0x7f070066;
    	public static final int cn_en_jian_14=0x7f070067;
    	public static final int cn_en_jian_15=0x7f070068;
    	public static final int cn_en_jian_16=0x7f070069;
    	public static final int cn_en_jian_17=0x7f07006a;
    	public static final int cn_en_jian_18=0x7f07006b;
    	public static final int cn_en_jian_19=0x7f07006c;
    	public static final int cn_en_jian_20=0x7f07006e;
    	public static final int cn_en_jian_21=0x7f07006f;
    	public static final int cn_en_jian_22=0x7f070070;
    	public static final int cn_en_jian_23=0x7f070071;
    	public static final int cn_en_jian_24=0x7f070072;
    	public static final int cn_en_jian_25=0x7f070073;
    	public static final int cn_en_jian_26=0x7f070074;
    	public static final int cn_en_jian_27=0x7f070075;
    	public static final int cn_en_jian_28=0x7f070076;
    	public static final int cn_en_jian_29=0x7f070077;
    	public static final int cn_en_jian_30=0x7f070079;
    	public static final int cn_en_jian_31=0x7f07007a;
    	public static final int cn_en_jian_32=0x7f07007b;
    	public static final int word_explain=0x7f0700a2;
    	public static final int word_explain_jianti=0x7f0700a4;
    	public static final int word_explain_en=0x7f0700a3;

    }
    public static final class menu {
    	//splash画面
        public static final int activity_splash=0x7f060000;
    }
    public static final class layout {
    	//splash画面
        public static final int splash=0x7f050010;
        
        //读经
        public static final int directory_activity=0x7f050007;
        public static final int directory_activity_lan=0x7f050008;
        public static final int directory_listview_item=0x7f050009;
        public static final int directory_listview_item_lan=0x7f05000a;
        
        //读经页面
        public static final int bookdetail_activity=0x7f050000;
        public static final int bookdetail_activity_lan=0x7f050001;
        
        //底部导航
        public static final int bottom_navi=0x7f050004;
        public static final int bottom_navi_lan=0x7f050005;
        
        //topnav
        public static final int topbar_navi=0x7f050012;
        public static final int topbar_navi_lan=0x7f050013;
        public static final int topbar_navi_read=0x7f050014;
        
        //书签的listview
        public static final int bookmar_listview_item=0x7f050002;
        
        //wordexplain
        public static final int wordexplain_activity=0x7f050015;
        
        
        public static final int bookmark_activity=0x7f050003;
        
        //分类选择弹窗
        public static final int popup_window=0x7f05000d;

        //首页布局
        public static final int home_activity=0x7f05000b;
        
        public static final int more_activity=0x7f05000c;
        
        public static final int suggest_activity=0x7f050011;
        
        //QA页面
        public static final int qa_activity=0x7f05000e;
        public static final int qa_activity_en=0x7f05000f;
        
        //经文解释页面
        public static final int dialog=0x7f050006;
        

    }
    public static final class id {
    	//底部导航
    	
    	//common part
    	public static final int bottom_navi_LinearLayout=0x7f040016;
    	public static final int bottom_navi_wordexplain=0x7f040017;
    	
        public static final int navi_directory=0x7f040045;
        public static final int navi_read=0x7f040049;
        public static final int navi_QA=0x7f040041;
        public static final int navi_bookmarks=0x7f040043;
        public static final int navi_more=0x7f040047;
        
        public static final int navi_directory_lan=0x7f040046;
        public static final int navi_read_lan=0x7f04004a;
        public static final int navi_QA_lan=0x7f040042;
        public static final int navi_bookmarks_lan=0x7f040044;
        public static final int navi_more_lan=0x7f040048;
        
        
        //书签布局
        public static final int title_bookmark=0x7f040061;//书签标题
        public static final int top_bookmark=0x7f040066;//书签listview第一行
        public static final int bookmark_listview=0x7f040013;//书签lsitview
        public static final int bookmark_radiobtn=0x7f040015;//书签listview第一行的radiobutton
        public static final int bookmark_listview_textview=0x7f040014;//书签listview的textview
        public static final int bookmark_bottom_navi=0x7f040012;//书签的底部菜单
        
        public static final int top_bookmark_lan=0x7f040067;//lan书签listview第一行
        
        //读经页面
        public static final int  directory=0x7f04001b;
        public static final int  directory_detail=0x7f04001e;
        public static final int  directory_listview_textview=0x7f040020;
        public static final int directory_bottom_navi=0x7f04001c;
        
        public static final int  directory_detail_horizontal=0x7f04001f;
        public static final int  directory_listview_textview_lan=0x7f040021;
        public static final int  title_content=0x7f040063;
        public static final int  title_home=0x7f040064;
        public static final int directory_topbar_navi_lan=0x7f040022;
        public static final int directory_bottom_navi_lan=0x7f04001d;
        
        
        //读经详情页
        public static final int bookdetail_title=0x7f04000d;
        public static final int bookdetail_img1=0x7f040002;
        public static final int bookdetail_img2=0x7f040004;
        public static final int bookdetail_text1=0x7f040009;
        public static final int bookdetail_text2=0x7f04000b;
        public static final int bookdetail_bottom_navi=0x7f040001;
        public static final int  bookdetail_title_lan=0x7f04000e;
        public static final int  bookdetail_img1_lan=0x7f040003;
        public static final int  bookdetail_img2_lan=0x7f040005;
        public static final int  bookdetail_text1_lan=0x7f04000a;
        public static final int bookdetail_text2_lan=0x7f04000c;
        public static final int bookdetail_bottom_lan=0x7f040000;
        public static final int title_bookdetail=0x7f04005f;
        public static final int title_bookdetail_lan=0x7f040060;
        public static final int bookdetail_jieshi=0x7f040006;
        public static final int bookdetail_jieshi_sc=0x7f040007;
        public static final int bookdetail_jieshi_sc_lan=0x7f040008;
        public static final int bookdetail_yuandian=0x7f04000f;
        public static final int bookdetail_yuandian_lan=0x7f040010;
        public static final int bookdetail_yuandian_sc=0x7f040011;
        
        //首页布局
        public static final int topbar_navi=0x7f040068;
        public static final int title_back=0x7f04005d;
        public static final int title_back_lan=0x7f04005e;
        public static final int home_bottom_navi=0x7f040029;
        public static final int home_body=0x7f040028;
        public static final int home_all=0x7f040027;
        
        //更多page
        public static final int more_body=0x7f04002e;
        public static final int more_bottom_navi=0x7f04002f;
        public static final int more_about_info=0x7f04002c;
        public static final int more_about_info_detail=0x7f04002d;
        public static final int more_soft_info=0x7f040034;
        public static final int more_soft_info_detail=0x7f040035;
        public static final int more_textsize=0x7f04003f;
        public static final int more_text_size=0x7f040038;
        public static final int more_text_size_big_btn=0x7f04003a;
        public static final int more_text_size_medium_btn=0x7f04003c;
        public static final int more_text_size_small_btn=0x7f04003e;
        public static final int more_text_size_big=0x7f040039;
        public static final int more_text_size_medium=0x7f04003b;
        public static final int more_text_size_small=0x7f04003d;
        public static final int more_share=0x7f040033;
        public static final int more_suggest=0x7f040036;
        public static final int more_topbar_navi=0x7f040040;
        public static final int more_text_radio_group=0x7f040037;
        public static final int more_fangti=0x7f040031;
        public static final int more_jianti=0x7f040032;
        public static final int more_fangjian=0x7f040030;
        
        //经文解释页面
        public static final int cn=0x7f040019;
        public static final int en=0x7f040023;
        public static final int cn_en=0x7f04001a;
        public static final int en_cn=0x7f040024;
        
        public static final int title_cn_en=0x7f040062;
        public static final int title_wordexplain=0x7f040065;
        public static final int qa_bottom_navi=0x7f04004b;
        
        public static final int qa_topbar_navi=0x7f040050;

        
        //suggestion page
        public static final int first_name_edittext=0x7f040025;
        public static final int last_name_edittext=0x7f04002a;
        public static final int suggest_email=0x7f04005a;
        public static final int suggest_content=0x7f040059;
        public static final int suggest_commit=0x7f040058;
        
        //QA
        public static final int qa_title_edittext=0x7f04004f;
        public static final int qa_content_edittext=0x7f04004c;
        public static final int qa_email_edittext=0x7f04004d;
        public static final int qa_submit=0x7f04004e;
        public static final int suggest_textview1=0x7f04005b;
        public static final int suggest_textview2=0x7f04005c;
        
        //word
        public static final int word_title=0x7f04006c;
        public static final int word_content_title=0x7f04006a;
        public static final int word_content_url=0x7f04006b;
        public static final int word_content=0x7f040069;
        
        //share page
        public static final int share_cancel=0x7f040051;
        public static final int share_cancel_textview=0x7f040052;
        public static final int share_email_email=0x7f040053;
        public static final int share_email_email_textview=0x7f040054;
        public static final int share_email_msg=0x7f040055;
        public static final int share_email_msg_textview=0x7f040056;
        
        public static final int btnCopy=0x7f040018;
        
        public static final int splash_img=0x7f040057;
        
        //分类选择
        public static final int zhishu=0x7f04006d;
        public static final int hengshu=0x7f040026;

        
        public static final int menu_settings = 0x7f04002b;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f030015;
        public static final int icon=0x7f030016;
        
        //经文目录选择列表项图片
        public static final int articletitle1=0x7f030000;
        public static final int articletitle1_h=0x7f030001;
        public static final int articletitle2=0x7f030002;
        public static final int articletitle2_h=0x7f030003;
        public static final int articletitle3=0x7f030004;
        public static final int articletitle3_h=0x7f030005;
        public static final int articletitle4=0x7f030006;
        public static final int articletitle5=0x7f030007;
        public static final int articletitle6=0x7f030008;
        public static final int articletitle7=0x7f030009;
        public static final int articletitle8=0x7f03000a;


        public static final int bg=0x7f03000b;
        public static final int bg9=0x7f03000c;
        public static final int bg_bookmark_h=0x7f03000d;
        public static final int bg_setting=0x7f03000e;
        public static final int bg_title=0x7f03000f;
        public static final int bg_title_h=0x7f030010;
        public static final int bookmark_en=0x7f030011;
        public static final int bookmark_tw=0x7f030012;
        public static final int btn=0x7f030013;
        public static final int btn_h=0x7f030014;
        public static final int intro=0x7f030017;
        public static final int main_enbtn1=0x7f030018;
        public static final int main_enbtn2=0x7f030019;
        public static final int main_enbtn3=0x7f03001a;
        public static final int main_enbtn4=0x7f03001b;
        public static final int main_twbtn1=0x7f03001c;
        public static final int main_twbtn2=0x7f03001d;
        public static final int main_twbtn3=0x7f03001e;
        public static final int main_twbtn4=0x7f03001f;
        public static final int setswitch1=0x7f030020;
        public static final int setswitch2=0x7f030021;
        public static final int settingbtn1=0x7f030022;
        public static final int settingbtn2=0x7f030023;
        public static final int settingbtn3=0x7f030024;
        public static final int settingbtn4=0x7f030025;
        public static final int submitbtn1=0x7f030026;
        public static final int submitbtn2=0x7f030027;
        public static final int switch1=0x7f030028;
        public static final int switch2=0x7f030029;
        
        public static final int tabbar=0x7f03002a;
        public static final int tabbar_enbtn1=0x7f03002b;
        public static final int tabbar_enbtn2=0x7f03002c;
        public static final int tabbar_enbtn3=0x7f03002d;
        public static final int tabbar_enbtn4=0x7f03002e;
        public static final int tabbar_enbtn5=0x7f03002f;
        
        public static final int tabbar_h=0x7f030030;
        
        public static final int tabbar_twbtn1=0x7f030031;
        public static final int tabbar_twbtn1_h=0x7f030032;
        
        public static final int tabbar_twbtn2=0x7f030033;
        public static final int tabbar_twbtn2_h=0x7f030034;
        
        public static final int tabbar_twbtn3=0x7f030035;
        public static final int tabbar_twbtn3_h=0x7f030036;
        
        public static final int tabbar_twbtn4=0x7f030037;
        public static final int tabbar_twbtn4_h=0x7f030038;
        
        public static final int tabbar_twbtn5=0x7f030039;
        public static final int tabbar_twbtn5_h=0x7f03003a;
        
        public static final int topback=0x7f03003b;
        public static final int topbar1=0x7f03003c;
        public static final int topbar_h=0x7f03003d;
        public static final int topbtn1=0x7f03003e;
        public static final int topbtn2=0x7f03003f;
        public static final int topbtn3=0x7f030040;
        public static final int topbtn4=0x7f030041;
        public static final int topbtn5=0x7f030042;


    }
    public static final class array {
        public static final int directory_detail=0x7f020000;
    	
        public static final int directory_detail_simplified=0x7f020002;
        public static final int directory_detail_en=0x7f020001;
    }
    public static final class anim {
    	public static final int alpha=0x7f0a0000;
    }
}
