/*
 * Mutable state of one memory-board cell: target, revealed and selected flags.
 */
package memory;

public final class MemoryCard {
    public boolean isRevealed;
    public boolean isSelected;
    public boolean isTarget;
}
