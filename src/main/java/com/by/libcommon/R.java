package com.by.libcommon;

public final class R {
  public static final class anim {
    public static final int dialog_enter = 2130772001;

    public static final int dialog_exit = 2130772002;

    public static final int picture_anim_exit = 2130772021;

    public static final int picture_anim_fade_in = 2130772022;

    private anim() {}
  }

  public static final class attr {
    public static final int roundHeight = 2130969604;

    public static final int roundWidth = 2130969606;

    public static final int ticker_animateMeasurementChange = 2130969901;

    public static final int ticker_animationDuration = 2130969902;

    public static final int ticker_defaultCharacterList = 2130969903;

    public static final int ticker_defaultPreferredScrollingDirection = 2130969904;

    private attr() {}
  }

  public static final class color {
    public static final int A222222 = 2131099648;

    public static final int A3ADFCA = 2131099649;

    public static final int A4CABF6 = 2131099650;

    public static final int A500f1a = 2131099651;

    public static final int A515B76 = 2131099652;

    public static final int A989898 = 2131099653;

    public static final int BE7BFF = 2131099654;

    public static final int BFE2FF = 2131099655;

    public static final int C3C3C3 = 2131099656;

    public static final int CCCCCC = 2131099657;

    public static final int D36305 = 2131099658;

    public static final int E5F4FF = 2131099659;

    public static final int E9ECEC = 2131099660;

    public static final int F5F5F5 = 2131099661;

    public static final int F5F8FA = 2131099662;

    public static final int F7971D = 2131099663;

    public static final int FD7281 = 2131099664;

    public static final int FFECEC = 2131099665;

    public static final int FFF1BA = 2131099666;

    public static final int FFFAEB = 2131099667;

    public static final int black = 2131099781;

    public static final int color_loading_dialog_bg = 2131099800;

    public static final int e2e2e2 = 2131099854;

    public static final int purple_200 = 2131100584;

    public static final int purple_500 = 2131100585;

    public static final int purple_700 = 2131100586;

    public static final int red = 2131100587;

    public static final int teal_200 = 2131100600;

    public static final int teal_700 = 2131100601;

    public static final int theme = 2131100602;

    public static final int transparent = 2131100605;

    public static final int transparent_half = 2131100606;

    public static final int white = 2131100607;

    public static final int zhu_qian = 2131100632;

    private color() {}
  }

  public static final class dimen {
    public static final int bottom_dimen = 2131165357;

    public static final int dp_0 = 2131165423;

    public static final int dp_1 = 2131165424;

    public static final int dp_10 = 2131165425;

    public static final int dp_100 = 2131165426;

    public static final int dp_1000 = 2131165427;

    public static final int dp_1001 = 2131165428;

    public static final int dp_1002 = 2131165429;

    public static final int dp_1003 = 2131165430;

    public static final int dp_1004 = 2131165431;

    public static final int dp_1005 = 2131165432;

    public static final int dp_1006 = 2131165433;

    public static final int dp_1007 = 2131165434;

    public static final int dp_1008 = 2131165435;

    public static final int dp_1009 = 2131165436;

    public static final int dp_101 = 2131165437;

    public static final int dp_1010 = 2131165438;

    public static final int dp_1011 = 2131165439;

    public static final int dp_1012 = 2131165440;

    public static final int dp_1013 = 2131165441;

    public static final int dp_1014 = 2131165442;

    public static final int dp_1015 = 2131165443;

    public static final int dp_1016 = 2131165444;

    public static final int dp_1017 = 2131165445;

    public static final int dp_1018 = 2131165446;

    public static final int dp_1019 = 2131165447;

    public static final int dp_102 = 2131165448;

    public static final int dp_1020 = 2131165449;

    public static final int dp_1021 = 2131165450;

    public static final int dp_1022 = 2131165451;

    public static final int dp_1023 = 2131165452;

    public static final int dp_1024 = 2131165453;

    public static final int dp_1025 = 2131165454;

    public static final int dp_1026 = 2131165455;

    public static final int dp_1027 = 2131165456;

    public static final int dp_1028 = 2131165457;

    public static final int dp_1029 = 2131165458;

    public static final int dp_103 = 2131165459;

    public static final int dp_1030 = 2131165460;

    public static final int dp_1031 = 2131165461;

    public static final int dp_1032 = 2131165462;

    public static final int dp_1033 = 2131165463;

    public static final int dp_1034 = 2131165464;

    public static final int dp_1035 = 2131165465;

    public static final int dp_1036 = 2131165466;

    public static final int dp_1037 = 2131165467;

    public static final int dp_1038 = 2131165468;

    public static final int dp_1039 = 2131165469;

    public static final int dp_104 = 2131165470;

    public static final int dp_1040 = 2131165471;

    public static final int dp_1041 = 2131165472;

    public static final int dp_1042 = 2131165473;

    public static final int dp_1043 = 2131165474;

    public static final int dp_1044 = 2131165475;

    public static final int dp_1045 = 2131165476;

    public static final int dp_1046 = 2131165477;

    public static final int dp_1047 = 2131165478;

    public static final int dp_1048 = 2131165479;

    public static final int dp_1049 = 2131165480;

    public static final int dp_105 = 2131165481;

    public static final int dp_1050 = 2131165482;

    public static final int dp_1051 = 2131165483;

    public static final int dp_1052 = 2131165484;

    public static final int dp_1053 = 2131165485;

    public static final int dp_1054 = 2131165486;

    public static final int dp_1055 = 2131165487;

    public static final int dp_1056 = 2131165488;

    public static final int dp_1057 = 2131165489;

    public static final int dp_1058 = 2131165490;

    public static final int dp_1059 = 2131165491;

    public static final int dp_106 = 2131165492;

    public static final int dp_1060 = 2131165493;

    public static final int dp_1061 = 2131165494;

    public static final int dp_1062 = 2131165495;

    public static final int dp_1063 = 2131165496;

    public static final int dp_1064 = 2131165497;

    public static final int dp_1065 = 2131165498;

    public static final int dp_1066 = 2131165499;

    public static final int dp_1067 = 2131165500;

    public static final int dp_1068 = 2131165501;

    public static final int dp_1069 = 2131165502;

    public static final int dp_107 = 2131165503;

    public static final int dp_1070 = 2131165504;

    public static final int dp_1071 = 2131165505;

    public static final int dp_1072 = 2131165506;

    public static final int dp_1073 = 2131165507;

    public static final int dp_1074 = 2131165508;

    public static final int dp_1075 = 2131165509;

    public static final int dp_1076 = 2131165510;

    public static final int dp_1077 = 2131165511;

    public static final int dp_1078 = 2131165512;

    public static final int dp_1079 = 2131165513;

    public static final int dp_108 = 2131165514;

    public static final int dp_1080 = 2131165515;

    public static final int dp_1081 = 2131165516;

    public static final int dp_1082 = 2131165517;

    public static final int dp_1083 = 2131165518;

    public static final int dp_1084 = 2131165519;

    public static final int dp_1085 = 2131165520;

    public static final int dp_1086 = 2131165521;

    public static final int dp_1087 = 2131165522;

    public static final int dp_1088 = 2131165523;

    public static final int dp_1089 = 2131165524;

    public static final int dp_109 = 2131165525;

    public static final int dp_1090 = 2131165526;

    public static final int dp_1091 = 2131165527;

    public static final int dp_1092 = 2131165528;

    public static final int dp_1093 = 2131165529;

    public static final int dp_1094 = 2131165530;

    public static final int dp_1095 = 2131165531;

    public static final int dp_1096 = 2131165532;

    public static final int dp_1097 = 2131165533;

    public static final int dp_1098 = 2131165534;

    public static final int dp_1099 = 2131165535;

    public static final int dp_10_ = 2131165536;

    public static final int dp_11 = 2131165537;

    public static final int dp_110 = 2131165538;

    public static final int dp_1100 = 2131165539;

    public static final int dp_1101 = 2131165540;

    public static final int dp_1102 = 2131165541;

    public static final int dp_1103 = 2131165542;

    public static final int dp_1104 = 2131165543;

    public static final int dp_1105 = 2131165544;

    public static final int dp_1106 = 2131165545;

    public static final int dp_1107 = 2131165546;

    public static final int dp_1108 = 2131165547;

    public static final int dp_1109 = 2131165548;

    public static final int dp_111 = 2131165549;

    public static final int dp_1110 = 2131165550;

    public static final int dp_1111 = 2131165551;

    public static final int dp_1112 = 2131165552;

    public static final int dp_1113 = 2131165553;

    public static final int dp_1114 = 2131165554;

    public static final int dp_1115 = 2131165555;

    public static final int dp_1116 = 2131165556;

    public static final int dp_1117 = 2131165557;

    public static final int dp_1118 = 2131165558;

    public static final int dp_1119 = 2131165559;

    public static final int dp_112 = 2131165560;

    public static final int dp_1120 = 2131165561;

    public static final int dp_1121 = 2131165562;

    public static final int dp_1122 = 2131165563;

    public static final int dp_1123 = 2131165564;

    public static final int dp_1124 = 2131165565;

    public static final int dp_1125 = 2131165566;

    public static final int dp_1126 = 2131165567;

    public static final int dp_1127 = 2131165568;

    public static final int dp_1128 = 2131165569;

    public static final int dp_1129 = 2131165570;

    public static final int dp_113 = 2131165571;

    public static final int dp_1130 = 2131165572;

    public static final int dp_1131 = 2131165573;

    public static final int dp_1132 = 2131165574;

    public static final int dp_1133 = 2131165575;

    public static final int dp_1134 = 2131165576;

    public static final int dp_1135 = 2131165577;

    public static final int dp_1136 = 2131165578;

    public static final int dp_1137 = 2131165579;

    public static final int dp_1138 = 2131165580;

    public static final int dp_1139 = 2131165581;

    public static final int dp_114 = 2131165582;

    public static final int dp_1140 = 2131165583;

    public static final int dp_1141 = 2131165584;

    public static final int dp_1142 = 2131165585;

    public static final int dp_1143 = 2131165586;

