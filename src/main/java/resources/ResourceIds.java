/*
 * Holds Android resource ids as int constants, grouped into nested classes by resource type. Each
 * id uses the packed 0xPPTTEEEE layout: package byte 0x7f for the app's own resources, then a type
 * byte shared by every id in one nested class, then an entry number. The platform attribute ids
 * inside Styleable carry package byte 0x01 instead. Styleable pairs arrays of attribute ids with
 * index constants that give each attribute's position in its array, the form used to read values
 * from a TypedArray. Most constants are set at declaration, and a few are assigned in static
 * initializers.
 */
package resources;

/**
 * Resource identifiers; each field is named after its hexadecimal id.
 */
public final class ResourceIds {
    /**
     * Every nested class also has a private constructor, so none of these holders can be
     * instantiated and only the static fields are used.
     */
    private ResourceIds() {
    }

    /**
     * Type byte 0x01. As a check of the naming, 0x7f010029 equals 2130772009.
     */
    public static final class Anim {
        public static final int res_7f010029 = 2130772009;

        private Anim() {
        }
    }

    /**
     * Type byte 0x02, with six consecutive entries 0x05 through 0x0a. These are blank finals,
     * assigned in the static block below.
     */
    public static final class Drawable2 {
        public static final int res_7f020005;

        public static final int res_7f020006;

        public static final int res_7f020007;

        public static final int res_7f020008;

        public static final int res_7f020009;

        public static final int res_7f02000a;

        static {
            // Because these are assigned in a static initializer, they are not compile-time
            // constants. Other classes read them at run time instead of inlining them, and they
            // cannot serve as switch case labels. Each must be assigned exactly once here, or
            // compilation fails.
            res_7f020005 = 2130837509;
            res_7f020006 = 2130837510;
            res_7f020007 = 2130837511;
            res_7f020008 = 2130837512;
            res_7f020009 = 2130837513;
            res_7f02000a = 2130837514;
        }

        private Drawable2() {
        }
    }

    /**
     * Type byte 0x04. These app attribute ids reappear inside the Styleable arrays; for example,
     * 0x7f04003c = 2130968636 is the last element of attrs_010101a5_3.
     */
    public static final class Attr {
        public static final int res_7f04003c = 2130968636;

        public static final int res_7f04026e = 2130969198;

        public static final int res_7f040270 = 2130969200;

        public static final int res_7f040271 = 2130969201;

        public static final int res_7f040272 = 2130969202;

        public static final int res_7f040273 = 2130969203;

        public static final int res_7f040274 = 2130969204;

        public static final int res_7f040275 = 2130969205;

        public static final int res_7f040277 = 2130969207;

        public static final int res_7f040278 = 2130969208;

        public static final int res_7f040279 = 2130969209;

        public static final int res_7f04057a = 2130969978;

        private Attr() {
        }
    }

    /**
     * Type byte 0x06; for example, 0x7f06021c equals 2131100188.
     */
    public static final class Color {
        public static final int res_7f06021c = 2131100188;

        public static final int res_7f06021d = 2131100189;

        public static final int res_7f060269 = 2131100265;

        public static final int res_7f06026b = 2131100267;

        private Color() {
        }
    }

    /**
     * Type byte 0x07, in two consecutive runs: 0x0e2 to 0x0e8 and 0x26e to 0x27c.
     */
    public static final class Dimen {
        public static final int res_7f0700e2 = 2131165410;

        public static final int res_7f0700e3 = 2131165411;

        public static final int res_7f0700e4 = 2131165412;

        public static final int res_7f0700e5 = 2131165413;

        public static final int res_7f0700e6 = 2131165414;

        public static final int res_7f0700e7 = 2131165415;

        public static final int res_7f0700e8 = 2131165416;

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

        private Dimen() {
        }
    }

    /**
     * Type byte 0x08, with twelve consecutive entries 0xb73 through 0xb7e.
     */
    public static final class Mipmap {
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

        private Mipmap() {
        }
    }

    /**
     * Type byte 0x0a. Declaration order is not id order, because the 0x17 to 0x30 run is
     * interleaved with higher ids; each value comes only from its own initializer.
     */
    public static final class Id {
        public static final int res_7f0a0031 = 2131361841;

        public static final int res_7f0a0032 = 2131361842;

        public static final int res_7f0a0033 = 2131361843;

        public static final int res_7f0a0034 = 2131361844;

        public static final int res_7f0a0035 = 2131361845;

        public static final int res_7f0a0036 = 2131361846;

        public static final int res_7f0a0037 = 2131361847;

        public static final int res_7f0a0045 = 2131361861;

        public static final int res_7f0a0048 = 2131361864;

        public static final int res_7f0a004b = 2131361867;

        public static final int res_7f0a0055 = 2131361877;

        public static final int res_7f0a0058 = 2131361880;

        public static final int res_7f0a0073 = 2131361907;

        public static final int res_7f0a0087 = 2131361927;

        public static final int res_7f0a0157 = 2131362135;

        public static final int res_7f0a01ab = 2131362219;

