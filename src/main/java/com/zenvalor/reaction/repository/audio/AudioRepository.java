package com.zenvalor.reaction.repository.audio;

/**
 * Names the sounds of the tests; sound.SoundPlayer is the player that plays them (playSound).
 */
public final class AudioRepository {
    private AudioRepository() {
    }

    /** Right answer, wrong answer, and the start-light tone of the semaphore test. */
    public enum AudioType {
        RIGHT,
        WRONG,
        SEMAFORE
    }
}