    public static final int dp_1144 = 2131165587;

    public static final int dp_1145 = 2131165588;

    public static final int dp_1146 = 2131165589;

    public static final int dp_1147 = 2131165590;

    public static final int dp_1148 = 2131165591;

    public static final int dp_1149 = 2131165592;

    public static final int dp_115 = 2131165593;

    public static final int dp_1150 = 2131165594;

    public static final int dp_1151 = 2131165595;

    public static final int dp_1152 = 2131165596;

    public static final int dp_1153 = 2131165597;

    public static final int dp_1154 = 2131165598;

    public static final int dp_1155 = 2131165599;

    public static final int dp_1156 = 2131165600;

    public static final int dp_1157 = 2131165601;

    public static final int dp_1158 = 2131165602;

    public static final int dp_1159 = 2131165603;

    public static final int dp_116 = 2131165604;

    public static final int dp_1160 = 2131165605;

    public static final int dp_1161 = 2131165606;

    public static final int dp_1162 = 2131165607;

    public static final int dp_1163 = 2131165608;

    public static final int dp_1164 = 2131165609;

    public static final int dp_1165 = 2131165610;

    public static final int dp_1166 = 2131165611;

    public static final int dp_1167 = 2131165612;

    public static final int dp_1168 = 2131165613;

    public static final int dp_1169 = 2131165614;

    public static final int dp_117 = 2131165615;

    public static final int dp_1170 = 2131165616;

    public static final int dp_1171 = 2131165617;

    public static final int dp_1172 = 2131165618;

    public static final int dp_1173 = 2131165619;

    public static final int dp_1174 = 2131165620;

    public static final int dp_1175 = 2131165621;

    public static final int dp_1176 = 2131165622;

    public static final int dp_1177 = 2131165623;

    public static final int dp_1178 = 2131165624;

    public static final int dp_1179 = 2131165625;

    public static final int dp_118 = 2131165626;

    public static final int dp_1180 = 2131165627;

    public static final int dp_1181 = 2131165628;

    public static final int dp_1182 = 2131165629;

    public static final int dp_1183 = 2131165630;

    public static final int dp_1184 = 2131165631;

    public static final int dp_1185 = 2131165632;

    public static final int dp_1186 = 2131165633;

    public static final int dp_1187 = 2131165634;

    public static final int dp_1188 = 2131165635;

    public static final int dp_1189 = 2131165636;

    public static final int dp_119 = 2131165637;

    public static final int dp_1190 = 2131165638;

    public static final int dp_1191 = 2131165639;

    public static final int dp_1192 = 2131165640;

    public static final int dp_1193 = 2131165641;

    public static final int dp_1194 = 2131165642;

    public static final int dp_1195 = 2131165643;

    public static final int dp_1196 = 2131165644;

    public static final int dp_1197 = 2131165645;

    public static final int dp_1198 = 2131165646;

    public static final int dp_1199 = 2131165647;

    public static final int dp_11_ = 2131165648;

    public static final int dp_12 = 2131165649;

    public static final int dp_120 = 2131165650;

    public static final int dp_121 = 2131165651;

    public static final int dp_122 = 2131165652;

    public static final int dp_123 = 2131165653;

    public static final int dp_124 = 2131165654;

    public static final int dp_125 = 2131165655;

    public static final int dp_126 = 2131165656;

    public static final int dp_127 = 2131165657;

    public static final int dp_128 = 2131165658;

    public static final int dp_129 = 2131165659;

    public static final int dp_12_ = 2131165660;

    public static final int dp_13 = 2131165661;

    public static final int dp_130 = 2131165662;

    public static final int dp_131 = 2131165663;

    public static final int dp_132 = 2131165664;

    public static final int dp_133 = 2131165665;

    public static final int dp_134 = 2131165666;

    public static final int dp_135 = 2131165667;

    public static final int dp_136 = 2131165668;

    public static final int dp_137 = 2131165669;

    public static final int dp_138 = 2131165670;

    public static final int dp_139 = 2131165671;

    public static final int dp_13_ = 2131165672;

    public static final int dp_14 = 2131165673;

    public static final int dp_140 = 2131165674;

    public static final int dp_141 = 2131165675;

    public static final int dp_142 = 2131165676;

    public static final int dp_143 = 2131165677;

    public static final int dp_144 = 2131165678;

    public static final int dp_145 = 2131165679;

    public static final int dp_146 = 2131165680;

    public static final int dp_147 = 2131165681;

    public static final int dp_148 = 2131165682;

    public static final int dp_149 = 2131165683;

    public static final int dp_14_ = 2131165684;

    public static final int dp_15 = 2131165685;

    public static final int dp_150 = 2131165686;

    public static final int dp_150_ = 2131165687;

    public static final int dp_151 = 2131165688;

    public static final int dp_152 = 2131165689;

    public static final int dp_153 = 2131165690;

    public static final int dp_154 = 2131165691;

    public static final int dp_155 = 2131165692;

    public static final int dp_156 = 2131165693;

    public static final int dp_157 = 2131165694;

    public static final int dp_158 = 2131165695;

    public static final int dp_159 = 2131165696;

    public static final int dp_15_ = 2131165697;

    public static final int dp_16 = 2131165698;

    public static final int dp_160 = 2131165699;

    public static final int dp_161 = 2131165700;

    public static final int dp_162 = 2131165701;

    public static final int dp_163 = 2131165702;

    public static final int dp_164 = 2131165703;

    public static final int dp_165 = 2131165704;

    public static final int dp_166 = 2131165705;

    public static final int dp_167 = 2131165706;

    public static final int dp_168 = 2131165707;

    public static final int dp_169 = 2131165708;

    public static final int dp_16_ = 2131165709;

    public static final int dp_17 = 2131165710;

    public static final int dp_170 = 2131165711;

    public static final int dp_171 = 2131165712;

    public static final int dp_172 = 2131165713;

    public static final int dp_173 = 2131165714;

    public static final int dp_174 = 2131165715;

    public static final int dp_175 = 2131165716;

    public static final int dp_176 = 2131165717;

    public static final int dp_177 = 2131165718;

    public static final int dp_178 = 2131165719;

    public static final int dp_179 = 2131165720;

    public static final int dp_17_ = 2131165721;

    public static final int dp_18 = 2131165722;

    public static final int dp_180 = 2131165723;

    public static final int dp_181 = 2131165724;

    public static final int dp_182 = 2131165725;

    public static final int dp_183 = 2131165726;

    public static final int dp_184 = 2131165727;

    public static final int dp_185 = 2131165728;

    public static final int dp_186 = 2131165729;

    public static final int dp_187 = 2131165730;

    public static final int dp_188 = 2131165731;

    public static final int dp_189 = 2131165732;

    public static final int dp_18_ = 2131165733;

    public static final int dp_19 = 2131165734;

    public static final int dp_190 = 2131165735;

    public static final int dp_191 = 2131165736;

    public static final int dp_192 = 2131165737;

    public static final int dp_193 = 2131165738;

    public static final int dp_194 = 2131165739;

    public static final int dp_195 = 2131165740;

    public static final int dp_196 = 2131165741;

    public static final int dp_197 = 2131165742;

    public static final int dp_198 = 2131165743;

    public static final int dp_199 = 2131165744;

    public static final int dp_19_ = 2131165745;

    public static final int dp_1_ = 2131165746;

    public static final int dp_2 = 2131165747;

    public static final int dp_2_5 = 2131165748;

    public static final int dp_20 = 2131165749;

    public static final int dp_200 = 2131165750;

    public static final int dp_201 = 2131165751;

    public static final int dp_202 = 2131165752;

    public static final int dp_203 = 2131165753;

    public static final int dp_204 = 2131165754;

    public static final int dp_205 = 2131165755;

    public static final int dp_206 = 2131165756;

    public static final int dp_207 = 2131165757;

    public static final int dp_208 = 2131165758;

    public static final int dp_209 = 2131165759;

    public static final int dp_20_ = 2131165760;

    public static final int dp_21 = 2131165761;

    public static final int dp_210 = 2131165762;

    public static final int dp_211 = 2131165763;

    public static final int dp_212 = 2131165764;

    public static final int dp_213 = 2131165765;

    public static final int dp_214 = 2131165766;

    public static final int dp_215 = 2131165767;

    public static final int dp_216 = 2131165768;

    public static final int dp_217 = 2131165769;

    public static final int dp_218 = 2131165770;

    public static final int dp_219 = 2131165771;

    public static final int dp_22 = 2131165772;

    public static final int dp_220 = 2131165773;

    public static final int dp_221 = 2131165774;

    public static final int dp_222 = 2131165775;

    public static final int dp_223 = 2131165776;

    public static final int dp_224 = 2131165777;

    public static final int dp_225 = 2131165778;

    public static final int dp_226 = 2131165779;

    public static final int dp_227 = 2131165780;

    public static final int dp_228 = 2131165781;

    public static final int dp_229 = 2131165782;

    public static final int dp_23 = 2131165783;

    public static final int dp_230 = 2131165784;

    public static final int dp_231 = 2131165785;

    public static final int dp_232 = 2131165786;

    public static final int dp_233 = 2131165787;

    public static final int dp_234 = 2131165788;

    public static final int dp_235 = 2131165789;

    public static final int dp_236 = 2131165790;

    public static final int dp_237 = 2131165791;

    public static final int dp_238 = 2131165792;

    public static final int dp_239 = 2131165793;

    public static final int dp_24 = 2131165794;

    public static final int dp_240 = 2131165795;

    public static final int dp_241 = 2131165796;

    public static final int dp_242 = 2131165797;

    public static final int dp_243 = 2131165798;

    public static final int dp_244 = 2131165799;

    public static final int dp_245 = 2131165800;

    public static final int dp_246 = 2131165801;

    public static final int dp_247 = 2131165802;

    public static final int dp_248 = 2131165803;

    public static final int dp_249 = 2131165804;

    public static final int dp_24_ = 2131165805;

    public static final int dp_25 = 2131165806;

    public static final int dp_250 = 2131165807;

    public static final int dp_251 = 2131165808;

