/*
 * Turns a click into a one-argument function that passes the bound model to one of the view
 * holder's callbacks, chosen by clickType. TestViewHolder builds three of these on each bind, one
 * each for the row, the history button and the favourite button, and registers each one as a click
 * listener.
 */
package ui.list;

import android.view.View;

import functions.OneArgFunction;

import com.zenvalor.reaction.models.TestModel;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class ItemClickAction extends LambdaBase implements OneArgFunction {
   // 0: whole item, 1: history button, anything else: favorite button
   public final int clickType;
   public final TestViewHolder holder;
   public final TestModel model;

   public ItemClickAction(TestViewHolder holder, TestModel model, int clickType) {
      super(1);
      this.clickType = clickType;
      this.holder = holder;
      this.model = model;
   }

   public final void onClick(View view) {
      int type = clickType;
      TestModel clicked = model;
      TestViewHolder target = holder;
      switch (type) {
         case 0:
            target.itemClickCallback.invoke(clicked);
            return;
         case 1:
            target.historyCode.invoke(clicked);
            return;
         default:
            // The holder's position is read when the click happens, not when this action was
            // built.
            target.favoriteCallback.invoke(clicked, target.getPosition());
            return;
      }
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      switch (clickType) {
         case 0:
            onClick((View) arg);
            return result;
         case 1:
            onClick((View) arg);
            return result;
         default:
            onClick((View) arg);
            return result;
      }
   }
}
