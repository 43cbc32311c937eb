package com.valvofen.mylibrary;

public final class R {
  private R() {}

  public static final class anim {
    public static final int translate_dialog_in = 2130772044;

    public static final int translate_dialog_out = 2130772045;

    private anim() {}
  }

  public static final class attr {
    public static final int bgResId_spinner = 2130968676;

    public static final int bg_color = 2130968677;

    public static final int bg_color_grey = 2130968678;

    public static final int bg_color_grey_blacktransparent = 2130968679;

    public static final int bg_color_light = 2130968680;

    public static final int bg_color_transparent = 2130968681;

    public static final int bg_color_ui_widget = 2130968682;

    public static final int customFontFamily = 2130968908;

    public static final int customFontStyle = 2130968909;

    public static final int customText = 2130968915;

    public static final int customTextColor = 2130968916;

    public static final int customTextSize = 2130968917;

    public static final int desc = 2130968933;

    public static final int desc_spinner = 2130968934;

    public static final int examplePhoto = 2130968994;

    public static final int fontPath = 2130969058;

    public static final int fragmentId = 2130969071;

    public static final int gradientEndColor = 2130969077;

    public static final int gradientStartColor = 2130969078;

    public static final int ifCanDel = 2130969112;

    public static final int ifCanSee = 2130969113;

    public static final int ifCanSel = 2130969114;

    public static final int ifDraggable = 2130969115;

    public static final int ifEnableSpinnerSelect = 2130969116;

    public static final int ifMonthNeedI18N = 2130969117;

    public static final int ifShowDefaultTitle = 2130969118;

    public static final int ifShowFilter = 2130969119;

    public static final int ifShowTitle = 2130969120;

    public static final int ifVerticalMiddleEnd = 2130969123;

    public static final int maxCnt = 2130969473;

    public static final int minCnt = 2130969489;

    public static final int optionsList = 2130969559;

    public static final int spinnerHeight = 2130969723;

    public static final int txt_color = 2130969938;

    public static final int useVerticalGradient = 2130969959;

    public static final int uuid = 2130969960;

    private attr() {}
  }

  public static final class color {
    public static final int about_background = 2131099673;

    public static final int about_card_background = 2131099674;

    public static final int about_content = 2131099675;

    public static final int about_group = 2131099676;

    public static final int ac_power_background = 2131099677;

    public static final int ac_power_content = 2131099678;

    public static final int ac_power_date_background = 2131099679;

    public static final int ac_power_line = 2131099680;

    public static final int ac_power_text = 2131099681;

    public static final int alert_confirm = 2131099684;

    public static final int bat_bg_guzhang = 2131099692;

    public static final int bat_bg_lixian = 2131099693;

    public static final int bg_color = 2131099694;

    public static final int bg_color2 = 2131099695;

    public static final int bg_color3 = 2131099696;

    public static final int bg_color4 = 2131099697;

    public static final int bg_color5 = 2131099698;

    public static final int bg_color6 = 2131099699;

    public static final int bg_color7 = 2131099700;

    public static final int bg_color_layout = 2131099701;

    public static final int bg_grey = 2131099702;

    public static final int black = 2131099703;

    public static final int blue = 2131099705;

    public static final int blue_app = 2131099706;

    public static final int blue_trans = 2131099707;

    public static final int bluetooth_cell_background = 2131099708;

    public static final int bluetooth_head = 2131099709;

    public static final int bluetooth_text = 2131099710;

    public static final int bluetooth_title = 2131099711;

    public static final int bottombar_text_gray = 2131099712;

    public static final int c_09ba07 = 2131099722;

    public static final int c_0D55DF = 2131099723;

    public static final int c_1fbb7d = 2131099724;

    public static final int c_2e2f33 = 2131099725;

    public static final int c_4074d9 = 2131099726;

    public static final int c_67c23a = 2131099727;

    public static final int c_8a8e99 = 2131099728;

    public static final int c_a3a6af = 2131099729;

    public static final int c_af8636 = 2131099730;

    public static final int c_b8becc = 2131099731;

    public static final int c_cccccc = 2131099732;

    public static final int c_cfd5e6 = 2131099733;

    public static final int c_d76251 = 2131099734;

    public static final int c_e6a23c = 2131099735;

    public static final int c_e6e7e9 = 2131099736;

    public static final int c_ededed = 2131099737;

    public static final int c_f1bc5e = 2131099738;

    public static final int c_f56c6c = 2131099739;

    public static final int c_f7f7f7 = 2131099740;

    public static final int c_fa5151 = 2131099741;

    public static final int c_ff0a0a = 2131099742;

    public static final int card_background = 2131099743;

    public static final int card_content = 2131099744;

    public static final int card_title = 2131099745;

    public static final int cndc_highlight_grey = 2131099755;

    public static final int cndc_highlight_red = 2131099756;

    public static final int cndc_power_option_sel = 2131099757;

    public static final int cndc_power_option_unsel = 2131099758;

    public static final int colorAccent = 2131099759;

    public static final int colorPrimary = 2131099760;

    public static final int colorPrimaryDark = 2131099761;

    public static final int color_fff = 2131099762;

    public static final int content = 2131099763;

    public static final int country_background = 2131099765;

    public static final int country_content = 2131099766;

    public static final int country_navigation_bar = 2131099767;

    public static final int country_navigation_bar_title = 2131099768;

    public static final int current_time_bg = 2131099770;

    public static final int current_time_text = 2131099771;

    public static final int curve_background = 2131099772;

    public static final int curve_date_background = 2131099779;

    public static final int curve_date_text = 2131099780;

    public static final int curve_round_gray = 2131099791;

    public static final int curve_round_green = 2131099792;

    public static final int custom_red = 2131099797;

    public static final int date_picker_bg = 2131099798;

    public static final int date_picker_divider = 2131099799;

    public static final int date_picker_text_dark = 2131099800;

    public static final int date_picker_text_light = 2131099801;

    public static final int default_grey = 2131099803;

    public static final int device_black = 2131099842;

    public static final int device_black2 = 2131099843;

    public static final int device_gray = 2131099844;

    public static final int device_green = 2131099845;

    public static final int dialog_bg_color = 2131099846;

    public static final int dialog_bg_color2 = 2131099847;

    public static final int dialog_bg_color_auto = 2131099848;

    public static final int divider_line_grey = 2131099853;

    public static final int divider_line_grey_fat = 2131099854;

    public static final int divider_line_grey_power = 2131099855;

    public static final int divier_color = 2131099856;

    public static final int divier_color_day = 2131099857;

    public static final int edit_background = 2131099858;

    public static final int edit_card_background = 2131099859;

    public static final int edit_content = 2131099860;

    public static final int edit_navigation_bar = 2131099861;

    public static final int edit_navigation_bar_title = 2131099862;

    public static final int edit_price = 2131099863;

    public static final int edit_title = 2131099864;

    public static final int edit_unit = 2131099865;

    public static final int equipment_alias = 2131099867;

    public static final int equipment_alias_content = 2131099868;

    public static final int equipment_background = 2131099869;

    public static final int equipment_head_background = 2131099870;

    public static final int equipment_head_text = 2131099871;

    public static final int equipment_inverter = 2131099872;

    public static final int equipment_inverter_content = 2131099873;

    public static final int equipment_line = 2131099874;

    public static final int equipment_navigation_bar = 2131099875;

    public static final int equipment_navigation_bar_title = 2131099876;

    public static final int equipment_zhankai = 2131099877;

