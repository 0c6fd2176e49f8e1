/*
 * Backs a screen with a bound status text and three click commands. Two of them open
 * MaliciousBlockActivity or CustomBlockActivity through the base class's startActivity. The third
 * closes the screen via finish.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableField;

import com.peldevik.phoneclean.ui.activity.CustomBlockActivity;
import com.peldevik.phoneclean.ui.activity.MaliciousBlockActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class BlockViewModel extends BaseViewModel {

    /**
     * Starts with a fixed default label; nothing in this class changes it, so any update comes
     * from code holding this field.
     */
    public ObservableField<String> blockState = new ObservableField<>("尚未开启骚扰来电");

    public BlockViewModel(Application application) {
        super(application);
    }

    public BindingCommand<Void> malicioursBlockClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MaliciousBlockActivity.class);
        }
    });
    public BindingCommand<Void> customBlockClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(CustomBlockActivity.class);
        }
    });
    public BindingCommand<Void> backClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
