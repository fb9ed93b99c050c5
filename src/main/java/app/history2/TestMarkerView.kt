/*
 * Provides the popup drawn over a selected chart point, inflated from the marker layout with a
 * content text view and a date text view.
 */
package app.history2

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.TestType

class TestMarkerView(context: Context?, val type: TestType) :
    MarkerView(context, R.layout.marker_view) {

    private val contentText = findViewById<View>(R.id.tvContent) as TextView
    private val dateText = findViewById<View>(R.id.tvDate) as TextView

    /**
     * Centers the marker horizontally on the point and raises it two marker heights above.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-(height * 2)).toFloat())
    }
}