    public static final int dp_252 = 2131165809;

    public static final int dp_253 = 2131165810;

    public static final int dp_254 = 2131165811;

    public static final int dp_255 = 2131165812;

    public static final int dp_256 = 2131165813;

    public static final int dp_257 = 2131165814;

    public static final int dp_258 = 2131165815;

    public static final int dp_259 = 2131165816;

    public static final int dp_26 = 2131165817;

    public static final int dp_260 = 2131165818;

    public static final int dp_261 = 2131165819;

    public static final int dp_262 = 2131165820;

    public static final int dp_263 = 2131165821;

    public static final int dp_264 = 2131165822;

    public static final int dp_265 = 2131165823;

    public static final int dp_266 = 2131165824;

    public static final int dp_267 = 2131165825;

    public static final int dp_268 = 2131165826;

    public static final int dp_269 = 2131165827;

    public static final int dp_27 = 2131165828;

    public static final int dp_270 = 2131165829;

    public static final int dp_271 = 2131165830;

    public static final int dp_272 = 2131165831;

    public static final int dp_273 = 2131165832;

    public static final int dp_274 = 2131165833;

    public static final int dp_275 = 2131165834;

    public static final int dp_276 = 2131165835;

    public static final int dp_277 = 2131165836;

    public static final int dp_278 = 2131165837;

    public static final int dp_279 = 2131165838;

    public static final int dp_28 = 2131165839;

    public static final int dp_280 = 2131165840;

    public static final int dp_281 = 2131165841;

    public static final int dp_282 = 2131165842;

    public static final int dp_283 = 2131165843;

    public static final int dp_284 = 2131165844;

    public static final int dp_285 = 2131165845;

    public static final int dp_286 = 2131165846;

    public static final int dp_287 = 2131165847;

    public static final int dp_288 = 2131165848;

    public static final int dp_289 = 2131165849;

    public static final int dp_29 = 2131165850;

    public static final int dp_290 = 2131165851;

    public static final int dp_291 = 2131165852;

    public static final int dp_292 = 2131165853;

    public static final int dp_293 = 2131165854;

    public static final int dp_294 = 2131165855;

    public static final int dp_295 = 2131165856;

    public static final int dp_296 = 2131165857;

    public static final int dp_297 = 2131165858;

    public static final int dp_298 = 2131165859;

    public static final int dp_299 = 2131165860;

    public static final int dp_2_ = 2131165861;

    public static final int dp_3 = 2131165862;

    public static final int dp_30 = 2131165863;

    public static final int dp_300 = 2131165864;

    public static final int dp_301 = 2131165865;

    public static final int dp_302 = 2131165866;

    public static final int dp_303 = 2131165867;

    public static final int dp_304 = 2131165868;

    public static final int dp_305 = 2131165869;

    public static final int dp_306 = 2131165870;

    public static final int dp_307 = 2131165871;

    public static final int dp_308 = 2131165872;

    public static final int dp_309 = 2131165873;

    public static final int dp_30_ = 2131165874;

    public static final int dp_31 = 2131165875;

    public static final int dp_310 = 2131165876;

    public static final int dp_311 = 2131165877;

    public static final int dp_312 = 2131165878;

    public static final int dp_313 = 2131165879;

    public static final int dp_314 = 2131165880;

    public static final int dp_315 = 2131165881;

    public static final int dp_316 = 2131165882;

    public static final int dp_317 = 2131165883;

    public static final int dp_318 = 2131165884;

    public static final int dp_319 = 2131165885;

    public static final int dp_32 = 2131165886;

    public static final int dp_320 = 2131165887;

    public static final int dp_321 = 2131165888;

    public static final int dp_322 = 2131165889;

    public static final int dp_323 = 2131165890;

    public static final int dp_324 = 2131165891;

    public static final int dp_325 = 2131165892;

    public static final int dp_326 = 2131165893;

    public static final int dp_327 = 2131165894;

    public static final int dp_328 = 2131165895;

    public static final int dp_329 = 2131165896;

    public static final int dp_33 = 2131165897;

    public static final int dp_330 = 2131165898;

    public static final int dp_331 = 2131165899;

    public static final int dp_332 = 2131165900;

    public static final int dp_333 = 2131165901;

    public static final int dp_334 = 2131165902;

    public static final int dp_335 = 2131165903;

    public static final int dp_336 = 2131165904;

    public static final int dp_337 = 2131165905;

    public static final int dp_338 = 2131165906;

    public static final int dp_339 = 2131165907;

    public static final int dp_34 = 2131165908;

    public static final int dp_340 = 2131165909;

    public static final int dp_341 = 2131165910;

    public static final int dp_342 = 2131165911;

    public static final int dp_343 = 2131165912;

    public static final int dp_344 = 2131165913;

    public static final int dp_345 = 2131165914;

    public static final int dp_346 = 2131165915;

    public static final int dp_347 = 2131165916;

    public static final int dp_348 = 2131165917;

    public static final int dp_349 = 2131165918;

    public static final int dp_35 = 2131165919;

    public static final int dp_350 = 2131165920;

    public static final int dp_351 = 2131165921;

    public static final int dp_352 = 2131165922;

    public static final int dp_353 = 2131165923;

    public static final int dp_354 = 2131165924;

    public static final int dp_355 = 2131165925;

    public static final int dp_356 = 2131165926;

    public static final int dp_357 = 2131165927;

    public static final int dp_358 = 2131165928;

    public static final int dp_359 = 2131165929;

    public static final int dp_35_ = 2131165930;

    public static final int dp_36 = 2131165931;

    public static final int dp_360 = 2131165932;

    public static final int dp_361 = 2131165933;

    public static final int dp_362 = 2131165934;

    public static final int dp_363 = 2131165935;

    public static final int dp_364 = 2131165936;

    public static final int dp_365 = 2131165937;

    public static final int dp_366 = 2131165938;

    public static final int dp_367 = 2131165939;

    public static final int dp_368 = 2131165940;

    public static final int dp_369 = 2131165941;

    public static final int dp_37 = 2131165942;

    public static final int dp_370 = 2131165943;

    public static final int dp_371 = 2131165944;

    public static final int dp_372 = 2131165945;

    public static final int dp_373 = 2131165946;

    public static final int dp_374 = 2131165947;

    public static final int dp_375 = 2131165948;

    public static final int dp_376 = 2131165949;

    public static final int dp_377 = 2131165950;

    public static final int dp_378 = 2131165951;

    public static final int dp_379 = 2131165952;

    public static final int dp_38 = 2131165953;

    public static final int dp_380 = 2131165954;

    public static final int dp_381 = 2131165955;

    public static final int dp_382 = 2131165956;

    public static final int dp_383 = 2131165957;

    public static final int dp_384 = 2131165958;

    public static final int dp_385 = 2131165959;

    public static final int dp_386 = 2131165960;

    public static final int dp_387 = 2131165961;

    public static final int dp_388 = 2131165962;

    public static final int dp_389 = 2131165963;

    public static final int dp_39 = 2131165964;

    public static final int dp_390 = 2131165965;

    public static final int dp_391 = 2131165966;

    public static final int dp_392 = 2131165967;

    public static final int dp_393 = 2131165968;

    public static final int dp_394 = 2131165969;

    public static final int dp_395 = 2131165970;

    public static final int dp_396 = 2131165971;

    public static final int dp_397 = 2131165972;

    public static final int dp_398 = 2131165973;

    public static final int dp_399 = 2131165974;

    public static final int dp_3_ = 2131165975;

    public static final int dp_4 = 2131165976;

    public static final int dp_40 = 2131165977;

    public static final int dp_400 = 2131165978;

    public static final int dp_401 = 2131165979;

    public static final int dp_402 = 2131165980;

    public static final int dp_403 = 2131165981;

    public static final int dp_404 = 2131165982;

    public static final int dp_405 = 2131165983;

    public static final int dp_406 = 2131165984;

    public static final int dp_407 = 2131165985;

    public static final int dp_408 = 2131165986;

    public static final int dp_409 = 2131165987;

    public static final int dp_41 = 2131165988;

    public static final int dp_410 = 2131165989;

    public static final int dp_411 = 2131165990;

    public static final int dp_412 = 2131165991;

    public static final int dp_413 = 2131165992;

    public static final int dp_414 = 2131165993;

    public static final int dp_415 = 2131165994;

    public static final int dp_416 = 2131165995;

    public static final int dp_417 = 2131165996;

    public static final int dp_418 = 2131165997;

    public static final int dp_419 = 2131165998;

    public static final int dp_42 = 2131165999;

    public static final int dp_420 = 2131166000;

    public static final int dp_421 = 2131166001;

    public static final int dp_422 = 2131166002;

    public static final int dp_423 = 2131166003;

    public static final int dp_424 = 2131166004;

    public static final int dp_425 = 2131166005;

    public static final int dp_426 = 2131166006;

    public static final int dp_427 = 2131166007;

    public static final int dp_428 = 2131166008;

    public static final int dp_429 = 2131166009;

    public static final int dp_43 = 2131166010;

    public static final int dp_430 = 2131166011;

    public static final int dp_431 = 2131166012;

    public static final int dp_432 = 2131166013;

    public static final int dp_433 = 2131166014;

    public static final int dp_434 = 2131166015;

    public static final int dp_435 = 2131166016;

    public static final int dp_436 = 2131166017;

    public static final int dp_437 = 2131166018;

    public static final int dp_438 = 2131166019;

    public static final int dp_439 = 2131166020;

    public static final int dp_44 = 2131166021;

    public static final int dp_440 = 2131166022;

    public static final int dp_441 = 2131166023;

    public static final int dp_442 = 2131166024;

    public static final int dp_443 = 2131166025;

    public static final int dp_444 = 2131166026;

    public static final int dp_445 = 2131166027;

    public static final int dp_446 = 2131166028;

    public static final int dp_447 = 2131166029;

    public static final int dp_448 = 2131166030;

    public static final int dp_449 = 2131166031;

    public static final int dp_44_ = 2131166032;

    public static final int dp_45 = 2131166033;

