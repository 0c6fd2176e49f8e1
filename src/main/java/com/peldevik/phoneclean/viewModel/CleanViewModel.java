/*
 * Holds three bound values with no logic: isClean starts true, isCleanSuccess false, and progress
 * stays null until a caller sets it.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.zalrotia.adcommon.base.BaseViewModel;

public class CleanViewModel extends BaseViewModel {
    public ObservableBoolean isClean = new ObservableBoolean(true);
    public ObservableBoolean isCleanSuccess = new ObservableBoolean(false);

    public ObservableField<String> progress = new ObservableField<>();

    public CleanViewModel(Application application) {
        super(application);
    }

}
