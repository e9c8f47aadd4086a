/*
 * Holds fixed int identifiers, sorted by kind into thirteen nested holder classes, plus int arrays
 * in Styleable that are read together with their own position constants. No method runs here:
 * callers read the fields directly. The only shared state is the set of arrays built when
 * Styleable is first initialized. A scalar field's decimal value matches the eight hex digits in
 * its name, so res_7f010000 holds 2130771968, and each holder keeps one fixed upper half, such as
 * 0x7f01 for Attr. A table is read by pairing it with an index constant of the same prefix:
 * attrs_7f04023b_2[attrs_7f04023b_2_1] yields 2130969301, which equals Dimen.res_7f0402d5.
 */
package app.resources2;

/**
 * Generated resource identifiers and styleable attribute tables.
 */
public final class AppResources
{
    /**
     * Private, so the outer holder cannot be instantiated from outside, and no shown code calls
     * it; every member is static and is reached through the class name alone, for example
     * AppResources.Attr.res_7f010000.
     */
    private AppResources(){}

    /**
     * Holds 25 identifiers whose upper half is 0x7f01. The low halves run 0x00 to 0x0b, then 0x14
     * to 0x1f, then a lone 0x29. Because of these gaps, no field's value can be worked out by
     * adding an offset to the first one. None of these values occurs in the Styleable tables
     * below; the app-range entries of those tables match fields of Dimen instead.
     */
    public static final class Attr
    {
        /**
         * 2130771968 is 0x7f010000, the hex in the name. Each static final int here with a literal
         * initializer is a Java constant variable. The compiler copies the value into every class
         * that reads it, so changing a value means recompiling all readers, and reading it does
         * not initialize the holder class. The same rule lets these fields serve as case labels in
         * a switch.
         */
        public static final int res_7f010000 = 2130771968;
        public static final int res_7f010001 = 2130771969;
        public static final int res_7f010002 = 2130771970;
        public static final int res_7f010003 = 2130771971;
        public static final int res_7f010004 = 2130771972;
        public static final int res_7f010005 = 2130771973;
        public static final int res_7f010006 = 2130771974;
        public static final int res_7f010007 = 2130771975;
        public static final int res_7f010008 = 2130771976;
        public static final int res_7f010009 = 2130771977;
        public static final int res_7f01000a = 2130771978;
        public static final int res_7f01000b = 2130771979;
        /**
         * Starts the second run: the value before it is 2130771979 and this one is 2130771988,
         * nine higher. A loop that steps one by one from the first Attr value would pass through
         * numbers that have no field here.
         */
        public static final int res_7f010014 = 2130771988;
        public static final int res_7f010015 = 2130771989;
        public static final int res_7f010016 = 2130771990;
        public static final int res_7f010017 = 2130771991;
        public static final int res_7f010018 = 2130771992;
        public static final int res_7f010019 = 2130771993;
        public static final int res_7f01001a = 2130771994;
        public static final int res_7f01001b = 2130771995;
        public static final int res_7f01001c = 2130771996;
        public static final int res_7f01001d = 2130771997;
        public static final int res_7f01001e = 2130771998;
        public static final int res_7f01001f = 2130771999;
        /**
         * The only Attr value above 0x7f01001f. 2130772009 equals 0x7f010029, which is 41 past the
         * first Attr value of 2130771968.
         */
        public static final int res_7f010029 = 2130772009;

        /**
         * Private, so Attr only groups constants and is never instantiated; the same pattern
         * closes every holder class in this file.
         */
        private Attr(){}
    }

    /**
     * Holds six identifiers with upper half 0x7f02, contiguous from low half 0x05 to 0x0a. Within
     * this run, value = 2130837509 + (low half − 5); for example res_7f020008 gives 2130837509 + 3
     * = 2130837512.
     */
    public static final class Drawable
    {
        /**
         * 2130837509 equals 0x7f020005. The low halves 0x00 to 0x04 have no field in this holder.
         */
        public static final int res_7f020005 = 2130837509;
        public static final int res_7f020006 = 2130837510;
        public static final int res_7f020007 = 2130837511;
        public static final int res_7f020008 = 2130837512;
        public static final int res_7f020009 = 2130837513;
        public static final int res_7f02000a = 2130837514;

        private Drawable(){}
    }

    /**
     * Holds 281 identifiers with upper half 0x7f04. Many Styleable tables hold these same numbers,
     * so a table entry is named by finding the Dimen field with the equal value. Example: index 1
     * of attrs_01010034_21 is 2130968656, the value of res_7f040050. Runs are broken by gaps, for
     * example between 0x9c and 0x110, so the fields cannot be walked by offset.
     */
    public static final class Dimen
    {
        /**
         * 2130968582 equals 0x7f040006. It also appears at index 2 of attrs_01010057_127, right
         * after that table's two smaller entries.
         */
        public static final int res_7f040006 = 2130968582;
        public static final int res_7f040007 = 2130968583;
        public static final int res_7f040008 = 2130968584;
        public static final int res_7f040009 = 2130968585;
        public static final int res_7f04000a = 2130968586;
        public static final int res_7f04000b = 2130968587;
        public static final int res_7f04000c = 2130968588;
        public static final int res_7f04000d = 2130968589;
        public static final int res_7f04000e = 2130968590;
        public static final int res_7f04000f = 2130968591;
        public static final int res_7f040010 = 2130968592;
        public static final int res_7f040011 = 2130968593;
        public static final int res_7f040012 = 2130968594;
        public static final int res_7f040013 = 2130968595;
        public static final int res_7f040014 = 2130968596;
        public static final int res_7f040015 = 2130968597;
        public static final int res_7f040016 = 2130968598;
        public static final int res_7f040017 = 2130968599;
        public static final int res_7f040018 = 2130968600;
        public static final int res_7f040019 = 2130968601;
        public static final int res_7f04001a = 2130968602;
        public static final int res_7f04001b = 2130968603;
        public static final int res_7f04001c = 2130968604;
        public static final int res_7f04001d = 2130968605;
        public static final int res_7f04001e = 2130968606;
        public static final int res_7f04001f = 2130968607;
        public static final int res_7f040020 = 2130968608;
        public static final int res_7f040021 = 2130968609;
        public static final int res_7f040022 = 2130968610;
        public static final int res_7f040023 = 2130968611;
        public static final int res_7f040024 = 2130968612;
        public static final int res_7f040025 = 2130968613;
        public static final int res_7f040026 = 2130968614;
        public static final int res_7f040027 = 2130968615;
        /**
         * Low half 0x28 has no field, so the value steps from 2130968615 to 2130968617. Both
         * neighbours appear in attrs_01010002_23, at indices 14 and 15.
         */
        public static final int res_7f040029 = 2130968617;
        public static final int res_7f04002a = 2130968618;
        public static final int res_7f04002f = 2130968623;
        public static final int res_7f040030 = 2130968624;
        public static final int res_7f040031 = 2130968625;
        public static final int res_7f040032 = 2130968626;
        public static final int res_7f04003b = 2130968635;
        public static final int res_7f04003c = 2130968636;
        public static final int res_7f04003d = 2130968637;
        /**
         * Starts attrs_7f040049_8: that table's name uses this field's hex digits, and index 0
         * there holds 2130968649.
         */
        public static final int res_7f040049 = 2130968649;
        public static final int res_7f04004a = 2130968650;
        public static final int res_7f04004f = 2130968655;
        public static final int res_7f040050 = 2130968656;
        public static final int res_7f040051 = 2130968657;
        public static final int res_7f040052 = 2130968658;
        public static final int res_7f040053 = 2130968659;
        public static final int res_7f040054 = 2130968660;
        /**
         * Its value 2130968663 is index 0 of both attrs_7f040057_29 and attrs_7f040057_6; both
         * tables take their names from this field.
         */
        public static final int res_7f040057 = 2130968663;
        public static final int res_7f04005e = 2130968670;
        public static final int res_7f04005f = 2130968671;
        public static final int res_7f040060 = 2130968672;
        public static final int res_7f040061 = 2130968673;
        public static final int res_7f040066 = 2130968678;
        public static final int res_7f04007c = 2130968700;
        public static final int res_7f04008f = 2130968719;
        public static final int res_7f040090 = 2130968720;
        public static final int res_7f040091 = 2130968721;
        public static final int res_7f040092 = 2130968722;
        public static final int res_7f040093 = 2130968723;
        public static final int res_7f040094 = 2130968724;
        public static final int res_7f040095 = 2130968725;
        public static final int res_7f040096 = 2130968726;
        public static final int res_7f040097 = 2130968727;
        public static final int res_7f040099 = 2130968729;
        public static final int res_7f04009a = 2130968730;
        public static final int res_7f04009b = 2130968731;
        public static final int res_7f04009c = 2130968732;
        /**
         * The low half jumps from 0x9c to 0x110, a gap of 116 values. Only fields actually
         * declared here can be matched against table entries.
         */
        public static final int res_7f040110 = 2130968848;
        public static final int res_7f040119 = 2130968857;
        public static final int res_7f04014b = 2130968907;
        public static final int res_7f040152 = 2130968914;
        public static final int res_7f040153 = 2130968915;
        public static final int res_7f040154 = 2130968916;
        public static final int res_7f040159 = 2130968921;
        public static final int res_7f04015a = 2130968922;
        public static final int res_7f04015b = 2130968923;
        public static final int res_7f04015c = 2130968924;
        public static final int res_7f04015e = 2130968926;
        public static final int res_7f04015f = 2130968927;
        public static final int res_7f040160 = 2130968928;
        public static final int res_7f040161 = 2130968929;
        public static final int res_7f040168 = 2130968936;
        public static final int res_7f040169 = 2130968937;
        public static final int res_7f040170 = 2130968944;
        public static final int res_7f04017d = 2130968957;
        public static final int res_7f040186 = 2130968966;
        public static final int res_7f040187 = 2130968967;
        public static final int res_7f040188 = 2130968968;
        public static final int res_7f040189 = 2130968969;
        public static final int res_7f04018a = 2130968970;
        public static final int res_7f04018b = 2130968971;
        public static final int res_7f04018c = 2130968972;
        public static final int res_7f040197 = 2130968983;
        public static final int res_7f0401e1 = 2130969057;
        public static final int res_7f0401ed = 2130969069;
        public static final int res_7f0401f5 = 2130969077;
        public static final int res_7f0401fa = 2130969082;
        public static final int res_7f0401fb = 2130969083;
        public static final int res_7f0401fe = 2130969086;
        public static final int res_7f0401ff = 2130969087;
        public static final int res_7f040200 = 2130969088;
        public static final int res_7f040201 = 2130969089;
        public static final int res_7f040202 = 2130969090;
        public static final int res_7f04020f = 2130969103;
        public static final int res_7f040210 = 2130969104;
        public static final int res_7f040211 = 2130969105;
        public static final int res_7f040212 = 2130969106;
        public static final int res_7f040213 = 2130969107;
        public static final int res_7f040214 = 2130969108;
        public static final int res_7f040215 = 2130969109;
        public static final int res_7f040216 = 2130969110;
        public static final int res_7f040217 = 2130969111;
        public static final int res_7f040218 = 2130969112;
        public static final int res_7f040219 = 2130969113;
        public static final int res_7f04021a = 2130969114;
        public static final int res_7f04021d = 2130969117;
        public static final int res_7f04021e = 2130969118;
        public static final int res_7f040220 = 2130969120;
        public static final int res_7f040221 = 2130969121;
        /**
         * Its value 2130969147 is the first entry of attrs_7f04023b_2, which takes its name from
         * this field.
         */
        public static final int res_7f04023b = 2130969147;
        public static final int res_7f040258 = 2130969176;
        public static final int res_7f04026e = 2130969198;
        public static final int res_7f04026f = 2130969199;
        public static final int res_7f040270 = 2130969200;
        public static final int res_7f040271 = 2130969201;
        public static final int res_7f040272 = 2130969202;
        public static final int res_7f040273 = 2130969203;
        /**
         * Values 2130969200 through 2130969206 (low halves 0x270 to 0x276) make up the whole of
         * attrs_7f040270_7, in the same order.
         */
        public static final int res_7f040274 = 2130969204;
        public static final int res_7f040275 = 2130969205;
        public static final int res_7f040276 = 2130969206;
        public static final int res_7f040277 = 2130969207;
        public static final int res_7f040278 = 2130969208;
        public static final int res_7f040279 = 2130969209;
        public static final int res_7f04027f = 2130969215;
        public static final int res_7f04029f = 2130969247;
        public static final int res_7f0402a4 = 2130969252;
        public static final int res_7f0402ab = 2130969259;
        public static final int res_7f0402b3 = 2130969267;
        public static final int res_7f0402b4 = 2130969268;
        public static final int res_7f0402b7 = 2130969271;
        public static final int res_7f0402be = 2130969278;
        public static final int res_7f0402bf = 2130969279;
        public static final int res_7f0402c0 = 2130969280;
        public static final int res_7f0402c5 = 2130969285;
        public static final int res_7f0402cb = 2130969291;
        public static final int res_7f0402d5 = 2130969301;
        public static final int res_7f0402da = 2130969306;
        public static final int res_7f0402e6 = 2130969318;
        public static final int res_7f0402fe = 2130969342;
        public static final int res_7f0402ff = 2130969343;
        public static final int res_7f04034b = 2130969419;
        public static final int res_7f04034f = 2130969423;
        public static final int res_7f040350 = 2130969424;
        public static final int res_7f040351 = 2130969425;
        public static final int res_7f040352 = 2130969426;
        public static final int res_7f040353 = 2130969427;
        public static final int res_7f040354 = 2130969428;
        public static final int res_7f040355 = 2130969429;
        public static final int res_7f040356 = 2130969430;
        public static final int res_7f040357 = 2130969431;
        public static final int res_7f040358 = 2130969432;
        public static final int res_7f040359 = 2130969433;
        public static final int res_7f04035a = 2130969434;
        public static final int res_7f04035b = 2130969435;
        public static final int res_7f04035c = 2130969436;
        public static final int res_7f04035d = 2130969437;
        public static final int res_7f04035e = 2130969438;
        public static final int res_7f04035f = 2130969439;
        public static final int res_7f04037f = 2130969471;
        public static final int res_7f040389 = 2130969481;
        public static final int res_7f04039a = 2130969498;
        public static final int res_7f0403cb = 2130969547;
        public static final int res_7f0403cc = 2130969548;
        public static final int res_7f0403cd = 2130969549;
        public static final int res_7f0403cf = 2130969551;
        public static final int res_7f0403d9 = 2130969561;
        public static final int res_7f0403e4 = 2130969572;
        public static final int res_7f0403e6 = 2130969574;
        public static final int res_7f0403e8 = 2130969576;
        public static final int res_7f0403eb = 2130969579;
        public static final int res_7f0403ec = 2130969580;
        public static final int res_7f0403ee = 2130969582;
        public static final int res_7f0403ef = 2130969583;
        public static final int res_7f0403f0 = 2130969584;
        public static final int res_7f04040d = 2130969613;
        public static final int res_7f04040e = 2130969614;
        public static final int res_7f04040f = 2130969615;
        public static final int res_7f04041e = 2130969630;
        public static final int res_7f040426 = 2130969638;
        public static final int res_7f040427 = 2130969639;
        public static final int res_7f040430 = 2130969648;
        public static final int res_7f040431 = 2130969649;
        public static final int res_7f040433 = 2130969651;
        public static final int res_7f040435 = 2130969653;
        public static final int res_7f040436 = 2130969654;
        public static final int res_7f040437 = 2130969655;
        public static final int res_7f040466 = 2130969702;
        public static final int res_7f040467 = 2130969703;
        public static final int res_7f040469 = 2130969705;
        public static final int res_7f040471 = 2130969713;
        public static final int res_7f040473 = 2130969715;
        public static final int res_7f040474 = 2130969716;
        public static final int res_7f040483 = 2130969731;
        public static final int res_7f040485 = 2130969733;
        public static final int res_7f04048a = 2130969738;
        public static final int res_7f04048c = 2130969740;
        public static final int res_7f040495 = 2130969749;
        public static final int res_7f0404a2 = 2130969762;
        public static final int res_7f0404a3 = 2130969763;
        public static final int res_7f0404a4 = 2130969764;
        public static final int res_7f0404a5 = 2130969765;
        public static final int res_7f0404ab = 2130969771;
        public static final int res_7f0404b3 = 2130969779;
        public static final int res_7f0404c0 = 2130969792;
        public static final int res_7f0404c1 = 2130969793;
        public static final int res_7f0404c3 = 2130969795;
        public static final int res_7f0404c5 = 2130969797;
        public static final int res_7f0404c6 = 2130969798;
        public static final int res_7f0404c7 = 2130969799;
        public static final int res_7f0404cc = 2130969804;
        public static final int res_7f0404db = 2130969819;
        public static final int res_7f0404dc = 2130969820;
        public static final int res_7f0404df = 2130969823;
        public static final int res_7f0404e0 = 2130969824;
        public static final int res_7f040502 = 2130969858;
        public static final int res_7f04050d = 2130969869;
        public static final int res_7f04050f = 2130969871;
        public static final int res_7f040510 = 2130969872;
        public static final int res_7f040511 = 2130969873;
        public static final int res_7f040513 = 2130969875;
        public static final int res_7f040514 = 2130969876;
        public static final int res_7f040515 = 2130969877;
        public static final int res_7f040516 = 2130969878;
        public static final int res_7f04051f = 2130969887;
        public static final int res_7f040520 = 2130969888;
        public static final int res_7f040525 = 2130969893;
        public static final int res_7f040531 = 2130969905;
        public static final int res_7f040533 = 2130969907;
        public static final int res_7f040539 = 2130969913;
        public static final int res_7f04053a = 2130969914;
        public static final int res_7f04053b = 2130969915;
        public static final int res_7f04053f = 2130969919;
        public static final int res_7f040540 = 2130969920;
        public static final int res_7f040541 = 2130969921;
        public static final int res_7f040546 = 2130969926;
        public static final int res_7f040547 = 2130969927;
        public static final int res_7f040548 = 2130969928;
        public static final int res_7f04054c = 2130969932;
        public static final int res_7f04054d = 2130969933;
        public static final int res_7f04054e = 2130969934;
        public static final int res_7f04054f = 2130969935;
        public static final int res_7f040550 = 2130969936;
        public static final int res_7f040551 = 2130969937;
        public static final int res_7f040552 = 2130969938;
        public static final int res_7f040553 = 2130969939;
        public static final int res_7f040554 = 2130969940;
        public static final int res_7f040557 = 2130969943;
        public static final int res_7f040558 = 2130969944;
        public static final int res_7f040559 = 2130969945;
        public static final int res_7f04055a = 2130969946;
        public static final int res_7f04055c = 2130969948;
        public static final int res_7f040562 = 2130969954;
        public static final int res_7f040569 = 2130969961;
        public static final int res_7f04056a = 2130969962;
        public static final int res_7f04057a = 2130969978;
        public static final int res_7f04058a = 2130969994;
        public static final int res_7f040590 = 2130970000;
        public static final int res_7f040599 = 2130970009;
        public static final int res_7f04059a = 2130970010;
        public static final int res_7f04059b = 2130970011;
        public static final int res_7f04059c = 2130970012;
        public static final int res_7f04059d = 2130970013;
        public static final int res_7f04059e = 2130970014;
        public static final int res_7f04059f = 2130970015;
        public static final int res_7f0405a0 = 2130970016;
        public static final int res_7f0405a1 = 2130970017;
        /**
         * The largest Dimen value, 2130970018 (0x7f0405a2). It is also the last entry of
         * attrs_01010057_127, at index 126.
         */
        public static final int res_7f0405a2 = 2130970018;

