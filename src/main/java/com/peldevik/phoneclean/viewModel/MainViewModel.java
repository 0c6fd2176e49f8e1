/*
 * Adds nothing to BaseViewModel beyond a constructor that passes the Application up.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;

import com.zalrotia.adcommon.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
