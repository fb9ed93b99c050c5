package app.extractor;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/** ExoPlayer's DefaultExtractorsFactory under the code's name. */
public final class ExtractorsFactory {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
}
