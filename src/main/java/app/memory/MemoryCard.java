/*
 * Mutable state of one memory card: its image resource and play flags.
 */
package app.memory;

public final class MemoryCard {
   public int imageRes = -1;
   public boolean isFaceUp;
   public boolean isMatched;
   public boolean isLocked;
}
