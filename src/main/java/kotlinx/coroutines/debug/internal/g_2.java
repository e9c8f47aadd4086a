/*
 * Holds one volatile long, so its reads and writes are atomic across threads.
 */
package kotlinx.coroutines.debug.internal;

public class g_2 {
   volatile long sequenceNumber;

   public g_2(long sequenceNumber) {
      this.sequenceNumber = sequenceNumber;
   }
}
