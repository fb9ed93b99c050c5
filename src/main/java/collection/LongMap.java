package collection;

import androidx.collection.LongSparseArray;

/** androidx LongSparseArray under the name the pager copy (androidx.viewpager2.adapter.c_2) uses. */
public class LongMap<E> extends LongSparseArray<E> {
}
