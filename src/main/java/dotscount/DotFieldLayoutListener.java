/*
 * Fills a frame layout with shapes once it has a size, and builds the answer choices that go with
 * them. After the first layout pass, onGlobalLayout draws circles and, when the dots_complication
 * setting is on, smaller rotated squares, shifting each one to stay inside the frame. It then
 * builds four answer items: one holding circleCount and marked true, and three wrong counts near
 * it. These are shuffled and handed to the fragment's adapter, so the true choice is always the
 * count the circle loop ran to.
 */
package dotscount;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.prefs.PreferencesModel;

import com.sytedor.zaldalin.R;

import java.util.ArrayList;
import java.util.Collections;

import items.DotItem;

public final class DotFieldLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout layout;

    /**
     * Fragment that supplies the Context through u(), the settings and the adapter that receives
     * the answers.
     */
    public final DotsCountFragment screen;

    public DotFieldLayoutListener(FrameLayout frameLayout, DotsCountFragment dotsCountFragment) {
        this.layout = frameLayout;
        this.screen = dotsCountFragment;
    }

    @Override
    public final void onGlobalLayout() {
        FrameLayout frameLayout = this.layout;
        // Removed first because this must run only once: adding views below causes another layout
        // pass, and without the removal each pass would add another set of shapes and answers.
        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = frameLayout.getWidth();
        int height = frameLayout.getHeight();
        DotsCountFragment dotsCountFragment = this.screen;
        dotsCountFragment.getClass();
        fe.c_2 random = fe.d_2.A;
        // circleCount is what the correct answer reports; squareCount is drawn even when squares
        // end up disabled.
        int circleCount = random.f(6) + 4;
        int squareCount = random.f(10);
        for (int i2 = 0; i2 < circleCount; i2++) {
            // No view is created while u() returns null, but the loop still runs to circleCount.
            if (dotsCountFragment.u() != null) {
                ImageView imageView = new ImageView(dotsCountFragment.u());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(60, 60);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.ic_circle);
                fe.c_2 random2 = fe.d_2.A;
                // A zero dimension is replaced by 1, so f gets 1 rather than 0 before the frame
                // has a size.
                float circleX = random2.f(Math.abs(width == 0 ? 1 : width));
                float circleY = random2.f(Math.abs(height == 0 ? 1 : height));
                // Keeps the 60-pixel circle inside the frame: with width 500 and circleX 470, 470
                // + 60 exceeds 500, so circleX becomes 410.
                if (circleX + layoutParams.width > width) {
                    circleX -= layoutParams.width;
                }
                imageView.setX(circleX);
                if (circleY + layoutParams.height > height) {
                    circleY -= layoutParams.height;
                }
                imageView.setY(circleY);
                frameLayout.addView(imageView);
            }
        }
        // Squares act as distractors and are drawn only when the dots_complication preference is
        // true, which is also its default; the fragment's checkbox starts from the same key.
        if (((PreferencesModel) dotsCountFragment.getViewModel().getSettings()).preferences.getBoolean("dots_complication", true)) {
            for (int i3 = 0; i3 < squareCount; i3++) {
                if (dotsCountFragment.u() != null) {
                    ImageView imageView2 = new ImageView(dotsCountFragment.u());
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(30, 30);
                    imageView2.setLayoutParams(layoutParams2);
                    imageView2.setImageResource(R.drawable.ic_square);
                    // Each square is rotated by f(360) degrees, then shifted back inside the frame
                    // like the circles but using its 30-pixel size.
                    imageView2.setRotation(fe.d_2.A.f(360));
                    fe.c_2 random3 = fe.d_2.A;
                    float squareX = random3.f(width == 0 ? 1 : width);
                    float squareY = random3.f(height == 0 ? 1 : height);
                    if (squareX + layoutParams2.width > width) {
                        squareX -= layoutParams2.width;
                    }
                    imageView2.setX(squareX);
                    if (squareY + layoutParams2.height > height) {
                        squareY -= layoutParams2.height;
                    }
                    imageView2.setY(squareY);
                    frameLayout.addView(imageView2);
                }
            }
        }
        ArrayList<DotItem> arrayList = new ArrayList<>();
        // The correct answer is the exact circleCount and is the only item built with true.
        arrayList.add(new DotItem(String.valueOf(circleCount), true));
        // The switch picks one of twelve cases for the three wrong answers, all with nonzero and
        // different offsets, so no choice repeats another; for example circleCount 5 with case 5
        // gives 5, 6, 7 and 8. A value outside the cases would leave only the correct item.
        switch (fe.d_2.A.f(12)) {
            case 0:
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                break;
            case 1:
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 2), false));
                break;
            case 2:
                arrayList.add(new DotItem(String.valueOf(circleCount - 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 2), false));
                break;
            case 3:
                arrayList.add(new DotItem(String.valueOf(circleCount - 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 2), false));
                break;
            case 4:
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 2), false));
                break;
            case 5:
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 3), false));
                break;
            case 6:
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 3), false));
                break;
            case 7:
                arrayList.add(new DotItem(String.valueOf(circleCount - 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 3), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 4), false));
                break;
            case 8:
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 4), false));
                break;
            case 9:
                arrayList.add(new DotItem(String.valueOf(circleCount + 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 3), false));
                arrayList.add(new DotItem(String.valueOf(circleCount + 4), false));
                break;
            case 10:
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 2), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 4), false));
                break;
            case 11:
                arrayList.add(new DotItem(String.valueOf(circleCount - 1), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 3), false));
                arrayList.add(new DotItem(String.valueOf(circleCount - 4), false));
                break;
        }
        // Shuffling moves the correct item away from its fixed first position before the adapter's
        // l call receives the list.
        Collections.shuffle(arrayList);
        dotsCountFragment.adapter.l(arrayList);
    }
}
