package player;

/** A player-side refresh task (b_2 case 10). */
public interface PlaybackUpdater {
    void refresh();
}
