// Stand-in for android.databinding.ObservableBoolean of the data binding runtime library (AAR not served).
package android.databinding;

/**
 * A boolean that tells its listeners (field id 0) when set changes its value.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
