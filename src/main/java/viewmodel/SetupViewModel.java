package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * What the first setup's pages have picked so far, shared by the setup activity and its pages. The
 * defaults are the pickers' starting values.
 */
public class SetupViewModel extends ViewModel {
    public boolean kg = true;
    public float weight = 65.0f;
    public int height1 = 170;
    public int height2 = 0;
    public int hour = 20;
    public int minute = 0;

    /** The height in cm: height1 in cm, or height1 feet and height2 inches. */
    public float getHeight() {
        return kg ? height1 : (height1 * 12 + height2) * 2.54f;
    }
}
