package kotlinx.coroutines.channels;

import kotlin.Metadata;

// Maps TickerMode ordinals to the branch numbers of a when expression.
@Metadata(
   bv = {1, 0, 3},
   d1 = {},
   d2 = {},
   k = 3,
   mv = {1, 4, 0}
)
public final class o0_2 {
   // Sized from TickerMode.values() at class load; an added mode left unassigned maps to 0 and
   // falls to the default branch.
   public static final int[] $SwitchMap$kotlinx$coroutines$channels$TickerMode = new int[TickerMode.values().length];

   static {
      // Numbering starts at 1 since 0 is reserved for constants with no case.
      $SwitchMap$kotlinx$coroutines$channels$TickerMode[TickerMode.FIXED_PERIOD.ordinal()] = 1;
      $SwitchMap$kotlinx$coroutines$channels$TickerMode[TickerMode.FIXED_DELAY.ordinal()] = 2;
   }
}