        /**
         * Private constructor; Dimen is used only through its static fields.
         */
        private Dimen(){}
    }

    /**
     * Holds two contiguous identifiers with upper half 0x7f05. 2131034112 is 0x7f050000, and the
     * second field is exactly one higher.
     */
    public static final class Anim
    {
        public static final int res_7f050000 = 2131034112;
        public static final int res_7f050001 = 2131034113;

        /**
         * Private constructor; Anim is used only through its static fields.
         */
        private Anim(){}
    }

    /**
     * Holds 87 identifiers with upper half 0x7f06. The low halves 0x00 to 0x18 form one unbroken
     * run of 25; after that the values come in short runs with gaps, such as 0x1a to 0x1b and 0x31
     * to 0x32.
     */
    public static final class Animator
    {
        public static final int res_7f060000 = 2131099648;
        public static final int res_7f060001 = 2131099649;
        public static final int res_7f060002 = 2131099650;
        public static final int res_7f060003 = 2131099651;
        public static final int res_7f060004 = 2131099652;
        public static final int res_7f060005 = 2131099653;
        public static final int res_7f060006 = 2131099654;
        public static final int res_7f060007 = 2131099655;
        public static final int res_7f060008 = 2131099656;
        public static final int res_7f060009 = 2131099657;
        public static final int res_7f06000a = 2131099658;
        public static final int res_7f06000b = 2131099659;
        public static final int res_7f06000c = 2131099660;
        public static final int res_7f06000d = 2131099661;
        public static final int res_7f06000e = 2131099662;
        public static final int res_7f06000f = 2131099663;
        public static final int res_7f060010 = 2131099664;
        public static final int res_7f060011 = 2131099665;
        public static final int res_7f060012 = 2131099666;
        public static final int res_7f060013 = 2131099667;
        public static final int res_7f060014 = 2131099668;
        public static final int res_7f060015 = 2131099669;
        public static final int res_7f060016 = 2131099670;
        public static final int res_7f060017 = 2131099671;
        public static final int res_7f060018 = 2131099672;
        /**
         * Low half 0x19 has no field, so the value steps from 2131099672 to 2131099674, two
         * higher.
         */
        public static final int res_7f06001a = 2131099674;
        public static final int res_7f06001b = 2131099675;
        public static final int res_7f060031 = 2131099697;
        public static final int res_7f060032 = 2131099698;
        public static final int res_7f06003b = 2131099707;
        public static final int res_7f06003c = 2131099708;
        public static final int res_7f06003d = 2131099709;
        public static final int res_7f06003e = 2131099710;
        public static final int res_7f06006b = 2131099755;
        public static final int res_7f06006c = 2131099756;
        public static final int res_7f06006d = 2131099757;
        public static final int res_7f06006e = 2131099758;
        public static final int res_7f06006f = 2131099759;
        public static final int res_7f060070 = 2131099760;
        public static final int res_7f060082 = 2131099778;
        public static final int res_7f060083 = 2131099779;
        /**
         * Jumps from low half 0x83 to 0x133: 2131099779 is followed by 2131099955, a difference of
         * 176.
         */
        public static final int res_7f060133 = 2131099955;
        public static final int res_7f060134 = 2131099956;
        public static final int res_7f060135 = 2131099957;
        public static final int res_7f060136 = 2131099958;
        public static final int res_7f06013b = 2131099963;
        public static final int res_7f06013c = 2131099964;
        public static final int res_7f06014a = 2131099978;
        public static final int res_7f06014b = 2131099979;
        public static final int res_7f06016f = 2131100015;
        public static final int res_7f060170 = 2131100016;
        public static final int res_7f0601af = 2131100079;
        public static final int res_7f0601b0 = 2131100080;
        public static final int res_7f0601b1 = 2131100081;
        public static final int res_7f0601b3 = 2131100083;
        public static final int res_7f0601b4 = 2131100084;
        public static final int res_7f0601b5 = 2131100085;
        public static final int res_7f0601b6 = 2131100086;
        public static final int res_7f0601b7 = 2131100087;
        public static final int res_7f0601b8 = 2131100088;
        public static final int res_7f0601b9 = 2131100089;
        public static final int res_7f0601ba = 2131100090;
        public static final int res_7f0601bb = 2131100091;
        public static final int res_7f06021c = 2131100188;
        public static final int res_7f06021d = 2131100189;
        public static final int res_7f06023e = 2131100222;
        public static final int res_7f06023f = 2131100223;
        public static final int res_7f060240 = 2131100224;
        public static final int res_7f060241 = 2131100225;
        public static final int res_7f060242 = 2131100226;
        public static final int res_7f060243 = 2131100227;
        public static final int res_7f060244 = 2131100228;
        public static final int res_7f060245 = 2131100229;
        public static final int res_7f060268 = 2131100264;
        public static final int res_7f060269 = 2131100265;
        public static final int res_7f06026a = 2131100266;
        public static final int res_7f06026b = 2131100267;
        public static final int res_7f06026c = 2131100268;
        public static final int res_7f06026d = 2131100269;
        public static final int res_7f060278 = 2131100280;
        public static final int res_7f060279 = 2131100281;
        public static final int res_7f06027a = 2131100282;
        public static final int res_7f06027b = 2131100283;
        public static final int res_7f06027c = 2131100284;
        public static final int res_7f06027d = 2131100285;
        public static final int res_7f060292 = 2131100306;
        public static final int res_7f060293 = 2131100307;

        /**
         * Private constructor; Animator is used only through its static fields.
         */
        private Animator(){}
    }

