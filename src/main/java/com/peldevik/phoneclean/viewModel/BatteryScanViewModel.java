/*
 * Holds five independent observable flags, all false at start, for a layout bound to this view
 * model; nothing in this class sets them, so whoever holds the view model must flip each one.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.zalrotia.adcommon.base.BaseViewModel;

public class BatteryScanViewModel extends BaseViewModel {

    public ObservableBoolean isFirstShow = new ObservableBoolean(false);
    public ObservableBoolean isSecondShow = new ObservableBoolean(false);
    public ObservableBoolean isThirdShow = new ObservableBoolean(false);
    public ObservableBoolean isFourShow = new ObservableBoolean(false);
    public ObservableBoolean isFiveShow = new ObservableBoolean(false);

    public BatteryScanViewModel(Application application) {
        super(application);
    }
}