    public static final int fill_color = 2131099880;

    public static final int focused_text_color = 2131099881;

    public static final int gold = 2131099884;

    public static final int green = 2131099886;

    public static final int green_app = 2131099887;

    public static final int green_gradient1 = 2131099889;

    public static final int green_gradient2 = 2131099890;

    public static final int green_trans = 2131099891;

    public static final int grey = 2131099892;

    public static final int grey2 = 2131099894;

    public static final int grey_bg = 2131099897;

    public static final int grey_big_cycle = 2131099898;

    public static final int highlight_color = 2131099902;

    public static final int hint_color = 2131099905;

    public static final int language_background = 2131099906;

    public static final int language_navigation_bar = 2131099907;

    public static final int language_navigation_bar_title = 2131099908;

    public static final int light2 = 2131099912;

    public static final int light_grey = 2131099913;

    public static final int line = 2131099914;

    public static final int line1 = 2131099915;

    public static final int loginTop_color = 2131099917;

    public static final int main_bg = 2131100236;

    public static final int mode_background = 2131100349;

    public static final int mode_content_text = 2131100350;

    public static final int navigation_bar = 2131100402;

    public static final int navigation_bar2 = 2131100403;

    public static final int navigation_bar_gray = 2131100404;

    public static final int navigation_bar_title = 2131100405;

    public static final int navigation_bar_title2 = 2131100406;

    public static final int offline_color = 2131100411;

    public static final int p2p_cell = 2131100414;

    public static final int p2p_connect = 2131100415;

    public static final int p2p_content = 2131100416;

    public static final int p2p_header = 2131100417;

    public static final int p2p_set_ui_bg = 2131100418;

    public static final int page_background = 2131100419;

    public static final int pink = 2131100474;

    public static final int progress_color = 2131100484;

    public static final int purple_200 = 2131100485;

    public static final int purple_500 = 2131100486;

    public static final int purple_700 = 2131100487;

    public static final int qian_yellow = 2131100488;

    public static final int red = 2131100491;

    public static final int round_blue = 2131100498;

    public static final int select_content = 2131100504;

    public static final int select_title_text = 2131100505;

    public static final int selected_time_text = 2131100506;

    public static final int setting_background = 2131100507;

    public static final int setting_bar_gray = 2131100508;

    public static final int setting_cell_background = 2131100509;

    public static final int setting_content_text = 2131100510;

    public static final int station_card_color = 2131100513;

    public static final int station_list_content_color = 2131100514;

    public static final int station_list_search_color = 2131100515;

    public static final int station_list_text_color = 2131100516;

    public static final int station_list_text_color1 = 2131100517;

    public static final int station_overview_color = 2131100518;

    public static final int statu_clolor = 2131100519;

    public static final int status_bar = 2131100520;

    public static final int stroke_color = 2131100522;

    public static final int succ_green = 2131100523;

    public static final int tabbar = 2131100530;

    public static final int tabbar_title = 2131100531;

    public static final int tabbar_title1 = 2131100532;

    public static final int teal_200 = 2131100533;

    public static final int teal_700 = 2131100534;

    public static final int text_black = 2131100538;

    public static final int text_blue = 2131100539;

    public static final int text_blue2 = 2131100540;

    public static final int text_grey = 2131100541;

    public static final int title_bg_color = 2131100542;

    public static final int toast_bg_black = 2131100543;

    public static final int total_color = 2131100546;

    public static final int transparent = 2131100547;

    public static final int txt_color = 2131100548;

    public static final int txt_color1 = 2131100549;

    public static final int txt_color2 = 2131100550;

    public static final int txt_color_sel = 2131100551;

    public static final int txt_color_unsel = 2131100553;

    public static final int unselect_content = 2131100581;

    public static final int user_name = 2131100582;

    public static final int warn_orange = 2131100584;

    public static final int wen_color = 2131100585;

    public static final int white = 2131100586;

    public static final int white_small_cycle = 2131100587;

    public static final int wifi_hint_color = 2131100588;

    public static final int wifi_set_background = 2131100589;

    public static final int wifi_tips_color = 2131100590;

    public static final int wifi_tips_text_color = 2131100591;

    public static final int wifi_tips_title_color = 2131100592;

    public static final int wifi_title = 2131100593;

    public static final int yellow = 2131100594;

    public static final int zhi_color = 2131100595;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165266;

    public static final int activity_vertical_margin = 2131165267;

    public static final int circle_radius = 2131165274;

    public static final int common_margin = 2131165276;

    public static final int date_unit_text_size = 2131165285;

    public static final int dp_0 = 2131165341;

    public static final int dp_0_1 = 2131165342;

    public static final int dp_0_5 = 2131165343;

    public static final int dp_1 = 2131165344;

    public static final int dp_10 = 2131165345;

    public static final int dp_100 = 2131165346;

    public static final int dp_101 = 2131165347;

    public static final int dp_102 = 2131165348;

    public static final int dp_103 = 2131165349;

    public static final int dp_104 = 2131165350;

    public static final int dp_105 = 2131165351;

    public static final int dp_106 = 2131165352;

    public static final int dp_107 = 2131165353;

    public static final int dp_108 = 2131165354;

    public static final int dp_109 = 2131165355;

    public static final int dp_11 = 2131165356;

    public static final int dp_110 = 2131165357;

    public static final int dp_111 = 2131165358;

    public static final int dp_112 = 2131165359;

    public static final int dp_113 = 2131165360;

    public static final int dp_114 = 2131165361;

    public static final int dp_115 = 2131165362;

    public static final int dp_116 = 2131165363;

    public static final int dp_117 = 2131165364;

    public static final int dp_118 = 2131165365;

    public static final int dp_119 = 2131165366;

    public static final int dp_12 = 2131165367;

    public static final int dp_120 = 2131165368;

    public static final int dp_121 = 2131165369;

    public static final int dp_122 = 2131165370;

    public static final int dp_123 = 2131165371;

    public static final int dp_124 = 2131165372;

    public static final int dp_125 = 2131165373;

    public static final int dp_126 = 2131165374;

    public static final int dp_127 = 2131165375;

    public static final int dp_128 = 2131165376;

    public static final int dp_129 = 2131165377;

    public static final int dp_13 = 2131165378;

    public static final int dp_130 = 2131165379;

    public static final int dp_131 = 2131165380;

    public static final int dp_132 = 2131165381;

    public static final int dp_133 = 2131165382;

    public static final int dp_134 = 2131165383;

    public static final int dp_135 = 2131165384;

    public static final int dp_136 = 2131165385;

    public static final int dp_137 = 2131165386;

    public static final int dp_138 = 2131165387;

    public static final int dp_139 = 2131165388;

    public static final int dp_14 = 2131165389;

    public static final int dp_140 = 2131165390;

    public static final int dp_141 = 2131165391;

    public static final int dp_142 = 2131165392;

    public static final int dp_143 = 2131165393;

    public static final int dp_144 = 2131165394;

    public static final int dp_145 = 2131165395;

    public static final int dp_146 = 2131165396;

    public static final int dp_147 = 2131165397;

    public static final int dp_148 = 2131165398;

    public static final int dp_149 = 2131165399;

    public static final int dp_15 = 2131165400;

    public static final int dp_150 = 2131165401;

    public static final int dp_151 = 2131165402;

    public static final int dp_152 = 2131165403;

    public static final int dp_153 = 2131165404;

    public static final int dp_154 = 2131165405;

    public static final int dp_155 = 2131165406;