    /**
     * Holds 120 identifiers with upper half 0x7f07. Low halves 0x00 to 0x50 form one run of 81
     * fields, so within it value = 2131165184 + low half; for example 0x2a gives 2131165184 + 42 =
     * 2131165226. Past 0x50, later fields sit in separate runs, such as 0xe2 to 0xe8.
     */
    public static final class Bool
    {
        public static final int res_7f070000 = 2131165184;
        public static final int res_7f070001 = 2131165185;
        public static final int res_7f070002 = 2131165186;
        public static final int res_7f070003 = 2131165187;
        public static final int res_7f070004 = 2131165188;
        public static final int res_7f070005 = 2131165189;
        public static final int res_7f070006 = 2131165190;
        public static final int res_7f070007 = 2131165191;
        public static final int res_7f070008 = 2131165192;
        public static final int res_7f070009 = 2131165193;
        public static final int res_7f07000a = 2131165194;
        public static final int res_7f07000b = 2131165195;
        public static final int res_7f07000c = 2131165196;
        public static final int res_7f07000d = 2131165197;
        public static final int res_7f07000e = 2131165198;
        public static final int res_7f07000f = 2131165199;
        public static final int res_7f070010 = 2131165200;
        public static final int res_7f070011 = 2131165201;
        public static final int res_7f070012 = 2131165202;
        public static final int res_7f070013 = 2131165203;
        public static final int res_7f070014 = 2131165204;
        public static final int res_7f070015 = 2131165205;
        public static final int res_7f070016 = 2131165206;
        public static final int res_7f070017 = 2131165207;
        public static final int res_7f070018 = 2131165208;
        public static final int res_7f070019 = 2131165209;
        public static final int res_7f07001a = 2131165210;
        public static final int res_7f07001b = 2131165211;
        public static final int res_7f07001c = 2131165212;
        public static final int res_7f07001d = 2131165213;
        public static final int res_7f07001e = 2131165214;
        public static final int res_7f07001f = 2131165215;
        public static final int res_7f070020 = 2131165216;
        public static final int res_7f070021 = 2131165217;
        public static final int res_7f070022 = 2131165218;
        public static final int res_7f070023 = 2131165219;
        public static final int res_7f070024 = 2131165220;
        public static final int res_7f070025 = 2131165221;
        public static final int res_7f070026 = 2131165222;
        public static final int res_7f070027 = 2131165223;
        public static final int res_7f070028 = 2131165224;
        public static final int res_7f070029 = 2131165225;
        public static final int res_7f07002a = 2131165226;
        public static final int res_7f07002b = 2131165227;
        public static final int res_7f07002c = 2131165228;
        public static final int res_7f07002d = 2131165229;
        public static final int res_7f07002e = 2131165230;
        public static final int res_7f07002f = 2131165231;
        public static final int res_7f070030 = 2131165232;
        public static final int res_7f070031 = 2131165233;
        public static final int res_7f070032 = 2131165234;
        public static final int res_7f070033 = 2131165235;
        public static final int res_7f070034 = 2131165236;
        public static final int res_7f070035 = 2131165237;
        public static final int res_7f070036 = 2131165238;
        public static final int res_7f070037 = 2131165239;
        public static final int res_7f070038 = 2131165240;
        public static final int res_7f070039 = 2131165241;
        public static final int res_7f07003a = 2131165242;
        public static final int res_7f07003b = 2131165243;
        public static final int res_7f07003c = 2131165244;
        public static final int res_7f07003d = 2131165245;
        public static final int res_7f07003e = 2131165246;
        public static final int res_7f07003f = 2131165247;
        public static final int res_7f070040 = 2131165248;
        public static final int res_7f070041 = 2131165249;
        public static final int res_7f070042 = 2131165250;
        public static final int res_7f070043 = 2131165251;
        public static final int res_7f070044 = 2131165252;
        public static final int res_7f070045 = 2131165253;
        public static final int res_7f070046 = 2131165254;
        public static final int res_7f070047 = 2131165255;
        public static final int res_7f070048 = 2131165256;
        public static final int res_7f070049 = 2131165257;
        public static final int res_7f07004a = 2131165258;
        public static final int res_7f07004b = 2131165259;
        public static final int res_7f07004c = 2131165260;
        public static final int res_7f07004d = 2131165261;
        public static final int res_7f07004e = 2131165262;
        public static final int res_7f07004f = 2131165263;
        public static final int res_7f070050 = 2131165264;
        /**
         * The run breaks here: 2131165264 (0x50) is followed by 2131165410 (0xe2), so the offset
         * formula for the first run stops holding at this field.
         */
        public static final int res_7f0700e2 = 2131165410;
        public static final int res_7f0700e3 = 2131165411;
        public static final int res_7f0700e4 = 2131165412;
        public static final int res_7f0700e5 = 2131165413;
        public static final int res_7f0700e6 = 2131165414;
        public static final int res_7f0700e7 = 2131165415;
        public static final int res_7f0700e8 = 2131165416;
        public static final int res_7f07011e = 2131165470;
        public static final int res_7f07011f = 2131165471;
        public static final int res_7f070130 = 2131165488;
        public static final int res_7f070131 = 2131165489;
        public static final int res_7f070132 = 2131165490;
        public static final int res_7f070133 = 2131165491;
        public static final int res_7f070134 = 2131165492;
        public static final int res_7f070135 = 2131165493;
        public static final int res_7f070136 = 2131165494;
        public static final int res_7f07026e = 2131165806;
        public static final int res_7f07026f = 2131165807;
        public static final int res_7f070270 = 2131165808;
        public static final int res_7f070271 = 2131165809;
        public static final int res_7f070272 = 2131165810;
        public static final int res_7f070273 = 2131165811;
        public static final int res_7f070274 = 2131165812;
        public static final int res_7f070275 = 2131165813;
        public static final int res_7f070276 = 2131165814;
        public static final int res_7f070277 = 2131165815;
        public static final int res_7f070278 = 2131165816;
        public static final int res_7f070279 = 2131165817;
        public static final int res_7f07027a = 2131165818;
        public static final int res_7f07027b = 2131165819;
        public static final int res_7f07027c = 2131165820;
        public static final int res_7f0702e3 = 2131165923;
        public static final int res_7f0702e4 = 2131165924;
        public static final int res_7f0702e5 = 2131165925;
        public static final int res_7f0702e6 = 2131165926;
        public static final int res_7f0702e7 = 2131165927;
        public static final int res_7f0702e8 = 2131165928;
        public static final int res_7f0702e9 = 2131165929;
        /**
         * The largest Bool value, 2131165930, which is 0x7f0702ea.
         */
        public static final int res_7f0702ea = 2131165930;

        /**
         * Private constructor; Bool is used only through its static fields.
         */
        private Bool(){}
    }

    /**
     * Holds 101 identifiers with upper half 0x7f08. The first 79 run without a break from low half
     * 0x0c to 0x5a. The rest fall into four short runs: 0x127–0x12a, 0x12d–0x130, 0xb73–0xb7e and
     * 0xbb8–0xbb9.
     */
    public static final class Color
    {
        /**
         * 2131230732 equals 0x7f08000c; low halves below 0x0c have no field in this holder.
         */
        public static final int res_7f08000c = 2131230732;
        public static final int res_7f08000d = 2131230733;
        public static final int res_7f08000e = 2131230734;
        public static final int res_7f08000f = 2131230735;
        public static final int res_7f080010 = 2131230736;
        public static final int res_7f080011 = 2131230737;
        public static final int res_7f080012 = 2131230738;
        public static final int res_7f080013 = 2131230739;
        public static final int res_7f080014 = 2131230740;
        public static final int res_7f080015 = 2131230741;
        public static final int res_7f080016 = 2131230742;
        public static final int res_7f080017 = 2131230743;
        public static final int res_7f080018 = 2131230744;
        public static final int res_7f080019 = 2131230745;
        public static final int res_7f08001a = 2131230746;
        public static final int res_7f08001b = 2131230747;
        public static final int res_7f08001c = 2131230748;
        public static final int res_7f08001d = 2131230749;
        public static final int res_7f08001e = 2131230750;
        public static final int res_7f08001f = 2131230751;
        public static final int res_7f080020 = 2131230752;
        public static final int res_7f080021 = 2131230753;
        public static final int res_7f080022 = 2131230754;
        public static final int res_7f080023 = 2131230755;
        public static final int res_7f080024 = 2131230756;
        public static final int res_7f080025 = 2131230757;
        public static final int res_7f080026 = 2131230758;
        public static final int res_7f080027 = 2131230759;
        public static final int res_7f080028 = 2131230760;
        public static final int res_7f080029 = 2131230761;
        public static final int res_7f08002a = 2131230762;
        public static final int res_7f08002b = 2131230763;
        public static final int res_7f08002c = 2131230764;
        public static final int res_7f08002d = 2131230765;
        public static final int res_7f08002e = 2131230766;
        public static final int res_7f08002f = 2131230767;
        public static final int res_7f080030 = 2131230768;
        public static final int res_7f080031 = 2131230769;
        public static final int res_7f080032 = 2131230770;
        public static final int res_7f080033 = 2131230771;
        public static final int res_7f080034 = 2131230772;
        public static final int res_7f080035 = 2131230773;
        public static final int res_7f080036 = 2131230774;
        public static final int res_7f080037 = 2131230775;
        public static final int res_7f080038 = 2131230776;
        public static final int res_7f080039 = 2131230777;
        public static final int res_7f08003a = 2131230778;
        public static final int res_7f08003b = 2131230779;
        public static final int res_7f08003c = 2131230780;
        public static final int res_7f08003d = 2131230781;
        public static final int res_7f08003e = 2131230782;
        public static final int res_7f08003f = 2131230783;
        public static final int res_7f080040 = 2131230784;
        public static final int res_7f080041 = 2131230785;
        public static final int res_7f080042 = 2131230786;
        public static final int res_7f080043 = 2131230787;
        public static final int res_7f080044 = 2131230788;
        public static final int res_7f080045 = 2131230789;
        public static final int res_7f080046 = 2131230790;
        public static final int res_7f080047 = 2131230791;
        public static final int res_7f080048 = 2131230792;
        public static final int res_7f080049 = 2131230793;
        public static final int res_7f08004a = 2131230794;
        public static final int res_7f08004b = 2131230795;
        public static final int res_7f08004c = 2131230796;
        public static final int res_7f08004d = 2131230797;
        public static final int res_7f08004e = 2131230798;
        public static final int res_7f08004f = 2131230799;
        public static final int res_7f080050 = 2131230800;
        public static final int res_7f080051 = 2131230801;
        public static final int res_7f080052 = 2131230802;
        public static final int res_7f080053 = 2131230803;
        public static final int res_7f080054 = 2131230804;
        public static final int res_7f080055 = 2131230805;
        public static final int res_7f080056 = 2131230806;
        public static final int res_7f080057 = 2131230807;
        public static final int res_7f080058 = 2131230808;
        public static final int res_7f080059 = 2131230809;
        public static final int res_7f08005a = 2131230810;
        /**
         * Starts the second run: the value jumps from 2131230810 to 2131231015, because low halves
         * 0x5b to 0x126 have no field.
         */
        public static final int res_7f080127 = 2131231015;
        public static final int res_7f080128 = 2131231016;
        public static final int res_7f080129 = 2131231017;
        public static final int res_7f08012a = 2131231018;
        public static final int res_7f08012d = 2131231021;
        public static final int res_7f08012e = 2131231022;
        public static final int res_7f08012f = 2131231023;
        public static final int res_7f080130 = 2131231024;
        /**
         * The widest jump in this holder: from 2131231024 (0x130) to 2131233651 (0xb73), a
         * difference of 2627.
         */
        public static final int res_7f080b73 = 2131233651;
        public static final int res_7f080b74 = 2131233652;
        public static final int res_7f080b75 = 2131233653;
        public static final int res_7f080b76 = 2131233654;
        public static final int res_7f080b77 = 2131233655;
        public static final int res_7f080b78 = 2131233656;
        public static final int res_7f080b79 = 2131233657;
        public static final int res_7f080b7a = 2131233658;
        public static final int res_7f080b7b = 2131233659;
        public static final int res_7f080b7c = 2131233660;
        public static final int res_7f080b7d = 2131233661;
        public static final int res_7f080b7e = 2131233662;
        public static final int res_7f080bb8 = 2131233720;
        public static final int res_7f080bb9 = 2131233721;

        /**
         * Private constructor; Color is used only through its static fields.
         */
        private Color(){}
    }

