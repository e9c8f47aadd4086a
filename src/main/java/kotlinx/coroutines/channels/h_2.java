/*
 * Builds, at class initialization, an int array sized to the enum's constant count and indexed by
 * ordinal. SUSPEND reads as 1, DROP_LATEST as 2 and DROP_OLDEST as 3, and any unset slot stays 0.
 */
package kotlinx.coroutines.channels;

import kotlin.Metadata;

// Maps BufferOverflow ordinals to the branch numbers of a when expression.
@Metadata(
   bv = {1, 0, 3},
   d1 = {},
   d2 = {},
   k = 3,
   mv = {1, 4, 0}
)
public final class h_2 {
   public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = new int[BufferOverflow.values().length];

   static {
      $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.SUSPEND.ordinal()] = 1;
      $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_LATEST.ordinal()] = 2;
      $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
   }
}