    public static final int dp_156 = 2131165407;

    public static final int dp_157 = 2131165408;

    public static final int dp_158 = 2131165409;

    public static final int dp_159 = 2131165410;

    public static final int dp_16 = 2131165411;

    public static final int dp_160 = 2131165412;

    public static final int dp_161 = 2131165413;

    public static final int dp_162 = 2131165414;

    public static final int dp_163 = 2131165415;

    public static final int dp_164 = 2131165416;

    public static final int dp_165 = 2131165417;

    public static final int dp_166 = 2131165418;

    public static final int dp_167 = 2131165419;

    public static final int dp_168 = 2131165420;

    public static final int dp_169 = 2131165421;

    public static final int dp_17 = 2131165422;

    public static final int dp_170 = 2131165423;

    public static final int dp_171 = 2131165424;

    public static final int dp_172 = 2131165425;

    public static final int dp_173 = 2131165426;

    public static final int dp_174 = 2131165427;

    public static final int dp_175 = 2131165428;

    public static final int dp_176 = 2131165429;

    public static final int dp_177 = 2131165430;

    public static final int dp_178 = 2131165431;

    public static final int dp_179 = 2131165432;

    public static final int dp_18 = 2131165433;

    public static final int dp_180 = 2131165434;

    public static final int dp_181 = 2131165435;

    public static final int dp_182 = 2131165436;

    public static final int dp_183 = 2131165437;

    public static final int dp_184 = 2131165438;

    public static final int dp_185 = 2131165439;

    public static final int dp_186 = 2131165440;

    public static final int dp_187 = 2131165441;

    public static final int dp_188 = 2131165442;

    public static final int dp_189 = 2131165443;

    public static final int dp_19 = 2131165444;

    public static final int dp_190 = 2131165445;

    public static final int dp_191 = 2131165446;

    public static final int dp_192 = 2131165447;

    public static final int dp_193 = 2131165448;

    public static final int dp_194 = 2131165449;

    public static final int dp_195 = 2131165450;

    public static final int dp_196 = 2131165451;

    public static final int dp_197 = 2131165452;

    public static final int dp_198 = 2131165453;

    public static final int dp_199 = 2131165454;

    public static final int dp_1_5 = 2131165455;

    public static final int dp_2 = 2131165456;

    public static final int dp_20 = 2131165457;

    public static final int dp_200 = 2131165458;

    public static final int dp_201 = 2131165459;

    public static final int dp_202 = 2131165460;

    public static final int dp_203 = 2131165461;

    public static final int dp_204 = 2131165462;

    public static final int dp_205 = 2131165463;

    public static final int dp_206 = 2131165464;

    public static final int dp_207 = 2131165465;

    public static final int dp_208 = 2131165466;

    public static final int dp_209 = 2131165467;

    public static final int dp_21 = 2131165468;

    public static final int dp_210 = 2131165469;

    public static final int dp_211 = 2131165470;

    public static final int dp_212 = 2131165471;

    public static final int dp_213 = 2131165472;

    public static final int dp_214 = 2131165473;

    public static final int dp_215 = 2131165474;

    public static final int dp_216 = 2131165475;

    public static final int dp_217 = 2131165476;

    public static final int dp_218 = 2131165477;

    public static final int dp_219 = 2131165478;

    public static final int dp_22 = 2131165479;

    public static final int dp_220 = 2131165480;

    public static final int dp_221 = 2131165481;

    public static final int dp_222 = 2131165482;

    public static final int dp_223 = 2131165483;

    public static final int dp_224 = 2131165484;

    public static final int dp_225 = 2131165485;

    public static final int dp_226 = 2131165486;

    public static final int dp_227 = 2131165487;

    public static final int dp_228 = 2131165488;

    public static final int dp_229 = 2131165489;

    public static final int dp_23 = 2131165490;

    public static final int dp_230 = 2131165491;

    public static final int dp_231 = 2131165492;

    public static final int dp_232 = 2131165493;

    public static final int dp_233 = 2131165494;

    public static final int dp_234 = 2131165495;

    public static final int dp_235 = 2131165496;

    public static final int dp_236 = 2131165497;

    public static final int dp_237 = 2131165498;

    public static final int dp_238 = 2131165499;

    public static final int dp_239 = 2131165500;

    public static final int dp_24 = 2131165501;

    public static final int dp_240 = 2131165502;

    public static final int dp_241 = 2131165503;

    public static final int dp_242 = 2131165504;

    public static final int dp_243 = 2131165505;

    public static final int dp_244 = 2131165506;

    public static final int dp_245 = 2131165507;

    public static final int dp_246 = 2131165508;

    public static final int dp_247 = 2131165509;

    public static final int dp_248 = 2131165510;

    public static final int dp_249 = 2131165511;

    public static final int dp_25 = 2131165512;

    public static final int dp_250 = 2131165513;

    public static final int dp_251 = 2131165514;

    public static final int dp_252 = 2131165515;

    public static final int dp_253 = 2131165516;

    public static final int dp_254 = 2131165517;

    public static final int dp_255 = 2131165518;

    public static final int dp_256 = 2131165519;

    public static final int dp_257 = 2131165520;

    public static final int dp_258 = 2131165521;

    public static final int dp_259 = 2131165522;

    public static final int dp_26 = 2131165523;

    public static final int dp_260 = 2131165524;

    public static final int dp_261 = 2131165525;

    public static final int dp_262 = 2131165526;

    public static final int dp_263 = 2131165527;

    public static final int dp_264 = 2131165528;

    public static final int dp_265 = 2131165529;

    public static final int dp_266 = 2131165530;

    public static final int dp_267 = 2131165531;

    public static final int dp_268 = 2131165532;

    public static final int dp_269 = 2131165533;

    public static final int dp_27 = 2131165534;

    public static final int dp_270 = 2131165535;

    public static final int dp_271 = 2131165536;

    public static final int dp_272 = 2131165537;

    public static final int dp_273 = 2131165538;

    public static final int dp_274 = 2131165539;

    public static final int dp_275 = 2131165540;

    public static final int dp_276 = 2131165541;

    public static final int dp_277 = 2131165542;

    public static final int dp_278 = 2131165543;

    public static final int dp_279 = 2131165544;

    public static final int dp_28 = 2131165545;

    public static final int dp_280 = 2131165546;

    public static final int dp_281 = 2131165547;

    public static final int dp_282 = 2131165548;

    public static final int dp_283 = 2131165549;

    public static final int dp_284 = 2131165550;

    public static final int dp_285 = 2131165551;

    public static final int dp_286 = 2131165552;

    public static final int dp_287 = 2131165553;

    public static final int dp_288 = 2131165554;

    public static final int dp_289 = 2131165555;

    public static final int dp_29 = 2131165556;

    public static final int dp_290 = 2131165557;

    public static final int dp_291 = 2131165558;

    public static final int dp_292 = 2131165559;

    public static final int dp_293 = 2131165560;

    public static final int dp_294 = 2131165561;

    public static final int dp_295 = 2131165562;

    public static final int dp_296 = 2131165563;

    public static final int dp_297 = 2131165564;

    public static final int dp_298 = 2131165565;

    public static final int dp_299 = 2131165566;

    public static final int dp_2_5 = 2131165567;

    public static final int dp_3 = 2131165568;

    public static final int dp_30 = 2131165569;

    public static final int dp_300 = 2131165570;

    public static final int dp_301 = 2131165571;

    public static final int dp_302 = 2131165572;

