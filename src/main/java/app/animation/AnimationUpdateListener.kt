/*
 * Feeds each frame of a ValueAnimator into one target chosen by kind. Kind 0 sets the alpha of a
 * FadingDelegateImpl's targetView, and kind 1 sets a View's translationX. Any other kind sets a
 * FallingBallView's fallProgress and invalidates it so it redraws. The animated value must be a
 * Float, and target must match kind, or a cast throws.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import com.zenvalor.reaction.view.FallingBallView

class AnimationUpdateListener(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val delegate: FadingDelegate = this.target as FadingDelegateImpl
                delegate.targetView.setAlpha(animator.animatedValue as Float)
            }
            1 -> {
                val view: View = this.target as View
                view.setTranslationX(animator.animatedValue as Float)
            }
            else -> {
                val view: FallingBallView = this.target as FallingBallView
                view.fallProgress = animator.animatedValue as Float
                view.invalidate()
            }
        }
    }
}
