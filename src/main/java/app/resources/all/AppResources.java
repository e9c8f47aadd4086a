/*
 * Gathers numeric constants into nested static holders, one per category, each with a private
 * constructor so neither the outer class nor any holder can be instantiated. The int fields are
 * compile-time constants, so Java copies their values into each class that reads them, and a
 * changed value only takes effect once those classes are recompiled. The int arrays in
 * StyleableArrays are not constants: they are built once when that class initializes and are
 * shared by every reader. Several groups are tied by value: Dimens repeats entries of those
 * arrays, and most index runs match the arrays' lengths.
 */
package app.resources.all;

public final class AppResources {

    /**
     * Private and empty so the outer class is never instantiated; its members are reached
     * statically through the nested classes.
     */
    private AppResources() {
    }

    /**
     * Seventy-four constants, ordered by name rather than by value.
     */
    public static final class Ids {
        /**
         * id1 to id22 step by exactly one, so idN here equals 2131361815 + N - 1; for example id10
         * = 2131361815 + 9 = 2131361824.
         */
        public static final int id1 = 2131361815;
        public static final int id2 = 2131361816;
        public static final int id3 = 2131361817;
        public static final int id4 = 2131361818;
        public static final int id5 = 2131361819;
        public static final int id6 = 2131361820;
        public static final int id7 = 2131361821;
        public static final int id8 = 2131361822;
        public static final int id9 = 2131361823;
        public static final int id10 = 2131361824;
        public static final int id11 = 2131361825;
        public static final int id12 = 2131361826;
        public static final int id13 = 2131361827;
        public static final int id14 = 2131361828;
        public static final int id15 = 2131361829;
        public static final int id16 = 2131361830;
        public static final int id17 = 2131361831;
        public static final int id18 = 2131361832;
        public static final int id19 = 2131361833;
        public static final int id20 = 2131361834;
        public static final int id21 = 2131361835;
        public static final int id22 = 2131361836;
        public static final int id23 = 2131361841;
        public static final int id24 = 2131361842;
        public static final int id25 = 2131361843;
        public static final int id26 = 2131361844;
        public static final int id27 = 2131361845;
        public static final int id28 = 2131361846;
        public static final int id29 = 2131361847;
        /**
         * From id30 on the steps are irregular, for example id30 to id31 jumps by 3, so no formula
         * yields these values.
         */
        public static final int id30 = 2131361861;
        public static final int id31 = 2131361864;
        public static final int id32 = 2131361867;
        public static final int id33 = 2131361877;
        public static final int id34 = 2131361880;
        public static final int id35 = 2131361907;
        public static final int id36 = 2131361927;
        public static final int id37 = 2131361929;
        public static final int id38 = 2131362135;
        public static final int id39 = 2131362219;
        public static final int id40 = 2131362265;
        public static final int id41 = 2131362350;
        public static final int id42 = 2131362434;
        public static final int id43 = 2131362436;
        public static final int id44 = 2131362580;
        public static final int id45 = 2131362593;
        public static final int id46 = 2131362919;
        public static final int id47 = 2131362924;
        public static final int id48 = 2131362925;
        public static final int id49 = 2131363265;
        public static final int id50 = 2131363266;
        public static final int id51 = 2131363268;
        public static final int id52 = 2131363269;
        public static final int id53 = 2131363270;
        public static final int id54 = 2131363506;
        public static final int id55 = 2131363508;
        public static final int id56 = 2131363509;
        public static final int id57 = 2131363900;
        public static final int id58 = 2131363949;
        public static final int id59 = 2131363950;
        public static final int id60 = 2131363951;
        public static final int id61 = 2131363952;
        public static final int id62 = 2131363956;
        public static final int id63 = 2131363958;
        public static final int id64 = 2131363959;
        public static final int id65 = 2131363960;
        public static final int id66 = 2131363967;
        public static final int id67 = 2131363969;
        public static final int id68 = 2131364007;
        public static final int id69 = 2131364010;
        public static final int id70 = 2131364042;
        /**
         * id71 to id74 (2131361837 to 2131361840) fill the gap between id22 (2131361836) and id23
         * (2131361841), so sorted by value they sit between those two.
         */
        public static final int id71 = 2131361837;
        public static final int id72 = 2131361838;
        public static final int id73 = 2131361839;
        public static final int id74 = 2131361840;

