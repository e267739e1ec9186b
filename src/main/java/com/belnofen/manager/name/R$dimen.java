/*
 * Maps dimension names to integer constants that share the high bytes 0x7f06. The values rise
 * strictly in the order the fields are listed, so no two fields here are equal. The fields are in
 * character order of their names, not numeric order, so the numbers in the names do not predict
 * the values. Every dp_ field lies in one gapless run of 385 values from 0x7f06013d to 0x7f0602bd.
 * The sp_ fields form a second gapless run of 29 values from 0x7f06060d to 0x7f060629.
 */
package com.belnofen.manager.name;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies the number into every class that reads it, and the field can also serve as a switch case
 * label. If a value here changes, every class that reads it has to be recompiled, or it keeps the
 * old number.
 */
public final class R$dimen {
    /**
     * With a private constructor and nothing else to call, the class cannot be instantiated from
     * outside, and its static fields are the only way to use it.
     */
    private R$dimen() {}
    /**
     * The run starts with the dp_0_ names because '0' sorts before '1'. dp_0_1 gets 0x7f06013d,
     * dp_0_5 gets 0x7f06013e and dp_1 gets 0x7f06013f, one step for each listed field.
     */
    public static final int dp_0_1 = 0x7f06013d;
    public static final int dp_0_5 = 0x7f06013e;
    public static final int dp_1 = 0x7f06013f;
    /**
     * dp_10 gets 0x7f060140, the value right after dp_1. Compared character by character, "dp_10"
     * comes right after "dp_1" and before "dp_100", whatever the numbers read as.
     */
    public static final int dp_10 = 0x7f060140;
    public static final int dp_100 = 0x7f060141;
    public static final int dp_101 = 0x7f060142;
    public static final int dp_102 = 0x7f060143;
    public static final int dp_103 = 0x7f060144;
    public static final int dp_104 = 0x7f060145;
    public static final int dp_105 = 0x7f060146;
    public static final int dp_106 = 0x7f060147;
    public static final int dp_107 = 0x7f060148;
    public static final int dp_108 = 0x7f060149;
    public static final int dp_109 = 0x7f06014a;
    /**
     * dp_11 is 0x7f06014b, eleven above dp_10 (0x140 to 0x14b). The ten fields dp_100 through
     * dp_109 take 0x141 to 0x14a, because each of them sorts between dp_10 and dp_11.
     */
    public static final int dp_11 = 0x7f06014b;
    public static final int dp_110 = 0x7f06014c;
    public static final int dp_111 = 0x7f06014d;
    public static final int dp_112 = 0x7f06014e;
    public static final int dp_113 = 0x7f06014f;
    public static final int dp_114 = 0x7f060150;
    public static final int dp_115 = 0x7f060151;
    public static final int dp_116 = 0x7f060152;
    public static final int dp_117 = 0x7f060153;
    public static final int dp_118 = 0x7f060154;
    public static final int dp_119 = 0x7f060155;
    /**
     * The same eleven-step rhythm repeats: dp_11 (0x14b), then dp_110 to dp_119 (0x14c to 0x155),
     * then dp_12 at 0x7f060156.
     */
    public static final int dp_12 = 0x7f060156;
    public static final int dp_120 = 0x7f060157;
    public static final int dp_121 = 0x7f060158;
    public static final int dp_122 = 0x7f060159;
    public static final int dp_123 = 0x7f06015a;
    public static final int dp_124 = 0x7f06015b;
    public static final int dp_125 = 0x7f06015c;
    public static final int dp_126 = 0x7f06015d;
    public static final int dp_127 = 0x7f06015e;
    public static final int dp_128 = 0x7f06015f;
    public static final int dp_129 = 0x7f060160;
    public static final int dp_13 = 0x7f060161;
    public static final int dp_130 = 0x7f060162;
    public static final int dp_131 = 0x7f060163;
    public static final int dp_132 = 0x7f060164;
    public static final int dp_133 = 0x7f060165;
    public static final int dp_134 = 0x7f060166;
    public static final int dp_135 = 0x7f060167;
    public static final int dp_136 = 0x7f060168;
    public static final int dp_137 = 0x7f060169;
    public static final int dp_138 = 0x7f06016a;
    public static final int dp_139 = 0x7f06016b;
    /**
     * dp_14 is 0x7f06016c, again eleven above dp_13 (0x161), because dp_130 to dp_139 fill 0x162
     * to 0x16b.
     */
    public static final int dp_14 = 0x7f06016c;
    public static final int dp_140 = 0x7f06016d;
    public static final int dp_141 = 0x7f06016e;
    public static final int dp_142 = 0x7f06016f;
    public static final int dp_143 = 0x7f060170;
    public static final int dp_144 = 0x7f060171;
    public static final int dp_145 = 0x7f060172;
    public static final int dp_146 = 0x7f060173;
    public static final int dp_147 = 0x7f060174;
    public static final int dp_148 = 0x7f060175;
    public static final int dp_149 = 0x7f060176;
    public static final int dp_15 = 0x7f060177;
    public static final int dp_150 = 0x7f060178;
    public static final int dp_151 = 0x7f060179;
    public static final int dp_152 = 0x7f06017a;
    public static final int dp_153 = 0x7f06017b;
    public static final int dp_154 = 0x7f06017c;
    public static final int dp_155 = 0x7f06017d;
    public static final int dp_156 = 0x7f06017e;
    public static final int dp_157 = 0x7f06017f;
    public static final int dp_158 = 0x7f060180;
    public static final int dp_159 = 0x7f060181;
    public static final int dp_16 = 0x7f060182;
    public static final int dp_160 = 0x7f060183;
    public static final int dp_161 = 0x7f060184;
    public static final int dp_162 = 0x7f060185;
    public static final int dp_163 = 0x7f060186;
    public static final int dp_164 = 0x7f060187;
    public static final int dp_165 = 0x7f060188;
    public static final int dp_166 = 0x7f060189;
    public static final int dp_167 = 0x7f06018a;
    public static final int dp_168 = 0x7f06018b;
    public static final int dp_169 = 0x7f06018c;
    public static final int dp_17 = 0x7f06018d;
    public static final int dp_170 = 0x7f06018e;
    public static final int dp_171 = 0x7f06018f;
    public static final int dp_172 = 0x7f060190;
    public static final int dp_173 = 0x7f060191;
    public static final int dp_174 = 0x7f060192;
    public static final int dp_175 = 0x7f060193;
    public static final int dp_176 = 0x7f060194;
    public static final int dp_177 = 0x7f060195;
    public static final int dp_178 = 0x7f060196;
    public static final int dp_179 = 0x7f060197;
    public static final int dp_18 = 0x7f060198;
    public static final int dp_180 = 0x7f060199;
    public static final int dp_181 = 0x7f06019a;
    public static final int dp_182 = 0x7f06019b;
    public static final int dp_183 = 0x7f06019c;
    public static final int dp_184 = 0x7f06019d;
    public static final int dp_185 = 0x7f06019e;
    public static final int dp_186 = 0x7f06019f;
    public static final int dp_187 = 0x7f0601a0;
    public static final int dp_188 = 0x7f0601a1;
    public static final int dp_189 = 0x7f0601a2;
    /**
     * dp_19 at 0x7f0601a3 closes the last block of eleven before the underscore name. dp_18 is
     * 0x198, and dp_180 to dp_189 take 0x199 to 0x1a2.
     */
    public static final int dp_19 = 0x7f0601a3;
    public static final int dp_190 = 0x7f0601a4;
    public static final int dp_191 = 0x7f0601a5;
    public static final int dp_192 = 0x7f0601a6;
    public static final int dp_193 = 0x7f0601a7;
    public static final int dp_194 = 0x7f0601a8;
    public static final int dp_195 = 0x7f0601a9;
    public static final int dp_196 = 0x7f0601aa;
    public static final int dp_197 = 0x7f0601ab;
    public static final int dp_198 = 0x7f0601ac;
    public static final int dp_199 = 0x7f0601ad;
    /**
     * dp_1_5 comes after dp_199 and before dp_2 because '_' sorts after every digit. It takes
     * 0x7f0601ae, one above dp_199's 0x7f0601ad.
     */
    public static final int dp_1_5 = 0x7f0601ae;
    /**
     * dp_2 is 0x7f0601af. It starts the next run in the same order used for the dp_1 names: dp_2,
     * dp_20, dp_200 and the rest of the 200s, then dp_21, and so on.
     */
    public static final int dp_2 = 0x7f0601af;
    /**
     * dp_20 (0x1b0) and dp_200 (0x1b1) are next to each other. dp_21 lands at 0x7f0601bb, eleven
     * above dp_20, the same rhythm as in the 10s.
     */
    public static final int dp_20 = 0x7f0601b0;
    public static final int dp_200 = 0x7f0601b1;
    public static final int dp_201 = 0x7f0601b2;
    public static final int dp_202 = 0x7f0601b3;
    public static final int dp_203 = 0x7f0601b4;
    public static final int dp_204 = 0x7f0601b5;
    public static final int dp_205 = 0x7f0601b6;
    public static final int dp_206 = 0x7f0601b7;
    public static final int dp_207 = 0x7f0601b8;
    public static final int dp_208 = 0x7f0601b9;
    public static final int dp_209 = 0x7f0601ba;
    public static final int dp_21 = 0x7f0601bb;
    public static final int dp_210 = 0x7f0601bc;
    public static final int dp_211 = 0x7f0601bd;
    public static final int dp_212 = 0x7f0601be;
    public static final int dp_213 = 0x7f0601bf;
    public static final int dp_214 = 0x7f0601c0;
    public static final int dp_215 = 0x7f0601c1;
    public static final int dp_216 = 0x7f0601c2;
    public static final int dp_217 = 0x7f0601c3;
    public static final int dp_218 = 0x7f0601c4;
    public static final int dp_219 = 0x7f0601c5;
    public static final int dp_22 = 0x7f0601c6;
    public static final int dp_220 = 0x7f0601c7;
    public static final int dp_221 = 0x7f0601c8;
    public static final int dp_222 = 0x7f0601c9;
    public static final int dp_223 = 0x7f0601ca;
    public static final int dp_224 = 0x7f0601cb;
    public static final int dp_225 = 0x7f0601cc;
    public static final int dp_226 = 0x7f0601cd;
    public static final int dp_227 = 0x7f0601ce;
    public static final int dp_228 = 0x7f0601cf;
    public static final int dp_229 = 0x7f0601d0;
    public static final int dp_23 = 0x7f0601d1;
    public static final int dp_230 = 0x7f0601d2;
    public static final int dp_231 = 0x7f0601d3;
    public static final int dp_232 = 0x7f0601d4;
    public static final int dp_233 = 0x7f0601d5;
    public static final int dp_234 = 0x7f0601d6;
    public static final int dp_235 = 0x7f0601d7;
    public static final int dp_236 = 0x7f0601d8;
    public static final int dp_237 = 0x7f0601d9;
    public static final int dp_238 = 0x7f0601da;
    public static final int dp_239 = 0x7f0601db;
    public static final int dp_24 = 0x7f0601dc;
    public static final int dp_240 = 0x7f0601dd;
    public static final int dp_241 = 0x7f0601de;
    public static final int dp_242 = 0x7f0601df;
    public static final int dp_243 = 0x7f0601e0;
    public static final int dp_244 = 0x7f0601e1;
    public static final int dp_245 = 0x7f0601e2;
    public static final int dp_246 = 0x7f0601e3;
    public static final int dp_247 = 0x7f0601e4;
    public static final int dp_248 = 0x7f0601e5;
    public static final int dp_249 = 0x7f0601e6;
    public static final int dp_25 = 0x7f0601e7;
    public static final int dp_250 = 0x7f0601e8;
    public static final int dp_251 = 0x7f0601e9;
    public static final int dp_252 = 0x7f0601ea;
    public static final int dp_253 = 0x7f0601eb;
    public static final int dp_254 = 0x7f0601ec;
    public static final int dp_255 = 0x7f0601ed;
    public static final int dp_256 = 0x7f0601ee;
    public static final int dp_257 = 0x7f0601ef;
    public static final int dp_258 = 0x7f0601f0;
    public static final int dp_259 = 0x7f0601f1;
    public static final int dp_26 = 0x7f0601f2;
    public static final int dp_260 = 0x7f0601f3;
    public static final int dp_261 = 0x7f0601f4;
    public static final int dp_262 = 0x7f0601f5;
    public static final int dp_263 = 0x7f0601f6;
    public static final int dp_264 = 0x7f0601f7;
    public static final int dp_265 = 0x7f0601f8;
    public static final int dp_266 = 0x7f0601f9;
    public static final int dp_267 = 0x7f0601fa;
    public static final int dp_268 = 0x7f0601fb;
    public static final int dp_269 = 0x7f0601fc;
    public static final int dp_27 = 0x7f0601fd;
    public static final int dp_270 = 0x7f0601fe;
    public static final int dp_271 = 0x7f0601ff;
    public static final int dp_272 = 0x7f060200;
    public static final int dp_273 = 0x7f060201;
    public static final int dp_274 = 0x7f060202;
    public static final int dp_275 = 0x7f060203;
    public static final int dp_276 = 0x7f060204;
    public static final int dp_277 = 0x7f060205;
    public static final int dp_278 = 0x7f060206;
    public static final int dp_279 = 0x7f060207;
    public static final int dp_28 = 0x7f060208;
    public static final int dp_280 = 0x7f060209;
    public static final int dp_281 = 0x7f06020a;
    public static final int dp_282 = 0x7f06020b;
    public static final int dp_283 = 0x7f06020c;
    public static final int dp_284 = 0x7f06020d;
    public static final int dp_285 = 0x7f06020e;
    public static final int dp_286 = 0x7f06020f;
    public static final int dp_287 = 0x7f060210;
    public static final int dp_288 = 0x7f060211;
    public static final int dp_289 = 0x7f060212;
    public static final int dp_29 = 0x7f060213;
    public static final int dp_290 = 0x7f060214;
    public static final int dp_291 = 0x7f060215;
    public static final int dp_292 = 0x7f060216;
    public static final int dp_293 = 0x7f060217;
    public static final int dp_294 = 0x7f060218;
    public static final int dp_295 = 0x7f060219;
    public static final int dp_296 = 0x7f06021a;
    public static final int dp_297 = 0x7f06021b;
    public static final int dp_298 = 0x7f06021c;
    public static final int dp_299 = 0x7f06021d;
    /**
     * dp_2_5 comes after dp_299 for the same underscore-after-digit reason, taking 0x7f06021e
     * right after dp_299's 0x7f06021d.
     */
    public static final int dp_2_5 = 0x7f06021e;
    /**
     * dp_3 follows at 0x7f06021f and begins the 3 run, which fills the following values in the
     * same pattern.
     */
    public static final int dp_3 = 0x7f06021f;
    public static final int dp_30 = 0x7f060220;
    public static final int dp_300 = 0x7f060221;
    public static final int dp_301 = 0x7f060222;
    public static final int dp_302 = 0x7f060223;
    public static final int dp_303 = 0x7f060224;
    public static final int dp_304 = 0x7f060225;
    public static final int dp_305 = 0x7f060226;
    public static final int dp_306 = 0x7f060227;
    public static final int dp_307 = 0x7f060228;
    public static final int dp_308 = 0x7f060229;
    public static final int dp_309 = 0x7f06022a;
    public static final int dp_31 = 0x7f06022b;
    public static final int dp_310 = 0x7f06022c;
    public static final int dp_311 = 0x7f06022d;
    public static final int dp_312 = 0x7f06022e;
    public static final int dp_313 = 0x7f06022f;
    public static final int dp_314 = 0x7f060230;
    public static final int dp_315 = 0x7f060231;
    public static final int dp_316 = 0x7f060232;
    public static final int dp_317 = 0x7f060233;
    public static final int dp_318 = 0x7f060234;
    public static final int dp_319 = 0x7f060235;
    public static final int dp_32 = 0x7f060236;
    public static final int dp_320 = 0x7f060237;
    public static final int dp_321 = 0x7f060238;
    public static final int dp_322 = 0x7f060239;
    public static final int dp_323 = 0x7f06023a;
    public static final int dp_324 = 0x7f06023b;
    public static final int dp_325 = 0x7f06023c;
    public static final int dp_326 = 0x7f06023d;
    public static final int dp_327 = 0x7f06023e;
    public static final int dp_328 = 0x7f06023f;
    public static final int dp_329 = 0x7f060240;
    public static final int dp_33 = 0x7f060241;
    public static final int dp_330 = 0x7f060242;
    public static final int dp_331 = 0x7f060243;
    public static final int dp_332 = 0x7f060244;
    public static final int dp_333 = 0x7f060245;
    public static final int dp_334 = 0x7f060246;
    public static final int dp_335 = 0x7f060247;
    public static final int dp_336 = 0x7f060248;
    public static final int dp_337 = 0x7f060249;
    public static final int dp_338 = 0x7f06024a;
    public static final int dp_339 = 0x7f06024b;
    public static final int dp_34 = 0x7f06024c;
    public static final int dp_340 = 0x7f06024d;
    public static final int dp_341 = 0x7f06024e;
    public static final int dp_342 = 0x7f06024f;
    public static final int dp_343 = 0x7f060250;
    public static final int dp_344 = 0x7f060251;
    public static final int dp_345 = 0x7f060252;
    public static final int dp_346 = 0x7f060253;
    public static final int dp_347 = 0x7f060254;
    public static final int dp_348 = 0x7f060255;
    public static final int dp_349 = 0x7f060256;
    public static final int dp_35 = 0x7f060257;
    public static final int dp_350 = 0x7f060258;
    public static final int dp_351 = 0x7f060259;
    public static final int dp_352 = 0x7f06025a;
    public static final int dp_353 = 0x7f06025b;
    public static final int dp_354 = 0x7f06025c;
    public static final int dp_355 = 0x7f06025d;
    public static final int dp_356 = 0x7f06025e;
    public static final int dp_357 = 0x7f06025f;
    public static final int dp_358 = 0x7f060260;
    public static final int dp_359 = 0x7f060261;
    public static final int dp_36 = 0x7f060262;
    /**
     * From dp_360 on, the fields no longer come in full blocks of ten. dp_360 (0x263) is followed
     * directly by dp_365 (0x264), then dp_37 (0x265) and dp_370 (0x266). Each listed field adds
     * exactly one to the value, whatever number its name shows.
     */
    public static final int dp_360 = 0x7f060263;
    public static final int dp_365 = 0x7f060264;
    public static final int dp_37 = 0x7f060265;
    public static final int dp_370 = 0x7f060266;
    public static final int dp_38 = 0x7f060267;
    public static final int dp_39 = 0x7f060268;
    public static final int dp_3_5 = 0x7f060269;
    public static final int dp_4 = 0x7f06026a;
    public static final int dp_40 = 0x7f06026b;
    /**
     * dp_400 is 0x7f06026c, one above dp_40 (0x26b), and dp_41 follows at 0x26d. With only one
     * three-digit name after dp_40, the step from dp_40 to dp_41 shrinks to two.
     */
    public static final int dp_400 = 0x7f06026c;
    public static final int dp_41 = 0x7f06026d;
    public static final int dp_410 = 0x7f06026e;
    public static final int dp_42 = 0x7f06026f;
    public static final int dp_422 = 0x7f060270;
    public static final int dp_43 = 0x7f060271;
    public static final int dp_44 = 0x7f060272;
    public static final int dp_45 = 0x7f060273;
    public static final int dp_46 = 0x7f060274;
    public static final int dp_47 = 0x7f060275;
    public static final int dp_472 = 0x7f060276;
    public static final int dp_48 = 0x7f060277;
    public static final int dp_49 = 0x7f060278;
    /**
     * dp_4_5 sorts after dp_49 because '_' follows the digits, so it takes 0x7f060279 between
     * dp_49 (0x278) and dp_5 (0x27a).
     */
    public static final int dp_4_5 = 0x7f060279;
    /**
     * dp_5 starts a run where most tens have at most one three-digit companion, such as dp_50 then
     * dp_500, so the values mostly step by one or two.
     */
    public static final int dp_5 = 0x7f06027a;
    public static final int dp_50 = 0x7f06027b;
    public static final int dp_500 = 0x7f06027c;
    public static final int dp_51 = 0x7f06027d;
    public static final int dp_52 = 0x7f06027e;
    public static final int dp_53 = 0x7f06027f;
    public static final int dp_54 = 0x7f060280;
    public static final int dp_55 = 0x7f060281;
    public static final int dp_56 = 0x7f060282;
    public static final int dp_57 = 0x7f060283;
    public static final int dp_58 = 0x7f060284;
    public static final int dp_59 = 0x7f060285;
    public static final int dp_6 = 0x7f060286;
    public static final int dp_60 = 0x7f060287;
    public static final int dp_600 = 0x7f060288;
    public static final int dp_61 = 0x7f060289;
    public static final int dp_62 = 0x7f06028a;
    public static final int dp_63 = 0x7f06028b;
    public static final int dp_64 = 0x7f06028c;
    public static final int dp_640 = 0x7f06028d;
    public static final int dp_65 = 0x7f06028e;
    public static final int dp_66 = 0x7f06028f;
    public static final int dp_67 = 0x7f060290;
    public static final int dp_68 = 0x7f060291;
    public static final int dp_69 = 0x7f060292;
    public static final int dp_7 = 0x7f060293;
    public static final int dp_70 = 0x7f060294;
    public static final int dp_71 = 0x7f060295;
    public static final int dp_72 = 0x7f060296;
    public static final int dp_720 = 0x7f060297;
    public static final int dp_73 = 0x7f060298;
    public static final int dp_74 = 0x7f060299;
    public static final int dp_75 = 0x7f06029a;
    public static final int dp_76 = 0x7f06029b;
    public static final int dp_77 = 0x7f06029c;
    public static final int dp_78 = 0x7f06029d;
    public static final int dp_79 = 0x7f06029e;
    public static final int dp_8 = 0x7f06029f;
    public static final int dp_80 = 0x7f0602a0;
    public static final int dp_81 = 0x7f0602a1;
    public static final int dp_82 = 0x7f0602a2;
    public static final int dp_83 = 0x7f0602a3;
    public static final int dp_84 = 0x7f0602a4;
    public static final int dp_85 = 0x7f0602a5;
    public static final int dp_86 = 0x7f0602a6;
    public static final int dp_87 = 0x7f0602a7;
    public static final int dp_88 = 0x7f0602a8;
    public static final int dp_89 = 0x7f0602a9;
    public static final int dp_9 = 0x7f0602aa;
    public static final int dp_90 = 0x7f0602ab;
    public static final int dp_91 = 0x7f0602ac;
    public static final int dp_92 = 0x7f0602ad;
    public static final int dp_93 = 0x7f0602ae;
    public static final int dp_94 = 0x7f0602af;
    public static final int dp_95 = 0x7f0602b0;
    public static final int dp_96 = 0x7f0602b1;
    public static final int dp_97 = 0x7f0602b2;
    public static final int dp_98 = 0x7f0602b3;
    public static final int dp_99 = 0x7f0602b4;
    /**
     * dp_m_1 comes after dp_99 because 'm' sorts after every digit, taking 0x7f0602b5 one above
     * dp_99's 0x7f0602b4.
     */
    public static final int dp_m_1 = 0x7f0602b5;
    public static final int dp_m_10 = 0x7f0602b6;
    public static final int dp_m_12 = 0x7f0602b7;
    /**
     * The dp_m_ names follow the same character order: dp_m_1, dp_m_10 and dp_m_12 come before
     * dp_m_2, which takes 0x7f0602b8.
     */
    public static final int dp_m_2 = 0x7f0602b8;
    public static final int dp_m_20 = 0x7f0602b9;
    public static final int dp_m_30 = 0x7f0602ba;
    public static final int dp_m_5 = 0x7f0602bb;
    public static final int dp_m_60 = 0x7f0602bc;
    /**
     * dp_m_8 at 0x7f0602bd is the last dp_ value. From dp_0_1 at 0x7f06013d it is 0x180 steps, so
     * the run holds 385 fields.
     */
    public static final int dp_m_8 = 0x7f0602bd;
    /**
     * The sp_ fields come after every dp_ field because 's' sorts after 'd'. They have their own
     * gapless run starting at 0x7f06060d. Within the run, names are again compared one character
     * at a time.
     */
    public static final int sp_10 = 0x7f06060d;
    public static final int sp_11 = 0x7f06060e;
    public static final int sp_12 = 0x7f06060f;
    public static final int sp_13 = 0x7f060610;
    public static final int sp_14 = 0x7f060611;
    public static final int sp_15 = 0x7f060612;
    public static final int sp_16 = 0x7f060613;
    public static final int sp_17 = 0x7f060614;
    public static final int sp_18 = 0x7f060615;
    public static final int sp_19 = 0x7f060616;
    /**
     * No sp_ name has three digits, so sp_19 (0x616) and sp_20 (0x617) differ by one, unlike the
     * eleven-step gaps among the dp_ teens.
     */
    public static final int sp_20 = 0x7f060617;
    public static final int sp_21 = 0x7f060618;
    public static final int sp_22 = 0x7f060619;
    public static final int sp_23 = 0x7f06061a;
    public static final int sp_24 = 0x7f06061b;
    public static final int sp_25 = 0x7f06061c;
    public static final int sp_28 = 0x7f06061d;
    public static final int sp_30 = 0x7f06061e;
    public static final int sp_32 = 0x7f06061f;
    public static final int sp_34 = 0x7f060620;
    public static final int sp_36 = 0x7f060621;
    public static final int sp_38 = 0x7f060622;
    public static final int sp_40 = 0x7f060623;
    public static final int sp_42 = 0x7f060624;
    public static final int sp_48 = 0x7f060625;
    /**
     * sp_6 through sp_9 come last even though their numbers are the smallest, because '6' sorts
     * after the '4' of sp_48. sp_6 therefore takes 0x7f060626, right after sp_48's 0x7f060625.
     */
    public static final int sp_6 = 0x7f060626;
    public static final int sp_7 = 0x7f060627;
    public static final int sp_8 = 0x7f060628;
    /**
     * sp_9 at 0x7f060629 ends the run, 0x1c above sp_10's 0x7f06060d, which accounts for the 29
     * sp_ fields.
     */
    public static final int sp_9 = 0x7f060629;
}
