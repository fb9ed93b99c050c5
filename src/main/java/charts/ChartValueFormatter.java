package charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The name app.history2.DateAxisFormatter extends: MPAndroidChart's ValueFormatter.
 */
public abstract class ChartValueFormatter extends ValueFormatter {
}