        /**
         * Same pattern as every holder here: a private empty constructor keeps the class
         * static-only.
         */
        private Ids() {
        }
    }

    /**
     * Two pairs: animation1 and animation2 differ by one, and animation3 and animation4 by two.
     */
    public static final class Animations {
        public static final int animation1 = 2131100188;
        public static final int animation2 = 2131100189;
        public static final int animation3 = 2131100265;
        public static final int animation4 = 2131100267;

        private Animations() {
        }
    }

    /**
     * Values rise with the suffix but unevenly: style1 to style2 is one step, while style5 to
     * style6 jumps by 259.
     */
    public static final class Styles {
        public static final int style1 = 2131952077;
        public static final int style2 = 2131952078;
        public static final int style3 = 2131952080;
        public static final int style4 = 2131952083;
        public static final int style5 = 2131952085;
        public static final int style6 = 2131952344;
        public static final int style7 = 2131952345;
        public static final int style8 = 2131952478;

        private Styles() {
        }
    }

    /**
     * Index constants come in runs that restart at 0, and most run lengths equal the length of one
     * array below.
     */
    public static final class StyleableArrays {
        /**
         * Repeats 6, the value index8 also holds; 6 is also the one position of the seven-entry
         * styleable4 that the run index42 to index47 does not cover.
         */
        public static final int index1 = 6;
        /**
         * index2 to index11 run 0 through 9, ten values, as many as styleable5 has entries.
         */
        public static final int index2 = 0;
        public static final int index3 = 1;
        public static final int index4 = 2;
        public static final int index5 = 3;
        public static final int index6 = 4;
        public static final int index7 = 5;
        public static final int index8 = 6;
        public static final int index9 = 7;
        public static final int index10 = 8;
        public static final int index11 = 9;
        /**
         * index12 to index23 run 0 through 11, twelve values, matching the twelve entries of
         * styleable6.
         */
        public static final int index12 = 0;
        public static final int index13 = 1;
        public static final int index14 = 2;
        public static final int index15 = 3;
        public static final int index16 = 4;
        public static final int index17 = 5;
        public static final int index18 = 6;
        public static final int index19 = 7;
        public static final int index20 = 8;
        public static final int index21 = 9;
        public static final int index22 = 10;
        public static final int index23 = 11;
        /**
         * index24 and index25 give 0 and 1, the two positions of styleable7.
         */
        public static final int index24 = 0;
        public static final int index25 = 1;
        /**
         * index26 to index28 run 0 through 2, matching the three entries of styleable1.
         */
        public static final int index26 = 0;
        public static final int index27 = 1;
        public static final int index28 = 2;
        /**
         * index29 to index32 run 0 through 3, matching the four entries of styleable2.
         */
        public static final int index29 = 0;
        public static final int index30 = 1;
        public static final int index31 = 2;
        public static final int index32 = 3;
        /**
         * index33 to index41 run 0 through 8, matching the nine entries of styleable3.
         */
        public static final int index33 = 0;
        public static final int index34 = 1;
        public static final int index35 = 2;
        public static final int index36 = 3;
        public static final int index37 = 4;
        public static final int index38 = 5;
        public static final int index39 = 6;
        public static final int index40 = 7;
        public static final int index41 = 8;
        /**
         * index42 to index47 run 0 through 5, six values against the seven entries of styleable4.
         */
        public static final int index42 = 0;
        public static final int index43 = 1;
        public static final int index44 = 2;
        public static final int index45 = 3;
        public static final int index46 = 4;
        public static final int index47 = 5;
        /**
         * styleable1 and styleable7 both start with 16843173, and the last entry of styleable1
         * equals Dimens.dimen1.
         */
        public static final int[] styleable1 = new int[]{16843173, 16843551, 2130968636};
        public static final int[] styleable2 = new int[]{2130968745, 2130968796, 2130969338, 2130969785};
        public static final int[] styleable3 = new int[]{16842931, 2130968733, 2130968734, 2130969347, 2130969348, 2130969349, 2130969398, 2130969408, 2130969409};
        /**
         * Its first six values equal dimen4 to dimen9; its seventh, 2130969206, appears in no
         * Dimens field.
         */
        public static final int[] styleable4 = new int[]{2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206};
        /**
         * Entries 2130969198, 2130969207 to 2130969209 and 2130969978 reappear as dimen3, dimen10
         * to dimen12 and dimen21.
         */
        public static final int[] styleable5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969207, 2130969208, 2130969209, 2130969978};
        public static final int[] styleable6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] styleable7 = new int[]{16843173, 16844052};

        private StyleableArrays() {
        }
    }

    /**
     * Every value except dimen2 also appears in one of the StyleableArrays arrays, so changing a
     * value here without the matching array entry leaves the two out of step.
     */
    public static final class Dimens {
        public static final int dimen1 = 2130968636;
        /**
         * dimen2 is the only value in this group that appears in none of the arrays.
         */
        public static final int dimen2 = 2130968985;
        public static final int dimen3 = 2130969198;
        public static final int dimen4 = 2130969200;
        public static final int dimen5 = 2130969201;
        public static final int dimen6 = 2130969202;
        public static final int dimen7 = 2130969203;
        public static final int dimen8 = 2130969204;
        public static final int dimen9 = 2130969205;
        /**
         * dimen9 to dimen10 jumps by two because 2130969206 is skipped.
         */
        public static final int dimen10 = 2130969207;
        public static final int dimen11 = 2130969208;
        public static final int dimen12 = 2130969209;
        public static final int dimen13 = 2130969338;
        /**
         * dimen14 to dimen19 are entries of styleable3, and dimen13 and dimen20 are entries of
         * styleable2.
         */
        public static final int dimen14 = 2130969347;
        public static final int dimen15 = 2130969348;
        public static final int dimen16 = 2130969349;
        public static final int dimen17 = 2130969398;
        public static final int dimen18 = 2130969408;
        public static final int dimen19 = 2130969409;
        public static final int dimen20 = 2130969785;
        public static final int dimen21 = 2130969978;

        private Dimens() {
        }
    }

    public static final class Raws {
        public static final int raw1 = 2131427372;

        private Raws() {
        }
    }

    /**
     * Two consecutive runs: background1 to background7 from 2131165410, then background8 to
     * background22 from 2131165806, a jump of 390 between them.
     */
    public static final class Backgrounds {
        public static final int background1 = 2131165410;
        public static final int background2 = 2131165411;
        public static final int background3 = 2131165412;
        public static final int background4 = 2131165413;
        public static final int background5 = 2131165414;
        public static final int background6 = 2131165415;
        public static final int background7 = 2131165416;
        public static final int background8 = 2131165806;
        public static final int background9 = 2131165807;
        public static final int background10 = 2131165808;
        public static final int background11 = 2131165809;
        public static final int background12 = 2131165810;
        public static final int background13 = 2131165811;
        public static final int background14 = 2131165812;
        public static final int background15 = 2131165813;
        public static final int background16 = 2131165814;
        public static final int background17 = 2131165815;
        public static final int background18 = 2131165816;
        public static final int background19 = 2131165817;
        public static final int background20 = 2131165818;
        public static final int background21 = 2131165819;
        public static final int background22 = 2131165820;

        private Backgrounds() {
        }
    }

    /**
     * Twelve consecutive values, so menuN equals 2131233650 + N; for example menu12 = 2131233662.
     */
    public static final class Menus {
        public static final int menu1 = 2131233651;
        public static final int menu2 = 2131233652;
        public static final int menu3 = 2131233653;
        public static final int menu4 = 2131233654;
        public static final int menu5 = 2131233655;
        public static final int menu6 = 2131233656;
        public static final int menu7 = 2131233657;
        public static final int menu8 = 2131233658;
        public static final int menu9 = 2131233659;
        public static final int menu10 = 2131233660;
        public static final int menu11 = 2131233661;
        public static final int menu12 = 2131233662;

        private Menus() {
        }
    }

    /**
     * Values rise unevenly, but layout2 and layout3, layout4 and layout5, and layout6 and layout7
     * each differ by one.
     */
    public static final class Layouts {
        public static final int layout1 = 2131558769;
        public static final int layout2 = 2131558986;
        public static final int layout3 = 2131558987;
        public static final int layout4 = 2131558995;
        public static final int layout5 = 2131558996;
        public static final int layout6 = 2131559000;
        public static final int layout7 = 2131559001;

        private Layouts() {
        }
    }

    public static final class Plurals {
        public static final int plural1 = 2131887416;

        private Plurals() {
        }
    }
}