        public static final int res_7f0a022e = 2131362350;

        /**
         * A blank final, set to 2131362353 (0x7f0a0231) in the static block, so unlike the
         * literal-initialized fields around it, it is not a compile-time constant.
         */
        public static final int res_7f0a0231;

        public static final int res_7f0a0282 = 2131362434;

        public static final int res_7f0a0284 = 2131362436;

        public static final int res_7f0a0314 = 2131362580;

        public static final int res_7f0a0321 = 2131362593;

        public static final int res_7f0a046c = 2131362924;

        public static final int res_7f0a046d = 2131362925;

        public static final int res_7f0a05c2 = 2131363266;

        public static final int res_7f0a05c4 = 2131363268;

        public static final int res_7f0a0017 = 2131361815;

        public static final int res_7f0a05c5 = 2131363269;

        public static final int res_7f0a0018 = 2131361816;

        public static final int res_7f0a05c6 = 2131363270;

        public static final int res_7f0a0019 = 2131361817;

        public static final int res_7f0a06b4 = 2131363508;

        public static final int res_7f0a001a = 2131361818;

        public static final int res_7f0a06b5 = 2131363509;

        public static final int res_7f0a001b = 2131361819;

        /**
         * Also a blank final, set in the static block to 2131363883, which is 0x7f0a082b.
         */
        public static final int res_7f0a082b;

        public static final int res_7f0a001c = 2131361820;

        public static final int res_7f0a086d = 2131363949;

        public static final int res_7f0a001d = 2131361821;

        public static final int res_7f0a086e = 2131363950;

        public static final int res_7f0a001e = 2131361822;

        public static final int res_7f0a086f = 2131363951;

        public static final int res_7f0a001f = 2131361823;

        public static final int res_7f0a0870 = 2131363952;

        public static final int res_7f0a0020 = 2131361824;

        public static final int res_7f0a0874 = 2131363956;

        public static final int res_7f0a0021 = 2131361825;

        public static final int res_7f0a0876 = 2131363958;

        public static final int res_7f0a0022 = 2131361826;

        public static final int res_7f0a0877 = 2131363959;

        public static final int res_7f0a0023 = 2131361827;

        public static final int res_7f0a0878 = 2131363960;

        public static final int res_7f0a0024 = 2131361828;

        public static final int res_7f0a087f = 2131363967;

        public static final int res_7f0a0025 = 2131361829;

        public static final int res_7f0a0881 = 2131363969;

        public static final int res_7f0a0026 = 2131361830;

        public static final int res_7f0a08a7 = 2131364007;

        public static final int res_7f0a0027 = 2131361831;

        public static final int res_7f0a08aa = 2131364010;

        public static final int res_7f0a0028 = 2131361832;

        public static final int res_7f0a0c7e = 2131364990;

        public static final int res_7f0a0029 = 2131361833;

        public static final int res_7f0a0c7f = 2131364991;

        public static final int res_7f0a002a = 2131361834;

        public static final int res_7f0a0c80 = 2131364992;

        public static final int res_7f0a002b = 2131361835;

        /**
         * Also a blank final, set in the static block to 2131364997, which is 0x7f0a0c85.
         */
        public static final int res_7f0a0c85;

        public static final int res_7f0a002c = 2131361836;

        public static final int res_7f0a002d = 2131361837;

        public static final int res_7f0a002e = 2131361838;

        public static final int res_7f0a002f = 2131361839;

        public static final int res_7f0a0030 = 2131361840;

        static {
            // Each of the three blank finals in Id must be assigned exactly once here; the values
            // match their names in hex.
            res_7f0a0231 = 2131362353;
            res_7f0a082b = 2131363883;
            res_7f0a0c85 = 2131364997;
        }

        private Id() {
        }
    }

    /**
     * Type byte 0x0b, holding a single entry 0x002c.
     */
    public static final class Layout {
        public static final int res_7f0b002c = 2131427372;

        private Layout() {
        }
    }

    /**
     * Type byte 0x0d, with seven entries between 0x171 and 0x259.
     */
    public static final class Menu2 {
        public static final int res_7f0d0171 = 2131558769;

        public static final int res_7f0d024a = 2131558986;

        public static final int res_7f0d024b = 2131558987;

        public static final int res_7f0d0253 = 2131558995;

        public static final int res_7f0d0254 = 2131558996;

        public static final int res_7f0d0258 = 2131559000;

        public static final int res_7f0d0259 = 2131559001;

        private Menu2() {
        }
    }

    /**
     * Type byte 0x12; 0x7f120538 equals 2131887416.
     */
    public static final class Strings {
        public static final int res_7f120538 = 2131887416;

        private Strings() {
        }
    }

    /**
     * Type byte 0x13, in two runs: 0x1cd to 0x1d5 and 0x2d8 to 0x2d9.
     */
    public static final class Styles {
        public static final int res_7f1301cd = 2131952077;

        public static final int res_7f1301ce = 2131952078;

        public static final int res_7f1301d0 = 2131952080;

        public static final int res_7f1301d3 = 2131952083;

