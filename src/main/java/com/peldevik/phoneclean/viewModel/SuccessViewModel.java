/*
 * Holds two bound text lines and a flag. The constructor fills both texts with fixed default
 * strings, which a caller can replace, and fromAcceletation starts false until a caller sets it.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.zalrotia.adcommon.base.BaseViewModel;

public class SuccessViewModel extends BaseViewModel {

    public ObservableField<String> showText = new ObservableField<>();
    public ObservableField<String> showText2 = new ObservableField<>();

    public ObservableBoolean fromAcceletation = new ObservableBoolean(false);


    public SuccessViewModel(Application application) {
        super(application);
        showText.set("查杀成功");
        showText2.set("已解决所有风险");

    }
}
