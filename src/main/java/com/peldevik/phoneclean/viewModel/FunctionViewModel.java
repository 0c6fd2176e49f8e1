/*
 * Turns taps into navigation: each of nine click commands opens one activity through the base
 * class's startActivity. Before opening, every command asks the MainActivity stored in
 * mainActivityObservableField for getRequestPermission and stops when it returns false. The host
 * must put its MainActivity into that field for the check to apply; while the field is empty, the
 * check is skipped and the activity opens.
 */
package com.peldevik.phoneclean.viewModel;

import android.app.Application;
import android.databinding.ObservableField;

import com.peldevik.phoneclean.ui.activity.AlbumActivity;
import com.peldevik.phoneclean.ui.activity.ApkActivity;
import com.peldevik.phoneclean.ui.activity.FileActivity;
import com.peldevik.phoneclean.ui.activity.FileBigActivity;
import com.peldevik.phoneclean.ui.activity.FileMusicActivity;
import com.peldevik.phoneclean.ui.activity.FileVideoActivity;
import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.peldevik.phoneclean.ui.activity.PhotoActivity;
import com.peldevik.phoneclean.ui.activity.QQFileActivity;
import com.peldevik.phoneclean.ui.activity.WechatFileActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class FunctionViewModel extends BaseViewModel {

    /**
     * Holds the hosting MainActivity, which this class reads only for its getRequestPermission
     * result; it is null until set from outside.
     */
    public ObservableField<MainActivity> mainActivityObservableField = new ObservableField<>();


    public FunctionViewModel(Application application) {
        super(application);
    }

    private void isHasPermission(){
        if (mainActivityObservableField.get()!=null&&
                !mainActivityObservableField.get().getRequestPermission()){
            return;
        }
    }



    public BindingCommand<Void> videoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // stop when the storage permission was not granted
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            // The same guard-then-start pattern repeats in each command below, so a new entry
            // needs the same two-part check copied to behave alike.
            startActivity(FileVideoActivity.class);
        }
    });
    public BindingCommand<Void> musicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Case table for this guard: a null field opens the activity; an activity whose
            // getRequestPermission is true also opens it; false returns without opening.
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(FileMusicActivity.class);
        }
    });
    public BindingCommand<Void> photoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(PhotoActivity.class);
        }
    });
    public BindingCommand<Void> albumClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(AlbumActivity.class);
        }
    });
    public BindingCommand<Void> apkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(ApkActivity.class);
        }
    });
    public BindingCommand<Void> fileClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(FileActivity.class);
        }
    });
    public BindingCommand<Void> wechatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(WechatFileActivity.class);
        }
    });
    public BindingCommand<Void> qqClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(QQFileActivity.class);
        }
    });
    /**
     * Opens FileBigActivity under the same guard as the other commands.
     */
    public BindingCommand<Void> moreBigFileClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mainActivityObservableField.get()!=null&&
                    !mainActivityObservableField.get().getRequestPermission()){
                return;
            }
            startActivity(FileBigActivity.class);
        }
    });
}
