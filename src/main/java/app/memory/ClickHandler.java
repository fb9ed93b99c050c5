/*
 * Click callback for the memory screen, with a mode fixed at construction that picks one of three
 * actions on the owning fragment. The back and purchase modes post events on the shared
 * MainViewModel. The start mode works directly on the fragment's cards, adapter and countdown. It
 * is invoked as a one-argument function with the clicked View and returns Unit from every branch.
 */
package app.memory;

import android.view.View;

import app.binding.MemoryFragmentBinding;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.ui.image.ImageAdapter;

import kotlin.Unit;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import java.util.ArrayList;

public final class ClickHandler extends LambdaBase implements OneArgFunction {
    public final MemoryFragment owner;
    // 0: back, 1: reload, otherwise: start
    public final int handleType;

    public ClickHandler(MemoryFragment owner, int handleType) {
        super(1);
        this.handleType = handleType;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (handleType) {
            case 0: {
                ((MainViewModel) this.owner.sharedViewModel.getValue()).backEvent.post(true);
                return;
            }

            case 1: {
                ((MainViewModel) this.owner.sharedViewModel.getValue()).purchaseEvent.post(MemoryFragment.class.getCanonicalName());
                return;
            }

            default: {
                MemoryFragmentBinding binding = (MemoryFragmentBinding) this.owner.binding;
                // A visible grid means a deal is on screen. The start label is hidden, every card
                // is turned face up and unlocked, and the adapter is marked started before the
                // same list is handed back to it.
                if (binding.rvItems.getVisibility() == View.VISIBLE) {
                    binding = (MemoryFragmentBinding) this.owner.binding;
                    binding.tvStart.setVisibility(View.GONE);
                    ArrayList cards = this.owner.cards;
                    for (MemoryCard card : (ArrayList<MemoryCard>) cards) {
                        card.isFaceUp = true;
                        card.isLocked = false;
                    }
                    ImageAdapter adapter = this.owner.cardAdapter;
                    adapter.isStarted = true;
                    adapter.setItems(cards);
                } else {
                    // Otherwise the grid is not showing yet, so the countdown is started with a
                    // task bound to the owner and the description text is removed.
                    this.owner.startCountdown(new TaskRunnable(this.owner, 26));
                    binding = (MemoryFragmentBinding) this.owner.binding;
                    binding.tvDescription.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Every mode casts its argument to View for onClick, so any other argument fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (handleType) {
            case 0: {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            case 1: {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            default: {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