        public static final int res_7f1301d5 = 2131952085;

        public static final int res_7f1302d8 = 2131952344;

        public static final int res_7f1302d9 = 2131952345;

        private Styles() {
        }
    }

    /**
     * Attribute arrays are named after their first attribute id and their length;
     * index fields are named after their array and the attribute id at that index.
     */
    public static final class Styleable {
        /**
         * The ids run in ascending order, which obtainStyledAttributes relies on, so the two
         * platform ids come before the app's 0x7f04003c. The index constants below are positions
         * in this array: attrs_010101a5_3_0101031f = 1 picks 16843551, which is 0x0101031f.
         * Reordering the array means renumbering every matching index.
         */
        public static final int[] attrs_010101a5_3 = new int[] {16843173, 16843551, 2130968636};

        public static final int attrs_010101a5_3_010101a5 = 0;

        public static final int attrs_010101a5_3_0101031f = 1;

        public static final int attrs_010101a5_3_7f04003c = 2;

        /**
         * Seven consecutive app attributes, 0x7f040270 to 0x7f040276, so index n holds 0x7f040270
         * + n.
         */
        public static final int[] attrs_7f040270_7 = new int[] {2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206};

        public static final int attrs_7f040270_7_7f040270 = 0;

        public static final int attrs_7f040270_7_7f040271 = 1;

        public static final int attrs_7f040270_7_7f040272 = 2;

        public static final int attrs_7f040270_7_7f040273 = 3;

        public static final int attrs_7f040270_7_7f040274 = 4;

        public static final int attrs_7f040270_7_7f040275 = 5;

        public static final int attrs_7f040270_7_7f040276 = 6;

        /**
         * Five platform ids, then five app ids, all still ascending; index 5 holds 2130969198, the
         * same value as Attr.res_7f04026e.
         */
        public static final int[] attrs_01010532_10 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969207, 2130969208, 2130969209, 2130969978};

        public static final int attrs_01010532_10_01010532 = 0;

        public static final int attrs_01010532_10_01010533 = 1;

        public static final int attrs_01010532_10_0101053f = 2;

        public static final int attrs_01010532_10_0101056f = 3;

        public static final int attrs_01010532_10_01010570 = 4;

        public static final int attrs_01010532_10_7f04026e = 5;

        public static final int attrs_01010532_10_7f040277 = 6;

        public static final int attrs_01010532_10_7f040278 = 7;

        public static final int attrs_01010532_10_7f040279 = 8;

        public static final int attrs_01010532_10_7f04057a = 9;

        /**
         * Two arrays share the first id 0x01010003, and only the length suffix tells them apart.
         * Index 1 means 0x010100d0 in the three-element array but 0x010100d1 in the two-element
         * one, so an index must only be used with its own array.
         */
        public static final int[] attrs_01010003_3 = new int[] {16842755, 16842960, 16842961};

        /**
         * These three indexes and the two below are blank finals, assigned in the static block.
         */
        public static final int attrs_01010003_3_01010003;

        public static final int attrs_01010003_3_010100d0;

        public static final int attrs_01010003_3_010100d1;

        public static final int[] attrs_01010003_2 = new int[] {16842755, 16842961};

        public static final int attrs_01010003_2_01010003;

        public static final int attrs_01010003_2_010100d1;

        /**
         * Twelve ascending platform ids, with index constants 0 through 11 following array order.
         */
        public static final int[] attrs_0101019d_12 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int attrs_0101019d_12_0101019d = 0;

        public static final int attrs_0101019d_12_0101019e = 1;

        public static final int attrs_0101019d_12_010101a1 = 2;

        public static final int attrs_0101019d_12_010101a2 = 3;

        public static final int attrs_0101019d_12_010101a3 = 4;

        public static final int attrs_0101019d_12_010101a4 = 5;

        public static final int attrs_0101019d_12_01010201 = 6;

        public static final int attrs_0101019d_12_0101020b = 7;

        public static final int attrs_0101019d_12_01010510 = 8;

        public static final int attrs_0101019d_12_01010511 = 9;

        public static final int attrs_0101019d_12_01010512 = 10;

        public static final int attrs_0101019d_12_01010513 = 11;

        /**
         * Shares its first id with attrs_010101a5_3, but here index 1 is 0x01010514, not
         * 0x0101031f.
         */
        public static final int[] attrs_010101a5_2 = new int[] {16843173, 16844052};

        public static final int attrs_010101a5_2_010101a5 = 0;

        public static final int attrs_010101a5_2_01010514 = 1;

        static {
            // The order of these assignments does not matter. Each value is the position of the
            // named id in its own array: 0x010100d1 sits at index 2 of the three-element array and
            // at index 1 of the two-element one.
            attrs_01010003_3_010100d1 = 2;
            attrs_01010003_2_01010003 = 0;
            attrs_01010003_2_010100d1 = 1;
            attrs_01010003_3_01010003 = 0;
            attrs_01010003_3_010100d0 = 1;
        }

        private Styleable() {
        }
    }
}