    public static final int dp_303 = 2131165573;

    public static final int dp_304 = 2131165574;

    public static final int dp_305 = 2131165575;

    public static final int dp_306 = 2131165576;

    public static final int dp_307 = 2131165577;

    public static final int dp_308 = 2131165578;

    public static final int dp_309 = 2131165579;

    public static final int dp_31 = 2131165580;

    public static final int dp_310 = 2131165581;

    public static final int dp_311 = 2131165582;

    public static final int dp_312 = 2131165583;

    public static final int dp_313 = 2131165584;

    public static final int dp_314 = 2131165585;

    public static final int dp_315 = 2131165586;

    public static final int dp_316 = 2131165587;

    public static final int dp_317 = 2131165588;

    public static final int dp_318 = 2131165589;

    public static final int dp_319 = 2131165590;

    public static final int dp_32 = 2131165591;

    public static final int dp_320 = 2131165592;

    public static final int dp_321 = 2131165593;

    public static final int dp_322 = 2131165594;

    public static final int dp_323 = 2131165595;

    public static final int dp_324 = 2131165596;

    public static final int dp_325 = 2131165597;

    public static final int dp_326 = 2131165598;

    public static final int dp_327 = 2131165599;

    public static final int dp_328 = 2131165600;

    public static final int dp_329 = 2131165601;

    public static final int dp_33 = 2131165602;

    public static final int dp_330 = 2131165603;

    public static final int dp_331 = 2131165604;

    public static final int dp_332 = 2131165605;

    public static final int dp_333 = 2131165606;

    public static final int dp_334 = 2131165607;

    public static final int dp_335 = 2131165608;

    public static final int dp_336 = 2131165609;

    public static final int dp_337 = 2131165610;

    public static final int dp_338 = 2131165611;

    public static final int dp_339 = 2131165612;

    public static final int dp_34 = 2131165613;

    public static final int dp_340 = 2131165614;

    public static final int dp_341 = 2131165615;

    public static final int dp_342 = 2131165616;

    public static final int dp_343 = 2131165617;

    public static final int dp_344 = 2131165618;

    public static final int dp_345 = 2131165619;

    public static final int dp_346 = 2131165620;

    public static final int dp_347 = 2131165621;

    public static final int dp_348 = 2131165622;

    public static final int dp_349 = 2131165623;

    public static final int dp_35 = 2131165624;

    public static final int dp_350 = 2131165625;

    public static final int dp_351 = 2131165626;

    public static final int dp_352 = 2131165627;

    public static final int dp_353 = 2131165628;

    public static final int dp_354 = 2131165629;

    public static final int dp_355 = 2131165630;

    public static final int dp_356 = 2131165631;

    public static final int dp_357 = 2131165632;

    public static final int dp_358 = 2131165633;

    public static final int dp_359 = 2131165634;

    public static final int dp_36 = 2131165635;

    public static final int dp_360 = 2131165636;

    public static final int dp_365 = 2131165637;

    public static final int dp_37 = 2131165638;

    public static final int dp_370 = 2131165639;

    public static final int dp_38 = 2131165640;

    public static final int dp_39 = 2131165641;

    public static final int dp_3_5 = 2131165642;

    public static final int dp_4 = 2131165643;

    public static final int dp_40 = 2131165644;

    public static final int dp_400 = 2131165645;

    public static final int dp_41 = 2131165646;

    public static final int dp_410 = 2131165647;

    public static final int dp_42 = 2131165648;

    public static final int dp_422 = 2131165649;

    public static final int dp_43 = 2131165650;

    public static final int dp_44 = 2131165651;

    public static final int dp_45 = 2131165652;

    public static final int dp_46 = 2131165653;

    public static final int dp_47 = 2131165654;

    public static final int dp_472 = 2131165655;

    public static final int dp_48 = 2131165656;

    public static final int dp_49 = 2131165657;

    public static final int dp_4_5 = 2131165658;

    public static final int dp_5 = 2131165659;

    public static final int dp_50 = 2131165660;

    public static final int dp_500 = 2131165661;

    public static final int dp_51 = 2131165662;

    public static final int dp_52 = 2131165663;

    public static final int dp_53 = 2131165664;

    public static final int dp_54 = 2131165665;

    public static final int dp_55 = 2131165666;

    public static final int dp_56 = 2131165667;

    public static final int dp_57 = 2131165668;

    public static final int dp_58 = 2131165669;

    public static final int dp_59 = 2131165670;

    public static final int dp_6 = 2131165671;

    public static final int dp_60 = 2131165672;

    public static final int dp_600 = 2131165673;

    public static final int dp_61 = 2131165674;

    public static final int dp_62 = 2131165675;

    public static final int dp_63 = 2131165676;

    public static final int dp_64 = 2131165677;

    public static final int dp_640 = 2131165678;

    public static final int dp_65 = 2131165679;

    public static final int dp_66 = 2131165680;

    public static final int dp_67 = 2131165681;

    public static final int dp_68 = 2131165682;

    public static final int dp_69 = 2131165683;

    public static final int dp_7 = 2131165684;

    public static final int dp_70 = 2131165685;

    public static final int dp_71 = 2131165686;

    public static final int dp_72 = 2131165687;

    public static final int dp_720 = 2131165688;

    public static final int dp_73 = 2131165689;

    public static final int dp_74 = 2131165690;

    public static final int dp_75 = 2131165691;

    public static final int dp_76 = 2131165692;

    public static final int dp_77 = 2131165693;

    public static final int dp_78 = 2131165694;

    public static final int dp_79 = 2131165695;

    public static final int dp_8 = 2131165696;

    public static final int dp_80 = 2131165697;

    public static final int dp_81 = 2131165698;

    public static final int dp_82 = 2131165699;

    public static final int dp_83 = 2131165700;

    public static final int dp_84 = 2131165701;

    public static final int dp_85 = 2131165702;

    public static final int dp_86 = 2131165703;

    public static final int dp_87 = 2131165704;

    public static final int dp_88 = 2131165705;

    public static final int dp_89 = 2131165706;

    public static final int dp_9 = 2131165707;

    public static final int dp_90 = 2131165708;

    public static final int dp_91 = 2131165709;

    public static final int dp_92 = 2131165710;

    public static final int dp_93 = 2131165711;

    public static final int dp_94 = 2131165712;

    public static final int dp_95 = 2131165713;

    public static final int dp_96 = 2131165714;

    public static final int dp_97 = 2131165715;

    public static final int dp_98 = 2131165716;

    public static final int dp_99 = 2131165717;

    public static final int dp_m_1 = 2131165718;

    public static final int dp_m_10 = 2131165719;

    public static final int dp_m_12 = 2131165720;

    public static final int dp_m_15 = 2131165721;

    public static final int dp_m_2 = 2131165722;

    public static final int dp_m_20 = 2131165723;

    public static final int dp_m_30 = 2131165724;

    public static final int dp_m_5 = 2131165725;

    public static final int dp_m_60 = 2131165726;

    public static final int dp_m_8 = 2131165727;

    public static final int picker_view_height = 2131166167;

    public static final int picker_view_height200 = 2131166168;

    public static final int public_100_dp = 2131166174;

    public static final int public_10_dp = 2131166175;

    public static final int public_10_sp = 2131166176;

    public static final int public_120_dp = 2131166177;

    public static final int public_12_dp = 2131166178;

    public static final int public_12_sp = 2131166179;

    public static final int public_14_dp = 2131166180;