    /**
     * Holds 153 identifiers with upper half 0x7f0a. Low halves 0x17 to 0x37 form one unbroken run
     * of 33; after it the fields thin out into short runs and single values, reaching 0xc9a.
     */
    public static final class Id
    {
        public static final int res_7f0a0017 = 2131361815;
        public static final int res_7f0a0018 = 2131361816;
        public static final int res_7f0a0019 = 2131361817;
        public static final int res_7f0a001a = 2131361818;
        public static final int res_7f0a001b = 2131361819;
        public static final int res_7f0a001c = 2131361820;
        public static final int res_7f0a001d = 2131361821;
        public static final int res_7f0a001e = 2131361822;
        public static final int res_7f0a001f = 2131361823;
        public static final int res_7f0a0020 = 2131361824;
        public static final int res_7f0a0021 = 2131361825;
        public static final int res_7f0a0022 = 2131361826;
        public static final int res_7f0a0023 = 2131361827;
        public static final int res_7f0a0024 = 2131361828;
        public static final int res_7f0a0025 = 2131361829;
        public static final int res_7f0a0026 = 2131361830;
        public static final int res_7f0a0027 = 2131361831;
        public static final int res_7f0a0028 = 2131361832;
        public static final int res_7f0a0029 = 2131361833;
        public static final int res_7f0a002a = 2131361834;
        public static final int res_7f0a002b = 2131361835;
        public static final int res_7f0a002c = 2131361836;
        public static final int res_7f0a002d = 2131361837;
        public static final int res_7f0a002e = 2131361838;
        public static final int res_7f0a002f = 2131361839;
        public static final int res_7f0a0030 = 2131361840;
        public static final int res_7f0a0031 = 2131361841;
        public static final int res_7f0a0032 = 2131361842;
        public static final int res_7f0a0033 = 2131361843;
        public static final int res_7f0a0034 = 2131361844;
        public static final int res_7f0a0035 = 2131361845;
        public static final int res_7f0a0036 = 2131361846;
        public static final int res_7f0a0037 = 2131361847;
        /**
         * Low halves 0x38 to 0x3c have no field, so 2131361847 is followed by 2131361853, six
         * higher.
         */
        public static final int res_7f0a003d = 2131361853;
        public static final int res_7f0a003e = 2131361854;
        public static final int res_7f0a003f = 2131361855;
        public static final int res_7f0a0040 = 2131361856;
        public static final int res_7f0a0041 = 2131361857;
        public static final int res_7f0a0042 = 2131361858;
        public static final int res_7f0a0043 = 2131361859;
        public static final int res_7f0a0045 = 2131361861;
        public static final int res_7f0a0046 = 2131361862;
        public static final int res_7f0a0048 = 2131361864;
        public static final int res_7f0a004b = 2131361867;
        public static final int res_7f0a004c = 2131361868;
        public static final int res_7f0a004d = 2131361869;
        public static final int res_7f0a004e = 2131361870;
        public static final int res_7f0a004f = 2131361871;
        public static final int res_7f0a0050 = 2131361872;
        public static final int res_7f0a0055 = 2131361877;
        public static final int res_7f0a0058 = 2131361880;
        public static final int res_7f0a0059 = 2131361881;
        public static final int res_7f0a005b = 2131361883;
        public static final int res_7f0a0060 = 2131361888;
        public static final int res_7f0a0073 = 2131361907;
        public static final int res_7f0a0087 = 2131361927;
        public static final int res_7f0a0118 = 2131362072;
        public static final int res_7f0a0148 = 2131362120;
        public static final int res_7f0a0149 = 2131362121;
        public static final int res_7f0a0157 = 2131362135;
        public static final int res_7f0a0179 = 2131362169;
        public static final int res_7f0a017a = 2131362170;
        public static final int res_7f0a018e = 2131362190;
        public static final int res_7f0a018f = 2131362191;
        public static final int res_7f0a019c = 2131362204;
        public static final int res_7f0a01a0 = 2131362208;
        public static final int res_7f0a01ab = 2131362219;
        public static final int res_7f0a01c9 = 2131362249;
        public static final int res_7f0a0211 = 2131362321;
        public static final int res_7f0a0212 = 2131362322;
        public static final int res_7f0a022e = 2131362350;
        public static final int res_7f0a0231 = 2131362353;
        public static final int res_7f0a0251 = 2131362385;
        public static final int res_7f0a0263 = 2131362403;
        public static final int res_7f0a0282 = 2131362434;
        public static final int res_7f0a0284 = 2131362436;
        public static final int res_7f0a028b = 2131362443;
        public static final int res_7f0a0314 = 2131362580;
        public static final int res_7f0a0321 = 2131362593;
        public static final int res_7f0a046c = 2131362924;
        public static final int res_7f0a046d = 2131362925;
        public static final int res_7f0a0475 = 2131362933;
        public static final int res_7f0a0476 = 2131362934;
        public static final int res_7f0a0552 = 2131363154;
        public static final int res_7f0a05ad = 2131363245;
        public static final int res_7f0a05c1 = 2131363265;
        public static final int res_7f0a05c2 = 2131363266;
        public static final int res_7f0a05c4 = 2131363268;
        public static final int res_7f0a05c5 = 2131363269;
        public static final int res_7f0a05c6 = 2131363270;
        public static final int res_7f0a05d1 = 2131363281;
        public static final int res_7f0a05d4 = 2131363284;
        public static final int res_7f0a05e5 = 2131363301;
        public static final int res_7f0a061f = 2131363359;
        public static final int res_7f0a0621 = 2131363361;
        public static final int res_7f0a062e = 2131363374;
        public static final int res_7f0a06b4 = 2131363508;
        public static final int res_7f0a06b5 = 2131363509;
        public static final int res_7f0a07ea = 2131363818;
        public static final int res_7f0a07ec = 2131363820;
        public static final int res_7f0a07ed = 2131363821;
        public static final int res_7f0a07ee = 2131363822;
        public static final int res_7f0a07fd = 2131363837;
        public static final int res_7f0a07fe = 2131363838;
        public static final int res_7f0a07ff = 2131363839;
        public static final int res_7f0a0800 = 2131363840;
        public static final int res_7f0a0801 = 2131363841;
        public static final int res_7f0a0803 = 2131363843;
        public static final int res_7f0a0804 = 2131363844;
        public static final int res_7f0a0805 = 2131363845;
        public static final int res_7f0a0806 = 2131363846;
        public static final int res_7f0a0808 = 2131363848;
        public static final int res_7f0a080c = 2131363852;
        public static final int res_7f0a0818 = 2131363864;
        public static final int res_7f0a082a = 2131363882;
        public static final int res_7f0a082b = 2131363883;
        public static final int res_7f0a0831 = 2131363889;
        public static final int res_7f0a0838 = 2131363896;
        public static final int res_7f0a0839 = 2131363897;
        public static final int res_7f0a083a = 2131363898;
        public static final int res_7f0a0847 = 2131363911;
        public static final int res_7f0a0848 = 2131363912;
        public static final int res_7f0a0860 = 2131363936;
        public static final int res_7f0a086d = 2131363949;
        public static final int res_7f0a086e = 2131363950;
        public static final int res_7f0a086f = 2131363951;
        public static final int res_7f0a0870 = 2131363952;
        public static final int res_7f0a0871 = 2131363953;
        public static final int res_7f0a0872 = 2131363954;
        public static final int res_7f0a0873 = 2131363955;
        public static final int res_7f0a0874 = 2131363956;
        public static final int res_7f0a0875 = 2131363957;
        public static final int res_7f0a0876 = 2131363958;
        public static final int res_7f0a0877 = 2131363959;
        public static final int res_7f0a0878 = 2131363960;
        public static final int res_7f0a0879 = 2131363961;
        public static final int res_7f0a087f = 2131363967;
        public static final int res_7f0a0881 = 2131363969;
        public static final int res_7f0a0883 = 2131363971;
        public static final int res_7f0a0884 = 2131363972;
        public static final int res_7f0a08a7 = 2131364007;
        public static final int res_7f0a08aa = 2131364010;
        public static final int res_7f0a08ab = 2131364011;
        public static final int res_7f0a08af = 2131364015;
        public static final int res_7f0a08cb = 2131364043;
        public static final int res_7f0a0c30 = 2131364912;
        public static final int res_7f0a0c31 = 2131364913;
        public static final int res_7f0a0c35 = 2131364917;
        public static final int res_7f0a0c7e = 2131364990;
        public static final int res_7f0a0c7f = 2131364991;
        public static final int res_7f0a0c80 = 2131364992;
        public static final int res_7f0a0c85 = 2131364997;
        /**
         * The largest Id value, 2131365018, which is 0x7f0a0c9a.
         */
        public static final int res_7f0a0c9a = 2131365018;

        /**
         * Private constructor; Id is used only through its static fields.
         */
        private Id(){}
    }

    /**
     * Holds five identifiers with upper half 0x7f0b, in three groups: 0x00–0x01, 0x08–0x09, and a
     * lone 0x2c (2131427372).
     */
    public static final class Layout
    {
        public static final int res_7f0b0000 = 2131427328;
        public static final int res_7f0b0001 = 2131427329;
        public static final int res_7f0b0008 = 2131427336;
        public static final int res_7f0b0009 = 2131427337;
        public static final int res_7f0b002c = 2131427372;

        private Layout(){}
    }

    /**
     * Holds seven contiguous identifiers with upper half 0x7f0c, low halves 0x00 to 0x06. Here
     * value = 2131492864 + low half, so res_7f0c0004 is 2131492868.
     */
    public static final class Menu
    {
        public static final int res_7f0c0000 = 2131492864;
        public static final int res_7f0c0001 = 2131492865;
        public static final int res_7f0c0002 = 2131492866;
        public static final int res_7f0c0003 = 2131492867;
        public static final int res_7f0c0004 = 2131492868;
        public static final int res_7f0c0005 = 2131492869;
        public static final int res_7f0c0006 = 2131492870;

        private Menu(){}
    }

    /**
     * Holds 39 identifiers with upper half 0x7f0d. Low halves 0x00 to 0x1b form a run of 28; the
     * remaining eleven are scattered between 0x171 and 0x27a.
     */
    public static final class Mipmap
    {
        public static final int res_7f0d0000 = 2131558400;
        public static final int res_7f0d0001 = 2131558401;
        public static final int res_7f0d0002 = 2131558402;
        public static final int res_7f0d0003 = 2131558403;
        public static final int res_7f0d0004 = 2131558404;
        public static final int res_7f0d0005 = 2131558405;
        public static final int res_7f0d0006 = 2131558406;
        public static final int res_7f0d0007 = 2131558407;
        public static final int res_7f0d0008 = 2131558408;
        public static final int res_7f0d0009 = 2131558409;
        public static final int res_7f0d000a = 2131558410;
        public static final int res_7f0d000b = 2131558411;
        public static final int res_7f0d000c = 2131558412;
        public static final int res_7f0d000d = 2131558413;
        public static final int res_7f0d000e = 2131558414;
        public static final int res_7f0d000f = 2131558415;
        public static final int res_7f0d0010 = 2131558416;
        public static final int res_7f0d0011 = 2131558417;
        public static final int res_7f0d0012 = 2131558418;
        public static final int res_7f0d0013 = 2131558419;
        public static final int res_7f0d0014 = 2131558420;
        public static final int res_7f0d0015 = 2131558421;
        public static final int res_7f0d0016 = 2131558422;
        public static final int res_7f0d0017 = 2131558423;
        public static final int res_7f0d0018 = 2131558424;
        public static final int res_7f0d0019 = 2131558425;
        public static final int res_7f0d001a = 2131558426;
        public static final int res_7f0d001b = 2131558427;
        /**
         * Ends the contiguous run: 2131558427 (0x1b) is followed by 2131558769 (0x171).
         */
        public static final int res_7f0d0171 = 2131558769;
        public static final int res_7f0d024a = 2131558986;
        public static final int res_7f0d024b = 2131558987;
        public static final int res_7f0d0253 = 2131558995;
        public static final int res_7f0d0254 = 2131558996;
        public static final int res_7f0d0258 = 2131559000;
        public static final int res_7f0d0259 = 2131559001;
        public static final int res_7f0d0276 = 2131559030;
        public static final int res_7f0d0277 = 2131559031;
        public static final int res_7f0d0278 = 2131559032;
        public static final int res_7f0d027a = 2131559034;

        private Mipmap(){}
    }

    /**
     * Holds 29 identifiers with upper half 0x7f12. Low halves 0x05 to 0x1f are contiguous (27
     * fields); the last two, 0x4df and 0x538, stand alone.
     */
    public static final class Plurals
    {
        public static final int res_7f120005 = 2131886085;
        public static final int res_7f120006 = 2131886086;
        public static final int res_7f120007 = 2131886087;
        public static final int res_7f120008 = 2131886088;
        public static final int res_7f120009 = 2131886089;
        public static final int res_7f12000a = 2131886090;
        public static final int res_7f12000b = 2131886091;
        public static final int res_7f12000c = 2131886092;
        public static final int res_7f12000d = 2131886093;
        public static final int res_7f12000e = 2131886094;
        public static final int res_7f12000f = 2131886095;
        public static final int res_7f120010 = 2131886096;
        public static final int res_7f120011 = 2131886097;
        public static final int res_7f120012 = 2131886098;
        public static final int res_7f120013 = 2131886099;
        public static final int res_7f120014 = 2131886100;
        public static final int res_7f120015 = 2131886101;
        public static final int res_7f120016 = 2131886102;
        public static final int res_7f120017 = 2131886103;
        public static final int res_7f120018 = 2131886104;
        public static final int res_7f120019 = 2131886105;
        public static final int res_7f12001a = 2131886106;
        public static final int res_7f12001b = 2131886107;
        public static final int res_7f12001c = 2131886108;
        public static final int res_7f12001d = 2131886109;
        public static final int res_7f12001e = 2131886110;
        public static final int res_7f12001f = 2131886111;
        /**
         * 2131887327 equals 0x7f1204df, which lies 1216 above the previous field, 2131886111
         * (0x1f).
         */
        public static final int res_7f1204df = 2131887327;
        public static final int res_7f120538 = 2131887416;

        private Plurals(){}
    }

