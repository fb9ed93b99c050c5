/*
 * Binds one TestModel to a list row. bind shows or hides the position number, history button,
 * favourite star and divider, and picks the status icon from the model's type and state. It then
 * sets the title and message. It also attaches new ItemClickAction listeners to the row, the
 * history button and the favourite button, so a recycled holder reports the model it was last
 * bound to. The three callbacks come from TestItemDelegate.
 */
package ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ItemTestBinding;
import app.sidesheet.ViewExtensions;
import app.ui.common.ItemViewHolder;
import app.ui.exercises.ClickHandler;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;

public final class TestViewHolder extends ItemViewHolder {
   public final ItemTestBinding binding;
   public final Function2 favoriteCallback;
   /**
    * The row-click handler, which is the ClickHandler the adapter builds, used here as a
    * one-argument function.
    */
   public final Function1 itemClickCallback;
   public final Function1 historyCode;

   public TestViewHolder(ItemTestBinding binding, ClickHandler itemClickCallback, Function1 historyCode, Function2 favoriteCode) {
      // binding must be non-null, since its root is passed to the superclass before any check
      // runs.
      super(binding.root);
      NullChecks.checkParameter(historyCode, "historyCode");
      NullChecks.checkParameter(favoriteCode, "favoriteCode");
      LinearLayout root = binding.root;
      NullChecks.checkExpression(root, "binding.root");
      this.binding = binding;
      this.itemClickCallback = itemClickCallback;
      this.historyCode = historyCode;
      this.favoriteCallback = favoriteCode;
   }

   @Override
   public final void bind(Object item) {
      TestModel model = (TestModel)item;
      NullChecks.checkParameter(model, "item");
      // A model without a type gets a bare row: no number, buttons or icon, only the title and
      // message.
      if (model.getType() != null) {
         this.binding.tvPosition.setVisibility(View.VISIBLE);
         StringBuilder positionText = new StringBuilder();
         // Numbers are one-based, so the holder at position 0 shows "1.".
         positionText.append(this.getPosition() + 1);
         positionText.append('.');
         this.binding.tvPosition.setText(positionText.toString());
         if (model.getType() == TestType.CHANGE_COLOR) {
            this.binding.ivHistory.setVisibility(View.VISIBLE);
            this.binding.div.setVisibility(View.GONE);
            // For CHANGE_COLOR tests the divider is always hidden and history always shown, and
            // OPENED and CLOSED share the question-mark icon. Any other state leaves ivImage
            // untouched. A null state makes the enum switch throw NullPointerException.
            switch (model.getStateType()) {
               case OPENED:
               case CLOSED:
                  this.binding.ivImage.setImageResource(R.drawable.ic_question_mark);
                  break;
               case PASSED:
                  this.binding.ivImage.setImageResource(R.drawable.ic_check_mark);
                  break;
               default:
                  break;
            }
         } else {
            switch (model.getStateType()) {
               case OPENED:
                  this.binding.div.setVisibility(View.GONE);
                  this.binding.ivHistory.setVisibility(View.VISIBLE);
                  this.binding.ivImage.setImageResource(R.drawable.ic_question_mark);
                  break;
               // A closed test of any other type shows the divider and the ads icon instead of the
               // history button.
               case CLOSED:
                  this.binding.div.setVisibility(View.VISIBLE);
                  this.binding.ivHistory.setVisibility(View.GONE);
                  this.binding.ivImage.setImageResource(R.drawable.ic_ads);
                  break;
               case PASSED:
                  this.binding.div.setVisibility(View.GONE);
                  this.binding.ivHistory.setVisibility(View.VISIBLE);
                  this.binding.ivImage.setImageResource(R.drawable.ic_check_mark);
                  break;
               default:
                  break;
            }
         }

         // The star is hidden only for a non-CHANGE_COLOR test whose state is neither OPENED nor
         // PASSED, such as CLOSED. CHANGE_COLOR tests show it in every state, filled when the
         // model is a favourite.
         if (model.getStateType() != StateType.OPENED && model.getStateType() != StateType.PASSED && model.getType() != TestType.CHANGE_COLOR) {
            this.binding.ivFavorite.setVisibility(View.GONE);
         } else {
            AppCompatImageView favoriteImage = this.binding.ivFavoritesImage;
            int starResource;
            if (model.isFavorite()) {
               starResource = R.drawable.ic_star_filled;
            } else {
               starResource = R.drawable.ic_star;
            }

            favoriteImage.setImageResource(starResource);
            this.binding.ivFavorite.setVisibility(View.VISIBLE);
         }
      } else {
         this.binding.tvPosition.setVisibility(View.GONE);
         this.binding.ivHistory.setVisibility(View.GONE);
         this.binding.ivFavorite.setVisibility(View.GONE);
         // Resource 0 sets no drawable, so a recycled row keeps no old icon.
         this.binding.ivImage.setImageResource(0);
      }

      LinearLayout root = this.binding.root;
      NullChecks.checkExpression(root, "binding.root");
      // Listeners are replaced on every bind, so each click carries this model. The codes 0, 1 and
      // 2 select the row, history and favourite callbacks in ItemClickAction.
      ViewExtensions.setClickListener(root, new ItemClickAction(this, model, 0));
      this.binding.tvTitle.setText(model.getTitle());
      this.binding.tvMessage.setText(model.getMessage());
      final FrameLayout history = this.binding.ivHistory;
      NullChecks.checkExpression(history, "binding.ivHistory");
      ViewExtensions.setClickListener(history, new ItemClickAction(this, model, 1));
      FrameLayout favorite = this.binding.ivFavorite;
      NullChecks.checkExpression(favorite, "binding.ivFavorite");
      ViewExtensions.setClickListener(favorite, new ItemClickAction(this, model, 2));
   }
}