    public static final int public_14_sp = 2131166181;

    public static final int public_160_dp = 2131166182;

    public static final int public_16_dp = 2131166183;

    public static final int public_16_sp = 2131166184;

    public static final int public_180_dp = 2131166185;

    public static final int public_18_dp = 2131166186;

    public static final int public_18_sp = 2131166187;

    public static final int public_1_dp = 2131166188;

    public static final int public_200_dp = 2131166189;

    public static final int public_20_dp = 2131166190;

    public static final int public_20_sp = 2131166191;

    public static final int public_24_dp = 2131166192;

    public static final int public_28_dp = 2131166193;

    public static final int public_28_sp = 2131166194;

    public static final int public_30_dp = 2131166195;

    public static final int public_30_sp = 2131166196;

    public static final int public_34_dp = 2131166197;

    public static final int public_34_sp = 2131166198;

    public static final int public_36_dp = 2131166199;

    public static final int public_3_dp = 2131166200;

    public static final int public_40_dp = 2131166201;

    public static final int public_40_sp = 2131166202;

    public static final int public_46_dp = 2131166203;

    public static final int public_48_dp = 2131166204;

    public static final int public_4_dp = 2131166205;

    public static final int public_4_sp = 2131166206;

    public static final int public_60_dp = 2131166207;

    public static final int public_68_dp = 2131166208;

    public static final int public_6_dp = 2131166209;

    public static final int public_6_sp = 2131166210;

    public static final int public_70_dp = 2131166211;

    public static final int public_7_sp = 2131166212;

    public static final int public_80_dp = 2131166213;

    public static final int public_8_dp = 2131166214;

    public static final int public_8_sp = 2131166215;

    public static final int public_9_sp = 2131166216;

    public static final int sp_10 = 2131166218;

    public static final int sp_11 = 2131166219;

    public static final int sp_12 = 2131166220;

    public static final int sp_13 = 2131166221;

    public static final int sp_14 = 2131166222;

    public static final int sp_15 = 2131166223;

    public static final int sp_16 = 2131166224;

    public static final int sp_17 = 2131166225;

    public static final int sp_18 = 2131166226;

    public static final int sp_19 = 2131166227;

    public static final int sp_20 = 2131166228;

    public static final int sp_21 = 2131166229;

    public static final int sp_22 = 2131166230;

    public static final int sp_23 = 2131166231;

    public static final int sp_24 = 2131166232;

    public static final int sp_25 = 2131166233;

    public static final int sp_28 = 2131166234;

    public static final int sp_30 = 2131166235;

    public static final int sp_32 = 2131166236;

    public static final int sp_33 = 2131166237;

    public static final int sp_34 = 2131166238;

    public static final int sp_36 = 2131166239;

    public static final int sp_38 = 2131166240;

    public static final int sp_40 = 2131166241;

    public static final int sp_42 = 2131166242;

    public static final int sp_48 = 2131166243;

    public static final int sp_49 = 2131166244;

    public static final int sp_50 = 2131166245;

    public static final int sp_6 = 2131166246;

    public static final int sp_7 = 2131166247;

    public static final int sp_8 = 2131166248;

    public static final int sp_9 = 2131166249;

    public static final int stroke_width = 2131166250;

    private dimen() {}
  }

  public static final class drawable {
    public static final int add_photo = 2131230819;

    public static final int airplane = 2131230821;

    public static final int app_logo_empty = 2131230826;

    public static final int apply_bonus = 2131230827;

    public static final int arrow2 = 2131230830;

    public static final int ask_off = 2131230831;

    public static final int attendance = 2131230832;

    public static final int audit = 2131230833;

    public static final int audit_1 = 2131230834;

    public static final int audit_2 = 2131230835;

    public static final int audit_3 = 2131230836;

    public static final int audit_4 = 2131230837;

    public static final int audit_bh = 2131230838;

    public static final int audit_dfl = 2131230839;

    public static final int audit_flwc = 2131230840;

    public static final int audit_flz = 2131230841;

    public static final int audit_normal = 2131230842;

    public static final int audit_shys = 2131230843;

    public static final int avatar = 2131230844;

    public static final int back = 2131230847;

    public static final int bank_card_example = 2131230853;

    public static final int bg_add = 2131230868;

    public static final int bg_ok = 2131230870;

    public static final int bg_remove = 2131230871;

    public static final int calendar = 2131230902;

    public static final int calendar_red = 2131230903;

    public static final int change_pwd = 2131230909;

    public static final int checkbox_checked_circle = 2131230912;

    public static final int checkbox_circle = 2131230913;

    public static final int checkbox_unchecked_circle = 2131230914;

    public static final int checked = 2131230915;

    public static final int circle = 2131230917;

    public static final int clock = 2131230918;

    public static final int clock_normarl = 2131230919;

    public static final int close = 2131230920;

    public static final int custom_cursor = 2131230939;

    public static final int daka_1 = 2131230942;

    public static final int daka_2 = 2131230943;

    public static final int dakajilu_1 = 2131230944;

    public static final int dakajilu_2 = 2131230945;

    public static final int del_photo = 2131230952;

    public static final int guide = 2131231026;

    public static final int home = 2131231039;

    public static final int home_normal = 2131231050;

    public static final int ic_calendar = 2131231053;

    public static final int ic_change_pwd = 2131231054;

    public static final int ic_clear = 2131231055;

    public static final int ic_err = 2131231058;

    public static final int ic_launcher_background = 2131231060;

    public static final int ic_launcher_foreground = 2131231061;

    public static final int ic_succ = 2131231075;

    public static final int ic_switch_role = 2131231076;

    public static final int ic_warn = 2131231077;

    public static final int icon_binding_point = 2131231081;

    public static final int icon_down = 2131231082;

    public static final int icon_down_arrow = 2131231083;

    public static final int icon_id = 2131231094;

    public static final int icon_id2 = 2131231095;

    public static final int icon_lianjie = 2131231096;

    public static final int icon_up_arrow = 2131231112;

    public static final int info = 2131231118;

    public static final int info_fill = 2131231119;

    public static final int labor_contract = 2131231127;

    public static final int location = 2131231150;

    public static final int mapbox_mylocation_icon_default = 2131231180;

    public static final int menu_more = 2131231202;

    public static final int national_emblem = 2131231222;

    public static final int notify = 2131231236;

    public static final int organization = 2131231248;

    public static final int other = 2131231249;

    public static final int payroll = 2131231255;

    public static final int pos = 2131231352;

    public static final int pos2 = 2131231353;

    public static final int rating_bar_progress_drawable = 2131231372;

    public static final int refresh = 2131231373;

    public static final int searchview_background = 2131231402;

    public static final int selector_bottom_navigation_icon_color1 = 2131231406;

    public static final int shape_bg1 = 2131231434;

    public static final int shape_bg2 = 2131231435;

    public static final int shape_bg_up_radius_auto_theme = 2131231436;

    public static final int shape_black_bg_gray_stroke_radius_edittext = 2131231437;

    public static final int shape_black_border_bg = 2131231438;

    public static final int shape_blue_bg = 2131231439;

    public static final int shape_blue_bg_big_r = 2131231440;

    public static final int shape_blue_bg_ldru_2c = 2131231441;

    public static final int shape_blue_bg_up2 = 2131231442;

    public static final int shape_blue_small_bg = 2131231443;

    public static final int shape_blue_small_radius_bg = 2131231444;

    public static final int shape_blue_transparent_bg_big_r = 2131231445;

