package app.motion

import android.animation.ValueAnimator
import android.graphics.PathMeasure
import app.binding.MotionBinding

/**
 * EqualPatternFragment 화면에서 원이 경로를 따라 이동하도록, [ValueAnimator]의 값에 맞춰
 * [target] 번호에 해당하는 원의 x, y 위치를 갱신하고 그 애니메이터를 화면에 기록한다.
 */
class PathMotionUpdater(
    val pathMeasure: PathMeasure,
    val position: FloatArray,
    val target: Int,
    val owner: EqualPatternFragment,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, such as from ofFloat(0f, length); any other type
        // fails this cast. The value is a distance along the path.
        val tempFloat = animation.animatedValue as Float
        // Writes x into position[0] and y into position[1], so position needs at least two slots;
        // the tangent is not needed.
        pathMeasure.getPosTan(tempFloat, position, null)

        //1~3번 원의 움직임에 대한 [ValueAnimator]
        when (target) {
            1 -> {
                (owner.binding as MotionBinding).f.apply {
                    // Translation offsets the view from its laid-out spot, so path coordinates act
                    // as offsets.
                    translationX = position[0]
                    translationY = position[1]
                }
                // This is reassigned on every frame with the same animator.
                owner.pattern1Animator = animator
            }
            2 -> {
                (owner.binding as MotionBinding).g.apply {
                    translationX = position[0]
                    translationY = position[1]

                }
                owner.pattern2Animator = animator
            }
            3 -> {
                (owner.binding as MotionBinding).h.apply {
                    translationX = position[0]
                    translationY = position[1]
                }
                owner.pattern3Animator = animator
            }
            //그 밖의 번호는 네 번째 원의 움직임에 대한 [ValueAnimator]
            else -> {
                (owner.binding as MotionBinding).i.apply {
                    translationX = position[0]
                    translationY = position[1]
                }
                owner.pattern4Animator = animator
            }
        }
    }
}
