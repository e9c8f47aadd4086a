/*
 * Groups integer identifiers by kind into nested holder classes. Each holder has a private
 * constructor, so it is never instantiated and is only read through its static fields. Values are
 * fixed when each class initializes: some are inline constants and others are assigned in a static
 * block. Styleable adds int arrays, some of whose entries repeat Attr values, plus small index
 * fields. No methods exist, so callers only read fields.
 */
package app.resources3;

/**
 * Holds only nested holder classes and a private constructor; the outer class carries no fields of
 * its own.
 */
public final class Resources2 {
   private Resources2() {
   }

   /**
    * Two kinds of field sit side by side. Those initialized at the declaration with a literal are
    * compile-time constants that javac copies into every class that reads them, so changing one
    * needs every reader recompiled. Those assigned in the static block below are read from this
    * class at run time, after it initializes, and cannot serve as switch case labels.
    */
   public static final class Attr {
      public static final int arrowHeadLength = 2130969198;
      public static final int arrowShaftLength = 2130969200;
      public static final int barLength = 2130969201;
      public static final int borderColor = 2130969202;
      public static final int borderWidth = 2130969203;
      public static final int bottomAppBarStyle = 2130969204;
      public static final int buttonStyle = 2130969205;
      public static final int cardCornerRadius = 2130969206;
      public static final int cardElevation = 2130969207;
      public static final int cardMaxElevation = 2130969208;
      public static final int cardPreventCornerOverlap = 2130969209;
      /**
       * Same value as Styleable.backgroundAttrs[0]; editing only one of the two makes them stop
       * agreeing.
       */
      public static final int colorAccent = 2130969650;
      public static final int colorButtonNormal = 2130969728;
      public static final int colorControlNormal = 2130969978;
      /**
       * A blank final must be assigned exactly once in the static block, or compilation fails. Its
       * value, 2130968636, also appears as the last entry of Styleable.borderAttrs.
       */
      public static final int actionBarSize;
      public static final int cardUseCompatPadding;

      static {
         actionBarSize = 2130968636;
         cardUseCompatPadding = 2130969556;
      }

      private Attr() {
      }
   }

   /**
    * isLandscape follows the run-time pattern described for Attr; the other three are inlined
    * constants.
    */
   public static final class Bool {
      public static final int isDark = 2131099697;
      public static final int isTablet = 2131099698;
      public static final int isSmallScreen = 2131100189;
      public static final int isLandscape;

      static {
         isLandscape = 2131100188;
      }

      private Bool() {
      }
   }

   /**
    * Declaration order is mixed, with dividerColor and accentColor inlined after the blank finals.
    * That order has no effect: constants need no initializer, and the static block fills the rest
    * before outside code can read Color.
    */
   public static final class Color {
      public static final int backgroundColor = 2131165411;
      public static final int borderColorValue = 2131165412;
      public static final int errorColor = 2131165414;
      public static final int rippleColor = 2131165806;
      public static final int secondaryColor = 2131165807;
      public static final int textColor = 2131165809;
      public static final int textHintColor = 2131165810;
      public static final int overlayColor = 2131165812;
      public static final int cardColor = 2131165813;
      public static final int linkColor = 2131165815;
      public static final int shadowColor;
      public static final int strokeColor;
      public static final int titleColor;
      public static final int toolbarColor;
      public static final int hintColor;
      public static final int iconColor;
      public static final int primaryColor;
      public static final int primaryDarkColor;
      public static final int surfaceColor;
      public static final int tintColor;
      public static final int dividerColor = 2131165413;
      public static final int accentColor = 2131165410;

      static {
         shadowColor = 2131165816;
         strokeColor = 2131165817;
         titleColor = 2131165818;
         toolbarColor = 2131165819;
         hintColor = 2131165820;
         iconColor = 2131165814;
         primaryColor = 2131165415;
         primaryDarkColor = 2131165416;
         surfaceColor = 2131165808;
         tintColor = 2131165811;
      }

      private Color() {
      }
   }

   public static final class Dimen {
      public static final int cornerRadius = 2131233656;
      public static final int paddingLarge = 2131233654;
      public static final int paddingSmall = 2131233655;
      public static final int iconSize;
      public static final int textSizeLarge;
      public static final int textSizeSmall;
      public static final int strokeWidth = 2131233661;
      public static final int dividerHeight = 2131233651;
      public static final int elevationSmall = 2131233657;
      public static final int marginLarge;
      public static final int marginSmall;
      public static final int spacing = 2131233662;

      static {
         iconSize = 2131233658;
         textSizeLarge = 2131233659;
         textSizeSmall = 2131233660;
         marginLarge = 2131233652;
         marginSmall = 2131233653;
      }

      private Dimen() {
      }
   }

