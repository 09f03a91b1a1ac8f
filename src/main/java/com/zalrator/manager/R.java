package com.zalrator.manager;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int scale = 2130772042;
        public static final int scan_s_to_b = 2130772043;
        public static final int tj_animal = 2130772050;
        public static final int tj_animal1 = 2130772051;

        private anim() {
        }
    }

    public static final class animator {
        public static final int scan_tj = 2130837530;

        private animator() {
        }
    }

    public static final class attr {
        public static final int alphaOffsetStep = 2130903086;
        public static final int content_name = 2130903300;
        public static final int dashGap = 2130903335;
        public static final int dashLength = 2130903336;
        public static final int dashThickness = 2130903337;
        public static final int divider_line_color = 2130903360;
        public static final int divider_orientation = 2130903361;
        public static final int frameColor = 2130903462;
        public static final int icon_res = 2130903497;
        public static final int margin = 2130903744;
        public static final int scaleOffsetStep = 2130903911;
        public static final int strokeWidth = 2130904032;
        public static final int textColor = 2130904107;
        public static final int yOffsetStep = 2130904214;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_333 = 2131034146;
        public static final int black_666 = 2131034147;
        public static final int black_999 = 2131034148;
        public static final int btn_end = 2131034155;
        public static final int btn_start = 2131034156;
        public static final int color_light = 2131034164;
        public static final int purple_200 = 2131034436;
        public static final int purple_500 = 2131034437;
        public static final int purple_700 = 2131034438;
        public static final int teal_200 = 2131034453;
        public static final int teal_700 = 2131034454;
        public static final int text_blue = 2131034457;
        public static final int text_origin = 2131034458;
        public static final int text_red = 2131034459;
        public static final int white = 2131034470;

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_margin = 2131099735;
        public static final int dp_0 = 2131099797;
        public static final int dp_0_1 = 2131099798;
        public static final int dp_0_5 = 2131099799;
        public static final int dp_1 = 2131099800;
        public static final int dp_1_5 = 2131099911;
        public static final int dp_10 = 2131099801;
        public static final int dp_100 = 2131099802;
        public static final int dp_101 = 2131099803;
        public static final int dp_102 = 2131099804;
        public static final int dp_103 = 2131099805;
        public static final int dp_104 = 2131099806;
        public static final int dp_105 = 2131099807;
        public static final int dp_106 = 2131099808;
        public static final int dp_107 = 2131099809;
        public static final int dp_108 = 2131099810;
        public static final int dp_109 = 2131099811;
        public static final int dp_11 = 2131099812;
        public static final int dp_110 = 2131099813;
        public static final int dp_111 = 2131099814;
        public static final int dp_112 = 2131099815;
        public static final int dp_113 = 2131099816;
        public static final int dp_114 = 2131099817;
        public static final int dp_115 = 2131099818;
        public static final int dp_116 = 2131099819;
        public static final int dp_117 = 2131099820;
        public static final int dp_118 = 2131099821;
        public static final int dp_119 = 2131099822;
        public static final int dp_12 = 2131099823;
        public static final int dp_120 = 2131099824;
        public static final int dp_121 = 2131099825;
        public static final int dp_122 = 2131099826;
        public static final int dp_123 = 2131099827;
        public static final int dp_124 = 2131099828;
        public static final int dp_125 = 2131099829;
        public static final int dp_126 = 2131099830;
        public static final int dp_127 = 2131099831;
        public static final int dp_128 = 2131099832;
        public static final int dp_129 = 2131099833;
        public static final int dp_13 = 2131099834;
        public static final int dp_130 = 2131099835;
        public static final int dp_131 = 2131099836;
        public static final int dp_132 = 2131099837;
        public static final int dp_133 = 2131099838;
        public static final int dp_134 = 2131099839;
        public static final int dp_135 = 2131099840;
        public static final int dp_136 = 2131099841;
        public static final int dp_137 = 2131099842;
        public static final int dp_138 = 2131099843;
        public static final int dp_139 = 2131099844;
        public static final int dp_14 = 2131099845;
        public static final int dp_140 = 2131099846;
        public static final int dp_141 = 2131099847;
        public static final int dp_142 = 2131099848;
        public static final int dp_143 = 2131099849;
        public static final int dp_144 = 2131099850;
        public static final int dp_145 = 2131099851;
        public static final int dp_146 = 2131099852;
        public static final int dp_147 = 2131099853;
        public static final int dp_148 = 2131099854;
        public static final int dp_149 = 2131099855;
        public static final int dp_15 = 2131099856;
        public static final int dp_150 = 2131099857;
        public static final int dp_151 = 2131099858;
        public static final int dp_152 = 2131099859;
        public static final int dp_153 = 2131099860;
        public static final int dp_154 = 2131099861;
        public static final int dp_155 = 2131099862;
        public static final int dp_156 = 2131099863;
        public static final int dp_157 = 2131099864;
        public static final int dp_158 = 2131099865;
        public static final int dp_159 = 2131099866;
        public static final int dp_16 = 2131099867;
        public static final int dp_160 = 2131099868;
        public static final int dp_161 = 2131099869;
        public static final int dp_162 = 2131099870;
        public static final int dp_163 = 2131099871;
        public static final int dp_164 = 2131099872;
        public static final int dp_165 = 2131099873;
        public static final int dp_166 = 2131099874;
        public static final int dp_167 = 2131099875;
        public static final int dp_168 = 2131099876;
        public static final int dp_169 = 2131099877;
        public static final int dp_17 = 2131099878;
        public static final int dp_170 = 2131099879;
        public static final int dp_171 = 2131099880;
        public static final int dp_172 = 2131099881;
        public static final int dp_173 = 2131099882;
        public static final int dp_174 = 2131099883;
        public static final int dp_175 = 2131099884;
        public static final int dp_176 = 2131099885;
        public static final int dp_177 = 2131099886;
        public static final int dp_178 = 2131099887;
        public static final int dp_179 = 2131099888;
        public static final int dp_18 = 2131099889;
        public static final int dp_180 = 2131099890;
        public static final int dp_181 = 2131099891;
        public static final int dp_182 = 2131099892;
        public static final int dp_183 = 2131099893;
        public static final int dp_184 = 2131099894;
        public static final int dp_185 = 2131099895;
        public static final int dp_186 = 2131099896;
        public static final int dp_187 = 2131099897;
        public static final int dp_188 = 2131099898;
        public static final int dp_189 = 2131099899;
        public static final int dp_19 = 2131099900;
        public static final int dp_190 = 2131099901;
        public static final int dp_191 = 2131099902;
        public static final int dp_192 = 2131099903;
        public static final int dp_193 = 2131099904;
        public static final int dp_194 = 2131099905;
        public static final int dp_195 = 2131099906;
        public static final int dp_196 = 2131099907;
        public static final int dp_197 = 2131099908;
        public static final int dp_198 = 2131099909;
        public static final int dp_199 = 2131099910;
        public static final int dp_2 = 2131099912;
        public static final int dp_20 = 2131099913;
        public static final int dp_200 = 2131099914;
        public static final int dp_201 = 2131099915;
        public static final int dp_202 = 2131099916;
        public static final int dp_203 = 2131099917;
        public static final int dp_204 = 2131099918;
        public static final int dp_205 = 2131099919;
        public static final int dp_206 = 2131099920;
        public static final int dp_207 = 2131099921;
        public static final int dp_208 = 2131099922;
        public static final int dp_209 = 2131099923;
        public static final int dp_21 = 2131099924;
        public static final int dp_210 = 2131099925;
        public static final int dp_211 = 2131099926;
        public static final int dp_212 = 2131099927;
        public static final int dp_213 = 2131099928;
        public static final int dp_214 = 2131099929;
        public static final int dp_215 = 2131099930;
        public static final int dp_216 = 2131099931;
        public static final int dp_217 = 2131099932;
        public static final int dp_218 = 2131099933;
        public static final int dp_219 = 2131099934;
        public static final int dp_22 = 2131099935;
        public static final int dp_220 = 2131099936;
        public static final int dp_221 = 2131099937;
        public static final int dp_222 = 2131099938;
        public static final int dp_223 = 2131099939;
        public static final int dp_224 = 2131099940;
        public static final int dp_225 = 2131099941;
        public static final int dp_226 = 2131099942;
        public static final int dp_227 = 2131099943;
        public static final int dp_228 = 2131099944;
        public static final int dp_229 = 2131099945;
        public static final int dp_23 = 2131099946;
        public static final int dp_230 = 2131099947;
        public static final int dp_231 = 2131099948;
        public static final int dp_232 = 2131099949;
        public static final int dp_233 = 2131099950;
        public static final int dp_234 = 2131099951;
        public static final int dp_235 = 2131099952;
        public static final int dp_236 = 2131099953;
        public static final int dp_237 = 2131099954;
        public static final int dp_238 = 2131099955;
        public static final int dp_239 = 2131099956;
        public static final int dp_24 = 2131099957;
        public static final int dp_240 = 2131099958;
        public static final int dp_241 = 2131099959;
        public static final int dp_242 = 2131099960;
        public static final int dp_243 = 2131099961;
        public static final int dp_244 = 2131099962;
        public static final int dp_245 = 2131099963;
        public static final int dp_246 = 2131099964;
        public static final int dp_247 = 2131099965;
        public static final int dp_248 = 2131099966;
        public static final int dp_249 = 2131099967;
        public static final int dp_25 = 2131099968;
        public static final int dp_250 = 2131099969;
        public static final int dp_251 = 2131099970;
        public static final int dp_252 = 2131099971;
        public static final int dp_253 = 2131099972;
        public static final int dp_254 = 2131099973;
        public static final int dp_255 = 2131099974;
        public static final int dp_256 = 2131099975;
        public static final int dp_257 = 2131099976;
        public static final int dp_258 = 2131099977;
        public static final int dp_259 = 2131099978;
        public static final int dp_26 = 2131099979;
        public static final int dp_260 = 2131099980;
        public static final int dp_261 = 2131099981;
        public static final int dp_262 = 2131099982;
        public static final int dp_263 = 2131099983;
        public static final int dp_264 = 2131099984;
        public static final int dp_265 = 2131099985;
        public static final int dp_266 = 2131099986;
        public static final int dp_267 = 2131099987;
        public static final int dp_268 = 2131099988;
        public static final int dp_269 = 2131099989;
        public static final int dp_27 = 2131099990;
        public static final int dp_270 = 2131099991;
        public static final int dp_271 = 2131099992;
        public static final int dp_272 = 2131099993;
        public static final int dp_273 = 2131099994;
        public static final int dp_274 = 2131099995;
        public static final int dp_275 = 2131099996;
        public static final int dp_276 = 2131099997;
        public static final int dp_277 = 2131099998;
        public static final int dp_278 = 2131099999;
        public static final int dp_279 = 2131100000;
        public static final int dp_28 = 2131100001;
        public static final int dp_280 = 2131100002;
        public static final int dp_281 = 2131100003;
        public static final int dp_282 = 2131100004;
        public static final int dp_283 = 2131100005;
        public static final int dp_284 = 2131100006;
        public static final int dp_285 = 2131100007;
        public static final int dp_286 = 2131100008;
        public static final int dp_287 = 2131100009;
        public static final int dp_288 = 2131100010;
        public static final int dp_289 = 2131100011;
        public static final int dp_29 = 2131100012;
        public static final int dp_290 = 2131100013;
        public static final int dp_291 = 2131100014;
        public static final int dp_292 = 2131100015;
        public static final int dp_293 = 2131100016;
        public static final int dp_294 = 2131100017;
        public static final int dp_295 = 2131100018;
        public static final int dp_296 = 2131100019;
        public static final int dp_297 = 2131100020;
        public static final int dp_298 = 2131100021;
        public static final int dp_299 = 2131100022;
        public static final int dp_2_5 = 2131100023;
        public static final int dp_3 = 2131100024;
        public static final int dp_30 = 2131100025;
        public static final int dp_300 = 2131100026;
        public static final int dp_301 = 2131100027;
        public static final int dp_302 = 2131100028;
        public static final int dp_303 = 2131100029;
        public static final int dp_304 = 2131100030;
        public static final int dp_305 = 2131100031;
        public static final int dp_306 = 2131100032;
        public static final int dp_307 = 2131100033;
        public static final int dp_308 = 2131100034;
        public static final int dp_309 = 2131100035;
        public static final int dp_31 = 2131100036;
        public static final int dp_310 = 2131100037;
        public static final int dp_311 = 2131100038;
        public static final int dp_312 = 2131100039;
        public static final int dp_313 = 2131100040;
        public static final int dp_314 = 2131100041;
        public static final int dp_315 = 2131100042;
        public static final int dp_316 = 2131100043;
        public static final int dp_317 = 2131100044;
        public static final int dp_318 = 2131100045;
        public static final int dp_319 = 2131100046;
        public static final int dp_32 = 2131100047;
        public static final int dp_320 = 2131100048;
        public static final int dp_321 = 2131100049;
        public static final int dp_322 = 2131100050;
        public static final int dp_323 = 2131100051;
        public static final int dp_324 = 2131100052;
        public static final int dp_325 = 2131100053;
        public static final int dp_326 = 2131100054;
        public static final int dp_327 = 2131100055;
        public static final int dp_328 = 2131100056;
        public static final int dp_329 = 2131100057;
        public static final int dp_33 = 2131100058;
        public static final int dp_330 = 2131100059;
        public static final int dp_331 = 2131100060;
        public static final int dp_332 = 2131100061;
        public static final int dp_333 = 2131100062;
        public static final int dp_334 = 2131100063;
        public static final int dp_335 = 2131100064;
        public static final int dp_336 = 2131100065;
        public static final int dp_337 = 2131100066;
        public static final int dp_338 = 2131100067;
        public static final int dp_339 = 2131100068;
        public static final int dp_34 = 2131100069;
        public static final int dp_340 = 2131100070;
        public static final int dp_341 = 2131100071;
        public static final int dp_342 = 2131100072;
        public static final int dp_343 = 2131100073;
        public static final int dp_344 = 2131100074;
        public static final int dp_345 = 2131100075;
        public static final int dp_346 = 2131100076;
        public static final int dp_347 = 2131100077;
        public static final int dp_348 = 2131100078;
        public static final int dp_349 = 2131100079;
        public static final int dp_35 = 2131100080;
        public static final int dp_350 = 2131100081;
        public static final int dp_351 = 2131100082;
        public static final int dp_352 = 2131100083;
        public static final int dp_353 = 2131100084;
        public static final int dp_354 = 2131100085;
        public static final int dp_355 = 2131100086;
        public static final int dp_356 = 2131100087;
        public static final int dp_357 = 2131100088;
        public static final int dp_358 = 2131100089;
        public static final int dp_359 = 2131100090;
        public static final int dp_36 = 2131100091;
        public static final int dp_360 = 2131100092;
        public static final int dp_365 = 2131100093;
        public static final int dp_37 = 2131100094;
        public static final int dp_370 = 2131100095;
        public static final int dp_38 = 2131100096;
        public static final int dp_39 = 2131100097;
        public static final int dp_3_5 = 2131100098;
        public static final int dp_4 = 2131100099;
        public static final int dp_40 = 2131100100;
        public static final int dp_400 = 2131100101;
        public static final int dp_41 = 2131100102;
        public static final int dp_410 = 2131100103;
        public static final int dp_42 = 2131100104;
        public static final int dp_422 = 2131100105;
        public static final int dp_43 = 2131100106;
        public static final int dp_44 = 2131100107;
        public static final int dp_45 = 2131100108;
        public static final int dp_46 = 2131100109;
        public static final int dp_47 = 2131100110;
        public static final int dp_472 = 2131100111;
        public static final int dp_48 = 2131100112;
        public static final int dp_49 = 2131100113;
        public static final int dp_4_5 = 2131100114;
        public static final int dp_5 = 2131100115;
        public static final int dp_50 = 2131100116;
        public static final int dp_500 = 2131100117;
        public static final int dp_51 = 2131100118;
        public static final int dp_52 = 2131100119;
        public static final int dp_53 = 2131100120;
        public static final int dp_54 = 2131100121;
        public static final int dp_55 = 2131100122;
        public static final int dp_56 = 2131100123;
        public static final int dp_57 = 2131100124;
        public static final int dp_58 = 2131100125;
        public static final int dp_59 = 2131100126;
        public static final int dp_6 = 2131100127;
        public static final int dp_60 = 2131100128;
        public static final int dp_600 = 2131100129;
        public static final int dp_61 = 2131100130;
        public static final int dp_62 = 2131100131;
        public static final int dp_63 = 2131100132;
        public static final int dp_64 = 2131100133;
        public static final int dp_640 = 2131100134;
        public static final int dp_65 = 2131100135;
        public static final int dp_66 = 2131100136;
        public static final int dp_67 = 2131100137;
        public static final int dp_68 = 2131100138;
        public static final int dp_69 = 2131100139;
        public static final int dp_7 = 2131100140;
        public static final int dp_70 = 2131100141;
        public static final int dp_71 = 2131100142;
        public static final int dp_72 = 2131100143;
        public static final int dp_720 = 2131100144;
        public static final int dp_73 = 2131100145;
        public static final int dp_74 = 2131100146;
        public static final int dp_75 = 2131100147;
        public static final int dp_76 = 2131100148;
        public static final int dp_77 = 2131100149;
        public static final int dp_78 = 2131100150;
        public static final int dp_79 = 2131100151;
        public static final int dp_8 = 2131100152;
        public static final int dp_80 = 2131100153;
        public static final int dp_81 = 2131100154;
        public static final int dp_82 = 2131100155;
        public static final int dp_83 = 2131100156;
        public static final int dp_84 = 2131100157;
        public static final int dp_85 = 2131100158;
        public static final int dp_86 = 2131100159;
        public static final int dp_87 = 2131100160;
        public static final int dp_88 = 2131100161;
        public static final int dp_89 = 2131100162;
        public static final int dp_9 = 2131100163;
        public static final int dp_90 = 2131100164;
        public static final int dp_91 = 2131100165;
        public static final int dp_92 = 2131100166;
        public static final int dp_93 = 2131100167;
        public static final int dp_94 = 2131100168;
        public static final int dp_95 = 2131100169;
        public static final int dp_96 = 2131100170;
        public static final int dp_97 = 2131100171;
        public static final int dp_98 = 2131100172;
        public static final int dp_99 = 2131100173;
        public static final int dp_m_1 = 2131100174;
        public static final int dp_m_10 = 2131100175;
        public static final int dp_m_12 = 2131100176;
        public static final int dp_m_2 = 2131100177;
        public static final int dp_m_20 = 2131100178;
        public static final int dp_m_30 = 2131100179;
        public static final int dp_m_5 = 2131100180;
        public static final int dp_m_60 = 2131100181;
        public static final int dp_m_8 = 2131100182;
        public static final int sp_10 = 2131100619;
        public static final int sp_11 = 2131100620;
        public static final int sp_12 = 2131100621;
        public static final int sp_13 = 2131100622;
        public static final int sp_14 = 2131100623;
        public static final int sp_15 = 2131100624;
        public static final int sp_16 = 2131100625;
        public static final int sp_17 = 2131100626;
        public static final int sp_18 = 2131100627;
        public static final int sp_19 = 2131100628;
        public static final int sp_20 = 2131100629;
        public static final int sp_21 = 2131100630;
        public static final int sp_22 = 2131100631;
        public static final int sp_23 = 2131100632;
        public static final int sp_24 = 2131100633;
        public static final int sp_25 = 2131100634;
        public static final int sp_28 = 2131100635;
        public static final int sp_30 = 2131100636;
        public static final int sp_32 = 2131100637;
        public static final int sp_34 = 2131100638;
        public static final int sp_36 = 2131100639;
        public static final int sp_38 = 2131100640;
        public static final int sp_40 = 2131100641;
        public static final int sp_42 = 2131100642;
        public static final int sp_48 = 2131100643;
        public static final int sp_6 = 2131100644;
        public static final int sp_7 = 2131100645;
        public static final int sp_8 = 2131100646;
        public static final int sp_9 = 2131100647;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int circle_big_red = 2131165287;
        public static final int drawable_btn_bg = 2131165295;
        public static final int drawable_btn_bg1 = 2131165296;
        public static final int drawable_btn_cancel = 2131165297;
        public static final int drawable_dot_line = 2131165298;
        public static final int drawable_home_bg = 2131165299;
        public static final int drawable_img_bg = 2131165300;
        public static final int drawable_ll_bg = 2131165301;
        public static final int drawable_radius_5_white = 2131165302;
        public static final int drawable_radius_scan_bg = 2131165303;
        public static final int drawable_radius_scan_bg1 = 2131165304;
        public static final int drawable_splash_progress = 2131165305;
        public static final int drawable_top_radius_white = 2131165306;
        public static final int drawable_white_50 = 2131165307;
        public static final int drawable_white_88 = 2131165308;
        public static final int edit_bg = 2131165309;
        public static final int ic_dashboard_black_24dp = 2131165339;
        public static final int ic_home_black_24dp = 2131165341;
        public static final int ic_launcher_background = 2131165345;
        public static final int ic_launcher_foreground = 2131165346;
        public static final int ic_notifications_black_24dp = 2131165351;
        public static final int ic_wifi_1 = 2131165353;
        public static final int ic_wifi_2 = 2131165354;
        public static final int ic_wifi_3 = 2131165355;
        public static final int ic_wifi_4 = 2131165356;
        public static final int ic_wifi_5 = 2131165357;
        public static final int ic_wifi_lock_1 = 2131165358;
        public static final int ic_wifi_lock_2 = 2131165359;
        public static final int ic_wifi_lock_3 = 2131165360;
        public static final int ic_wifi_lock_4 = 2131165361;
        public static final int ic_wifi_lock_5 = 2131165362;
        public static final int play_arrow = 2131165783;
        public static final int wifi_level = 2131165828;
        public static final int wifi_lock_level = 2131165829;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_name = 2131230810;
        public static final int banner = 2131230820;
        public static final int bg1 = 2131230826;
        public static final int btn = 2131230834;
        public static final int btn_agree = 2131230836;
        public static final int btn_cancel = 2131230837;
        public static final int btn_native_creative = 2131230839;
        public static final int btn_open = 2131230841;
        public static final int btn_open_bb = 2131230842;
        public static final int btn_open_wifi_un_connect = 2131230843;
        public static final int btn_quick = 2131230845;
        public static final int btn_quick_wifi_connect = 2131230846;
        public static final int btn_reset = 2131230847;
        public static final int btn_show = 2131230848;
        public static final int btn_speed_test = 2131230850;
        public static final int card_wifi = 2131230856;
        public static final int container = 2131230882;
        public static final int content = 2131230883;
        public static final int cos_show = 2131230892;
        public static final int dbv = 2131230906;
        public static final int details = 2131230918;
        public static final int edit_contract = 2131230940;
        public static final int edit_info = 2131230941;
        public static final int edit_pwd = 2131230942;
        public static final int frame = 2131230967;
        public static final int head_icon = 2131230979;
        public static final int hint = 2131230982;
        public static final int horizontal = 2131230986;
        public static final int icon_back = 2131230989;
        public static final int icon_back1 = 2131230990;
        public static final int img = 2131230996;
        public static final int img1 = 2131230997;
        public static final int img2 = 2131230998;
        public static final int img3 = 2131230999;
        public static final int img4 = 2131231000;
        public static final int img_1 = 2131231001;
        public static final int img_2 = 2131231002;
        public static final int img_3 = 2131231003;
        public static final int img_4 = 2131231004;
        public static final int img_5 = 2131231005;
        public static final int img_6 = 2131231006;
        public static final int img_bb = 2131231007;
        public static final int img_close = 2131231008;
        public static final int img_connect = 2131231009;
        public static final int img_cs = 2131231010;
        public static final int img_cw = 2131231011;
        public static final int img_native_dislike = 2131231012;
        public static final int img_phone = 2131231013;
        public static final int img_play = 2131231014;
        public static final int img_progress = 2131231015;
        public static final int img_quick = 2131231016;
        public static final int img_quick_1 = 2131231017;
        public static final int img_quick_2 = 2131231018;
        public static final int img_quick_3 = 2131231019;
        public static final int img_quick_4 = 2131231020;
        public static final int img_quick_5 = 2131231021;
        public static final int img_quick_6 = 2131231022;
        public static final int img_speed = 2131231023;
        public static final int img_step1 = 2131231024;
        public static final int img_step2 = 2131231025;
        public static final int img_step3 = 2131231026;
        public static final int img_step4 = 2131231027;
        public static final int img_step5 = 2131231028;
        public static final int img_step6 = 2131231029;
        public static final int img_thumb = 2131231030;
        public static final int img_tj = 2131231031;
        public static final int img_wifi_connect = 2131231032;
        public static final int img_wifi_level = 2131231033;
        public static final int info = 2131231039;
        public static final int ip = 2131231042;
        public static final int iv_native_ad_logo = 2131231053;
        public static final int iv_native_icon = 2131231054;
        public static final int iv_native_image = 2131231055;
        public static final int ll1 = 2131231721;
        public static final int ll2 = 2131231722;
        public static final int ll3 = 2131231723;
        public static final int ll4 = 2131231724;
        public static final int ll5 = 2131231725;
        public static final int ll6 = 2131231726;
        public static final int ll7 = 2131231727;
        public static final int ll_hone = 2131231731;
        public static final int ll_mine = 2131231732;
        public static final int ll_open = 2131231733;
        public static final int ll_quick_complete = 2131231735;
        public static final int ll_scan_complete = 2131231736;
        public static final int ll_show_video = 2131231737;
        public static final int ll_speed = 2131231738;
        public static final int ll_tj_test = 2131231739;
        public static final int ll_wifi_connect = 2131231741;
        public static final int ll_wifi_un_connect = 2131231742;
        public static final int ll_wifi_un_enable = 2131231743;
        public static final int loading = 2131231748;
        public static final int loading_img = 2131231749;
        public static final int logo = 2131231752;
        public static final int lv_dislike_custom = 2131231753;
        public static final int mobile_navigation = 2131231977;
        public static final int name = 2131232010;
        public static final int nav_view = 2131232012;
        public static final int navigation_dashboard = 2131232013;
        public static final int navigation_home = 2131232015;
        public static final int navigation_notifications = 2131232016;
        public static final int pager = 2131232040;
        public static final int pb_load_more_progress = 2131232049;
        public static final int progress = 2131232057;
        public static final int progress_1 = 2131232058;
        public static final int progress_2 = 2131232059;
        public static final int progress_3 = 2131232060;
        public static final int progress_4 = 2131232061;
        public static final int progress_text = 2131232065;
        public static final int pwd = 2131232066;
        public static final int recycle = 2131232070;
        public static final int recycle_wifi = 2131232071;
        public static final int res = 2131232072;
        public static final int root_view = 2131232082;
        public static final int scan_finish = 2131232091;
        public static final int scan_result = 2131232092;
        public static final int speed = 2131232168;
        public static final int state = 2131232187;
        public static final int strength = 2131232191;
        public static final int t1 = 2131232196;
        public static final int t2 = 2131232197;
        public static final int t3 = 2131232198;
        public static final int t4 = 2131232199;
        public static final int t5 = 2131232200;
        public static final int t6 = 2131232201;
        public static final int t7 = 2131232202;
        public static final int t8 = 2131232203;
        public static final int t_sp = 2131232204;
        public static final int title = 2131232242;
        public static final int tv = 2131232273;
        public static final int tv_1 = 2131232274;
        public static final int tv_2 = 2131232275;
        public static final int tv_cache = 2131232286;
        public static final int tv_cache_all = 2131232287;
        public static final int tv_cache_dy = 2131232288;
        public static final int tv_cache_free = 2131232289;
        public static final int tv_cancel = 2131232290;
        public static final int tv_content = 2131232292;
        public static final int tv_cpu = 2131232293;
        public static final int tv_delay = 2131232294;
        public static final int tv_heigth = 2131232297;
        public static final int tv_load_more_tip = 2131232298;
        public static final int tv_model = 2131232300;
        public static final int tv_native_ad_desc = 2131232301;
        public static final int tv_native_ad_title = 2131232302;
        public static final int tv_open = 2131232304;
        public static final int tv_personalize_prompt = 2131232308;
        public static final int tv_phone = 2131232309;
        public static final int tv_progress = 2131232311;
        public static final int tv_quality_result = 2131232313;
        public static final int tv_quick_wifi = 2131232314;
        public static final int tv_reset = 2131232315;
        public static final int tv_room = 2131232316;
        public static final int tv_safe_time = 2131232317;
        public static final int tv_sd = 2131232318;
        public static final int tv_sd_all = 2131232319;
        public static final int tv_sd_free = 2131232320;
        public static final int tv_sd_use = 2131232321;
        public static final int tv_source_desc_layout = 2131232324;
        public static final int tv_speed = 2131232325;
        public static final int tv_speed_down = 2131232326;
        public static final int tv_speed_unit = 2131232327;
        public static final int tv_speed_upload = 2131232328;
        public static final int tv_strength = 2131232330;
        public static final int tv_submit = 2131232331;
        public static final int tv_sure = 2131232332;
        public static final int tv_time = 2131232335;
        public static final int tv_tip1 = 2131232336;
        public static final int tv_tip2 = 2131232337;
        public static final int tv_width = 2131232338;
        public static final int tv_wifi_connect = 2131232339;
        public static final int tv_wifi_delay = 2131232340;
        public static final int tv_wifi_delay_tip = 2131232341;
        public static final int tv_wifi_mflj = 2131232342;
        public static final int tv_wifi_more = 2131232343;
        public static final int tv_wifi_name = 2131232344;
        public static final int tv_wifi_quality = 2131232345;
        public static final int tv_wifi_result = 2131232346;
        public static final int tv_wifi_state = 2131232347;
        public static final int tv_wifi_strength = 2131232348;
        public static final int tv_wifi_strength_tip = 2131232349;
        public static final int tv_wifi_ylj = 2131232351;
        public static final int tv_x = 2131232352;
        public static final int vertical = 2131232358;
        public static final int vertical_icon = 2131232359;
        public static final int video_layout = 2131232362;
        public static final int view1 = 2131232363;
        public static final int view2 = 2131232364;
        public static final int view_phone = 2131232366;
        public static final int view_type1 = 2131232373;
        public static final int web_view = 2131232377;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bb = 2131427356;
        public static final int activity_cw = 2131427358;
        public static final int activity_devices = 2131427359;
        public static final int activity_devices_details = 2131427360;
        public static final int activity_feed_back = 2131427361;
        public static final int activity_free_connect = 2131427362;
        public static final int activity_full_ad = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_protocol = 2131427365;
        public static final int activity_speed_test = 2131427366;
        public static final int activity_splash = 2131427367;
        public static final int activity_test = 2131427368;
        public static final int activity_tj = 2131427369;
        public static final int activity_video_reward = 2131427370;
        public static final int activity_wifi_info = 2131427371;
        public static final int activity_wifi_quick = 2131427372;
        public static final int dialog_ad = 2131427392;
        public static final int dialog_connect = 2131427393;
        public static final int dialog_protocol = 2131427394;
        public static final int dialog_sure_cancel = 2131427395;
        public static final int dlg_dislike_custom = 2131427396;
        public static final int empty_view = 2131427397;
        public static final int fragment_banner_ad = 2131427398;
        public static final int fragment_dashboard = 2131427399;
        public static final int fragment_home = 2131427400;
        public static final int fragment_notifications = 2131427401;
        public static final int item_scan = 2131427402;
        public static final int item_view_pager = 2131427403;
        public static final int item_wifi = 2131427404;
        public static final int layout_cw_sacn = 2131427570;
        public static final int layout_quick = 2131427571;
        public static final int layout_speed = 2131427572;
        public static final int layout_tj = 2131427573;
        public static final int lin_smart = 2131427574;
        public static final int load_more_view = 2131427575;
        public static final int native_ad = 2131427662;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int add_bg = 2131558400;
        public static final int add_icon = 2131558401;
        public static final int heart_icon = 2131558402;
        public static final int home_load = 2131558403;
        public static final int ic_launcher = 2131558404;
        public static final int ic_launcher_round = 2131558405;
        public static final int icon_1 = 2131558406;
        public static final int icon_2 = 2131558407;
        public static final int icon_3 = 2131558408;
        public static final int icon_4 = 2131558409;
        public static final int icon_about = 2131558410;
        public static final int icon_back = 2131558411;
        public static final int icon_bb = 2131558412;
        public static final int icon_bb_bg = 2131558413;
        public static final int icon_cdc = 2131558414;
        public static final int icon_close_ad = 2131558415;
        public static final int icon_complete = 2131558416;
        public static final int icon_cs = 2131558417;
        public static final int icon_cw = 2131558418;
        public static final int icon_danger = 2131558419;
        public static final int icon_finish = 2131558420;
        public static final int icon_home_phone = 2131558421;
        public static final int icon_load_tj = 2131558422;
        public static final int icon_mine = 2131558423;
        public static final int icon_mine_bg = 2131558424;
        public static final int icon_mine_logo = 2131558425;
        public static final int icon_mine_phone = 2131558426;
        public static final int icon_mine_safe = 2131558427;
        public static final int icon_mine_speed = 2131558428;
        public static final int icon_mobile = 2131558429;
        public static final int icon_more_right = 2131558430;
        public static final int icon_no_wifi = 2131558431;
        public static final int icon_progress = 2131558432;
        public static final int icon_protocol_1 = 2131558433;
        public static final int icon_protocol_2 = 2131558434;
        public static final int icon_protocol_3 = 2131558435;
        public static final int icon_quick_1 = 2131558436;
        public static final int icon_quick_2 = 2131558437;
        public static final int icon_quick_3 = 2131558438;
        public static final int icon_quick_4 = 2131558439;
        public static final int icon_quick_5 = 2131558440;
        public static final int icon_quick_6 = 2131558441;
        public static final int icon_quick_success = 2131558442;
        public static final int icon_safe_center = 2131558443;
        public static final int icon_speed_bg = 2131558444;
        public static final int icon_speed_data = 2131558445;
        public static final int icon_ssid = 2131558446;
        public static final int icon_tj = 2131558447;
        public static final int icon_tj_1 = 2131558448;
        public static final int icon_tj_2 = 2131558449;
        public static final int icon_tj_3 = 2131558450;
        public static final int icon_tj_4 = 2131558451;
        public static final int icon_video = 2131558452;
        public static final int icon_video_show = 2131558453;
        public static final int icon_wifi = 2131558454;
        public static final int icon_wifi_blue = 2131558455;
        public static final int icon_wifi_more = 2131558456;
        public static final int logo = 2131558479;
        public static final int msg_icon = 2131558480;
        public static final int scan_step_1 = 2131558481;
        public static final int scan_step_2 = 2131558482;
        public static final int scan_step_3 = 2131558483;
        public static final int scan_step_4 = 2131558484;
        public static final int scan_step_5 = 2131558485;
        public static final int scan_step_6 = 2131558486;
        public static final int search_icon = 2131558487;
        public static final int share_icon = 2131558488;
        public static final int wifi_connect = 2131558489;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820599;
        public static final int hello_blank_fragment = 2131820647;
        public static final int title_dashboard = 2131820822;
        public static final int title_home = 2131820823;
        public static final int title_notifications = 2131820824;

        private string() {
        }
    }

    public static final class style {
        public static final int Dialog_FS = 2131886317;
        public static final int Theme_WiFiManager = 2131886567;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] DividerView = {R.attr.dashGap, R.attr.dashLength, R.attr.dashThickness, R.attr.divider_line_color, R.attr.divider_orientation};
        public static final int DividerView_dashGap = 0;
        public static final int DividerView_dashLength = 1;
        public static final int DividerView_dashThickness = 2;
        public static final int DividerView_divider_line_color = 3;
        public static final int DividerView_divider_orientation = 4;
        public static final int[] RadioButtonView = {R.attr.frameColor, R.attr.margin, R.attr.strokeWidth, R.attr.textColor};
        public static final int RadioButtonView_frameColor = 0;
        public static final int RadioButtonView_margin = 1;
        public static final int RadioButtonView_strokeWidth = 2;
        public static final int RadioButtonView_textColor = 3;
        public static final int[] SmartLinearlayout = {R.attr.content_name, R.attr.icon_res};
        public static final int SmartLinearlayout_content_name = 0;
        public static final int SmartLinearlayout_icon_res = 1;
        public static final int[] SwipCardsView = {R.attr.alphaOffsetStep, R.attr.scaleOffsetStep, R.attr.yOffsetStep};
        public static final int SwipCardsView_alphaOffsetStep = 0;
        public static final int SwipCardsView_scaleOffsetStep = 1;
        public static final int SwipCardsView_yOffsetStep = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int bd_file_paths = 2132017153;
        public static final int data_extraction_rules = 2132017154;
        public static final int file_paths = 2132017155;
        public static final int gdt_file_path = 2132017156;
        public static final int mb_provider_paths = 2132017159;
        public static final int network_config = 2132017160;
        public static final int pangle_file_paths = 2132017162;
        public static final int sigmob_provider_paths = 2132017163;

        private xml() {
        }
    }
}
