/*
 * Maps a numeric action code to one of the game screen's click or event handlers, so one callable
 * class can serve every control GameFragment wires up. GameFragment creates one instance per
 * control: codes 0 to 5 for its back icon, reload icon, start label and three balls, and code 6
 * for its notifyEvent observer. invoke dispatches on the code, passing view clicks to handleClick
 * and handling Boolean events by registering a new observer on the fragment.
 */
package zaldalin.game;

import android.view.View;

public final class GameClickAction extends lambdas.LambdaBase implements functions.OneArgFunction {
    /**
     * Set once in the constructor; it picks the branch in both invoke and handleClick.
     */
    public final int action;
    public final GameFragment fragment;

    public GameClickAction(GameFragment gameFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = gameFragment;
    }

    /**
     * Codes 3 and 4 become answer numbers 1 and 2. Every code above 4 falls into default and
     * becomes answer 3, so code 5 stands for the third ball.
     */
    public final void handleClick(android.view.View view) {
        switch (this.action) {
            case 0:
                ((app.main.MainViewModel) this.fragment.mainViewModel.getValue()).backEvent.setValue(java.lang.Boolean.TRUE);
                return;
            case 1:
                ((app.main.MainViewModel) this.fragment.mainViewModel.getValue()).purchaseEvent.setValue(GameFragment.class.getCanonicalName());
                return;
            case 2:
                GameFragment gameFragment = this.fragment;
                int i = GameFragment.START_VALUE;
                ((databinding.GameBinding) gameFragment.binding).tvStart.setVisibility(View.GONE);
                ((databinding.GameBinding) gameFragment.binding).tvDescr.setVisibility(View.GONE);
                gameFragment.nextRound();
                return;
            case 3:
                GameFragment.handleAnswer(this.fragment, 1);
                return;
            case 4:
                GameFragment.handleAnswer(this.fragment, 2);
                return;
            default:
                GameFragment.handleAnswer(this.fragment, 3);
                return;
        }
    }

    /**
     * Codes 0 to 5 treat the argument as the clicked View. Any other code, such as 6, casts it to
     * Boolean and registers a new observer on the fragment. Every branch returns Unit.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.action;
        GameFragment gameFragment = this.fragment;
        switch (i) {
            case 0:
                handleClick((android.view.View) obj);
                return unit;
            case 1:
                handleClick((android.view.View) obj);
                return unit;
            case 2:
                handleClick((android.view.View) obj);
                return unit;
            case 3:
                handleClick((android.view.View) obj);
                return unit;
            case 4:
                handleClick((android.view.View) obj);
                return unit;
            case 5:
                handleClick((android.view.View) obj);
                return unit;
            default:
                java.lang.Boolean bool = (java.lang.Boolean) obj;
                app.sidesheet.ViewExtensions.observe(gameFragment, new androidx.lifecycle.l0_2(15, gameFragment));
                return unit;
        }
    }
}