    public static final int dp_450 = 2131166034;

    public static final int dp_451 = 2131166035;

    public static final int dp_452 = 2131166036;

    public static final int dp_453 = 2131166037;

    public static final int dp_454 = 2131166038;

    public static final int dp_455 = 2131166039;

    public static final int dp_456 = 2131166040;

    public static final int dp_457 = 2131166041;

    public static final int dp_458 = 2131166042;

    public static final int dp_459 = 2131166043;

    public static final int dp_45_ = 2131166044;

    public static final int dp_46 = 2131166045;

    public static final int dp_460 = 2131166046;

    public static final int dp_461 = 2131166047;

    public static final int dp_462 = 2131166048;

    public static final int dp_463 = 2131166049;

    public static final int dp_464 = 2131166050;

    public static final int dp_465 = 2131166051;

    public static final int dp_466 = 2131166052;

    public static final int dp_467 = 2131166053;

    public static final int dp_468 = 2131166054;

    public static final int dp_469 = 2131166055;

    public static final int dp_47 = 2131166056;

    public static final int dp_470 = 2131166057;

    public static final int dp_471 = 2131166058;

    public static final int dp_472 = 2131166059;

    public static final int dp_473 = 2131166060;

    public static final int dp_474 = 2131166061;

    public static final int dp_475 = 2131166062;

    public static final int dp_476 = 2131166063;

    public static final int dp_477 = 2131166064;

    public static final int dp_478 = 2131166065;

    public static final int dp_479 = 2131166066;

    public static final int dp_48 = 2131166067;

    public static final int dp_480 = 2131166068;

    public static final int dp_481 = 2131166069;

    public static final int dp_482 = 2131166070;

    public static final int dp_483 = 2131166071;

    public static final int dp_484 = 2131166072;

    public static final int dp_485 = 2131166073;

    public static final int dp_486 = 2131166074;

    public static final int dp_487 = 2131166075;

    public static final int dp_488 = 2131166076;

    public static final int dp_489 = 2131166077;

    public static final int dp_49 = 2131166078;

    public static final int dp_490 = 2131166079;

    public static final int dp_491 = 2131166080;

    public static final int dp_492 = 2131166081;

    public static final int dp_493 = 2131166082;

    public static final int dp_494 = 2131166083;

    public static final int dp_495 = 2131166084;

    public static final int dp_496 = 2131166085;

    public static final int dp_497 = 2131166086;

    public static final int dp_498 = 2131166087;

    public static final int dp_499 = 2131166088;

    public static final int dp_4_ = 2131166089;

    public static final int dp_5 = 2131166090;

    public static final int dp_50 = 2131166091;

    public static final int dp_500 = 2131166092;

    public static final int dp_501 = 2131166093;

    public static final int dp_502 = 2131166094;

    public static final int dp_503 = 2131166095;

    public static final int dp_504 = 2131166096;

    public static final int dp_505 = 2131166097;

    public static final int dp_506 = 2131166098;

    public static final int dp_507 = 2131166099;

    public static final int dp_508 = 2131166100;

    public static final int dp_509 = 2131166101;

    public static final int dp_50_ = 2131166102;

    public static final int dp_51 = 2131166103;

    public static final int dp_510 = 2131166104;

    public static final int dp_511 = 2131166105;

    public static final int dp_512 = 2131166106;

    public static final int dp_513 = 2131166107;

    public static final int dp_514 = 2131166108;

    public static final int dp_515 = 2131166109;

    public static final int dp_516 = 2131166110;

    public static final int dp_517 = 2131166111;

    public static final int dp_518 = 2131166112;

    public static final int dp_519 = 2131166113;

    public static final int dp_52 = 2131166114;

    public static final int dp_520 = 2131166115;

    public static final int dp_521 = 2131166116;

    public static final int dp_522 = 2131166117;

    public static final int dp_523 = 2131166118;

    public static final int dp_524 = 2131166119;

    public static final int dp_525 = 2131166120;

    public static final int dp_526 = 2131166121;

    public static final int dp_527 = 2131166122;

    public static final int dp_528 = 2131166123;

    public static final int dp_529 = 2131166124;

    public static final int dp_53 = 2131166125;

    public static final int dp_530 = 2131166126;

    public static final int dp_531 = 2131166127;

    public static final int dp_532 = 2131166128;

    public static final int dp_533 = 2131166129;

    public static final int dp_534 = 2131166130;

    public static final int dp_535 = 2131166131;

    public static final int dp_536 = 2131166132;

    public static final int dp_537 = 2131166133;

    public static final int dp_538 = 2131166134;

    public static final int dp_539 = 2131166135;

    public static final int dp_54 = 2131166136;

    public static final int dp_540 = 2131166137;

    public static final int dp_541 = 2131166138;

    public static final int dp_542 = 2131166139;

    public static final int dp_543 = 2131166140;

    public static final int dp_544 = 2131166141;

    public static final int dp_545 = 2131166142;

    public static final int dp_546 = 2131166143;

    public static final int dp_547 = 2131166144;

    public static final int dp_548 = 2131166145;

    public static final int dp_549 = 2131166146;

    public static final int dp_55 = 2131166147;

    public static final int dp_550 = 2131166148;

    public static final int dp_551 = 2131166149;

    public static final int dp_552 = 2131166150;

    public static final int dp_553 = 2131166151;

    public static final int dp_554 = 2131166152;

    public static final int dp_555 = 2131166153;

    public static final int dp_556 = 2131166154;

    public static final int dp_557 = 2131166155;

    public static final int dp_558 = 2131166156;

    public static final int dp_559 = 2131166157;

    public static final int dp_56 = 2131166158;

    public static final int dp_560 = 2131166159;

    public static final int dp_561 = 2131166160;

    public static final int dp_562 = 2131166161;

    public static final int dp_563 = 2131166162;

    public static final int dp_564 = 2131166163;

    public static final int dp_565 = 2131166164;

    public static final int dp_566 = 2131166165;

    public static final int dp_567 = 2131166166;

    public static final int dp_568 = 2131166167;

    public static final int dp_569 = 2131166168;

    public static final int dp_57 = 2131166169;

    public static final int dp_570 = 2131166170;

    public static final int dp_571 = 2131166171;

    public static final int dp_572 = 2131166172;

    public static final int dp_573 = 2131166173;

    public static final int dp_574 = 2131166174;

    public static final int dp_575 = 2131166175;

    public static final int dp_576 = 2131166176;

    public static final int dp_577 = 2131166177;

    public static final int dp_578 = 2131166178;

    public static final int dp_579 = 2131166179;

    public static final int dp_57_ = 2131166180;

    public static final int dp_58 = 2131166181;

    public static final int dp_580 = 2131166182;

    public static final int dp_581 = 2131166183;

    public static final int dp_582 = 2131166184;

    public static final int dp_583 = 2131166185;

    public static final int dp_584 = 2131166186;

    public static final int dp_585 = 2131166187;

    public static final int dp_586 = 2131166188;

    public static final int dp_587 = 2131166189;

    public static final int dp_588 = 2131166190;

    public static final int dp_589 = 2131166191;

    public static final int dp_59 = 2131166192;

    public static final int dp_590 = 2131166193;

    public static final int dp_591 = 2131166194;

    public static final int dp_592 = 2131166195;

    public static final int dp_593 = 2131166196;

    public static final int dp_594 = 2131166197;

    public static final int dp_595 = 2131166198;

    public static final int dp_596 = 2131166199;

    public static final int dp_597 = 2131166200;

    public static final int dp_598 = 2131166201;

    public static final int dp_599 = 2131166202;

    public static final int dp_5_ = 2131166203;

    public static final int dp_6 = 2131166204;

    public static final int dp_60 = 2131166205;

    public static final int dp_600 = 2131166206;

    public static final int dp_601 = 2131166207;

    public static final int dp_602 = 2131166208;

    public static final int dp_603 = 2131166209;

    public static final int dp_604 = 2131166210;

    public static final int dp_605 = 2131166211;

    public static final int dp_606 = 2131166212;

    public static final int dp_607 = 2131166213;

    public static final int dp_608 = 2131166214;

    public static final int dp_609 = 2131166215;

    public static final int dp_60_ = 2131166216;

    public static final int dp_61 = 2131166217;

    public static final int dp_610 = 2131166218;

    public static final int dp_611 = 2131166219;

    public static final int dp_612 = 2131166220;

    public static final int dp_613 = 2131166221;

    public static final int dp_614 = 2131166222;

    public static final int dp_615 = 2131166223;

    public static final int dp_616 = 2131166224;

    public static final int dp_617 = 2131166225;

    public static final int dp_618 = 2131166226;

    public static final int dp_619 = 2131166227;

    public static final int dp_62 = 2131166228;

    public static final int dp_620 = 2131166229;

    public static final int dp_621 = 2131166230;

    public static final int dp_622 = 2131166231;

    public static final int dp_623 = 2131166232;

    public static final int dp_624 = 2131166233;

    public static final int dp_625 = 2131166234;

    public static final int dp_626 = 2131166235;

    public static final int dp_627 = 2131166236;

    public static final int dp_628 = 2131166237;

    public static final int dp_629 = 2131166238;

    public static final int dp_63 = 2131166239;

    public static final int dp_630 = 2131166240;

    public static final int dp_631 = 2131166241;

    public static final int dp_632 = 2131166242;

    public static final int dp_633 = 2131166243;

    public static final int dp_634 = 2131166244;

    public static final int dp_635 = 2131166245;

    public static final int dp_636 = 2131166246;

    public static final int dp_637 = 2131166247;

    public static final int dp_638 = 2131166248;

    public static final int dp_639 = 2131166249;

    public static final int dp_64 = 2131166250;

    public static final int dp_640 = 2131166251;

    public static final int dp_641 = 2131166252;

    public static final int dp_642 = 2131166253;

    public static final int dp_643 = 2131166254;

    public static final int dp_644 = 2131166255;

    public static final int dp_645 = 2131166256;

    public static final int dp_646 = 2131166257;

    public static final int dp_647 = 2131166258;

