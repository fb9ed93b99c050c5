package w8

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the LiveData for the owner's lifecycle; null values are not handed on. */
fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, action: (T) -> Unit) {
    CoroutineUtils.observe(this, owner, action)
}
