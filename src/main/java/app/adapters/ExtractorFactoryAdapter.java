package app.adapters;

import app.extractor.ExtractorsFactory;

/** The progressive media extractor factory over an ExtractorsFactory (ExoPlayer's bundled extractors). */
public final class ExtractorFactoryAdapter {
    public final int kind;
    public final ExtractorsFactory extractorsFactory;

    public ExtractorFactoryAdapter(int kind, ExtractorsFactory extractorsFactory) {
        this.kind = kind;
        this.extractorsFactory = extractorsFactory;
    }
}