    public static final int dp_648 = 2131166259;

    public static final int dp_649 = 2131166260;

    public static final int dp_65 = 2131166261;

    public static final int dp_650 = 2131166262;

    public static final int dp_651 = 2131166263;

    public static final int dp_652 = 2131166264;

    public static final int dp_653 = 2131166265;

    public static final int dp_654 = 2131166266;

    public static final int dp_655 = 2131166267;

    public static final int dp_656 = 2131166268;

    public static final int dp_657 = 2131166269;

    public static final int dp_658 = 2131166270;

    public static final int dp_659 = 2131166271;

    public static final int dp_66 = 2131166272;

    public static final int dp_660 = 2131166273;

    public static final int dp_661 = 2131166274;

    public static final int dp_662 = 2131166275;

    public static final int dp_663 = 2131166276;

    public static final int dp_664 = 2131166277;

    public static final int dp_665 = 2131166278;

    public static final int dp_666 = 2131166279;

    public static final int dp_667 = 2131166280;

    public static final int dp_668 = 2131166281;

    public static final int dp_669 = 2131166282;

    public static final int dp_67 = 2131166283;

    public static final int dp_670 = 2131166284;

    public static final int dp_671 = 2131166285;

    public static final int dp_672 = 2131166286;

    public static final int dp_673 = 2131166287;

    public static final int dp_674 = 2131166288;

    public static final int dp_675 = 2131166289;

    public static final int dp_676 = 2131166290;

    public static final int dp_677 = 2131166291;

    public static final int dp_678 = 2131166292;

    public static final int dp_679 = 2131166293;

    public static final int dp_68 = 2131166294;

    public static final int dp_680 = 2131166295;

    public static final int dp_681 = 2131166296;

    public static final int dp_682 = 2131166297;

    public static final int dp_683 = 2131166298;

    public static final int dp_684 = 2131166299;

    public static final int dp_685 = 2131166300;

    public static final int dp_686 = 2131166301;

    public static final int dp_687 = 2131166302;

    public static final int dp_688 = 2131166303;

    public static final int dp_689 = 2131166304;

    public static final int dp_69 = 2131166305;

    public static final int dp_690 = 2131166306;

    public static final int dp_691 = 2131166307;

    public static final int dp_692 = 2131166308;

    public static final int dp_693 = 2131166309;

    public static final int dp_694 = 2131166310;

    public static final int dp_695 = 2131166311;

    public static final int dp_696 = 2131166312;

    public static final int dp_697 = 2131166313;

    public static final int dp_698 = 2131166314;

    public static final int dp_699 = 2131166315;

    public static final int dp_6_ = 2131166316;

    public static final int dp_7 = 2131166317;

    public static final int dp_70 = 2131166318;

    public static final int dp_700 = 2131166319;

    public static final int dp_701 = 2131166320;

    public static final int dp_702 = 2131166321;

    public static final int dp_703 = 2131166322;

    public static final int dp_704 = 2131166323;

    public static final int dp_705 = 2131166324;

    public static final int dp_706 = 2131166325;

    public static final int dp_707 = 2131166326;

    public static final int dp_708 = 2131166327;

    public static final int dp_709 = 2131166328;

    public static final int dp_71 = 2131166329;

    public static final int dp_710 = 2131166330;

    public static final int dp_711 = 2131166331;

    public static final int dp_712 = 2131166332;

    public static final int dp_713 = 2131166333;

    public static final int dp_714 = 2131166334;

    public static final int dp_715 = 2131166335;

    public static final int dp_716 = 2131166336;

    public static final int dp_717 = 2131166337;

    public static final int dp_718 = 2131166338;

    public static final int dp_719 = 2131166339;

    public static final int dp_72 = 2131166340;

    public static final int dp_720 = 2131166341;

    public static final int dp_721 = 2131166342;

    public static final int dp_722 = 2131166343;

    public static final int dp_723 = 2131166344;

    public static final int dp_724 = 2131166345;

    public static final int dp_725 = 2131166346;

    public static final int dp_726 = 2131166347;

    public static final int dp_727 = 2131166348;

    public static final int dp_728 = 2131166349;

    public static final int dp_729 = 2131166350;

    public static final int dp_73 = 2131166351;

    public static final int dp_730 = 2131166352;

    public static final int dp_731 = 2131166353;

    public static final int dp_732 = 2131166354;

    public static final int dp_733 = 2131166355;

    public static final int dp_734 = 2131166356;

    public static final int dp_735 = 2131166357;

    public static final int dp_736 = 2131166358;

    public static final int dp_737 = 2131166359;

    public static final int dp_738 = 2131166360;

    public static final int dp_739 = 2131166361;

    public static final int dp_74 = 2131166362;

    public static final int dp_740 = 2131166363;

    public static final int dp_741 = 2131166364;

    public static final int dp_742 = 2131166365;

    public static final int dp_743 = 2131166366;

    public static final int dp_744 = 2131166367;

    public static final int dp_745 = 2131166368;

    public static final int dp_746 = 2131166369;

    public static final int dp_747 = 2131166370;

    public static final int dp_748 = 2131166371;

    public static final int dp_749 = 2131166372;

    public static final int dp_75 = 2131166373;

    public static final int dp_750 = 2131166374;

    public static final int dp_751 = 2131166375;

    public static final int dp_752 = 2131166376;

    public static final int dp_753 = 2131166377;

    public static final int dp_754 = 2131166378;

    public static final int dp_755 = 2131166379;

    public static final int dp_756 = 2131166380;

    public static final int dp_757 = 2131166381;

    public static final int dp_758 = 2131166382;

    public static final int dp_759 = 2131166383;

    public static final int dp_76 = 2131166384;

    public static final int dp_760 = 2131166385;

    public static final int dp_761 = 2131166386;

    public static final int dp_762 = 2131166387;

    public static final int dp_763 = 2131166388;

    public static final int dp_764 = 2131166389;

    public static final int dp_765 = 2131166390;

    public static final int dp_766 = 2131166391;

    public static final int dp_767 = 2131166392;

    public static final int dp_768 = 2131166393;

    public static final int dp_769 = 2131166394;

    public static final int dp_77 = 2131166395;

    public static final int dp_770 = 2131166396;

    public static final int dp_771 = 2131166397;

    public static final int dp_772 = 2131166398;

    public static final int dp_773 = 2131166399;

    public static final int dp_774 = 2131166400;

    public static final int dp_775 = 2131166401;

    public static final int dp_776 = 2131166402;

    public static final int dp_777 = 2131166403;

    public static final int dp_778 = 2131166404;

    public static final int dp_779 = 2131166405;

    public static final int dp_78 = 2131166406;

    public static final int dp_780 = 2131166407;

    public static final int dp_781 = 2131166408;

    public static final int dp_782 = 2131166409;

    public static final int dp_783 = 2131166410;

    public static final int dp_784 = 2131166411;

    public static final int dp_785 = 2131166412;

    public static final int dp_786 = 2131166413;

    public static final int dp_787 = 2131166414;

    public static final int dp_788 = 2131166415;

    public static final int dp_789 = 2131166416;

    public static final int dp_79 = 2131166417;

    public static final int dp_790 = 2131166418;

    public static final int dp_791 = 2131166419;

    public static final int dp_792 = 2131166420;

    public static final int dp_793 = 2131166421;

    public static final int dp_794 = 2131166422;

    public static final int dp_795 = 2131166423;

    public static final int dp_796 = 2131166424;

    public static final int dp_797 = 2131166425;

    public static final int dp_798 = 2131166426;

    public static final int dp_799 = 2131166427;

    public static final int dp_7_ = 2131166428;

    public static final int dp_8 = 2131166429;

    public static final int dp_80 = 2131166430;

    public static final int dp_800 = 2131166431;

    public static final int dp_801 = 2131166432;

    public static final int dp_802 = 2131166433;

    public static final int dp_803 = 2131166434;

    public static final int dp_804 = 2131166435;

    public static final int dp_805 = 2131166436;

    public static final int dp_806 = 2131166437;

    public static final int dp_807 = 2131166438;

    public static final int dp_808 = 2131166439;

    public static final int dp_809 = 2131166440;

    public static final int dp_81 = 2131166441;

    public static final int dp_810 = 2131166442;

    public static final int dp_811 = 2131166443;

    public static final int dp_812 = 2131166444;

    public static final int dp_813 = 2131166445;

    public static final int dp_814 = 2131166446;

    public static final int dp_815 = 2131166447;

    public static final int dp_816 = 2131166448;

    public static final int dp_817 = 2131166449;

    public static final int dp_818 = 2131166450;

    public static final int dp_819 = 2131166451;

    public static final int dp_82 = 2131166452;

    public static final int dp_820 = 2131166453;

    public static final int dp_821 = 2131166454;

    public static final int dp_822 = 2131166455;

    public static final int dp_823 = 2131166456;

    public static final int dp_824 = 2131166457;

    public static final int dp_825 = 2131166458;

    public static final int dp_826 = 2131166459;

    public static final int dp_827 = 2131166460;

    public static final int dp_828 = 2131166461;

    public static final int dp_829 = 2131166462;

    public static final int dp_83 = 2131166463;

    public static final int dp_830 = 2131166464;

    public static final int dp_831 = 2131166465;

    public static final int dp_832 = 2131166466;

    public static final int dp_833 = 2131166467;

    public static final int dp_834 = 2131166468;

    public static final int dp_835 = 2131166469;

    public static final int dp_836 = 2131166470;

    public static final int dp_837 = 2131166471;

    public static final int dp_838 = 2131166472;

    public static final int dp_839 = 2131166473;

    public static final int dp_84 = 2131166474;

    public static final int dp_840 = 2131166475;

    public static final int dp_841 = 2131166476;

    public static final int dp_842 = 2131166477;

    public static final int dp_843 = 2131166478;

    public static final int dp_844 = 2131166479;

    public static final int dp_845 = 2131166480;

    public static final int dp_846 = 2131166481;

    public static final int dp_847 = 2131166482;

    public static final int dp_848 = 2131166483;

    public static final int dp_849 = 2131166484;

