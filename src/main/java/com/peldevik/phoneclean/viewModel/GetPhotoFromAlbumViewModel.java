/*
 * Holds one bound flag, isShow, which is false at start and never changed here, plus a backClick
 * command that closes the screen through the base class's finish.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class GetPhotoFromAlbumViewModel extends BaseViewModel {

    public ObservableBoolean isShow = new ObservableBoolean(false);

    public GetPhotoFromAlbumViewModel(Application application) {
        super(application);
    }

    public BindingCommand<Void> backClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

}
