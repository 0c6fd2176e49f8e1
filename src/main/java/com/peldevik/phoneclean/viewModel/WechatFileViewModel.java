/*
 * Uses one flag, isPhoto, true at start, to pick between a photo view and a video view. Each of
 * the two tab commands writes a fixed value instead of flipping it, so tapping the active tab
 * again does nothing. backClick ends the screen via the base class's finish.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class WechatFileViewModel extends BaseViewModel {
    public ObservableBoolean isPhoto = new ObservableBoolean(true);

    public BindingCommand<Void> photoClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isPhoto.set(true);
        }
    });
    public BindingCommand<Void> videoClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isPhoto.set(false);
        }
    });
    public BindingCommand<Void> backClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public WechatFileViewModel(Application application) {
        super(application);
    }
}
