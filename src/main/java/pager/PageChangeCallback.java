package pager;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's OnPageChangeCallback under the name the merged page callback (androidx.viewpager2.adapter.b_2) uses. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
