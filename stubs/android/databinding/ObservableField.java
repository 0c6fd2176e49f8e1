// Stand-in for android.databinding.ObservableField of the data binding runtime library (AAR not served).
package android.databinding;

/**
 * A value that tells its listeners (field id 0) when set replaces it with a different object.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
