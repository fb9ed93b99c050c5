/*
 * Supplies the holders for the test list. createViewHolder inflates the item_test layout, looks up
 * each required child view, wraps the views in an ItemTestBinding and builds a TestViewHolder
 * wired to this adapter's history and favourite callbacks. The row-click function given to the
 * constructor goes only to the superclass; each holder gets a ClickHandler built from this adapter
 * instead. The three notify methods let callers redraw the whole list, drop one row or redraw one
 * row after the data changes.
 */
package ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise2.ClickLambda;
import app.binding.ItemTestBinding;
import app.ui.common.ClickableListAdapter;
import app.ui.exercises.ClickHandler;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import recycler.RecyclerHolder;

import views.ViewFinder;

public final class TestItemDelegate extends ClickableListAdapter {
   /**
    * Takes the clicked model and the holder's position. Every TestViewHolder receives it, and
    * ItemClickAction calls it when a row's star button is tapped.
    */
   public final Function2 favoriteCallback;
   /**
    * Called with the clicked model when a row's history button is tapped.
    */
   public final Function1 historyCallback;
   /** The adapter itself, as the favourites page's star handler (ClickLambda 15) reaches it. */
   public final TestItemDelegate adapter = this;

   /**
    * The favourite handler arrives as a ClickLambda but is stored as a plain Function2, the type
    * TestViewHolder expects.
    */
   public TestItemDelegate(Function1 onClick, Function1 historyCallback, ClickLambda favoriteCallback) {
      super(onClick, 2);
      this.historyCallback = historyCallback;
      this.favoriteCallback = favoriteCallback;
   }

   @Override
   public final RecyclerHolder createViewHolder(RecyclerView parent) {
      NullChecks.checkParameter(parent, "parent");
      // The row is inflated against parent for its layout params but not attached, because
      // attachToRoot is false; the RecyclerView attaches it itself.
      View root = LayoutInflater.from(parent.getContext())
            .inflate(com.sytedor.zaldalin.R.layout.item_test, parent, false);
      // missingId always holds the ID of the view currently being looked up. When a lookup returns
      // null, the nested ifs fall through with that ID. For example, if tvMessage is absent,
      // tvPosition and tvTitle are never looked up and the error names tvMessage.
      int missingId = com.sytedor.zaldalin.R.id.divView;
      View div = ViewFinder.find(root, com.sytedor.zaldalin.R.id.divView);
      if (div != null) {
         missingId = com.sytedor.zaldalin.R.id.ivFavorite;
         FrameLayout favorite = (FrameLayout)ViewFinder.find(root, com.sytedor.zaldalin.R.id.ivFavorite);
         if (favorite != null) {
            missingId = com.sytedor.zaldalin.R.id.ivFavoritesImage;
            AppCompatImageView favoriteImage = (AppCompatImageView)ViewFinder.find(root, com.sytedor.zaldalin.R.id.ivFavoritesImage);
            if (favoriteImage != null) {
               missingId = com.sytedor.zaldalin.R.id.ivHistory;
               FrameLayout history = (FrameLayout)ViewFinder.find(root, com.sytedor.zaldalin.R.id.ivHistory);
               if (history != null) {
                  missingId = com.sytedor.zaldalin.R.id.ivHistoryImage;
                  AppCompatImageView historyImage = (AppCompatImageView)ViewFinder.find(root, com.sytedor.zaldalin.R.id.ivHistoryImage);
                  if (historyImage != null) {
                     missingId = com.sytedor.zaldalin.R.id.ivImage;
                     AppCompatImageView image = (AppCompatImageView)ViewFinder.find(root, com.sytedor.zaldalin.R.id.ivImage);
                     if (image != null) {
                        missingId = com.sytedor.zaldalin.R.id.tvMessage;
                        AppCompatTextView message = (AppCompatTextView)ViewFinder.find(root, com.sytedor.zaldalin.R.id.tvMessage);
                        if (message != null) {
                           missingId = com.sytedor.zaldalin.R.id.tvPosition;
                           AppCompatTextView position = (AppCompatTextView)ViewFinder.find(root, com.sytedor.zaldalin.R.id.tvPosition);
                           if (position != null) {
                              missingId = com.sytedor.zaldalin.R.id.tvTitle;
                              AppCompatTextView title = (AppCompatTextView)ViewFinder.find(root, com.sytedor.zaldalin.R.id.tvTitle);
                              if (title != null) {
                                 // The root is cast to LinearLayout, so item_test's top-level view
                                 // must be one, or this throws ClassCastException.
                                 ItemTestBinding binding = new ItemTestBinding((LinearLayout)root, div, favorite, favoriteImage, history, image, message, position, title);
                                 // Each holder gets its own ClickHandler but shares this adapter's
                                 // history and favourite callbacks.
                                 return new TestViewHolder(binding, new ClickHandler(2, this), this.historyCallback, this.favoriteCallback);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the numeric ID into its
      // full resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /** The whole list changed (notifyDataSetChanged). */
   public final void c() {
      notifyDataSetChanged();
   }

   /** The row at position was removed (notifyItemRemoved). */
   public final void d(int position) {
      notifyItemRemoved(position);
   }

   /** The row at position changed (notifyItemChanged). */
   public final void updateItem(int position) {
      notifyItemChanged(position);
   }
}
