/*
 * Stores the first accelerometer reading on the fragment as three comma-separated values and asks
 * the fragment to upload sensor data. Later readings are ignored until that string is empty again.
 */
package offerwall.sdk.internal.core.base;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import net.youmi.overseas.android.base.YoumiBaseFragment;
import java.util.Locale;

public class AccelerometerListener implements SensorEventListener {
    public final YoumiBaseFragment fragment;
    public AccelerometerListener(YoumiBaseFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // An empty string marks the slot as free. ReportTimer empties it after a successful
            // upload, so the next reading is captured.
            if (fragment.accelerometer.equals("")) {
                // Locale.US keeps a dot as the decimal separator, e.g. 0.123, 9.806, -1.5 give
                // "0.12,9.81,-1.50".
                fragment.accelerometer = String.format(Locale.US, "%.2f", event.values[0]) + "," +
                        String.format(Locale.US, "%.2f", event.values[1]) + "," +
                        String.format(Locale.US, "%.2f", event.values[2]);
                fragment.uploadSensorData();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