    /**
     * Holds 350 identifiers with upper half 0x7f13. Inside AppResources, and in any code that
     * imports this nested class, the simple name String means this holder rather than
     * java.lang.String, so text values there must be written as java.lang.String. Declaration
     * order is not numeric order, so code that needs sorted values must sort them itself.
     */
    public static final class String
    {
        public static final int res_7f130003 = 2131951619;
        public static final int res_7f130004 = 2131951620;
        public static final int res_7f13000c = 2131951628;
        public static final int res_7f13000d = 2131951629;
        public static final int res_7f13000e = 2131951630;
        public static final int res_7f130028 = 2131951656;
        public static final int res_7f130029 = 2131951657;
        public static final int res_7f13002a = 2131951658;
        public static final int res_7f13002b = 2131951659;
        public static final int res_7f13002c = 2131951660;
        /**
         * Declared before res_7f13002e although its value, 2131951663, is one higher. This is the
         * first place where declaration order and numeric order differ.
         */
        public static final int res_7f13002f = 2131951663;
        public static final int res_7f13002e = 2131951662;
        public static final int res_7f130033 = 2131951667;
        public static final int res_7f130034 = 2131951668;
        public static final int res_7f130035 = 2131951669;
        public static final int res_7f130036 = 2131951670;
        public static final int res_7f130037 = 2131951671;
        public static final int res_7f130038 = 2131951672;
        public static final int res_7f130039 = 2131951673;
        public static final int res_7f13003a = 2131951674;
        public static final int res_7f13003b = 2131951675;
        public static final int res_7f13003c = 2131951676;
        public static final int res_7f13003d = 2131951677;
        public static final int res_7f13003e = 2131951678;
        public static final int res_7f13003f = 2131951679;
        public static final int res_7f130040 = 2131951680;
        public static final int res_7f130041 = 2131951681;
        public static final int res_7f130042 = 2131951682;
        public static final int res_7f130043 = 2131951683;
        public static final int res_7f130044 = 2131951684;
        public static final int res_7f130045 = 2131951685;
        public static final int res_7f130046 = 2131951686;
        public static final int res_7f130047 = 2131951687;
        public static final int res_7f130048 = 2131951688;
        public static final int res_7f130049 = 2131951689;
        public static final int res_7f13004a = 2131951690;
        public static final int res_7f13004b = 2131951691;
        public static final int res_7f13004c = 2131951692;
        public static final int res_7f13004d = 2131951693;
        public static final int res_7f13004e = 2131951694;
        public static final int res_7f13004f = 2131951695;
        public static final int res_7f130050 = 2131951696;
        public static final int res_7f130051 = 2131951697;
        public static final int res_7f130052 = 2131951698;
        public static final int res_7f130053 = 2131951699;
        public static final int res_7f130054 = 2131951700;
        public static final int res_7f130055 = 2131951701;
        public static final int res_7f130056 = 2131951702;
        public static final int res_7f130057 = 2131951703;
        public static final int res_7f130058 = 2131951704;
        public static final int res_7f130059 = 2131951705;
        public static final int res_7f13005a = 2131951706;
        public static final int res_7f13005b = 2131951707;
        public static final int res_7f13005c = 2131951708;
        public static final int res_7f13005d = 2131951709;
        public static final int res_7f13005e = 2131951710;
        public static final int res_7f13005f = 2131951711;
        public static final int res_7f130064 = 2131951716;
        public static final int res_7f130065 = 2131951717;
        public static final int res_7f130066 = 2131951718;
        /**
         * Low halves 0x88 to 0x8e are declared before 0x67 to 0x74. A reader that takes the first
         * field at or above some value by scanning in declaration order would pick the wrong one.
         */
        public static final int res_7f130088 = 2131951752;
        public static final int res_7f130089 = 2131951753;
        public static final int res_7f13008a = 2131951754;
        public static final int res_7f13008b = 2131951755;
        public static final int res_7f13008c = 2131951756;
        public static final int res_7f13008d = 2131951757;
        public static final int res_7f13008e = 2131951758;
        public static final int res_7f130067 = 2131951719;
        public static final int res_7f130068 = 2131951720;
        public static final int res_7f130069 = 2131951721;
        public static final int res_7f13006d = 2131951725;
        public static final int res_7f13006a = 2131951722;
        public static final int res_7f13006b = 2131951723;
        public static final int res_7f13006c = 2131951724;
        public static final int res_7f13006e = 2131951726;
        public static final int res_7f13006f = 2131951727;
        public static final int res_7f130070 = 2131951728;
        public static final int res_7f130071 = 2131951729;
        public static final int res_7f130072 = 2131951730;
        public static final int res_7f130073 = 2131951731;
        public static final int res_7f130074 = 2131951732;
        /**
         * 0xa9 (2131951785) comes before 0xa1 to 0xa4, and 0xa5 to 0xa8 have no field at all.
         */
        public static final int res_7f1300a9 = 2131951785;
        public static final int res_7f1300a1 = 2131951777;
        public static final int res_7f1300a2 = 2131951778;
        public static final int res_7f1300a3 = 2131951779;
        public static final int res_7f1300a4 = 2131951780;
        public static final int res_7f1300ab = 2131951787;
        public static final int res_7f1300ac = 2131951788;
        public static final int res_7f1300ad = 2131951789;
        public static final int res_7f1300ae = 2131951790;
        public static final int res_7f1300af = 2131951791;
        public static final int res_7f1300b0 = 2131951792;
        public static final int res_7f1300b1 = 2131951793;
        public static final int res_7f1300b2 = 2131951794;
        public static final int res_7f1300b3 = 2131951795;
        public static final int res_7f1300b8 = 2131951800;
        public static final int res_7f1300b4 = 2131951796;
        public static final int res_7f1300b5 = 2131951797;
        public static final int res_7f1300b6 = 2131951798;
        public static final int res_7f1300b7 = 2131951799;
        public static final int res_7f1300b9 = 2131951801;
        public static final int res_7f1300ba = 2131951802;
        public static final int res_7f1300bb = 2131951803;
        public static final int res_7f1300bc = 2131951804;
        public static final int res_7f1300bd = 2131951805;
        public static final int res_7f1300be = 2131951806;
        public static final int res_7f1300bf = 2131951807;
        public static final int res_7f1300c0 = 2131951808;
        public static final int res_7f1300c1 = 2131951809;
        public static final int res_7f1300c2 = 2131951810;
        public static final int res_7f1300c3 = 2131951811;
        public static final int res_7f1300c4 = 2131951812;
        public static final int res_7f1300c5 = 2131951813;
        public static final int res_7f1300c6 = 2131951814;
        public static final int res_7f1300c7 = 2131951815;
        /**
         * 0xcd and 0xce are declared ahead of 0xc8 to 0xcc, which follow on the next lines.
         */
        public static final int res_7f1300cd = 2131951821;
        public static final int res_7f1300ce = 2131951822;
        public static final int res_7f1300c8 = 2131951816;
        public static final int res_7f1300c9 = 2131951817;
        public static final int res_7f1300ca = 2131951818;
        public static final int res_7f1300cb = 2131951819;
        public static final int res_7f1300cc = 2131951820;
        public static final int res_7f1300cf = 2131951823;
        public static final int res_7f1300d0 = 2131951824;
        public static final int res_7f1300d1 = 2131951825;
        public static final int res_7f1300d2 = 2131951826;
        public static final int res_7f1300d3 = 2131951827;
        public static final int res_7f1300d4 = 2131951828;
        public static final int res_7f1300d5 = 2131951829;
        public static final int res_7f1300d6 = 2131951830;
        public static final int res_7f1300d7 = 2131951831;
        public static final int res_7f1300d8 = 2131951832;
        public static final int res_7f1300d9 = 2131951833;
        public static final int res_7f1300da = 2131951834;
        public static final int res_7f1300db = 2131951835;
        public static final int res_7f1300dc = 2131951836;
        public static final int res_7f1300dd = 2131951837;
        public static final int res_7f1300de = 2131951838;
        public static final int res_7f1300df = 2131951839;
        public static final int res_7f1300e0 = 2131951840;
        public static final int res_7f1300e1 = 2131951841;
        public static final int res_7f1300e2 = 2131951842;
        public static final int res_7f1300e3 = 2131951843;
        public static final int res_7f1300e4 = 2131951844;
        public static final int res_7f1300e5 = 2131951845;
        public static final int res_7f1300e6 = 2131951846;
        public static final int res_7f1300e7 = 2131951847;
        public static final int res_7f1300e8 = 2131951848;
        public static final int res_7f1300e9 = 2131951849;
        public static final int res_7f1300ea = 2131951850;
        public static final int res_7f1300eb = 2131951851;
        public static final int res_7f1300ec = 2131951852;
        public static final int res_7f1300ed = 2131951853;
        public static final int res_7f1300ee = 2131951854;
        public static final int res_7f1300ef = 2131951855;
        public static final int res_7f1300f0 = 2131951856;
        public static final int res_7f1300f1 = 2131951857;
        public static final int res_7f1300f2 = 2131951858;
        public static final int res_7f1300f3 = 2131951859;
        public static final int res_7f1300f4 = 2131951860;
        public static final int res_7f1300f5 = 2131951861;
        public static final int res_7f130132 = 2131951922;
        public static final int res_7f130133 = 2131951923;
        public static final int res_7f130138 = 2131951928;
        public static final int res_7f130139 = 2131951929;
        public static final int res_7f13013a = 2131951930;
        public static final int res_7f13013b = 2131951931;
        public static final int res_7f13013c = 2131951932;
        public static final int res_7f13013d = 2131951933;
        public static final int res_7f13013e = 2131951934;
        public static final int res_7f13013f = 2131951935;
        public static final int res_7f130163 = 2131951971;
        public static final int res_7f130164 = 2131951972;
        public static final int res_7f130165 = 2131951973;
        public static final int res_7f130166 = 2131951974;
        public static final int res_7f130167 = 2131951975;
        public static final int res_7f130168 = 2131951976;
        public static final int res_7f130169 = 2131951977;
        public static final int res_7f13016a = 2131951978;
        public static final int res_7f13016b = 2131951979;
        public static final int res_7f130171 = 2131951985;
        public static final int res_7f13016c = 2131951980;
        public static final int res_7f13016d = 2131951981;
        public static final int res_7f13016e = 2131951982;
        public static final int res_7f13016f = 2131951983;
        public static final int res_7f130170 = 2131951984;
        public static final int res_7f130172 = 2131951986;
        public static final int res_7f130173 = 2131951987;
        public static final int res_7f13019a = 2131952026;
        public static final int res_7f13019b = 2131952027;
        public static final int res_7f13019c = 2131952028;
        public static final int res_7f13019d = 2131952029;
        public static final int res_7f13019e = 2131952030;
        public static final int res_7f13019f = 2131952031;
        public static final int res_7f1301a0 = 2131952032;
        public static final int res_7f1301a1 = 2131952033;
        public static final int res_7f1301a2 = 2131952034;
        public static final int res_7f1301a3 = 2131952035;
        public static final int res_7f1301a4 = 2131952036;
        public static final int res_7f1301a5 = 2131952037;
        public static final int res_7f1301a6 = 2131952038;
        public static final int res_7f1301a7 = 2131952039;
        public static final int res_7f1301a8 = 2131952040;
        public static final int res_7f1301a9 = 2131952041;
        public static final int res_7f1301aa = 2131952042;
        public static final int res_7f1301ab = 2131952043;
        public static final int res_7f1301ac = 2131952044;
        public static final int res_7f1301ad = 2131952045;
        public static final int res_7f1301b1 = 2131952049;
        public static final int res_7f1301b2 = 2131952050;
        public static final int res_7f1301b3 = 2131952051;
        public static final int res_7f1301b4 = 2131952052;
        public static final int res_7f1301b5 = 2131952053;
        public static final int res_7f1301b6 = 2131952054;
        public static final int res_7f1301b7 = 2131952055;
        public static final int res_7f1301b8 = 2131952056;
        public static final int res_7f1301b9 = 2131952057;
        public static final int res_7f1301ba = 2131952058;
        public static final int res_7f1301bb = 2131952059;
        public static final int res_7f1301bc = 2131952060;
        public static final int res_7f1301bd = 2131952061;
        public static final int res_7f1301be = 2131952062;
        public static final int res_7f1301bf = 2131952063;
        public static final int res_7f1301c0 = 2131952064;
        public static final int res_7f1301c1 = 2131952065;
        public static final int res_7f1301c2 = 2131952066;
        public static final int res_7f1301c3 = 2131952067;
        public static final int res_7f1301c4 = 2131952068;
        public static final int res_7f1301c5 = 2131952069;
        public static final int res_7f1301c6 = 2131952070;
        public static final int res_7f1301c7 = 2131952071;
        public static final int res_7f1301c8 = 2131952072;
        public static final int res_7f1301c9 = 2131952073;
        public static final int res_7f1301ca = 2131952074;
        public static final int res_7f1301cb = 2131952075;
        public static final int res_7f1301cc = 2131952076;
        public static final int res_7f1301cd = 2131952077;
        public static final int res_7f1301ce = 2131952078;
        public static final int res_7f1301d0 = 2131952080;
        public static final int res_7f1301d3 = 2131952083;
        public static final int res_7f1301d5 = 2131952085;
        public static final int res_7f130200 = 2131952128;
        public static final int res_7f130201 = 2131952129;
        public static final int res_7f130202 = 2131952130;
        /**
         * The run 0x259 to 0x261 is declared before 0x203 to 0x21a, even though its values (from
         * 2131952217) are all larger.
         */
        public static final int res_7f130259 = 2131952217;
        public static final int res_7f13025a = 2131952218;
        public static final int res_7f13025b = 2131952219;
        public static final int res_7f13025c = 2131952220;
        public static final int res_7f13025d = 2131952221;
        public static final int res_7f13025e = 2131952222;
        public static final int res_7f13025f = 2131952223;
        public static final int res_7f130260 = 2131952224;
        public static final int res_7f130261 = 2131952225;
        public static final int res_7f130203 = 2131952131;
        public static final int res_7f130204 = 2131952132;
        public static final int res_7f130205 = 2131952133;
        public static final int res_7f130206 = 2131952134;
        public static final int res_7f130207 = 2131952135;
        public static final int res_7f13020a = 2131952138;
        public static final int res_7f130208 = 2131952136;
        public static final int res_7f130209 = 2131952137;
        public static final int res_7f13020b = 2131952139;
        public static final int res_7f13020c = 2131952140;
        public static final int res_7f13020f = 2131952143;
        public static final int res_7f13020d = 2131952141;
        public static final int res_7f13020e = 2131952142;
        public static final int res_7f130210 = 2131952144;
        public static final int res_7f130211 = 2131952145;
        public static final int res_7f130212 = 2131952146;
        public static final int res_7f130213 = 2131952147;
        public static final int res_7f130216 = 2131952150;
        public static final int res_7f130214 = 2131952148;
        public static final int res_7f130215 = 2131952149;
        public static final int res_7f130217 = 2131952151;
        public static final int res_7f13021a = 2131952154;
        public static final int res_7f13028f = 2131952271;
        public static final int res_7f130290 = 2131952272;
        public static final int res_7f130291 = 2131952273;
        public static final int res_7f130292 = 2131952274;
        public static final int res_7f130293 = 2131952275;
        public static final int res_7f130294 = 2131952276;
        public static final int res_7f130295 = 2131952277;
        public static final int res_7f130296 = 2131952278;
        public static final int res_7f130297 = 2131952279;
        public static final int res_7f130298 = 2131952280;
        public static final int res_7f130299 = 2131952281;
        public static final int res_7f13029a = 2131952282;
        /**
         * 0x2a0 and 0x2a1 are placed before 0x29b to 0x29f; numerically the sequence continues
         * with 0x2a2 two lines later.
         */
        public static final int res_7f1302a0 = 2131952288;
        public static final int res_7f1302a1 = 2131952289;
        public static final int res_7f13029b = 2131952283;
        public static final int res_7f13029c = 2131952284;
        public static final int res_7f13029d = 2131952285;
        public static final int res_7f13029e = 2131952286;
        public static final int res_7f13029f = 2131952287;
        public static final int res_7f1302a2 = 2131952290;
        public static final int res_7f1302a3 = 2131952291;
        public static final int res_7f1302a4 = 2131952292;
        public static final int res_7f1302a5 = 2131952293;
        public static final int res_7f1302a6 = 2131952294;
        public static final int res_7f1302a7 = 2131952295;
        public static final int res_7f1302a8 = 2131952296;
        public static final int res_7f1302a9 = 2131952297;
        public static final int res_7f1302aa = 2131952298;
        public static final int res_7f1302ab = 2131952299;
        public static final int res_7f1302ac = 2131952300;
        public static final int res_7f1302ad = 2131952301;
        public static final int res_7f1302ae = 2131952302;
        public static final int res_7f1302af = 2131952303;
        public static final int res_7f1302b0 = 2131952304;
        public static final int res_7f1302b1 = 2131952305;
        public static final int res_7f1302b2 = 2131952306;
        public static final int res_7f1302b3 = 2131952307;
        public static final int res_7f1302b4 = 2131952308;
        public static final int res_7f1302b5 = 2131952309;
        public static final int res_7f1302b6 = 2131952310;
        public static final int res_7f1302b7 = 2131952311;
        public static final int res_7f1302b8 = 2131952312;
        public static final int res_7f1302b9 = 2131952313;
        public static final int res_7f1302ba = 2131952314;
        public static final int res_7f1302bb = 2131952315;
        public static final int res_7f1302bc = 2131952316;
        public static final int res_7f1302bd = 2131952317;
        public static final int res_7f1302be = 2131952318;
        public static final int res_7f1302bf = 2131952319;
        public static final int res_7f1302c0 = 2131952320;
        public static final int res_7f1302c1 = 2131952321;
        public static final int res_7f1302c2 = 2131952322;
        public static final int res_7f1302c3 = 2131952323;
        public static final int res_7f1302c4 = 2131952324;
        public static final int res_7f1302c5 = 2131952325;
        public static final int res_7f1302c6 = 2131952326;
        public static final int res_7f1302c7 = 2131952327;
        public static final int res_7f1302c8 = 2131952328;
        public static final int res_7f1302c9 = 2131952329;
        public static final int res_7f1302ca = 2131952330;
        public static final int res_7f1302cb = 2131952331;
        public static final int res_7f1302cc = 2131952332;
        public static final int res_7f1302cd = 2131952333;
        public static final int res_7f1302ce = 2131952334;
        public static final int res_7f1302cf = 2131952335;
        public static final int res_7f1302d0 = 2131952336;
        public static final int res_7f1302d1 = 2131952337;
        public static final int res_7f1302d2 = 2131952338;
        public static final int res_7f1302d3 = 2131952339;
        public static final int res_7f1302d4 = 2131952340;
        public static final int res_7f1302d5 = 2131952341;
        public static final int res_7f1302d6 = 2131952342;
        public static final int res_7f1302d7 = 2131952343;
        public static final int res_7f1302d8 = 2131952344;
        /**
         * The largest String value, 2131952345, which is 0x7f1302d9.
         */
        public static final int res_7f1302d9 = 2131952345;

