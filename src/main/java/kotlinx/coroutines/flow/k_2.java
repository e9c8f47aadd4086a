/*
 * Filled once at class initialization: START reads as 1, STOP as 2 and STOP_AND_RESET_REPLAY_CACHE
 * as 3. Because the length comes from values(), any constant not listed here reads as 0.
 */
package kotlinx.coroutines.flow;

import kotlin.Metadata;

// Maps SharingCommand ordinals to the branch numbers of a when expression.
@Metadata(
   bv = {1, 0, 3},
   d1 = {},
   d2 = {},
   k = 3,
   mv = {1, 4, 0}
)
public final class k_2 {
   public static final int[] $SwitchMap$kotlinx$coroutines$flow$SharingCommand = new int[SharingCommand.values().length];

   static {
      $SwitchMap$kotlinx$coroutines$flow$SharingCommand[SharingCommand.START.ordinal()] = 1;
      $SwitchMap$kotlinx$coroutines$flow$SharingCommand[SharingCommand.STOP.ordinal()] = 2;
      $SwitchMap$kotlinx$coroutines$flow$SharingCommand[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
   }
}