    public static final int dp_85 = 2131166485;

    public static final int dp_850 = 2131166486;

    public static final int dp_851 = 2131166487;

    public static final int dp_852 = 2131166488;

    public static final int dp_853 = 2131166489;

    public static final int dp_854 = 2131166490;

    public static final int dp_855 = 2131166491;

    public static final int dp_856 = 2131166492;

    public static final int dp_857 = 2131166493;

    public static final int dp_858 = 2131166494;

    public static final int dp_859 = 2131166495;

    public static final int dp_86 = 2131166496;

    public static final int dp_860 = 2131166497;

    public static final int dp_861 = 2131166498;

    public static final int dp_862 = 2131166499;

    public static final int dp_863 = 2131166500;

    public static final int dp_864 = 2131166501;

    public static final int dp_865 = 2131166502;

    public static final int dp_866 = 2131166503;

    public static final int dp_867 = 2131166504;

    public static final int dp_868 = 2131166505;

    public static final int dp_869 = 2131166506;

    public static final int dp_87 = 2131166507;

    public static final int dp_870 = 2131166508;

    public static final int dp_871 = 2131166509;

    public static final int dp_872 = 2131166510;

    public static final int dp_873 = 2131166511;

    public static final int dp_874 = 2131166512;

    public static final int dp_875 = 2131166513;

    public static final int dp_876 = 2131166514;

    public static final int dp_877 = 2131166515;

    public static final int dp_878 = 2131166516;

    public static final int dp_879 = 2131166517;

    public static final int dp_88 = 2131166518;

    public static final int dp_880 = 2131166519;

    public static final int dp_881 = 2131166520;

    public static final int dp_882 = 2131166521;

    public static final int dp_883 = 2131166522;

    public static final int dp_884 = 2131166523;

    public static final int dp_885 = 2131166524;

    public static final int dp_886 = 2131166525;

    public static final int dp_887 = 2131166526;

    public static final int dp_888 = 2131166527;

    public static final int dp_889 = 2131166528;

    public static final int dp_89 = 2131166529;

    public static final int dp_890 = 2131166530;

    public static final int dp_891 = 2131166531;

    public static final int dp_892 = 2131166532;

    public static final int dp_893 = 2131166533;

    public static final int dp_894 = 2131166534;

    public static final int dp_895 = 2131166535;

    public static final int dp_896 = 2131166536;

    public static final int dp_897 = 2131166537;

    public static final int dp_898 = 2131166538;

    public static final int dp_899 = 2131166539;

    public static final int dp_8_ = 2131166540;

    public static final int dp_9 = 2131166541;

    public static final int dp_90 = 2131166542;

    public static final int dp_900 = 2131166543;

    public static final int dp_901 = 2131166544;

    public static final int dp_902 = 2131166545;

    public static final int dp_903 = 2131166546;

    public static final int dp_904 = 2131166547;

    public static final int dp_905 = 2131166548;

    public static final int dp_906 = 2131166549;

    public static final int dp_907 = 2131166550;

    public static final int dp_908 = 2131166551;

    public static final int dp_909 = 2131166552;

    public static final int dp_91 = 2131166553;

    public static final int dp_910 = 2131166554;

    public static final int dp_911 = 2131166555;

    public static final int dp_912 = 2131166556;

    public static final int dp_913 = 2131166557;

    public static final int dp_914 = 2131166558;

    public static final int dp_915 = 2131166559;

    public static final int dp_916 = 2131166560;

    public static final int dp_917 = 2131166561;

    public static final int dp_918 = 2131166562;

    public static final int dp_919 = 2131166563;

    public static final int dp_92 = 2131166564;

    public static final int dp_920 = 2131166565;

    public static final int dp_921 = 2131166566;

    public static final int dp_922 = 2131166567;

    public static final int dp_923 = 2131166568;

    public static final int dp_924 = 2131166569;

    public static final int dp_925 = 2131166570;

    public static final int dp_926 = 2131166571;

    public static final int dp_927 = 2131166572;

    public static final int dp_928 = 2131166573;

    public static final int dp_929 = 2131166574;

    public static final int dp_93 = 2131166575;

    public static final int dp_930 = 2131166576;

    public static final int dp_931 = 2131166577;

    public static final int dp_932 = 2131166578;

    public static final int dp_933 = 2131166579;

    public static final int dp_934 = 2131166580;

    public static final int dp_935 = 2131166581;

    public static final int dp_936 = 2131166582;

    public static final int dp_937 = 2131166583;

    public static final int dp_938 = 2131166584;

    public static final int dp_939 = 2131166585;

    public static final int dp_94 = 2131166586;

    public static final int dp_940 = 2131166587;

    public static final int dp_941 = 2131166588;

    public static final int dp_942 = 2131166589;

    public static final int dp_943 = 2131166590;

    public static final int dp_944 = 2131166591;

    public static final int dp_945 = 2131166592;

    public static final int dp_946 = 2131166593;

    public static final int dp_947 = 2131166594;

    public static final int dp_948 = 2131166595;

    public static final int dp_949 = 2131166596;

    public static final int dp_95 = 2131166597;

    public static final int dp_950 = 2131166598;

    public static final int dp_951 = 2131166599;

    public static final int dp_952 = 2131166600;

    public static final int dp_953 = 2131166601;

    public static final int dp_954 = 2131166602;

    public static final int dp_955 = 2131166603;

    public static final int dp_956 = 2131166604;

    public static final int dp_957 = 2131166605;

    public static final int dp_958 = 2131166606;

    public static final int dp_959 = 2131166607;

    public static final int dp_96 = 2131166608;

    public static final int dp_960 = 2131166609;

    public static final int dp_961 = 2131166610;

    public static final int dp_962 = 2131166611;

    public static final int dp_963 = 2131166612;

    public static final int dp_964 = 2131166613;

    public static final int dp_965 = 2131166614;

    public static final int dp_966 = 2131166615;

    public static final int dp_967 = 2131166616;

    public static final int dp_968 = 2131166617;

    public static final int dp_969 = 2131166618;

    public static final int dp_97 = 2131166619;

    public static final int dp_970 = 2131166620;

    public static final int dp_971 = 2131166621;

    public static final int dp_972 = 2131166622;

    public static final int dp_973 = 2131166623;

    public static final int dp_974 = 2131166624;

    public static final int dp_975 = 2131166625;

    public static final int dp_976 = 2131166626;

    public static final int dp_977 = 2131166627;

    public static final int dp_978 = 2131166628;

    public static final int dp_979 = 2131166629;

    public static final int dp_98 = 2131166630;

    public static final int dp_980 = 2131166631;

    public static final int dp_981 = 2131166632;

    public static final int dp_982 = 2131166633;

    public static final int dp_983 = 2131166634;

    public static final int dp_984 = 2131166635;

    public static final int dp_985 = 2131166636;

    public static final int dp_986 = 2131166637;

    public static final int dp_987 = 2131166638;

    public static final int dp_988 = 2131166639;

    public static final int dp_989 = 2131166640;

    public static final int dp_99 = 2131166641;

    public static final int dp_990 = 2131166642;

    public static final int dp_991 = 2131166643;

    public static final int dp_992 = 2131166644;

    public static final int dp_993 = 2131166645;

    public static final int dp_994 = 2131166646;

    public static final int dp_995 = 2131166647;

    public static final int dp_996 = 2131166648;

    public static final int dp_997 = 2131166649;

    public static final int dp_998 = 2131166650;

    public static final int dp_999 = 2131166651;

    public static final int dp_9_ = 2131166652;

    public static final int left_right_dimen = 2131166666;

    public static final int sp_1 = 2131167316;

    public static final int sp_10 = 2131167317;

    public static final int sp_105 = 2131167318;

    public static final int sp_11 = 2131167319;

    public static final int sp_12 = 2131167320;

    public static final int sp_125 = 2131167321;

    public static final int sp_13 = 2131167322;

    public static final int sp_14 = 2131167323;

    public static final int sp_15 = 2131167324;

    public static final int sp_16 = 2131167325;

    public static final int sp_17 = 2131167326;

    public static final int sp_18 = 2131167327;

    public static final int sp_19 = 2131167328;

    public static final int sp_2 = 2131167329;

    public static final int sp_20 = 2131167330;

    public static final int sp_21 = 2131167331;

    public static final int sp_22 = 2131167332;

    public static final int sp_23 = 2131167333;

    public static final int sp_24 = 2131167334;

    public static final int sp_25 = 2131167335;

    public static final int sp_26 = 2131167336;

    public static final int sp_27 = 2131167337;

    public static final int sp_28 = 2131167338;

    public static final int sp_29 = 2131167339;

    public static final int sp_3 = 2131167340;

    public static final int sp_30 = 2131167341;

    public static final int sp_31 = 2131167342;

    public static final int sp_32 = 2131167343;

    public static final int sp_33 = 2131167344;

    public static final int sp_34 = 2131167345;

    public static final int sp_35 = 2131167346;

    public static final int sp_36 = 2131167347;

    public static final int sp_37 = 2131167348;

    public static final int sp_38 = 2131167349;

    public static final int sp_39 = 2131167350;

    public static final int sp_4 = 2131167351;

    public static final int sp_40 = 2131167352;

    public static final int sp_41 = 2131167353;

    public static final int sp_42 = 2131167354;

    public static final int sp_43 = 2131167355;

    public static final int sp_44 = 2131167356;

    public static final int sp_45 = 2131167357;

    public static final int sp_46 = 2131167358;

    public static final int sp_47 = 2131167359;

    public static final int sp_48 = 2131167360;

    public static final int sp_49 = 2131167361;

    public static final int sp_5 = 2131167362;

    public static final int sp_50 = 2131167363;

    public static final int sp_51 = 2131167364;

    public static final int sp_52 = 2131167365;

    public static final int sp_53 = 2131167366;

    public static final int sp_54 = 2131167367;

    public static final int sp_55 = 2131167368;

    public static final int sp_56 = 2131167369;

    public static final int sp_57 = 2131167370;

    public static final int sp_58 = 2131167371;