   /**
    * Only idWrapper, idX, idBottomNav, idUpload, idWebView, idOk and idSettings are inline
    * constants. Every other id is set in the static block, so a new run-time id needs both a blank
    * declaration here and one assignment below.
    */
   public static final class Id {
      public static final int idLeft;
      public static final int idHint;
      public static final int idRight;
      public static final int idImage;
      public static final int idText;
      public static final int idTitle;
      public static final int idZoom;
      public static final int idChip;
      public static final int idPhoto;
      public static final int idScroll;
      public static final int idThumbnail;
      public static final int idBanner;
      public static final int idContent;
      public static final int idDetails;
      public static final int idIcon;
      public static final int idItem;
      public static final int idLogo;
      public static final int idMenu;
      public static final int idSeparator;
      public static final int idDivider;
      public static final int idPager;
      public static final int idControl;
      public static final int idFilter;
      public static final int idHero;
      public static final int idList;
      public static final int idOptions;
      public static final int idProgress;
      public static final int idRefresh;
      public static final int idTooltip;
      public static final int idWrapper = 2131362350;
      public static final int idClose;
      public static final int idInput;
      public static final int idRecycler;
      public static final int idEmptyView;
      public static final int idBadge;
      public static final int idYLabel;
      public static final int idEdit;
      public static final int idFooter;
      public static final int idX = 2131363266;
      public static final int idMessage;
      public static final int idParent;
      public static final int idUpdate;
      public static final int idView;
      public static final int idLabel;
      public static final int idMap;
      public static final int idTabLayout;
      public static final int idColumn;
      public static final int idNotification;
      public static final int idNext;
      public static final int idTopBar;
      public static final int idBottomNav = 2131361927;
      public static final int idHeader;
      public static final int idGroup;
      public static final int idIcon2;
      public static final int idConfirm;
      public static final int idDone;
      public static final int idUpload = 2131362593;
      public static final int idWebView = 2131362219;
      public static final int idOk = 2131361907;
      public static final int idPin;
      public static final int idSettings = 2131362436;
      public static final int idRoot;
      public static final int idSearch;
      public static final int idShare;
      public static final int idTab;
      public static final int idToolbar;
      public static final int idVideoView;
      public static final int idSubmit;
      public static final int idWidgetView;
      public static final int idDone2;
      public static final int idSelect;
      public static final int idTag;

      static {
         idLeft = 2131361815;
         idHint = 2131361816;
         idRight = 2131361817;
         idImage = 2131361826;
         idText = 2131361861;
         idTitle = 2131361864;
         idZoom = 2131363269;
         idChip = 2131363951;
         idPhoto = 2131363967;
         idScroll = 2131362434;
         idThumbnail = 2131364007;
         idBanner = 2131363949;
         idContent = 2131361820;
         idDetails = 2131363954;
         idIcon = 2131361825;
         idItem = 2131361828;
         idLogo = 2131363959;
         idMenu = 2131361831;
         idSeparator = 2131363508;
         idDivider = 2131363509;
         idPager = 2131363961;
         idControl = 2131363953;
         idFilter = 2131363955;
         idHero = 2131363957;
         idList = 2131361830;
         idOptions = 2131361835;
         idProgress = 2131361837;
         idRefresh = 2131361839;
         idTooltip = 2131364010;
         idClose = 2131361818;
         idInput = 2131361827;
         idRecycler = 2131361838;
         idEmptyView = 2131361823;
         idBadge = 2131363950;
         idYLabel = 2131363268;
         idEdit = 2131361822;
         idFooter = 2131363270;
         idMessage = 2131361832;
         idParent = 2131361836;
         idUpdate = 2131361880;
         idView = 2131362135;
         idLabel = 2131361829;
         idMap = 2131363960;
         idTabLayout = 2131362580;
         idColumn = 2131363952;
         idNotification = 2131361834;
         idNext = 2131361833;
         idTopBar = 2131361877;
         idHeader = 2131361824;
         idGroup = 2131363956;
         idIcon2 = 2131363958;
         idConfirm = 2131361819;
         idDone = 2131361821;
         idPin = 2131363969;
         idRoot = 2131361840;
         idSearch = 2131361842;
         idShare = 2131361844;
         idTab = 2131361846;
         idToolbar = 2131361867;
         idVideoView = 2131362924;
         idSubmit = 2131361845;
         idWidgetView = 2131362925;
         idDone2 = 2131361841;
         idSelect = 2131361843;
         idTag = 2131361847;
      }

      private Id() {
      }
   }

   /**
    * Inside Resources2 the simple name Integer means this holder, not java.lang.Integer, so code
    * added within this file must fully qualify the library class.
    */
   public static final class Integer {
      public static final int integerDefault;

      static {
         integerDefault = 2131427372;
      }

      private Integer() {
      }
   }

   public static final class Layout {
      public static final int activityMain = 2131558769;
      public static final int fragmentLayout = 2131558996;
      public static final int headerLayout = 2131559000;
      public static final int itemCard;
      public static final int itemRow;
      public static final int dialogLayout;
      public static final int toolbarLayout = 2131559001;

