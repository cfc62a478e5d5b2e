/*
 * Stores the first light reading on the fragment as one value with two decimals and asks the
 * fragment to upload sensor data. Later readings are ignored until that string is empty again.
 */
package offerwall.sdk.internal.core.base;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import net.youmi.overseas.android.base.YoumiBaseFragment;
import java.util.Locale;

public class LightListener implements SensorEventListener {
    public final YoumiBaseFragment fragment;
    public LightListener(YoumiBaseFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // An empty string marks the slot as free. ReportTimer empties it after a successful
            // upload.
            if (fragment.light.equals("")) {
                // Only values[0] is used, e.g. 120.456 becomes "120.46" under Locale.US.
                fragment.light = String.format(Locale.US, "%.2f", event.values[0]);
                fragment.uploadSensorData();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
