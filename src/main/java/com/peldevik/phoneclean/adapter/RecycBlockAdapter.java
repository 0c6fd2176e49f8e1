/*
 * Binds each blocked contact's phone number and label into a row. It also registers clicks on the
 * delete icon so they reach the adapter's child-click listener rather than the row's item click.
 */
package com.peldevik.phoneclean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.BlackContact.BlackContactInfo;
import com.peldevik.phoneclean.R;

import java.util.List;

public class RecycBlockAdapter extends BaseQuickAdapter<BlackContactInfo, BaseViewHolder> {
    public RecycBlockAdapter(int layoutResId, List<BlackContactInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackContactInfo item) {
        helper.setText(R.id.tv_phone_number, item.PhoneNumber)
                .setText(R.id.tv_sign, item.ContactName)
                .addOnClickListener(R.id.iv_delete);
    }
}
