/*
 * Backs a screen with four click commands, which open VipActivity, LoginActivity or
 * FeedBackActivity or call UserUtil.exitLogin, and with two bound flags tied to login state.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.peldevik.phoneclean.ui.activity.LoginActivity;
import com.peldevik.phoneclean.ui.activity.VipActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class MyViewModel extends BaseViewModel {

    /**
     * Holds the opposite of SharedPreferencesUtil.isLogin(), read once when the view model is
     * built: a logged-in user gives false. Nothing in this class updates it later, including
     * logOutClick.
     */
    public ObservableBoolean isLogin= new ObservableBoolean(!SharedPreferencesUtil.isLogin());
    public final ObservableBoolean loginSuccess = new ObservableBoolean(false);

    public MyViewModel(Application application) {
        super(application);
    }

    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(VipActivity.class);
        }
    });
    public BindingCommand<Void> toLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });


    public BindingCommand<Void> feedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedBackActivity.class);
        }
    });

    /**
     * Hands logout wholly to UserUtil.exitLogin; bound flags here must be changed elsewhere.
     */
    public BindingCommand<Void> logOutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserUtil.exitLogin();
        }
    });

}
