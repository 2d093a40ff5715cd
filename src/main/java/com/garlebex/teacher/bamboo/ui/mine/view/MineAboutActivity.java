/*
 * About screen: puts the app version name in the title view and opens the feedback screen when the
 * user asks for it.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import android.content.Context;
import android.content.Intent;

import com.garlebex.teacher.bamboo.BaseActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineAboutBinding;
import com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent;
import com.garlebex.teacher.bamboo.util.AppUtils;

public class MineAboutActivity extends BaseActivity<ModuleActivityMineAboutBinding> implements FeedBackEvent {
    private ModuleActivityMineAboutBinding mBinding;
    private Context mContext;

    @Override
    public void init() {
        mBinding=getBinding();
        mBinding.setEvent(this);
        // The title view gets the version name from AppUtils, not a fixed title.
        mBinding.tvTitleName.setText(AppUtils.getVersionName(this));

    }

    @Override
    public void onAddPic() {

    }

    @Override
    public void onFeedBack() {
        // Opens feedback without extras; this screen is not finished, so back returns here.
        startActivity(new Intent(this,MineFeedBackActivity.class));
    }

    @Override
        public int getLayoutId() {
        return R.layout.module_activity_mine_about;
    }
}
