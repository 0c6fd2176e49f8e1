/*
 * Drives a two-tab choice with one flag: isPaishe is true for paishe and false for xiazai,
 * starting on paishe. The commands set the flag rather than toggle it, so a tap on the current tab
 * changes nothing. backClick closes the screen.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class FileViewModel extends BaseViewModel {
    public ObservableBoolean isPaishe = new ObservableBoolean(true);


    public FileViewModel(Application application) {
        super(application);
    }

    public BindingCommand<Void> paisheClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isPaishe.set(true);
        }
    });
    public BindingCommand<Void> xiazaiClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isPaishe.set(false);
        }
    });
    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

}
