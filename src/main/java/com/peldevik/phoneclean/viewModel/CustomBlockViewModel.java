/*
 * Keeps six option flags of which at most one is true. Each click command flips its own flag and
 * forces the other five to false, so a second tap on the selected option clears every option. The
 * flags start false, and backClick closes the screen through finish.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class CustomBlockViewModel extends BaseViewModel {

    /**
     * None of the click commands below touch isSelect, so it stays false unless a caller sets it.
     */
    public ObservableBoolean isSelect= new ObservableBoolean(false);


    /**
     * The six flags below form one exclusive group; a seventh option must be cleared in every
     * existing command and must clear the others in its own, or two options can show as selected
     * at once.
     */
    public ObservableBoolean isGuanggaoSelect= new ObservableBoolean(false);
    public ObservableBoolean isFangchanSelect= new ObservableBoolean(false);
    public ObservableBoolean isZhapianSelect = new ObservableBoolean(false);
    public ObservableBoolean isKuaitiSelect = new ObservableBoolean(false);
    public ObservableBoolean isTaxiSelect= new ObservableBoolean(false);
    public ObservableBoolean isNosignSelect= new ObservableBoolean(false);

    public CustomBlockViewModel(Application application) {
        super(application);
    }


    public BindingCommand<Void> backClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Trace: with Fangchan selected, a tap here makes Guanggao true and Fangchan false; a second
     * tap makes Guanggao false, leaving nothing selected.
     */
    public BindingCommand<Void> guanggaoClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The toggle never clears its own flag, so the order of the five resets after it does
            // not matter.
            isGuanggaoSelect.set(!isGuanggaoSelect.get());
            isNosignSelect.set(false);
            isKuaitiSelect.set(false);
            isFangchanSelect.set(false);
            isZhapianSelect.set(false);
            isTaxiSelect.set(false);
        }
    });
    public BindingCommand<Void> fangchanClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isFangchanSelect.set(!isFangchanSelect.get());
            isNosignSelect.set(false);
            isKuaitiSelect.set(false);
            isGuanggaoSelect.set(false);
            isZhapianSelect.set(false);
            isTaxiSelect.set(false);
        }
    });

    public BindingCommand<Void> zhapianClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isZhapianSelect.set(!isZhapianSelect.get());
            isNosignSelect.set(false);
            isKuaitiSelect.set(false);
            isGuanggaoSelect.set(false);
            isFangchanSelect.set(false);
            isTaxiSelect.set(false);
        }
    });

    /**
     * The command is spelled kuaidi while the flag it toggles is isKuaitiSelect; bindings must use
     * the command name as spelled.
     */
    public BindingCommand<Void> kuaidiClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isKuaitiSelect.set(!isKuaitiSelect.get());
            isNosignSelect.set(false);
            isZhapianSelect.set(false);
            isGuanggaoSelect.set(false);
            isFangchanSelect.set(false);
            isTaxiSelect.set(false);
        }
    });

    public BindingCommand<Void> taxiClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isTaxiSelect.set(!isTaxiSelect.get());
            isNosignSelect.set(false);
            isZhapianSelect.set(false);
            isGuanggaoSelect.set(false);
            isFangchanSelect.set(false);
            isKuaitiSelect.set(false);
        }
    });

    public BindingCommand<Void> nosignClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isNosignSelect.set(!isNosignSelect.get());
            isGuanggaoSelect.set(false);
            isKuaitiSelect.set(false);
            isFangchanSelect.set(false);
            isZhapianSelect.set(false);
            isTaxiSelect.set(false);
        }
    });
}
