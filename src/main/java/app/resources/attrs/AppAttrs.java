/*
 * Holds more nested groups of int constants plus one int array, each behind a private constructor
 * so none is instantiated. Styleables pairs thirteen positions with a thirteen-entry array, and
 * most Integers values reappear inside that array, so editing one group can leave the other out of
 * step.
 */
package app.resources.attrs;

public final class AppAttrs {

    private AppAttrs() {
    }

    public static final class Styleables {
        /**
         * index0 to index12 run 0 through 12, so each is a valid position in the thirteen-entry
         * array below and index12 is its last.
         */
        public static final int index0 = 0;
        public static final int index1 = 1;
        public static final int index2 = 2;
        public static final int index3 = 3;
        public static final int index4 = 4;
        public static final int index5 = 5;
        public static final int index6 = 6;
        public static final int index7 = 7;
        public static final int index8 = 8;
        public static final int index9 = 9;
        public static final int index10 = 10;
        public static final int index11 = 11;
        public static final int index12 = 12;
        /**
         * Unlike the ints, this array is built when the class initializes and shared by all
         * readers.
         */
        public static final int[] styleable = new int[]{16843071, 16843072, 2130968828, 2130968829, 2130968830, 2130968832, 2130968833, 2130968834, 2130968973, 2130968974, 2130968976, 2130968977, 2130968979};

        private Styleables() {
        }
    }

    public static final class Strings {
        /**
         * Four consecutive values, so stringN equals 2131099780 + N.
         */
        public static final int string1 = 2131099781;
        public static final int string2 = 2131099782;
        public static final int string3 = 2131099783;
        public static final int string4 = 2131099784;

        private Strings() {
        }
    }

    public static final class Colors {
        /**
         * Three consecutive values starting at 2131165304.
         */
        public static final int color1 = 2131165304;
        public static final int color2 = 2131165305;
        public static final int color3 = 2131165306;

        private Colors() {
        }
    }

    public static final class Drawables {
        /**
         * drawable1 stands apart, while drawable2 to drawable4 step by one.
         */
        public static final int drawable1 = 2131951661;
        public static final int drawable2 = 2131951877;
        public static final int drawable3 = 2131951878;
        public static final int drawable4 = 2131951879;

        private Drawables() {
        }
    }

    /**
     * attr1 to attr6 equal positions 2 to 7 of Styleables.styleable, and attr8 to attr12 equal
     * positions 8 to 12; attr7 (2130968835) appears nowhere in that array.
     */
    public static final class Integers {
        public static final int attr1 = 2130968828;
        public static final int attr2 = 2130968829;
        public static final int attr3 = 2130968830;
        public static final int attr4 = 2130968832;
        public static final int attr5 = 2130968833;
        public static final int attr6 = 2130968834;
        public static final int attr7 = 2130968835;
        public static final int attr8 = 2130968973;
        public static final int attr9 = 2130968974;
        public static final int attr10 = 2130968976;
        public static final int attr11 = 2130968977;
        public static final int attr12 = 2130968979;

        private Integers() {
        }
    }
}
