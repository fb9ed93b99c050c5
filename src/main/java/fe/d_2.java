package fe;

import kotlin.random.Random;

/** The code's name for kotlin.random.Random.Default (A), handing every draw on to it. */
public final class d_2 extends c_2 {
    public static final d_2 A = new d_2();

    private d_2() {
    }

    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return Random.Default.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return Random.Default.nextInt(until);
    }

    @Override
    public boolean nextBoolean() {
        return Random.Default.nextBoolean();
    }
}