    public static final int shape_border4 = 2131231446;

    public static final int shape_btn_bg = 2131231447;

    public static final int shape_btn_bg2 = 2131231448;

    public static final int shape_btn_bg_disabled = 2131231449;

    public static final int shape_enable_false = 2131231450;

    public static final int shape_gray_bg = 2131231451;

    public static final int shape_green_bg = 2131231452;

    public static final int shape_green_bg_ldru_2c = 2131231453;

    public static final int shape_grey_bg = 2131231456;

    public static final int shape_item_bg = 2131231458;

    public static final int shape_local_check = 2131231459;

    public static final int shape_local_normal = 2131231460;

    public static final int shape_punch_the_clock = 2131231463;

    public static final int shape_punch_the_clock2 = 2131231464;

    public static final int shape_punch_the_clock3 = 2131231465;

    public static final int shape_red_bg_ldru_2c = 2131231467;

    public static final int shape_red_btn_bg = 2131231468;

    public static final int shape_table_with_border = 2131231473;

    public static final int shape_tips = 2131231474;

    public static final int shape_toast_bg = 2131231475;

    public static final int shape_toast_black_bg = 2131231476;

    public static final int shape_toast_trans_bg = 2131231477;

    public static final int shape_url_bg = 2131231479;

    public static final int shape_white_bg = 2131231481;

    public static final int shape_white_bg2 = 2131231482;

    public static final int shape_white_bg_black_stroke_radius = 2131231484;

    public static final int shape_white_bg_blue_stroke = 2131231485;

    public static final int shape_white_bg_blue_stroke_radius = 2131231486;

    public static final int shape_white_bg_blue_stroke_radius_big = 2131231487;

    public static final int shape_white_bg_gray_stroke_radius = 2131231488;

    public static final int shape_white_bg_gray_stroke_radius_edittext = 2131231489;

    public static final int shape_yellow_bg = 2131231496;

    public static final int shape_yellow_bg_ldru_2c = 2131231497;

    public static final int shape_yz_btn_bg = 2131231498;

    public static final int share = 2131231499;

    public static final int share_me = 2131231500;

    public static final int signal_1 = 2131231504;

    public static final int signal_2 = 2131231505;

    public static final int signal_3 = 2131231506;

    public static final int signal_4 = 2131231507;

    public static final int switch_role = 2131231538;

    public static final int system = 2131231543;

    public static final int tag_blue = 2131231544;

    public static final int tag_red = 2131231545;

    public static final int tag_yellow = 2131231546;

    public static final int task = 2131231548;

    public static final int task_normal = 2131231549;

    public static final int to_end = 2131231560;

    public static final int to_top = 2131231561;

    public static final int upgrade = 2131231589;

    public static final int upload = 2131231590;

    public static final int upload_0 = 2131231591;

    public static final int upload_1 = 2131231592;

    public static final int upload_2 = 2131231593;

    public static final int upload_3 = 2131231594;

    public static final int upload_normal = 2131231595;

    public static final int user = 2131231596;

    public static final int user_bg = 2131231597;

    public static final int user_blue = 2131231598;

    public static final int user_icon = 2131231599;

    public static final int user_normal = 2131231600;

    public static final int valvofen_app_logo = 2131231624;

    public static final int valvofen_app_logo_empty = 2131231625;

    public static final int valvofen_app_logo_login_top = 2131231626;

    public static final int valvofen_app_logo_splash = 2131231627;

    public static final int valvofen_ori = 2131231628;

    private drawable() {}
  }

  public static final class id {
    public static final int action_item1 = 2131296414;

    public static final int action_item2 = 2131296415;

    public static final int app_bar_layout = 2131296448;

    public static final int app_bar_layout_v2 = 2131296449;

    public static final int arrow_image_view = 2131296451;

    public static final int auditListFragment = 2131296455;

    public static final int baseline = 2131296474;

    public static final int bold = 2131296488;

    public static final int bold_italic = 2131296489;

    public static final int bottom_navigation = 2131296498;

    public static final int btn_album_video = 2131296517;

    public static final int btn_begin = 2131296522;

    public static final int btn_check = 2131296524;

    public static final int btn_chk_sel_pos = 2131296525;

    public static final int btn_chk_sel_pos_mb_act = 2131296526;

    public static final int btn_confirm = 2131296529;

    public static final int btn_del = 2131296530;

    public static final int btn_delete = 2131296531;

    public static final int btn_dismiss = 2131296532;

    public static final int btn_fold_filter = 2131296533;

    public static final int btn_see_example_photo = 2131296539;

    public static final int btn_sel_photo = 2131296540;

    public static final int btn_submit = 2131296545;

    public static final int btn_take_video = 2131296547;

    public static final int btn_update = 2131296548;

    public static final int button = 2131296549;

    public static final int cardView = 2131296571;

    public static final int change_pwd = 2131296586;

    public static final int checkbox = 2131296591;

    public static final int collapsing_toolbar = 2131296629;

    public static final int collapsing_toolbar_layout = 2131296630;

    public static final int container = 2131296643;

    public static final int contentTextView = 2131296647;

    public static final int custom_tab_layout = 2131296680;

    public static final int custom_widget = 2131296681;

    public static final int divider1 = 2131296741;

    public static final int divider2 = 2131296742;

    public static final int divider3 = 2131296743;

    public static final int dpv_day = 2131296747;

    public static final int dpv_hour = 2131296748;

    public static final int dpv_minute = 2131296749;

    public static final int dpv_month = 2131296750;

    public static final int dpv_second = 2131296751;

    public static final int dpv_year = 2131296752;

    public static final int dragme = 2131296761;

    public static final int drawer_layout = 2131296762;

    public static final int edit_text = 2131296789;

    public static final int et_add_user_remark = 2131296811;

    public static final int et_input_value = 2131296816;

    public static final int et_remark = 2131296820;

    public static final int fab = 2131296842;

    public static final int fab_scroll_to_end = 2131296844;

    public static final int fab_scroll_to_top = 2131296845;

    public static final int fab_share = 2131296846;

    public static final int fragment_layout = 2131296880;

    public static final int fragment_view_video_widget = 2131296881;

    public static final int frame_layout = 2131296883;

    public static final int group_btn = 2131296901;

    public static final int group_fast_scroll_btns = 2131296904;

    public static final int group_hms = 2131296905;

    public static final int group_hms_pick = 2131296906;

    public static final int group_hms_unit = 2131296907;

    public static final int group_location = 2131296908;

    public static final int group_pgb = 2131296909;

    public static final int group_top_title = 2131296910;

    public static final int group_ymd = 2131296911;

    public static final int group_ymd_pick = 2131296912;

    public static final int group_ymd_unit = 2131296913;

    public static final int guideline = 2131296917;

    public static final int guideline1 = 2131296918;

    public static final int guideline2 = 2131296919;

    public static final int guideline_split = 2131296920;

    public static final int header_view = 2131296924;

    public static final int hint_text_view = 2131296930;

    public static final int homeFragment = 2131296941;

    public static final int imgView = 2131296996;

    public static final int img_ic = 2131296997;

    public static final int imv = 2131297002;

    public static final int inner_scroll_view_v2 = 2131297008;

    public static final int italic = 2131297014;

    public static final int iv_back = 2131297032;

    public static final int iv_img = 2131297034;

    public static final int iv_photo = 2131297036;

    public static final int iv_preview = 2131297038;

    public static final int iv_video_img = 2131297046;

    public static final int last_refresh_time_text_view_v2 = 2131297069;

