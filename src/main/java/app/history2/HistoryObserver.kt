/*
 * Applies LiveData updates from HistoryChartFragment to its chart views, with one class serving
 * three observers. Kind 0 receives result entries and redraws the chart, kind 1 receives the
 * loading flag and toggles the progress bar, and any other kind reloads history through the
 * fragment. On each result update the chart's first data set is reused if it already has one;
 * otherwise a new dashed line set is built. After that the axes, zoom and scroll position are set.
 */
package app.history2

import android.graphics.Matrix
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.sytedor.zaldalin.R
import com.zenvalor.reaction.models.TestType
import java.util.Locale

class HistoryObserver(
    private val fragment: HistoryChartFragment,
    private val kind: Int
) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    /**
     * Only kind 0 casts the value to entries; every other kind casts it to Boolean before
     * onLoadingChanged chooses between the progress bar and a reload.
     */
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            updateChart(p1 as ArrayList<Entry>)
        } else {
            onLoadingChanged(p1 as Boolean)
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (kind == 1) {
            fragment.binding.pbLoading.isVisible = loading
        } else {
            fragment.loadHistory()
        }
    }

    private fun updateChart(results: ArrayList<Entry>) {
        val binding = fragment.binding
        // With no entries the empty text is shown; isInvisible hides the chart but keeps its space
        // in the frame layout.
        if (results.isEmpty()) {
            binding.tvEmptyText.isVisible = true
            binding.chart.isInvisible = true
        } else {
            binding.tvEmptyText.isInvisible = true
            binding.chart.isVisible = true
            val updated = updateExistingData(results)
            if (!updated) {
                createDataSet(results)
            }

            val maxValue = results.maxByOrNull { it.y }?.y
            results.size

            with(binding.chart) {
                setBackgroundColor(
                    fragment.resolveThemeColor(R.attr.colorPrimary)
                )
                isTouchEnabled = true
                legend.isEnabled = false
                description.isEnabled = false
                setDrawGridBackground(false)
                setPinchZoom(true)
                setDoubleTapToZoomEnabled(false)
                isScaleYEnabled = false
                isScaleXEnabled = true
                marker = TestMarkerView(
                    fragment.requireContext(),
                    fragment.arguments?.getSerializable("extra_history_name") as TestType
                )
                // X values are hours since the epoch, so 14 times 12 = 168 units keeps at least
                // seven days in view.
                setVisibleXRangeMinimum(14f * 12f)

                // Zoom in horizontally around the chart center
                val centerOffsets = this.centerOffsets
                val matrix = Matrix()
                matrix.set(viewPortHandler.matrixTouch)
                matrix.postScale(10.0f, 0.0f, centerOffsets.x, -centerOffsets.y)
                viewPortHandler.refresh(matrix, this, false)

                // Scrolls so that the right edge shows the largest x value, which is the latest
                // day with results.
                moveViewToX(fragment.binding.chart.xChartMax)
            }

            val xAxis = binding.chart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.valueFormatter = DateAxisFormatter(
                fragment.viewModel.settings.mainLanguage?.let { Locale(it.identifier) }
                    ?: Locale.getDefault()
            )
            xAxis.textColor = fragment.resolveThemeColor(R.attr.textColorCustom)
            xAxis.gridColor = fragment.resolveThemeColor(R.attr.textColorCustom)
            // One day is 24 units on this axis, so labels are spaced no closer than one day apart.
            xAxis.granularity = 24f
            xAxis.isGranularityEnabled = true

            binding.chart.axisRight.isEnabled = false
            val leftAxis = binding.chart.axisLeft
            leftAxis.setDrawGridLines(false)
            // The y axis runs from zero to the highest daily average; for example, averages of 240
            // and 310 give a top of 310.
            leftAxis.axisMaximum = maxValue ?: 1000f
            leftAxis.axisMinimum = 0f
            leftAxis.textColor = fragment.resolveThemeColor(R.attr.textColorCustom)
            leftAxis.gridColor = fragment.resolveThemeColor(R.attr.textColorCustom)
        }
    }

    /**
     * Reuses the chart's first data set when one exists. Its values are swapped, and the data set,
     * the chart data and the chart are all notified before the redraw so that bounds are
     * recomputed. Returns false when the chart has no data yet, so the caller builds a new set.
     */
    private fun updateExistingData(results: ArrayList<Entry>): Boolean {
        val binding = fragment.binding
        val existingChartData = binding.chart.data
        return if (existingChartData?.dataSets?.size ?: 0 > 0) {
            val lineDataSet =
                existingChartData.getDataSetByIndex(0) as LineDataSet
            lineDataSet.values = results
            lineDataSet.notifyDataSetChanged()
            binding.chart.data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            binding.chart.invalidate()
            true
        } else {
            false
        }
    }

    private fun createDataSet(results: ArrayList<Entry>) {
        val dataSet = LineDataSet(results, "").apply {
            setDrawCircles(false)
            setDrawCircleHole(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            color = fragment.resolveThemeColor(R.attr.textColorCustom);
            setCircleColor(fragment.resolveThemeColor(R.attr.textColorCustom))
            lineWidth = 2f
            circleRadius = 4f
            setDrawFilled(false)
            // Dashes are 10 units drawn and 5 skipped, starting with no phase offset.
            enableDashedLine(10f, 5f, 0f)
        }

        val dataSets = arrayListOf(dataSet as ILineDataSet)

        val data = LineData(dataSets)
        fragment.binding.chart.data = data
    }
}
