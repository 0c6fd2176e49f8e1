package com.zalrotia.adcommon.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

/**
 * startActivity and finish reach the activity or fragment that owns this view model through a
 * LiveData of UI events that BaseActivity and BaseFragment observe. Call them on the main thread.
 */
public class BaseViewModel extends AndroidViewModel {
    private final MutableLiveData<UIEvent> uiEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<UIEvent> getUIEvent() {
        return uiEvent;
    }

    public void startActivity(Class<?> clz) {
        uiEvent.setValue(new UIEvent(clz));
    }

    public void finish() {
        uiEvent.setValue(new UIEvent(null));
    }

    /**
     * One request to the owner: start the screen clz, or finish when clz is null. It is handled
     * once, so an observer registered later does not replay it.
     */
    public static final class UIEvent {
        private final Class<?> clz;
        private boolean handled;

        UIEvent(Class<?> clz) {
            this.clz = clz;
        }

        /**
         * Returns false when the event was already handled.
         */
        boolean take() {
            if (handled) {
                return false;
            }
            handled = true;
            return true;
        }

        Class<?> getActivityClass() {
            return clz;
        }
    }
}