    public static final int layout_view = 2131297079;

    public static final int left_pane = 2131297083;

    public static final int line100 = 2131297094;

    public static final int loading_icon = 2131297129;

    public static final int loading_text = 2131297131;

    public static final int main_content = 2131297149;

    public static final int mapView = 2131297150;

    public static final int menu_item1 = 2131297179;

    public static final int menu_item2 = 2131297180;

    public static final int menu_item_1 = 2131297181;

    public static final int menu_item_2 = 2131297182;

    public static final int menu_item_3 = 2131297183;

    public static final int menu_item_4 = 2131297184;

    public static final int menu_item_5 = 2131297185;

    public static final int navigation_view = 2131297252;

    public static final int normal = 2131297276;

    public static final int pb = 2131297345;

    public static final int pgb = 2131297351;

    public static final int pgb_bg = 2131297352;

    public static final int progressBar = 2131297395;

    public static final int progressTextView = 2131297396;

    public static final int progress_bar = 2131297397;

    public static final int radioButton1 = 2131297417;

    public static final int radioButton2 = 2131297418;

    public static final int ratingBar = 2131297429;

    public static final int rb_accept = 2131297431;

    public static final int rb_reject = 2131297432;

    public static final int rbs = 2131297433;

    public static final int recyclerView = 2131297446;

    public static final int recycler_view = 2131297447;

    public static final int recyclerview_photo = 2131297448;

    public static final int refresh_header_v2 = 2131297450;

    public static final int release_hint = 2131297455;

    public static final int right_pane = 2131297468;

    public static final int scrollView = 2131297496;

    public static final int searchView = 2131297503;

    public static final int seekBar = 2131297516;

    public static final int sel_photo1 = 2131297517;

    public static final int sel_video1 = 2131297518;

    public static final int show_bottom_sheet_button = 2131297549;

    public static final int slider = 2131297559;

    public static final int sliding_pane_layout = 2131297560;

    public static final int small_red_mark = 2131297561;

    public static final int spin_contain = 2131297575;

    public static final int spinner = 2131297576;

    public static final int spinner_container = 2131297577;

    public static final int spinner_filter = 2131297578;

    public static final int swipeRefreshLayout = 2131297620;

    public static final int swipe_refresh_layout_v2 = 2131297621;

    public static final int switch_button = 2131297623;

    public static final int tab_layout = 2131297634;

    public static final int taskListFragment = 2131297648;

    public static final int te2 = 2131297650;

    public static final int textView = 2131297667;

    public static final int textView2 = 2131297677;

    public static final int ti1 = 2131297701;

    public static final int title = 2131297710;

    public static final int titleLayout = 2131297713;

    public static final int titleTextView = 2131297715;

    public static final int toolbar = 2131297721;

    public static final int tv_back = 2131297772;

    public static final int tv_cancel = 2131297777;

    public static final int tv_compress = 2131297778;

    public static final int tv_confirm = 2131297779;

    public static final int tv_day_unit = 2131297783;

    public static final int tv_hour_unit = 2131297792;

    public static final int tv_lat = 2131297797;

    public static final int tv_lng = 2131297798;

    public static final int tv_minute_unit = 2131297801;

    public static final int tv_month_unit = 2131297803;

    public static final int tv_number = 2131297808;

    public static final int tv_photo_cnt = 2131297809;

    public static final int tv_photo_desc = 2131297810;

    public static final int tv_photo_title = 2131297811;

    public static final int tv_rb_title = 2131297815;

    public static final int tv_second_unit = 2131297818;

    public static final int tv_spinner_title = 2131297821;

    public static final int tv_title = 2131297825;

    public static final int tv_toast_txt = 2131297826;

    public static final int tv_top_title = 2131297827;

    public static final int tv_video_desc = 2131297832;

    public static final int tv_year_unit = 2131297834;

    public static final int uploadListFragment = 2131297871;

    public static final int userFragment = 2131297876;

    public static final int video = 2131297899;

    public static final int view = 2131297903;

    public static final int view2 = 2131297904;

    public static final int view_back = 2131297909;

    public static final int view_pager = 2131297918;

    public static final int vvv = 2131297932;

    public static final int www = 2131297986;

    private id() {}
  }

  public static final class layout {
    public static final int activity_map_box = 2131492913;

    public static final int animate_loading_widget = 2131492936;

    public static final int bottom_sheet_layout = 2131492940;

    public static final int dialog_add_user_confirm = 2131492970;

    public static final int dialog_back = 2131492971;

    public static final int dialog_confirm = 2131492972;

    public static final int dialog_date_picker = 2131492974;

    public static final int dialog_date_picker_low = 2131492975;

    public static final int dialog_date_picker_low_custom_style = 2131492976;

    public static final int dialog_delete = 2131492978;

    public static final int dialog_input = 2131492989;

    public static final int dialog_preview = 2131492992;

    public static final int dialog_remark = 2131492994;

    public static final int dialog_update_location = 2131492999;

    public static final int fragment_md10_bottom_sheet = 2131493008;

    public static final int fragment_md11_progress_bar = 2131493009;

    public static final int fragment_md12_seek_bar = 2131493010;

    public static final int fragment_md13_switch = 2131493011;

    public static final int fragment_md14_rating_bar = 2131493012;

    public static final int fragment_md15_snack_bar = 2131493013;

    public static final int fragment_md16_dialog = 2131493014;

    public static final int fragment_md17_menu = 2131493015;

    public static final int fragment_md18_search_view = 2131493016;

    public static final int fragment_md19_swipe_refresh_layout = 2131493017;

    public static final int fragment_md1_appbarlayout = 2131493018;

    public static final int fragment_md20_sliding_pane_layout = 2131493019;

    public static final int fragment_md21_button_textfield_list = 2131493020;

    public static final int fragment_md26_check_box = 2131493021;

    public static final int fragment_md27_radio_button = 2131493022;

    public static final int fragment_md28_slider = 2131493023;

    public static final int fragment_md2_tool_bar = 2131493024;

    public static final int fragment_md30_tab_host = 2131493025;

    public static final int fragment_md31_collapsing_toolbar_layout = 2131493026;

    public static final int fragment_md32_photo_fragment = 2131493027;

    public static final int fragment_md33_video_fragment = 2131493028;

    public static final int fragment_md34_radio_group_fragment = 2131493029;

    public static final int fragment_md35_spinner_fragment = 2131493030;

    public static final int fragment_md36_mapbox_fragment = 2131493031;

    public static final int fragment_md3_floating_action_button = 2131493032;

    public static final int fragment_md4_tab_layout = 2131493033;

    public static final int fragment_md5_text_input_layout = 2131493035;

    public static final int fragment_md6_bottom_navigation_view = 2131493036;

    public static final int fragment_md7_navigation_view = 2131493037;

    public static final int fragment_md8_recycler_view = 2131493038;

    public static final int fragment_md9_card_view = 2131493039;

    public static final int fragment_swipe_refresh_layout = 2131493043;

    public static final int fragment_swipe_refresh_layout_v4 = 2131493046;

    public static final int fragment_tab_layout = 2131493047;

    public static final int item_layout = 2131493071;

    public static final int item_photo_ada_common = 2131493074;

    public static final int item_spinner = 2131493079;

    public static final int item_spinner_checked = 2131493080;

    public static final int item_transformer_photo = 2131493082;

    public static final int lay_toast_center = 2131493086;

    public static final int layout_custom_image_widget_view = 2131493093;