      static {
         itemCard = 2131558986;
         itemRow = 2131558987;
         dialogLayout = 2131558995;
      }

      private Layout() {
      }
   }

   /**
    * Inside Resources2 the simple name String means this holder, not java.lang.String, so code
    * added within this file must fully qualify the library class.
    */
   public static final class String {
      public static final int appName;

      static {
         appName = 2131887416;
      }

      private String() {
      }
   }

   /**
    * Every field here is inline, so all of Style is copied into its readers at compile time.
    */
   public static final class Style {
      public static final int textAppearanceLarge = 2131952083;
      public static final int themeDefault = 2131952077;
      public static final int textAppearanceSmall = 2131952085;
      public static final int themeDark = 2131952078;
      public static final int themeLight = 2131952080;
      public static final int buttonDefault = 2131952344;
      public static final int dialogDefault = 2131952345;

      private Style() {
      }
   }

   /**
    * Pairs int arrays with small index fields. The index values span 0 to 11 and repeat freely:
    * orientationIndex, modeIndex, shapeIndex, weightIndex and viewAttrs are all 0. A value is
    * therefore only usable as a position in an array it fits. For example, 11, held by typeIndex,
    * is in range only for dimensionAttrs, the one array with twelve entries.
    */
   public static final class Styleable {
      public static final int dividerIndex = 0;
      public static final int gravityIndex = 1;
      public static final int orientationIndex;
      public static final int visibilityIndex;
      public static final int modeIndex;
      public static final int stateIndex;
      public static final int scopeIndex;
      public static final int shapeIndex;
      public static final int spacingIndex;
      public static final int styleIndex;
      public static final int textAlignIndex;
      public static final int themeIndex;
      public static final int tintIndex;
      public static final int variantIndex;
      public static final int weightIndex;
      public static final int xIndex;
      public static final int yIndex;
      public static final int zIndex;
      public static final int radiusIndex;
      public static final int strokeIndex;
      public static final int sizeIndex;
      public static final int clipIndex;
      public static final int elevationIndex;
      public static final int autoIndex;
      public static final int heightIndex;
      public static final int marginIndex;
      public static final int colorIndex;
      public static final int paddingIndex;
      public static final int typeIndex;
      public static final int widthIndex;
      public static final int fillIndex;
      public static final int textIndex;
      public static final int dragIndex;
      public static final int alphaIndex;
      public static final int blockIndex;
      public static final int viewAttrs;

      /**
       * final fixes only the array reference; the elements stay writable, and a write is shared by
       * every reader. Each array here lists its entries in ascending numeric order. This one holds
       * Attr.colorAccent's value, then Attr.colorButtonNormal's.
       */
      public static final int[] backgroundAttrs = new int[]{2130969650, 2130969728};

      /**
       * Ends with the value of Attr.actionBarSize, after 16843173 and 16843551; its first entry
       * also opens stringAttrs.
       */
      public static final int[] borderAttrs = new int[]{16843173, 16843551, 2130968636};

      /**
       * The seven entries equal Attr.arrowShaftLength through Attr.cardCornerRadius in declaration
       * order, so position 0 is arrowShaftLength's value and position 6 is cardCornerRadius's.
       */
      public static final int[] colorAttrs = new int[]{2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206};

      /**
       * The last five entries equal Attr.arrowHeadLength, cardElevation, cardMaxElevation,
       * cardPreventCornerOverlap and colorControlNormal; the first five match no field here.
       */
      public static final int[] shapeAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969207, 2130969208, 2130969209, 2130969978};

      /**
       * Twelve entries at positions 0 to 11, none of which matches an Attr field.
       */
      public static final int[] dimensionAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

      public static final int[] stringAttrs = new int[]{16843173, 16844052};

      static {
         orientationIndex = 0;
         visibilityIndex = 1;
         modeIndex = 0;
         stateIndex = 1;
         scopeIndex = 2;
         shapeIndex = 0;
         spacingIndex = 1;
         styleIndex = 2;
         textAlignIndex = 3;
         themeIndex = 4;
         tintIndex = 5;
         variantIndex = 6;
         weightIndex = 0;
         xIndex = 1;
         yIndex = 2;
         zIndex = 3;
         radiusIndex = 8;
         strokeIndex = 9;
         sizeIndex = 3;
         clipIndex = 6;
         elevationIndex = 8;
         autoIndex = 4;
         heightIndex = 5;
         marginIndex = 6;
         colorIndex = 2;
         paddingIndex = 7;
         typeIndex = 11;
         widthIndex = 4;
         fillIndex = 9;
         textIndex = 10;
         dragIndex = 7;
         alphaIndex = 1;
         blockIndex = 5;
         viewAttrs = 0;
      }

      private Styleable() {
      }
   }
}