    public static final int sp_59 = 2131167372;

    public static final int sp_6 = 2131167373;

    public static final int sp_60 = 2131167374;

    public static final int sp_61 = 2131167375;

    public static final int sp_62 = 2131167376;

    public static final int sp_63 = 2131167377;

    public static final int sp_64 = 2131167378;

    public static final int sp_65 = 2131167379;

    public static final int sp_66 = 2131167380;

    public static final int sp_67 = 2131167381;

    public static final int sp_68 = 2131167382;

    public static final int sp_69 = 2131167383;

    public static final int sp_7 = 2131167384;

    public static final int sp_70 = 2131167385;

    public static final int sp_71 = 2131167386;

    public static final int sp_72 = 2131167387;

    public static final int sp_73 = 2131167388;

    public static final int sp_74 = 2131167389;

    public static final int sp_75 = 2131167390;

    public static final int sp_76 = 2131167391;

    public static final int sp_77 = 2131167392;

    public static final int sp_78 = 2131167393;

    public static final int sp_79 = 2131167394;

    public static final int sp_8 = 2131167395;

    public static final int sp_9 = 2131167396;

    public static final int top_dimen = 2131167410;

    private dimen() {}
  }

  public static final class drawable {
    public static final int button_4cabf6_18 = 2131231384;

    public static final int button_bian_blue = 2131231385;

    public static final int button_bian_blue_qian_24 = 2131231386;

    public static final int button_bian_yellow_18 = 2131231387;

    public static final int button_bian_yellow_22 = 2131231388;

    public static final int button_color_3adfca_18 = 2131231389;

    public static final int button_color_balck_7 = 2131231390;

    public static final int button_color_be7bff_18 = 2131231391;

    public static final int button_color_black_pading = 2131231392;

    public static final int button_color_cabf6_18 = 2131231393;

    public static final int button_color_ccccc_27 = 2131231394;

    public static final int button_color_e2e2e2_27 = 2131231395;

    public static final int button_color_e5f4ff_5 = 2131231396;

    public static final int button_color_f5f8fa_18 = 2131231397;

    public static final int button_color_f5f8fa_9 = 2131231398;

    public static final int button_color_fd7281_18 = 2131231399;

    public static final int button_color_ff1ba_5 = 2131231400;

    public static final int button_color_ffe47b_12 = 2131231401;

    public static final int button_color_ffeec_15 = 2131231402;

    public static final int button_color_tranl_hlal_12 = 2131231403;

    public static final int button_color_tranl_hlal_5 = 2131231404;

    public static final int button_color_write_15 = 2131231405;

    public static final int button_color_write_18 = 2131231406;

    public static final int button_color_write_24 = 2131231407;

    public static final int button_color_write_bottom_30 = 2131231408;

    public static final int button_color_zhu5 = 2131231409;

    public static final int button_color_zhu_15 = 2131231410;

    public static final int button_color_zhu_18 = 2131231411;

    public static final int button_color_zhu_24 = 2131231412;

    public static final int button_color_zhu_27 = 2131231413;

    public static final int button_color_zhu_qian_15 = 2131231414;

    public static final int button_f5f5f5_15 = 2131231415;

    public static final int button_f5f5f5_9 = 2131231416;

    public static final int button_ffaeb_15 = 2131231417;

    public static final int button_kuang_write_yuan = 2131231418;

    public static final int button_kuang_zhu_write_15 = 2131231419;

    public static final int button_red_15 = 2131231420;

    public static final int button_zhu_qian_8 = 2131231421;

    public static final int click_blue_qian_8 = 2131231424;

    public static final int click_f5f5f5_15 = 2131231425;

    public static final int click_write_18 = 2131231426;

    public static final int icon = 2131231472;

    public static final int icon_round = 2131231473;

    public static final int layer_list_progress_drawable_yellow = 2131231491;

    public static final int layer_list_progress_zhu_drawable = 2131231492;

    public static final int load_progressbar = 2131231493;

    public static final int select_button = 2131231728;

    public static final int select_text_color = 2131231729;

    public static final int sp_loading_dialog_bg = 2131231745;

    public static final int splash = 2131231746;

    public static final int tab_custom = 2131231747;

    public static final int yuan_515b76 = 2131231751;

    public static final int yuan_red = 2131231752;

    private drawable() {}
  }

  public static final class id {
    public static final int alphabet = 2131361929;

    public static final int any = 2131361935;

    public static final int back = 2131362362;

    public static final int bottom = 2131362400;

    public static final int close = 2131362468;

    public static final int determine = 2131362504;

    public static final int down = 2131362514;

    public static final int ff_add = 2131362577;

    public static final int ff_close = 2131362580;

    public static final int ff_img = 2131362581;

    public static final int footer = 2131362605;

    public static final int fr_bg = 2131362610;

    public static final int hint = 2131362632;

    public static final int hint_titel = 2131362633;

    public static final int it_go_it = 2131362763;

    public static final int iv_add = 2131362769;

    public static final int iv_del = 2131362785;

    public static final int iv_image = 2131362794;

    public static final int iv_photo = 2131362806;

    public static final int loading = 2131362881;

    public static final int loading_ing = 2131362882;

    public static final int money_process = 2131363103;

    public static final int no_data = 2131363169;

    public static final int no_find = 2131363170;

    public static final int no_net = 2131363171;

    public static final int number = 2131363178;

    public static final int progress = 2131363222;

    public static final int rc_fail_image = 2131363230;

    public static final int rc_photoView = 2131363231;

    public static final int rc_progress = 2131363232;

    public static final int rc_txt = 2131363233;

    public static final int recycler_view = 2131363238;

    public static final int refresh_layout = 2131363241;

    public static final int right_view = 2131363255;

    public static final int titel = 2131363389;

    public static final int titel_layout = 2131363390;

    public static final int top = 2131363396;

    public static final int tv_Redeem = 2131363410;

    public static final int tv_album = 2131363415;

    public static final int tv_camera = 2131363417;

    public static final int tv_cancel = 2131363418;

    public static final int tv_load = 2131363459;

    public static final int tv_money = 2131363463;

    public static final int tv_money_process = 2131363464;

    public static final int tv_nodata = 2131363466;

    public static final int tv_ok = 2131363473;

    public static final int tv_pager = 2131363476;

    public static final int tv_text = 2131363518;

    public static final int tv_titel = 2131363521;

    public static final int up = 2131363536;

    public static final int upda = 2131363537;

    public static final int viewPager2 = 2131363543;

    public static final int web_view_progressBar = 2131363563;

    public static final int webview_framentlayout = 2131363570;

    public static final int zong = 2131363594;

    private id() {}
  }

  public static final class layout {
    public static final int act_h5_web_view = 2131558429;

    public static final int activity_big_photo_list = 2131558434;

    public static final int adapter_upload_img = 2131558447;

    public static final int dialog_select_photo = 2131558794;

    public static final int dialog_vpn = 2131558796;

    public static final int dilog_hint = 2131558807;

    public static final int dilog_version = 2131558808;

    public static final int fragment_photo = 2131558813;

    public static final int frament_abss = 2131558817;

    public static final int layout_no_find = 2131558828;

    public static final int layout_redeem = 2131558829;

    public static final int loading_dialog_layout = 2131558831;

    public static final int progress = 2131558964;

    public static final int titel_commons = 2131558972;

    public static final int toast_view = 2131558973;

    public static final int view_not_data = 2131558974;

    private layout() {}
  }

  public static final class mipmap {
    public static final int amazon = 2131755008;

    public static final int arrage_right_grey = 2131755009;

    public static final int arrage_right_write = 2131755010;

    public static final int back = 2131755011;

    public static final int coin_ = 2131755012;

    public static final int colse = 2131755013;

    public static final int day7_gold = 2131755014;

    public static final int day7_grey = 2131755015;

    public static final int earn_tab = 2131755019;

    public static final int earn_tab_yes = 2131755020;

    public static final int fack = 2131755021;

    public static final int feed_back_pao = 2131755022;

    public static final int feed_back_sucess = 2131755023;

    public static final int gantan = 2131755024;

    public static final int gantan_red = 2131755025;

    public static final int gift_grey = 2131755026;

    public static final int gift_red = 2131755027;

    public static final int gold = 2131755028;

    public static final int gold_big = 2131755029;

    public static final int gold_grey = 2131755030;

    public static final int google_pay = 2131755031;

    public static final int grop = 2131755032;

    public static final int home_bg = 2131755033;

    public static final int img = 2131755068;

    public static final int img_add = 2131755069;

    public static final int img_del = 2131755070;

    public static final int iv_gou_blue = 2131755071;

    public static final int me_avtar = 2131755073;

    public static final int me_bg = 2131755074;

    public static final int me_tab = 2131755075;

    public static final int me_tab_yes = 2131755076;

    public static final int miss_dialog = 2131755077;

    public static final int newhald_gift = 2131755078;

    public static final int offer_tab = 2131755079;

    public static final int offer_tab_yes = 2131755080;

    public static final int pay_icon_amazon = 2131755081;

    public static final int play_write = 2131755082;

    public static final int privacy = 2131755083;

    public static final int record = 2131755084;

    public static final int redeem_bg = 2131755085;

    public static final int redeem_tab = 2131755086;

    public static final int redeem_tab_yes = 2131755087;

    public static final int sign = 2131755088;

    public static final int sign_gold = 2131755089;

    public static final int splsh_bg = 2131755090;

    public static final int telegram = 2131755091;

    public static final int treasure_box = 2131755092;

    public static final int treasure_chest_grey = 2131755093;

    public static final int uplog_photo = 2131755094;

    public static final int user_agreement = 2131755095;

    public static final int vpn_img = 2131755096;

    public static final int whatsapp = 2131755097;

    private mipmap() {}
  }

  public static final class string {
    public static final int App_version = 2131951616;

    public static final int Avatarselection = 2131951617;

    public static final int Data_sign_parsing_error = 2131951619;

    public static final int Earn_Today = 2131951620;

    public static final int Earn_Total = 2131951621;

    public static final int Full_name = 2131951622;

