package app.holder;

import android.view.View;

import app.binding.FrameImageBinding;
import app.memory.MemoryCard;
import app.ui.common.AltItemViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Row of app.ui.image.ImageAdapter: one memory card. The picture shows while the round's cards are
 * dealt for memorising, until the start tap sets isFaceUp and covers them, and again once a tap has
 * turned the card (isMatched). A tap hands (card, position) to the listener.
 */
public final class ImageViewHolder extends AltItemViewHolder {
    public final FrameImageBinding binding;
    public final Function2 listener;

    public ImageViewHolder(FrameImageBinding binding, Function2 listener) {
        super(binding.rootView);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(Object item) {
        MemoryCard card = (MemoryCard) item;
        this.binding.imageView.setImageResource(card.imageRes);
        this.binding.backgroundView.setVisibility(card.isFaceUp && !card.isMatched ? View.VISIBLE : View.GONE);
        this.binding.rootView.setOnClickListener(view -> this.listener.invoke(card, getBindingAdapterPosition()));
    }
}
