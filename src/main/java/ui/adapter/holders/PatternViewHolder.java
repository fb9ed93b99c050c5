/*
 * Binds one list cell for several item kinds, choosing the view binding and the item's expected
 * class by which constructor built the holder. Each constructor stores its binding with a type
 * code, and bind switches on that code to cast both the binding and the item: a PatternItem for
 * codes 0 and 1, a Number for 2, a ToggleState for 3 and a Counter for 4. An item of any other
 * class makes bind throw ClassCastException.
 */
package ui.adapter.holders;

import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.exercises.equalPattern.adapter.PatternItem;
import com.zenvalor.reaction.view.SquareFrameLayout;

import app.binding.FrameTextBinding;
import app.binding.TriangleBinding;
import app.binding.VariantViewBinding;
import app.state.ToggleState;
import app.ui.common.AltItemViewHolder;
import app.ui.spatial.Counter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One holder for several list item kinds; {@link #type} tells which binding and item it works with.
 */
public final class PatternViewHolder extends AltItemViewHolder {
   /**
    * Set only by the constructors: 0 and 1 go with TriangleBinding, 2 and 3 with FrameTextBinding,
    * and 4 with VariantViewBinding. bind relies on this pairing when it casts binding back.
    */
   public final int type;
   public final ViewBinding binding;

   public PatternViewHolder(VariantViewBinding binding) {
      // Java requires the super call first, so the null check of the root can only follow it.
      super((SquareFrameLayout)binding.root);
      Intrinsics.checkNotNullExpressionValue((SquareFrameLayout)binding.root, "binding.root");
      this.type = 4;
      this.binding = (ViewBinding)binding;
   }

   public PatternViewHolder(TriangleBinding binding) {
      super(binding.root);
      Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
      this.type = 0;
      this.binding = (ViewBinding)binding;
   }

   /**
    * Same binding as the one-argument form, but this overload yields type 1, which bind handles
    * exactly like 0.
    */
   public PatternViewHolder(TriangleBinding binding, int variant) {
      super(binding.root);
      Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
      this.type = 1;
      this.binding = (ViewBinding)binding;
   }

   public PatternViewHolder(FrameTextBinding binding) {
      super(binding.root);
      Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
      this.type = 2;
      this.binding = (ViewBinding)binding;
   }

   public PatternViewHolder(FrameTextBinding binding, int variant) {
      super(binding.root);
      Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
      this.type = 3;
      this.binding = (ViewBinding)binding;
   }

   /**
    * Only TriangleBinding holders may call this, since every case casts binding to it. An item
    * other than X, TRIANGLE, SQUARE or CIRCLE returns early and leaves the current icon unchanged.
    */
   public final void setPatternImage(PatternItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      ImageView image;
      int drawable;
      switch (item) {
      case X:
         image = ((TriangleBinding)this.binding).triangleIcon;
         drawable = R.drawable.combo_close_l;
         break;
      case TRIANGLE:
         image = ((TriangleBinding)this.binding).triangleIcon;
         drawable = R.drawable.combo_triangle_l;
         break;
      case SQUARE:
         image = ((TriangleBinding)this.binding).triangleIcon;
         drawable = R.drawable.combo_square_l;
         break;
      case CIRCLE:
         image = ((TriangleBinding)this.binding).triangleIcon;
         drawable = R.drawable.combo_circle_l;
         break;
      default:
         return;
      }

      image.setImageResource(drawable);
   }

   @Override
   public final void bind(Object item) {
      switch(this.type) {
      case 0:
      case 1:
         this.setPatternImage((PatternItem)item);
         break;
      case 2:
         // A null or non-Number item fails here. The value is shown as its decimal string, so 42
         // becomes "42".
         int number = ((Number)item).intValue();
         ((FrameTextBinding)this.binding).textView.setText((CharSequence)String.valueOf(number));
         break;
      case 3:
         ToggleState state = (ToggleState)item;
         Intrinsics.checkNotNullParameter(state, "item");
         ((FrameTextBinding)this.binding).textView.setText((CharSequence)String.valueOf(state.position));
         int colorAttr;
         // Selected cells get the selected background and the theme's colorPrimary. Others get the
         // plain background and textColorCustom, which is resolved below.
         if (state.selected) {
            ((FrameTextBinding)this.binding).textView.setBackgroundResource(R.drawable.ic_number_item_selected);
            colorAttr = R.attr.colorPrimary;
         } else {
            ((FrameTextBinding)this.binding).textView.setBackgroundResource(R.drawable.ic_number_item);
            colorAttr = R.attr.textColorCustom;
         }

         AppCompatTextView textView = ((FrameTextBinding)this.binding).textView;
         // Resolve the themed text colour for the current state
         TypedValue value = new TypedValue();
         // Passing true follows attribute references to the final value, and its data field is
         // then used directly as the colour int.
         this.itemView.getContext().getTheme().resolveAttribute(colorAttr, value, true);
         textView.setTextColor(value.data);
         break;
      default:
         Counter counter = (Counter)item;
         Intrinsics.checkNotNullParameter(counter, "item");
         SquareFrameLayout content;
         int background;
         // A count of 1 gives green and 2 gives red. Any other count, including 0 or a negative
         // one, gives violet.
         switch(counter.count) {
         case 1:
            content = (SquareFrameLayout)((VariantViewBinding)this.binding).content;
            background = R.color.color_green;
            break;
         case 2:
            content = (SquareFrameLayout)((VariantViewBinding)this.binding).content;
            background = R.color.color_red;
            break;
         default:
            content = (SquareFrameLayout)((VariantViewBinding)this.binding).content;
            background = R.color.color_violet;
         }

         content.setBackgroundResource(background);
      }

   }
}