    public static final int Give_up_rewards = 2131951623;

    public static final int Give_you_a_lucky_bag = 2131951624;

    public static final int I_Know = 2131951625;

    public static final int I_got_it = 2131951626;

    public static final int Insufficient_inventory = 2131951627;

    public static final int Link_address_error = 2131951628;

    public static final int Load_Fail = 2131951629;

    public static final int Make_money_every_day = 2131951630;

    public static final int My_Balance = 2131951631;

    public static final int My_Offerlist = 2131951632;

    public static final int Payment_account = 2131951633;

    public static final int Please_choose_redeem = 2131951634;

    public static final int Please_information = 2131951635;

    public static final int Please_information2 = 2131951636;

    public static final int Privacy_Policy = 2131951637;

    public static final int Privacy_Policy2 = 2131951638;

    public static final int Redeem_amount = 2131951639;

    public static final int Redeem_status = 2131951640;

    public static final int Redeem_successful = 2131951641;

    public static final int Redeem_time = 2131951642;

    public static final int Release_and_refresh = 2131951643;

    public static final int Reward_failed = 2131951644;

    public static final int Sign_in = 2131951645;

    public static final int Sign_in_successful = 2131951646;

    public static final int Thanks_for_the_feedback = 2131951647;

    public static final int VPN_Detected = 2131951648;

    public static final int VPN_Open = 2131951649;

    public static final int VPN_is_not_allowed = 2131951650;

    public static final int Your_country_has_no_task_yet = 2131951652;

    public static final int You_withdraw_now = 2131951651;

    public static final int _Accept_ = 2131951653;

    public static final int _Description1_ = 2131951654;

    public static final int _Description2_ = 2131951655;

    public static final int _Description3_ = 2131951656;

    public static final int _Description4_ = 2131951657;

    public static final int _Description5_ = 2131951658;

    public static final int _Description_ = 2131951659;

    public static final int _Earn_ = 2131951660;

    public static final int _Go_on = 2131951661;

    public static final int _Me_ = 2131951662;

    public static final int _Record_ = 2131951663;

    public static final int _Redeem_ = 2131951664;

    public static final int _Reject_ = 2131951665;

    public static final int _Submit_ = 2131951666;

    public static final int _Task_ = 2131951667;

    public static final int _Telegram = 2131951668;

    public static final int _Withdrawal_ = 2131951669;

    public static final int _affirm_ = 2131951670;

    public static final int _cancel_ = 2131951671;

    public static final int _coin_ = 2131951672;

    public static final int _congratulations_ = 2131951673;

    public static final int _get_ = 2131951674;

    public static final int _group = 2131951675;

    public static final int _offer_ = 2131951676;

    public static final int _reload_ = 2131951677;

    public static final int _send = 2131951678;

    public static final int _turned_off_VPN = 2131951679;

    public static final int _watsApp = 2131951680;

    public static final int affirm_operate = 2131951709;

    public static final int album = 2131951764;

    public static final int all_offer = 2131951765;

    public static final int already_downloaded = 2131951766;

    public static final int balance_of_gold_coins = 2131951962;

    public static final int camera = 2131952017;

    public static final int click_too_fast = 2131952025;

    public static final int coin_record = 2131952026;

    public static final int coins2 = 2131952027;

    public static final int come_back_tomorrow = 2131952029;

    public static final int common_error_do_something_fail = 2131952030;

    public static final int common_error_net_time_out = 2131952031;

    public static final int common_error_request = 2131952032;

    public static final int common_error_server = 2131952033;

    public static final int common_error_server_json = 2131952034;

    public static final int common_server_connect_error = 2131952051;

    public static final int common_server_interrupt_error = 2131952052;

    public static final int contact_details = 2131952055;

    public static final int continue_playing = 2131952056;

    public static final int dart_setting = 2131952058;

    public static final int data_error = 2131952059;

    public static final int datasign2 = 2131952060;

    public static final int datasign4 = 2131952061;

    public static final int day_setting = 2131952062;

    public static final int e_mail_address = 2131952081;

    public static final int error_json_exception = 2131952084;

    public static final int feed_back = 2131952101;

    public static final int feed_back_hint = 2131952102;

    public static final int feed_back_input = 2131952103;

    public static final int feedback_differ = 2131952104;

    public static final int find_new_version = 2131952105;

    public static final int full_name = 2131952113;

    public static final int get_more = 2131952115;

    public static final int good_ok = 2131952116;

    public static final int have_already_redeemed = 2131952121;

    public static final int indicator = 2131952124;

    public static final int information_notification = 2131952125;

    public static final int install_unknown_apps = 2131952126;

    public static final int load_finish = 2131952128;

    public static final int loading = 2131952129;

    public static final int loading_progress = 2131952130;

    public static final int mTextFinish = 2131952153;

    public static final int mTextUpdate = 2131952154;

    public static final int miss_confirm = 2131952203;

    public static final int miss_confirm2 = 2131952204;

    public static final int miss_out = 2131952205;

    public static final int need_permission1 = 2131952268;

    public static final int need_permission2 = 2131952269;

    public static final int need_permission3 = 2131952270;

    public static final int newcomer_gift_pack = 2131952271;

    public static final int no_data = 2131952272;

    public static final int no_more = 2131952273;

    public static final int no_net = 2131952274;

    public static final int no_net_click = 2131952275;

    public static final int no_video_play = 2131952276;

    public static final int no_video_playing = 2131952277;

    public static final int now_updata = 2131952278;

    public static final int only_redeem = 2131952279;

    public static final int only_redeem2 = 2131952280;

    public static final int only_see_this_year = 2131952281;

    public static final int our_name = 2131952282;

    public static final int pay_line_up_des = 2131952288;

    public static final int payment_account = 2131952289;

    public static final int payment_information = 2131952290;

    public static final int phone_number = 2131952291;

    public static final int photograph = 2131952292;

    public static final int plase_get_problem = 2131952293;

    public static final int plase_input_contetnt = 2131952294;

    public static final int plase_input_emmail = 2131952295;

    public static final int plase_input_panment_info = 2131952296;

    public static final int please_colse_vpn = 2131952297;

    public static final int please_fill_in_your = 2131952298;

    public static final int please_refresh_by_try_again = 2131952299;

    public static final int plse_wait = 2131952300;

    public static final int processing_of_the_returned_data = 2131952301;

    public static final int reading_and_writing = 2131952303;

    public static final int refreshing = 2131952311;

    public static final int release_load = 2131952312;

    public static final int remaining_number = 2131952313;

    public static final int repeat_request = 2131952314;

    public static final int savesucess = 2131952315;

    public static final int select_photo = 2131952320;

    public static final int server_failed = 2131952321;

    public static final int server_time_out = 2131952322;

    public static final int sign2 = 2131952325;

    public static final int sign4 = 2131952326;

    public static final int sign_already = 2131952327;

    public static final int signature_error = 2131952328;

    public static final int srlTextPulling = 2131952329;

    public static final int system = 2131952349;

    public static final int terms_of_use = 2131952352;

    public static final int terms_of_use2 = 2131952353;

    public static final int text_pulling = 2131952354;

    public static final int text_refreshing = 2131952355;

    public static final int text_release = 2131952356;

    public static final int times_out = 2131952357;

    public static final int title_tips = 2131952358;

    public static final int toast_save_failed = 2131952359;

    public static final int today_gold_already = 2131952360;

    public static final int today_times_over = 2131952361;

    public static final int top_offers = 2131952362;

    public static final int try_end_coins = 2131952363;

    public static final int upda_no = 2131952364;

    public static final int updaing_not_exit = 2131952365;

    public static final int version_des = 2131952366;

    public static final int video_no_end = 2131952367;

    public static final int video_play_eeor = 2131952368;

    public static final int wait_get_reward = 2131952369;

    public static final int wait_get_reward2 = 2131952370;

    public static final int warm_tips = 2131952371;

    public static final int yinsi1 = 2131952372;

    public static final int yinsi2 = 2131952373;

    public static final int yinsi_titel = 2131952374;

    public static final int you_have_already_collected_the_reward = 2131952375;

    public static final int you_max_oney_photo = 2131952376;

    public static final int you_max_oney_photo2 = 2131952377;

    private string() {}
  }

  public static final class style {
    public static final int AppLoadingDialog = 2132017165;

    public static final int CustomDialog = 2132017479;

    public static final int CustomTabLayout = 2132017480;

    public static final int CustomTabTextAppearance = 2132017481;

    public static final int OhCash = 2132017508;

    public static final int OhCash_Start = 2132017509;

    public static final int mystyle = 2132018384;

    private style() {}
  }

  public static final class styleable {
    public static final int[] RoundAngleImageView;

    public static final int RoundAngleImageView_roundHeight = 0;

    public static final int RoundAngleImageView_roundWidth = 1;

    public static final int[] TickerView;

    public static final int TickerView_android_gravity = 4;

    public static final int TickerView_android_shadowColor = 6;

    public static final int TickerView_android_shadowDx = 7;

    public static final int TickerView_android_shadowDy = 8;

    public static final int TickerView_android_shadowRadius = 9;

    public static final int TickerView_android_text = 5;

    public static final int TickerView_android_textAppearance = 0;

    public static final int TickerView_android_textColor = 3;

    public static final int TickerView_android_textSize = 1;

    public static final int TickerView_android_textStyle = 2;

    public static final int TickerView_ticker_animateMeasurementChange = 10;

    public static final int TickerView_ticker_animationDuration = 11;

    public static final int TickerView_ticker_defaultCharacterList = 12;

    public static final int TickerView_ticker_defaultPreferredScrollingDirection = 13;

    static {
      RoundAngleImageView = new int[] {
        2130969604, 2130969606
      };
      TickerView = new int[] {
        16842804, 16842901, 16842903, 16842904,
        16842927, 16843087, 16843105, 16843106,
        16843107, 16843108, 2130969901, 2130969902,
        2130969903, 2130969904
      };
    }

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;

    public static final int filepaths = 2132148226;

    public static final int network_security_config = 2132148229;

    private xml() {}
  }
}
