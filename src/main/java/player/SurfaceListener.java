package player;

/** A listener of a video surface; owner is the player whose output is cleared (b_2 case 14). */
public abstract class SurfaceListener {
    public Output owner;

    public interface Output {
        void setVideoOutput(Object output);
    }
}