    public static final int layout_custom_mapbox_widget_view = 2131493094;

    public static final int layout_custom_photo_widget_view = 2131493096;

    public static final int layout_custom_radio_group_widget_view = 2131493097;

    public static final int layout_custom_spinner_widget_view = 2131493098;

    public static final int layout_custom_tab_layout_view = 2131493099;

    public static final int layout_custom_video_widget_view = 2131493100;

    public static final int layout_pull_to_refresh_header = 2131493103;

    public static final int title = 2131493278;

    public static final int title_green_bg = 2131493279;

    public static final int toast_center = 2131493280;

    public static final int toast_loading = 2131493281;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_navigation_menu = 2131558400;

    public static final int fragment_menu = 2131558403;

    public static final int menu_develop = 2131558405;

    public static final int menu_project = 2131558406;

    public static final int navigation_menu0 = 2131558407;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    public static final int logo_yz = 2131623941;

    private mipmap() {}
  }

  public static final class raw {
    public static final int drag_long = 2131755009;

    public static final int drag_vertical = 2131755010;

    private raw() {}
  }

  public static final class string {
    public static final int account = 2131820683;

    public static final int address = 2131820696;

    public static final int app_install_hint = 2131820705;

    public static final int approve = 2131820708;

    public static final int approve_list = 2131820709;

    public static final int area = 2131820710;

    public static final int audit = 2131820711;

    public static final int auto_mode = 2131820712;

    public static final int back = 2131820723;

    public static final int cancel = 2131820757;

    public static final int chk_network_hint = 2131820767;

    public static final int column = 2131820802;

    public static final int confirm = 2131820809;

    public static final int create_user = 2131820826;

    public static final int current_date = 2131820828;

    public static final int current_time = 2131820830;

    public static final int day = 2131820836;

    public static final int edit = 2131820859;

    public static final int exit = 2131820905;

    public static final int family_friend = 2131820912;

    public static final int finish = 2131820916;

    public static final int finish_count = 2131820917;

    public static final int get_code_time_txt = 2131820922;

    public static final int home = 2131820933;

    public static final int hour = 2131820938;

    public static final int hours = 2131820939;

    public static final int in_person = 2131820943;

    public static final int increase_small_row = 2131820945;

    public static final int kwh = 2131820975;

    public static final int language = 2131820977;

    public static final int last_refresh_time = 2131820979;

    public static final int locale = 2131820984;

    public static final int login = 2131820987;

    public static final int logout = 2131820988;

    public static final int mapbox_access_token = 2131821007;

    public static final int minute = 2131821050;

    public static final int month = 2131821058;

    public static final int my_provider = 2131821097;

    public static final int navigation_drawer_close = 2131821102;

    public static final int navigation_drawer_open = 2131821103;

    public static final int num = 2131821121;

    public static final int password = 2131821138;

    public static final int real_date_picker_title = 2131821247;

    public static final int reconnaissance = 2131821248;

    public static final int reduce_big_row = 2131821250;

    public static final int refuse_count = 2131821251;

    public static final int reject = 2131821254;

    public static final int reject_count = 2131821255;

    public static final int release_to_refresh = 2131821256;

    public static final int remark = 2131821257;

    public static final int row = 2131821267;

    public static final int row_count = 2131821268;

    public static final int second = 2131821284;

    public static final int select_date = 2131821288;

    public static final int select_time = 2131821290;

    public static final int start_upload = 2131821315;

    public static final int submit = 2131821327;

    public static final int summary_count = 2131821328;

    public static final int task_list = 2131821333;

    public static final int tips = 2131821352;

    public static final int upload = 2131821386;

    public static final int upload_count = 2131821387;

    public static final int uploading = 2131821388;

    public static final int user = 2131821389;

    public static final int village_committee = 2131821395;

    public static final int xll_xzrq = 2131821505;

    public static final int year = 2131821520;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131886090;

    public static final int AppTheme_AppBarOverlay = 2131886091;

    public static final int BottomDialog_Animation = 2131886357;

    public static final int CustomActionBarDrawerToggle = 2131886361;

    public static final int CustomDialogTheme = 2131886362;

    public static final int CustomFABStyle = 2131886363;

    public static final int CustomHintStyle = 2131886364;

    public static final int CustomSearchViewStyle = 2131886365;

    public static final int CustomTabLayoutStyle = 2131886366;

    public static final int EnverAppTheme = 2131886373;

    public static final int GoldRatingBar = 2131886374;

    public static final int LightTheme = 2131886375;

    public static final int MyAlertDialogTheme = 2131886395;

    public static final int MyCheckBoxStyle = 2131886396;

    public static final int NoUnderlineTextInputStyle = 2131886398;

    public static final int TabTextAppearance2 = 2131886487;

    public static final int circularImageViewStyle = 2131887175;

    public static final int date_picker_dialog = 2131887177;

    public static final int popupMenuStyle = 2131887185;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CustomFloatingActionButton = {2130969115,2130969123};

    public static final int CustomFloatingActionButton_ifDraggable = 0;

    public static final int CustomFloatingActionButton_ifVerticalMiddleEnd = 1;

    public static final int[] CustomMapboxWidget = {2130969071};

    public static final int CustomMapboxWidget_fragmentId = 0;

    public static final int[] CustomPhotoWidget = {2130968933,2130968994,2130969112,2130969113,2130969114,2130969120,2130969473,2130969489,2130969960};

    public static final int CustomPhotoWidget_desc = 0;

    public static final int CustomPhotoWidget_examplePhoto = 1;

    public static final int CustomPhotoWidget_ifCanDel = 2;

    public static final int CustomPhotoWidget_ifCanSee = 3;

    public static final int CustomPhotoWidget_ifCanSel = 4;

    public static final int CustomPhotoWidget_ifShowTitle = 5;

    public static final int CustomPhotoWidget_maxCnt = 6;

    public static final int CustomPhotoWidget_minCnt = 7;

    public static final int CustomPhotoWidget_uuid = 8;

    public static final int[] CustomSpinnerWidget = {2130968676,2130968934,2130969116,2130969118,2130969119,2130969559,2130969723};

    public static final int CustomSpinnerWidget_bgResId_spinner = 0;

    public static final int CustomSpinnerWidget_desc_spinner = 1;

    public static final int CustomSpinnerWidget_ifEnableSpinnerSelect = 2;

    public static final int CustomSpinnerWidget_ifShowDefaultTitle = 3;

    public static final int CustomSpinnerWidget_ifShowFilter = 4;

    public static final int CustomSpinnerWidget_optionsList = 5;

    public static final int CustomSpinnerWidget_spinnerHeight = 6;

    public static final int[] CustomTextView = {2130968908,2130968909,2130968915,2130968916,2130968917,2130969077,2130969078,2130969959};

    public static final int CustomTextView_customFontFamily = 0;

    public static final int CustomTextView_customFontStyle = 1;

    public static final int CustomTextView_customText = 2;

    public static final int CustomTextView_customTextColor = 3;

    public static final int CustomTextView_customTextSize = 4;

    public static final int CustomTextView_gradientEndColor = 5;

    public static final int CustomTextView_gradientStartColor = 6;

    public static final int CustomTextView_useVerticalGradient = 7;

    public static final int[] PickerViewCustomStyle = {2130969117};

    public static final int PickerViewCustomStyle_ifMonthNeedI18N = 0;

    private styleable() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132017154;

    public static final int provider_paths = 2132017155;

    private xml() {}
  }
}