        /**
         * Private constructor; the String holder is used only through its static fields.
         */
        private String(){}
    }

    /**
     * Attribute tables; each table is named after its first attribute id and its length,
     * and is followed by the index constants of its entries.
     */
    public static final class Styleable
    {
        /**
         * A 29-entry table whose values all have upper half 0x7f04, in ascending order, so the id
         * in its name is also its smallest value. Index 0 holds 2130968663 (Dimen.res_7f040057)
         * and index 28 holds 2130969940 (Dimen.res_7f040554). It shares values with
         * attrs_7f040057_6, but at different positions: 2130969252 is index 13 here and index 3
         * there.
         */
        public static final int[] attrs_7f040057_29 = new int[]{
                2130968663, 2130968670, 2130968671, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
                2130968972, 2130969057, 2130969086, 2130969087, 2130969121, 2130969252, 2130969259, 2130969267,
                2130969268, 2130969271, 2130969291, 2130969318, 2130969438, 2130969551, 2130969614, 2130969638,
                2130969639, 2130969795, 2130969799, 2130969928, 2130969940
        };
        /**
         * Each index constant equals its own suffix, from 0 to 28, and is only meaningful with
         * attrs_7f040057_29. Example: attrs_7f040057_29[attrs_7f040057_29_9] reads 2130969057.
         */
        public static final int attrs_7f040057_29_0 = 0;
        public static final int attrs_7f040057_29_1 = 1;
        public static final int attrs_7f040057_29_2 = 2;
        public static final int attrs_7f040057_29_3 = 3;
        public static final int attrs_7f040057_29_4 = 4;
        public static final int attrs_7f040057_29_5 = 5;
        public static final int attrs_7f040057_29_6 = 6;
        public static final int attrs_7f040057_29_7 = 7;
        public static final int attrs_7f040057_29_8 = 8;
        public static final int attrs_7f040057_29_9 = 9;
        public static final int attrs_7f040057_29_10 = 10;
        public static final int attrs_7f040057_29_11 = 11;
        public static final int attrs_7f040057_29_12 = 12;
        public static final int attrs_7f040057_29_13 = 13;
        public static final int attrs_7f040057_29_14 = 14;
        public static final int attrs_7f040057_29_15 = 15;
        public static final int attrs_7f040057_29_16 = 16;
        public static final int attrs_7f040057_29_17 = 17;
        public static final int attrs_7f040057_29_18 = 18;
        public static final int attrs_7f040057_29_19 = 19;
        public static final int attrs_7f040057_29_20 = 20;
        public static final int attrs_7f040057_29_21 = 21;
        public static final int attrs_7f040057_29_22 = 22;
        public static final int attrs_7f040057_29_23 = 23;
        public static final int attrs_7f040057_29_24 = 24;
        public static final int attrs_7f040057_29_25 = 25;
        public static final int attrs_7f040057_29_26 = 26;
        public static final int attrs_7f040057_29_27 = 27;
        /**
         * 28 is the highest valid index; since the array length is 29, index 29 would throw
         * ArrayIndexOutOfBoundsException.
         */
        public static final int attrs_7f040057_29_28 = 28;
        /**
         * A one-entry table: 16842931 equals 0x010100b3, the hex in its name. attrs_010100b3_4
         * also starts with this value, which is why the name's length suffix is needed to tell the
         * two apart.
         */
        public static final int[] attrs_010100b3_1 = new int[]{
                16842931
        };
        /**
         * The only valid index; it reads 16842931.
         */
        public static final int attrs_010100b3_1_0 = 0;
        /**
         * A one-entry table holding 16843071 (0x0101013f). No other table in this class contains
         * that value.
         */
        public static final int[] attrs_0101013f_1 = new int[]{
                16843071
        };
        public static final int attrs_0101013f_1_0 = 0;
        /**
         * A zero-length table with no first id, so its name does not follow the
         * first-id-and-length pattern, and it has no index constants. A loop over it runs zero
         * times, and any index read throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] attrs_empty = new int[0];
        /**
         * Six ascending app-range values. This is not the first six entries of attrs_7f040057_29:
         * it holds 2130968914, which that table lacks. For example, index 2 here reads 2130968914,
         * while index 2 there reads 2130968671.
         */
        public static final int[] attrs_7f040057_6 = new int[]{
                2130968663, 2130968670, 2130968914, 2130969252, 2130969799, 2130969940
        };
        /**
         * Valid indices for attrs_7f040057_6 run from 0 to 5. Index constants of the 29-entry
         * table must not be used here: attrs_7f040057_29_13 (13) is past this array's end.
         */
        public static final int attrs_7f040057_6_0 = 0;
        public static final int attrs_7f040057_6_1 = 1;
        public static final int attrs_7f040057_6_2 = 2;
        public static final int attrs_7f040057_6_3 = 3;
        public static final int attrs_7f040057_6_4 = 4;
        public static final int attrs_7f040057_6_5 = 5;
        /**
         * Two app-range values: 2130969147 (Dimen.res_7f04023b) and 2130969301
         * (Dimen.res_7f0402d5).
         */
        public static final int[] attrs_7f04023b_2 = new int[]{
                2130969147, 2130969301
        };
        public static final int attrs_7f04023b_2_0 = 0;
        public static final int attrs_7f04023b_2_1 = 1;
        /**
         * Index 0 holds the only value below the 0x7f range, 16842994. Indices 1 to 7 hold
         * app-range values in ascending order; for example, index 3 is 2130969427, which is
         * Dimen.res_7f040353.
         */
        public static final int[] attrs_010100f2_8 = new int[]{
                16842994, 2130968726, 2130968727, 2130969427, 2130969428, 2130969547, 2130969740, 2130969749
        };
        public static final int attrs_010100f2_8_0 = 0;
        public static final int attrs_010100f2_8_1 = 1;
        public static final int attrs_010100f2_8_2 = 2;
        public static final int attrs_010100f2_8_3 = 3;
        public static final int attrs_010100f2_8_4 = 4;
        public static final int attrs_010100f2_8_5 = 5;
        public static final int attrs_010100f2_8_6 = 6;
        public static final int attrs_010100f2_8_7 = 7;
        /**
         * Six values, all below the 0x7f range. Its contents match attrs_0101011c_6_second element
         * by element, but the two are separate array objects: Arrays.equals returns true while ==
         * returns false.
         */
        public static final int[] attrs_0101011c_6 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int attrs_0101011c_6_0 = 0;
        public static final int attrs_0101011c_6_1 = 1;
        public static final int attrs_0101011c_6_2 = 2;
        public static final int attrs_0101011c_6_3 = 3;
        public static final int attrs_0101011c_6_4 = 4;
        public static final int attrs_0101011c_6_5 = 5;
        /**
         * Two entries. 16843161 sits at index 1 here, but at index 0 of attrs_01010199_4 and as
         * the only entry of attrs_01010199_1, so each table must be read with its own index
         * constants.
         */
        public static final int[] attrs_010100d0_2 = new int[]{
                16842960, 16843161
        };
        public static final int attrs_010100d0_2_0 = 0;
        public static final int attrs_010100d0_2_1 = 1;
        /**
         * Starts with 16843161, followed by three consecutive values from 16843849 to 16843851, so
         * indices 1 to 3 read 16843848 + index.
         */
        public static final int[] attrs_01010199_4 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };
        public static final int attrs_01010199_4_0 = 0;
        public static final int attrs_01010199_4_1 = 1;
        public static final int attrs_01010199_4_2 = 2;
        public static final int attrs_01010199_4_3 = 3;
        /**
         * One value below the 0x7f range at index 0 (16843033), then three app-range values:
         * 2130969771, 2130969926 and 2130969927.
         */
        public static final int[] attrs_01010119_4 = new int[]{
                16843033, 2130969771, 2130969926, 2130969927
        };
        public static final int attrs_01010119_4_0 = 0;
        public static final int attrs_01010119_4_1 = 1;
        public static final int attrs_01010119_4_2 = 2;
        public static final int attrs_01010119_4_3 = 3;
        /**
         * 16843074 is at index 0 here and at index 2 of attrs_01010124_14. Indices 1 to 3 hold the
         * consecutive values 2130969919 to 2130969921.
         */
        public static final int[] attrs_01010142_4 = new int[]{
                16843074, 2130969919, 2130969920, 2130969921
        };
        public static final int attrs_01010142_4_0 = 0;
        public static final int attrs_01010142_4_1 = 1;
        public static final int attrs_01010142_4_2 = 2;
        public static final int attrs_01010142_4_3 = 3;
        /**
         * Seven values below the 0x7f range. It shares only its first value, 16842804, with
         * attrs_01010034_21, which is why both names begin 01010034 and differ only in the length
         * suffix.
         */
        public static final int[] attrs_01010034_7 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        public static final int attrs_01010034_7_0 = 0;
        public static final int attrs_01010034_7_1 = 1;
        public static final int attrs_01010034_7_2 = 2;
        public static final int attrs_01010034_7_3 = 3;
        public static final int attrs_01010034_7_4 = 4;
        public static final int attrs_01010034_7_5 = 5;
        public static final int attrs_01010034_7_6 = 6;
        /**
         * 21 entries: 16842804 at index 0, then twenty app-range values. The value 2130969208 sits
         * at index 16 here and also at index 16 of attrs_01010095_19, but at index 7 of
         * attrs_01010532_10.
         */
        public static final int[] attrs_01010034_21 = new int[]{
                16842804, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130969103, 2130969104,
                2130969105, 2130969106, 2130969108, 2130969109, 2130969110, 2130969111, 2130969176, 2130969199,
                2130969208, 2130969342, 2130969419, 2130969858, 2130969893
        };
        /**
         * Indices for attrs_01010034_21 run from 0 to 20; for example,
         * attrs_01010034_21[attrs_01010034_21_6] reads 2130969103.
         */
        public static final int attrs_01010034_21_0 = 0;
        public static final int attrs_01010034_21_1 = 1;
        public static final int attrs_01010034_21_2 = 2;
        public static final int attrs_01010034_21_3 = 3;
        public static final int attrs_01010034_21_4 = 4;
        public static final int attrs_01010034_21_5 = 5;
        public static final int attrs_01010034_21_6 = 6;
        public static final int attrs_01010034_21_7 = 7;
        public static final int attrs_01010034_21_8 = 8;
        public static final int attrs_01010034_21_9 = 9;
        public static final int attrs_01010034_21_10 = 10;
        public static final int attrs_01010034_21_11 = 11;
        public static final int attrs_01010034_21_12 = 12;
        public static final int attrs_01010034_21_13 = 13;
        public static final int attrs_01010034_21_14 = 14;
        public static final int attrs_01010034_21_15 = 15;
        public static final int attrs_01010034_21_16 = 16;
        public static final int attrs_01010034_21_17 = 17;
        public static final int attrs_01010034_21_18 = 18;
        public static final int attrs_01010034_21_19 = 19;
        public static final int attrs_01010034_21_20 = 20;
        /**
         * The largest table, with 127 ascending entries: two below the 0x7f range (16842839 and
         * 16842926), then 125 app-range values. Index 2 reads 2130968582 (Dimen.res_7f040006) and
         * index 126 reads 2130970018 (Dimen.res_7f0405a2). 16842926 also opens attrs_010100ae_9.
         */
        public static final int[] attrs_01010057_127 = new int[]{
                16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
                2130968613, 2130968614, 2130968618, 2130968623, 2130968624, 2130968625, 2130968626, 2130968655,
                2130968700, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968729, 2130968730,
                2130968848, 2130968857, 2130968922, 2130968923, 2130968924, 2130968926, 2130968927, 2130968928,
                2130968929, 2130968936, 2130968937, 2130968944, 2130968983, 2130969077, 2130969082, 2130969083,
                2130969088, 2130969090, 2130969113, 2130969114, 2130969117, 2130969118, 2130969120, 2130969267,
                2130969285, 2130969423, 2130969424, 2130969425, 2130969426, 2130969429, 2130969430, 2130969431,
                2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969582, 2130969583,
                2130969584, 2130969613, 2130969615, 2130969651, 2130969653, 2130969654, 2130969655, 2130969705,
                2130969713, 2130969715, 2130969716, 2130969763, 2130969764, 2130969823, 2130969869, 2130969871,
                2130969872, 2130969873, 2130969875, 2130969876, 2130969877, 2130969878, 2130969887, 2130969888,
                2130969943, 2130969944, 2130969945, 2130969946, 2130969994, 2130970009, 2130970010, 2130970011,
                2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018
        };
        /**
         * Each index constant equals its suffix. Inserting a value into the array would shift
         * every later entry, so every constant after the insertion point would have to be
         * renumbered to keep table[constant] pointing at the same value.
         */
        public static final int attrs_01010057_127_0 = 0;
        public static final int attrs_01010057_127_1 = 1;
        public static final int attrs_01010057_127_2 = 2;
        public static final int attrs_01010057_127_3 = 3;
        public static final int attrs_01010057_127_4 = 4;
        public static final int attrs_01010057_127_5 = 5;
        public static final int attrs_01010057_127_6 = 6;
        public static final int attrs_01010057_127_7 = 7;
        public static final int attrs_01010057_127_8 = 8;
        public static final int attrs_01010057_127_9 = 9;
        public static final int attrs_01010057_127_10 = 10;
        public static final int attrs_01010057_127_11 = 11;
        public static final int attrs_01010057_127_12 = 12;
        public static final int attrs_01010057_127_13 = 13;
        public static final int attrs_01010057_127_14 = 14;
        public static final int attrs_01010057_127_15 = 15;
        public static final int attrs_01010057_127_16 = 16;
        public static final int attrs_01010057_127_17 = 17;
        public static final int attrs_01010057_127_18 = 18;
        public static final int attrs_01010057_127_19 = 19;
        public static final int attrs_01010057_127_20 = 20;
        public static final int attrs_01010057_127_21 = 21;
        public static final int attrs_01010057_127_22 = 22;
        public static final int attrs_01010057_127_23 = 23;
        public static final int attrs_01010057_127_24 = 24;
        public static final int attrs_01010057_127_25 = 25;
        public static final int attrs_01010057_127_26 = 26;
        public static final int attrs_01010057_127_27 = 27;
        public static final int attrs_01010057_127_28 = 28;
        public static final int attrs_01010057_127_29 = 29;
        public static final int attrs_01010057_127_30 = 30;
        public static final int attrs_01010057_127_31 = 31;
        public static final int attrs_01010057_127_32 = 32;
        public static final int attrs_01010057_127_33 = 33;
        public static final int attrs_01010057_127_34 = 34;
        public static final int attrs_01010057_127_35 = 35;
        public static final int attrs_01010057_127_36 = 36;
        public static final int attrs_01010057_127_37 = 37;
        public static final int attrs_01010057_127_38 = 38;
        public static final int attrs_01010057_127_39 = 39;
        public static final int attrs_01010057_127_40 = 40;
        public static final int attrs_01010057_127_41 = 41;
        public static final int attrs_01010057_127_42 = 42;
        public static final int attrs_01010057_127_43 = 43;
        public static final int attrs_01010057_127_44 = 44;
        public static final int attrs_01010057_127_45 = 45;
        public static final int attrs_01010057_127_46 = 46;
        public static final int attrs_01010057_127_47 = 47;
        public static final int attrs_01010057_127_48 = 48;
        public static final int attrs_01010057_127_49 = 49;
        public static final int attrs_01010057_127_50 = 50;
        public static final int attrs_01010057_127_51 = 51;
        public static final int attrs_01010057_127_52 = 52;
        public static final int attrs_01010057_127_53 = 53;
        public static final int attrs_01010057_127_54 = 54;
        public static final int attrs_01010057_127_55 = 55;
        public static final int attrs_01010057_127_56 = 56;
        public static final int attrs_01010057_127_57 = 57;
        public static final int attrs_01010057_127_58 = 58;
        public static final int attrs_01010057_127_59 = 59;
        public static final int attrs_01010057_127_60 = 60;
        public static final int attrs_01010057_127_61 = 61;
        public static final int attrs_01010057_127_62 = 62;
        public static final int attrs_01010057_127_63 = 63;
        public static final int attrs_01010057_127_64 = 64;
        public static final int attrs_01010057_127_65 = 65;
        public static final int attrs_01010057_127_66 = 66;
        public static final int attrs_01010057_127_67 = 67;
        public static final int attrs_01010057_127_68 = 68;
        public static final int attrs_01010057_127_69 = 69;
        public static final int attrs_01010057_127_70 = 70;
        public static final int attrs_01010057_127_71 = 71;
        public static final int attrs_01010057_127_72 = 72;
        public static final int attrs_01010057_127_73 = 73;
        public static final int attrs_01010057_127_74 = 74;
        public static final int attrs_01010057_127_75 = 75;
        public static final int attrs_01010057_127_76 = 76;
        public static final int attrs_01010057_127_77 = 77;
        public static final int attrs_01010057_127_78 = 78;
        public static final int attrs_01010057_127_79 = 79;
        public static final int attrs_01010057_127_80 = 80;
        public static final int attrs_01010057_127_81 = 81;
        public static final int attrs_01010057_127_82 = 82;
        public static final int attrs_01010057_127_83 = 83;
        public static final int attrs_01010057_127_84 = 84;
        public static final int attrs_01010057_127_85 = 85;
        public static final int attrs_01010057_127_86 = 86;
        public static final int attrs_01010057_127_87 = 87;
        public static final int attrs_01010057_127_88 = 88;
        public static final int attrs_01010057_127_89 = 89;
        public static final int attrs_01010057_127_90 = 90;
        public static final int attrs_01010057_127_91 = 91;
        public static final int attrs_01010057_127_92 = 92;
        public static final int attrs_01010057_127_93 = 93;
        public static final int attrs_01010057_127_94 = 94;
        public static final int attrs_01010057_127_95 = 95;
        public static final int attrs_01010057_127_96 = 96;
        public static final int attrs_01010057_127_97 = 97;
        public static final int attrs_01010057_127_98 = 98;
        public static final int attrs_01010057_127_99 = 99;
        public static final int attrs_01010057_127_100 = 100;
        public static final int attrs_01010057_127_101 = 101;
        public static final int attrs_01010057_127_102 = 102;
        public static final int attrs_01010057_127_103 = 103;
        public static final int attrs_01010057_127_104 = 104;
        public static final int attrs_01010057_127_105 = 105;
        public static final int attrs_01010057_127_106 = 106;
        public static final int attrs_01010057_127_107 = 107;
        public static final int attrs_01010057_127_108 = 108;
        public static final int attrs_01010057_127_109 = 109;
        public static final int attrs_01010057_127_110 = 110;
        public static final int attrs_01010057_127_111 = 111;
        public static final int attrs_01010057_127_112 = 112;
        public static final int attrs_01010057_127_113 = 113;
        public static final int attrs_01010057_127_114 = 114;
        public static final int attrs_01010057_127_115 = 115;
        public static final int attrs_01010057_127_116 = 116;
        public static final int attrs_01010057_127_117 = 117;
        public static final int attrs_01010057_127_118 = 118;
        public static final int attrs_01010057_127_119 = 119;
        public static final int attrs_01010057_127_120 = 120;
        public static final int attrs_01010057_127_121 = 121;
        public static final int attrs_01010057_127_122 = 122;
        public static final int attrs_01010057_127_123 = 123;
        public static final int attrs_01010057_127_124 = 124;
        public static final int attrs_01010057_127_125 = 125;
        /**
         * 126 is the last valid index of the 127-entry table.
         */
        public static final int attrs_01010057_127_126 = 126;
        /**
         * A single app-range value, 2130968635, which is Dimen.res_7f04003b.
         */
        public static final int[] attrs_7f04003b_1 = new int[]{
                2130968635
        };
        public static final int attrs_7f04003b_1_0 = 0;
        /**
         * Shares its first value, 16843173, with attrs_010101a5_2, but index 1 differs: 16843551
         * here and 16844052 there. Index 2 holds the app-range value 2130968636.
         */
        public static final int[] attrs_010101a5_3 = new int[]{
                16843173, 16843551, 2130968636
        };
        public static final int attrs_010101a5_3_0 = 0;
        public static final int attrs_010101a5_3_1 = 1;
        public static final int attrs_010101a5_3_2 = 2;
        /**
         * 16843015 at index 0, then three app-range values: 2130968724, 2130968731 and 2130968732.
         */
        public static final int[] attrs_01010107_4 = new int[]{
                16843015, 2130968724, 2130968731, 2130968732
        };
        public static final int attrs_01010107_4_0 = 0;
        public static final int attrs_01010107_4_1 = 1;
        public static final int attrs_01010107_4_2 = 2;
        public static final int attrs_01010107_4_3 = 3;
        /**
         * Eight app-range values. For example, index 4 reads 2130969107, which is
         * Dimen.res_7f040213, and index 7 reads 2130969907.
         */
        public static final int[] attrs_7f040049_8 = new int[]{
                2130968649, 2130968650, 2130968678, 2130968921, 2130969107, 2130969215, 2130969762, 2130969907
        };
        public static final int attrs_7f040049_8_0 = 0;
        public static final int attrs_7f040049_8_1 = 1;
        public static final int attrs_7f040049_8_2 = 2;
        public static final int attrs_7f040049_8_3 = 3;
        public static final int attrs_7f040049_8_4 = 4;
        public static final int attrs_7f040049_8_5 = 5;
        public static final int attrs_7f040049_8_6 = 6;
        public static final int attrs_7f040049_8_7 = 7;
        /**
         * Seven consecutive values, 2130969200 to 2130969206, so here value = 2130969200 + index;
         * index 6 gives 2130969206. The formula holds only while the entries stay consecutive.
         */
        public static final int[] attrs_7f040270_7 = new int[]{
                2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206
        };
        public static final int attrs_7f040270_7_0 = 0;
        public static final int attrs_7f040270_7_1 = 1;
        public static final int attrs_7f040270_7_2 = 2;
        public static final int attrs_7f040270_7_3 = 3;
        public static final int attrs_7f040270_7_4 = 4;
        public static final int attrs_7f040270_7_5 = 5;
        public static final int attrs_7f040270_7_6 = 6;
        /**
         * Five values below the 0x7f range, then five app-range values. 2130969207 at index 6 is
         * the value that directly follows the last entry of attrs_7f040270_7.
         */
        public static final int[] attrs_01010532_10 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969207, 2130969208,
                2130969209, 2130969978
        };
        public static final int attrs_01010532_10_0 = 0;
        public static final int attrs_01010532_10_1 = 1;
        public static final int attrs_01010532_10_2 = 2;
        public static final int attrs_01010532_10_3 = 3;
        public static final int attrs_01010532_10_4 = 4;
        public static final int attrs_01010532_10_5 = 5;
        public static final int attrs_01010532_10_6 = 6;
        public static final int attrs_01010532_10_7 = 7;
        public static final int attrs_01010532_10_8 = 8;
        public static final int attrs_01010532_10_9 = 9;
        /**
         * Three entries. attrs_01010003_2 lacks the middle value 16842960, so 16842961 is index 2
         * here but index 1 there.
         */
        public static final int[] attrs_01010003_3 = new int[]{
                16842755, 16842960, 16842961
        };
        public static final int attrs_01010003_3_0 = 0;
        public static final int attrs_01010003_3_1 = 1;
        public static final int attrs_01010003_3_2 = 2;
        /**
         * A two-entry table that shares its first value with attrs_01010003_3; the length suffix
         * in its name tells the two apart.
         */
        public static final int[] attrs_01010003_2 = new int[]{
                16842755, 16842961
        };
        public static final int attrs_01010003_2_0 = 0;
        public static final int attrs_01010003_2_1 = 1;
        /**
         * Twelve values, all below the 0x7f range. The last four, 16844048 to 16844051, are
         * consecutive and sit at indices 8 to 11.
         */
        public static final int[] attrs_0101019d_12 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };
        public static final int attrs_0101019d_12_0 = 0;
        public static final int attrs_0101019d_12_1 = 1;
        public static final int attrs_0101019d_12_2 = 2;
        public static final int attrs_0101019d_12_3 = 3;
        public static final int attrs_0101019d_12_4 = 4;
        public static final int attrs_0101019d_12_5 = 5;
        public static final int attrs_0101019d_12_6 = 6;
        public static final int attrs_0101019d_12_7 = 7;
        public static final int attrs_0101019d_12_8 = 8;
        public static final int attrs_0101019d_12_9 = 9;
        public static final int attrs_0101019d_12_10 = 10;
        public static final int attrs_0101019d_12_11 = 11;
        /**
         * Two entries: 16843173 at index 0 and 16844052 at index 1.
         */
        public static final int[] attrs_010101a5_2 = new int[]{
                16843173, 16844052
        };
        public static final int attrs_010101a5_2_0 = 0;
        public static final int attrs_010101a5_2_1 = 1;
        /**
         * Nine entries: five below the 0x7f range, then four app-range values. It shares only its
         * first value, 16842927, with attrs_010100af_33.
         */
        public static final int[] attrs_010100af_9 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130969087, 2130969089, 2130969481,
                2130969733
        };
        public static final int attrs_010100af_9_0 = 0;
        public static final int attrs_010100af_9_1 = 1;
        public static final int attrs_010100af_9_2 = 2;
        public static final int attrs_010100af_9_3 = 3;
        public static final int attrs_010100af_9_4 = 4;
        public static final int attrs_010100af_9_5 = 5;
        public static final int attrs_010100af_9_6 = 6;
        public static final int attrs_010100af_9_7 = 7;
        public static final int attrs_010100af_9_8 = 8;
        /**
         * Four values below the 0x7f range, starting with 16842931, the single entry of
         * attrs_010100b3_1. 16842996 and 16842997 at indices 1 and 2 are consecutive.
         */
        public static final int[] attrs_010100b3_4 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        public static final int attrs_010100b3_4_0 = 0;
        public static final int attrs_010100b3_4_1 = 1;
        public static final int attrs_010100b3_4_2 = 2;
        public static final int attrs_010100b3_4_3 = 3;
        /**
         * Two consecutive values: 16843436 and 16843437.
         */
        public static final int[] attrs_010102ac_2 = new int[]{
                16843436, 16843437
        };
        public static final int attrs_010102ac_2_0 = 0;
        public static final int attrs_010102ac_2_1 = 1;
        /**
         * Six values below the 0x7f range. Five of them also occur in attrs_01010002_23, one place
         * later there: 16843156 is index 2 here and index 4 there. 16843232 at index 5 has no
         * counterpart in that table.
         */
        public static final int[] attrs_0101000e_6 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static final int attrs_0101000e_6_0 = 0;
        public static final int attrs_0101000e_6_1 = 1;
        public static final int attrs_0101000e_6_2 = 2;
        public static final int attrs_0101000e_6_3 = 3;
        public static final int attrs_0101000e_6_4 = 4;
        public static final int attrs_0101000e_6_5 = 5;
        /**
         * 23 entries: thirteen below the 0x7f range at indices 0 to 12, then ten app-range values
         * at indices 13 to 22. For example, index 13 reads 2130968595 (Dimen.res_7f040013).
         */
        public static final int[] attrs_01010002_23 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617,
                2130968637, 2130968966, 2130969278, 2130969279, 2130969561, 2130969731, 2130969948
        };
        /**
         * Valid indices for attrs_01010002_23 run from 0 to 22; index 12 is the last entry below
         * the 0x7f range (16843375).
         */
        public static final int attrs_01010002_23_0 = 0;
        public static final int attrs_01010002_23_1 = 1;
        public static final int attrs_01010002_23_2 = 2;
        public static final int attrs_01010002_23_3 = 3;
        public static final int attrs_01010002_23_4 = 4;
        public static final int attrs_01010002_23_5 = 5;
        public static final int attrs_01010002_23_6 = 6;
        public static final int attrs_01010002_23_7 = 7;
        public static final int attrs_01010002_23_8 = 8;
        public static final int attrs_01010002_23_9 = 9;
        public static final int attrs_01010002_23_10 = 10;
        public static final int attrs_01010002_23_11 = 11;
        public static final int attrs_01010002_23_12 = 12;
        public static final int attrs_01010002_23_13 = 13;
        public static final int attrs_01010002_23_14 = 14;
        public static final int attrs_01010002_23_15 = 15;
        public static final int attrs_01010002_23_16 = 16;
        public static final int attrs_01010002_23_17 = 17;
        public static final int attrs_01010002_23_18 = 18;
        public static final int attrs_01010002_23_19 = 19;
        public static final int attrs_01010002_23_20 = 20;
        public static final int attrs_01010002_23_21 = 21;
        public static final int attrs_01010002_23_22 = 22;
        /**
         * Nine entries: seven below the 0x7f range, with 16843052 to 16843057 consecutive at
         * indices 1 to 6, followed by 2130969630 and 2130969792.
         */
        public static final int[] attrs_010100ae_9 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969630, 2130969792
        };
        public static final int attrs_010100ae_9_0 = 0;
        public static final int attrs_010100ae_9_1 = 1;
        public static final int attrs_010100ae_9_2 = 2;
        public static final int attrs_010100ae_9_3 = 3;
        public static final int attrs_010100ae_9_4 = 4;
        public static final int attrs_010100ae_9_5 = 5;
        public static final int attrs_010100ae_9_6 = 6;
        public static final int attrs_010100ae_9_7 = 7;
        public static final int attrs_010100ae_9_8 = 8;
        /**
         * Three entries. 16843126 is index 0 here and index 1 of attrs_010100b2_5. Index 2,
         * 2130969572, is Dimen.res_7f0403e4.
         */
        public static final int[] attrs_01010176_3 = new int[]{
                16843126, 16843465, 2130969572
        };
        public static final int attrs_01010176_3_0 = 0;
        public static final int attrs_01010176_3_1 = 1;
        public static final int attrs_01010176_3_2 = 2;
        /**
         * A single app-range value, 2130969779, which is Dimen.res_7f0404b3.
         */
        public static final int[] attrs_7f0404b3_1 = new int[]{
                2130969779
        };
        public static final int attrs_7f0404b3_1_0 = 0;
        /**
         * Two app-range values: 2130969574 (Dimen.res_7f0403e6) and 2130969580
         * (Dimen.res_7f0403ec).
         */
        public static final int[] attrs_7f0403e6_2 = new int[]{
                2130969574, 2130969580
        };
        public static final int attrs_7f0403e6_2_0 = 0;
        public static final int attrs_7f0403e6_2_1 = 1;
        /**
         * 17 entries: four below the 0x7f range, then thirteen app-range values. 16842970 at index
         * 0 here is index 1 of attrs_01010000_5. Index 16 reads 2130970000, which is
         * Dimen.res_7f040590.
         */
        public static final int[] attrs_010100da_17 = new int[]{
                16842970, 16843039, 16843296, 16843364, 2130968907, 2130968957, 2130969069, 2130969247,
                2130969280, 2130969343, 2130969648, 2130969649, 2130969702, 2130969703, 2130969793, 2130969804,
                2130970000
        };
        /**
         * Valid indices for attrs_010100da_17 run from 0 to 16; indices 4 to 16 hold the app-range
         * values.
         */
        public static final int attrs_010100da_17_0 = 0;
        public static final int attrs_010100da_17_1 = 1;
        public static final int attrs_010100da_17_2 = 2;
        public static final int attrs_010100da_17_3 = 3;
        public static final int attrs_010100da_17_4 = 4;
        public static final int attrs_010100da_17_5 = 5;
        public static final int attrs_010100da_17_6 = 6;
        public static final int attrs_010100da_17_7 = 7;
        public static final int attrs_010100da_17_8 = 8;
        public static final int attrs_010100da_17_9 = 9;
        public static final int attrs_010100da_17_10 = 10;
        public static final int attrs_010100da_17_11 = 11;
        public static final int attrs_010100da_17_12 = 12;
        public static final int attrs_010100da_17_13 = 13;
        public static final int attrs_010100da_17_14 = 14;
        public static final int attrs_010100da_17_15 = 15;
        public static final int attrs_010100da_17_16 = 16;
        /**
         * Five entries, with 2130969614 at index 4. The same value is index 22 of
         * attrs_7f040057_29 and index 20 of attrs_010100af_33.
         */
        public static final int[] attrs_010100b2_5 = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130969614
        };
        public static final int attrs_010100b2_5_0 = 0;
        public static final int attrs_010100b2_5_1 = 1;
        public static final int attrs_010100b2_5_2 = 2;
        public static final int attrs_010100b2_5_3 = 3;
        public static final int attrs_010100b2_5_4 = 4;
        /**
         * Same first id and length as attrs_0101011c_6, so the _second suffix keeps the field
         * names distinct; its index constants carry the suffix too. Either set of index constants
         * reads the same value from either array, because the contents match.
         */
        public static final int[] attrs_0101011c_6_second = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        /**
         * Valid indices run from 0 to 5, mirroring attrs_0101011c_6_0 through attrs_0101011c_6_5.
         */
        public static final int attrs_0101011c_6_second_0 = 0;
        public static final int attrs_0101011c_6_second_1 = 1;
        public static final int attrs_0101011c_6_second_2 = 2;
        public static final int attrs_0101011c_6_second_3 = 3;
        public static final int attrs_0101011c_6_second_4 = 4;
        public static final int attrs_0101011c_6_second_5 = 5;
        /**
         * A one-entry table holding 16843161, the same value found at index 0 of attrs_01010199_4
         * and index 1 of attrs_010100d0_2.
         */
        public static final int[] attrs_01010199_1 = new int[]{
                16843161
        };
        public static final int attrs_01010199_1_0 = 0;
        /**
         * Three entries below the 0x7f range, then eleven app-range values. 2130969913 to
         * 2130969915 are consecutive at indices 8 to 10, and 2130969961 and 2130969962 at indices
         * 12 and 13.
         */
        public static final int[] attrs_01010124_14 = new int[]{
                16843044, 16843045, 16843074, 2130969738, 2130969765, 2130969819, 2130969820, 2130969824,
                2130969913, 2130969914, 2130969915, 2130969954, 2130969961, 2130969962
        };
        public static final int attrs_01010124_14_0 = 0;
        public static final int attrs_01010124_14_1 = 1;
        public static final int attrs_01010124_14_2 = 2;
        public static final int attrs_01010124_14_3 = 3;
        public static final int attrs_01010124_14_4 = 4;
        public static final int attrs_01010124_14_5 = 5;
        public static final int attrs_01010124_14_6 = 6;
        public static final int attrs_01010124_14_7 = 7;
        public static final int attrs_01010124_14_8 = 8;
        public static final int attrs_01010124_14_9 = 9;
        public static final int attrs_01010124_14_10 = 10;
        public static final int attrs_01010124_14_11 = 11;
        public static final int attrs_01010124_14_12 = 12;
        public static final int attrs_01010124_14_13 = 13;
        /**
         * 19 entries: twelve below the 0x7f range, then seven app-range values. Its last two
         * values, 2130969858 and 2130969893, are indices 17 and 18 here, but indices 19 and 20 of
         * attrs_01010034_21.
         */
        public static final int[] attrs_01010095_19 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968760, 2130968761, 2130968805, 2130969199,
                2130969208, 2130969858, 2130969893
        };
        public static final int attrs_01010095_19_0 = 0;
        public static final int attrs_01010095_19_1 = 1;
        public static final int attrs_01010095_19_2 = 2;
        public static final int attrs_01010095_19_3 = 3;
        public static final int attrs_01010095_19_4 = 4;
        public static final int attrs_01010095_19_5 = 5;
        public static final int attrs_01010095_19_6 = 6;
        public static final int attrs_01010095_19_7 = 7;
        public static final int attrs_01010095_19_8 = 8;
        public static final int attrs_01010095_19_9 = 9;
        public static final int attrs_01010095_19_10 = 10;
        public static final int attrs_01010095_19_11 = 11;
        public static final int attrs_01010095_19_12 = 12;
        public static final int attrs_01010095_19_13 = 13;
        public static final int attrs_01010095_19_14 = 14;
        public static final int attrs_01010095_19_15 = 15;
        public static final int attrs_01010095_19_16 = 16;
        public static final int attrs_01010095_19_17 = 17;
        public static final int attrs_01010095_19_18 = 18;
        /**
         * 33 entries, four of them below the 0x7f range. Indices 8 to 13 hold 2130968967 to
         * 2130968972, the same run that fills indices 3 to 8 of attrs_7f040057_29; that offset of
         * five is why index constants cannot be shared between the two tables.
         */
        public static final int[] attrs_010100af_33 = new int[]{
                16842927, 16842964, 16843072, 16843087, 2130968725, 2130968768, 2130968915, 2130968916,
                2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969438, 2130969439,
                2130969471, 2130969498, 2130969548, 2130969549, 2130969614, 2130969795, 2130969797, 2130969798,
                2130969928, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938,
                2130969939
        };
        /**
         * Valid indices for attrs_010100af_33 run from 0 to 32; for example,
         * attrs_010100af_33[attrs_010100af_33_20] reads 2130969614.
         */
        public static final int attrs_010100af_33_0 = 0;
        public static final int attrs_010100af_33_1 = 1;
        public static final int attrs_010100af_33_2 = 2;
        public static final int attrs_010100af_33_3 = 3;
        public static final int attrs_010100af_33_4 = 4;
        public static final int attrs_010100af_33_5 = 5;
        public static final int attrs_010100af_33_6 = 6;
        public static final int attrs_010100af_33_7 = 7;
        public static final int attrs_010100af_33_8 = 8;
        public static final int attrs_010100af_33_9 = 9;
        public static final int attrs_010100af_33_10 = 10;
        public static final int attrs_010100af_33_11 = 11;
        public static final int attrs_010100af_33_12 = 12;
        public static final int attrs_010100af_33_13 = 13;
        public static final int attrs_010100af_33_14 = 14;
        public static final int attrs_010100af_33_15 = 15;
        public static final int attrs_010100af_33_16 = 16;
        public static final int attrs_010100af_33_17 = 17;
        public static final int attrs_010100af_33_18 = 18;
        public static final int attrs_010100af_33_19 = 19;
        public static final int attrs_010100af_33_20 = 20;
        public static final int attrs_010100af_33_21 = 21;
        public static final int attrs_010100af_33_22 = 22;
        public static final int attrs_010100af_33_23 = 23;
        public static final int attrs_010100af_33_24 = 24;
        public static final int attrs_010100af_33_25 = 25;
        public static final int attrs_010100af_33_26 = 26;
        public static final int attrs_010100af_33_27 = 27;
        public static final int attrs_010100af_33_28 = 28;
        public static final int attrs_010100af_33_29 = 29;
        public static final int attrs_010100af_33_30 = 30;
        public static final int attrs_010100af_33_31 = 31;
        public static final int attrs_010100af_33_32 = 32;
        /**
         * Five entries. Index 0, 16842752, equals 0x01010000 and is the smallest value below the
         * 0x7f range in any table here. Indices 2 to 4 hold 2130969576, 2130969579 and 2130969905.
         */
        public static final int[] attrs_01010000_5 = new int[]{
                16842752, 16842970, 2130969576, 2130969579, 2130969905
        };
        public static final int attrs_01010000_5_0 = 0;
        public static final int attrs_01010000_5_1 = 1;
        public static final int attrs_01010000_5_2 = 2;
        public static final int attrs_01010000_5_3 = 3;
        public static final int attrs_01010000_5_4 = 4;
        /**
         * Three entries. 16842964 is index 0 here and index 1 of attrs_010100af_33. Indices 1 and
         * 2 are Dimen.res_7f040060 (2130968672) and Dimen.res_7f040061 (2130968673).
         */
        public static final int[] attrs_010100d4_3 = new int[]{
                16842964, 2130968672, 2130968673
        };
        public static final int attrs_010100d4_3_0 = 0;
        public static final int attrs_010100d4_3_1 = 1;
        public static final int attrs_010100d4_3_2 = 2;
        /**
         * Shares 16842960 at index 0 with attrs_010100d0_2, but index 1 differs: 16842994 here
         * against 16843161 there. 16842994 is also index 0 of attrs_010100f2_8.
         */
        public static final int[] attrs_010100d0_3 = new int[]{
                16842960, 16842994, 16842995
        };
        public static final int attrs_010100d0_3_0 = 0;
        public static final int attrs_010100d0_3_1 = 1;
        public static final int attrs_010100d0_3_2 = 2;

        /**
         * Private constructor. Reading any array field of Styleable initializes the class, which
         * builds all of its arrays at once, in declaration order.
         */
        private Styleable(){}
    }
}
